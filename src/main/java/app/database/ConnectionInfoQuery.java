/*
 * Runs a prepared Room query over ConnectionInfoModel rows and turns each result row into a
 * ConnectionInfoModel, collecting them in a list. The DAO implementation supplies the database
 * handle and the converters for the type, loginType and playlistType columns. Column positions are
 * looked up once by name, then each row is read by position and passed to the model constructor in
 * that same order. The cursor and the pooled query are both given back in a finally block, so one
 * instance serves a single call.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel;
import com.dorvobex.purplesdk.sdknums.PSConnectionType;
import com.dorvobex.purplesdk.sdknums.PSLoginType;
import com.dorvobex.purplesdk.sdknums.PSPlaylistType;

import converter.ConnectionEnumConverter;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Callable with an untyped result; call() returns an ArrayList of ConnectionInfoModel typed as
 * Object.
 */
public final class ConnectionInfoQuery implements Callable {
    /**
     * DAO that owns the Room database and the converters used while mapping rows.
     */
    public final ConnectionInfoDaoImpl database;
    /**
     * Bound query to run; it is released at the end of the first call, so this object must not be
     * called again.
     */
    public final RoomSQLiteQuery statement;

    public ConnectionInfoQuery(ConnectionInfoDaoImpl connectionInfoDaoImpl, RoomSQLiteQuery query) {
        this.database = connectionInfoDaoImpl;
        this.statement = query;
    }

