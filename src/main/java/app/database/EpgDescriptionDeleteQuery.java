/*
 * Holds a reusable Room statement that deletes every EPG description row whose connectionId
 * matches the bound value through LIKE.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class EpgDescriptionDeleteQuery extends SharedSQLiteStatement {
    public EpgDescriptionDeleteQuery(final PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE From EPGModelDescription WHERE connectionId LIKE ?";
    }
}
