/*
 * Builds and binds the INSERT statement Room uses to store EPGModelDescription rows, one programme
 * entry per row across eight columns; createQuery gives the SQL once and bind fills its
 * placeholders for each model.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityInsertionAdapter;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription;

public final class EpgInsertStatement extends EntityInsertionAdapter {
    public EpgInsertStatement(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint clash fail with an error; nullif turns a uid of 0 into NULL
        // so SQLite assigns the key, e.g. uid 0 gets a new id while uid 42 is stored as 42.
        String q2 = "INSERT OR ABORT INTO `EPGModelDescription` (`uid`,`connectionId`,`epg_channel_id`,`programme_date`,`start_time`,`end_time`,`programme_title`,`programme_desc`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
        return q2;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Placeholder numbers follow the column list order, so position 3 is epg_channel_id and 8
        // is programme_desc.
        EPGModelDescription description = (EPGModelDescription) obj;
        statement.bindLong(1, description.getUid());
        statement.bindLong(2, description.getConnectionId());
        // Nullable text fields go through bindNull because bindString rejects a null value.
        if (description.getEpg_channel_id() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, description.getEpg_channel_id());
        }
        if (description.getProgramme_date() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, description.getProgramme_date());
        }
        statement.bindLong(5, description.getStart_time());
        statement.bindLong(6, description.getEnd_time());
        if (description.getProgramme_title() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, description.getProgramme_title());
        }
        if (description.getProgramme_desc() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, description.getProgramme_desc());
        }
    }
}
