/*
 * Provides a reusable Room statement that sets the favourite flag of VOD items matched by
 * connectionId and stream_id, with the flag bound first.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class VodFavouriteUpdateStatement extends SharedSQLiteStatement {
    public VodFavouriteUpdateStatement(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE VodModel SET favourite = ? WHERE connectionId = ? AND stream_id = ?";
    }
}
