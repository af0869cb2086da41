/*
 * Provides a reusable Room statement that sets the hidden flag on every live channel in one
 * category of one connection; parameters bind as hidden, connectionId, category_id.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class LiveHiddenUpdateStatement extends SharedSQLiteStatement {
    public LiveHiddenUpdateStatement(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        String q = "UPDATE LiveChannelModel SET hidden = ? WHERE connectionId = ? AND category_id = ?";
        return q;
    }
}
