/*
 * A shared statement whose single parameter is a connectionId. Running it removes every
 * SeriesModel row that belongs to that connection.
 */
package app.database;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class SeriesDeleteByConnectionQuery extends androidx.room.SharedSQLiteStatement {
  public SeriesDeleteByConnectionQuery(final PSDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE From SeriesModel WHERE connectionId = ?";
    return _query;
  }
}
