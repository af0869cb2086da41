/*
 * Builds a Room Migration that runs migrate for the given version step, exposing only the
 * Migration type.
 */
package app.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

fun createMigration(
    startVersion: Int,
    endVersion: Int,
    migrate: (SupportSQLiteDatabase) -> Unit
): Migration {
    return CallbackMigration(startVersion, endVersion, migrate)
}
