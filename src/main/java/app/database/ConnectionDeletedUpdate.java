/*
 * Wraps a reusable Room update that writes an empty string into deletedFromLocal on the
 * ConnectionInfoModel row whose uid is bound to its one placeholder.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class ConnectionDeletedUpdate extends SharedSQLiteStatement {
    public ConnectionDeletedUpdate(PSDatabase database) {
        super(database);
    }
    @Override
    public final String createQuery() {
        return "UPDATE ConnectionInfoModel SET deletedFromLocal = '' WHERE uid = ?";
    }
}
