/*
 * Saves the chosen language code to preferences, restarts the app, then finishes every activity in
 * the settings screen's task.
 */
package com.alletec.player.activities

import com.alletec.player.models.LanguageModel
import com.alletec.player.utils.AppPreferences
import constants.PreferenceKey
import extensions.restartApp

internal class LanguageChangeAction(
    private val model: LanguageModel,
    private val activity: SettingActivity
) : Function0<Unit> {

    override operator fun invoke() {
        // A missing code is saved as an empty string rather than skipped.
        AppPreferences.put(PreferenceKey.KEY_CURRENT_LANGUAGE_CODE, model.languageCode ?: "")
        restartApp(activity)
        activity.finishAffinity()
    }
}
