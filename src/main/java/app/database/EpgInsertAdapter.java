/*
 * Binds an EPGModel into a six-column INSERT on the EPGModel table: createQuery supplies the SQL
 * and bind fills it for each entity that Room's insertion adapter inserts.
 */
package app.database;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel;

public final class EpgInsertAdapter extends EntityInsertionAdapter {

    public EpgInsertAdapter(PSDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Any object that is not an EPGModel fails here with ClassCastException.
        EPGModel ePGModel = (EPGModel) obj;
        statement.bindLong(1, ePGModel.getUid());
        statement.bindLong(2, ePGModel.getConnectionId());
        if (ePGModel.getEpg_channel_id() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, ePGModel.getEpg_channel_id());
        }
        if (ePGModel.getProgramme_title() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, ePGModel.getProgramme_title());
        }
        statement.bindLong(5, ePGModel.getStart_time());
        statement.bindLong(6, ePGModel.getEnd_time());
    }

    @Override
    public final String createQuery() {
        // The bind positions 1 to 6 follow this column list. nullif turns a uid of 0 into NULL,
        // and any other uid, such as 42, is inserted as given. OR ABORT makes a constraint
        // violation fail this insert with an error.
        return "INSERT OR ABORT INTO `EPGModel` (`uid`,`connectionId`,`epg_channel_id`,`programme_title`,`start_time`,`end_time`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }
}
