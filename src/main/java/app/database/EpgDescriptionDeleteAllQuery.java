/*
 * A shared Room statement with no parameters that empties the EPGModelDescription table each time
 * it runs.
 */
package app.database;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class EpgDescriptionDeleteAllQuery extends androidx.room.SharedSQLiteStatement {
  public EpgDescriptionDeleteAllQuery(final PSDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM EPGModelDescription";
    return _query;
  }
}
