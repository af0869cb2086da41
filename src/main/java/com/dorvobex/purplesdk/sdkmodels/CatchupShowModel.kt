package com.dorvobex.purplesdk.sdkmodels

/**
 * One archived programme of a channel's catch-up table.
 */
data class CatchupShowModel(
    var stream_id: String = "",
    var id: String = "",
    var epg_id: String = "",
    var programTitle: String = "",
    var lang: String = "",
    var start: String = "",
    var end: String = "",
    var description: String = "",
    var channel_id: String = "",
    var start_timestamp: Long = 0,
    var stop_timestamp: Long = 0,
    var now_playing: Int = 0,
    var has_archive: Int = 0
)
