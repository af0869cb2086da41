/*
 * Implements ConnectionInfoDao on a Room database for the ConnectionInfoModel table, turning each
 * suspend call into a pooled read query or a single-statement write. Reads bind their arguments
 * into an acquired RoomSQLiteQuery, run a Callable through CoroutinesRoom.execute without a
 * transaction, map cursor columns by name into ConnectionInfoModel objects (one shared
 * ConnectionEnumConverter handles the enum columns), then close the cursor and release the query
 * in finally. Writes either bind a uid into a statement object built once in init and run it
 * between beginTransaction and endTransaction, or hand this DAO to a helper Callable run with the
 * transaction flag. Several other writes wrap the interface's default bodies in withTransaction.
 * Every method works on the one database passed to the constructor, and init must finish before
 * any of them is called.
 */
package app.database

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import converter.ConnectionEnumConverter
import java.util.concurrent.Callable

/**
 * The class-wide UNCHECKED_CAST suppression covers the casts of CoroutinesRoom.execute results to
 * List<ConnectionInfoModel> in getConnectionsByLoginType and getConnectionsByLoginCode.
 * JvmSuppressWildcards makes Java callers see plain List<ConnectionInfoModel> and
 * ArrayList<ConnectionInfoModel> types, with no wildcard forms.
 */
