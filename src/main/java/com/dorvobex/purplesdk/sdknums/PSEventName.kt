/*
 * Five fixed event names; renaming a constant changes the name that is sent.
 */
package com.dorvobex.purplesdk.sdknums

/**
 * Analytics event names; callers send them by name.
 */
enum class PSEventName {
    DASHBOARD, PLAYER, PLAYLIST, REFRESH_DATA, SETTING
}
