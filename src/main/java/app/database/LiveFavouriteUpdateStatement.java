/*
 * Provides a reusable Room statement that sets the favourite flag of live channels.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class LiveFavouriteUpdateStatement extends SharedSQLiteStatement {
    public LiveFavouriteUpdateStatement(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Parameters bind in order favourite, connectionId, stream_id, name; a row changes only
        // when all three filters match.
        return "UPDATE LiveChannelModel SET favourite = ? WHERE connectionId = ? AND stream_id = ? AND name=?";
    }
}
