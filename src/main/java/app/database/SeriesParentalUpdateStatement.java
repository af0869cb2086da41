/*
 * Provides a reusable Room statement that sets parental_control on every series in one category of
 * one connection, binding the flag, connectionId and category_id in that order.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class SeriesParentalUpdateStatement extends SharedSQLiteStatement {
    public SeriesParentalUpdateStatement(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        String q = "UPDATE SeriesModel SET parental_control = ? WHERE connectionId = ? AND category_id = ?";
        return q;
    }
}
