/*
 * Room shared statement setting current_length and last_watch_at on the HistoryModel row whose uid
 * matches; callers bind positions 1 to 3 in that order.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class HistoryUpdateStatement extends SharedSQLiteStatement {

    public HistoryUpdateStatement(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE HistoryModel SET current_length = ?, last_watch_at = ?  WHERE uid = ?";
    }
}
