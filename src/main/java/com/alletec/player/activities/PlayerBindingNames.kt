package com.alletec.player.activities

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ActivityPlayerBinding
import app.databinding.AdsLoadingLayoutBinding
import app.databinding.IncludeControllerPlayerButtonExoBinding
import com.alletec.player.views.CircularProgressBar

/*
 * PlayerActivity reaches some views of activity_player under their layout ids (clNavigationControlExo,
 * textError ...) while ActivityPlayerBinding names the same slots differently (bottomControlsLayout,
 * currentTimeText ...). These are the layout-id names of those slots, as ExoPlayerBinding fills them.
 */

val ActivityPlayerBinding.clNavigationControlExo: ConstraintLayout get() = bottomControlsLayout
val ActivityPlayerBinding.textError: TextView get() = currentTimeText
val ActivityPlayerBinding.txtAspectRatioExo: TextView get() = epgText
val ActivityPlayerBinding.txtCurrentPlayer: TextView get() = errorText
val ActivityPlayerBinding.dummyPlayerView: View get() = topGradient
val ActivityPlayerBinding.dummyViewVast: View get() = bottomGradient
val ActivityPlayerBinding.progressBarPlayer: ProgressBar get() = bufferingProgress
val ActivityPlayerBinding.flAdsLayout: FrameLayout get() = adContainer
val ActivityPlayerBinding.btnNextExo: ImageView get() = pauseButton
val ActivityPlayerBinding.btnPreviousExo: ImageView get() = rewindButton
val ActivityPlayerBinding.txtCurrentTime: TextView get() = subtitleText
val ActivityPlayerBinding.txtTotalTime: TextView get() = titleText
val ActivityPlayerBinding.includeAdsLayout: AdsLoadingLayoutBinding get() = leftPanel
val ActivityPlayerBinding.includeExoLayout: IncludeControllerPlayerButtonExoBinding get() = rightPanel

val AdsLoadingLayoutBinding.circularProgressBar: CircularProgressBar get() = progressBar
val AdsLoadingLayoutBinding.txtAdsCountdown: TextView get() = adsInfoText
val AdsLoadingLayoutBinding.txtAdsMsg: TextView get() = adsMsgText
val AdsLoadingLayoutBinding.flAdsTimer: FrameLayout get() = root

val IncludeControllerPlayerButtonExoBinding.btnAudio: View get() = btnSwitchToPlayerExo
val IncludeControllerPlayerButtonExoBinding.btnSubtitle: View get() = btnSubtitleTrackExo
val IncludeControllerPlayerButtonExoBinding.btnResize: View get() = btnAspectExo
