/*
 * Runs a Room query prepared elsewhere against the series DAO's database and turns each result row
 * into a SeriesModel, collecting them in a list. It first looks up all 31 column positions by
 * name, then walks the cursor once. Text columns are read as null when they hold SQL NULL, and
 * integer flags are read as booleans. The cursor is closed and the query released in a finally
 * block, so both happen whether mapping succeeds or throws. Implementing Callable lets the read be
 * handed to any executor or caller that expects one.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SeriesModelQueryCallable implements Callable<List<SeriesModel>> {
    /**
     * Supplies the database through its __db field, which this callable only reads from.
     */
    public final SeriesDaoImpl dao;
    /**
     * Holds the query with its arguments already bound. It must select every column looked up
     * below, since a missing one makes getColumnIndexOrThrow throw IllegalArgumentException.
     */
    public final RoomSQLiteQuery query;

    public SeriesModelQueryCallable(final SeriesDaoImpl dao, final RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    /**
     * Returns an empty list when the query matches no rows. Any SQL or mapping error reaches the
     * caller only after the finally block has cleaned up.
     */
    @Override
    public final List<SeriesModel> call() {
        final RoomDatabase database = this.dao.__db;
        final RoomSQLiteQuery query = this.query;
        // The false argument tells DBUtil to use the cursor as returned rather than copying it
        // first, and null passes no cancellation signal.
        final Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Column indexes are resolved once by name before the loop, so each row needs only
            // positional reads and the query's column order does not matter.
            final int indexUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            final int indexConnectionId = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            final int indexNum = CursorUtil.getColumnIndexOrThrow(cursor, "num");
            final int indexChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
            final int indexDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
            final int indexCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            final int indexCategoryName = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
            final int indexName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int indexSeriesId = CursorUtil.getColumnIndexOrThrow(cursor, "series_id");
            final int indexStreamType = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
            final int indexPlot = CursorUtil.getColumnIndexOrThrow(cursor, "plot");
            final int indexCast = CursorUtil.getColumnIndexOrThrow(cursor, "cast");
            final int indexDirector = CursorUtil.getColumnIndexOrThrow(cursor, "director");
            final int indexGenre = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
            final int indexReleaseDate = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
            final int indexLastModified = CursorUtil.getColumnIndexOrThrow(cursor, "last_modified");
            // Year, rating and rating_5based are read with getString, so a stored rating of 7.5
            // reaches the model as the string 7.5.
            final int indexYear = CursorUtil.getColumnIndexOrThrow(cursor, "year");
            final int indexRating = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
            final int indexRating5Based = CursorUtil.getColumnIndexOrThrow(cursor, "rating_5based");
            final int indexBackdrop = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop");
            final int indexYoutubeTrailer = CursorUtil.getColumnIndexOrThrow(cursor, "youtube_trailer");
            final int indexEpisodeRunTime = CursorUtil.getColumnIndexOrThrow(cursor, "episode_run_time");
            final int indexCover = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
            final int indexUserAgent = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
            final int indexParentalControl = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
            final int indexFavourite = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
            final int indexHidden = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
            final int indexArchive = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
            final int indexTmdbId = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_id");
            final int indexTmdbLogo = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_logo");
            final int indexTmdbBackdrop = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_backdrop");
            // Sizing the list with getCount avoids regrowth, so 500 matching rows give an initial
            // capacity of 500.
            final ArrayList list = new ArrayList(cursor.getCount());
            // moveToNext starts before the first row, so every row is visited exactly once and an
            // empty cursor skips the loop.
            while (cursor.moveToNext()) {
                final long uid = cursor.getLong(indexUid);
                final long connectionId = cursor.getLong(indexConnectionId);
                final long num = cursor.getLong(indexNum);
                // These two counters are read with getInt, unlike uid, connectionId and num above,
                // which are read with getLong.
                final int channelCountPerGroup = cursor.getInt(indexChannelCountPerGroup);
                final int defaultCategoryIndex = cursor.getInt(indexDefaultCategoryIndex);
                String categoryId;
                // Every text column follows this pattern, so SQL NULL stays null in the model
                // instead of being read as a string.
                if (cursor.isNull(indexCategoryId)) {
                    categoryId = null;
                } else {
                    categoryId = cursor.getString(indexCategoryId);
                }
                String categoryName;
                if (cursor.isNull(indexCategoryName)) {
                    categoryName = null;
                } else {
                    categoryName = cursor.getString(indexCategoryName);
                }
                String name;
                if (cursor.isNull(indexName)) {
                    name = null;
                } else {
                    name = cursor.getString(indexName);
                }
                String seriesId;
                if (cursor.isNull(indexSeriesId)) {
                    seriesId = null;
                } else {
                    seriesId = cursor.getString(indexSeriesId);
                }
                String streamType;
                if (cursor.isNull(indexStreamType)) {
                    streamType = null;
                } else {
                    streamType = cursor.getString(indexStreamType);
                }
                String plot;
                if (cursor.isNull(indexPlot)) {
                    plot = null;
                } else {
                    plot = cursor.getString(indexPlot);
                }
                String cast;
                if (cursor.isNull(indexCast)) {
                    cast = null;
                } else {
                    cast = cursor.getString(indexCast);
                }
                String director;
                if (cursor.isNull(indexDirector)) {
                    director = null;
                } else {
                    director = cursor.getString(indexDirector);
                }
                String genre;
                if (cursor.isNull(indexGenre)) {
                    genre = null;
                } else {
                    genre = cursor.getString(indexGenre);
                }
                String releaseDate;
                if (cursor.isNull(indexReleaseDate)) {
                    releaseDate = null;
                } else {
                    releaseDate = cursor.getString(indexReleaseDate);
                }
                String lastModified;
                if (cursor.isNull(indexLastModified)) {
                    lastModified = null;
                } else {
                    lastModified = cursor.getString(indexLastModified);
                }
                String year;
                if (cursor.isNull(indexYear)) {
                    year = null;
                } else {
                    year = cursor.getString(indexYear);
                }
                String rating;
                if (cursor.isNull(indexRating)) {
                    rating = null;
                } else {
                    rating = cursor.getString(indexRating);
                }
                String rating5Based;
                if (cursor.isNull(indexRating5Based)) {
                    rating5Based = null;
                } else {
                    rating5Based = cursor.getString(indexRating5Based);
                }
                String backdrop;
                if (cursor.isNull(indexBackdrop)) {
                    backdrop = null;
                } else {
                    backdrop = cursor.getString(indexBackdrop);
                }
                String youtubeTrailer;
                if (cursor.isNull(indexYoutubeTrailer)) {
                    youtubeTrailer = null;
                } else {
                    youtubeTrailer = cursor.getString(indexYoutubeTrailer);
                }
                String episodeRunTime;
                if (cursor.isNull(indexEpisodeRunTime)) {
                    episodeRunTime = null;
                } else {
                    episodeRunTime = cursor.getString(indexEpisodeRunTime);
                }
                String cover;
                if (cursor.isNull(indexCover)) {
                    cover = null;
                } else {
                    cover = cursor.getString(indexCover);
                }
                String userAgent;
                if (cursor.isNull(indexUserAgent)) {
                    userAgent = null;
                } else {
                    userAgent = cursor.getString(indexUserAgent);
                }
                // Flags are stored as integers and any nonzero value counts as true, so 1 or 2
                // give true and 0 gives false.
                final boolean parentalControl = cursor.getInt(indexParentalControl) != 0;
                final boolean favourite = cursor.getInt(indexFavourite) != 0;
                final boolean hidden = cursor.getInt(indexHidden) != 0;
                final boolean archive = cursor.getInt(indexArchive) != 0;
                String tmdbId;
                if (cursor.isNull(indexTmdbId)) {
                    tmdbId = null;
                } else {
                    tmdbId = cursor.getString(indexTmdbId);
                }
                String tmdbLogo;
                if (cursor.isNull(indexTmdbLogo)) {
                    tmdbLogo = null;
                } else {
                    tmdbLogo = cursor.getString(indexTmdbLogo);
                }
                String tmdbBackdrop;
                if (cursor.isNull(indexTmdbBackdrop)) {
                    tmdbBackdrop = null;
                } else {
                    tmdbBackdrop = cursor.getString(indexTmdbBackdrop);
                }
                // Arguments must follow SeriesModel's constructor order. Swapping two String
                // values such as cast and director would still compile but would store them in the
                // wrong properties.
                list.add(new SeriesModel(uid, connectionId, num, channelCountPerGroup, defaultCategoryIndex, categoryId, categoryName, name, seriesId, streamType, plot, cast, director, genre, releaseDate, lastModified, year, rating, rating5Based, backdrop, youtubeTrailer, episodeRunTime, cover, userAgent, parentalControl, favourite, hidden, archive, tmdbId, tmdbLogo, tmdbBackdrop));
            }
            // The list keeps rows in cursor order, which is whatever order the query itself asks
            // for.
            return list;
        } finally {
            // Closing here frees the cursor's resources even when mapping throws halfway through
            // the rows.
            cursor.close();
            // release hands the RoomSQLiteQuery back to Room's shared pool, so this query object
            // must not be used again after call returns.
            query.release();
        }
    }
}
