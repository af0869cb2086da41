/*
 * Holds a reusable Room statement that clears the favourite flag on every live channel, turning
 * rows stored as 1 into 0.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class LiveChannelFavouriteResetQuery extends SharedSQLiteStatement {
    public LiveChannelFavouriteResetQuery(final PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE LiveChannelModel SET favourite='0' WHERE favourite ='1'";
    }
}