    @Override
    public final Object call() {
        // Runs the query with no cursor copy and no cancellation signal, synchronously on
        // whichever thread invokes call().
        Cursor cursorQuery = DBUtil.query(this.database.database, this.statement, false, null);
        try {
            // CursorUtil.getColumnIndex yields -1 when a column is absent, and every index is read
            // below without a check, so the bound query must select all 36 of these columns.
            int columnIndex = CursorUtil.getColumnIndex(cursorQuery, "uid");
            int columnIndex2 = CursorUtil.getColumnIndex(cursorQuery, "playlistName");
            int columnIndex3 = CursorUtil.getColumnIndex(cursorQuery, "type");
            int columnIndex4 = CursorUtil.getColumnIndex(cursorQuery, "online");
            int columnIndex5 = CursorUtil.getColumnIndex(cursorQuery, "domainUrl");
            int columnIndex6 = CursorUtil.getColumnIndex(cursorQuery, "epgUrl");
            int columnIndex7 = CursorUtil.getColumnIndex(cursorQuery, "vodUrl");
            int columnIndex8 = CursorUtil.getColumnIndex(cursorQuery, "username");
            int columnIndex9 = CursorUtil.getColumnIndex(cursorQuery, "password");
            int columnIndex10 = CursorUtil.getColumnIndex(cursorQuery, "epgMode");
            int columnIndex11 = CursorUtil.getColumnIndex(cursorQuery, "createdDate");
            int columnIndex12 = CursorUtil.getColumnIndex(cursorQuery, "lastLoginDate");
            int columnIndex13 = CursorUtil.getColumnIndex(cursorQuery, "expireDate");
            int columnIndex14 = CursorUtil.getColumnIndex(cursorQuery, "epgOffset");
            int columnIndex15 = CursorUtil.getColumnIndex(cursorQuery, "group_channel_numbering");
            int columnIndex16 = CursorUtil.getColumnIndex(cursorQuery, "lastLogin");
            int columnIndex17 = CursorUtil.getColumnIndex(cursorQuery, "userAgent");
            int columnIndex18 = CursorUtil.getColumnIndex(cursorQuery, "resolveBeforeDomain");
            int columnIndex19 = CursorUtil.getColumnIndex(cursorQuery, "codeLoginData");
            int columnIndex20 = CursorUtil.getColumnIndex(cursorQuery, "codeModeToken");
            int columnIndex21 = CursorUtil.getColumnIndex(cursorQuery, "isDefaultLoginProfile");
            int columnIndex22 = CursorUtil.getColumnIndex(cursorQuery, "isMainProfile");
            int columnIndex23 = CursorUtil.getColumnIndex(cursorQuery, "isSubProfile");
            int columnIndex24 = CursorUtil.getColumnIndex(cursorQuery, "parentProfileId");
            int columnIndex25 = CursorUtil.getColumnIndex(cursorQuery, "subProfileId");
            int columnIndex26 = CursorUtil.getColumnIndex(cursorQuery, "subProfileName");
            int columnIndex27 = CursorUtil.getColumnIndex(cursorQuery, "isDefaultSubLoginProfile");
            int columnIndex28 = CursorUtil.getColumnIndex(cursorQuery, "lastSubProfileLogin");
            int columnIndex29 = CursorUtil.getColumnIndex(cursorQuery, "subProfileIcName");
            int columnIndex30 = CursorUtil.getColumnIndex(cursorQuery, "deletedFromLocal");
            int columnIndex31 = CursorUtil.getColumnIndex(cursorQuery, "isDeletedFromServer");
            int columnIndex32 = CursorUtil.getColumnIndex(cursorQuery, "loginType");
            int columnIndex33 = CursorUtil.getColumnIndex(cursorQuery, "playlistType");
            int columnIndex34 = CursorUtil.getColumnIndex(cursorQuery, "loginCode");
            int columnIndex35 = CursorUtil.getColumnIndex(cursorQuery, "playlistId");
            int columnIndex36 = CursorUtil.getColumnIndex(cursorQuery, "profileColor");
            // Pre-sized to the row count to avoid regrowth; a query with no matches yields an
            // empty list, never null.
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            // The cursor starts before the first row, so moveToNext visits every row, including
            // the first, exactly once.
            while (cursorQuery.moveToNext()) {
                // uid and the other numeric columns are read without a null check, unlike the text
                // columns.
                long j10 = cursorQuery.getLong(columnIndex);
                // Nullable text columns keep SQL NULL as Java null rather than turning it into an
                // empty string.
                String string = cursorQuery.isNull(columnIndex2) ? null : cursorQuery.getString(columnIndex2);
                String string2 = cursorQuery.isNull(columnIndex3) ? null : cursorQuery.getString(columnIndex3);
                // The stored type text, which may be null, is mapped to a PSConnectionType by the
                // DAO's converter before it reaches the model.
                PSConnectionType connectionType = this.database.converters.toConnectionType(string2);
                // Flags are stored as integers: any non-zero value, such as 1 or 2, reads as true,
                // and 0 reads as false.
                boolean z10 = cursorQuery.getInt(columnIndex4) != 0;
                String string3 = cursorQuery.isNull(columnIndex5) ? null : cursorQuery.getString(columnIndex5);
                String string4 = cursorQuery.isNull(columnIndex6) ? null : cursorQuery.getString(columnIndex6);
                String string5 = cursorQuery.isNull(columnIndex7) ? null : cursorQuery.getString(columnIndex7);
                String string6 = cursorQuery.isNull(columnIndex8) ? null : cursorQuery.getString(columnIndex8);
                String string7 = cursorQuery.isNull(columnIndex9) ? null : cursorQuery.getString(columnIndex9);
                String string8 = cursorQuery.isNull(columnIndex10) ? null : cursorQuery.getString(columnIndex10);
                // createdDate, lastLoginDate and expireDate are taken as raw long values with no
                // conversion.
                long j11 = cursorQuery.getLong(columnIndex11);
                long j12 = cursorQuery.getLong(columnIndex12);
                long j13 = cursorQuery.getLong(columnIndex13);
                String string9 = cursorQuery.isNull(columnIndex14) ? null : cursorQuery.getString(columnIndex14);
                String string10 = cursorQuery.isNull(columnIndex15) ? null : cursorQuery.getString(columnIndex15);
                boolean z11 = cursorQuery.getInt(columnIndex16) != 0;
                String string11 = cursorQuery.isNull(columnIndex17) ? null : cursorQuery.getString(columnIndex17);
                String string12 = cursorQuery.isNull(columnIndex18) ? null : cursorQuery.getString(columnIndex18);
                String string13 = cursorQuery.isNull(columnIndex19) ? null : cursorQuery.getString(columnIndex19);
                String string14 = cursorQuery.isNull(columnIndex20) ? null : cursorQuery.getString(columnIndex20);
                boolean z12 = cursorQuery.getInt(columnIndex21) != 0;
                boolean z13 = cursorQuery.getInt(columnIndex22) != 0;
                boolean z14 = cursorQuery.getInt(columnIndex23) != 0;
                // parentProfileId is read as a number, while subProfileId on the next line is read
                // as text.
                long j14 = cursorQuery.getLong(columnIndex24);
                String string15 = cursorQuery.isNull(columnIndex25) ? null : cursorQuery.getString(columnIndex25);
                String string16 = cursorQuery.isNull(columnIndex26) ? null : cursorQuery.getString(columnIndex26);
                boolean z15 = cursorQuery.getInt(columnIndex27) != 0;
                boolean z16 = cursorQuery.getInt(columnIndex28) != 0;
                String string17 = cursorQuery.isNull(columnIndex29) ? null : cursorQuery.getString(columnIndex29);
                // deletedFromLocal comes back as nullable text rather than as a boolean flag, and
                // is passed on unchanged.
                String string18 = cursorQuery.isNull(columnIndex30) ? null : cursorQuery.getString(columnIndex30);
                boolean z17 = cursorQuery.getInt(columnIndex31) != 0;
                String string19 = cursorQuery.isNull(columnIndex32) ? null : cursorQuery.getString(columnIndex32);
                // loginType and playlistType go through the same converter step as the connection
                // type, each starting from possibly null text.
                PSLoginType loginType = this.database.converters.toLoginType(string19);
                String string20 = cursorQuery.isNull(columnIndex33) ? null : cursorQuery.getString(columnIndex33);
                PSPlaylistType playlistType = this.database.converters.toPlaylistType(string20);
                String string21 = cursorQuery.isNull(columnIndex34) ? null : cursorQuery.getString(columnIndex34);
                String string22 = cursorQuery.isNull(columnIndex35) ? null : cursorQuery.getString(columnIndex35);
                String string23 = cursorQuery.isNull(columnIndex36) ? null : cursorQuery.getString(columnIndex36);
                // Arguments follow the lookup order from the first column to the 36th, with the
                // three enum columns replaced by their converted values; adding or reordering a
                // column means changing the lookups, the reads and this call together.
                arrayList.add(new ConnectionInfoModel(j10, string, connectionType, z10, string3, string4, string5, string6, string7, string8, j11, j12, j13, string9, string10, z11, string11, string12, string13, string14, z12, z13, z14, j14, string15, string16, z15, z16, string17, string18, z17, loginType, playlistType, string21, string22, string23));
            }
            return arrayList;
        } finally {
            // Runs even when a read or the constructor throws; the cursor is closed first, and the
            // release then hands the query back to Room's shared pool, so nothing may touch it
            // afterwards.
            cursorQuery.close();
            this.statement.release();
        }
    }
}
