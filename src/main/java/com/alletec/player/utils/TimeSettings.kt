/*
 * Sets is24HourFormat from the stored format. Any stored value containing the 24-hour constant
 * counts as 24-hour, and a missing value defaults to it.
 */
package com.alletec.player.utils

import com.alletec.player.utils_base.AppViewModel
import constants.PreferenceKey

/** Shows times from now on in the stored time format (12 or 24 hours). */
fun AppViewModel.applyTimeFormat() {
    is24HourFormat = AppPreferences.getString(PreferenceKey.KEY_SETTINGS_TIME_FORMAT, AppConstants.timeFormat24h)
        .contains(AppConstants.timeFormat24h)
}
