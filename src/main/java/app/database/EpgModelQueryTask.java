/*
 * Executes a prepared query on the database of an EpgDaoImpl2 and builds one EPGModel from six
 * named columns of the first row, releasing the cursor and the query when done.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel;

import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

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

        Cursor cursor = DBUtil.query(database, roomQuery, false, null);
        try {
            // Six columns are located by name; a result lacking any of them throws here before any
            // row is read.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "programme_title");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "end_time");
            EPGModel epgModel = null;
            // Declared outside the row check and left null when programme_title is NULL.
            String programmeTitle = null;
            // moveToFirst is false on an empty result, so epgModel stays null; any rows after the
            // first are ignored.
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
            // Runs on both the normal and the exception path; after release the query must not be
            // used again.
            cursor.close();
            this.query.release();
        }
    }
}
