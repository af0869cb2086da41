/*
 * Extension properties and functions that give generated binding classes and AppConstants other
 * names. Each is a plain getter returning an existing field, so no view or state is created. Every
 * call reads the binding's current field.
 */
package com.alletec.player.activities

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.databinding.ActivityShowdetailsCatchupBinding
import app.databinding.IncludeHeaderBinding
import com.alletec.player.utils.AppConstants

/*
 * The catch-up screen names the views of its bindings by the views' ids or by their role; the
 * binding classes hold them under other field names. Each name here is the field that holds that
 * view.
 */

// Catch-up (activity_showdetails_catchup)
val ActivityShowdetailsCatchupBinding.txtNoDataforChannelVgv: TextView get() = txtNoDataChannel
/**
 * progressLoadCatchup returns the binding's progressLoad bar, so showing or hiding it acts on that
 * one view.
 */
val ActivityShowdetailsCatchupBinding.progressLoadCatchup: ProgressBar get() = progressLoad
/** The remote-key hints at the bottom of the screen (layout_details_setting). */
val ActivityShowdetailsCatchupBinding.layoutDetailsBottom: View get() = includeLayoutSettingVod.root

// The header it includes (include_header): the settings button and, beside it, the back button
val IncludeHeaderBinding.settingsButton: ImageView get() = btnSetting
/**
 * The title alias reads the header's title text. The three aliases below all return the same
 * imgSettingBack view.
 */
val IncludeHeaderBinding.titleText: TextView get() = txtHeaderLayoutTitle
val IncludeHeaderBinding.headerButton: ImageView get() = imgSettingBack
val IncludeHeaderBinding.headerSearch: ImageView get() = imgSettingBack
val IncludeHeaderBinding.headerAction: ImageView get() = imgSettingBack

// The player names of AppConstants, called by their getter names
fun AppConstants.getBuiltInExoLabel(): String = builtInExoLabel
/**
 * Declared as extension functions rather than properties, so callers can use getter-style calls.
 * Each returns the AppConstants value unchanged.
 */
fun AppConstants.getBuiltInPurpleLabel(): String = builtInPurpleLabel
fun AppConstants.getBuiltInPlayerLabel(): String = builtInPlayerLabel
