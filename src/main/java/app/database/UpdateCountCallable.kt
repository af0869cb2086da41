/*
 * Runs one update through the DAO's shared RefreshDataUpdateStatement, binding its four
 * placeholders in a fixed order: 1 updatedAt, 2 count, 3 connectionId, 4 stream type name.
 */
package app.database

import com.dorvobex.purplesdk.sdknums.PSStreamType
import java.util.concurrent.Callable

// Binds updated time, count, connection id and stream type, then runs the update in a transaction
class UpdateCountCallable(
    private val dao: RefreshDataDaoImpl,
    private val updatedAt: Long?,
    private val count: Int?,
    private val connectionId: Long?,
    private val streamType: PSStreamType?
) : Callable<Unit> {

    override fun call() {
        // acquire hands out the DAO's shared compiled statement, and releasing it in the finally
        // below makes it available for reuse by the next update.
        val _stmtRelease = dao.updateStatement.acquire()
        val _argIndex = 1
        val _tmpUpdatedAt = updatedAt
        // A missing updatedAt or count is bound as NULL rather than skipped.
        if (_tmpUpdatedAt == null) {
            _stmtRelease.bindNull(_argIndex)
        } else {
            _stmtRelease.bindLong(_argIndex, _tmpUpdatedAt)
        }
        val _argIndex_1 = 2
        if (count == null) {
            _stmtRelease.bindNull(_argIndex_1)
        } else {
            _stmtRelease.bindLong(_argIndex_1, count.toLong())
        }
        val _argIndex_3 = 3
        if (connectionId == null) {
            _stmtRelease.bindNull(_argIndex_3)
        } else {
            _stmtRelease.bindLong(_argIndex_3, connectionId)
        }

        // The stream type is bound by its enum constant name, the same text the insert adapter
        // stores.
        val _argIndex_4 = 4
        val _tmpStatementDesc = streamType?.name
        if (_tmpStatementDesc == null) {
            _stmtRelease.bindNull(_argIndex_4)
        } else {
            _stmtRelease.bindString(_argIndex_4, _tmpStatementDesc)
        }
        // setTransactionSuccessful is reached only if executeUpdateDelete returns normally;
        // otherwise endTransaction rolls the update back and the exception propagates.
        dao.database.beginTransaction()
        try {
            _stmtRelease.executeUpdateDelete()
            dao.database.setTransactionSuccessful()
        }  finally {
            dao.database.endTransaction()
            // The release runs after endTransaction in the same finally, so the statement is
            // returned even when the update fails.
            dao.updateStatement.release(_stmtRelease)
        }
    }
}
