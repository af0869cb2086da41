/*
 * Opens the SQLite file through RoomOpenHelper with a fixed version and identity hash, creates the
 * schema from CREATE_TABLES, turns foreign keys on at every open, and skips Room's schema check.
 * TABLES is the single list that drives dropping, clearing and the invalidation tracker, so it
 * must name every table that CREATE_TABLES makes. Each DAO is built on first access and then
 * reused for this database instance.
 */
package com.dorvobex.purplesdk.sdkdatabase

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.database.ArchiveDao
import app.database.ConnectionInfoDao
import app.database.ConnectionInfoDaoImpl
import app.database.ContentDao
import app.database.ContentDaoImpl
import app.database.EpgDao
import app.database.EpgDaoImpl
import app.database.EpgDaoImpl2
import app.database.EpgDescriptionDao
import app.database.FavouriteDaoImpl
import app.database.HistoryDao
import app.database.HistoryDaoImpl
import app.database.LiveChannelDao
import app.database.LiveChannelDaoImpl
import app.database.LiveChannelForScDao
import app.database.LiveChannelReminderDaoImpl
import app.database.RefreshDataDao
import app.database.RefreshDataDaoImpl
import app.database.SeriesDao
import app.database.SeriesDaoImpl
import app.database.StreamDaoImpl2
import app.database.VodDao
import app.database.VodDaoImpl
import app.database.VodFavouriteDao
import app.database.XstreamUserInfoDao
import app.database.XstreamUserInfoDaoImpl

/**
 * The implementation that Room.databaseBuilder loads for PSDatabase by name: it creates the
 * version 7 schema on a new install, lets RoomOpenHelper run the migrations on an older one, and
 * hands out the project's own DAO implementations.
 */
class PSDatabase_Impl : PSDatabase() {

    /**
     * Room calls this once while building the database, and the helper returned here is what
     * openHelper refers to afterwards.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // RoomOpenHelper compares VERSION with the file's stored version. A new file gets
        // createAllTables; an older one gets the migrations registered on the builder. When no
        // migration path exists and destructive fallback is allowed, it gets dropAllTables and
        // then createAllTables.
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(VERSION) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // Statements run in list order and each uses IF NOT EXISTS, so a table already
                // present keeps its old columns; a changed column needs a migration as well as an
                // edit to the list.
                CREATE_TABLES.forEach { db.execSQL(it) }
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                // Tables are dropped by name from TABLES, so a table added to CREATE_TABLES but
                // not to TABLES would survive a destructive reset.
                TABLES.forEach { db.execSQL("DROP TABLE IF EXISTS `$it`") }
            }

            // Nothing more to set up after creation, because createAllTables has already built
            // every table.
            override fun onCreate(db: SupportSQLiteDatabase) {}

            override fun onOpen(db: SupportSQLiteDatabase) {
                // HistoryModel rows go with their connection (ON DELETE CASCADE).
                db.execSQL("PRAGMA foreign_keys = ON")
                // Hands the opened database to the InvalidationTracker so that observers of TABLES
                // can be told about writes.
                internalInitInvalidationTracker(db)
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) {}

            override fun onPostMigrate(db: SupportSQLiteDatabase) {}

            // Always valid, so Room never compares the tables with the entity classes. A column
            // missing from CREATE_TABLES or from a migration shows up only when a query touches
            // it.
            override fun onValidateSchema(db: SupportSQLiteDatabase) =
                RoomOpenHelper.ValidationResult(true, null)
        }, IDENTITY_HASH, IDENTITY_HASH)
        // The factory comes from the Room builder's configuration, and the database file takes the
        // builder's name.
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(callback)
                .build()
        )
    }

    /**
     * The shadow-table and view maps are empty, so every name in TABLES is tracked as a real
     * table.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(), HashMap(), *TABLES)

    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        // One transaction: either every table is emptied or, if an exception is thrown, none is.
        beginTransaction()
        try {
            // DELETE keeps each table and its schema. With foreign keys on, emptying
            // ConnectionInfoModel also cascades to any HistoryModel rows still left.
            TABLES.forEach { db.execSQL("DELETE FROM `$it`") }
            setTransactionSuccessful()
        } finally {
            endTransaction()
        }
    }

    /**
     * by lazy builds each DAO on first access, using Kotlin's default synchronised lazy, and
     * returns the same object afterwards. archiveDao and epgDao are served by StreamDaoImpl2 and
     * EpgDaoImpl2, and epgDescriptionDao by EpgDaoImpl; swapping an implementation happens here,
     * not at callers.
     */
    override val archiveDao: ArchiveDao by lazy { StreamDaoImpl2(this) }
    override val connectionInfoDao: ConnectionInfoDao by lazy { ConnectionInfoDaoImpl(this) }
    override val epgDao: EpgDao by lazy { EpgDaoImpl2(this) }
    override val epgDescriptionDao: EpgDescriptionDao by lazy { EpgDaoImpl(this) }
    override val vodFavouriteDao: VodFavouriteDao by lazy { FavouriteDaoImpl(this) }
    override val historyDao: HistoryDao by lazy { HistoryDaoImpl(this) }
    override val liveChannelDao: LiveChannelDao by lazy { LiveChannelDaoImpl(this) }
    override val liveChannelForScDao: LiveChannelForScDao by lazy { LiveChannelReminderDaoImpl(this) }
    override val contentDao: ContentDao by lazy { ContentDaoImpl(this) }
    override val refreshDataDao: RefreshDataDao by lazy { RefreshDataDaoImpl(this) }
    override val seriesDao: SeriesDao by lazy { SeriesDaoImpl(this) }
    override val vodDao: VodDao by lazy { VodDaoImpl(this) }
    override val xstreamUserInfoDao: XstreamUserInfoDao by lazy { XstreamUserInfoDaoImpl(this) }

