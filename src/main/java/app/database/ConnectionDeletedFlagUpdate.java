/*
 * Holds a reusable Room update statement; its first placeholder is the new deletedFromLocal value
 * and its second is the uid of the ConnectionInfoModel row to change.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class ConnectionDeletedFlagUpdate extends SharedSQLiteStatement {
    public ConnectionDeletedFlagUpdate(PSDatabase pSDatabase) {
        super(pSDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE ConnectionInfoModel SET deletedFromLocal = ? WHERE uid = ?";
    }
}
