/*
 * Stores and reads LiveChannelModelForSc rows through a Room database. Three calls write rows: an
 * insert, a status update and a delete by channel uid. Four queries read rows back, either by
 * programme key or by connection. Each write runs inside a transaction that commits only after its
 * statement succeeds, so an exception rolls it back through endTransaction. The reads bind their
 * arguments into a pooled RoomSQLiteQuery, open a cursor, map each row column by column into a
 * LiveChannelModelForSc, and then close the cursor and release the query in finally. The write
 * helpers are built once in init and shared by all calls, and the shared converter turns the
 * status enum into text and back on both sides.
 */
package app.database

import androidx.room.util.query
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteStatement
import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModelForSc
import com.dorvobex.purplesdk.sdknums.PSReminderStatus
import converter.ConnectionEnumConverter
import java.util.ArrayList

/**
 * Implements LiveChannelForScDao over the given PSDatabase, which serves as the RoomDatabase for
 * every transaction and query. An instance keeps its prepared helpers for its whole life, so
 * creating one per call would rebuild those helpers each time.
 */
class LiveChannelReminderDaoImpl (database: PSDatabase) : LiveChannelForScDao {

    /**
     * Used by updateStatus and by every read to turn PSReminderStatus into the text stored in the
     * status column and back. Both directions must use this same mapping, or stored rows stop
     * reading back as the status they were written with.
     */
    val __converter: ConnectionEnumConverter = ConnectionEnumConverter()

    /**
     * The PSDatabase under its RoomDatabase type; every transaction, thread assertion and query in
     * this class goes through it.
     */
    val __db: RoomDatabase = database

    /**
     * Writes whole entities for insert; built in init with this DAO and the database, then reused
     * across calls.
     */
    val __insertAdapterOfLiveChannelModelForSc: LiveChannelInsertAdapter2

    /**
     * Holds the update statement used by updateStatus. Each acquire must be paired with a release,
     * which updateStatus keeps by releasing in finally.
     */
    val __preparedStmtOfUpdateStatus: LiveStatusUpdateStatement

    /**
     * Holds the delete statement used by deleteByChannelUid, which binds a single channel uid at
     * placeholder 1.
     */
    val __preparedStmtOfDeleteByChannelUid: LiveChannelForScDeleteQuery

    /**
     * Assigns the three val helpers. They have no initializer, so this block must set each one
     * exactly once before any DAO method can run.
     */
    init {
        this.__insertAdapterOfLiveChannelModelForSc = LiveChannelInsertAdapter2(this, database)

        this.__preparedStmtOfUpdateStatus = LiveStatusUpdateStatement(database)

        this.__preparedStmtOfDeleteByChannelUid = LiveChannelForScDeleteQuery(database)
    }

