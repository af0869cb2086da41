/*
 * Writes a LiveChannelModelForSc, a channel row that also carries programme title, description,
 * start and end times and a status, into the LiveChannelModelForSc table through Room's
 * EntityInsertionAdapter. createQuery supplies a 29-column INSERT, and bind fills its placeholders
 * by position in that same order, so the two must change together.
 */
package app.database

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModelForSc

class LiveChannelInsertAdapter2(
    private val dao: LiveChannelReminderDaoImpl,
    psDatabase: PSDatabase
) :
    EntityInsertionAdapter<LiveChannelModelForSc>(psDatabase) {

    /**
     * As in the other insert adapters, nullif(?, 0) stores a uid of 0 as NULL, and OR ABORT makes
     * a conflicting row throw rather than overwrite.
     */
    override fun createQuery(): String =
        "INSERT OR ABORT INTO `LiveChannelModelForSc` (`uid`,`channelUid`,`connection_id`,`category_id`,`channel_count_per_group`,`category_name`,`num`,`name`,`stream_type`,`stream_id`,`stream_icon`,`epg_channel_id`,`user_agent`,`added`,`custom_sid`,`tv_archive`,`direct_source`,`tv_archive_duration`,`parental_control`,`favourite`,`default_category_index`,`set_as_default`,`archive`,`channelarchive`,`programme_title`,`programme_desc`,`start_time`,`end_time`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"


    override fun bind(statement: SupportSQLiteStatement, value: LiveChannelModelForSc) {
        val entity = value
        // uid, channelUid and connection_id are non-null Longs bound directly at 1 to 3; only uid
        // passes through nullif.
        statement.bindLong(1, entity.uid)
        statement.bindLong(2, entity.channelUid)
        statement.bindLong(3, entity.connection_id)
        if (entity.category_id == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, entity.category_id!!)
        }
        // channel_count_per_group is an Int, widened with toLong because bindLong takes a Long;
        // default_category_index at 21 is handled the same way.
        statement.bindLong(5, entity.channel_count_per_group.toLong())
        if (entity.category_name == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6, entity.category_name!!)
        }
        statement.bindLong(7, entity.num)
        if (entity.name == null) {
            statement.bindNull(8)
        } else {
            statement.bindString(8, entity.name!!)
        }
        if (entity.stream_type == null) {
            statement.bindNull(9)
        } else {
            statement.bindString(9, entity.stream_type!!)
        }
        if (entity.stream_id == null) {
            statement.bindNull(10)
        } else {
            statement.bindString(10, entity.stream_id!!)
        }
        if (entity.stream_icon == null) {
            statement.bindNull(11)
        } else {
            statement.bindString(11, entity.stream_icon!!)
        }
        if (entity.epg_channel_id == null) {
            statement.bindNull(12)
        } else {
            statement.bindString(12, entity.epg_channel_id!!)
        }
        if (entity.user_agent == null) {
            statement.bindNull(13)
        } else {
            statement.bindString(13, entity.user_agent!!)
        }
        if (entity.added == null) {
            statement.bindNull(14)
        } else {
            statement.bindString(14, entity.added!!)
        }
        if (entity.custom_sid == null) {
            statement.bindNull(15)
        } else {
            statement.bindString(15, entity.custom_sid!!)
        }
        if (entity.tv_archive == null) {
            statement.bindNull(16)
        } else {
            statement.bindString(16, entity.tv_archive!!)
        }
        if (entity.direct_source == null) {
            statement.bindNull(17)
        } else {
            statement.bindString(17, entity.direct_source!!)
        }
        if (entity.tv_archive_duration == null) {
            statement.bindNull(18)
        } else {
            statement.bindString(18, entity.tv_archive_duration!!)
        }
        // Five flags, parental_control through channelarchive, are stored as 1 for true and 0 for
        // false at placeholders 19, 20, 22, 23 and 24.
        val tmp: Int = if (entity.parental_control) 1 else 0
        statement.bindLong(19, tmp.toLong())
        val tmp_1: Int = if (entity.favourite) 1 else 0
        statement.bindLong(20, tmp_1.toLong())
        statement.bindLong(21, entity.default_category_index.toLong())
        val tmp_2: Int = if (entity.set_as_default) 1 else 0
        statement.bindLong(22, tmp_2.toLong())
        val tmp_3: Int = if (entity.archive) 1 else 0
        statement.bindLong(23, tmp_3.toLong())
        val tmp_4: Int = if (entity.channelarchive) 1 else 0
        statement.bindLong(24, tmp_4.toLong())
        if (entity.programme_title == null) {
            statement.bindNull(25)
        } else {
            statement.bindString(25, entity.programme_title!!)
        }
        if (entity.programme_desc == null) {
            statement.bindNull(26)
        } else {
            statement.bindString(26, entity.programme_desc!!)
        }
        // start_time and end_time are non-null Longs bound unchanged, so each row gets both times.
        statement.bindLong(27, entity.start_time)
        statement.bindLong(28, entity.end_time)
        // status is saved by its enum constant name in the last placeholder, 29, so renaming a
        // constant changes the text that gets written.
        val tmp_5: String? = entity.status.name
        if (tmp_5 == null) {
            statement.bindNull(29)
        } else {
            statement.bindString(29, tmp_5)
        }
    }


}
