/*
 * Holds a reusable Room statement that deletes every LiveChannelModelForSc row whose channelUid
 * equals the bound value, like deleteByChannelUid in LiveChannelForScDao.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class LiveChannelForScDeleteQuery extends SharedSQLiteStatement {
    public LiveChannelForScDeleteQuery(final PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE From LiveChannelModelForSc WHERE channelUid = ?";
    }
}
