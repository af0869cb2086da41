/*
 * Runs a prepared Room query against the DAO's database and turns each result row into a
 * ConnectionInfoModel, collecting them in a list that becomes the result of call. Column positions
 * are looked up by name once, then every row is read field by field. Three text columns pass
 * through the DAO's converter instance to become connection, login and playlist type enums. The
 * cursor and the query are both released when the read ends, so an instance serves a single call.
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
 * Reads every row of the query result into a list of {@link ConnectionInfoModel},
 * converting the stored type names back to their enums.
 */
public final class ConnectionInfoQueryTask implements Callable {
    /**
     * Supplies both the database the query runs on and the converter instance used for the three
     * enum columns.
     */
    public final ConnectionInfoDaoImpl dao;
    /**
     * Prepared query with its arguments already bound; it is released in the finally block of call
     * and must not be reused after call returns.
     */
    public final RoomSQLiteQuery query;

    public ConnectionInfoQueryTask(ConnectionInfoDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        // No cancellation signal is passed (null), so the read runs to completion once started;
        // the returned cursor must be closed, which the finally block does.
        Cursor cursor = DBUtil.query(this.dao.database, query, false, null);
        try {
            // Each column index is resolved by name before the loop so rows are read by position.
            // getColumnIndexOrThrow fails at once if the result set lacks any of these 36 columns;
            // for example, a query selecting only uid would throw here rather than return partial
            // models.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "playlistName");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "online");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "domainUrl");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "epgUrl");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "vodUrl");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "username");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, "password");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor, "epgMode");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor, "lastLoginDate");
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor, "expireDate");
            int columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursor, "epgOffset");
            int columnIndex15 = CursorUtil.getColumnIndexOrThrow(cursor, "group_channel_numbering");
            int columnIndex16 = CursorUtil.getColumnIndexOrThrow(cursor, "lastLogin");
            int columnIndex17 = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
            int columnIndex18 = CursorUtil.getColumnIndexOrThrow(cursor, "resolveBeforeDomain");
            int columnIndex19 = CursorUtil.getColumnIndexOrThrow(cursor, "codeLoginData");
            int columnIndex20 = CursorUtil.getColumnIndexOrThrow(cursor, "codeModeToken");
            int columnIndex21 = CursorUtil.getColumnIndexOrThrow(cursor, "isDefaultLoginProfile");
            int columnIndex22 = CursorUtil.getColumnIndexOrThrow(cursor, "isMainProfile");
            int columnIndex23 = CursorUtil.getColumnIndexOrThrow(cursor, "isSubProfile");
            int columnIndex24 = CursorUtil.getColumnIndexOrThrow(cursor, "parentProfileId");
            int columnIndex25 = CursorUtil.getColumnIndexOrThrow(cursor, "subProfileId");
            int columnIndex26 = CursorUtil.getColumnIndexOrThrow(cursor, "subProfileName");
            int columnIndex27 = CursorUtil.getColumnIndexOrThrow(cursor, "isDefaultSubLoginProfile");
            int columnIndex28 = CursorUtil.getColumnIndexOrThrow(cursor, "lastSubProfileLogin");
            int columnIndex29 = CursorUtil.getColumnIndexOrThrow(cursor, "subProfileIcName");
            int columnIndex30 = CursorUtil.getColumnIndexOrThrow(cursor, "deletedFromLocal");
            int columnIndex31 = CursorUtil.getColumnIndexOrThrow(cursor, "isDeletedFromServer");
            int columnIndex32 = CursorUtil.getColumnIndexOrThrow(cursor, "loginType");
            int columnIndex33 = CursorUtil.getColumnIndexOrThrow(cursor, "playlistType");
            int columnIndex34 = CursorUtil.getColumnIndexOrThrow(cursor, "loginCode");
            int columnIndex35 = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
            int columnIndex36 = CursorUtil.getColumnIndexOrThrow(cursor, "profileColor");
            // Presized to the row count; when the query matches nothing the loop never runs and an
            // empty list, not null, is returned.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row 0 and
            // the loop ends after the last row.
            while (cursor.moveToNext()) {
                long uid = cursor.getLong(columnIndex);
                // Text columns are checked with isNull first so a stored NULL becomes a Java null;
                // the same pattern repeats for every String field below.
                String playlistName = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                String typeName = cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3);
                // Touching the converters field keeps a null check on the DAO's converter
                // instance; the conversion runs on that instance.
                this.dao.converters.getClass();
                // The stored name of the connection type is converted after the null check on its
                // column, so a NULL column reaches the converter as null.
                PSConnectionType connectionType = this.dao.converters.toConnectionType(typeName);
                // Booleans are stored as integers and any nonzero value reads as true, e.g. 1
                // gives true and 0 gives false.
                boolean online = cursor.getInt(columnIndex4) != 0;
                String domainUrl = cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5);
                String epgUrl = cursor.isNull(columnIndex6) ? null : cursor.getString(columnIndex6);
                String vodUrl = cursor.isNull(columnIndex7) ? null : cursor.getString(columnIndex7);
                String username = cursor.isNull(columnIndex8) ? null : cursor.getString(columnIndex8);
                String password = cursor.isNull(columnIndex9) ? null : cursor.getString(columnIndex9);
                String epgMode = cursor.isNull(columnIndex10) ? null : cursor.getString(columnIndex10);
                // Date columns are read as plain longs with no NULL check, unlike the text
                // columns.
                long createdDate = cursor.getLong(columnIndex11);
                long lastLoginDate = cursor.getLong(columnIndex12);
                long expireDate = cursor.getLong(columnIndex13);
                String epgOffset = cursor.isNull(columnIndex14) ? null : cursor.getString(columnIndex14);
                String groupChannelNumbering = cursor.isNull(columnIndex15) ? null : cursor.getString(columnIndex15);
                boolean lastLogin = cursor.getInt(columnIndex16) != 0;
                String userAgent = cursor.isNull(columnIndex17) ? null : cursor.getString(columnIndex17);
                String resolveBeforeDomain = cursor.isNull(columnIndex18) ? null : cursor.getString(columnIndex18);
                String codeLoginData = cursor.isNull(columnIndex19) ? null : cursor.getString(columnIndex19);
                String codeModeToken = cursor.isNull(columnIndex20) ? null : cursor.getString(columnIndex20);
                boolean isDefaultLoginProfile = cursor.getInt(columnIndex21) != 0;
                boolean isMainProfile = cursor.getInt(columnIndex22) != 0;
                boolean isSubProfile = cursor.getInt(columnIndex23) != 0;
                long parentProfileId = cursor.getLong(columnIndex24);
                String subProfileId = cursor.isNull(columnIndex25) ? null : cursor.getString(columnIndex25);
                String subProfileName = cursor.isNull(columnIndex26) ? null : cursor.getString(columnIndex26);
                boolean isDefaultSubLoginProfile = cursor.getInt(columnIndex27) != 0;
                boolean lastSubProfileLogin = cursor.getInt(columnIndex28) != 0;
                String subProfileIcName = cursor.isNull(columnIndex29) ? null : cursor.getString(columnIndex29);
                String deletedFromLocal = cursor.isNull(columnIndex30) ? null : cursor.getString(columnIndex30);
                boolean isDeletedFromServer = cursor.getInt(columnIndex31) != 0;
                String loginTypeName = cursor.isNull(columnIndex32) ? null : cursor.getString(columnIndex32);
                this.dao.converters.getClass();
                // Login and playlist types follow the same pattern as the connection type: read
                // the nullable name, then convert it on the DAO's converter instance.
                PSLoginType loginType = this.dao.converters.toLoginType(loginTypeName);
                String playlistTypeName = cursor.isNull(columnIndex33) ? null : cursor.getString(columnIndex33);
                this.dao.converters.getClass();
                PSPlaylistType playlistType = this.dao.converters.toPlaylistType(playlistTypeName);
                String loginCode = cursor.isNull(columnIndex34) ? null : cursor.getString(columnIndex34);
                String playlistId = cursor.isNull(columnIndex35) ? null : cursor.getString(columnIndex35);
                String profileColor = cursor.isNull(columnIndex36) ? null : cursor.getString(columnIndex36);
                // The arguments must stay in the exact order of the constructor's 36 parameters.
                // Many neighbours share a type, so a swap such as epgUrl and vodUrl would still
                // compile but store values in the wrong fields.
                arrayList.add(new ConnectionInfoModel(uid, playlistName, connectionType, online, domainUrl, epgUrl, vodUrl, username, password, epgMode, createdDate, lastLoginDate, expireDate, epgOffset, groupChannelNumbering, lastLogin, userAgent, resolveBeforeDomain, codeLoginData, codeModeToken, isDefaultLoginProfile, isMainProfile, isSubProfile, parentProfileId, subProfileId, subProfileName, isDefaultSubLoginProfile, lastSubProfileLogin, subProfileIcName, deletedFromLocal, isDeletedFromServer, loginType, playlistType, loginCode, playlistId, profileColor));
            }
            // Typed as Object because Callable is used raw; the value is an ArrayList of
            // ConnectionInfoModel.
            return arrayList;
        } finally {
            // Closing the cursor and releasing the query both run even if a column lookup or
            // conversion throws. Release returns the query to Room's shared pool, so the query
            // field must not be touched afterwards.
            cursor.close();
            query.release();
        }
    }
}
