/*
 * Holds one reusable compiled DELETE that removes all VodModel rows for a single connection.
 * Callers bind the connectionId at index 1.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class ClearVodsByConnectionQuery extends SharedSQLiteStatement {
  public ClearVodsByConnectionQuery(PSDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE From VodModel WHERE connectionId = ?";
  }
}
