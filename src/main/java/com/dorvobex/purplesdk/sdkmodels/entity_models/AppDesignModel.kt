package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Listed among the database's entities; no code reads or writes a column of it but its key.
 */
@Entity
data class AppDesignModel(
    @PrimaryKey(autoGenerate = true) var uid: Long = 0
)
