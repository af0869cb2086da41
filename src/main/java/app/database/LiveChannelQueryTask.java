/*
 * Executes a prepared query on the database of a LiveChannelDaoImpl and builds one
 * LiveChannelModel for each row, reading 28 columns by name. Text columns map NULL to null, flag
 * columns map integers to booleans, and numeric ids and counts are read directly. The cursor is
 * closed and the query released once reading ends, so each task serves one call.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Reads every row of the query result into a list of {@link LiveChannelModel}.
 */
public final class LiveChannelQueryTask implements Callable {
    /**
     * Only its database is used here.
     */
    public final LiveChannelDaoImpl dao;
    /**
     * Prepared query with bound arguments; it is released in the finally block of call, so it
     * serves a single execution.
     */
    public final RoomSQLiteQuery query;

    public LiveChannelQueryTask(LiveChannelDaoImpl liveChannelDaoImpl, RoomSQLiteQuery query) {
        this.dao = liveChannelDaoImpl;
        this.query = query;
    }

    @Override
    public final Object call() {
        // The null argument means no cancellation signal is passed; the cursor is closed in the
        // finally block.
        Cursor cursor = DBUtil.query(this.dao.database, query, false, null);
        try {
            // Indexes are looked up once before the loop. A missing column name throws
            // immediately, so the query must select every one of these 28 columns; for example,
            // selecting only uid and name fails here.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "num");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor, "stream_icon");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
            int columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursor, "added");
            int columnIndex15 = CursorUtil.getColumnIndexOrThrow(cursor, "custom_sid");
            int columnIndex16 = CursorUtil.getColumnIndexOrThrow(cursor, "direct_source");
            int columnIndex17 = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive");
            int columnIndex18 = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive_id");
            int columnIndex19 = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive_duration");
            int columnIndex20 = CursorUtil.getColumnIndexOrThrow(cursor, "is_adult");
            int columnIndex21 = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
            int columnIndex22 = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
            int columnIndex23 = CursorUtil.getColumnIndexOrThrow(cursor, "set_as_default");
            int columnIndex24 = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
            int columnIndex25 = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
            int columnIndex26 = CursorUtil.getColumnIndexOrThrow(cursor, "channel_archive");
            int columnIndex27 = CursorUtil.getColumnIndexOrThrow(cursor, "linkM3u8");
            int columnIndex28 = CursorUtil.getColumnIndexOrThrow(cursor, "linkTS");
            // Presized to the row count; an empty result yields an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long uid = cursor.getLong(columnIndex);
                long connectionId = cursor.getLong(columnIndex2);
                // uid, connectionId and num use getLong, while the two count columns below use
                // getInt.
                long num = cursor.getLong(columnIndex3);
                int channelCountPerGroup = cursor.getInt(columnIndex4);
                int defaultCategoryIndex = cursor.getInt(columnIndex5);
                // Every text column is checked with isNull first so stored NULLs become Java
                // nulls. tv_archive and its id and duration are also read as text.
                String categoryId = cursor.isNull(columnIndex6) ? null : cursor.getString(columnIndex6);
                String categoryName = cursor.isNull(columnIndex7) ? null : cursor.getString(columnIndex7);
                String name = cursor.isNull(columnIndex8) ? null : cursor.getString(columnIndex8);
                String streamType = cursor.isNull(columnIndex9) ? null : cursor.getString(columnIndex9);
                String streamId = cursor.isNull(columnIndex10) ? null : cursor.getString(columnIndex10);
                String streamIcon = cursor.isNull(columnIndex11) ? null : cursor.getString(columnIndex11);
                String epgChannelId = cursor.isNull(columnIndex12) ? null : cursor.getString(columnIndex12);
                String userAgent = cursor.isNull(columnIndex13) ? null : cursor.getString(columnIndex13);
                String added = cursor.isNull(columnIndex14) ? null : cursor.getString(columnIndex14);
                String customSid = cursor.isNull(columnIndex15) ? null : cursor.getString(columnIndex15);
                String directSource = cursor.isNull(columnIndex16) ? null : cursor.getString(columnIndex16);
                String tvArchive = cursor.isNull(columnIndex17) ? null : cursor.getString(columnIndex17);
                String tvArchiveId = cursor.isNull(columnIndex18) ? null : cursor.getString(columnIndex18);
                String tvArchiveDuration = cursor.isNull(columnIndex19) ? null : cursor.getString(columnIndex19);
                // Flag columns hold integers and any nonzero value is true, e.g. 1 gives true and
                // 0 gives false.
                boolean isAdult = cursor.getInt(columnIndex20) != 0;
                boolean parentalControl = cursor.getInt(columnIndex21) != 0;
                boolean favourite = cursor.getInt(columnIndex22) != 0;
                boolean setAsDefault = cursor.getInt(columnIndex23) != 0;
                boolean hidden = cursor.getInt(columnIndex24) != 0;
                boolean archive = cursor.getInt(columnIndex25) != 0;
                boolean channelArchive = cursor.getInt(columnIndex26) != 0;
                String linkM3u8 = cursor.isNull(columnIndex27) ? null : cursor.getString(columnIndex27);
                String linkTS = cursor.isNull(columnIndex28) ? null : cursor.getString(columnIndex28);
                // Arguments follow the constructor's order of 28 parameters. Many neighbours are
                // Strings or booleans, so swapping two, say linkM3u8 and linkTS, would still
                // compile but fill the wrong fields.
                LiveChannelModel liveChannelModel = new LiveChannelModel(uid, connectionId, num, channelCountPerGroup, defaultCategoryIndex, categoryId, categoryName, name, streamType, streamId, streamIcon, epgChannelId, userAgent, added, customSid, directSource, tvArchive, tvArchiveId, tvArchiveDuration, isAdult, parentalControl, favourite, setAsDefault, hidden, archive, channelArchive, linkM3u8, linkTS);
                arrayList.add(liveChannelModel);
            }
            // Typed as Object because Callable is raw; the value is an ArrayList of
            // LiveChannelModel.
            return arrayList;
        } finally {
            // Both steps run even if a column lookup throws. Releasing returns the query to Room's
            // pool, so it must not be used afterwards.
            cursor.close();
            query.release();
        }
    }
}
