/*
 * Reusable UPDATE whose four placeholders take, in order, updated_at, count, connectionId and
 * stream_type. Only rows matching both filters change.
 */
package app.database;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class RefreshDataUpdateStatement extends androidx.room.SharedSQLiteStatement {
    public RefreshDataUpdateStatement(final PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE RefreshDataModel set updated_at = ?, count = ? WHERE connectionId = ? AND stream_type = ?";
    }
}
