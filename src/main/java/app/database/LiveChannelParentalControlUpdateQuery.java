/*
 * A shared statement that takes parental_control, connectionId and category_id in that order. It
 * sets the flag on every live channel in that category for that connection.
 */
package app.database;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class LiveChannelParentalControlUpdateQuery extends androidx.room.SharedSQLiteStatement {
  public LiveChannelParentalControlUpdateQuery(final PSDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "UPDATE LiveChannelModel SET parental_control = ? WHERE connectionId = ? AND category_id= ?";
    return _query;
  }
}
