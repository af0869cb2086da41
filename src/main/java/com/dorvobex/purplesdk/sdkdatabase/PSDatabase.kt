/*
 * Declares the Room database for the SDK's eleven entity tables at schema version 7, with one DAO
 * per abstract property that Room implements. The companion holds the migration chain from version
 * 1 up to 7. When Room opens an older file, it runs the migrations in order of their start and end
 * versions. For example, a version-4 file goes through MIGRATION_4_5, then MIGRATION_5_6, then
 * MIGRATION_6_7. After migrating, Room checks the resulting tables against the entity classes
 * listed here.
 */
package com.dorvobex.purplesdk.sdkdatabase

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import app.database.ArchiveDao
import app.database.ConnectionInfoDao
import app.database.ContentDao
import app.database.EpgDao
import app.database.EpgDescriptionDao
import app.database.HistoryDao
import app.database.LiveChannelDao
import app.database.LiveChannelForScDao
import app.database.RefreshDataDao
import app.database.SeriesDao
import app.database.VodDao
import app.database.VodFavouriteDao
import app.database.XstreamUserInfoDao

import com.dorvobex.purplesdk.sdkmodels.entity_models.AppDesignModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModelForSc
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel

import converter.ConnectionEnumConverter

/**
 * The version must equal the end version of the last migration. Raising it without adding a
 * matching MIGRATION_7_8 leaves Room with no upgrade path for existing version-7 files.
 */
@Database(
    entities = [
        LiveChannelModel::class,
        VodModel::class,
        SeriesModel::class,
        ConnectionInfoModel::class,
        XstreamUserInfoModel::class,
        EPGModel::class,
        EPGModelDescription::class,
        HistoryModel::class,
        AppDesignModel::class,
        RefreshDataModel::class,
        LiveChannelModelForSc::class
    ],
    version = 7,
    exportSchema = true
)
/**
 * The converter applies to every entity and DAO of this database. It lets Room read and write the
 * types that ConnectionEnumConverter converts.
 */
@TypeConverters(ConnectionEnumConverter::class)
abstract class PSDatabase : RoomDatabase() {

    companion object {
        @JvmField
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite requires a default when adding a NOT NULL column to a table that may
                // already hold rows. Existing connections therefore get 0 for both dates.
                database.execSQL("ALTER TABLE ConnectionInfoModel ADD COLUMN 'createdDate' INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE ConnectionInfoModel ADD COLUMN 'lastLoginDate' INTEGER NOT NULL DEFAULT 0")
            }
        }

        @JvmField
        val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Room validates this table against LiveChannelModelForSc after migrating. Column
                // names, types, nullability and the autoincrement key must match that entity
                // exactly, or opening the database fails.
                database.execSQL("CREATE TABLE IF NOT EXISTS `LiveChannelModelForSc` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channelUid` INTEGER NOT NULL, `connection_id` INTEGER NOT NULL, `category_id` TEXT, `channel_count_per_group` INTEGER NOT NULL, `category_name` TEXT, `num` INTEGER NOT NULL, `name` TEXT, `stream_type` TEXT, `stream_id` TEXT, `stream_icon` TEXT, `epg_channel_id` TEXT, `user_agent` TEXT, `added` TEXT, `custom_sid` TEXT, `tv_archive` TEXT, `direct_source` TEXT, `tv_archive_duration` TEXT, `parental_control` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `default_category_index` INTEGER NOT NULL, `set_as_default` INTEGER NOT NULL, `archive` INTEGER NOT NULL, `channelarchive` INTEGER NOT NULL, `programme_title` TEXT, `programme_desc` TEXT, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `status` TEXT NOT NULL)")
            }
        }

        @JvmField
        val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // No NOT NULL or default is given, so existing connections get NULL for
                // profileColor.
                database.execSQL("ALTER TABLE ConnectionInfoModel ADD COLUMN 'profileColor' TEXT")
            }
        }

        @JvmField
        val MIGRATION_4_5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing history rows get NULL for category_id.
                database.execSQL("ALTER TABLE HistoryModel ADD COLUMN 'category_id' TEXT")
            }
        }

        @JvmField
        val MIGRATION_5_6: Migration = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Dropping the table discards every stored history row when upgrading from version
                // 5. SQLite cannot add a foreign key through ALTER TABLE, so the table is rebuilt
                // instead.
                database.execSQL("DROP TABLE HistoryModel")
                // The foreign key ties each history row to a ConnectionInfoModel uid. ON DELETE
                // CASCADE removes a connection's history when that connection row is deleted.
                database.execSQL("CREATE TABLE IF NOT EXISTS `HistoryModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `stream_type` TEXT NOT NULL, `stream_id` TEXT, `series_id` TEXT, `play_name` TEXT, `first_watch_at` TEXT, `last_watch_at` TEXT, `total_length` TEXT, `current_length` TEXT, `playing_url` TEXT, `player_type` TEXT, `category_id` TEXT, FOREIGN KEY(`connectionId`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            }
        }

        @JvmField
        val MIGRATION_6_7: Migration = object : Migration(6, 7) {
            // Rows already in the three tables get 0 for hidden.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Add hidden column to LiveChannelModel
                database.execSQL("ALTER TABLE LiveChannelModel ADD COLUMN 'hidden' INTEGER NOT NULL DEFAULT 0")
                // Add hidden column to VodModel
                database.execSQL("ALTER TABLE VodModel ADD COLUMN 'hidden' INTEGER NOT NULL DEFAULT 0")
                // Add hidden column to SeriesModel
                database.execSQL("ALTER TABLE SeriesModel ADD COLUMN 'hidden' INTEGER NOT NULL DEFAULT 0")
            }
        }
    }

    /**
     * One DAO per accessor, each named after the DAO it returns.
     */
    abstract val archiveDao: ArchiveDao

    /**
     * Room generates each of these getters in its implementation of PSDatabase.
     */
    abstract val connectionInfoDao: ConnectionInfoDao

    abstract val epgDao: EpgDao

    abstract val epgDescriptionDao: EpgDescriptionDao

    abstract val vodFavouriteDao: VodFavouriteDao

    abstract val historyDao: HistoryDao

    abstract val liveChannelDao: LiveChannelDao

    abstract val liveChannelForScDao: LiveChannelForScDao

    abstract val contentDao: ContentDao

    abstract val refreshDataDao: RefreshDataDao

    abstract val seriesDao: SeriesDao

    abstract val vodDao: VodDao

    abstract val xstreamUserInfoDao: XstreamUserInfoDao
}
