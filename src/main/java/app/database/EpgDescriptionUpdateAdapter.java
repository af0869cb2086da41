package app.database;

import a5.m_2;

import androidx.room.v_2;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription;

/**
 * Binds an {@link EPGModelDescription} to the UPDATE statement, matching the row by uid.
 */
public final class EpgDescriptionUpdateAdapter extends v_2 {

    public EpgDescriptionUpdateAdapter(PSDatabase database) {
        super(database);
    }

    @Override
    public final String e() {
        // uid is bound twice: once in the SET list and once in the WHERE clause, so the row keeps
        // its key. OR ABORT rolls back this statement on a constraint failure.
        return "UPDATE OR ABORT `EPGModelDescription` SET `uid` = ?,`connectionId` = ?,`epg_channel_id` = ?,`programme_date` = ?,`start_time` = ?,`end_time` = ?,`programme_title` = ?,`programme_desc` = ? WHERE `uid` = ?";
    }

    @Override
    public final void i(m_2 statement, Object item) {
        EPGModelDescription entity = (EPGModelDescription) item;
        // Indexes are 1-based and must follow the column order in the SQL above; reordering
        // columns there means renumbering here.
        statement.C1(1, entity.getUid());
        statement.C1(2, entity.getConnectionId());
        // Nullable text columns are bound as SQL NULL rather than passing null to the string
        // binder.
        if (entity.getEpg_channel_id() == null) {
            statement.b2(3);
        } else {
            statement.o1(3, entity.getEpg_channel_id());
        }
        if (entity.getProgramme_date() == null) {
            statement.b2(4);
        } else {
            statement.o1(4, entity.getProgramme_date());
        }
        statement.C1(5, entity.getStart_time());
        statement.C1(6, entity.getEnd_time());
        if (entity.getProgramme_title() == null) {
            statement.b2(7);
        } else {
            statement.o1(7, entity.getProgramme_title());
        }
        if (entity.getProgramme_desc() == null) {
            statement.b2(8);
        } else {
            statement.o1(8, entity.getProgramme_desc());
        }
        // Index 9 is the WHERE uid, the same value as index 1.
        statement.C1(9, entity.getUid());
    }
}
