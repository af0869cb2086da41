/*
 * Room DAO for RefreshDataModel rows, each holding a connection id, a stream type, creation and
 * update times and an optional count. Reads acquire a RoomSQLiteQuery, bind the arguments, and run
 * it through CoroutinesRoom.execute, mapping each cursor row into a RefreshDataModel and decoding
 * the stream type with ConnectionEnumConverter. Inserts and count updates are handed to callables
 * that run inside a Room transaction. UpdateCountCallable reaches the shared update statement and
 * the database through this instance.
 */
package app.database

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.withTransaction
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import converter.ConnectionEnumConverter
import java.util.ArrayList

class RefreshDataDaoImpl(val database: PSDatabase) : RefreshDataDao {

    /**
     * A single converter shared by both read methods turns the stored stream_type text back into a
     * PSStreamType.
     */
    val converters: ConnectionEnumConverter

    init {
        this.converters = ConnectionEnumConverter()
    }

    val insertAdapter = RefreshDataInsertAdapter(this, database)
    /**
     * UpdateCountCallable acquires this shared statement for each update and releases it when
     * done.
     */
    val updateStatement = RefreshDataUpdateStatement(database)

    override suspend fun insert(entity: RefreshDataModel) {

        // The true argument makes Room run the callable inside a transaction, and the suspend call
        // returns only after the insert finishes or rethrows its error.
        CoroutinesRoom.execute(
            database,
            true,
            RefreshDataInsertCallable(this, entity)
        )
    }



