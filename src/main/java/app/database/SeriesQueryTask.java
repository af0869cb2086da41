/*
 * Executes a prepared query on the database of a SeriesDaoImpl and builds one SeriesModel per
 * result row from 31 named columns. Most fields are nullable text, four are integer flags turned
 * into booleans, and uid, connectionId, num and two counts are read as numbers. The cursor is
 * closed and the query released when the read ends, so each instance runs once.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Reads every row of the query result into a list of {@link SeriesModel}.
 */
public final class SeriesQueryTask implements Callable {
    /**
     * Only its database is read here.
     */
    public final SeriesDaoImpl dao;
    /**
     * Prepared query with bound arguments; it is released in the finally block of call and must
     * not be reused afterwards.
     */
    public final RoomSQLiteQuery query;

    public SeriesQueryTask(SeriesDaoImpl seriesDaoImpl, RoomSQLiteQuery query) {
        this.dao = seriesDaoImpl;
        this.query = query;
    }

    @Override
    public final Object call() {
        // No cancellation signal is passed; the finally block closes the cursor.
        Cursor cursor = DBUtil.query(this.dao.database, query, false, null);
        try {
            // All 31 column indexes are resolved before the loop. If the query omits any named
            // column, such as tmdb_backdrop, getColumnIndexOrThrow throws and no rows are read.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "num");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, "series_id");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor, "plot");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor, "cast");
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor, "director");
            int columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
            int columnIndex15 = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
            int columnIndex16 = CursorUtil.getColumnIndexOrThrow(cursor, "last_modified");
            int columnIndex17 = CursorUtil.getColumnIndexOrThrow(cursor, "year");
            int columnIndex18 = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
            int columnIndex19 = CursorUtil.getColumnIndexOrThrow(cursor, "rating_5based");
            int columnIndex20 = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop");
            int columnIndex21 = CursorUtil.getColumnIndexOrThrow(cursor, "youtube_trailer");
            int columnIndex22 = CursorUtil.getColumnIndexOrThrow(cursor, "episode_run_time");
            int columnIndex23 = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
            int columnIndex24 = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
            int columnIndex25 = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
            int columnIndex26 = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
            int columnIndex27 = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
            int columnIndex28 = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
            int columnIndex29 = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_id");
            int columnIndex30 = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_logo");
            int columnIndex31 = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_backdrop");
            // Presized to the row count; an empty result returns an empty list rather than null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long uid = cursor.getLong(columnIndex);
                long connectionId = cursor.getLong(columnIndex2);
                long num = cursor.getLong(columnIndex3);
                // uid, connectionId and num are read as longs, but the two count columns are read
                // with getInt.
                int channelCountPerGroup = cursor.getInt(columnIndex4);
                int defaultCategoryIndex = cursor.getInt(columnIndex5);
                String categoryId = cursor.isNull(columnIndex6) ? null : cursor.getString(columnIndex6);
                String categoryName = cursor.isNull(columnIndex7) ? null : cursor.getString(columnIndex7);
                String name = cursor.isNull(columnIndex8) ? null : cursor.getString(columnIndex8);
                // Text fields map a stored NULL to null via isNull. year, rating and rating_5based
                // are text here too, so no number parsing happens in this task.
                String seriesId = cursor.isNull(columnIndex9) ? null : cursor.getString(columnIndex9);
                String streamType = cursor.isNull(columnIndex10) ? null : cursor.getString(columnIndex10);
                String plot = cursor.isNull(columnIndex11) ? null : cursor.getString(columnIndex11);
                String cast = cursor.isNull(columnIndex12) ? null : cursor.getString(columnIndex12);
                String director = cursor.isNull(columnIndex13) ? null : cursor.getString(columnIndex13);
                String genre = cursor.isNull(columnIndex14) ? null : cursor.getString(columnIndex14);
                String releaseDate = cursor.isNull(columnIndex15) ? null : cursor.getString(columnIndex15);
                String lastModified = cursor.isNull(columnIndex16) ? null : cursor.getString(columnIndex16);
                String year = cursor.isNull(columnIndex17) ? null : cursor.getString(columnIndex17);
                String rating = cursor.isNull(columnIndex18) ? null : cursor.getString(columnIndex18);
                String rating5Based = cursor.isNull(columnIndex19) ? null : cursor.getString(columnIndex19);
                String backdrop = cursor.isNull(columnIndex20) ? null : cursor.getString(columnIndex20);
                String youtubeTrailer = cursor.isNull(columnIndex21) ? null : cursor.getString(columnIndex21);
                String episodeRunTime = cursor.isNull(columnIndex22) ? null : cursor.getString(columnIndex22);
                String cover = cursor.isNull(columnIndex23) ? null : cursor.getString(columnIndex23);
                String userAgent = cursor.isNull(columnIndex24) ? null : cursor.getString(columnIndex24);
                // Integer flags: any nonzero value reads as true, e.g. 1 gives true and 0 gives
                // false.
                boolean parentalControl = cursor.getInt(columnIndex25) != 0;
                boolean favourite = cursor.getInt(columnIndex26) != 0;
                boolean hidden = cursor.getInt(columnIndex27) != 0;
                boolean archive = cursor.getInt(columnIndex28) != 0;
                String tmdbId = cursor.isNull(columnIndex29) ? null : cursor.getString(columnIndex29);
                String tmdbLogo = cursor.isNull(columnIndex30) ? null : cursor.getString(columnIndex30);
                // The last column, tmdb_backdrop, is read inline as the final argument with the
                // same NULL check. The 31 arguments must follow the constructor's order, and since
                // most are Strings, a swap like tmdbId and tmdbLogo would compile yet store values
                // in the wrong fields.
                arrayList.add(new SeriesModel(uid, connectionId, num, channelCountPerGroup, defaultCategoryIndex, categoryId, categoryName, name, seriesId, streamType, plot, cast, director, genre, releaseDate, lastModified, year, rating, rating5Based, backdrop, youtubeTrailer, episodeRunTime, cover, userAgent, parentalControl, favourite, hidden, archive, tmdbId, tmdbLogo, cursor.isNull(columnIndex31) ? null : cursor.getString(columnIndex31)));
            }
            // Typed as Object because Callable is raw; the value is an ArrayList of SeriesModel.
            return arrayList;
        } finally {
            // Both steps run even when a lookup throws. Release hands the query back to Room's
            // pool, so it must not be used after this.
            cursor.close();
            query.release();
        }
    }
}
