/*
 * Supplies Room with the UPDATE statement for EPGModelDescription rows and fills its nine
 * placeholders from one entity.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityDeletionOrUpdateAdapter;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription;

/**
 * Binds an {@link EPGModelDescription} to the UPDATE statement, matching the row by uid.
 */
public final class EpgDescriptionUpdateAdapter extends EntityDeletionOrUpdateAdapter {

    public EpgDescriptionUpdateAdapter(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint conflict abort the statement. uid appears twice, once in SET
        // and once in WHERE.
        return "UPDATE OR ABORT `EPGModelDescription` SET `uid` = ?,`connectionId` = ?,`epg_channel_id` = ?,`programme_date` = ?,`start_time` = ?,`end_time` = ?,`programme_title` = ?,`programme_desc` = ? WHERE `uid` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        EPGModelDescription entity = (EPGModelDescription) item;
        // uid goes to placeholder 1 and again to 9, so a row with uid 42 is updated WHERE uid = 42
        // and keeps uid 42.
        statement.bindLong(1, entity.getUid());
        statement.bindLong(2, entity.getConnectionId());
        // Nullable text fields are bound with bindNull when null, since bindString does not accept
        // a null value; placeholders 3, 4, 7 and 8 follow this pattern.
        if (entity.getEpg_channel_id() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getEpg_channel_id());
        }
        if (entity.getProgramme_date() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getProgramme_date());
        }
        statement.bindLong(5, entity.getStart_time());
        statement.bindLong(6, entity.getEnd_time());
        if (entity.getProgramme_title() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getProgramme_title());
        }
        if (entity.getProgramme_desc() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getProgramme_desc());
        }
        statement.bindLong(9, entity.getUid());
    }
}
