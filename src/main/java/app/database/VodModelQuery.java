package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import dbutil.ColumnUtil;
import dbutil.CursorUtil;

/**
 * Runs a prepared Room query and maps every row to a VodModel; the caller supplies the statement
 * and this object releases it after one call.
 */
public final class VodModelQuery implements Callable {
    public final VodDaoImpl database;
    public final RoomSQLiteQuery statement;

    public VodModelQuery(VodDaoImpl vodDaoImpl, RoomSQLiteQuery query) {
        this.database = vodDaoImpl;
        this.statement = query;
    }

    /**
     * Column indexes are looked up once by name before the loop, so the SELECT may return columns
     * in any order, but every named column has to be present in the result.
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
            int columnIndex8 = ColumnUtil.getColumnIndex(cursorQuery, "stream_type");
            int columnIndex9 = ColumnUtil.getColumnIndex(cursorQuery, "stream_id");
            int columnIndex10 = ColumnUtil.getColumnIndex(cursorQuery, "name");
            int columnIndex11 = ColumnUtil.getColumnIndex(cursorQuery, "stream_icon");
            int columnIndex12 = ColumnUtil.getColumnIndex(cursorQuery, "year");
            int columnIndex13 = ColumnUtil.getColumnIndex(cursorQuery, "rating");
            int columnIndex14 = ColumnUtil.getColumnIndex(cursorQuery, "rating_5based");
            int columnIndex15 = ColumnUtil.getColumnIndex(cursorQuery, "added");
            int columnIndex16 = ColumnUtil.getColumnIndex(cursorQuery, "custom_sid");
            int columnIndex17 = ColumnUtil.getColumnIndex(cursorQuery, "container_extension");
            int columnIndex18 = ColumnUtil.getColumnIndex(cursorQuery, "direct_source");
            int columnIndex19 = ColumnUtil.getColumnIndex(cursorQuery, "userAgent");
            int columnIndex20 = ColumnUtil.getColumnIndex(cursorQuery, "is_adult");
            int columnIndex21 = ColumnUtil.getColumnIndex(cursorQuery, "parental_control");
            int columnIndex22 = ColumnUtil.getColumnIndex(cursorQuery, "favourite");
            int columnIndex23 = ColumnUtil.getColumnIndex(cursorQuery, "hidden");
            int columnIndex24 = ColumnUtil.getColumnIndex(cursorQuery, "archive");
            int columnIndex25 = ColumnUtil.getColumnIndex(cursorQuery, "tmdb_id");
            int columnIndex26 = ColumnUtil.getColumnIndex(cursorQuery, "tmdb_logo");
            int columnIndex27 = ColumnUtil.getColumnIndex(cursorQuery, "tmdb_backdrop");
            // Presizes the list to the row count; an empty result yields an empty list, never
            // null.
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                long j10 = cursorQuery.getLong(columnIndex);
                long j11 = cursorQuery.getLong(columnIndex2);
                long j12 = cursorQuery.getLong(columnIndex3);
                int i10 = cursorQuery.getInt(columnIndex4);
                int i11 = cursorQuery.getInt(columnIndex5);
                // Text columns are checked with isNull first so SQL NULL becomes Java null rather
                // than whatever getString would give for it.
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
                // Integer flags map to booleans: any nonzero value is true, so 0 is false and 1 or
                // 2 are both true; NULL reads as 0 and therefore false.
                boolean z10 = false;
                boolean z11 = cursorQuery.getInt(columnIndex20) != 0;
                boolean z12 = cursorQuery.getInt(columnIndex21) != 0;
                boolean z13 = cursorQuery.getInt(columnIndex22) != 0;
                boolean z14 = cursorQuery.getInt(columnIndex23) != 0;
                if (cursorQuery.getInt(columnIndex24) != 0) {
                    z10 = true;
                }
                // Argument order must match the VodModel constructor exactly; the archive flag z10
                // goes after hidden, and the three tmdb columns are read inline as the last
                // arguments.
                arrayList.add(new VodModel(j10, j11, j12, i10, i11, string, string2, string3, string4, string5, string6, string7, string8, string9, string10, string11, string12, string13, string14, z11, z12, z13, z14, z10, cursorQuery.isNull(columnIndex25) ? null : cursorQuery.getString(columnIndex25), cursorQuery.isNull(columnIndex26) ? null : cursorQuery.getString(columnIndex26), cursorQuery.isNull(columnIndex27) ? null : cursorQuery.getString(columnIndex27)));
            }
            return arrayList;
        } finally {
            cursorQuery.close();
            this.statement.release();
        }
    }
}
