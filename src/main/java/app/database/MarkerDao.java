/*
 * Registers an empty Room DAO interface that declares no queries.
 */
package app.database;

import androidx.room.Dao;

@Dao
public interface MarkerDao {
}
