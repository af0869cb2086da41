/*
 * Provides a reusable Room statement that writes a new status into the LiveChannelModelForSc row
 * with the given uid, binding status first and uid second.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class LiveStatusUpdateStatement extends SharedSQLiteStatement {
    public LiveStatusUpdateStatement(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        String q = "UPDATE LiveChannelModelForSc SET status = ? WHERE uid = ?";
        return q;
    }
}