    /**
     * Inserts one entity in its own transaction. If the adapter throws, setTransactionSuccessful
     * is skipped, endTransaction in finally rolls the insert back, and the exception reaches the
     * caller. How a clash with an existing row is handled is decided by the insert adapter, not
     * here.
     */
    public override fun insert(entity: LiveChannelModelForSc) {
        // Throws when called on a thread that carries the context of a suspending transaction
        // without being inside it, so this blocking call cannot slip past such a transaction.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertAdapterOfLiveChannelModelForSc.insert(entity)
            // Marks the work to commit; reached only when the adapter's insert returned normally.
            __db.setTransactionSuccessful()
        } finally {
            // Runs on success and failure alike; without it the transaction would stay open on
            // this thread.
            __db.endTransaction()
        }
    }

    /**
     * Sets the status of the rows chosen by uid through the shared update statement. The status
     * goes through the converter's nullable mapping, and when that yields null, placeholder 1 is
     * bound to SQL NULL instead of text. The row count from executeUpdateDelete is dropped, so a
     * uid that matches nothing returns normally with no change.
     */
    public override fun updateStatus(uid: Long, status: PSReminderStatus) {
        __db.assertNotSuspendingTransaction()
        // Takes the shared statement, which must be handed back with release; the finally block
        // does this after the transaction ends.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateStatus.acquire()
        val _tmp: String? = __converter.enumPSReminderNullableValue(status)
        // A null from the converter goes through bindNull, so bindString is never handed null.
        if (_tmp == null) {
            _stmt.bindNull(1)
        } else {
            _stmt.bindString(1, _tmp)
        }
        // Parameter 2 is the uid. Its index must stay in step with the placeholder order of the
        // statement built by LiveStatusUpdateStatement.
        _stmt.bindLong(2, uid)
        // The transaction begins only after binding, so a failure while binding leaves no
        // transaction open.
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            // Released after endTransaction, so the statement goes back to its holder whether the
            // update committed or threw.
            __preparedStmtOfUpdateStatus.release(_stmt)
        }
    }

    /**
     * Deletes the rows matched by channelUid in one transaction, following the same acquire, bind,
     * execute, commit and release order as updateStatus. Zero matching rows is not an error, and
     * the deleted count is dropped.
     */
    public override fun deleteByChannelUid(channelUid: Long) {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByChannelUid.acquire()
        _stmt.bindLong(1, channelUid)
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            // Returned in finally after endTransaction, as in updateStatus, so a failed delete
            // still frees the statement.
            __preparedStmtOfDeleteByChannelUid.release(_stmt)
        }
    }

    /**
     * Returns the first row whose connection id, stream id, programme title, start time and end
     * time all equal the arguments, or null when none does. With no ORDER BY, SQLite decides which
     * of several matching rows comes first. The SQL compares with =, and NULL = NULL is never true
     * in SQL, so a null stream or title finds no row. Runs on, and blocks, the calling thread.
     */
    public override fun findProgramme(
        connId: Long,
        stream: String?,
        title: String?,
        startTime: Long,
        endTime: Long
    ): LiveChannelModelForSc? {
        // The five placeholders are in a fixed order: connection_id, stream_id, programme_title,
        // start_time, end_time. The bind indexes below must follow this order.
        val _sql: String =
            "SELECT * From LiveChannelModelForSc WHERE connection_id = ? AND stream_id = ? AND programme_title = ? AND start_time = ? AND end_time = ?"
        // Takes a query from Room's shared pool with five argument slots; the finally block must
        // release it so it returns to the pool.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 5)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, connId)
        _argIndex = 2
        if (stream == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, stream)
        }
        _argIndex = 3
        if (title == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, title)
        }
        _argIndex = 4
        _statement.bindLong(_argIndex, startTime)
        _argIndex = 5
        _statement.bindLong(_argIndex, endTime)
        // Checked after binding, just before the query touches the database.
        __db.assertNotSuspendingTransaction()
        // Passing false asks Room not to copy the cursor into memory first, and null passes no
        // cancellation signal, so rows are read straight from this cursor.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            // Column indexes are looked up by name once, before any row is read. A missing column
            // throws here rather than yielding wrong data, so renaming an entity column without
            // changing these names fails on the first call.
            val _cursorIndexOfUid: Int = getColumnIndexOrThrow(_cursor, "uid")
            val _cursorIndexOfChannelUid: Int = getColumnIndexOrThrow(_cursor, "channelUid")
            val _cursorIndexOfConnectionId: Int = getColumnIndexOrThrow(_cursor, "connection_id")
            val _cursorIndexOfCategoryId: Int = getColumnIndexOrThrow(_cursor, "category_id")
            val _cursorIndexOfChannelCountPerGroup: Int = getColumnIndexOrThrow(_cursor, "channel_count_per_group")
            val _cursorIndexOfCategoryName: Int = getColumnIndexOrThrow(_cursor, "category_name")
            val _cursorIndexOfNum: Int = getColumnIndexOrThrow(_cursor, "num")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfStreamType: Int = getColumnIndexOrThrow(_cursor, "stream_type")
            val _cursorIndexOfStreamId: Int = getColumnIndexOrThrow(_cursor, "stream_id")
            val _cursorIndexOfStreamIcon: Int = getColumnIndexOrThrow(_cursor, "stream_icon")
            val _cursorIndexOfEpgChannelId: Int = getColumnIndexOrThrow(_cursor, "epg_channel_id")
            val _cursorIndexOfUserAgent: Int = getColumnIndexOrThrow(_cursor, "user_agent")
            val _cursorIndexOfAdded: Int = getColumnIndexOrThrow(_cursor, "added")
            val _cursorIndexOfCustomSid: Int = getColumnIndexOrThrow(_cursor, "custom_sid")
            val _cursorIndexOfTvArchive: Int = getColumnIndexOrThrow(_cursor, "tv_archive")
            val _cursorIndexOfDirectSource: Int = getColumnIndexOrThrow(_cursor, "direct_source")
            val _cursorIndexOfTvArchiveDuration: Int = getColumnIndexOrThrow(_cursor, "tv_archive_duration")
            val _cursorIndexOfParentalControl: Int = getColumnIndexOrThrow(_cursor, "parental_control")
            val _cursorIndexOfFavourite: Int = getColumnIndexOrThrow(_cursor, "favourite")
            val _cursorIndexOfDefaultCategoryIndex: Int = getColumnIndexOrThrow(_cursor, "default_category_index")
            val _cursorIndexOfSetAsDefault: Int = getColumnIndexOrThrow(_cursor, "set_as_default")
            val _cursorIndexOfArchive: Int = getColumnIndexOrThrow(_cursor, "archive")
            val _cursorIndexOfChannelArchive: Int = getColumnIndexOrThrow(_cursor, "channelarchive")
            val _cursorIndexOfProgrammeTitle: Int = getColumnIndexOrThrow(_cursor, "programme_title")
            val _cursorIndexOfProgrammeDesc: Int = getColumnIndexOrThrow(_cursor, "programme_desc")
            val _cursorIndexOfStartTime: Int = getColumnIndexOrThrow(_cursor, "start_time")
            val _cursorIndexOfEndTime: Int = getColumnIndexOrThrow(_cursor, "end_time")
            val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
            // Set only from the first row; when moveToFirst finds no row, the result stays null.
            val _result: LiveChannelModelForSc?
            if (_cursor.moveToFirst()) {
                // Integer columns are read directly. Each nullable text column below is checked
                // with isNull first, so a stored NULL becomes a Kotlin null rather than whatever
                // getString returns.
                val _tmpUid: Long
                _tmpUid = _cursor.getLong(_cursorIndexOfUid)
                val _tmpChannelUid: Long
                _tmpChannelUid = _cursor.getLong(_cursorIndexOfChannelUid)
                val _tmpConnectionId: Long
                _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId)
                val _tmpCategoryId: String?
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmpCategoryId = null
                } else {
                    _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId)
                }
                val _tmpChannelCountPerGroup: Int
                _tmpChannelCountPerGroup = _cursor.getInt(_cursorIndexOfChannelCountPerGroup)
                val _tmpCategoryName: String?
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                    _tmpCategoryName = null
                } else {
                    _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName)
                }
                val _tmpNum: Long
                _tmpNum = _cursor.getLong(_cursorIndexOfNum)
                val _tmpName: String?
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName)
                }
                val _tmpStreamType: String?
                if (_cursor.isNull(_cursorIndexOfStreamType)) {
                    _tmpStreamType = null
                } else {
                    _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType)
                }
                val _tmpStreamId: String?
                if (_cursor.isNull(_cursorIndexOfStreamId)) {
                    _tmpStreamId = null
                } else {
                    _tmpStreamId = _cursor.getString(_cursorIndexOfStreamId)
                }
                val _tmpStreamIcon: String?
                if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                    _tmpStreamIcon = null
                } else {
                    _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon)
                }
                val _tmpEpgChannelId: String?
                if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                    _tmpEpgChannelId = null
                } else {
                    _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId)
                }
                val _tmpUserAgent: String?
                if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                    _tmpUserAgent = null
                } else {
                    _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent)
                }
                val _tmpAdded: String?
                if (_cursor.isNull(_cursorIndexOfAdded)) {
                    _tmpAdded = null
                } else {
                    _tmpAdded = _cursor.getString(_cursorIndexOfAdded)
                }
                val _tmpCustomSid: String?
                if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                    _tmpCustomSid = null
                } else {
                    _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid)
                }
                val _tmpTvArchive: String?
                if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                    _tmpTvArchive = null
                } else {
                    _tmpTvArchive = _cursor.getString(_cursorIndexOfTvArchive)
                }
                val _tmpDirectSource: String?
                if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                    _tmpDirectSource = null
                } else {
                    _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource)
                }
                val _tmpTvArchiveDuration: String?
                if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                    _tmpTvArchiveDuration = null
                } else {
                    _tmpTvArchiveDuration = _cursor.getString(_cursorIndexOfTvArchiveDuration)
                }
                // Flag columns are stored as integers and read as true whenever they are not zero.
                // For example, 0 gives false, while 1, 2 or -1 all give true.
                val _tmpParentalControl: Boolean
                val _tmp: Int
                _tmp = _cursor.getInt(_cursorIndexOfParentalControl)
                _tmpParentalControl = _tmp != 0
                val _tmpFavourite: Boolean
                val _tmp_1: Int
                _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite)
                _tmpFavourite = _tmp_1 != 0
                val _tmpDefaultCategoryIndex: Int
                _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex)
                val _tmpSetAsDefault: Boolean
                val _tmp_2: Int
                _tmp_2 = _cursor.getInt(_cursorIndexOfSetAsDefault)
                _tmpSetAsDefault = _tmp_2 != 0
                val _tmpArchive: Boolean
                val _tmp_3: Int
                _tmp_3 = _cursor.getInt(_cursorIndexOfArchive)
                _tmpArchive = _tmp_3 != 0
                val _tmpChannelArchive: Boolean
                val _tmp_4: Int
                _tmp_4 = _cursor.getInt(_cursorIndexOfChannelArchive)
                _tmpChannelArchive = _tmp_4 != 0
                val _tmpProgrammeTitle: String?
                if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
                    _tmpProgrammeTitle = null
                } else {
                    _tmpProgrammeTitle = _cursor.getString(_cursorIndexOfProgrammeTitle)
                }
                val _tmpProgrammeDesc: String?
                if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
                    _tmpProgrammeDesc = null
                } else {
                    _tmpProgrammeDesc = _cursor.getString(_cursorIndexOfProgrammeDesc)
                }
                val _tmpStartTime: Long
                _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime)
                val _tmpEndTime: Long
                _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime)
                val _tmpStatus: PSReminderStatus?
                val _tmp_5: String?
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmp_5 = null
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfStatus)
                }
                // The status column must hold text the converter understands. If it is NULL, !!
                // throws NullPointerException before the converter runs and the whole call fails,
                // though finally still closes the cursor.
                _tmpStatus = __converter.enumPSReminderValue(_tmp_5!!)
                // Constructor arguments are positional, so their order must match
                // LiveChannelModelForSc's parameter order exactly. Swapping two columns of the
                // same type would still compile but put values in the wrong fields.
                _result = LiveChannelModelForSc(_tmpUid,_tmpChannelUid,_tmpConnectionId,_tmpCategoryId,_tmpChannelCountPerGroup,_tmpCategoryName,_tmpNum,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpTvArchive,_tmpDirectSource,_tmpTvArchiveDuration,_tmpParentalControl,_tmpFavourite,_tmpDefaultCategoryIndex,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpProgrammeTitle,_tmpProgrammeDesc,_tmpStartTime,_tmpEndTime,_tmpStatus)
            } else {
                _result = null
            }
            return _result
        } finally {
            // Closed before the query is released; being in finally, both are freed even when
            // mapping throws.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Uses the same five-column match as findProgramme but reads only the uid of the first
     * matching row, so the whole row is not mapped. The same = comparison applies, so a null
     * stream or title matches nothing.
     */
    public override fun findUidByProgramme(
        connId: Long,
        stream: String?,
        title: String?,
        startTime: Long,
        endTime: Long
    ): Long {
        val _sql: String =
            "SELECT uid From LiveChannelModelForSc WHERE connection_id = ? AND stream_id = ? AND programme_title = ? AND start_time = ? AND end_time = ?"
        // Pooled like the other queries and released in finally.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 5)
        // Binding follows the same index order and null handling as findProgramme.
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, connId)
        _argIndex = 2
        if (stream == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, stream)
        }
        _argIndex = 3
        if (title == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, title)
        }
        _argIndex = 4
        _statement.bindLong(_argIndex, startTime)
        _argIndex = 5
        _statement.bindLong(_argIndex, endTime)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            // 0 when no row matches
            val _result: Long
            if (_cursor.moveToFirst()) {
                // Index 0 is uid, the only column in the SELECT list.
                _result = _cursor.getLong(0)
            } else {
                _result = 0L
            }
            return _result
        } finally {
            // The cursor is closed and the query released on both the found and the default path.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Runs the same filter as findProgramme, whose SQL differs only in spacing around the = signs,
     * and maps the first match the same way, so both return equal results for equal arguments. A
     * null stream or title again matches nothing, and a NULL status in the found row makes the
     * call throw.
     */
    public override fun getProgramme(
        connId: Long,
        stream: String?,
        title: String?,
        startTime: Long,
        endTime: Long
    ): LiveChannelModelForSc? {
        val _sql: String =
            "SELECT * FROM LiveChannelModelForSc WHERE connection_id =? AND stream_id =? AND programme_title = ? AND start_time = ? AND end_time = ?"
        // Five argument slots, bound below in the placeholder order of the SQL above.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 5)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, connId)
        _argIndex = 2
        if (stream == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, stream)
        }
        _argIndex = 3
        if (title == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, title)
        }
        _argIndex = 4
        _statement.bindLong(_argIndex, startTime)
        _argIndex = 5
        _statement.bindLong(_argIndex, endTime)
        __db.assertNotSuspendingTransaction()
        // A blocking query on the calling thread, read without copying the cursor.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            // Every column is resolved by name because the query selects *. A name the cursor
            // lacks throws IllegalArgumentException before any row is read.
            val _cursorIndexOfUid: Int = getColumnIndexOrThrow(_cursor, "uid")
            val _cursorIndexOfChannelUid: Int = getColumnIndexOrThrow(_cursor, "channelUid")
            val _cursorIndexOfConnectionId: Int = getColumnIndexOrThrow(_cursor, "connection_id")
            val _cursorIndexOfCategoryId: Int = getColumnIndexOrThrow(_cursor, "category_id")
            val _cursorIndexOfChannelCountPerGroup: Int =
                getColumnIndexOrThrow(_cursor, "channel_count_per_group")
            val _cursorIndexOfCategoryName: Int = getColumnIndexOrThrow(_cursor, "category_name")
            val _cursorIndexOfNum: Int = getColumnIndexOrThrow(_cursor, "num")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfStreamType: Int = getColumnIndexOrThrow(_cursor, "stream_type")
            val _cursorIndexOfStreamId: Int = getColumnIndexOrThrow(_cursor, "stream_id")
            val _cursorIndexOfStreamIcon: Int = getColumnIndexOrThrow(_cursor, "stream_icon")
            val _cursorIndexOfEpgChannelId: Int = getColumnIndexOrThrow(_cursor, "epg_channel_id")
            val _cursorIndexOfUserAgent: Int = getColumnIndexOrThrow(_cursor, "user_agent")
            val _cursorIndexOfAdded: Int = getColumnIndexOrThrow(_cursor, "added")
            val _cursorIndexOfCustomSid: Int = getColumnIndexOrThrow(_cursor, "custom_sid")
            val _cursorIndexOfTvArchive: Int = getColumnIndexOrThrow(_cursor, "tv_archive")
            val _cursorIndexOfDirectSource: Int = getColumnIndexOrThrow(_cursor, "direct_source")
            val _cursorIndexOfTvArchiveDuration: Int = getColumnIndexOrThrow(_cursor, "tv_archive_duration")
            val _cursorIndexOfParentalControl: Int = getColumnIndexOrThrow(_cursor, "parental_control")
            val _cursorIndexOfFavourite: Int = getColumnIndexOrThrow(_cursor, "favourite")
            val _cursorIndexOfDefaultCategoryIndex: Int =
                getColumnIndexOrThrow(_cursor, "default_category_index")
            val _cursorIndexOfSetAsDefault: Int = getColumnIndexOrThrow(_cursor, "set_as_default")
            val _cursorIndexOfArchive: Int = getColumnIndexOrThrow(_cursor, "archive")
            val _cursorIndexOfChannelArchive: Int = getColumnIndexOrThrow(_cursor, "channelarchive")
            val _cursorIndexOfProgrammeTitle: Int = getColumnIndexOrThrow(_cursor, "programme_title")
            val _cursorIndexOfProgrammeDesc: Int = getColumnIndexOrThrow(_cursor, "programme_desc")
            val _cursorIndexOfStartTime: Int = getColumnIndexOrThrow(_cursor, "start_time")
            val _cursorIndexOfEndTime: Int = getColumnIndexOrThrow(_cursor, "end_time")
            val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
            // Stays null unless moveToFirst lands on a row; later rows are never read.
            val _result: LiveChannelModelForSc?
            if (_cursor.moveToFirst()) {
                val _tmpUid: Long
                _tmpUid = _cursor.getLong(_cursorIndexOfUid)
                val _tmpChannelUid: Long
                _tmpChannelUid = _cursor.getLong(_cursorIndexOfChannelUid)
                val _tmpConnectionId: Long
                _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId)
                val _tmpCategoryId: String?
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmpCategoryId = null
                } else {
                    _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId)
                }
                val _tmpChannelCountPerGroup: Int
                _tmpChannelCountPerGroup = _cursor.getInt(_cursorIndexOfChannelCountPerGroup)
                val _tmpCategoryName: String?
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                    _tmpCategoryName = null
                } else {
                    _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName)
                }
                val _tmpNum: Long
                _tmpNum = _cursor.getLong(_cursorIndexOfNum)
                val _tmpName: String?
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName)
                }
                val _tmpStreamType: String?
                if (_cursor.isNull(_cursorIndexOfStreamType)) {
                    _tmpStreamType = null
                } else {
                    _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType)
                }
                val _tmpStreamId: String?
                if (_cursor.isNull(_cursorIndexOfStreamId)) {
                    _tmpStreamId = null
                } else {
                    _tmpStreamId = _cursor.getString(_cursorIndexOfStreamId)
                }
                val _tmpStreamIcon: String?
                if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                    _tmpStreamIcon = null
                } else {
                    _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon)
                }
                val _tmpEpgChannelId: String?
                if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                    _tmpEpgChannelId = null
                } else {
                    _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId)
                }
                val _tmpUserAgent: String?
                if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                    _tmpUserAgent = null
                } else {
                    _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent)
                }
                val _tmpAdded: String?
                if (_cursor.isNull(_cursorIndexOfAdded)) {
                    _tmpAdded = null
                } else {
                    _tmpAdded = _cursor.getString(_cursorIndexOfAdded)
                }
                val _tmpCustomSid: String?
                if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                    _tmpCustomSid = null
                } else {
                    _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid)
                }
                val _tmpTvArchive: String?
                if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                    _tmpTvArchive = null
                } else {
                    _tmpTvArchive = _cursor.getString(_cursorIndexOfTvArchive)
                }
                val _tmpDirectSource: String?
                if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                    _tmpDirectSource = null
                } else {
                    _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource)
                }
                val _tmpTvArchiveDuration: String?
                if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                    _tmpTvArchiveDuration = null
                } else {
                    _tmpTvArchiveDuration = _cursor.getString(_cursorIndexOfTvArchiveDuration)
                }
                // Each flag is getInt compared with zero, as in findProgramme, so any nonzero
                // stored value reads as true.
                val _tmpParentalControl: Boolean
                val _tmp: Int
                _tmp = _cursor.getInt(_cursorIndexOfParentalControl)
                _tmpParentalControl = _tmp != 0
                val _tmpFavourite: Boolean
                val _tmp_1: Int
                _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite)
                _tmpFavourite = _tmp_1 != 0
                val _tmpDefaultCategoryIndex: Int
                _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex)
                val _tmpSetAsDefault: Boolean
                val _tmp_2: Int
                _tmp_2 = _cursor.getInt(_cursorIndexOfSetAsDefault)
                _tmpSetAsDefault = _tmp_2 != 0
                val _tmpArchive: Boolean
                val _tmp_3: Int
                _tmp_3 = _cursor.getInt(_cursorIndexOfArchive)
                _tmpArchive = _tmp_3 != 0
                val _tmpChannelArchive: Boolean
                val _tmp_4: Int
                _tmp_4 = _cursor.getInt(_cursorIndexOfChannelArchive)
                _tmpChannelArchive = _tmp_4 != 0
                val _tmpProgrammeTitle: String?
                if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
                    _tmpProgrammeTitle = null
                } else {
                    _tmpProgrammeTitle = _cursor.getString(_cursorIndexOfProgrammeTitle)
                }
                val _tmpProgrammeDesc: String?
                if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
                    _tmpProgrammeDesc = null
                } else {
                    _tmpProgrammeDesc = _cursor.getString(_cursorIndexOfProgrammeDesc)
                }
                val _tmpStartTime: Long
                _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime)
                val _tmpEndTime: Long
                _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime)
                val _tmpStatus: PSReminderStatus?
                val _tmp_5: String?
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmp_5 = null
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfStatus)
                }
                // A NULL status stops the mapping here with NullPointerException from !!. Non-null
                // text is handed to the converter.
                _tmpStatus = __converter.enumPSReminderValue(_tmp_5!!)
                // The same positional constructor call as in findProgramme. A change to the
                // entity's parameters must be made in all three copies of this call in the class.
                _result = LiveChannelModelForSc(_tmpUid,_tmpChannelUid,_tmpConnectionId,_tmpCategoryId,_tmpChannelCountPerGroup,_tmpCategoryName,_tmpNum,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpTvArchive,_tmpDirectSource,_tmpTvArchiveDuration,_tmpParentalControl,_tmpFavourite,_tmpDefaultCategoryIndex,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpProgrammeTitle,_tmpProgrammeDesc,_tmpStartTime,_tmpEndTime,_tmpStatus)
            } else {
                _result = null
            }
            return _result
        } finally {
            // Closing and releasing in finally covers the null return, the found-row return and
            // any exception.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Returns every row for one connection id as a new ArrayList, in whatever order SQLite yields
     * them, since there is no ORDER BY. When no rows match, it returns an empty list, never null.
     * Any row with a NULL status makes the whole call throw, and no partial list is returned.
     */
    public override fun getAllByConnection(connId: Long): ArrayList<LiveChannelModelForSc> {
        val _sql: String = "SELECT * From LiveChannelModelForSc WHERE connection_id = ?"
        // One argument slot, for the connection id.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, connId)
        __db.assertNotSuspendingTransaction()
        // The cursor starts before the first row, which is why the loop below advances with
        // moveToNext.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _cursorIndexOfUid: Int = getColumnIndexOrThrow(_cursor, "uid")
            val _cursorIndexOfChannelUid: Int = getColumnIndexOrThrow(_cursor, "channelUid")
            val _cursorIndexOfConnectionId: Int = getColumnIndexOrThrow(_cursor, "connection_id")
            val _cursorIndexOfCategoryId: Int = getColumnIndexOrThrow(_cursor, "category_id")
            val _cursorIndexOfChannelCountPerGroup: Int = getColumnIndexOrThrow(_cursor, "channel_count_per_group")
            val _cursorIndexOfCategoryName: Int = getColumnIndexOrThrow(_cursor, "category_name")
            val _cursorIndexOfNum: Int = getColumnIndexOrThrow(_cursor, "num")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfStreamType: Int = getColumnIndexOrThrow(_cursor, "stream_type")
            val _cursorIndexOfStreamId: Int = getColumnIndexOrThrow(_cursor, "stream_id")
            val _cursorIndexOfStreamIcon: Int = getColumnIndexOrThrow(_cursor, "stream_icon")
            val _cursorIndexOfEpgChannelId: Int = getColumnIndexOrThrow(_cursor, "epg_channel_id")
            val _cursorIndexOfUserAgent: Int = getColumnIndexOrThrow(_cursor, "user_agent")
            val _cursorIndexOfAdded: Int = getColumnIndexOrThrow(_cursor, "added")
            val _cursorIndexOfCustomSid: Int = getColumnIndexOrThrow(_cursor, "custom_sid")
            val _cursorIndexOfTvArchive: Int = getColumnIndexOrThrow(_cursor, "tv_archive")
            val _cursorIndexOfDirectSource: Int = getColumnIndexOrThrow(_cursor, "direct_source")
            val _cursorIndexOfTvArchiveDuration: Int = getColumnIndexOrThrow(_cursor, "tv_archive_duration")
            val _cursorIndexOfParentalControl: Int = getColumnIndexOrThrow(_cursor, "parental_control")
            val _cursorIndexOfFavourite: Int = getColumnIndexOrThrow(_cursor, "favourite")
            val _cursorIndexOfDefaultCategoryIndex: Int = getColumnIndexOrThrow(_cursor, "default_category_index")
            val _cursorIndexOfSetAsDefault: Int = getColumnIndexOrThrow(_cursor, "set_as_default")
            val _cursorIndexOfArchive: Int = getColumnIndexOrThrow(_cursor, "archive")
            val _cursorIndexOfChannelArchive: Int = getColumnIndexOrThrow(_cursor, "channelarchive")
            val _cursorIndexOfProgrammeTitle: Int = getColumnIndexOrThrow(_cursor, "programme_title")
            val _cursorIndexOfProgrammeDesc: Int = getColumnIndexOrThrow(_cursor, "programme_desc")
            val _cursorIndexOfStartTime: Int = getColumnIndexOrThrow(_cursor, "start_time")
            val _cursorIndexOfEndTime: Int = getColumnIndexOrThrow(_cursor, "end_time")
            val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
            // Capacity is taken from getCount, so the list does not grow while filling; with 3
            // matching rows it starts with room for 3.
            val _result: ArrayList<LiveChannelModelForSc> =
                ArrayList<LiveChannelModelForSc>(_cursor.getCount())
            // Each pass maps the current row into a fresh model, reusing the column indexes found
            // above for every row.
            while (_cursor.moveToNext()) {
                val _item: LiveChannelModelForSc
                val _tmpUid: Long
                _tmpUid = _cursor.getLong(_cursorIndexOfUid)
                val _tmpChannelUid: Long
                _tmpChannelUid = _cursor.getLong(_cursorIndexOfChannelUid)
                val _tmpConnectionId: Long
                _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId)
                val _tmpCategoryId: String?
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmpCategoryId = null
                } else {
                    _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId)
                }
                val _tmpChannelCountPerGroup: Int
                _tmpChannelCountPerGroup = _cursor.getInt(_cursorIndexOfChannelCountPerGroup)
                val _tmpCategoryName: String?
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                    _tmpCategoryName = null
                } else {
                    _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName)
                }
                val _tmpNum: Long
                _tmpNum = _cursor.getLong(_cursorIndexOfNum)
                val _tmpName: String?
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName)
                }
                val _tmpStreamType: String?
                if (_cursor.isNull(_cursorIndexOfStreamType)) {
                    _tmpStreamType = null
                } else {
                    _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType)
                }
                val _tmpStreamId: String?
                if (_cursor.isNull(_cursorIndexOfStreamId)) {
                    _tmpStreamId = null
                } else {
                    _tmpStreamId = _cursor.getString(_cursorIndexOfStreamId)
                }
                val _tmpStreamIcon: String?
                if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                    _tmpStreamIcon = null
                } else {
                    _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon)
                }
                val _tmpEpgChannelId: String?
                if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                    _tmpEpgChannelId = null
                } else {
                    _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId)
                }
                val _tmpUserAgent: String?
                if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                    _tmpUserAgent = null
                } else {
                    _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent)
                }
                val _tmpAdded: String?
                if (_cursor.isNull(_cursorIndexOfAdded)) {
                    _tmpAdded = null
                } else {
                    _tmpAdded = _cursor.getString(_cursorIndexOfAdded)
                }
                val _tmpCustomSid: String?
                if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                    _tmpCustomSid = null
                } else {
                    _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid)
                }
                val _tmpTvArchive: String?
                if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                    _tmpTvArchive = null
                } else {
                    _tmpTvArchive = _cursor.getString(_cursorIndexOfTvArchive)
                }
                val _tmpDirectSource: String?
                if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                    _tmpDirectSource = null
                } else {
                    _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource)
                }
                val _tmpTvArchiveDuration: String?
                if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                    _tmpTvArchiveDuration = null
                } else {
                    _tmpTvArchiveDuration = _cursor.getString(_cursorIndexOfTvArchiveDuration)
                }
                val _tmpParentalControl: Boolean
                val _tmp: Int
                _tmp = _cursor.getInt(_cursorIndexOfParentalControl)
                _tmpParentalControl = _tmp != 0
                val _tmpFavourite: Boolean
                val _tmp_1: Int
                _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite)
                _tmpFavourite = _tmp_1 != 0
                val _tmpDefaultCategoryIndex: Int
                _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex)
                val _tmpSetAsDefault: Boolean
                val _tmp_2: Int
                _tmp_2 = _cursor.getInt(_cursorIndexOfSetAsDefault)
                _tmpSetAsDefault = _tmp_2 != 0
                val _tmpArchive: Boolean
                val _tmp_3: Int
                _tmp_3 = _cursor.getInt(_cursorIndexOfArchive)
                _tmpArchive = _tmp_3 != 0
                val _tmpChannelArchive: Boolean
                val _tmp_4: Int
                _tmp_4 = _cursor.getInt(_cursorIndexOfChannelArchive)
                _tmpChannelArchive = _tmp_4 != 0
                val _tmpProgrammeTitle: String?
                if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
                    _tmpProgrammeTitle = null
                } else {
                    _tmpProgrammeTitle = _cursor.getString(_cursorIndexOfProgrammeTitle)
                }
                val _tmpProgrammeDesc: String?
                if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
                    _tmpProgrammeDesc = null
                } else {
                    _tmpProgrammeDesc = _cursor.getString(_cursorIndexOfProgrammeDesc)
                }
                val _tmpStartTime: Long
                _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime)
                val _tmpEndTime: Long
                _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime)
                val _tmpStatus: PSReminderStatus?
                val _tmp_5: String?
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmp_5 = null
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfStatus)
                }
                // One NULL status anywhere aborts the loop and the method, and the items already
                // added are discarded.
                _tmpStatus = __converter.enumPSReminderValue(_tmp_5!!)
                _item = LiveChannelModelForSc(_tmpUid,_tmpChannelUid,_tmpConnectionId,_tmpCategoryId,_tmpChannelCountPerGroup,_tmpCategoryName,_tmpNum,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpTvArchive,_tmpDirectSource,_tmpTvArchiveDuration,_tmpParentalControl,_tmpFavourite,_tmpDefaultCategoryIndex,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpProgrammeTitle,_tmpProgrammeDesc,_tmpStartTime,_tmpEndTime,_tmpStatus)
                // Items are appended in cursor order.
                _result.add(_item)
            }
            // Returned inside try, so finally still closes the cursor and releases the query
            // afterwards.
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }
}
