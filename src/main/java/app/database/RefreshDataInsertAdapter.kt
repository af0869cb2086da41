/*
 * Maps a RefreshDataModel onto the six placeholders of a RefreshDataModel insert for Room's
 * EntityInsertionAdapter, binding values by position in the column order of createQuery.
 */
package app.database

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel

/**
 * Adapter for RefreshDataDao
 *
 * @param [dao] RefreshDataDaoImpl instance
 *
 *
 */
class RefreshDataInsertAdapter(
    private val dao: RefreshDataDaoImpl,
    database: PSDatabase
) : EntityInsertionAdapter<RefreshDataModel>(database) {

    /**
     * nullif(?, 0) stores a uid of 0 as NULL, and OR ABORT throws on a conflicting row.
     */
    override fun createQuery(): String =
        "INSERT OR ABORT INTO `RefreshDataModel` (`uid`,`connectionId`,`stream_type`,`created_at`,`updated_at`,`count`) VALUES (nullif(?, 0),?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: RefreshDataModel) {
        statement.bindLong(1, entity.uid)
        statement.bindLong(2, entity.connectionId)
        // streamType is nullable in the model, but the !! makes a null throw NullPointerException
        // before anything is written; otherwise its constant name is stored.
        val tmp: String? = entity.streamType!!.name
        if (tmp == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, tmp)
        }
        statement.bindLong(4, entity.created_at)
        statement.bindLong(5, entity.updated_at)
        // A missing count is stored as NULL, so a stored 0 always means a real count of zero.
        if (entity.count == null) {
            statement.bindNull(6)
        } else {
            statement.bindLong(6, entity.count!!.toLong())
        }
    }


}
