/*
 * Holds a reusable Room statement that sets one series' favourite value, matched by both
 * connectionId and series_id. The placeholders bind in that order.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class SeriesFavouriteUpdateQuery extends SharedSQLiteStatement {
    public SeriesFavouriteUpdateQuery(final PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE SeriesModel SET favourite = ? WHERE connectionId = ? AND series_id = ?";
    }
}
