/*
 * Writes VodModel objects into the VodModel table for Room. createQuery gives a single INSERT with
 * 27 placeholders, and bind copies one entity's getters into them before each execution. Nullable
 * text becomes SQL NULL and flags become 1 or 0, so the stored row mirrors the model field by
 * field.
 */
package app.database;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel;

public final class VodInsertAdapter extends EntityInsertionAdapter<VodModel> {
    public VodInsertAdapter(final PSDatabase database) {
        super(database);
    }

    // nullif(?, 0) turns a uid of 0 into NULL so SQLite assigns a new row id
    @Override
    public final String createQuery() {
        // OR ABORT means a conflict, such as an explicit uid that is already taken, raises a
        // constraint error. The statement is backed out rather than overwriting the existing row.
        return "INSERT OR ABORT INTO `VodModel` (`uid`,`connectionId`,`num`,`channel_count_per_group`,`default_category_index`,`category_id`,`category_name`,`stream_type`,`stream_id`,`name`,`stream_icon`,`year`,`rating`,`rating_5based`,`added`,`custom_sid`,`container_extension`,`direct_source`,`userAgent`,`is_adult`,`parental_control`,`favourite`,`hidden`,`archive`,`tmdb_id`,`tmdb_logo`,`tmdb_backdrop`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Indexes must track the column order in createQuery, which differs from
     * LiveChannelInsertAdapter: here stream_type is 8, stream_id is 9 and name is 10.
     */
    @Override
    public final void bind(final SupportSQLiteStatement statement, final VodModel entity) {
        // A uid of 0 reaches nullif and yields a new row id, while a uid of 7 is stored as 7
        // unless that id already exists.
        statement.bindLong(1, entity.getUid());
        statement.bindLong(2, entity.getConnectionId());
        statement.bindLong(3, entity.getNum());
        statement.bindLong(4, entity.getChannel_count_per_group());
        statement.bindLong(5, entity.getDefault_category_index());
        // Each optional string is tested for null because the platform statement's bindString
        // rejects null, and absent values are stored as SQL NULL.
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
        if (entity.getStream_type() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getStream_type());
        }
        if (entity.getStream_id() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getStream_id());
        }
        if (entity.getName() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.getName());
        }
        if (entity.getStream_icon() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.getStream_icon());
        }
        if (entity.getYear() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.getYear());
        }
        if (entity.getRating() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, entity.getRating());
        }
        if (entity.getRating_5based() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, entity.getRating_5based());
        }
        if (entity.getAdded() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, entity.getAdded());
        }
        if (entity.getCustom_sid() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, entity.getCustom_sid());
        }
        if (entity.getContainer_extension() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, entity.getContainer_extension());
        }
        if (entity.getDirect_source() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, entity.getDirect_source());
        }
        if (entity.getUserAgent() == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, entity.getUserAgent());
        }
        // The five flags at positions 20 to 24 are stored as integers, true as 1 and false as 0.
        statement.bindLong(20, entity.is_adult() ? 1 : 0);
        statement.bindLong(21, entity.getParental_control() ? 1 : 0);
        // VodFavouriteResetQuery relies on this column holding 1 for favourites when it resets
        // them.
        statement.bindLong(22, entity.getFavourite() ? 1 : 0);
        statement.bindLong(23, entity.getHidden() ? 1 : 0);
        statement.bindLong(24, entity.getArchive() ? 1 : 0);
        // The tmdb fields fill the final positions 25 to 27 and use the same null handling as the
        // other strings.
        if (entity.getTmdb_id() == null) {
            statement.bindNull(25);
        } else {
            statement.bindString(25, entity.getTmdb_id());
        }
        if (entity.getTmdb_logo() == null) {
            statement.bindNull(26);
        } else {
            statement.bindString(26, entity.getTmdb_logo());
        }
        if (entity.getTmdb_backdrop() == null) {
            statement.bindNull(27);
        } else {
            statement.bindString(27, entity.getTmdb_backdrop());
        }
    }
}
