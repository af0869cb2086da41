/*
 * Handles a pick from a popup menu on the settings screen. The chosen entry is shown in the
 * clicked selector and saved under the preference key for that selector's section. Player
 * selectors also set a flag marking the choice as made by the user, while the cloud and
 * stream-format selectors store only the entry. The popup is then dismissed in every case,
 * including when the close entry was picked.
 */
package com.alletec.player.activities

import android.view.View
import android.widget.TextView
import com.dorvobex.easy.player.R
import com.alletec.player.utils.AppPreferences
import constants.PreferenceKey

class PlayerMenuSelection(
    private val menuList: ArrayList<String>,
    private val clickedView: View,
    private val activity: SettingActivity
) : Function1<Int, Unit> {

    override fun invoke(index: Int) {
        // The index must lie within menuList; an out-of-range index throws before the popup is
        // dismissed.
        val menu = menuList[index]
        // Picking the entry that matches the close string changes nothing, and a clicked view that
        // is not a TextView is left untouched.
        if (clickedView is TextView && menu != activity.resources.getString(R.string.close)) {
            clickedView.text = menu
            // Store the chosen entry for the section whose selector was clicked
            when {
                // Views are compared by identity against the binding. A TextView that matches none
                // of these branches gets its text changed, but nothing is saved.
                clickedView == activity.binding.edtPlayerLiveTv -> {
                    AppPreferences.put(PreferenceKey.KEY_SETTINGS_PLAYER_FOR_LIVE_TV, menu)
                    AppPreferences.put(PreferenceKey.KEY_USER_SELECTED_PLAYER_LIVETV, true)
                }
                clickedView == activity.binding.edtPlayerMovies -> {
                    AppPreferences.put(PreferenceKey.KEY_SETTINGS_PLAYER_FOR_MOVIE, menu)
                    AppPreferences.put(PreferenceKey.KEY_USER_SELECTED_PLAYER_MOVIES, true)
                }
                clickedView == activity.binding.edtPlayerSeries -> {
                    AppPreferences.put(PreferenceKey.KEY_SETTINGS_PLAYER_FOR_SERIES, menu)
                    AppPreferences.put(PreferenceKey.KEY_USER_SELECTED_PLAYER_SERIES, true)
                }
                clickedView == activity.binding.edtPlayerTVGuide -> {
                    AppPreferences.put(PreferenceKey.KEY_SETTINGS_PLAYER_FOR_EPG, menu)
                    AppPreferences.put(PreferenceKey.KEY_USER_SELECTED_PLAYER_LIVETV, true)
                }
                clickedView == activity.binding.edtPlayerCloud -> {
                    AppPreferences.put(PreferenceKey.KEY_SETTINGS_PLAYER_FOR_CLOUDSHIFT, menu)
                }
                clickedView == activity.binding.edtPlayerCatchUp -> {
                    AppPreferences.put(PreferenceKey.KEY_SETTINGS_PLAYER_FOR_CATCHUP, menu)
                    AppPreferences.put(PreferenceKey.KEY_USER_SELECTED_PLAYER_CATCHUP, true)
                }
                clickedView == activity.binding.edtStreamFormatLiveTv -> {
                    AppPreferences.put(PreferenceKey.KEY_SETTINGS_STREAM_FORMAT_FOR_LIVE_TV, menu)
                }
            }
        }
        activity.popupWindow?.dismiss()
    }
}
