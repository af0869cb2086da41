/*
 * Declares a Room DAO with no queries, so it offers no database operations.
 */
package app.database;

import androidx.room.Dao;

@Dao
public interface PlaceholderDao {
}
