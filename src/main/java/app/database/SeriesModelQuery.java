package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import dbutil.ColumnUtil;
import dbutil.CursorUtil;

/**
 * Runs a prepared Room query and turns every row into a SeriesModel; it owns the statement and
 * releases it when the call finishes.
 */
public final class SeriesModelQuery implements Callable {
    public final SeriesDaoImpl database;
    public final RoomSQLiteQuery statement;

    public SeriesModelQuery(SeriesDaoImpl seriesDaoImpl, RoomSQLiteQuery query) {
        this.database = seriesDaoImpl;
        this.statement = query;
    }

    /**
     * Indexes are resolved by column name once per call, so the query's column order does not
     * matter, but all named columns must exist in the result set.
     */
    @Override
    public final Object call() {
        Cursor cursorQuery = CursorUtil.query(this.database.database, this.statement, false, null);
        try {
            int columnIndex = ColumnUtil.getColumnIndex(cursorQuery, "uid");
            int columnIndex2 = ColumnUtil.getColumnIndex(cursorQuery, "connectionId");
            int columnIndex3 = ColumnUtil.getColumnIndex(cursorQuery, "num");
            int columnIndex4 = ColumnUtil.getColumnIndex(cursorQuery, "channel_count_per_group");
            int columnIndex5 = ColumnUtil.getColumnIndex(cursorQuery, "default_category_index");
            int columnIndex6 = ColumnUtil.getColumnIndex(cursorQuery, "category_id");
            int columnIndex7 = ColumnUtil.getColumnIndex(cursorQuery, "category_name");
            int columnIndex8 = ColumnUtil.getColumnIndex(cursorQuery, "name");
            int columnIndex9 = ColumnUtil.getColumnIndex(cursorQuery, "series_id");
            int columnIndex10 = ColumnUtil.getColumnIndex(cursorQuery, "stream_type");
            int columnIndex11 = ColumnUtil.getColumnIndex(cursorQuery, "plot");
            int columnIndex12 = ColumnUtil.getColumnIndex(cursorQuery, "cast");
            int columnIndex13 = ColumnUtil.getColumnIndex(cursorQuery, "director");
            int columnIndex14 = ColumnUtil.getColumnIndex(cursorQuery, "genre");
            int columnIndex15 = ColumnUtil.getColumnIndex(cursorQuery, "releaseDate");
            int columnIndex16 = ColumnUtil.getColumnIndex(cursorQuery, "last_modified");
            int columnIndex17 = ColumnUtil.getColumnIndex(cursorQuery, "year");
            int columnIndex18 = ColumnUtil.getColumnIndex(cursorQuery, "rating");
            int columnIndex19 = ColumnUtil.getColumnIndex(cursorQuery, "rating_5based");
            int columnIndex20 = ColumnUtil.getColumnIndex(cursorQuery, "backdrop");
            int columnIndex21 = ColumnUtil.getColumnIndex(cursorQuery, "youtube_trailer");
            int columnIndex22 = ColumnUtil.getColumnIndex(cursorQuery, "episode_run_time");
            int columnIndex23 = ColumnUtil.getColumnIndex(cursorQuery, "cover");
            int columnIndex24 = ColumnUtil.getColumnIndex(cursorQuery, "userAgent");
            int columnIndex25 = ColumnUtil.getColumnIndex(cursorQuery, "parental_control");
            int columnIndex26 = ColumnUtil.getColumnIndex(cursorQuery, "favourite");
            int columnIndex27 = ColumnUtil.getColumnIndex(cursorQuery, "hidden");
            int columnIndex28 = ColumnUtil.getColumnIndex(cursorQuery, "archive");
            int columnIndex29 = ColumnUtil.getColumnIndex(cursorQuery, "tmdb_id");
            int columnIndex30 = ColumnUtil.getColumnIndex(cursorQuery, "tmdb_logo");
            int columnIndex31 = ColumnUtil.getColumnIndex(cursorQuery, "tmdb_backdrop");
            // Capacity is taken from the row count, so an empty result gives an empty list and
            // never null.
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                long j10 = cursorQuery.getLong(columnIndex);
                long j11 = cursorQuery.getLong(columnIndex2);
                long j12 = cursorQuery.getLong(columnIndex3);
                int i10 = cursorQuery.getInt(columnIndex4);
                int i11 = cursorQuery.getInt(columnIndex5);
                // Each nullable text column is tested with isNull so database NULL maps to null;
                // year, rating and dates here are all read as strings, not numbers.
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
                // Flags are nonzero-means-true; z11 is parental_control and z10 is favourite, and
                // the constructor call depends on that pairing, not on the variable numbering.
                boolean z11 = cursorQuery.getInt(columnIndex25) != 0;
                boolean z10 = cursorQuery.getInt(columnIndex26) != 0;
                boolean z12 = cursorQuery.getInt(columnIndex27) != 0;
                boolean z13 = cursorQuery.getInt(columnIndex28) != 0;
                String string20 = cursorQuery.isNull(columnIndex29) ? null : cursorQuery.getString(columnIndex29);
                String string21 = cursorQuery.isNull(columnIndex30) ? null : cursorQuery.getString(columnIndex30);
                String string22 = cursorQuery.isNull(columnIndex31) ? null : cursorQuery.getString(columnIndex31);
                // Constructor arguments are positional: the 19 strings, then parental_control,
                // favourite, hidden and archive, then the three tmdb strings; reordering columns
                // above requires matching this call.
                arrayList.add(new SeriesModel(j10, j11, j12, i10, i11, string, string2, string3, string4, string5, string6, string7, string8, string9, string10, string11, string12, string13, string14, string15, string16, string17, string18, string19, z11, z10, z12, z13, string20, string21, string22));
            }
            return arrayList;
        } finally {
            cursorQuery.close();
            this.statement.release();
        }
    }
}
