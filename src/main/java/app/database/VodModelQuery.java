/*
 * Runs a prepared Room query over VodModel rows and builds one VodModel per row, returning them as
 * a list. It follows the same steps as the other query callables: resolve 27 column positions by
 * name, read each row in order, construct the model, then close the cursor and release the query
 * in a finally block. The five flag columns become booleans, and most other fields stay nullable
 * text.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Callable with an untyped result; call() returns an ArrayList of VodModel.
 */
public final class VodModelQuery implements Callable {
    /**
     * DAO that supplies the Room database the query runs on.
     */
    public final VodDaoImpl database;
    /**
     * Released to Room's pool at the end of call(), so it serves a single run.
     */
    public final RoomSQLiteQuery statement;

    public VodModelQuery(VodDaoImpl vodDaoImpl, RoomSQLiteQuery query) {
        this.database = vodDaoImpl;
        this.statement = query;
    }

    @Override
    public final Object call() {
        // Synchronous query on the calling thread, with no cursor copy and no cancellation signal.
        Cursor cursorQuery = DBUtil.query(this.database.database, this.statement, false, null);
        try {
            // Each lookup yields -1 when its column is missing, and every index is read below
            // without a check, so the query must select all 27 columns.
            int columnIndex = CursorUtil.getColumnIndex(cursorQuery, "uid");
            int columnIndex2 = CursorUtil.getColumnIndex(cursorQuery, "connectionId");
            int columnIndex3 = CursorUtil.getColumnIndex(cursorQuery, "num");
            int columnIndex4 = CursorUtil.getColumnIndex(cursorQuery, "channel_count_per_group");
            int columnIndex5 = CursorUtil.getColumnIndex(cursorQuery, "default_category_index");
            int columnIndex6 = CursorUtil.getColumnIndex(cursorQuery, "category_id");
            int columnIndex7 = CursorUtil.getColumnIndex(cursorQuery, "category_name");
            int columnIndex8 = CursorUtil.getColumnIndex(cursorQuery, "stream_type");
            int columnIndex9 = CursorUtil.getColumnIndex(cursorQuery, "stream_id");
            int columnIndex10 = CursorUtil.getColumnIndex(cursorQuery, "name");
            int columnIndex11 = CursorUtil.getColumnIndex(cursorQuery, "stream_icon");
            int columnIndex12 = CursorUtil.getColumnIndex(cursorQuery, "year");
            int columnIndex13 = CursorUtil.getColumnIndex(cursorQuery, "rating");
            int columnIndex14 = CursorUtil.getColumnIndex(cursorQuery, "rating_5based");
            int columnIndex15 = CursorUtil.getColumnIndex(cursorQuery, "added");
            int columnIndex16 = CursorUtil.getColumnIndex(cursorQuery, "custom_sid");
            int columnIndex17 = CursorUtil.getColumnIndex(cursorQuery, "container_extension");
            int columnIndex18 = CursorUtil.getColumnIndex(cursorQuery, "direct_source");
            int columnIndex19 = CursorUtil.getColumnIndex(cursorQuery, "userAgent");
            int columnIndex20 = CursorUtil.getColumnIndex(cursorQuery, "is_adult");
            int columnIndex21 = CursorUtil.getColumnIndex(cursorQuery, "parental_control");
            int columnIndex22 = CursorUtil.getColumnIndex(cursorQuery, "favourite");
            int columnIndex23 = CursorUtil.getColumnIndex(cursorQuery, "hidden");
            int columnIndex24 = CursorUtil.getColumnIndex(cursorQuery, "archive");
            int columnIndex25 = CursorUtil.getColumnIndex(cursorQuery, "tmdb_id");
            int columnIndex26 = CursorUtil.getColumnIndex(cursorQuery, "tmdb_logo");
            int columnIndex27 = CursorUtil.getColumnIndex(cursorQuery, "tmdb_backdrop");
            // Sized to the row count; no matching rows yields an empty list.
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                long j10 = cursorQuery.getLong(columnIndex);
                long j11 = cursorQuery.getLong(columnIndex2);
                // num is a long and the two counters that follow are ints, all read without NULL
                // checks.
                long j12 = cursorQuery.getLong(columnIndex3);
                int i10 = cursorQuery.getInt(columnIndex4);
                int i11 = cursorQuery.getInt(columnIndex5);
                // Nullable text keeps SQL NULL as null; stream_id, year, rating and added are all
                // kept as text here.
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
                // archive starts false and becomes true only when its stored integer is non-zero,
                // the same rule the four flags below apply inline: a stored 0 gives false and a
                // stored 1 gives true.
                boolean z10 = false;
                // Flags are read in column order: is_adult, parental_control, favourite, hidden.
                boolean z11 = cursorQuery.getInt(columnIndex20) != 0;
                boolean z12 = cursorQuery.getInt(columnIndex21) != 0;
                boolean z13 = cursorQuery.getInt(columnIndex22) != 0;
                boolean z14 = cursorQuery.getInt(columnIndex23) != 0;
                if (cursorQuery.getInt(columnIndex24) != 0) {
                    z10 = true;
                }
                // Arguments run in column order, so archive comes after the four flags even though
                // its variable was declared first; the three tmdb text columns are read inline as
                // the last arguments.
                arrayList.add(new VodModel(j10, j11, j12, i10, i11, string, string2, string3, string4, string5, string6, string7, string8, string9, string10, string11, string12, string13, string14, z11, z12, z13, z14, z10, cursorQuery.isNull(columnIndex25) ? null : cursorQuery.getString(columnIndex25), cursorQuery.isNull(columnIndex26) ? null : cursorQuery.getString(columnIndex26), cursorQuery.isNull(columnIndex27) ? null : cursorQuery.getString(columnIndex27)));
            }
            return arrayList;
        } finally {
            // Runs even if a read throws; the cursor closes before the query is released back to
            // Room's pool.
            cursorQuery.close();
            this.statement.release();
        }
    }
}
