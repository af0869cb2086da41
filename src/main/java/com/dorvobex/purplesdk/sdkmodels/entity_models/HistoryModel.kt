/*
 * Stores one watched stream per row: what was played, with which player, how far in, and when it
 * was first and last watched.
 */
package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.dorvobex.purplesdk.sdknums.PSStreamType

/**
 * connectionId must match a ConnectionInfoModel uid, and deleting that connection deletes its
 * history rows with it.
 */
@Entity(
    foreignKeys = [ForeignKey(
        entity = ConnectionInfoModel::class,
        parentColumns = ["uid"],
        childColumns = ["connectionId"],
        onDelete = ForeignKey.CASCADE
    )]
)
/**
 * The categoryId property is stored in the column category_id, so renaming the property leaves the
 * column unchanged.
 */
data class HistoryModel(
    @PrimaryKey(autoGenerate = true) var uid: Long = 0,
    var connectionId: Long = 0,
    var stream_type: PSStreamType = PSStreamType.LIVE,
    var stream_id: String? = null,
    var series_id: String? = null,
    var play_name: String? = null,
    var first_watch_at: String? = null,
    var last_watch_at: String? = null,
    var total_length: String? = null,
    var current_length: String? = null,
    var playing_url: String? = null,
    var player_type: String? = null,
    @ColumnInfo(name = "category_id") var categoryId: String? = null
)
