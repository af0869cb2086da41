/*
 * Holds a reusable Room statement that clears the favourite mark on every SeriesModel row whose
 * favourite is stored as '1', across all rows at once.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class SeriesFavouriteResetUpdate extends SharedSQLiteStatement {
    public SeriesFavouriteResetUpdate(PSDatabase pSDatabase) {
        super(pSDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "UPDATE SeriesModel SET favourite='0' WHERE favourite ='1'";
    }
}
