/*
 * Writes LiveChannelModel objects into the LiveChannelModel table for Room. createQuery supplies
 * one INSERT with 28 placeholders, and bind fills them from an entity's getters. Room prepares the
 * statement once, then calls bind for each entity before running it. Text fields may be null and
 * are written as SQL NULL, while boolean flags are written as 1 or 0.
 */
package app.database;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;

public final class LiveChannelInsertAdapter extends EntityInsertionAdapter<LiveChannelModel> {
    public LiveChannelInsertAdapter(final PSDatabase database) {
        super(database);
    }

    // nullif(?, 0) turns a uid of 0 into NULL so SQLite assigns a new row id
    @Override
    public final String createQuery() {
        // OR ABORT turns a constraint conflict, such as inserting a uid that already exists, into
        // an error for this statement. The statement's changes are undone instead of the existing
        // row being replaced or skipped.
        return "INSERT OR ABORT INTO `LiveChannelModel` (`uid`,`connectionId`,`num`,`channel_count_per_group`,`default_category_index`,`category_id`,`category_name`,`name`,`stream_type`,`stream_id`,`stream_icon`,`epg_channel_id`,`userAgent`,`added`,`custom_sid`,`direct_source`,`tv_archive`,`tv_archive_id`,`tv_archive_duration`,`is_adult`,`parental_control`,`favourite`,`set_as_default`,`hidden`,`archive`,`channel_archive`,`linkM3u8`,`linkTS`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Placeholder positions follow the column list in createQuery exactly, from 1 for uid to 28
     * for linkTS. Adding or moving a column means changing both places, or values land in the
     * wrong columns.
     */
    @Override
    public final void bind(final SupportSQLiteStatement statement, final LiveChannelModel entity) {
        // A uid of 0 becomes NULL through nullif and gets a fresh row id. A uid of 42 is inserted
        // as row 42, and the statement aborts if that row already exists.
        statement.bindLong(1, entity.getUid());
        statement.bindLong(2, entity.getConnectionId());
        statement.bindLong(3, entity.getNum());
        statement.bindLong(4, entity.getChannel_count_per_group());
        statement.bindLong(5, entity.getDefault_category_index());
        // Each nullable string is checked first because the platform's bindString throws on null,
        // and bindNull stores SQL NULL instead.
        if (entity.getCategory_id() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getCategory_id());
        }
        if (entity.getCategory_name() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getCategory_name());
        }
        if (entity.getName() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getName());
        }
        if (entity.getStream_type() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getStream_type());
        }
        if (entity.getStream_id() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.getStream_id());
        }
        if (entity.getStream_icon() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.getStream_icon());
        }
        if (entity.getEpg_channel_id() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.getEpg_channel_id());
        }
        if (entity.getUserAgent() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, entity.getUserAgent());
        }
        if (entity.getAdded() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, entity.getAdded());
        }
        if (entity.getCustom_sid() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, entity.getCustom_sid());
        }
        if (entity.getDirect_source() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, entity.getDirect_source());
        }
        if (entity.getTv_archive() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, entity.getTv_archive());
        }
        if (entity.getTv_archive_id() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, entity.getTv_archive_id());
        }
        if (entity.getTv_archive_duration() == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, entity.getTv_archive_duration());
        }
        // Booleans go in as integers because SQLite has no boolean type, so true binds 1 and false
        // binds 0.
        statement.bindLong(20, entity.is_adult() ? 1 : 0);
        statement.bindLong(21, entity.getParental_control() ? 1 : 0);
        // The favourite value written here is what LiveChannelFavouriteResetQuery later clears by
        // matching 1.
        statement.bindLong(22, entity.getFavourite() ? 1 : 0);
        statement.bindLong(23, entity.getSet_as_default() ? 1 : 0);
        statement.bindLong(24, entity.getHidden() ? 1 : 0);
        statement.bindLong(25, entity.getArchive() ? 1 : 0);
        statement.bindLong(26, entity.getChannel_archive() ? 1 : 0);
        // The two link fields close the list at positions 27 and 28, after the seven flag columns
        // at 20 to 26.
        if (entity.getLinkM3u8() == null) {
            statement.bindNull(27);
        } else {
            statement.bindString(27, entity.getLinkM3u8());
        }
        if (entity.getLinkTS() == null) {
            statement.bindNull(28);
        } else {
            statement.bindString(28, entity.getLinkTS());
        }
    }
}
