/*
 * Builds and binds the UPDATE that overwrites an EPG row with a model's values, finding the row by
 * that model's uid.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel;

public final class EpgUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<EPGModel> {
    public EpgUpdateAdapter(final PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // There are seven placeholders: six SET values plus the uid in the WHERE clause. OR ABORT
        // makes a constraint violation undo this statement and raise an error.
        return "UPDATE OR ABORT `EPGModel` SET `uid` = ?,`connectionId` = ?,`epg_channel_id` = ?,`programme_title` = ?,`start_time` = ?,`end_time` = ? WHERE `uid` = ?";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final EPGModel entity) {
        statement.bindLong(1, entity.getUid());
        statement.bindLong(2, entity.getConnectionId());
        if (entity.getEpg_channel_id() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getEpg_channel_id());
        }
        if (entity.getProgramme_title() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getProgramme_title());
        }
        statement.bindLong(5, entity.getStart_time());
        statement.bindLong(6, entity.getEnd_time());
        // uid is bound twice, at positions 1 and 7, so the row keeps its key. A model with uid 42
        // sets uid = 42 where uid = 42. If no row has uid 42, nothing changes.
        statement.bindLong(7, entity.getUid());
    }
}
