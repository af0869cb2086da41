/*
 * Holds the reusable Room statement that removes every LiveChannelModel row belonging to one
 * connection, taking that connectionId as its only parameter.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class LiveDeleteByConnectionStatement extends SharedSQLiteStatement {
    public LiveDeleteByConnectionStatement(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        String q = "DELETE From LiveChannelModel WHERE connectionId = ?";
        return q;
    }
}
