/*
 * Runs a prepared query once and turns its first row into an EPGModelDescription, or returns null
 * when the query yields no rows. It reads through the database held by the given EpgDaoImpl and
 * releases the query in a finally block, so each instance serves a single call.
 */
package app.database;

import android.database.Cursor;

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription;

import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

@SuppressWarnings("unchecked")
public final class EpgDescriptionLoader implements Callable<EPGModelDescription> {
    /**
     * Arrives already bound. call releases it back to Room's pool, after which it must not be used
     * again.
     */
    public final androidx.room.RoomSQLiteQuery query;
    public final EpgDaoImpl dao;

    public EpgDescriptionLoader(EpgDaoImpl dao, androidx.room.RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public EPGModelDescription call() throws Exception {
        final Cursor _cursor = DBUtil.query(dao.__db, query, false, null);
        try {
            // Every column listed here, including programme_date and programme_desc, must be
            // present in the result. A missing one throws before any row is read.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
            final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
            final int _cursorIndexOfProgrammeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_date");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
            final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
            final int _cursorIndexOfProgrammeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_desc");
            final EPGModelDescription _result;
            // Only the first row is read. Extra rows are ignored, and no rows gives null.
            if (_cursor.moveToFirst()) {
                final long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                final long _tmpConnectionId;
                _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                final String _tmpEpg_channel_id;
                if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                    _tmpEpg_channel_id = null;
                } else {
                    _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
                }
                final String _tmpProgramme_date;
                if (_cursor.isNull(_cursorIndexOfProgrammeDate)) {
                    _tmpProgramme_date = null;
                } else {
                    _tmpProgramme_date = _cursor.getString(_cursorIndexOfProgrammeDate);
                }
                final long _tmpStart_time;
                _tmpStart_time = _cursor.getLong(_cursorIndexOfStartTime);
                final long _tmpEnd_time;
                _tmpEnd_time = _cursor.getLong(_cursorIndexOfEndTime);
                final String _tmpProgramme_title;
                if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
                    _tmpProgramme_title = null;
                } else {
                    _tmpProgramme_title = _cursor.getString(_cursorIndexOfProgrammeTitle);
                }
                final String _tmpProgramme_desc;
                if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
                    _tmpProgramme_desc = null;
                } else {
                    _tmpProgramme_desc = _cursor.getString(_cursorIndexOfProgrammeDesc);
                }
                // This order places programme_date between the channel id and start time, and the
                // title after end time, unlike EPGModel. The four strings can be swapped without a
                // compile error.
                _result = new EPGModelDescription(_tmpUid,_tmpConnectionId,_tmpEpg_channel_id,_tmpProgramme_date,_tmpStart_time,_tmpEnd_time,_tmpProgramme_title,_tmpProgramme_desc);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs on success and failure alike, closing the cursor and returning the query to the
            // pool.
            _cursor.close();
            query.release();
        }
    }

}
