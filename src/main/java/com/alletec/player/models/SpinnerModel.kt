/*
 * A plain mutable holder; both fields stay null until a row is filled.
 */
package com.alletec.player.models

/** A time zone row of the settings' time zone popup: its name and its GMT offset text. */
class SpinnerModel {
    var gmtName: String? = null
    var gmttime: String? = null
}
