/*
 * Provides a reusable Room statement that sets the hidden flag on every VOD item in one category
 * of one connection, binding hidden, connectionId and category_id.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class VodHiddenUpdateStatement extends SharedSQLiteStatement {
    public VodHiddenUpdateStatement(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        String q = "UPDATE VodModel SET hidden = ? WHERE connectionId = ? AND category_id = ?";
        return q;
    }
}
