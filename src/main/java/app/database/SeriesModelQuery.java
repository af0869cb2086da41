/*
 * Runs a prepared Room query over SeriesModel rows and maps each one into a SeriesModel, returning
 * them as a list. Positions for the 31 columns are resolved by name once, then every row is read
 * in that order and handed to the model constructor. The cursor is closed and the pooled query
 * released in a finally block, so an instance serves one call only.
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
 * Callable with an untyped result; call() returns an ArrayList of SeriesModel.
 */
public final class SeriesModelQuery implements Callable {
    /**
     * DAO whose database field is the Room database the query runs against.
     */
    public final SeriesDaoImpl database;
    /**
     * Query to run; it is released back to Room once call() finishes.
     */
    public final RoomSQLiteQuery statement;

    public SeriesModelQuery(SeriesDaoImpl seriesDaoImpl, RoomSQLiteQuery query) {
        this.database = seriesDaoImpl;
        this.statement = query;
    }

    @Override
    public final Object call() {
        // No cursor copy or cancellation signal is requested, so the query runs synchronously on
        // whichever thread invokes call().
        Cursor cursorQuery = DBUtil.query(this.database.database, this.statement, false, null);
        try {
            // getColumnIndex gives -1 for a missing column, and every index is read below without
            // a check, so the bound query must return all of these columns.
            int columnIndex = CursorUtil.getColumnIndex(cursorQuery, "uid");
            int columnIndex2 = CursorUtil.getColumnIndex(cursorQuery, "connectionId");
            int columnIndex3 = CursorUtil.getColumnIndex(cursorQuery, "num");
            int columnIndex4 = CursorUtil.getColumnIndex(cursorQuery, "channel_count_per_group");
            int columnIndex5 = CursorUtil.getColumnIndex(cursorQuery, "default_category_index");
            int columnIndex6 = CursorUtil.getColumnIndex(cursorQuery, "category_id");
            int columnIndex7 = CursorUtil.getColumnIndex(cursorQuery, "category_name");
            int columnIndex8 = CursorUtil.getColumnIndex(cursorQuery, "name");
            int columnIndex9 = CursorUtil.getColumnIndex(cursorQuery, "series_id");
            int columnIndex10 = CursorUtil.getColumnIndex(cursorQuery, "stream_type");
            int columnIndex11 = CursorUtil.getColumnIndex(cursorQuery, "plot");
            int columnIndex12 = CursorUtil.getColumnIndex(cursorQuery, "cast");
            int columnIndex13 = CursorUtil.getColumnIndex(cursorQuery, "director");
            int columnIndex14 = CursorUtil.getColumnIndex(cursorQuery, "genre");
            int columnIndex15 = CursorUtil.getColumnIndex(cursorQuery, "releaseDate");
            int columnIndex16 = CursorUtil.getColumnIndex(cursorQuery, "last_modified");
            int columnIndex17 = CursorUtil.getColumnIndex(cursorQuery, "year");
            int columnIndex18 = CursorUtil.getColumnIndex(cursorQuery, "rating");
            int columnIndex19 = CursorUtil.getColumnIndex(cursorQuery, "rating_5based");
            int columnIndex20 = CursorUtil.getColumnIndex(cursorQuery, "backdrop");
            int columnIndex21 = CursorUtil.getColumnIndex(cursorQuery, "youtube_trailer");
            int columnIndex22 = CursorUtil.getColumnIndex(cursorQuery, "episode_run_time");
            int columnIndex23 = CursorUtil.getColumnIndex(cursorQuery, "cover");
            int columnIndex24 = CursorUtil.getColumnIndex(cursorQuery, "userAgent");
            int columnIndex25 = CursorUtil.getColumnIndex(cursorQuery, "parental_control");
            int columnIndex26 = CursorUtil.getColumnIndex(cursorQuery, "favourite");
            int columnIndex27 = CursorUtil.getColumnIndex(cursorQuery, "hidden");
            int columnIndex28 = CursorUtil.getColumnIndex(cursorQuery, "archive");
            int columnIndex29 = CursorUtil.getColumnIndex(cursorQuery, "tmdb_id");
            int columnIndex30 = CursorUtil.getColumnIndex(cursorQuery, "tmdb_logo");
            int columnIndex31 = CursorUtil.getColumnIndex(cursorQuery, "tmdb_backdrop");
            // Sized to the row count; zero matches give an empty list.
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                // uid, connectionId and num are longs, and the two per-group counters that follow
                // are ints; none of these numeric reads checks for NULL.
                long j10 = cursorQuery.getLong(columnIndex);
                long j11 = cursorQuery.getLong(columnIndex2);
                long j12 = cursorQuery.getLong(columnIndex3);
                int i10 = cursorQuery.getInt(columnIndex4);
                int i11 = cursorQuery.getInt(columnIndex5);
                // Text columns map SQL NULL to Java null; year, rating, rating_5based, releaseDate
                // and last_modified are all kept as text here.
                String string = cursorQuery.isNull(columnIndex6) ? null : cursorQuery.getString(columnIndex6);
                String string2 = cursorQuery.isNull(columnIndex7) ? null : cursorQuery.getString(columnIndex7);
                String string3 = cursorQuery.isNull(columnIndex8) ? null : cursorQuery.getString(columnIndex8);
                String string4 = cursorQuery.isNull(columnIndex9) ? null : cursorQuery.getString(columnIndex9);
                String string5 = cursorQuery.isNull(columnIndex10) ? null : cursorQuery.getString(columnIndex10);
                String string6 = cursorQuery.isNull(columnIndex11) ? null : cursorQuery.getString(columnIndex11);
                String string7 = cursorQuery.isNull(columnIndex12) ? null : cursorQuery.getString(columnIndex12);
                String string8 = cursorQuery.isNull(columnIndex13) ? null : cursorQuery.getString(columnIndex13);
                String string9 = cursorQuery.isNull(columnIndex14) ? null : cursorQuery.getString(columnIndex14);
                String string10 = cursorQuery.isNull(columnIndex15) ? null : cursorQuery.getString(columnIndex15);
                String string11 = cursorQuery.isNull(columnIndex16) ? null : cursorQuery.getString(columnIndex16);
                String string12 = cursorQuery.isNull(columnIndex17) ? null : cursorQuery.getString(columnIndex17);
                String string13 = cursorQuery.isNull(columnIndex18) ? null : cursorQuery.getString(columnIndex18);
                String string14 = cursorQuery.isNull(columnIndex19) ? null : cursorQuery.getString(columnIndex19);
                String string15 = cursorQuery.isNull(columnIndex20) ? null : cursorQuery.getString(columnIndex20);
                String string16 = cursorQuery.isNull(columnIndex21) ? null : cursorQuery.getString(columnIndex21);
                String string17 = cursorQuery.isNull(columnIndex22) ? null : cursorQuery.getString(columnIndex22);
                String string18 = cursorQuery.isNull(columnIndex23) ? null : cursorQuery.getString(columnIndex23);
                String string19 = cursorQuery.isNull(columnIndex24) ? null : cursorQuery.getString(columnIndex24);
                // Each of the four flags is true for any non-zero integer. parental_control goes
                // into z11 and favourite into z10, and both are passed in column order,
                // parental_control first, so the variable numbers do not reflect position.
                boolean z11 = cursorQuery.getInt(columnIndex25) != 0;
                boolean z10 = cursorQuery.getInt(columnIndex26) != 0;
                boolean z12 = cursorQuery.getInt(columnIndex27) != 0;
                boolean z13 = cursorQuery.getInt(columnIndex28) != 0;
                // The three tmdb columns are nullable text and take the last places in the
                // argument list.
                String string20 = cursorQuery.isNull(columnIndex29) ? null : cursorQuery.getString(columnIndex29);
                String string21 = cursorQuery.isNull(columnIndex30) ? null : cursorQuery.getString(columnIndex30);
                String string22 = cursorQuery.isNull(columnIndex31) ? null : cursorQuery.getString(columnIndex31);
                // The 31 arguments match the column lookups one for one; changing the model's
                // constructor or the column set means updating the lookups, the reads and this
                // call together.
                arrayList.add(new SeriesModel(j10, j11, j12, i10, i11, string, string2, string3, string4, string5, string6, string7, string8, string9, string10, string11, string12, string13, string14, string15, string16, string17, string18, string19, z11, z10, z12, z13, string20, string21, string22));
            }
            return arrayList;
        } finally {
            // Runs on success and on any exception; the cursor is closed first, then release
            // returns the query object to Room's pool, so it is not touched after this.
            cursorQuery.close();
            this.statement.release();
        }
    }
}
