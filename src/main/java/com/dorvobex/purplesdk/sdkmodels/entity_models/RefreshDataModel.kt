/*
 * Stores a creation time, an update time and an optional item count for each connection and stream
 * type.
 */
package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dorvobex.purplesdk.sdknums.PSStreamType

/**
 * Nothing in the entity makes a connection and type pair unique.
 */
@Entity
data class RefreshDataModel(
    @PrimaryKey(autoGenerate = true) var uid: Long = 0,
    var connectionId: Long = 0,
    @ColumnInfo(name = "stream_type") var streamType: PSStreamType? = null,
    var created_at: Long = 0,
    var updated_at: Long = 0,
    var count: Int? = null
)
