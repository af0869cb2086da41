/*
 * Binds parental_control, connectionId and category_id in that order. It sets the flag on each
 * VodModel row of that category and connection.
 */
package app.database;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class VodParentalControlUpdateQuery extends androidx.room.SharedSQLiteStatement {
  public VodParentalControlUpdateQuery(final PSDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "UPDATE VodModel SET parental_control = ? WHERE connectionId = ? AND category_id = ?";
    return _query;
  }
}