    /**
     * Returns every row for one connection, in whatever order SQLite yields them since the query
     * has no ORDER BY, and an empty list when nothing matches.
     */
    override suspend fun getRefreshDataList(connectionId: Long?): List<RefreshDataModel> {
        val statement = RoomSQLiteQuery.acquire("SELECT * From RefreshDataModel WHERE connectionId = ?", 1)
        // A null connectionId binds NULL, and connectionId = NULL is never true in SQL, so the
        // result is then empty.
        if (connectionId == null) {
            statement.bindNull(1)
        } else {
            statement.bindLong(1, connectionId)
        }

        // false means no transaction for this read, and the cancellation signal lets cancelling
        // the coroutine abort the running query.
        return CoroutinesRoom.execute(
            database,
            false,
            createCancellationSignal()
        ) {
            val _cursor = query(database, statement, false, null)
            try {
                val _cursorIndexOfUid = getColumnIndexOrThrow(_cursor, "uid")
                val _cursorIndexOfconnectionId: Int =
                    getColumnIndexOrThrow(_cursor, "connectionId")
                val _cursorIndexOfStreamType: Int = getColumnIndexOrThrow(_cursor, "stream_type")
                val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "created_at")
                val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updated_at")
                val _cursorIndexOfCount: Int = getColumnIndexOrThrow(_cursor, "count")
                // The list is presized to the cursor's row count; for example, 3 matching rows
                // give a list with capacity 3.
                val _result: MutableList<RefreshDataModel> = ArrayList(_cursor.count)
                while (_cursor.moveToNext()) {
                    val _tmpIndexUid: Long
                    _tmpIndexUid = _cursor.getLong(_cursorIndexOfUid)
                    val _tmpIndexconnectionId: Long
                    _tmpIndexconnectionId = _cursor.getLong(_cursorIndexOfconnectionId)
                    val _tmpStreamType: PSStreamType
                    val _tmpConverters: String? =
                        if (_cursor.isNull(_cursorIndexOfStreamType)) null else _cursor.getString(
                            _cursorIndexOfStreamType
                        )
                    // If toStreamType returns null, the !! throws NullPointerException and the
                    // whole read fails, not just that row.
                    _tmpStreamType = converters.toStreamType(_tmpConverters)!!
                    val _tmpCreatedAt: Long
                    _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt)
                    val _tmpUpdatedAt: Long
                    _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
                    // count is the only nullable column read here, so isNull is checked first and
                    // a NULL stays null instead of being read as a number.
                    val _tmpCount: Int?
                    if (_cursor.isNull(_cursorIndexOfCount)) {
                        _tmpCount = null
                    } else {
                        _tmpCount = _cursor.getInt(_cursorIndexOfCount)
                    }
                    _result.add(
                        RefreshDataModel(
                            _tmpIndexUid, _tmpIndexconnectionId, _tmpStreamType, _tmpCreatedAt,
                            _tmpUpdatedAt, _tmpCount
                        )
                    )
                }
                _result
            } finally {
                // Closing the cursor and releasing the statement in finally returns the pooled
                // RoomSQLiteQuery even when mapping throws; the statement must not be used after
                // release.
                _cursor.close()
                statement.release()
            }

        }
    }


    /**
     * Wraps the interface's default insertInTransaction in withTransaction, so all of its work
     * commits together or rolls back if it throws.
     */
    override suspend fun insertInTransaction(refreshData: RefreshDataModel) {
        database.withTransaction { insertRefreshDataModel(refreshData) }
    }

    /**
     * Looks up the row for one connection and stream type pair; a null in either argument binds
     * NULL and so matches nothing.
     */
    override suspend fun getRefreshData(connectionId: Long?, type: PSStreamType?):RefreshDataModel? {

        val _sql = "SELECT * From RefreshDataModel WHERE connectionId = ? AND stream_type = ?"
        val _statement = RoomSQLiteQuery.acquire(_sql, 2)
        if (connectionId == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindLong(1, connectionId)
        }
        // The stream type is matched by its enum constant name, the same text
        // RefreshDataInsertAdapter writes.
        val _tmpStreamType = type?.name
        if (_tmpStreamType == null) {
            _statement.bindNull(2)
        } else {
            _statement.bindString(2, _tmpStreamType)
        }

        return CoroutinesRoom.execute(
            database,
            false,
            createCancellationSignal()
        ) {
            val _cursor = query(database, _statement, false, null)
            try {
                val _cursorIndexOfUid = getColumnIndexOrThrow(_cursor, "uid")
                val _cursorIndexOfconnectionId: Int =
                    getColumnIndexOrThrow(_cursor, "connectionId")
                val _cursorIndexOfStreamType: Int = getColumnIndexOrThrow(_cursor, "stream_type")
                val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "created_at")
                val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updated_at")
                val _cursorIndexOfCount: Int = getColumnIndexOrThrow(_cursor, "count")
                val _sdkresult: RefreshDataModel?
                if (_cursor.moveToFirst()) {
                    val _tmpIndexUid: Long
                    _tmpIndexUid = _cursor.getLong(_cursorIndexOfUid)
                    val _tmpIndexconnectionId: Long
                    _tmpIndexconnectionId = _cursor.getLong(_cursorIndexOfconnectionId)
                    val _tmpStreamType: PSStreamType
                    val _tmpConverters: String? =
                        if (_cursor.isNull(_cursorIndexOfStreamType)) null else _cursor.getString(
                            _cursorIndexOfStreamType
                        )
                    _tmpStreamType = converters.toStreamType(_tmpConverters)!!
                    val _tmpCreatedAt: Long
                    _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt)
                    val _tmpUpdatedAt: Long
                    _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
                    val _tmpCount: Int?
                    if (_cursor.isNull(_cursorIndexOfCount)) {
                        _tmpCount = null
                    } else {
                        _tmpCount = _cursor.getInt(_cursorIndexOfCount)
                    }
                    _sdkresult = RefreshDataModel(
                        _tmpIndexUid, _tmpIndexconnectionId, _tmpStreamType, _tmpCreatedAt,
                        _tmpUpdatedAt, _tmpCount
                    )
                } else {
                    _sdkresult = null
                }
                _sdkresult
            } finally {
                _cursor.close()
                _statement.release()
            }

        }

    }

    /**
     * The callable takes updatedAt and count first, then connectionId and streamType, which is not
     * the order of this signature, so match arguments by name when editing.
     */
    override suspend fun updateRefreshData(
        connectionId: Long?,
        streamType: PSStreamType?,
        count: Int?,
        updatedAt: Long?
    ) {
        // inTransaction is true here, so the beginTransaction inside UpdateCountCallable nests
        // inside the transaction Room opens.
        CoroutinesRoom.execute(
            database,
            true,
            UpdateCountCallable(
                this,
                updatedAt,
                count,
                connectionId,
                streamType
            )
        )

    }


    // Runs the interface's default insertInTransaction body
    private suspend fun insertRefreshDataModel(refreshData: RefreshDataModel) {
        super.insertInTransaction(refreshData)
    }

}
