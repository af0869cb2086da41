/*
 * Defines the string keys for Intent and Bundle extras in one place, so the sender and the
 * receiver of each extra use the same text. The values are matched exactly, including case, so
 * changing one breaks any screen that still reads the old key.
 */
package com.alletec.player.utils

object IntentKeys {

    const val streamTypeKey = "STREAM_TYPE"
    const val playerModelKey = "PLAYER_MODEL"
    const val fetchDataModelKey = "FETCH_DATA_MODEL"
    const val seriesIdKey = "SERIES_ID"
    /**
     * Several values below are lower case or mixed case, unlike the upper-case ones above, and
     * must be used exactly as written.
     */
    const val seriesSeasonsKey = "seriesseasons"
    const val catchupKey = "catchup"
    const val whatFromKey = "whatfrom"
    const val streamIdsKey = "Stream_ids"
    const val isSwitchToVlcKey = "isSwitchToVlc"
    const val catchUpPositionKey = "catchUpPosition"
    /**
     * The trailing digit is part of the key.
     */
    const val connectionInfoKey = "connectionInfoModel1"
    const val bundleDataKey = "bundledata"
    const val positionKey = "position"
    const val switchPlayerKey = "Switch_Player"
    const val switchedPlayerKey = "Switched_Player"
    const val isFromKey = "isFrom"
    const val isFromSearchKey = "isFromSearch"
    const val isFromDashboardKey = "isFromDashboard"
    const val isFromEpgKey = "isFromEpg"
    const val isFromPlaylistKey = "isFromPlaylist"
    const val isFromSettingKey = "isFromSetting"
    const val isValidateCodeKey = "isValidateCode"
    const val isSwitchPlayerKey = "isSwitchPlayer"
    const val switchedPlayerStateKey = "switchedPlayer"
    const val loginTypeKey = "loginType"
    const val startOverKey = "startover"
    const val resumeKey = "resume"
    /**
     * The key contains spaces, and it is used verbatim like the others.
     */
    const val askAtStartupKey = "ask at video startup"
    const val updateTimeFormatKey = "update_time_format_setting"
}
