/*
 * Runs a prepared series query against a SeriesDaoImpl's database and turns every result row into
 * a SeriesModel. The caller acquires and binds the RoomSQLiteQuery and passes it in with the DAO.
 * call() looks up 31 column indexes by name, reads each row into locals and builds the model
 * positionally. The cursor is closed and the query released in finally, so a second call on the
 * same instance would run a query already returned to Room's pool.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SeriesQueryCallable implements Callable {
    public final SeriesDaoImpl seriesDao;
    /**
     * It must already have its arguments bound, because call() only executes it and then releases
     * it.
     */
    public final RoomSQLiteQuery statement;

    public SeriesQueryCallable(SeriesDaoImpl seriesDao, RoomSQLiteQuery statement) {
        this.seriesDao = seriesDao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // No cancellation signal and no copying: the query runs synchronously on whichever thread
        // invokes call(), so the caller chooses the executor.
        Cursor cursor = DBUtil.query(seriesDao.__db, statement, false, null);
        // Assigned only inside try, so if a column lookup or a row read throws, the exception
        // propagates after cleanup and no partial list is returned.
        ArrayList list;
        try {
            // A missing column name throws IllegalArgumentException before any row is read;
            // looking columns up by name keeps the mapping independent of SELECT * column order.
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int numIndex = CursorUtil.getColumnIndexOrThrow(cursor, "num");
            int channelCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
            int defaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int seriesIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "series_id");
            int streamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
            int plotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plot");
            int castIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cast");
            int directorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "director");
            int genreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
            int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
            int lastModifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_modified");
            int yearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "year");
            int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
            int rating5BasedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating_5based");
            int backdropIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop");
            int youtubeTrailerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "youtube_trailer");
            int episodeRunTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episode_run_time");
            int coverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
            int userAgentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
            int parentalControlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
            int favouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
            int hiddenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
            int archiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
            int tmdbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_id");
            int tmdbLogoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_logo");
            int tmdbBackdropIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_backdrop");
            // Presized from getCount; a query with no matches returns an empty list, never null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long uid = cursor.getLong(uidIndex);
                long connectionId = cursor.getLong(connectionIdIndex);
                long num = cursor.getLong(numIndex);
                // channel_count_per_group and default_category_index are read as int, while uid,
                // connectionId and num above are read as long.
                int channelCount = cursor.getInt(channelCountIndex);
                int defaultCategory = cursor.getInt(defaultCategoryIndex);
                // Every text column goes through isNull first so that a SQL NULL becomes a Java
                // null explicitly.
                String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                String categoryName = cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String seriesId = cursor.isNull(seriesIdIndex) ? null : cursor.getString(seriesIdIndex);
                String streamType = cursor.isNull(streamTypeIndex) ? null : cursor.getString(streamTypeIndex);
                String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
                String director = cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex);
                String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
                String lastModified = cursor.isNull(lastModifiedIndex) ? null : cursor.getString(lastModifiedIndex);
                String year = cursor.isNull(yearIndex) ? null : cursor.getString(yearIndex);
                String rating = cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex);
                String rating5Based = cursor.isNull(rating5BasedIndex) ? null : cursor.getString(rating5BasedIndex);
                String backdrop = cursor.isNull(backdropIndex) ? null : cursor.getString(backdropIndex);
                String youtubeTrailer = cursor.isNull(youtubeTrailerIndex) ? null : cursor.getString(youtubeTrailerIndex);
                String episodeRunTime = cursor.isNull(episodeRunTimeIndex) ? null : cursor.getString(episodeRunTimeIndex);
                String cover = cursor.isNull(coverIndex) ? null : cursor.getString(coverIndex);
                String userAgent = cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex);
                // Flags are stored as integers, and any nonzero value counts as true: 1 or 2 gives
                // true, 0 gives false.
                boolean parentalControl = cursor.getInt(parentalControlIndex) != 0;
                boolean favourite = cursor.getInt(favouriteIndex) != 0;
                boolean hidden = cursor.getInt(hiddenIndex) != 0;
                boolean archive = cursor.getInt(archiveIndex) != 0;
                String tmdbId = cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex);
                String tmdbLogo = cursor.isNull(tmdbLogoIndex) ? null : cursor.getString(tmdbLogoIndex);
                String tmdbBackdrop = cursor.isNull(tmdbBackdropIndex) ? null : cursor.getString(tmdbBackdropIndex);
                // The constructor is positional with 31 arguments, 22 of them String, so the order
                // must match SeriesModel exactly; swapping two strings such as plot and cast would
                // still compile but would put the values into the wrong fields.
                list.add(new SeriesModel(uid, connectionId, num, channelCount, defaultCategory, categoryId,
                        categoryName, name, seriesId, streamType, plot, cast, director, genre, releaseDate,
                        lastModified, year, rating, rating5Based, backdrop, youtubeTrailer, episodeRunTime, cover,
                        userAgent, parentalControl, favourite, hidden, archive, tmdbId, tmdbLogo, tmdbBackdrop));
            }
        } finally {
            // Runs whether the mapping succeeded or threw, so the cursor is always closed and the
            // pooled query is always handed back.
            cursor.close();
            statement.release();
        }
        return list;
    }
}
