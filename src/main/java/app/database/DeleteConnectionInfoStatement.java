/*
 * Supplies Room with a compiled, reusable statement that deletes one ConnectionInfoModel row
 * chosen by uid.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class DeleteConnectionInfoStatement extends SharedSQLiteStatement {
    public DeleteConnectionInfoStatement(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // The caller binds the uid to the single placeholder; an unknown uid deletes nothing.
        String q = "DELETE FROM ConnectionInfoModel WHERE uid = ?";
        return q;
    }
}
