/*
 * Binds the fields of a HistoryModel to a prepared INSERT into the HistoryModel table. createQuery
 * supplies SQL with thirteen placeholders. bind fills those placeholders by index in the same
 * column order, and writes SQL NULL for each null field.
 */
package app.database

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel

class HistoryModelInsertionAdapter(
    private val converter: HistoryDaoImpl,
    __db: PSDatabase
):EntityInsertionAdapter<HistoryModel>(__db){
    override fun createQuery(): String {
        // nullif(?, 0) stores a uid of 0 as NULL rather than as key 0. OR ABORT makes a
        // conflicting row fail the statement.
        return "INSERT OR ABORT INTO `HistoryModel` (`uid`,`connectionId`,`stream_type`,`stream_id`,`series_id`,`play_name`,`first_watch_at`,`last_watch_at`,`total_length`,`current_length`,`playing_url`,`player_type`,`category_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    override fun bind(statement: SupportSQLiteStatement, entity: HistoryModel) {
        statement.bindLong(1, entity.uid)
        statement.bindLong(2, entity.connectionId)
        // stream_type is turned into text through the converter that the DAO holds, and a null
        // result binds NULL.
        val _tmpStream_type = converter.converter.fromStreamType(entity.stream_type)
        if (_tmpStream_type == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, _tmpStream_type)
        }
        if (entity.stream_id == null) {
            statement.bindNull(4)
        } else {
            // The !! only reads again a property that was just checked for null; each nullable
            // text column follows this same null-or-string pattern.
            statement.bindString(4, entity.stream_id!!)
        }
        if (entity.series_id == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5, entity.series_id!!)
        }
        if (entity.play_name == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6, entity.play_name!!)
        }
        if (entity.first_watch_at == null) {
            statement.bindNull(7)
        } else {
            statement.bindString(7, entity.first_watch_at!!)
        }
        if (entity.last_watch_at == null) {
            statement.bindNull(8)
        } else {
            statement.bindString(8, entity.last_watch_at!!)
        }
        if (entity.total_length == null) {
            statement.bindNull(9)
        } else {
            statement.bindString(9, entity.total_length!!)
        }
        if (entity.current_length == null) {
            statement.bindNull(10)
        } else {
            statement.bindString(10, entity.current_length!!)
        }
        if (entity.playing_url == null) {
            statement.bindNull(11)
        } else {
            statement.bindString(11, entity.playing_url!!)
        }
        if (entity.player_type == null) {
            statement.bindNull(12)
        } else {
            statement.bindString(12, entity.player_type!!)
        }
        // The categoryId property fills the category_id column, which is the thirteenth
        // placeholder.
        if (entity.categoryId == null) {
            statement.bindNull(13)
        } else {
            statement.bindString(13, entity.categoryId!!)
        }
    }
}
