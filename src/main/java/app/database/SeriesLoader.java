/*
 * Runs a prepared query and maps every row into a SeriesModel, returning them as a list. Column
 * positions are looked up once by name, then each row is read field by field. Text columns turn
 * SQL NULL into Java null, integer flags become booleans, and the 31 values go to the SeriesModel
 * constructor in a fixed order. The loader reads through the database of the given SeriesDaoImpl
 * and releases the query when finished, so each instance serves one call.
 */
package app.database;

import android.database.Cursor;

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

@SuppressWarnings("unchecked")
public final class SeriesLoader implements Callable<List<SeriesModel>> {
    /**
     * Bound before construction and released in the finally of call, so a second call cannot reuse
     * it.
     */
    public final androidx.room.RoomSQLiteQuery query;
    public final SeriesDaoImpl dao;

    /**
     * Only stores the DAO and query. Nothing runs until call is invoked.
     */
    public SeriesLoader(SeriesDaoImpl dao, androidx.room.RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<SeriesModel> call() throws Exception {
        // Queries through the DAO's database field. The copy flag is false and no cancellation
        // signal is passed.
        Cursor _cursor = DBUtil.query(dao.database, query, false, null);
        try {
            // All 31 named columns must appear in the result, as they do with SELECT * on the
            // series table. Any missing name throws IllegalArgumentException before the first row
            // is read.
            int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
            int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
            int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
            int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
            int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
            int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
            int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
            int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
            int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
            int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
            int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
            int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
            int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
            int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            int _cursorIndexOfRating5Based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_5based");
            int _cursorIndexOfBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
            int _cursorIndexOfYoutubeTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_trailer");
            int _cursorIndexOfEpisodeRunTime = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_run_time");
            int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
            int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
            int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
            int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
            int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
            int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
            int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_id");
            int _cursorIndexOfTmdbLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_logo");
            int _cursorIndexOfTmdbBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_backdrop");
            // Presized to the row count. No rows gives an empty list rather than null.
            List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once and the
            // loop stops when the rows run out.
            while (_cursor.moveToNext()) {
                final SeriesModel _item;
                // The numeric columns (uid, connectionId, num and the two per-group ints) are read
                // with no null check, unlike the text columns that follow.
                final long _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                final long _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                final long _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                final int _tmpChannelCountPerGroup = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                final int _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                // Every text column follows the same pattern: isNull is checked first, so SQL NULL
                // maps to Java null and stored text is kept as it is.
                final String _tmpCategoryId;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmpCategoryId = null;
                } else {
                    _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                }
                final String _tmpCategoryName;
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                    _tmpCategoryName = null;
                } else {
                    _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpSeries_id;
                if (_cursor.isNull(_cursorIndexOfSeriesId)) {
                    _tmpSeries_id = null;
                } else {
                    _tmpSeries_id = _cursor.getString(_cursorIndexOfSeriesId);
                }
                final String _tmpStream_type;
                if (_cursor.isNull(_cursorIndexOfStreamType)) {
                    _tmpStream_type = null;
                } else {
                    _tmpStream_type = _cursor.getString(_cursorIndexOfStreamType);
                }
                final String _tmpPlot;
                if (_cursor.isNull(_cursorIndexOfPlot)) {
                    _tmpPlot = null;
                } else {
                    _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
                }
                final String _tmpCast;
                if (_cursor.isNull(_cursorIndexOfCast)) {
                    _tmpCast = null;
                } else {
                    _tmpCast = _cursor.getString(_cursorIndexOfCast);
                }
                final String _tmpDirector;
                if (_cursor.isNull(_cursorIndexOfDirector)) {
                    _tmpDirector = null;
                } else {
                    _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
                }
                final String _tmpGenre;
                if (_cursor.isNull(_cursorIndexOfGenre)) {
                    _tmpGenre = null;
                } else {
                    _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
                }
                final String _tmpReleaseDate;
                if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
                    _tmpReleaseDate = null;
                } else {
                    _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
                }
                final String _tmpLast_modified;
                if (_cursor.isNull(_cursorIndexOfLastModified)) {
                    _tmpLast_modified = null;
                } else {
                    _tmpLast_modified = _cursor.getString(_cursorIndexOfLastModified);
                }
                // year, rating and rating_5based are read as text rather than numbers, so callers
                // get strings and must parse them for any arithmetic.
                final String _tmpYear;
                if (_cursor.isNull(_cursorIndexOfYear)) {
                    _tmpYear = null;
                } else {
                    _tmpYear = _cursor.getString(_cursorIndexOfYear);
                }
                final String _tmpRating;
                if (_cursor.isNull(_cursorIndexOfRating)) {
                    _tmpRating = null;
                } else {
                    _tmpRating = _cursor.getString(_cursorIndexOfRating);
                }
                final String _tmpRating_5based;
                if (_cursor.isNull(_cursorIndexOfRating5Based)) {
                    _tmpRating_5based = null;
                } else {
                    _tmpRating_5based = _cursor.getString(_cursorIndexOfRating5Based);
                }
                final String _tmpBackdrop;
                if (_cursor.isNull(_cursorIndexOfBackdrop)) {
                    _tmpBackdrop = null;
                } else {
                    _tmpBackdrop = _cursor.getString(_cursorIndexOfBackdrop);
                }
                final String _tmpYoutube_trailer;
                if (_cursor.isNull(_cursorIndexOfYoutubeTrailer)) {
                    _tmpYoutube_trailer = null;
                } else {
                    _tmpYoutube_trailer = _cursor.getString(_cursorIndexOfYoutubeTrailer);
                }
                final String _tmpEpisode_run_time;
                if (_cursor.isNull(_cursorIndexOfEpisodeRunTime)) {
                    _tmpEpisode_run_time = null;
                } else {
                    _tmpEpisode_run_time = _cursor.getString(_cursorIndexOfEpisodeRunTime);
                }
                final String _tmpCover;
                if (_cursor.isNull(_cursorIndexOfCover)) {
                    _tmpCover = null;
                } else {
                    _tmpCover = _cursor.getString(_cursorIndexOfCover);
                }
                final String _tmpUa2;
                if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                    _tmpUa2 = null;
                } else {
                    _tmpUa2 = _cursor.getString(_cursorIndexOfUserAgent);
                }
                // The four flags are stored as integers, and any non-zero value counts as true. A
                // stored 1 or 2 gives true; 0 gives false.
                final boolean _tmpPc;
                final int _tmp = _cursor.getInt(_cursorIndexOfParentalControl);
                _tmpPc = _tmp != 0;
                final boolean _tmpFav;
                final int _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
                _tmpFav = _tmp_1 != 0;
                final boolean _tmpHid;
                final int _tmp_2 = _cursor.getInt(_cursorIndexOfHidden);
                _tmpHid = _tmp_2 != 0;
                final boolean _tmpArc;
                final int _tmp_3 = _cursor.getInt(_cursorIndexOfArchive);
                _tmpArc = _tmp_3 != 0;
                // The tmdb columns come last both in the index lookups and in the constructor
                // call, which keeps the read order aligned with the argument positions.
                final String _tmpTmdb_id;
                if (_cursor.isNull(_cursorIndexOfTmdbId)) {
                    _tmpTmdb_id = null;
                } else {
                    _tmpTmdb_id = _cursor.getString(_cursorIndexOfTmdbId);
                }
                final String _tmpTmdb_logo;
                if (_cursor.isNull(_cursorIndexOfTmdbLogo)) {
                    _tmpTmdb_logo = null;
                } else {
                    _tmpTmdb_logo = _cursor.getString(_cursorIndexOfTmdbLogo);
                }
                final String _tmpTmdb_backdrop;
                if (_cursor.isNull(_cursorIndexOfTmdbBackdrop)) {
                    _tmpTmdb_backdrop = null;
                } else {
                    _tmpTmdb_backdrop = _cursor.getString(_cursorIndexOfTmdbBackdrop);
                }
                // Arguments must follow the SeriesModel constructor order exactly: 3 longs, 2
                // ints, 19 strings, 4 booleans, then 3 strings. Many neighbouring parameters are
                // String, so a swap such as plot with cast compiles and silently stores data in
                // the wrong field.
                _item = new SeriesModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpSeries_id,_tmpStream_type,_tmpPlot,_tmpCast,_tmpDirector,_tmpGenre,_tmpReleaseDate,_tmpLast_modified,_tmpYear,_tmpRating,_tmpRating_5based,_tmpBackdrop,_tmpYoutube_trailer,_tmpEpisode_run_time,_tmpCover,_tmpUa2,_tmpPc,_tmpFav,_tmpHid,_tmpArc,_tmpTmdb_id,_tmpTmdb_logo,_tmpTmdb_backdrop);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on both success and failure, closing the cursor and returning the query to
            // Room's pool.
            _cursor.close();
            query.release();
        }
    }
}
