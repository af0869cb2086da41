/*
 * Provides a reusable Room statement that flags one ConnectionInfoModel row, chosen by uid, as
 * deleted from the server while keeping the row; only the uid is bound.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class MarkDeletedFromServerStatement extends SharedSQLiteStatement {
    public MarkDeletedFromServerStatement(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        String q = "UPDATE ConnectionInfoModel SET isDeletedFromServer = '1' WHERE uid = ?";
        return q;
    }
}
