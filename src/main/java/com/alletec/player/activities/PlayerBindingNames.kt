/*
 * Alias extension properties over three generated bindings. Each returns the field holding the
 * view that PlayerActivity uses under another name. They compute nothing and hold no state, so a
 * renamed layout field only needs its right-hand side changed here.
 */
package com.alletec.player.activities

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.databinding.ActivityPlayerBinding
import app.databinding.AdsLoadingLayoutBinding
import app.databinding.IncludeControllerPlayerButtonExoBinding
import com.alletec.player.views.CircularProgressBar

/*
 * PlayerActivity reaches some views of activity_player and of its included layouts under other
 * names than the fields that hold them (progressBarPlayer, txtTotalTime ...). Each name here is
 * the field that holds that view, as ExoPlayerBinding fills them.
 */

val ActivityPlayerBinding.progressBarPlayer: ProgressBar get() = bufferingProgress
val ActivityPlayerBinding.flAdsLayout: FrameLayout get() = adContainer
val ActivityPlayerBinding.txtCurrentTime: TextView get() = seekPositionExo
val ActivityPlayerBinding.txtTotalTime: TextView get() = seekDurationExo
/**
 * Returns a nested binding, so the button aliases at the end of the file chain from here.
 */
val ActivityPlayerBinding.includeExoLayout: IncludeControllerPlayerButtonExoBinding get() = rightPanel

val AdsLoadingLayoutBinding.circularProgressBar: CircularProgressBar get() = progressBar
val AdsLoadingLayoutBinding.txtAdsCountdown: TextView get() = adsInfoText
val AdsLoadingLayoutBinding.txtAdsMsg: TextView get() = adsMsgText
/**
 * Returns the root of the included layout, so hiding it hides the progress bar, countdown and
 * message together.
 */
val AdsLoadingLayoutBinding.flAdsTimer: FrameLayout get() = root

/**
 * The three controller aliases are typed View, so callers can attach clicks and visibility but
 * nothing specific to the concrete view class.
 */
val IncludeControllerPlayerButtonExoBinding.btnAudio: View get() = btnSwitchToPlayerExo
val IncludeControllerPlayerButtonExoBinding.btnSubtitle: View get() = btnSubtitleTrackExo
val IncludeControllerPlayerButtonExoBinding.btnResize: View get() = btnAspectExo
