/*
 * Wraps a reusable Room update setting hidden on every SeriesModel row of one category in one
 * connection; its placeholders bind hidden, connectionId and category_id in that order.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class SeriesHiddenUpdate extends SharedSQLiteStatement {
    public SeriesHiddenUpdate(PSDatabase database) {
        super(database);
    }
    @Override
    public final String createQuery() {
        return "UPDATE SeriesModel SET hidden = ? WHERE connectionId = ? AND category_id = ?";
    }
}
