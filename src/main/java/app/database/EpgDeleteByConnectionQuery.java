/*
 * A shared statement that deletes the EPGModel rows whose connectionId matches its single
 * parameter, compared with LIKE rather than =.
 */
package app.database;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class EpgDeleteByConnectionQuery extends androidx.room.SharedSQLiteStatement {
  public EpgDeleteByConnectionQuery(final PSDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE From EPGModel WHERE connectionId LIKE ?";
    return _query;
  }
}