@Suppress("UNCHECKED_CAST")
@JvmSuppressWildcards
public class ConnectionInfoDaoImpl(
  __db: PSDatabase,
) : ConnectionInfoDao {
  /**
   * One converter instance turns the text stored in the type, loginType and playlistType columns
   * into enum values, and turns enum arguments back into text for binding. It is created before
   * the init block runs, because property initializers and init blocks execute in the order they
   * are declared.
   */
  @JvmField
  public val __converters: ConnectionEnumConverter = ConnectionEnumConverter()

  /**
   * A second public name for the same converter object. Both fields refer to the one instance
   * created just above, so any state that instance holds is visible through either name.
   */
  @JvmField
  public val converters: ConnectionEnumConverter = __converters

  /**
   * Every query, statement and transaction in this class runs against this database. It is
   * assigned exactly once, in init, from the constructor parameter of the same name.
   */
  @JvmField
  public val __db: RoomDatabase

  /**
   * In this initializer, __db means the constructor parameter, which hides the property of the
   * same name. So database gets the passed database even though the __db property is only assigned
   * later in init. Afterwards both fields point to the same object.
   */
  @JvmField
  public val database: RoomDatabase = __db

  /**
   * Built in init with this DAO and the database. Code holding the DAO can reach it through this
   * public JVM field, including the helper callables below that receive this. The method bodies in
   * this class do not call it themselves.
   */
  @JvmField
  public val __insertAdapterOfConnectionInfoModel: ConnectionInfoInsertAdapter

  /**
   * Companion to the insert adapter, also built with this DAO and the database and exposed as a
   * plain public field, with no getter on the JVM.
   */
  @JvmField
  public val __updateAdapterOfConnectionInfoModel: ConnectionInfoUpdateAdapter

  /**
   * Reusable statement for updateDeletedFromLocal. That method binds the value at argument 1 and
   * the uid at argument 2, so the statement's placeholders must stay in that order.
   */
  @JvmField
  public val __preparedStmtOfUpdateName: ConnectionDeletedFlagUpdate

  /**
   * Built from the same database in init. markDeletedFromServer hands this DAO to
   * ConnectionDeleteCallable, which can therefore reach this public field.
   */
  @JvmField
  public val deleteAllStatement: MarkDeletedFromServerStatement

  /**
   * Reusable statement for restoreToLocal. That method binds only the uid, at argument 1.
   */
  @JvmField
  public val __preparedStmtOfDeleteOnline: ConnectionDeletedUpdate

  /**
   * Reusable statement for deleteConnectionByUid. It is likewise bound with only the uid, at
   * argument 1.
   */
  @JvmField
  public val __preparedStmtOfDeleteConnectionByUid: DeleteConnectionInfoStatement

  /**
   * Runs after the property initializers above, so __converters, converters and database already
   * hold values when the adapters and statements are built. Each statement object is created once
   * here, then acquired and released on every call that uses it.
   */
  init {
    // Assigned before anything else in init, because every adapter and statement built below is
    // given the database and must not see it unset.
    this.__db = __db
    // The adapters receive this DAO while it is still under construction. At this point only the
    // fields assigned above are set; the update adapter and the four statements are still
    // unassigned.
    this.__insertAdapterOfConnectionInfoModel = ConnectionInfoInsertAdapter(this, __db)
    this.__updateAdapterOfConnectionInfoModel = ConnectionInfoUpdateAdapter(this, __db)
    // The four statement objects take only the database and not this DAO, so their relative order
    // here does not affect how they are built.
    this.__preparedStmtOfUpdateName = ConnectionDeletedFlagUpdate(__db)
    this.deleteAllStatement = MarkDeletedFromServerStatement(__db)
    this.__preparedStmtOfDeleteOnline = ConnectionDeletedUpdate(__db)
    this.__preparedStmtOfDeleteConnectionByUid = DeleteConnectionInfoStatement(__db)
  }

  /**
   * Suspends until the delete finishes. The true flag asks CoroutinesRoom.execute to treat the
   * Callable as transactional work, and the body also opens its own transaction around the single
   * statement.
   */
  public override suspend fun deleteConnectionByUid(uid: Long) {
    // The Callable returns Unit, so the caller learns nothing about how many rows were removed.
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        // Every acquire is paired with the release in the finally block below, so the shared
        // statement object goes back for the next caller whether or not the delete succeeds.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteConnectionByUid.acquire()
        // The uid is the only argument. If no row has that uid, executeUpdateDelete affects 0
        // rows, which is not treated as an error and is not reported.
        _stmt.bindLong(1, uid)
        // Commit pattern: changes made after beginTransaction are kept only if
        // setTransactionSuccessful ran before endTransaction. Otherwise endTransaction rolls them
        // back.
        __db.beginTransaction()
        try {
          // Returns the number of rows affected; the value is ignored here.
          _stmt.executeUpdateDelete()
          // Marked successful only after the statement has returned. If executeUpdateDelete
          // throws, this line is skipped and endTransaction undoes the partial work.
          __db.setTransactionSuccessful()
        } finally {
          // The transaction is closed before the statement is released, on both the normal path
          // and the exception path.
          __db.endTransaction()
          // Once released, the statement must not be used again in this Callable, since another
          // call may acquire and rebind it.
          __preparedStmtOfDeleteConnectionByUid.release(_stmt)
        }
      }
    })
  }

  /**
   * Binds a text value and a uid into the statement held in __preparedStmtOfUpdateName. A null
   * value is bound as SQL NULL, not as text.
   */
  public override suspend fun updateDeletedFromLocal(uid: Long, deletedFromLocal: String?) {
    // Runs as transactional work, like deleteConnectionByUid, and suspends the caller until the
    // update completes.
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        // Acquired before binding, and released only in the finally block below.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateName.acquire()
        // SQL NULL and the text 'null' differ for the list reads in this class.
        // getLocalConnections selects rows whose deletedFromLocal is SQL NULL or empty.
        // getDeletedFromLocalConnections compares against the quoted text 'null' and drops SQL
        // NULL through three-valued logic.
        if (deletedFromLocal == null) {
          _stmt.bindNull(1)
        } else {
          // Any non-null string, including an empty one, is stored as text. For
          // getLocalConnections an empty string and SQL NULL behave the same.
          _stmt.bindString(1, deletedFromLocal)
        }
        // The uid goes to argument 2, after the value. Swapping the two indexes would bind the uid
        // where the value belongs and match rows on the text instead.
        _stmt.bindLong(2, uid)
        // Same begin, mark and end sequence as deleteConnectionByUid, so a failing update leaves
        // the row unchanged.
        __db.beginTransaction()
        try {
          // A uid with no row updates nothing and raises no error.
          _stmt.executeUpdateDelete()
          // Reached only when the update returned normally.
          __db.setTransactionSuccessful()
        } finally {
          // endTransaction runs first and release second, on every path out of the try block.
          __db.endTransaction()
          __preparedStmtOfUpdateName.release(_stmt)
        }
      }
    })
  }

  /**
   * Counts every row in the table, including rows with a value in deletedFromLocal or with
   * isDeletedFromServer set, because the SQL has no WHERE clause.
   */
  public override suspend fun countConnections(): Long {
    // COUNT(*) counts rows, not non-null values of any column, so rows whose fields are all NULL
    // are counted too.
    val _sql: String = "SELECT COUNT(*) From ConnectionInfoModel"
    // Acquired with 0 arguments, since the SQL has no placeholders. The pooled query object is
    // returned to Room's pool by release in the finally block.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // The signal lets coroutine cancellation abort a running query. Its type is nullable, and
    // execute accepts it either way.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // false opens no transaction for this read. CoroutinesRoom.execute runs the Callable on Room's
    // query executor, unless the call is already inside a transaction, and resumes the caller with
    // the Callable's result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Long> {
      public override fun call(): Long {
        // The helper receives the bound statement, false for no cursor copying, and null for its
        // own signal. Cancellation goes through the signal passed to execute instead.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // COUNT(*) always yields one row, so moveToFirst normally succeeds, and the 0L branch
          // only guards a cursor with no rows. An empty table still takes the first branch:
          // getLong(0) reads the count, which is 0.
          return if (_cursor.moveToFirst()) _cursor.getLong(0) else 0L
        } finally {
          // Both cleanups run even if getLong throws. The query object must not be touched after
          // release, because the pool can hand it to another caller.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns rows whose deletedFromLocal is SQL NULL or the empty string. For stored values NULL,
   * '' and 'x', two rows come back. Rows with isDeletedFromServer set are not filtered out here.
   */
  public override suspend fun getLocalConnections(): List<ConnectionInfoModel> {
    // In SQLite, == means the same as =, so the second condition is plain equality with the empty
    // string. IS NULL is needed for the first, because = NULL is never true.
    val _sql: String = "SELECT * From ConnectionInfoModel WHERE deletedFromLocal IS NULL OR deletedFromLocal == ''"
    // No arguments to bind. The WHERE clause is fixed text in the SQL.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Same cancellation setup as countConnections. The signal is passed to execute, not to the
    // query helper.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // A read without a transaction, so a write committed at the same moment may or may not be
    // visible, depending on which finishes first.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<ConnectionInfoModel>> {
      public override fun call(): List<ConnectionInfoModel> {
        // SELECT * returns every column, and the mapping below finds each one by name, not by
        // position, so column order in the table does not matter.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // getColumnIndexOrThrow throws if the name is absent. Renaming a column without changing
          // these strings therefore fails the whole read with an exception rather than returning
          // partly filled models.
          val _cursorIndexOfUid: Int = getColumnIndexOrThrow(_cursor, "uid")
          val _cursorIndexOfPlaylistName: Int = getColumnIndexOrThrow(_cursor, "playlistName")
          val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
          val _cursorIndexOfOnline: Int = getColumnIndexOrThrow(_cursor, "online")
          val _cursorIndexOfDomainUrl: Int = getColumnIndexOrThrow(_cursor, "domainUrl")
          val _cursorIndexOfEpgUrl: Int = getColumnIndexOrThrow(_cursor, "epgUrl")
          val _cursorIndexOfVodUrl: Int = getColumnIndexOrThrow(_cursor, "vodUrl")
          val _cursorIndexOfUsername: Int = getColumnIndexOrThrow(_cursor, "username")
          val _cursorIndexOfPassword: Int = getColumnIndexOrThrow(_cursor, "password")
          val _cursorIndexOfEpgMode: Int = getColumnIndexOrThrow(_cursor, "epgMode")
          val _cursorIndexOfCreatedDate: Int = getColumnIndexOrThrow(_cursor, "createdDate")
          val _cursorIndexOfLastLoginDate: Int = getColumnIndexOrThrow(_cursor, "lastLoginDate")
          val _cursorIndexOfExpireDate: Int = getColumnIndexOrThrow(_cursor, "expireDate")
          val _cursorIndexOfEpgOffset: Int = getColumnIndexOrThrow(_cursor, "epgOffset")
          // This column uses snake_case, unlike the rest. The lookup must use
          // group_channel_numbering exactly, or it throws.
          val _cursorIndexOfGroupChannelNumbering: Int = getColumnIndexOrThrow(_cursor, "group_channel_numbering")
          val _cursorIndexOfLastLogin: Int = getColumnIndexOrThrow(_cursor, "lastLogin")
          val _cursorIndexOfUserAgent: Int = getColumnIndexOrThrow(_cursor, "userAgent")
          val _cursorIndexOfResolveBeforeDomain: Int = getColumnIndexOrThrow(_cursor, "resolveBeforeDomain")
          val _cursorIndexOfCodeLoginData: Int = getColumnIndexOrThrow(_cursor, "codeLoginData")
          val _cursorIndexOfCodeModeToken: Int = getColumnIndexOrThrow(_cursor, "codeModeToken")
          val _cursorIndexOfIsDefaultLoginProfile: Int = getColumnIndexOrThrow(_cursor, "isDefaultLoginProfile")
          val _cursorIndexOfIsMainProfile: Int = getColumnIndexOrThrow(_cursor, "isMainProfile")
          val _cursorIndexOfIsSubProfile: Int = getColumnIndexOrThrow(_cursor, "isSubProfile")
          val _cursorIndexOfParentProfileId: Int = getColumnIndexOrThrow(_cursor, "parentProfileId")
          val _cursorIndexOfSubProfileId: Int = getColumnIndexOrThrow(_cursor, "subProfileId")
          val _cursorIndexOfSubProfileName: Int = getColumnIndexOrThrow(_cursor, "subProfileName")
          val _cursorIndexOfIsDefaultSubLoginProfile: Int = getColumnIndexOrThrow(_cursor, "isDefaultSubLoginProfile")
          val _cursorIndexOfLastSubProfileLogin: Int = getColumnIndexOrThrow(_cursor, "lastSubProfileLogin")
          val _cursorIndexOfSubProfileIcName: Int = getColumnIndexOrThrow(_cursor, "subProfileIcName")
          // deletedFromLocal is read back into each model, so callers see the same text the WHERE
          // clause tested: here always SQL NULL (as Kotlin null) or ''.
          val _cursorIndexOfDeletedFromLocal: Int = getColumnIndexOrThrow(_cursor, "deletedFromLocal")
          // isDeletedFromServer is read as a number and turned into a Boolean below. This query
          // does not filter on it.
          val _cursorIndexOfIsDeletedFromServer: Int = getColumnIndexOrThrow(_cursor, "isDeletedFromServer")
          // Each of the 36 indexes is resolved once per call, before the loop. Per-row work then
          // only reads by index.
          val _cursorIndexOfLoginType: Int = getColumnIndexOrThrow(_cursor, "loginType")
          val _cursorIndexOfPlaylistType: Int = getColumnIndexOrThrow(_cursor, "playlistType")
          val _cursorIndexOfLoginCode: Int = getColumnIndexOrThrow(_cursor, "loginCode")
          val _cursorIndexOfPlaylistId: Int = getColumnIndexOrThrow(_cursor, "playlistId")
          val _cursorIndexOfProfileColor: Int = getColumnIndexOrThrow(_cursor, "profileColor")
          // Capacity is taken from the row count so the list does not regrow. With no matching
          // rows the count is 0, the loop never runs, and an empty list is returned, never null.
          val _result: MutableList<ConnectionInfoModel> = ArrayList<ConnectionInfoModel>(_cursor.count)
          // moveToNext starts before the first row and visits each row once. Without ORDER BY, the
          // order is whatever SQLite produces.
          while (_cursor.moveToNext()) {
            // uid is read with getLong and no null check, so the model always gets a number for
            // it.
            val _tmpUid: Long = _cursor.getLong(_cursorIndexOfUid)
            // Nullable text columns are checked with isNull first, so SQL NULL becomes Kotlin null
            // explicitly rather than relying on getString's behaviour for NULL.
            val _tmpPlaylistName: String? = if (_cursor.isNull(_cursorIndexOfPlaylistName)) null else _cursor.getString(_cursorIndexOfPlaylistName)
            // The raw type text is kept in _tmp, apart from the converted value, and may be null.
            val _tmp: String? = if (_cursor.isNull(_cursorIndexOfType)) null else _cursor.getString(_cursorIndexOfType)
            // What NULL or unrecognised text becomes is decided by toConnectionType, not here.
            // This line only passes the raw value through.
            val _tmpType = __converters.toConnectionType(_tmp)
            // Booleans are stored as integers: 0 maps to false and any other value, such as 1 or
            // 2, maps to true.
            val _tmpOnline: Boolean = _cursor.getInt(_cursorIndexOfOnline) != 0
            val _tmpDomainUrl: String? = if (_cursor.isNull(_cursorIndexOfDomainUrl)) null else _cursor.getString(_cursorIndexOfDomainUrl)
            val _tmpEpgUrl: String? = if (_cursor.isNull(_cursorIndexOfEpgUrl)) null else _cursor.getString(_cursorIndexOfEpgUrl)
            val _tmpVodUrl: String? = if (_cursor.isNull(_cursorIndexOfVodUrl)) null else _cursor.getString(_cursorIndexOfVodUrl)
            val _tmpUsername: String? = if (_cursor.isNull(_cursorIndexOfUsername)) null else _cursor.getString(_cursorIndexOfUsername)
            val _tmpPassword: String? = if (_cursor.isNull(_cursorIndexOfPassword)) null else _cursor.getString(_cursorIndexOfPassword)
            val _tmpEpgMode: String? = if (_cursor.isNull(_cursorIndexOfEpgMode)) null else _cursor.getString(_cursorIndexOfEpgMode)
            // The three date columns are read as raw longs with no null check and no unit
            // conversion. The model receives exactly the stored number.
            val _tmpCreatedDate: Long = _cursor.getLong(_cursorIndexOfCreatedDate)
            val _tmpLastLoginDate: Long = _cursor.getLong(_cursorIndexOfLastLoginDate)
            val _tmpExpireDate: Long = _cursor.getLong(_cursorIndexOfExpireDate)
            // epgOffset is text, not a number. Any parsing of it happens outside this mapping.
            val _tmpEpgOffset: String? = if (_cursor.isNull(_cursorIndexOfEpgOffset)) null else _cursor.getString(_cursorIndexOfEpgOffset)
            val _tmpGroupChannelNumbering: String? = if (_cursor.isNull(_cursorIndexOfGroupChannelNumbering)) null else _cursor.getString(_cursorIndexOfGroupChannelNumbering)
            // lastLogin follows the same integer-to-Boolean rule as online: non-zero is true.
            val _tmpLastLogin: Boolean = _cursor.getInt(_cursorIndexOfLastLogin) != 0
            val _tmpUserAgent: String? = if (_cursor.isNull(_cursorIndexOfUserAgent)) null else _cursor.getString(_cursorIndexOfUserAgent)
            val _tmpResolveBeforeDomain: String? = if (_cursor.isNull(_cursorIndexOfResolveBeforeDomain)) null else _cursor.getString(_cursorIndexOfResolveBeforeDomain)
            val _tmpCodeLoginData: String? = if (_cursor.isNull(_cursorIndexOfCodeLoginData)) null else _cursor.getString(_cursorIndexOfCodeLoginData)
            val _tmpCodeModeToken: String? = if (_cursor.isNull(_cursorIndexOfCodeModeToken)) null else _cursor.getString(_cursorIndexOfCodeModeToken)
            val _tmpIsDefaultLoginProfile: Boolean = _cursor.getInt(_cursorIndexOfIsDefaultLoginProfile) != 0
            val _tmpIsMainProfile: Boolean = _cursor.getInt(_cursorIndexOfIsMainProfile) != 0
            val _tmpIsSubProfile: Boolean = _cursor.getInt(_cursorIndexOfIsSubProfile) != 0
            // parentProfileId is a plain long with no null check, unlike subProfileId just below,
            // which is nullable text.
            val _tmpParentProfileId: Long = _cursor.getLong(_cursorIndexOfParentProfileId)
            val _tmpSubProfileId: String? = if (_cursor.isNull(_cursorIndexOfSubProfileId)) null else _cursor.getString(_cursorIndexOfSubProfileId)
            val _tmpSubProfileName: String? = if (_cursor.isNull(_cursorIndexOfSubProfileName)) null else _cursor.getString(_cursorIndexOfSubProfileName)
            val _tmpIsDefaultSubLoginProfile: Boolean = _cursor.getInt(_cursorIndexOfIsDefaultSubLoginProfile) != 0
            val _tmpLastSubProfileLogin: Boolean = _cursor.getInt(_cursorIndexOfLastSubProfileLogin) != 0
            val _tmpSubProfileIcName: String? = if (_cursor.isNull(_cursorIndexOfSubProfileIcName)) null else _cursor.getString(_cursorIndexOfSubProfileIcName)
            // Kept as text. The model does not turn it into a Boolean, so callers see the stored
            // marker itself.
            val _tmpDeletedFromLocal: String? = if (_cursor.isNull(_cursorIndexOfDeletedFromLocal)) null else _cursor.getString(_cursorIndexOfDeletedFromLocal)
            // The server flag is numeric, while the local deletion marker above is text. The two
            // are stored and filtered differently.
            val _tmpIsDeletedFromServer: Boolean = _cursor.getInt(_cursorIndexOfIsDeletedFromServer) != 0
            val _tmp_1: String? = if (_cursor.isNull(_cursorIndexOfLoginType)) null else _cursor.getString(_cursorIndexOfLoginType)
            // loginType is decoded by the same converter instance as type, through its own
            // temporary _tmp_1.
            val _tmpLoginType = __converters.toLoginType(_tmp_1)
            val _tmp_2: String? = if (_cursor.isNull(_cursorIndexOfPlaylistType)) null else _cursor.getString(_cursorIndexOfPlaylistType)
            // playlistType is the third enum column. It is decoded by toPlaylistType from the text
            // in _tmp_2.
            val _tmpPlaylistType = __converters.toPlaylistType(_tmp_2)
            val _tmpLoginCode: String? = if (_cursor.isNull(_cursorIndexOfLoginCode)) null else _cursor.getString(_cursorIndexOfLoginCode)
            val _tmpPlaylistId: String? = if (_cursor.isNull(_cursorIndexOfPlaylistId)) null else _cursor.getString(_cursorIndexOfPlaylistId)
            val _tmpProfileColor: String? = if (_cursor.isNull(_cursorIndexOfProfileColor)) null else _cursor.getString(_cursorIndexOfProfileColor)
            // The arguments are positional. Their order must match the ConnectionInfoModel
            // constructor exactly; two neighbouring String? or Boolean parameters swapped in the
            // model would still compile but would put values into the wrong fields.
            _result.add(ConnectionInfoModel(_tmpUid, _tmpPlaylistName, _tmpType, _tmpOnline, _tmpDomainUrl,
                _tmpEpgUrl, _tmpVodUrl, _tmpUsername, _tmpPassword, _tmpEpgMode, _tmpCreatedDate,
                _tmpLastLoginDate, _tmpExpireDate, _tmpEpgOffset, _tmpGroupChannelNumbering, _tmpLastLogin,
                _tmpUserAgent, _tmpResolveBeforeDomain, _tmpCodeLoginData, _tmpCodeModeToken,
                _tmpIsDefaultLoginProfile, _tmpIsMainProfile, _tmpIsSubProfile, _tmpParentProfileId,
                _tmpSubProfileId, _tmpSubProfileName, _tmpIsDefaultSubLoginProfile, _tmpLastSubProfileLogin,
                _tmpSubProfileIcName, _tmpDeletedFromLocal, _tmpIsDeletedFromServer, _tmpLoginType,
                _tmpPlaylistType, _tmpLoginCode, _tmpPlaylistId, _tmpProfileColor))
          }
          // The list is built completely before return, so the cursor can be closed in finally
          // without affecting the result.
          return _result
        } finally {
          // Cursor and pooled query are released whether mapping succeeds or throws, for example
          // when a column lookup fails.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns rows whose deletedFromLocal holds non-empty text other than the literal text 'null'.
   * SQL NULL rows are excluded as well: NULL != 'null' evaluates to NULL, and WHERE treats that as
   * false. For stored values NULL, '', 'null' and 'x', only the 'x' row comes back.
   */
  public override suspend fun getDeletedFromLocalConnections(): List<ConnectionInfoModel> {
    // 'null' here is a quoted string literal, compared as text; it does not test for SQL NULL.
    // Both conditions must hold, because they are joined with AND.
    val _sql: String = "SELECT * From ConnectionInfoModel WHERE deletedFromLocal != 'null' AND deletedFromLocal != ''"
    // No placeholders, so nothing is bound. The filter values are part of the SQL text.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<ConnectionInfoModel>> {
      // Runs on Room's executor, like the other reads. The cursor never escapes this Callable.
      public override fun call(): List<ConnectionInfoModel> {
        // The query helper gets null for its own signal. Cancellation depends on the signal passed
        // to execute above.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Indexes are resolved on every call and not cached between calls. Each invocation does
          // one name lookup per column before reading rows.
          val _cursorIndexOfUid: Int = getColumnIndexOrThrow(_cursor, "uid")
          val _cursorIndexOfPlaylistName: Int = getColumnIndexOrThrow(_cursor, "playlistName")
          val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
          val _cursorIndexOfOnline: Int = getColumnIndexOrThrow(_cursor, "online")
          val _cursorIndexOfDomainUrl: Int = getColumnIndexOrThrow(_cursor, "domainUrl")
          val _cursorIndexOfEpgUrl: Int = getColumnIndexOrThrow(_cursor, "epgUrl")
          val _cursorIndexOfVodUrl: Int = getColumnIndexOrThrow(_cursor, "vodUrl")
          val _cursorIndexOfUsername: Int = getColumnIndexOrThrow(_cursor, "username")
          val _cursorIndexOfPassword: Int = getColumnIndexOrThrow(_cursor, "password")
          val _cursorIndexOfEpgMode: Int = getColumnIndexOrThrow(_cursor, "epgMode")
          val _cursorIndexOfCreatedDate: Int = getColumnIndexOrThrow(_cursor, "createdDate")
          val _cursorIndexOfLastLoginDate: Int = getColumnIndexOrThrow(_cursor, "lastLoginDate")
          val _cursorIndexOfExpireDate: Int = getColumnIndexOrThrow(_cursor, "expireDate")
          val _cursorIndexOfEpgOffset: Int = getColumnIndexOrThrow(_cursor, "epgOffset")
          val _cursorIndexOfGroupChannelNumbering: Int = getColumnIndexOrThrow(_cursor, "group_channel_numbering")
          val _cursorIndexOfLastLogin: Int = getColumnIndexOrThrow(_cursor, "lastLogin")
          val _cursorIndexOfUserAgent: Int = getColumnIndexOrThrow(_cursor, "userAgent")
          val _cursorIndexOfResolveBeforeDomain: Int = getColumnIndexOrThrow(_cursor, "resolveBeforeDomain")
          val _cursorIndexOfCodeLoginData: Int = getColumnIndexOrThrow(_cursor, "codeLoginData")
          val _cursorIndexOfCodeModeToken: Int = getColumnIndexOrThrow(_cursor, "codeModeToken")
          val _cursorIndexOfIsDefaultLoginProfile: Int = getColumnIndexOrThrow(_cursor, "isDefaultLoginProfile")
          val _cursorIndexOfIsMainProfile: Int = getColumnIndexOrThrow(_cursor, "isMainProfile")
          val _cursorIndexOfIsSubProfile: Int = getColumnIndexOrThrow(_cursor, "isSubProfile")
          val _cursorIndexOfParentProfileId: Int = getColumnIndexOrThrow(_cursor, "parentProfileId")
          val _cursorIndexOfSubProfileId: Int = getColumnIndexOrThrow(_cursor, "subProfileId")
          val _cursorIndexOfSubProfileName: Int = getColumnIndexOrThrow(_cursor, "subProfileName")
          val _cursorIndexOfIsDefaultSubLoginProfile: Int = getColumnIndexOrThrow(_cursor, "isDefaultSubLoginProfile")
          val _cursorIndexOfLastSubProfileLogin: Int = getColumnIndexOrThrow(_cursor, "lastSubProfileLogin")
          val _cursorIndexOfSubProfileIcName: Int = getColumnIndexOrThrow(_cursor, "subProfileIcName")
          // The same deletedFromLocal column that the WHERE clause filters is also mapped back
          // into the model.
          val _cursorIndexOfDeletedFromLocal: Int = getColumnIndexOrThrow(_cursor, "deletedFromLocal")
          // Server deletion is a separate integer flag. A row can match this query whether the
          // flag is 0 or 1.
          val _cursorIndexOfIsDeletedFromServer: Int = getColumnIndexOrThrow(_cursor, "isDeletedFromServer")
          val _cursorIndexOfLoginType: Int = getColumnIndexOrThrow(_cursor, "loginType")
          val _cursorIndexOfPlaylistType: Int = getColumnIndexOrThrow(_cursor, "playlistType")
          val _cursorIndexOfLoginCode: Int = getColumnIndexOrThrow(_cursor, "loginCode")
          val _cursorIndexOfPlaylistId: Int = getColumnIndexOrThrow(_cursor, "playlistId")
          val _cursorIndexOfProfileColor: Int = getColumnIndexOrThrow(_cursor, "profileColor")
          // The mapping is the same as in getLocalConnections, and only the WHERE clause differs.
          // A change to the row mapping has to be made in each such block in this class.
          val _result: MutableList<ConnectionInfoModel> = ArrayList<ConnectionInfoModel>(_cursor.count)
          // Each surviving row becomes one model, in the cursor's order.
          while (_cursor.moveToNext()) {
            val _tmpUid: Long = _cursor.getLong(_cursorIndexOfUid)
            val _tmpPlaylistName: String? = if (_cursor.isNull(_cursorIndexOfPlaylistName)) null else _cursor.getString(_cursorIndexOfPlaylistName)
            val _tmp: String? = if (_cursor.isNull(_cursorIndexOfType)) null else _cursor.getString(_cursorIndexOfType)
            val _tmpType = __converters.toConnectionType(_tmp)
            val _tmpOnline: Boolean = _cursor.getInt(_cursorIndexOfOnline) != 0
            val _tmpDomainUrl: String? = if (_cursor.isNull(_cursorIndexOfDomainUrl)) null else _cursor.getString(_cursorIndexOfDomainUrl)
            val _tmpEpgUrl: String? = if (_cursor.isNull(_cursorIndexOfEpgUrl)) null else _cursor.getString(_cursorIndexOfEpgUrl)
            val _tmpVodUrl: String? = if (_cursor.isNull(_cursorIndexOfVodUrl)) null else _cursor.getString(_cursorIndexOfVodUrl)
            val _tmpUsername: String? = if (_cursor.isNull(_cursorIndexOfUsername)) null else _cursor.getString(_cursorIndexOfUsername)
            val _tmpPassword: String? = if (_cursor.isNull(_cursorIndexOfPassword)) null else _cursor.getString(_cursorIndexOfPassword)
            val _tmpEpgMode: String? = if (_cursor.isNull(_cursorIndexOfEpgMode)) null else _cursor.getString(_cursorIndexOfEpgMode)
            val _tmpCreatedDate: Long = _cursor.getLong(_cursorIndexOfCreatedDate)
            val _tmpLastLoginDate: Long = _cursor.getLong(_cursorIndexOfLastLoginDate)
            val _tmpExpireDate: Long = _cursor.getLong(_cursorIndexOfExpireDate)
            val _tmpEpgOffset: String? = if (_cursor.isNull(_cursorIndexOfEpgOffset)) null else _cursor.getString(_cursorIndexOfEpgOffset)
            val _tmpGroupChannelNumbering: String? = if (_cursor.isNull(_cursorIndexOfGroupChannelNumbering)) null else _cursor.getString(_cursorIndexOfGroupChannelNumbering)
            val _tmpLastLogin: Boolean = _cursor.getInt(_cursorIndexOfLastLogin) != 0
            val _tmpUserAgent: String? = if (_cursor.isNull(_cursorIndexOfUserAgent)) null else _cursor.getString(_cursorIndexOfUserAgent)
            val _tmpResolveBeforeDomain: String? = if (_cursor.isNull(_cursorIndexOfResolveBeforeDomain)) null else _cursor.getString(_cursorIndexOfResolveBeforeDomain)
            val _tmpCodeLoginData: String? = if (_cursor.isNull(_cursorIndexOfCodeLoginData)) null else _cursor.getString(_cursorIndexOfCodeLoginData)
            val _tmpCodeModeToken: String? = if (_cursor.isNull(_cursorIndexOfCodeModeToken)) null else _cursor.getString(_cursorIndexOfCodeModeToken)
            val _tmpIsDefaultLoginProfile: Boolean = _cursor.getInt(_cursorIndexOfIsDefaultLoginProfile) != 0
            val _tmpIsMainProfile: Boolean = _cursor.getInt(_cursorIndexOfIsMainProfile) != 0
            val _tmpIsSubProfile: Boolean = _cursor.getInt(_cursorIndexOfIsSubProfile) != 0
            val _tmpParentProfileId: Long = _cursor.getLong(_cursorIndexOfParentProfileId)
            val _tmpSubProfileId: String? = if (_cursor.isNull(_cursorIndexOfSubProfileId)) null else _cursor.getString(_cursorIndexOfSubProfileId)
            val _tmpSubProfileName: String? = if (_cursor.isNull(_cursorIndexOfSubProfileName)) null else _cursor.getString(_cursorIndexOfSubProfileName)
            val _tmpIsDefaultSubLoginProfile: Boolean = _cursor.getInt(_cursorIndexOfIsDefaultSubLoginProfile) != 0
            val _tmpLastSubProfileLogin: Boolean = _cursor.getInt(_cursorIndexOfLastSubProfileLogin) != 0
            val _tmpSubProfileIcName: String? = if (_cursor.isNull(_cursorIndexOfSubProfileIcName)) null else _cursor.getString(_cursorIndexOfSubProfileIcName)
            // Every row reaching this line has non-null, non-empty deletedFromLocal text that is
            // not 'null', because the WHERE clause filtered the others out.
            val _tmpDeletedFromLocal: String? = if (_cursor.isNull(_cursorIndexOfDeletedFromLocal)) null else _cursor.getString(_cursorIndexOfDeletedFromLocal)
            // Read independently of deletedFromLocal, so a row can be marked both locally and on
            // the server.
            val _tmpIsDeletedFromServer: Boolean = _cursor.getInt(_cursorIndexOfIsDeletedFromServer) != 0
            val _tmp_1: String? = if (_cursor.isNull(_cursorIndexOfLoginType)) null else _cursor.getString(_cursorIndexOfLoginType)
            val _tmpLoginType = __converters.toLoginType(_tmp_1)
            val _tmp_2: String? = if (_cursor.isNull(_cursorIndexOfPlaylistType)) null else _cursor.getString(_cursorIndexOfPlaylistType)
            val _tmpPlaylistType = __converters.toPlaylistType(_tmp_2)
            val _tmpLoginCode: String? = if (_cursor.isNull(_cursorIndexOfLoginCode)) null else _cursor.getString(_cursorIndexOfLoginCode)
            val _tmpPlaylistId: String? = if (_cursor.isNull(_cursorIndexOfPlaylistId)) null else _cursor.getString(_cursorIndexOfPlaylistId)
            val _tmpProfileColor: String? = if (_cursor.isNull(_cursorIndexOfProfileColor)) null else _cursor.getString(_cursorIndexOfProfileColor)
            // Built with the same 36 positional arguments as in getLocalConnections.
            _result.add(ConnectionInfoModel(_tmpUid, _tmpPlaylistName, _tmpType, _tmpOnline, _tmpDomainUrl,
                _tmpEpgUrl, _tmpVodUrl, _tmpUsername, _tmpPassword, _tmpEpgMode, _tmpCreatedDate,
                _tmpLastLoginDate, _tmpExpireDate, _tmpEpgOffset, _tmpGroupChannelNumbering, _tmpLastLogin,
                _tmpUserAgent, _tmpResolveBeforeDomain, _tmpCodeLoginData, _tmpCodeModeToken,
                _tmpIsDefaultLoginProfile, _tmpIsMainProfile, _tmpIsSubProfile, _tmpParentProfileId,
                _tmpSubProfileId, _tmpSubProfileName, _tmpIsDefaultSubLoginProfile, _tmpLastSubProfileLogin,
                _tmpSubProfileIcName, _tmpDeletedFromLocal, _tmpIsDeletedFromServer, _tmpLoginType,
                _tmpPlaylistType, _tmpLoginCode, _tmpPlaylistId, _tmpProfileColor))
          }
          // An empty list is returned when no row carries a local deletion marker.
          return _result
        } finally {
          // Cleanup order matches the other reads: the cursor is closed first, then the query is
          // released.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns at most one model for the given uid, or null when no row matches.
   */
  public override suspend fun getConnectionByUid(uid: Long): ConnectionInfoModel? {
    // The single placeholder is filled from the uid before the Callable is created, so the binding
    // is fixed by the time execute runs.
    val _sql: String = "SELECT * From ConnectionInfoModel WHERE uid = ?"
    // Acquired with room for one argument, matching the single ? in the SQL.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    // Bound as a long. There is no null branch, because uid is a non-null Long parameter.
    _statement.bindLong(1, uid)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<ConnectionInfoModel?> {
      public override fun call(): ConnectionInfoModel? {
        // The cursor holds zero or one row for a given uid, unless several rows share it.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column lookups run even when no row matched, because they read the result's column
          // names, not its rows.
          val _cursorIndexOfUid: Int = getColumnIndexOrThrow(_cursor, "uid")
          val _cursorIndexOfPlaylistName: Int = getColumnIndexOrThrow(_cursor, "playlistName")
          val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
          val _cursorIndexOfOnline: Int = getColumnIndexOrThrow(_cursor, "online")
          val _cursorIndexOfDomainUrl: Int = getColumnIndexOrThrow(_cursor, "domainUrl")
          val _cursorIndexOfEpgUrl: Int = getColumnIndexOrThrow(_cursor, "epgUrl")
          val _cursorIndexOfVodUrl: Int = getColumnIndexOrThrow(_cursor, "vodUrl")
          val _cursorIndexOfUsername: Int = getColumnIndexOrThrow(_cursor, "username")
          val _cursorIndexOfPassword: Int = getColumnIndexOrThrow(_cursor, "password")
          val _cursorIndexOfEpgMode: Int = getColumnIndexOrThrow(_cursor, "epgMode")
          val _cursorIndexOfCreatedDate: Int = getColumnIndexOrThrow(_cursor, "createdDate")
          val _cursorIndexOfLastLoginDate: Int = getColumnIndexOrThrow(_cursor, "lastLoginDate")
          val _cursorIndexOfExpireDate: Int = getColumnIndexOrThrow(_cursor, "expireDate")
          val _cursorIndexOfEpgOffset: Int = getColumnIndexOrThrow(_cursor, "epgOffset")
          val _cursorIndexOfGroupChannelNumbering: Int = getColumnIndexOrThrow(_cursor, "group_channel_numbering")
          val _cursorIndexOfLastLogin: Int = getColumnIndexOrThrow(_cursor, "lastLogin")
          val _cursorIndexOfUserAgent: Int = getColumnIndexOrThrow(_cursor, "userAgent")
          val _cursorIndexOfResolveBeforeDomain: Int = getColumnIndexOrThrow(_cursor, "resolveBeforeDomain")
          val _cursorIndexOfCodeLoginData: Int = getColumnIndexOrThrow(_cursor, "codeLoginData")
          val _cursorIndexOfCodeModeToken: Int = getColumnIndexOrThrow(_cursor, "codeModeToken")
          val _cursorIndexOfIsDefaultLoginProfile: Int = getColumnIndexOrThrow(_cursor, "isDefaultLoginProfile")
          val _cursorIndexOfIsMainProfile: Int = getColumnIndexOrThrow(_cursor, "isMainProfile")
          val _cursorIndexOfIsSubProfile: Int = getColumnIndexOrThrow(_cursor, "isSubProfile")
          val _cursorIndexOfParentProfileId: Int = getColumnIndexOrThrow(_cursor, "parentProfileId")
          val _cursorIndexOfSubProfileId: Int = getColumnIndexOrThrow(_cursor, "subProfileId")
          val _cursorIndexOfSubProfileName: Int = getColumnIndexOrThrow(_cursor, "subProfileName")
          val _cursorIndexOfIsDefaultSubLoginProfile: Int = getColumnIndexOrThrow(_cursor, "isDefaultSubLoginProfile")
          val _cursorIndexOfLastSubProfileLogin: Int = getColumnIndexOrThrow(_cursor, "lastSubProfileLogin")
          val _cursorIndexOfSubProfileIcName: Int = getColumnIndexOrThrow(_cursor, "subProfileIcName")
          val _cursorIndexOfDeletedFromLocal: Int = getColumnIndexOrThrow(_cursor, "deletedFromLocal")
          val _cursorIndexOfIsDeletedFromServer: Int = getColumnIndexOrThrow(_cursor, "isDeletedFromServer")
          val _cursorIndexOfLoginType: Int = getColumnIndexOrThrow(_cursor, "loginType")
          val _cursorIndexOfPlaylistType: Int = getColumnIndexOrThrow(_cursor, "playlistType")
          val _cursorIndexOfLoginCode: Int = getColumnIndexOrThrow(_cursor, "loginCode")
          val _cursorIndexOfPlaylistId: Int = getColumnIndexOrThrow(_cursor, "playlistId")
          val _cursorIndexOfProfileColor: Int = getColumnIndexOrThrow(_cursor, "profileColor")
          // Declared without a value and assigned in exactly one of the two branches below, so the
          // compiler enforces that both paths set it.
          val _result: ConnectionInfoModel?
          if (_cursor.moveToFirst()) {
            // Read only after moveToFirst returned true, from the row it positioned on. If several
            // rows shared the uid, only the first in SQLite's order would be mapped.
            val _tmpUid: Long = _cursor.getLong(_cursorIndexOfUid)
            val _tmpPlaylistName: String? = if (_cursor.isNull(_cursorIndexOfPlaylistName)) null else _cursor.getString(_cursorIndexOfPlaylistName)
            val _tmp: String? = if (_cursor.isNull(_cursorIndexOfType)) null else _cursor.getString(_cursorIndexOfType)
            val _tmpType = __converters.toConnectionType(_tmp)
            val _tmpOnline: Boolean = _cursor.getInt(_cursorIndexOfOnline) != 0
            val _tmpDomainUrl: String? = if (_cursor.isNull(_cursorIndexOfDomainUrl)) null else _cursor.getString(_cursorIndexOfDomainUrl)
            val _tmpEpgUrl: String? = if (_cursor.isNull(_cursorIndexOfEpgUrl)) null else _cursor.getString(_cursorIndexOfEpgUrl)
            val _tmpVodUrl: String? = if (_cursor.isNull(_cursorIndexOfVodUrl)) null else _cursor.getString(_cursorIndexOfVodUrl)
            val _tmpUsername: String? = if (_cursor.isNull(_cursorIndexOfUsername)) null else _cursor.getString(_cursorIndexOfUsername)
            val _tmpPassword: String? = if (_cursor.isNull(_cursorIndexOfPassword)) null else _cursor.getString(_cursorIndexOfPassword)
            val _tmpEpgMode: String? = if (_cursor.isNull(_cursorIndexOfEpgMode)) null else _cursor.getString(_cursorIndexOfEpgMode)
            val _tmpCreatedDate: Long = _cursor.getLong(_cursorIndexOfCreatedDate)
            val _tmpLastLoginDate: Long = _cursor.getLong(_cursorIndexOfLastLoginDate)
            val _tmpExpireDate: Long = _cursor.getLong(_cursorIndexOfExpireDate)
            val _tmpEpgOffset: String? = if (_cursor.isNull(_cursorIndexOfEpgOffset)) null else _cursor.getString(_cursorIndexOfEpgOffset)
            val _tmpGroupChannelNumbering: String? = if (_cursor.isNull(_cursorIndexOfGroupChannelNumbering)) null else _cursor.getString(_cursorIndexOfGroupChannelNumbering)
            val _tmpLastLogin: Boolean = _cursor.getInt(_cursorIndexOfLastLogin) != 0
            val _tmpUserAgent: String? = if (_cursor.isNull(_cursorIndexOfUserAgent)) null else _cursor.getString(_cursorIndexOfUserAgent)
            val _tmpResolveBeforeDomain: String? = if (_cursor.isNull(_cursorIndexOfResolveBeforeDomain)) null else _cursor.getString(_cursorIndexOfResolveBeforeDomain)
            val _tmpCodeLoginData: String? = if (_cursor.isNull(_cursorIndexOfCodeLoginData)) null else _cursor.getString(_cursorIndexOfCodeLoginData)
            val _tmpCodeModeToken: String? = if (_cursor.isNull(_cursorIndexOfCodeModeToken)) null else _cursor.getString(_cursorIndexOfCodeModeToken)
            val _tmpIsDefaultLoginProfile: Boolean = _cursor.getInt(_cursorIndexOfIsDefaultLoginProfile) != 0
            val _tmpIsMainProfile: Boolean = _cursor.getInt(_cursorIndexOfIsMainProfile) != 0
            val _tmpIsSubProfile: Boolean = _cursor.getInt(_cursorIndexOfIsSubProfile) != 0
            val _tmpParentProfileId: Long = _cursor.getLong(_cursorIndexOfParentProfileId)
            val _tmpSubProfileId: String? = if (_cursor.isNull(_cursorIndexOfSubProfileId)) null else _cursor.getString(_cursorIndexOfSubProfileId)
            val _tmpSubProfileName: String? = if (_cursor.isNull(_cursorIndexOfSubProfileName)) null else _cursor.getString(_cursorIndexOfSubProfileName)
            val _tmpIsDefaultSubLoginProfile: Boolean = _cursor.getInt(_cursorIndexOfIsDefaultSubLoginProfile) != 0
            val _tmpLastSubProfileLogin: Boolean = _cursor.getInt(_cursorIndexOfLastSubProfileLogin) != 0
            val _tmpSubProfileIcName: String? = if (_cursor.isNull(_cursorIndexOfSubProfileIcName)) null else _cursor.getString(_cursorIndexOfSubProfileIcName)
            val _tmpDeletedFromLocal: String? = if (_cursor.isNull(_cursorIndexOfDeletedFromLocal)) null else _cursor.getString(_cursorIndexOfDeletedFromLocal)
            val _tmpIsDeletedFromServer: Boolean = _cursor.getInt(_cursorIndexOfIsDeletedFromServer) != 0
            val _tmp_1: String? = if (_cursor.isNull(_cursorIndexOfLoginType)) null else _cursor.getString(_cursorIndexOfLoginType)
            val _tmpLoginType = __converters.toLoginType(_tmp_1)
            val _tmp_2: String? = if (_cursor.isNull(_cursorIndexOfPlaylistType)) null else _cursor.getString(_cursorIndexOfPlaylistType)
            val _tmpPlaylistType = __converters.toPlaylistType(_tmp_2)
            val _tmpLoginCode: String? = if (_cursor.isNull(_cursorIndexOfLoginCode)) null else _cursor.getString(_cursorIndexOfLoginCode)
            val _tmpPlaylistId: String? = if (_cursor.isNull(_cursorIndexOfPlaylistId)) null else _cursor.getString(_cursorIndexOfPlaylistId)
            val _tmpProfileColor: String? = if (_cursor.isNull(_cursorIndexOfProfileColor)) null else _cursor.getString(_cursorIndexOfProfileColor)
            // Built with the same 36 positional arguments as the list queries, but assigned once
            // instead of added to a list.
            _result = ConnectionInfoModel(_tmpUid, _tmpPlaylistName, _tmpType, _tmpOnline, _tmpDomainUrl,
                _tmpEpgUrl, _tmpVodUrl, _tmpUsername, _tmpPassword, _tmpEpgMode, _tmpCreatedDate,
                _tmpLastLoginDate, _tmpExpireDate, _tmpEpgOffset, _tmpGroupChannelNumbering, _tmpLastLogin,
                _tmpUserAgent, _tmpResolveBeforeDomain, _tmpCodeLoginData, _tmpCodeModeToken,
                _tmpIsDefaultLoginProfile, _tmpIsMainProfile, _tmpIsSubProfile, _tmpParentProfileId,
                _tmpSubProfileId, _tmpSubProfileName, _tmpIsDefaultSubLoginProfile, _tmpLastSubProfileLogin,
                _tmpSubProfileIcName, _tmpDeletedFromLocal, _tmpIsDeletedFromServer, _tmpLoginType,
                _tmpPlaylistType, _tmpLoginCode, _tmpPlaylistId, _tmpProfileColor)
          } else {
            // No matching row, for example after deleteConnectionByUid removed it, gives null
            // rather than an exception.
            _result = null
          }
          // Returned after the finally block has closed the cursor. The model holds plain values
          // and does not depend on the cursor.
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns every row, whatever its deletedFromLocal or isDeletedFromServer values, in SQLite's
   * order because there is no ORDER BY.
   */
  public override suspend fun getAllConnections(): List<ConnectionInfoModel> {
    // Same table and column set as the filtered reads, with no WHERE clause.
    val _sql: String = "SELECT * From ConnectionInfoModel"
    // Zero arguments, so nothing is bound before execute.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<ConnectionInfoModel>> {
      public override fun call(): List<ConnectionInfoModel> {
        // For a large table all rows are read into memory at once. There is no paging in this
        // method.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfUid: Int = getColumnIndexOrThrow(_cursor, "uid")
          val _cursorIndexOfPlaylistName: Int = getColumnIndexOrThrow(_cursor, "playlistName")
          val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
          val _cursorIndexOfOnline: Int = getColumnIndexOrThrow(_cursor, "online")
          val _cursorIndexOfDomainUrl: Int = getColumnIndexOrThrow(_cursor, "domainUrl")
          val _cursorIndexOfEpgUrl: Int = getColumnIndexOrThrow(_cursor, "epgUrl")
          val _cursorIndexOfVodUrl: Int = getColumnIndexOrThrow(_cursor, "vodUrl")
          val _cursorIndexOfUsername: Int = getColumnIndexOrThrow(_cursor, "username")
          val _cursorIndexOfPassword: Int = getColumnIndexOrThrow(_cursor, "password")
          val _cursorIndexOfEpgMode: Int = getColumnIndexOrThrow(_cursor, "epgMode")
          val _cursorIndexOfCreatedDate: Int = getColumnIndexOrThrow(_cursor, "createdDate")
          val _cursorIndexOfLastLoginDate: Int = getColumnIndexOrThrow(_cursor, "lastLoginDate")
          val _cursorIndexOfExpireDate: Int = getColumnIndexOrThrow(_cursor, "expireDate")
          val _cursorIndexOfEpgOffset: Int = getColumnIndexOrThrow(_cursor, "epgOffset")
          val _cursorIndexOfGroupChannelNumbering: Int = getColumnIndexOrThrow(_cursor, "group_channel_numbering")
          val _cursorIndexOfLastLogin: Int = getColumnIndexOrThrow(_cursor, "lastLogin")
          val _cursorIndexOfUserAgent: Int = getColumnIndexOrThrow(_cursor, "userAgent")
          val _cursorIndexOfResolveBeforeDomain: Int = getColumnIndexOrThrow(_cursor, "resolveBeforeDomain")
          val _cursorIndexOfCodeLoginData: Int = getColumnIndexOrThrow(_cursor, "codeLoginData")
          val _cursorIndexOfCodeModeToken: Int = getColumnIndexOrThrow(_cursor, "codeModeToken")
          val _cursorIndexOfIsDefaultLoginProfile: Int = getColumnIndexOrThrow(_cursor, "isDefaultLoginProfile")
          val _cursorIndexOfIsMainProfile: Int = getColumnIndexOrThrow(_cursor, "isMainProfile")
          val _cursorIndexOfIsSubProfile: Int = getColumnIndexOrThrow(_cursor, "isSubProfile")
          val _cursorIndexOfParentProfileId: Int = getColumnIndexOrThrow(_cursor, "parentProfileId")
          val _cursorIndexOfSubProfileId: Int = getColumnIndexOrThrow(_cursor, "subProfileId")
          val _cursorIndexOfSubProfileName: Int = getColumnIndexOrThrow(_cursor, "subProfileName")
          val _cursorIndexOfIsDefaultSubLoginProfile: Int = getColumnIndexOrThrow(_cursor, "isDefaultSubLoginProfile")
          val _cursorIndexOfLastSubProfileLogin: Int = getColumnIndexOrThrow(_cursor, "lastSubProfileLogin")
          val _cursorIndexOfSubProfileIcName: Int = getColumnIndexOrThrow(_cursor, "subProfileIcName")
          val _cursorIndexOfDeletedFromLocal: Int = getColumnIndexOrThrow(_cursor, "deletedFromLocal")
          val _cursorIndexOfIsDeletedFromServer: Int = getColumnIndexOrThrow(_cursor, "isDeletedFromServer")
          val _cursorIndexOfLoginType: Int = getColumnIndexOrThrow(_cursor, "loginType")
          val _cursorIndexOfPlaylistType: Int = getColumnIndexOrThrow(_cursor, "playlistType")
          val _cursorIndexOfLoginCode: Int = getColumnIndexOrThrow(_cursor, "loginCode")
          val _cursorIndexOfPlaylistId: Int = getColumnIndexOrThrow(_cursor, "playlistId")
          val _cursorIndexOfProfileColor: Int = getColumnIndexOrThrow(_cursor, "profileColor")
          // For a table of 3 rows, the list is created with capacity 3 and filled in cursor order.
          val _result: MutableList<ConnectionInfoModel> = ArrayList<ConnectionInfoModel>(_cursor.count)
          // The loop ends when moveToNext returns false after the last row.
          while (_cursor.moveToNext()) {
            // Each iteration reads only the current row, through the indexes resolved above.
            val _tmpUid: Long = _cursor.getLong(_cursorIndexOfUid)
            val _tmpPlaylistName: String? = if (_cursor.isNull(_cursorIndexOfPlaylistName)) null else _cursor.getString(_cursorIndexOfPlaylistName)
            val _tmp: String? = if (_cursor.isNull(_cursorIndexOfType)) null else _cursor.getString(_cursorIndexOfType)
            val _tmpType = __converters.toConnectionType(_tmp)
            val _tmpOnline: Boolean = _cursor.getInt(_cursorIndexOfOnline) != 0
            val _tmpDomainUrl: String? = if (_cursor.isNull(_cursorIndexOfDomainUrl)) null else _cursor.getString(_cursorIndexOfDomainUrl)
            val _tmpEpgUrl: String? = if (_cursor.isNull(_cursorIndexOfEpgUrl)) null else _cursor.getString(_cursorIndexOfEpgUrl)
            val _tmpVodUrl: String? = if (_cursor.isNull(_cursorIndexOfVodUrl)) null else _cursor.getString(_cursorIndexOfVodUrl)
            val _tmpUsername: String? = if (_cursor.isNull(_cursorIndexOfUsername)) null else _cursor.getString(_cursorIndexOfUsername)
            val _tmpPassword: String? = if (_cursor.isNull(_cursorIndexOfPassword)) null else _cursor.getString(_cursorIndexOfPassword)
            val _tmpEpgMode: String? = if (_cursor.isNull(_cursorIndexOfEpgMode)) null else _cursor.getString(_cursorIndexOfEpgMode)
            val _tmpCreatedDate: Long = _cursor.getLong(_cursorIndexOfCreatedDate)
            val _tmpLastLoginDate: Long = _cursor.getLong(_cursorIndexOfLastLoginDate)
            val _tmpExpireDate: Long = _cursor.getLong(_cursorIndexOfExpireDate)
            val _tmpEpgOffset: String? = if (_cursor.isNull(_cursorIndexOfEpgOffset)) null else _cursor.getString(_cursorIndexOfEpgOffset)
            val _tmpGroupChannelNumbering: String? = if (_cursor.isNull(_cursorIndexOfGroupChannelNumbering)) null else _cursor.getString(_cursorIndexOfGroupChannelNumbering)
            val _tmpLastLogin: Boolean = _cursor.getInt(_cursorIndexOfLastLogin) != 0
            val _tmpUserAgent: String? = if (_cursor.isNull(_cursorIndexOfUserAgent)) null else _cursor.getString(_cursorIndexOfUserAgent)
            val _tmpResolveBeforeDomain: String? = if (_cursor.isNull(_cursorIndexOfResolveBeforeDomain)) null else _cursor.getString(_cursorIndexOfResolveBeforeDomain)
            val _tmpCodeLoginData: String? = if (_cursor.isNull(_cursorIndexOfCodeLoginData)) null else _cursor.getString(_cursorIndexOfCodeLoginData)
            val _tmpCodeModeToken: String? = if (_cursor.isNull(_cursorIndexOfCodeModeToken)) null else _cursor.getString(_cursorIndexOfCodeModeToken)
            val _tmpIsDefaultLoginProfile: Boolean = _cursor.getInt(_cursorIndexOfIsDefaultLoginProfile) != 0
            val _tmpIsMainProfile: Boolean = _cursor.getInt(_cursorIndexOfIsMainProfile) != 0
            val _tmpIsSubProfile: Boolean = _cursor.getInt(_cursorIndexOfIsSubProfile) != 0
            val _tmpParentProfileId: Long = _cursor.getLong(_cursorIndexOfParentProfileId)
            val _tmpSubProfileId: String? = if (_cursor.isNull(_cursorIndexOfSubProfileId)) null else _cursor.getString(_cursorIndexOfSubProfileId)
            val _tmpSubProfileName: String? = if (_cursor.isNull(_cursorIndexOfSubProfileName)) null else _cursor.getString(_cursorIndexOfSubProfileName)
            val _tmpIsDefaultSubLoginProfile: Boolean = _cursor.getInt(_cursorIndexOfIsDefaultSubLoginProfile) != 0
            val _tmpLastSubProfileLogin: Boolean = _cursor.getInt(_cursorIndexOfLastSubProfileLogin) != 0
            val _tmpSubProfileIcName: String? = if (_cursor.isNull(_cursorIndexOfSubProfileIcName)) null else _cursor.getString(_cursorIndexOfSubProfileIcName)
            val _tmpDeletedFromLocal: String? = if (_cursor.isNull(_cursorIndexOfDeletedFromLocal)) null else _cursor.getString(_cursorIndexOfDeletedFromLocal)
            val _tmpIsDeletedFromServer: Boolean = _cursor.getInt(_cursorIndexOfIsDeletedFromServer) != 0
            val _tmp_1: String? = if (_cursor.isNull(_cursorIndexOfLoginType)) null else _cursor.getString(_cursorIndexOfLoginType)
            val _tmpLoginType = __converters.toLoginType(_tmp_1)
            val _tmp_2: String? = if (_cursor.isNull(_cursorIndexOfPlaylistType)) null else _cursor.getString(_cursorIndexOfPlaylistType)
            val _tmpPlaylistType = __converters.toPlaylistType(_tmp_2)
            val _tmpLoginCode: String? = if (_cursor.isNull(_cursorIndexOfLoginCode)) null else _cursor.getString(_cursorIndexOfLoginCode)
            val _tmpPlaylistId: String? = if (_cursor.isNull(_cursorIndexOfPlaylistId)) null else _cursor.getString(_cursorIndexOfPlaylistId)
            val _tmpProfileColor: String? = if (_cursor.isNull(_cursorIndexOfProfileColor)) null else _cursor.getString(_cursorIndexOfProfileColor)
            // Every row of the table becomes one model.
            _result.add(ConnectionInfoModel(_tmpUid, _tmpPlaylistName, _tmpType, _tmpOnline, _tmpDomainUrl,
                _tmpEpgUrl, _tmpVodUrl, _tmpUsername, _tmpPassword, _tmpEpgMode, _tmpCreatedDate,
                _tmpLastLoginDate, _tmpExpireDate, _tmpEpgOffset, _tmpGroupChannelNumbering, _tmpLastLogin,
                _tmpUserAgent, _tmpResolveBeforeDomain, _tmpCodeLoginData, _tmpCodeModeToken,
                _tmpIsDefaultLoginProfile, _tmpIsMainProfile, _tmpIsSubProfile, _tmpParentProfileId,
                _tmpSubProfileId, _tmpSubProfileName, _tmpIsDefaultSubLoginProfile, _tmpLastSubProfileLogin,
                _tmpSubProfileIcName, _tmpDeletedFromLocal, _tmpIsDeletedFromServer, _tmpLoginType,
                _tmpPlaylistType, _tmpLoginCode, _tmpPlaylistId, _tmpProfileColor))
          }
          // An empty table gives an empty list.
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Runs the statement held in __preparedStmtOfDeleteOnline with the uid as its only argument. It
   * uses the same begin, mark and end sequence as the other single-statement writes.
   */
  public override suspend fun restoreToLocal(uid: Long) {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        // The acquire has to be matched by the release in finally, so the statement object can be
        // reused by the next restoreToLocal call.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteOnline.acquire()
        // A uid that matches no row makes the statement affect nothing, and no error is raised.
        _stmt.bindLong(1, uid)
        __db.beginTransaction()
        try {
          // The affected-row count is ignored, as in deleteConnectionByUid.
          _stmt.executeUpdateDelete()
          // Skipped if the statement throws, so endTransaction then rolls the change back.
          __db.setTransactionSuccessful()
        } finally {
          // The transaction ends before the statement is released, on both paths.
          __db.endTransaction()
          __preparedStmtOfDeleteOnline.release(_stmt)
        }
      }
    })
  }

  /**
   * A null name is bound as SQL NULL. Since playlistName = NULL is never true in SQL, a null
   * argument always returns null, even if rows with a NULL playlistName exist.
   */
  public override suspend fun getConnectionByPlaylistName(playlistName: String?): ConnectionInfoModel? {
    // The comparison is exact text equality. Under SQLite's default BINARY collation, unless the
    // column declares another one, 'News' does not match 'news'.
    val _sql: String = "SELECT * From ConnectionInfoModel WHERE playlistName = ?"
    // One argument, matching the single placeholder.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    // This null check decides between bindNull and bindString. RoomSQLiteQuery keeps the binding
    // until the query runs.
    if (playlistName == null) {
      // With this binding the WHERE clause matches no row, and the Callable takes the null branch
      // below.
      _statement.bindNull(1)
    } else {
      // The name is passed as given, with no trimming or case folding.
      _statement.bindString(1, playlistName)
    }
    // Created after binding. Its place among these steps does not affect the bound values.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<ConnectionInfoModel?> {
      public override fun call(): ConnectionInfoModel? {
        // The query runs when the Callable runs, not when the arguments were bound above.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfUid: Int = getColumnIndexOrThrow(_cursor, "uid")
          val _cursorIndexOfPlaylistName: Int = getColumnIndexOrThrow(_cursor, "playlistName")
          val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
          val _cursorIndexOfOnline: Int = getColumnIndexOrThrow(_cursor, "online")
          val _cursorIndexOfDomainUrl: Int = getColumnIndexOrThrow(_cursor, "domainUrl")
          val _cursorIndexOfEpgUrl: Int = getColumnIndexOrThrow(_cursor, "epgUrl")
          val _cursorIndexOfVodUrl: Int = getColumnIndexOrThrow(_cursor, "vodUrl")
          val _cursorIndexOfUsername: Int = getColumnIndexOrThrow(_cursor, "username")
          val _cursorIndexOfPassword: Int = getColumnIndexOrThrow(_cursor, "password")
          val _cursorIndexOfEpgMode: Int = getColumnIndexOrThrow(_cursor, "epgMode")
          val _cursorIndexOfCreatedDate: Int = getColumnIndexOrThrow(_cursor, "createdDate")
          val _cursorIndexOfLastLoginDate: Int = getColumnIndexOrThrow(_cursor, "lastLoginDate")
          val _cursorIndexOfExpireDate: Int = getColumnIndexOrThrow(_cursor, "expireDate")
          val _cursorIndexOfEpgOffset: Int = getColumnIndexOrThrow(_cursor, "epgOffset")
          val _cursorIndexOfGroupChannelNumbering: Int = getColumnIndexOrThrow(_cursor, "group_channel_numbering")
          val _cursorIndexOfLastLogin: Int = getColumnIndexOrThrow(_cursor, "lastLogin")
          val _cursorIndexOfUserAgent: Int = getColumnIndexOrThrow(_cursor, "userAgent")
          val _cursorIndexOfResolveBeforeDomain: Int = getColumnIndexOrThrow(_cursor, "resolveBeforeDomain")
          val _cursorIndexOfCodeLoginData: Int = getColumnIndexOrThrow(_cursor, "codeLoginData")
          val _cursorIndexOfCodeModeToken: Int = getColumnIndexOrThrow(_cursor, "codeModeToken")
          val _cursorIndexOfIsDefaultLoginProfile: Int = getColumnIndexOrThrow(_cursor, "isDefaultLoginProfile")
          val _cursorIndexOfIsMainProfile: Int = getColumnIndexOrThrow(_cursor, "isMainProfile")
          val _cursorIndexOfIsSubProfile: Int = getColumnIndexOrThrow(_cursor, "isSubProfile")
          val _cursorIndexOfParentProfileId: Int = getColumnIndexOrThrow(_cursor, "parentProfileId")
          val _cursorIndexOfSubProfileId: Int = getColumnIndexOrThrow(_cursor, "subProfileId")
          val _cursorIndexOfSubProfileName: Int = getColumnIndexOrThrow(_cursor, "subProfileName")
          val _cursorIndexOfIsDefaultSubLoginProfile: Int = getColumnIndexOrThrow(_cursor, "isDefaultSubLoginProfile")
          val _cursorIndexOfLastSubProfileLogin: Int = getColumnIndexOrThrow(_cursor, "lastSubProfileLogin")
          val _cursorIndexOfSubProfileIcName: Int = getColumnIndexOrThrow(_cursor, "subProfileIcName")
          val _cursorIndexOfDeletedFromLocal: Int = getColumnIndexOrThrow(_cursor, "deletedFromLocal")
          val _cursorIndexOfIsDeletedFromServer: Int = getColumnIndexOrThrow(_cursor, "isDeletedFromServer")
          val _cursorIndexOfLoginType: Int = getColumnIndexOrThrow(_cursor, "loginType")
          val _cursorIndexOfPlaylistType: Int = getColumnIndexOrThrow(_cursor, "playlistType")
          val _cursorIndexOfLoginCode: Int = getColumnIndexOrThrow(_cursor, "loginCode")
          val _cursorIndexOfPlaylistId: Int = getColumnIndexOrThrow(_cursor, "playlistId")
          val _cursorIndexOfProfileColor: Int = getColumnIndexOrThrow(_cursor, "profileColor")
          // Holds the first matching row or null. Names shared by several rows yield only the
          // first one SQLite returns.
          val _result: ConnectionInfoModel?
          if (_cursor.moveToFirst()) {
            val _tmpUid: Long = _cursor.getLong(_cursorIndexOfUid)
            // The playlistName read here equals the argument for any returned model, because the
            // WHERE clause required it.
            val _tmpPlaylistName: String? = if (_cursor.isNull(_cursorIndexOfPlaylistName)) null else _cursor.getString(_cursorIndexOfPlaylistName)
            val _tmp: String? = if (_cursor.isNull(_cursorIndexOfType)) null else _cursor.getString(_cursorIndexOfType)
            val _tmpType = __converters.toConnectionType(_tmp)
            val _tmpOnline: Boolean = _cursor.getInt(_cursorIndexOfOnline) != 0
            val _tmpDomainUrl: String? = if (_cursor.isNull(_cursorIndexOfDomainUrl)) null else _cursor.getString(_cursorIndexOfDomainUrl)
            val _tmpEpgUrl: String? = if (_cursor.isNull(_cursorIndexOfEpgUrl)) null else _cursor.getString(_cursorIndexOfEpgUrl)
            val _tmpVodUrl: String? = if (_cursor.isNull(_cursorIndexOfVodUrl)) null else _cursor.getString(_cursorIndexOfVodUrl)
            val _tmpUsername: String? = if (_cursor.isNull(_cursorIndexOfUsername)) null else _cursor.getString(_cursorIndexOfUsername)
            val _tmpPassword: String? = if (_cursor.isNull(_cursorIndexOfPassword)) null else _cursor.getString(_cursorIndexOfPassword)
            val _tmpEpgMode: String? = if (_cursor.isNull(_cursorIndexOfEpgMode)) null else _cursor.getString(_cursorIndexOfEpgMode)
            val _tmpCreatedDate: Long = _cursor.getLong(_cursorIndexOfCreatedDate)
            val _tmpLastLoginDate: Long = _cursor.getLong(_cursorIndexOfLastLoginDate)
            val _tmpExpireDate: Long = _cursor.getLong(_cursorIndexOfExpireDate)
            val _tmpEpgOffset: String? = if (_cursor.isNull(_cursorIndexOfEpgOffset)) null else _cursor.getString(_cursorIndexOfEpgOffset)
            val _tmpGroupChannelNumbering: String? = if (_cursor.isNull(_cursorIndexOfGroupChannelNumbering)) null else _cursor.getString(_cursorIndexOfGroupChannelNumbering)
            val _tmpLastLogin: Boolean = _cursor.getInt(_cursorIndexOfLastLogin) != 0
            val _tmpUserAgent: String? = if (_cursor.isNull(_cursorIndexOfUserAgent)) null else _cursor.getString(_cursorIndexOfUserAgent)
            val _tmpResolveBeforeDomain: String? = if (_cursor.isNull(_cursorIndexOfResolveBeforeDomain)) null else _cursor.getString(_cursorIndexOfResolveBeforeDomain)
            val _tmpCodeLoginData: String? = if (_cursor.isNull(_cursorIndexOfCodeLoginData)) null else _cursor.getString(_cursorIndexOfCodeLoginData)
            val _tmpCodeModeToken: String? = if (_cursor.isNull(_cursorIndexOfCodeModeToken)) null else _cursor.getString(_cursorIndexOfCodeModeToken)
            val _tmpIsDefaultLoginProfile: Boolean = _cursor.getInt(_cursorIndexOfIsDefaultLoginProfile) != 0
            val _tmpIsMainProfile: Boolean = _cursor.getInt(_cursorIndexOfIsMainProfile) != 0
            val _tmpIsSubProfile: Boolean = _cursor.getInt(_cursorIndexOfIsSubProfile) != 0
            val _tmpParentProfileId: Long = _cursor.getLong(_cursorIndexOfParentProfileId)
            val _tmpSubProfileId: String? = if (_cursor.isNull(_cursorIndexOfSubProfileId)) null else _cursor.getString(_cursorIndexOfSubProfileId)
            val _tmpSubProfileName: String? = if (_cursor.isNull(_cursorIndexOfSubProfileName)) null else _cursor.getString(_cursorIndexOfSubProfileName)
            val _tmpIsDefaultSubLoginProfile: Boolean = _cursor.getInt(_cursorIndexOfIsDefaultSubLoginProfile) != 0
            val _tmpLastSubProfileLogin: Boolean = _cursor.getInt(_cursorIndexOfLastSubProfileLogin) != 0
            val _tmpSubProfileIcName: String? = if (_cursor.isNull(_cursorIndexOfSubProfileIcName)) null else _cursor.getString(_cursorIndexOfSubProfileIcName)
            // The local deletion marker is returned but not filtered on, so a name lookup can
            // return a row that getLocalConnections would leave out.
            val _tmpDeletedFromLocal: String? = if (_cursor.isNull(_cursorIndexOfDeletedFromLocal)) null else _cursor.getString(_cursorIndexOfDeletedFromLocal)
            val _tmpIsDeletedFromServer: Boolean = _cursor.getInt(_cursorIndexOfIsDeletedFromServer) != 0
            val _tmp_1: String? = if (_cursor.isNull(_cursorIndexOfLoginType)) null else _cursor.getString(_cursorIndexOfLoginType)
            val _tmpLoginType = __converters.toLoginType(_tmp_1)
            val _tmp_2: String? = if (_cursor.isNull(_cursorIndexOfPlaylistType)) null else _cursor.getString(_cursorIndexOfPlaylistType)
            val _tmpPlaylistType = __converters.toPlaylistType(_tmp_2)
            val _tmpLoginCode: String? = if (_cursor.isNull(_cursorIndexOfLoginCode)) null else _cursor.getString(_cursorIndexOfLoginCode)
            val _tmpPlaylistId: String? = if (_cursor.isNull(_cursorIndexOfPlaylistId)) null else _cursor.getString(_cursorIndexOfPlaylistId)
            val _tmpProfileColor: String? = if (_cursor.isNull(_cursorIndexOfProfileColor)) null else _cursor.getString(_cursorIndexOfProfileColor)
            // Same positional constructor call as in getConnectionByUid.
            _result = ConnectionInfoModel(_tmpUid, _tmpPlaylistName, _tmpType, _tmpOnline, _tmpDomainUrl,
                _tmpEpgUrl, _tmpVodUrl, _tmpUsername, _tmpPassword, _tmpEpgMode, _tmpCreatedDate,
                _tmpLastLoginDate, _tmpExpireDate, _tmpEpgOffset, _tmpGroupChannelNumbering, _tmpLastLogin,
                _tmpUserAgent, _tmpResolveBeforeDomain, _tmpCodeLoginData, _tmpCodeModeToken,
                _tmpIsDefaultLoginProfile, _tmpIsMainProfile, _tmpIsSubProfile, _tmpParentProfileId,
                _tmpSubProfileId, _tmpSubProfileName, _tmpIsDefaultSubLoginProfile, _tmpLastSubProfileLogin,
                _tmpSubProfileIcName, _tmpDeletedFromLocal, _tmpIsDeletedFromServer, _tmpLoginType,
                _tmpPlaylistType, _tmpLoginCode, _tmpPlaylistId, _tmpProfileColor)
          } else {
            // Reached when no row has exactly this name, or when the argument was null.
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Looks up one row by type, playlistName and domainUrl together, and all three must match. The
   * query text and bindings are the same as in findConnectionByTypeAndDomain.
   */
  public override suspend fun findConnection(
    type: PSConnectionType?,
    playlistName: String?,
    domainUrl: String?,
  ): ConnectionInfoModel? {
    // The three conditions are joined with AND. A row matching only two of them is not returned.
    val _sql: String = "SELECT * From ConnectionInfoModel WHERE type = ? AND playlistName = ? AND domainUrl = ?"
    // Acquired with 3 argument slots, one per placeholder.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
    // The enum is turned into its stored text by the same converter used when reading rows. A
    // lookup matches only rows whose type column holds exactly that converted text.
    val _typeValue: String? = if (type == null) null else __converters.fromConnectionType(type)
    // A null type, or a converter result of null, binds SQL NULL. Then type = ? is false for every
    // row and the method returns null.
    if (_typeValue == null) {
      _statement.bindNull(1)
    } else {
      _statement.bindString(1, _typeValue)
    }
    // playlistName takes placeholder 2, following the order of the conditions in the SQL text.
    if (playlistName == null) {
      _statement.bindNull(2)
    } else {
      _statement.bindString(2, playlistName)
    }
    // domainUrl takes placeholder 3. A null value here also makes every row fail the test.
    if (domainUrl == null) {
      _statement.bindNull(3)
    } else {
      _statement.bindString(3, domainUrl)
    }
    // Created only after all three bindings are in place.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<ConnectionInfoModel?> {
      public override fun call(): ConnectionInfoModel? {
        // At most the first matching row is mapped, below.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfUid: Int = getColumnIndexOrThrow(_cursor, "uid")
          val _cursorIndexOfPlaylistName: Int = getColumnIndexOrThrow(_cursor, "playlistName")
          val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
          val _cursorIndexOfOnline: Int = getColumnIndexOrThrow(_cursor, "online")
          val _cursorIndexOfDomainUrl: Int = getColumnIndexOrThrow(_cursor, "domainUrl")
          val _cursorIndexOfEpgUrl: Int = getColumnIndexOrThrow(_cursor, "epgUrl")
          val _cursorIndexOfVodUrl: Int = getColumnIndexOrThrow(_cursor, "vodUrl")
          val _cursorIndexOfUsername: Int = getColumnIndexOrThrow(_cursor, "username")
          val _cursorIndexOfPassword: Int = getColumnIndexOrThrow(_cursor, "password")
          val _cursorIndexOfEpgMode: Int = getColumnIndexOrThrow(_cursor, "epgMode")
          val _cursorIndexOfCreatedDate: Int = getColumnIndexOrThrow(_cursor, "createdDate")
          val _cursorIndexOfLastLoginDate: Int = getColumnIndexOrThrow(_cursor, "lastLoginDate")
          val _cursorIndexOfExpireDate: Int = getColumnIndexOrThrow(_cursor, "expireDate")
          val _cursorIndexOfEpgOffset: Int = getColumnIndexOrThrow(_cursor, "epgOffset")
          val _cursorIndexOfGroupChannelNumbering: Int = getColumnIndexOrThrow(_cursor, "group_channel_numbering")
          val _cursorIndexOfLastLogin: Int = getColumnIndexOrThrow(_cursor, "lastLogin")
          val _cursorIndexOfUserAgent: Int = getColumnIndexOrThrow(_cursor, "userAgent")
          val _cursorIndexOfResolveBeforeDomain: Int = getColumnIndexOrThrow(_cursor, "resolveBeforeDomain")
          val _cursorIndexOfCodeLoginData: Int = getColumnIndexOrThrow(_cursor, "codeLoginData")
          val _cursorIndexOfCodeModeToken: Int = getColumnIndexOrThrow(_cursor, "codeModeToken")
          val _cursorIndexOfIsDefaultLoginProfile: Int = getColumnIndexOrThrow(_cursor, "isDefaultLoginProfile")
          val _cursorIndexOfIsMainProfile: Int = getColumnIndexOrThrow(_cursor, "isMainProfile")
          val _cursorIndexOfIsSubProfile: Int = getColumnIndexOrThrow(_cursor, "isSubProfile")
          val _cursorIndexOfParentProfileId: Int = getColumnIndexOrThrow(_cursor, "parentProfileId")
          val _cursorIndexOfSubProfileId: Int = getColumnIndexOrThrow(_cursor, "subProfileId")
          val _cursorIndexOfSubProfileName: Int = getColumnIndexOrThrow(_cursor, "subProfileName")
          val _cursorIndexOfIsDefaultSubLoginProfile: Int = getColumnIndexOrThrow(_cursor, "isDefaultSubLoginProfile")
          val _cursorIndexOfLastSubProfileLogin: Int = getColumnIndexOrThrow(_cursor, "lastSubProfileLogin")
          val _cursorIndexOfSubProfileIcName: Int = getColumnIndexOrThrow(_cursor, "subProfileIcName")
          val _cursorIndexOfDeletedFromLocal: Int = getColumnIndexOrThrow(_cursor, "deletedFromLocal")
          val _cursorIndexOfIsDeletedFromServer: Int = getColumnIndexOrThrow(_cursor, "isDeletedFromServer")
          val _cursorIndexOfLoginType: Int = getColumnIndexOrThrow(_cursor, "loginType")
          val _cursorIndexOfPlaylistType: Int = getColumnIndexOrThrow(_cursor, "playlistType")
          val _cursorIndexOfLoginCode: Int = getColumnIndexOrThrow(_cursor, "loginCode")
          val _cursorIndexOfPlaylistId: Int = getColumnIndexOrThrow(_cursor, "playlistId")
          val _cursorIndexOfProfileColor: Int = getColumnIndexOrThrow(_cursor, "profileColor")
          // Left null when the three-way match finds nothing.
          val _result: ConnectionInfoModel?
          if (_cursor.moveToFirst()) {
            // Only reached when a row satisfied all three conditions.
            val _tmpUid: Long = _cursor.getLong(_cursorIndexOfUid)
            val _tmpPlaylistName: String? = if (_cursor.isNull(_cursorIndexOfPlaylistName)) null else _cursor.getString(_cursorIndexOfPlaylistName)
            val _tmp: String? = if (_cursor.isNull(_cursorIndexOfType)) null else _cursor.getString(_cursorIndexOfType)
            // The type read back goes through toConnectionType, the inverse of the
            // fromConnectionType call used for binding.
            val _tmpType = __converters.toConnectionType(_tmp)
            val _tmpOnline: Boolean = _cursor.getInt(_cursorIndexOfOnline) != 0
            val _tmpDomainUrl: String? = if (_cursor.isNull(_cursorIndexOfDomainUrl)) null else _cursor.getString(_cursorIndexOfDomainUrl)
            val _tmpEpgUrl: String? = if (_cursor.isNull(_cursorIndexOfEpgUrl)) null else _cursor.getString(_cursorIndexOfEpgUrl)
            val _tmpVodUrl: String? = if (_cursor.isNull(_cursorIndexOfVodUrl)) null else _cursor.getString(_cursorIndexOfVodUrl)
            val _tmpUsername: String? = if (_cursor.isNull(_cursorIndexOfUsername)) null else _cursor.getString(_cursorIndexOfUsername)
            val _tmpPassword: String? = if (_cursor.isNull(_cursorIndexOfPassword)) null else _cursor.getString(_cursorIndexOfPassword)
            val _tmpEpgMode: String? = if (_cursor.isNull(_cursorIndexOfEpgMode)) null else _cursor.getString(_cursorIndexOfEpgMode)
            val _tmpCreatedDate: Long = _cursor.getLong(_cursorIndexOfCreatedDate)
            val _tmpLastLoginDate: Long = _cursor.getLong(_cursorIndexOfLastLoginDate)
            val _tmpExpireDate: Long = _cursor.getLong(_cursorIndexOfExpireDate)
            val _tmpEpgOffset: String? = if (_cursor.isNull(_cursorIndexOfEpgOffset)) null else _cursor.getString(_cursorIndexOfEpgOffset)
            val _tmpGroupChannelNumbering: String? = if (_cursor.isNull(_cursorIndexOfGroupChannelNumbering)) null else _cursor.getString(_cursorIndexOfGroupChannelNumbering)
            val _tmpLastLogin: Boolean = _cursor.getInt(_cursorIndexOfLastLogin) != 0
            val _tmpUserAgent: String? = if (_cursor.isNull(_cursorIndexOfUserAgent)) null else _cursor.getString(_cursorIndexOfUserAgent)
            val _tmpResolveBeforeDomain: String? = if (_cursor.isNull(_cursorIndexOfResolveBeforeDomain)) null else _cursor.getString(_cursorIndexOfResolveBeforeDomain)
            val _tmpCodeLoginData: String? = if (_cursor.isNull(_cursorIndexOfCodeLoginData)) null else _cursor.getString(_cursorIndexOfCodeLoginData)
            val _tmpCodeModeToken: String? = if (_cursor.isNull(_cursorIndexOfCodeModeToken)) null else _cursor.getString(_cursorIndexOfCodeModeToken)
            val _tmpIsDefaultLoginProfile: Boolean = _cursor.getInt(_cursorIndexOfIsDefaultLoginProfile) != 0
            val _tmpIsMainProfile: Boolean = _cursor.getInt(_cursorIndexOfIsMainProfile) != 0
            val _tmpIsSubProfile: Boolean = _cursor.getInt(_cursorIndexOfIsSubProfile) != 0
            val _tmpParentProfileId: Long = _cursor.getLong(_cursorIndexOfParentProfileId)
            val _tmpSubProfileId: String? = if (_cursor.isNull(_cursorIndexOfSubProfileId)) null else _cursor.getString(_cursorIndexOfSubProfileId)
            val _tmpSubProfileName: String? = if (_cursor.isNull(_cursorIndexOfSubProfileName)) null else _cursor.getString(_cursorIndexOfSubProfileName)
            val _tmpIsDefaultSubLoginProfile: Boolean = _cursor.getInt(_cursorIndexOfIsDefaultSubLoginProfile) != 0
            val _tmpLastSubProfileLogin: Boolean = _cursor.getInt(_cursorIndexOfLastSubProfileLogin) != 0
            val _tmpSubProfileIcName: String? = if (_cursor.isNull(_cursorIndexOfSubProfileIcName)) null else _cursor.getString(_cursorIndexOfSubProfileIcName)
            val _tmpDeletedFromLocal: String? = if (_cursor.isNull(_cursorIndexOfDeletedFromLocal)) null else _cursor.getString(_cursorIndexOfDeletedFromLocal)
            // Deletion flags are returned but not filtered, so a match can be a row marked as
            // deleted.
            val _tmpIsDeletedFromServer: Boolean = _cursor.getInt(_cursorIndexOfIsDeletedFromServer) != 0
            val _tmp_1: String? = if (_cursor.isNull(_cursorIndexOfLoginType)) null else _cursor.getString(_cursorIndexOfLoginType)
            val _tmpLoginType = __converters.toLoginType(_tmp_1)
            val _tmp_2: String? = if (_cursor.isNull(_cursorIndexOfPlaylistType)) null else _cursor.getString(_cursorIndexOfPlaylistType)
            val _tmpPlaylistType = __converters.toPlaylistType(_tmp_2)
            val _tmpLoginCode: String? = if (_cursor.isNull(_cursorIndexOfLoginCode)) null else _cursor.getString(_cursorIndexOfLoginCode)
            val _tmpPlaylistId: String? = if (_cursor.isNull(_cursorIndexOfPlaylistId)) null else _cursor.getString(_cursorIndexOfPlaylistId)
            val _tmpProfileColor: String? = if (_cursor.isNull(_cursorIndexOfProfileColor)) null else _cursor.getString(_cursorIndexOfProfileColor)
            _result = ConnectionInfoModel(_tmpUid, _tmpPlaylistName, _tmpType, _tmpOnline, _tmpDomainUrl,
                _tmpEpgUrl, _tmpVodUrl, _tmpUsername, _tmpPassword, _tmpEpgMode, _tmpCreatedDate,
                _tmpLastLoginDate, _tmpExpireDate, _tmpEpgOffset, _tmpGroupChannelNumbering, _tmpLastLogin,
                _tmpUserAgent, _tmpResolveBeforeDomain, _tmpCodeLoginData, _tmpCodeModeToken,
                _tmpIsDefaultLoginProfile, _tmpIsMainProfile, _tmpIsSubProfile, _tmpParentProfileId,
                _tmpSubProfileId, _tmpSubProfileName, _tmpIsDefaultSubLoginProfile, _tmpLastSubProfileLogin,
                _tmpSubProfileIcName, _tmpDeletedFromLocal, _tmpIsDeletedFromServer, _tmpLoginType,
                _tmpPlaylistType, _tmpLoginCode, _tmpPlaylistId, _tmpProfileColor)
          } else {
            // Also the result when any of the three arguments was null.
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns all rows whose loginType equals the argument. Row mapping is done by
   * ConnectionInfoQuery, which receives this and the bound statement.
   */
  public override suspend fun getConnectionsByLoginType(type: PSLoginType?): List<ConnectionInfoModel> {
    // loginType = ? with a null argument matches no rows, so passing null yields an empty list
    // rather than the rows whose loginType is NULL.
    val _sql: String = "SELECT * From ConnectionInfoModel WHERE loginType = ?"
    // One argument slot for the converted login type.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    // Turned into text by fromLoginType, the inverse direction of the toLoginType call used when
    // mapping rows.
    val _tmp: String? = if (type == null) null else __converters.fromLoginType(type)
    // A null converter result is bound as SQL NULL, with the same empty-result effect as a null
    // argument.
    if (_tmp == null) {
      _statement.bindNull(1)
    } else {
      _statement.bindString(1, _tmp)
    }
    // Unlike the reads above, this method has no inline Callable. ConnectionInfoQuery gets the
    // bound statement, and execute returns whatever its call produces.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        ConnectionInfoQuery(this, _statement)) as List<ConnectionInfoModel>
  }

  /**
   * Returns all rows whose loginCode equals the argument. Mapping is done by
   * ConnectionInfoQueryTask.
   */
  public override suspend fun getConnectionsByLoginCode(loginCode: String?): List<ConnectionInfoModel> {
    // The code is matched exactly. A null code binds SQL NULL and so matches no rows.
    val _sql: String = "SELECT * From ConnectionInfoModel WHERE loginCode = ?"
    // One placeholder, filled from loginCode below.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    // The null branch binds SQL NULL instead of skipping the binding, so the placeholder always
    // has an explicit value.
    if (loginCode == null) {
      _statement.bindNull(1)
    } else {
      _statement.bindString(1, loginCode)
    }
    // The query is handed on with its binding already set. ConnectionInfoQueryTask receives this
    // DAO and the statement, and its result is cast without any runtime check of the element
    // types.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        ConnectionInfoQueryTask(this, _statement)) as List<ConnectionInfoModel>
  }

  /**
   * The true flag schedules ConnectionDeleteCallable as transactional work. That callable
   * receives this and the uid.
   */
  public override suspend fun markDeletedFromServer(uid: Long) {
    // No statement is acquired here. The Callable does all the database work, and this method
    // suspends until it finishes, discarding any value it returns.
    CoroutinesRoom.execute(__db, true, ConnectionDeleteCallable(this, uid))
  }

  /**
   * GROUP BY loginType yields one row per distinct stored value, so rows holding A, A and B give a
   * two-element list. A NULL loginType forms its own group and is passed to toLoginType as null.
   */
  public override suspend fun getLoginTypes(): List<PSLoginType> {
    // Only loginType is selected, so the cursor has a single column.
    val _sql: String = "SELECT loginType FROM ConnectionInfoModel GROUP By loginType"
    // No arguments; this covers the whole table, including rows marked as deleted.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<PSLoginType>> {
      public override fun call(): List<PSLoginType> {
        // The cursor holds one row per group, with no ORDER BY, so the group order is SQLite's.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Sized to the number of groups, not the number of table rows.
          val _result: MutableList<PSLoginType> = ArrayList<PSLoginType>(_cursor.count)
          while (_cursor.moveToNext()) {
            // With a single selected column, index 0 is read directly instead of being looked up
            // by name.
            val _tmp: String? = if (_cursor.isNull(0)) null else _cursor.getString(0)
            // Each text is converted before it is added. If the converter maps two different texts
            // to the same enum value, that value appears twice in the list.
            _result.add(__converters.toLoginType(_tmp))
          }
          // Empty when the table has no rows.
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Same SQL and argument order as findConnection: type at 1, playlistName at 2, domainUrl at 3.
   * Despite the name, playlistName must also match.
   */
  public override suspend fun findConnectionByTypeAndDomain(
    type: PSConnectionType?,
    playlistName: String?,
    domainUrl: String?,
  ): ConnectionInfoModel? {
    // Three conditions joined with AND, so a row is returned only when all three columns equal
    // their arguments.
    val _sql: String = "SELECT * From ConnectionInfoModel WHERE type = ? AND playlistName = ? AND domainUrl = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
    // The type is converted with the same converter used when reading it back.
    val _typeValue: String? = if (type == null) null else __converters.fromConnectionType(type)
    // A null type, or a null converter result, binds SQL NULL and makes the lookup return null.
    if (_typeValue == null) {
      _statement.bindNull(1)
    } else {
      _statement.bindString(1, _typeValue)
    }
    // playlistName at argument 2. A null here matches no row, just as in findConnection.
    if (playlistName == null) {
      _statement.bindNull(2)
    } else {
      _statement.bindString(2, playlistName)
    }
    if (domainUrl == null) {
      _statement.bindNull(3)
    } else {
      _statement.bindString(3, domainUrl)
    }
    // Created after all three bindings, as in the other three-argument lookup.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<ConnectionInfoModel?> {
      public override fun call(): ConnectionInfoModel? {
        // At most the first matching row is mapped.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfUid: Int = getColumnIndexOrThrow(_cursor, "uid")
          val _cursorIndexOfPlaylistName: Int = getColumnIndexOrThrow(_cursor, "playlistName")
          val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
          val _cursorIndexOfOnline: Int = getColumnIndexOrThrow(_cursor, "online")
          val _cursorIndexOfDomainUrl: Int = getColumnIndexOrThrow(_cursor, "domainUrl")
          val _cursorIndexOfEpgUrl: Int = getColumnIndexOrThrow(_cursor, "epgUrl")
          val _cursorIndexOfVodUrl: Int = getColumnIndexOrThrow(_cursor, "vodUrl")
          val _cursorIndexOfUsername: Int = getColumnIndexOrThrow(_cursor, "username")
          val _cursorIndexOfPassword: Int = getColumnIndexOrThrow(_cursor, "password")
          val _cursorIndexOfEpgMode: Int = getColumnIndexOrThrow(_cursor, "epgMode")
          val _cursorIndexOfCreatedDate: Int = getColumnIndexOrThrow(_cursor, "createdDate")
          val _cursorIndexOfLastLoginDate: Int = getColumnIndexOrThrow(_cursor, "lastLoginDate")
          val _cursorIndexOfExpireDate: Int = getColumnIndexOrThrow(_cursor, "expireDate")
          val _cursorIndexOfEpgOffset: Int = getColumnIndexOrThrow(_cursor, "epgOffset")
          val _cursorIndexOfGroupChannelNumbering: Int = getColumnIndexOrThrow(_cursor, "group_channel_numbering")
          val _cursorIndexOfLastLogin: Int = getColumnIndexOrThrow(_cursor, "lastLogin")
          val _cursorIndexOfUserAgent: Int = getColumnIndexOrThrow(_cursor, "userAgent")
          val _cursorIndexOfResolveBeforeDomain: Int = getColumnIndexOrThrow(_cursor, "resolveBeforeDomain")
          val _cursorIndexOfCodeLoginData: Int = getColumnIndexOrThrow(_cursor, "codeLoginData")
          val _cursorIndexOfCodeModeToken: Int = getColumnIndexOrThrow(_cursor, "codeModeToken")
          val _cursorIndexOfIsDefaultLoginProfile: Int = getColumnIndexOrThrow(_cursor, "isDefaultLoginProfile")
          val _cursorIndexOfIsMainProfile: Int = getColumnIndexOrThrow(_cursor, "isMainProfile")
          val _cursorIndexOfIsSubProfile: Int = getColumnIndexOrThrow(_cursor, "isSubProfile")
          val _cursorIndexOfParentProfileId: Int = getColumnIndexOrThrow(_cursor, "parentProfileId")
          val _cursorIndexOfSubProfileId: Int = getColumnIndexOrThrow(_cursor, "subProfileId")
          val _cursorIndexOfSubProfileName: Int = getColumnIndexOrThrow(_cursor, "subProfileName")
          val _cursorIndexOfIsDefaultSubLoginProfile: Int = getColumnIndexOrThrow(_cursor, "isDefaultSubLoginProfile")
          val _cursorIndexOfLastSubProfileLogin: Int = getColumnIndexOrThrow(_cursor, "lastSubProfileLogin")
          val _cursorIndexOfSubProfileIcName: Int = getColumnIndexOrThrow(_cursor, "subProfileIcName")
          val _cursorIndexOfDeletedFromLocal: Int = getColumnIndexOrThrow(_cursor, "deletedFromLocal")
          val _cursorIndexOfIsDeletedFromServer: Int = getColumnIndexOrThrow(_cursor, "isDeletedFromServer")
          val _cursorIndexOfLoginType: Int = getColumnIndexOrThrow(_cursor, "loginType")
          val _cursorIndexOfPlaylistType: Int = getColumnIndexOrThrow(_cursor, "playlistType")
          val _cursorIndexOfLoginCode: Int = getColumnIndexOrThrow(_cursor, "loginCode")
          val _cursorIndexOfPlaylistId: Int = getColumnIndexOrThrow(_cursor, "playlistId")
          val _cursorIndexOfProfileColor: Int = getColumnIndexOrThrow(_cursor, "profileColor")
          // Null unless moveToFirst found a row.
          val _result: ConnectionInfoModel?
          if (_cursor.moveToFirst()) {
            val _tmpUid: Long = _cursor.getLong(_cursorIndexOfUid)
            val _tmpPlaylistName: String? = if (_cursor.isNull(_cursorIndexOfPlaylistName)) null else _cursor.getString(_cursorIndexOfPlaylistName)
            val _tmp: String? = if (_cursor.isNull(_cursorIndexOfType)) null else _cursor.getString(_cursorIndexOfType)
            // The decoded type of a returned row reflects toConnectionType applied to the stored
            // text.
            val _tmpType = __converters.toConnectionType(_tmp)
            val _tmpOnline: Boolean = _cursor.getInt(_cursorIndexOfOnline) != 0
            val _tmpDomainUrl: String? = if (_cursor.isNull(_cursorIndexOfDomainUrl)) null else _cursor.getString(_cursorIndexOfDomainUrl)
            val _tmpEpgUrl: String? = if (_cursor.isNull(_cursorIndexOfEpgUrl)) null else _cursor.getString(_cursorIndexOfEpgUrl)
            val _tmpVodUrl: String? = if (_cursor.isNull(_cursorIndexOfVodUrl)) null else _cursor.getString(_cursorIndexOfVodUrl)
            val _tmpUsername: String? = if (_cursor.isNull(_cursorIndexOfUsername)) null else _cursor.getString(_cursorIndexOfUsername)
            val _tmpPassword: String? = if (_cursor.isNull(_cursorIndexOfPassword)) null else _cursor.getString(_cursorIndexOfPassword)
            val _tmpEpgMode: String? = if (_cursor.isNull(_cursorIndexOfEpgMode)) null else _cursor.getString(_cursorIndexOfEpgMode)
            val _tmpCreatedDate: Long = _cursor.getLong(_cursorIndexOfCreatedDate)
            val _tmpLastLoginDate: Long = _cursor.getLong(_cursorIndexOfLastLoginDate)
            val _tmpExpireDate: Long = _cursor.getLong(_cursorIndexOfExpireDate)
            val _tmpEpgOffset: String? = if (_cursor.isNull(_cursorIndexOfEpgOffset)) null else _cursor.getString(_cursorIndexOfEpgOffset)
            val _tmpGroupChannelNumbering: String? = if (_cursor.isNull(_cursorIndexOfGroupChannelNumbering)) null else _cursor.getString(_cursorIndexOfGroupChannelNumbering)
            val _tmpLastLogin: Boolean = _cursor.getInt(_cursorIndexOfLastLogin) != 0
            val _tmpUserAgent: String? = if (_cursor.isNull(_cursorIndexOfUserAgent)) null else _cursor.getString(_cursorIndexOfUserAgent)
            val _tmpResolveBeforeDomain: String? = if (_cursor.isNull(_cursorIndexOfResolveBeforeDomain)) null else _cursor.getString(_cursorIndexOfResolveBeforeDomain)
            val _tmpCodeLoginData: String? = if (_cursor.isNull(_cursorIndexOfCodeLoginData)) null else _cursor.getString(_cursorIndexOfCodeLoginData)
            val _tmpCodeModeToken: String? = if (_cursor.isNull(_cursorIndexOfCodeModeToken)) null else _cursor.getString(_cursorIndexOfCodeModeToken)
            val _tmpIsDefaultLoginProfile: Boolean = _cursor.getInt(_cursorIndexOfIsDefaultLoginProfile) != 0
            val _tmpIsMainProfile: Boolean = _cursor.getInt(_cursorIndexOfIsMainProfile) != 0
            val _tmpIsSubProfile: Boolean = _cursor.getInt(_cursorIndexOfIsSubProfile) != 0
            val _tmpParentProfileId: Long = _cursor.getLong(_cursorIndexOfParentProfileId)
            val _tmpSubProfileId: String? = if (_cursor.isNull(_cursorIndexOfSubProfileId)) null else _cursor.getString(_cursorIndexOfSubProfileId)
            val _tmpSubProfileName: String? = if (_cursor.isNull(_cursorIndexOfSubProfileName)) null else _cursor.getString(_cursorIndexOfSubProfileName)
            val _tmpIsDefaultSubLoginProfile: Boolean = _cursor.getInt(_cursorIndexOfIsDefaultSubLoginProfile) != 0
            val _tmpLastSubProfileLogin: Boolean = _cursor.getInt(_cursorIndexOfLastSubProfileLogin) != 0
            val _tmpSubProfileIcName: String? = if (_cursor.isNull(_cursorIndexOfSubProfileIcName)) null else _cursor.getString(_cursorIndexOfSubProfileIcName)
            val _tmpDeletedFromLocal: String? = if (_cursor.isNull(_cursorIndexOfDeletedFromLocal)) null else _cursor.getString(_cursorIndexOfDeletedFromLocal)
            val _tmpIsDeletedFromServer: Boolean = _cursor.getInt(_cursorIndexOfIsDeletedFromServer) != 0
            val _tmp_1: String? = if (_cursor.isNull(_cursorIndexOfLoginType)) null else _cursor.getString(_cursorIndexOfLoginType)
            val _tmpLoginType = __converters.toLoginType(_tmp_1)
            val _tmp_2: String? = if (_cursor.isNull(_cursorIndexOfPlaylistType)) null else _cursor.getString(_cursorIndexOfPlaylistType)
            val _tmpPlaylistType = __converters.toPlaylistType(_tmp_2)
            val _tmpLoginCode: String? = if (_cursor.isNull(_cursorIndexOfLoginCode)) null else _cursor.getString(_cursorIndexOfLoginCode)
            val _tmpPlaylistId: String? = if (_cursor.isNull(_cursorIndexOfPlaylistId)) null else _cursor.getString(_cursorIndexOfPlaylistId)
            val _tmpProfileColor: String? = if (_cursor.isNull(_cursorIndexOfProfileColor)) null else _cursor.getString(_cursorIndexOfProfileColor)
            _result = ConnectionInfoModel(_tmpUid, _tmpPlaylistName, _tmpType, _tmpOnline, _tmpDomainUrl,
                _tmpEpgUrl, _tmpVodUrl, _tmpUsername, _tmpPassword, _tmpEpgMode, _tmpCreatedDate,
                _tmpLastLoginDate, _tmpExpireDate, _tmpEpgOffset, _tmpGroupChannelNumbering, _tmpLastLogin,
                _tmpUserAgent, _tmpResolveBeforeDomain, _tmpCodeLoginData, _tmpCodeModeToken,
                _tmpIsDefaultLoginProfile, _tmpIsMainProfile, _tmpIsSubProfile, _tmpParentProfileId,
                _tmpSubProfileId, _tmpSubProfileName, _tmpIsDefaultSubLoginProfile, _tmpLastSubProfileLogin,
                _tmpSubProfileIcName, _tmpDeletedFromLocal, _tmpIsDeletedFromServer, _tmpLoginType,
                _tmpPlaylistType, _tmpLoginCode, _tmpPlaylistId, _tmpProfileColor)
          } else {
            // Reached when no row matches all three values.
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  // Runs the interface's default implementation inside a database transaction.
  public override suspend fun insertNewConnection(connectionInfoModel: ConnectionInfoModel): Long =
      __db.withTransaction { super.insertNewConnection(connectionInfoModel) }

  /**
   * If the default body throws, withTransaction rolls back every change made through this database
   * inside the block, so the list is stored in full or not at all. The return type is inferred
   * from the default body.
   */
  public override suspend fun insertConnectionList(list: ArrayList<ConnectionInfoModel>, name: String?) =
      __db.withTransaction { super.insertConnectionList(list, name) }

  /**
   * The true flag makes the upsert in ConnectionInfoInsertCallable run as transactional work. The
   * callable receives this and the model.
   */
  public override suspend fun updateConnectionRow(connectionInfoModel: ConnectionInfoModel): Long {
    // The Long returned is whatever ConnectionInfoInsertCallable's call method produces. This
    // method adds no mapping of its own.
    return CoroutinesRoom.execute(__db, true, ConnectionInfoInsertCallable(this, connectionInfoModel))
  }

  /**
   * The default update body runs in one transaction, and its Long result is returned only after
   * that transaction has committed.
   */
  public override suspend fun update(connectionInfoModel: ConnectionInfoModel): Long =
      __db.withTransaction { super.update(connectionInfoModel) }

  /**
   * The whole list and the type argument go to the default body in one transaction. A
   * withTransaction call from a coroutine that is already inside one joins it instead of starting
   * another.
   */
  public override suspend fun updateAll(list: ArrayList<ConnectionInfoModel>, type: PSLoginType?) =
      __db.withTransaction { super.updateAll(list, type) }

  public override suspend fun findConnectionByCredentials(
    type: PSConnectionType?,
    playlistName: String?,
    domainUrl: String?,
    password: String?,
    username: String?,
  ): ConnectionInfoModel? {
    // The placeholders run type, playlistName, domainUrl, password, username, and the bindings
    // below follow the same order as the method parameters. Every condition is exact equality on
    // stored text.
    val _sql: String = "SELECT * From ConnectionInfoModel WHERE type = ? AND playlistName = ? AND domainUrl = ? AND password = ? AND username = ?"
    // Five argument slots, one per placeholder.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 5)
    // The type goes through the same converter as in the three-argument lookups.
    val _typeValue: String? = if (type == null) null else __converters.fromConnectionType(type)
    // A null type binds SQL NULL, so no row can match and null is returned.
    if (_typeValue == null) {
      _statement.bindNull(1)
    } else {
      _statement.bindString(1, _typeValue)
    }
    // Each remaining argument gets its own index from 2 to 5. The pattern is the same for each:
    // bind SQL NULL for a null value, otherwise the string as given.
    if (playlistName == null) {
      _statement.bindNull(2)
    } else {
      _statement.bindString(2, playlistName)
    }
    if (domainUrl == null) {
      _statement.bindNull(3)
    } else {
      _statement.bindString(3, domainUrl)
    }
    // password at index 4 is compared as stored text, so a row matches only if it holds exactly
    // the same characters.
    if (password == null) {
      _statement.bindNull(4)
    } else {
      _statement.bindString(4, password)
    }
    // username takes the last slot, index 5, matching its last position in the SQL.
    if (username == null) {
      _statement.bindNull(5)
    } else {
      _statement.bindString(5, username)
    }
    // Created after all five bindings are in place.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<ConnectionInfoModel?> {
      public override fun call(): ConnectionInfoModel? {
        // The query runs only when the Callable does, with all five bindings already set.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfUid: Int = getColumnIndexOrThrow(_cursor, "uid")
          val _cursorIndexOfPlaylistName: Int = getColumnIndexOrThrow(_cursor, "playlistName")
          val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
          val _cursorIndexOfOnline: Int = getColumnIndexOrThrow(_cursor, "online")
          val _cursorIndexOfDomainUrl: Int = getColumnIndexOrThrow(_cursor, "domainUrl")
          val _cursorIndexOfEpgUrl: Int = getColumnIndexOrThrow(_cursor, "epgUrl")
          val _cursorIndexOfVodUrl: Int = getColumnIndexOrThrow(_cursor, "vodUrl")
          val _cursorIndexOfUsername: Int = getColumnIndexOrThrow(_cursor, "username")
          val _cursorIndexOfPassword: Int = getColumnIndexOrThrow(_cursor, "password")
          val _cursorIndexOfEpgMode: Int = getColumnIndexOrThrow(_cursor, "epgMode")
          val _cursorIndexOfCreatedDate: Int = getColumnIndexOrThrow(_cursor, "createdDate")
          val _cursorIndexOfLastLoginDate: Int = getColumnIndexOrThrow(_cursor, "lastLoginDate")
          val _cursorIndexOfExpireDate: Int = getColumnIndexOrThrow(_cursor, "expireDate")
          val _cursorIndexOfEpgOffset: Int = getColumnIndexOrThrow(_cursor, "epgOffset")
          val _cursorIndexOfGroupChannelNumbering: Int = getColumnIndexOrThrow(_cursor, "group_channel_numbering")
          val _cursorIndexOfLastLogin: Int = getColumnIndexOrThrow(_cursor, "lastLogin")
          val _cursorIndexOfUserAgent: Int = getColumnIndexOrThrow(_cursor, "userAgent")
          val _cursorIndexOfResolveBeforeDomain: Int = getColumnIndexOrThrow(_cursor, "resolveBeforeDomain")
          val _cursorIndexOfCodeLoginData: Int = getColumnIndexOrThrow(_cursor, "codeLoginData")
          val _cursorIndexOfCodeModeToken: Int = getColumnIndexOrThrow(_cursor, "codeModeToken")
          val _cursorIndexOfIsDefaultLoginProfile: Int = getColumnIndexOrThrow(_cursor, "isDefaultLoginProfile")
          val _cursorIndexOfIsMainProfile: Int = getColumnIndexOrThrow(_cursor, "isMainProfile")
          val _cursorIndexOfIsSubProfile: Int = getColumnIndexOrThrow(_cursor, "isSubProfile")
          val _cursorIndexOfParentProfileId: Int = getColumnIndexOrThrow(_cursor, "parentProfileId")
          val _cursorIndexOfSubProfileId: Int = getColumnIndexOrThrow(_cursor, "subProfileId")
          val _cursorIndexOfSubProfileName: Int = getColumnIndexOrThrow(_cursor, "subProfileName")
          val _cursorIndexOfIsDefaultSubLoginProfile: Int = getColumnIndexOrThrow(_cursor, "isDefaultSubLoginProfile")
          val _cursorIndexOfLastSubProfileLogin: Int = getColumnIndexOrThrow(_cursor, "lastSubProfileLogin")
          val _cursorIndexOfSubProfileIcName: Int = getColumnIndexOrThrow(_cursor, "subProfileIcName")
          val _cursorIndexOfDeletedFromLocal: Int = getColumnIndexOrThrow(_cursor, "deletedFromLocal")
          val _cursorIndexOfIsDeletedFromServer: Int = getColumnIndexOrThrow(_cursor, "isDeletedFromServer")
          val _cursorIndexOfLoginType: Int = getColumnIndexOrThrow(_cursor, "loginType")
          val _cursorIndexOfPlaylistType: Int = getColumnIndexOrThrow(_cursor, "playlistType")
          val _cursorIndexOfLoginCode: Int = getColumnIndexOrThrow(_cursor, "loginCode")
          val _cursorIndexOfPlaylistId: Int = getColumnIndexOrThrow(_cursor, "playlistId")
          val _cursorIndexOfProfileColor: Int = getColumnIndexOrThrow(_cursor, "profileColor")
          // Null unless a row matched all five values.
          val _result: ConnectionInfoModel?
          if (_cursor.moveToFirst()) {
            // Reached only when moveToFirst found a row matching all five conditions. Only that
            // first row is mapped.
            val _tmpUid: Long = _cursor.getLong(_cursorIndexOfUid)
            val _tmpPlaylistName: String? = if (_cursor.isNull(_cursorIndexOfPlaylistName)) null else _cursor.getString(_cursorIndexOfPlaylistName)
            val _tmp: String? = if (_cursor.isNull(_cursorIndexOfType)) null else _cursor.getString(_cursorIndexOfType)
            val _tmpType = __converters.toConnectionType(_tmp)
            val _tmpOnline: Boolean = _cursor.getInt(_cursorIndexOfOnline) != 0
            val _tmpDomainUrl: String? = if (_cursor.isNull(_cursorIndexOfDomainUrl)) null else _cursor.getString(_cursorIndexOfDomainUrl)
            val _tmpEpgUrl: String? = if (_cursor.isNull(_cursorIndexOfEpgUrl)) null else _cursor.getString(_cursorIndexOfEpgUrl)
            val _tmpVodUrl: String? = if (_cursor.isNull(_cursorIndexOfVodUrl)) null else _cursor.getString(_cursorIndexOfVodUrl)
            val _tmpUsername: String? = if (_cursor.isNull(_cursorIndexOfUsername)) null else _cursor.getString(_cursorIndexOfUsername)
            val _tmpPassword: String? = if (_cursor.isNull(_cursorIndexOfPassword)) null else _cursor.getString(_cursorIndexOfPassword)
            val _tmpEpgMode: String? = if (_cursor.isNull(_cursorIndexOfEpgMode)) null else _cursor.getString(_cursorIndexOfEpgMode)
            val _tmpCreatedDate: Long = _cursor.getLong(_cursorIndexOfCreatedDate)
            val _tmpLastLoginDate: Long = _cursor.getLong(_cursorIndexOfLastLoginDate)
            val _tmpExpireDate: Long = _cursor.getLong(_cursorIndexOfExpireDate)
            val _tmpEpgOffset: String? = if (_cursor.isNull(_cursorIndexOfEpgOffset)) null else _cursor.getString(_cursorIndexOfEpgOffset)
            val _tmpGroupChannelNumbering: String? = if (_cursor.isNull(_cursorIndexOfGroupChannelNumbering)) null else _cursor.getString(_cursorIndexOfGroupChannelNumbering)
            val _tmpLastLogin: Boolean = _cursor.getInt(_cursorIndexOfLastLogin) != 0
            val _tmpUserAgent: String? = if (_cursor.isNull(_cursorIndexOfUserAgent)) null else _cursor.getString(_cursorIndexOfUserAgent)
            val _tmpResolveBeforeDomain: String? = if (_cursor.isNull(_cursorIndexOfResolveBeforeDomain)) null else _cursor.getString(_cursorIndexOfResolveBeforeDomain)
            val _tmpCodeLoginData: String? = if (_cursor.isNull(_cursorIndexOfCodeLoginData)) null else _cursor.getString(_cursorIndexOfCodeLoginData)
            val _tmpCodeModeToken: String? = if (_cursor.isNull(_cursorIndexOfCodeModeToken)) null else _cursor.getString(_cursorIndexOfCodeModeToken)
            val _tmpIsDefaultLoginProfile: Boolean = _cursor.getInt(_cursorIndexOfIsDefaultLoginProfile) != 0
            val _tmpIsMainProfile: Boolean = _cursor.getInt(_cursorIndexOfIsMainProfile) != 0
            val _tmpIsSubProfile: Boolean = _cursor.getInt(_cursorIndexOfIsSubProfile) != 0
            val _tmpParentProfileId: Long = _cursor.getLong(_cursorIndexOfParentProfileId)
            val _tmpSubProfileId: String? = if (_cursor.isNull(_cursorIndexOfSubProfileId)) null else _cursor.getString(_cursorIndexOfSubProfileId)
            val _tmpSubProfileName: String? = if (_cursor.isNull(_cursorIndexOfSubProfileName)) null else _cursor.getString(_cursorIndexOfSubProfileName)
            val _tmpIsDefaultSubLoginProfile: Boolean = _cursor.getInt(_cursorIndexOfIsDefaultSubLoginProfile) != 0
            val _tmpLastSubProfileLogin: Boolean = _cursor.getInt(_cursorIndexOfLastSubProfileLogin) != 0
            val _tmpSubProfileIcName: String? = if (_cursor.isNull(_cursorIndexOfSubProfileIcName)) null else _cursor.getString(_cursorIndexOfSubProfileIcName)
            val _tmpDeletedFromLocal: String? = if (_cursor.isNull(_cursorIndexOfDeletedFromLocal)) null else _cursor.getString(_cursorIndexOfDeletedFromLocal)
            val _tmpIsDeletedFromServer: Boolean = _cursor.getInt(_cursorIndexOfIsDeletedFromServer) != 0
            val _tmp_1: String? = if (_cursor.isNull(_cursorIndexOfLoginType)) null else _cursor.getString(_cursorIndexOfLoginType)
            val _tmpLoginType = __converters.toLoginType(_tmp_1)
            val _tmp_2: String? = if (_cursor.isNull(_cursorIndexOfPlaylistType)) null else _cursor.getString(_cursorIndexOfPlaylistType)
            val _tmpPlaylistType = __converters.toPlaylistType(_tmp_2)
            val _tmpLoginCode: String? = if (_cursor.isNull(_cursorIndexOfLoginCode)) null else _cursor.getString(_cursorIndexOfLoginCode)
            val _tmpPlaylistId: String? = if (_cursor.isNull(_cursorIndexOfPlaylistId)) null else _cursor.getString(_cursorIndexOfPlaylistId)
            val _tmpProfileColor: String? = if (_cursor.isNull(_cursorIndexOfProfileColor)) null else _cursor.getString(_cursorIndexOfProfileColor)
            _result = ConnectionInfoModel(_tmpUid, _tmpPlaylistName, _tmpType, _tmpOnline, _tmpDomainUrl,
                _tmpEpgUrl, _tmpVodUrl, _tmpUsername, _tmpPassword, _tmpEpgMode, _tmpCreatedDate,
                _tmpLastLoginDate, _tmpExpireDate, _tmpEpgOffset, _tmpGroupChannelNumbering, _tmpLastLogin,
                _tmpUserAgent, _tmpResolveBeforeDomain, _tmpCodeLoginData, _tmpCodeModeToken,
                _tmpIsDefaultLoginProfile, _tmpIsMainProfile, _tmpIsSubProfile, _tmpParentProfileId,
                _tmpSubProfileId, _tmpSubProfileName, _tmpIsDefaultSubLoginProfile, _tmpLastSubProfileLogin,
                _tmpSubProfileIcName, _tmpDeletedFromLocal, _tmpIsDeletedFromServer, _tmpLoginType,
                _tmpPlaylistType, _tmpLoginCode, _tmpPlaylistId, _tmpProfileColor)
          } else {
            // Reached when no row matches all five values, including whenever any argument was
            // null.
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * The true flag makes ConnectionInfoInsertCallable2 run as transactional work. The callable
   * receives this and the model.
   */
  public override suspend fun updateConnectionEntity(connectionInfoModel: ConnectionInfoModel) {
    // Unlike updateConnectionRow, this method returns Unit, so any value produced by
    // ConnectionInfoInsertCallable2 is dropped.
    CoroutinesRoom.execute(__db, true, ConnectionInfoInsertCallable2(this, connectionInfoModel))
  }

  /**
   * Same withTransaction wrapping as insertConnectionList, applied to the default
   * insertConnectionListForServer body with the same list and name arguments.
   */
  public override suspend fun insertConnectionListForServer(list: ArrayList<ConnectionInfoModel>,
      name: String?) = __db.withTransaction { super.insertConnectionListForServer(list, name) }
}
