/*
 * A shared statement with two parameters, bound in order as the new last_watch_at value and the
 * uid of the row to change.
 */
package app.database;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class HistoryLastWatchUpdateQuery extends androidx.room.SharedSQLiteStatement {
  public HistoryLastWatchUpdateQuery(final PSDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "UPDATE HistoryModel SET last_watch_at = ? WHERE uid = ?";
    return _query;
  }
}
