package app.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel;

import java.util.concurrent.Callable;

import w4.a_2;
import w4.b_2;

/**
 * Reads the first row of the query result as an {@link EPGModel}, or null when there is none.
 */
public final class EpgModelQueryTask implements Callable {
    public final EpgDaoImpl2 dao;
    public final RoomSQLiteQuery query;

    public EpgModelQueryTask(EpgDaoImpl2 epgDaoImpl, RoomSQLiteQuery query) {
        this.dao = epgDaoImpl;
        this.query = query;
    }

    @Override
    public final Object call() {
        RoomDatabase database = dao.database;
        RoomSQLiteQuery roomQuery = this.query;

        Cursor cursor = b_2.f(database, roomQuery, false, null);
        try {
            // Column indexes are looked up by name once, before iterating, so SELECT column order
            // does not matter.
            int columnIndex = a_2.e(cursor, "uid");
            int columnIndex2 = a_2.e(cursor, "connectionId");
            int columnIndex3 = a_2.e(cursor, "epg_channel_id");
            int columnIndex4 = a_2.e(cursor, "programme_title");
            int columnIndex5 = a_2.e(cursor, "start_time");
            int columnIndex6 = a_2.e(cursor, "end_time");
            EPGModel epgModel = null;
            String programmeTitle = null;
            // Only the first row is read; extra rows are ignored and an empty result returns null.
            if (cursor.moveToFirst()) {
                long uid = cursor.getLong(columnIndex);
                long connectionId = cursor.getLong(columnIndex2);
                String epgChannelId = cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3);
                if (!cursor.isNull(columnIndex4)) {
                    programmeTitle = cursor.getString(columnIndex4);
                }
                epgModel = new EPGModel(uid, connectionId, epgChannelId, programmeTitle, cursor.getLong(columnIndex5), cursor.getLong(columnIndex6));
            }
            return epgModel;
        } finally {
            // Both the cursor and the query are released even when reading fails, so the pooled
            // query can be reused.
            cursor.close();
            this.query.release();
        }
    }
}