    private companion object {
        /**
         * Stored as the file's user version; raising it makes RoomOpenHelper look for a migration
         * from the old number.
         */
        const val VERSION = 7
        /**
         * Passed as both the identity hash and the legacy hash. Room stores it in its master table
         * and, on open, rejects a file whose stored hash matches neither. Changing it therefore
         * needs a version bump and a migration, or existing files fail to open.
         */
        const val IDENTITY_HASH = "ps-database-7"

        /**
         * The order here sets the order of drops and deletes; it holds the same eleven names as
         * CREATE_TABLES.
         */
        val TABLES = arrayOf(
            "LiveChannelModel", "VodModel", "SeriesModel", "ConnectionInfoModel", "XstreamUserInfoModel",
            "EPGModel", "EPGModelDescription", "HistoryModel", "AppDesignModel", "RefreshDataModel",
            "LiveChannelModelForSc"
        )

        /** The tables of version 7, as the entities, the insert statements and the migrations give them. */
        val CREATE_TABLES = listOf(
            "CREATE TABLE IF NOT EXISTS `LiveChannelModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `num` INTEGER NOT NULL, `channel_count_per_group` INTEGER NOT NULL, `default_category_index` INTEGER NOT NULL, `category_id` TEXT, `category_name` TEXT, `name` TEXT, `stream_type` TEXT, `stream_id` TEXT, `stream_icon` TEXT, `epg_channel_id` TEXT, `userAgent` TEXT, `added` TEXT, `custom_sid` TEXT, `direct_source` TEXT, `tv_archive` TEXT, `tv_archive_id` TEXT, `tv_archive_duration` TEXT, `is_adult` INTEGER NOT NULL, `parental_control` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `set_as_default` INTEGER NOT NULL, `hidden` INTEGER NOT NULL DEFAULT 0, `archive` INTEGER NOT NULL, `channel_archive` INTEGER NOT NULL, `linkM3u8` TEXT, `linkTS` TEXT)",
            "CREATE TABLE IF NOT EXISTS `VodModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `num` INTEGER NOT NULL, `channel_count_per_group` INTEGER NOT NULL, `default_category_index` INTEGER NOT NULL, `category_id` TEXT, `category_name` TEXT, `stream_type` TEXT, `stream_id` TEXT, `name` TEXT, `stream_icon` TEXT, `year` TEXT, `rating` TEXT, `rating_5based` TEXT, `added` TEXT, `custom_sid` TEXT, `container_extension` TEXT, `direct_source` TEXT, `userAgent` TEXT, `is_adult` INTEGER NOT NULL, `parental_control` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `hidden` INTEGER NOT NULL DEFAULT 0, `archive` INTEGER NOT NULL, `tmdb_id` TEXT, `tmdb_logo` TEXT, `tmdb_backdrop` TEXT)",
            "CREATE TABLE IF NOT EXISTS `SeriesModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `num` INTEGER NOT NULL, `channel_count_per_group` INTEGER NOT NULL, `default_category_index` INTEGER NOT NULL, `category_id` TEXT, `category_name` TEXT, `name` TEXT, `series_id` TEXT, `stream_type` TEXT, `plot` TEXT, `cast` TEXT, `director` TEXT, `genre` TEXT, `releaseDate` TEXT, `last_modified` TEXT, `year` TEXT, `rating` TEXT, `rating_5based` TEXT, `backdrop` TEXT, `youtube_trailer` TEXT, `episode_run_time` TEXT, `cover` TEXT, `userAgent` TEXT, `parental_control` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `hidden` INTEGER NOT NULL DEFAULT 0, `archive` INTEGER NOT NULL, `tmdb_id` TEXT, `tmdb_logo` TEXT, `tmdb_backdrop` TEXT)",
            "CREATE TABLE IF NOT EXISTS `ConnectionInfoModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistName` TEXT, `type` TEXT NOT NULL, `online` INTEGER NOT NULL, `domainUrl` TEXT, `epgUrl` TEXT, `vodUrl` TEXT, `username` TEXT, `password` TEXT, `epgMode` TEXT, `createdDate` INTEGER NOT NULL DEFAULT 0, `lastLoginDate` INTEGER NOT NULL DEFAULT 0, `expireDate` INTEGER NOT NULL, `epgOffset` TEXT, `group_channel_numbering` TEXT, `lastLogin` INTEGER NOT NULL, `userAgent` TEXT, `resolveBeforeDomain` TEXT, `codeLoginData` TEXT, `codeModeToken` TEXT, `isDefaultLoginProfile` INTEGER NOT NULL, `isMainProfile` INTEGER NOT NULL, `isSubProfile` INTEGER NOT NULL, `parentProfileId` INTEGER NOT NULL, `subProfileId` TEXT, `subProfileName` TEXT, `isDefaultSubLoginProfile` INTEGER NOT NULL, `lastSubProfileLogin` INTEGER NOT NULL, `subProfileIcName` TEXT, `deletedFromLocal` TEXT, `isDeletedFromServer` INTEGER NOT NULL, `loginType` TEXT NOT NULL, `playlistType` TEXT NOT NULL, `loginCode` TEXT, `playlistId` TEXT, `profileColor` TEXT)",
            "CREATE TABLE IF NOT EXISTS `XstreamUserInfoModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `connectionId` INTEGER, `username` TEXT, `password` TEXT, `account_status` TEXT, `expiry_date` TEXT, `set_is_trial` TEXT, `active_connection` TEXT, `created_at` TEXT, `max_connection` TEXT, `timezone` TEXT, `port` TEXT, `https_port` TEXT, `server_protocol` TEXT, `rtmp_port` TEXT, `timestamp_now` TEXT, `time_now` TEXT, `url` TEXT)",
            "CREATE TABLE IF NOT EXISTS `EPGModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `epg_channel_id` TEXT, `programme_title` TEXT, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `EPGModelDescription` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `epg_channel_id` TEXT, `programme_date` TEXT, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `programme_title` TEXT, `programme_desc` TEXT)",
            "CREATE TABLE IF NOT EXISTS `HistoryModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `stream_type` TEXT NOT NULL, `stream_id` TEXT, `series_id` TEXT, `play_name` TEXT, `first_watch_at` TEXT, `last_watch_at` TEXT, `total_length` TEXT, `current_length` TEXT, `playing_url` TEXT, `player_type` TEXT, `category_id` TEXT, FOREIGN KEY(`connectionId`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE TABLE IF NOT EXISTS `AppDesignModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `RefreshDataModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `stream_type` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `count` INTEGER)",
            "CREATE TABLE IF NOT EXISTS `LiveChannelModelForSc` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channelUid` INTEGER NOT NULL, `connection_id` INTEGER NOT NULL, `category_id` TEXT, `channel_count_per_group` INTEGER NOT NULL, `category_name` TEXT, `num` INTEGER NOT NULL, `name` TEXT, `stream_type` TEXT, `stream_id` TEXT, `stream_icon` TEXT, `epg_channel_id` TEXT, `user_agent` TEXT, `added` TEXT, `custom_sid` TEXT, `tv_archive` TEXT, `direct_source` TEXT, `tv_archive_duration` TEXT, `parental_control` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `default_category_index` INTEGER NOT NULL, `set_as_default` INTEGER NOT NULL, `archive` INTEGER NOT NULL, `channelarchive` INTEGER NOT NULL, `programme_title` TEXT, `programme_desc` TEXT, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `status` TEXT NOT NULL)"
        )
    }
}
