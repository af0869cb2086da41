/*
 * Gives Room a reusable statement with no parameters that removes every EPGModel row each time it
 * runs.
 */
package app.database;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class EpgDeleteAllQuery extends androidx.room.SharedSQLiteStatement {
  public EpgDeleteAllQuery(final PSDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM EPGModel";
    return _query;
  }
}
