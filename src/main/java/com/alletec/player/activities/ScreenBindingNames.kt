/*
 * Alias extension properties over the home and live-TV bindings. Each getter returns an existing
 * binding field, so DashboardActivity and ShowChannelDetailActivity can use id-like names.
 * includeLiveTvDesc and includeMovieDesc return nested bindings, so chains such as
 * includeLiveTvDesc.shimmerLayout pass through two bindings.
 */
package com.alletec.player.activities

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.leanback.widget.VerticalGridView
import app.databinding.DashboardBinding
import app.databinding.IncludeHomeLivetvDescriptionBinding
import app.databinding.IncludeHomeMovieDescriptionBinding
import app.databinding.ShowDetailsChannelsBinding

/*
 * The home and live-TV screens name the views of their bindings by the views' ids; the binding
 * classes hold them under other field names. Each name here is the field that holds that view.
 */

// Home (activity_dashboard and its two description panels)
val DashboardBinding.includeLiveTvDesc: IncludeHomeLivetvDescriptionBinding get() = includeLiveTvDescription
val DashboardBinding.includeMovieDesc: IncludeHomeMovieDescriptionBinding get() = includeMovieDescription
/** The view with id txtChannelNo. */
val IncludeHomeLivetvDescriptionBinding.txtChannelNumber: TextView get() = txtChannelNo
val IncludeHomeMovieDescriptionBinding.txtMovieName: TextView get() = txtName

// Live TV (activity_showdetails_channels)
val ShowDetailsChannelsBinding.groupRemainingProgramme: Group get() = groupThree
/**
 * vgvChannel holds the channel list, whose adapter ShowChannelDetailActivity replaces on every
 * load. vgvEpgChannel holds the guide.
 */
val ShowDetailsChannelsBinding.vgvChannel: VerticalGridView get() = verticalGridOne
val ShowDetailsChannelsBinding.vgvEpgChannel: VerticalGridView get() = verticalGridTwo
val ShowDetailsChannelsBinding.txtCategoryType: TextView get() = timeText
val ShowDetailsChannelsBinding.btnPrev: ImageView get() = imageIconFour
val ShowDetailsChannelsBinding.btnNext: ImageView get() = imageIconThree
/**
 * selectItem writes the channel name here and the channel number into txtChannelNo below.
 */
val ShowDetailsChannelsBinding.txtChannelName: TextView get() = channelNumberText
val ShowDetailsChannelsBinding.txtChannelNo: TextView get() = programTimeText
val ShowDetailsChannelsBinding.imgFavorite: ImageView get() = channelIconSix
val ShowDetailsChannelsBinding.imgFullScreen: ImageView get() = channelIconSeven
/**
 * Also shows the parental-lock message after a cancelled PIN prompt. setChannelAdapter resets it
 * to the no-data text on the next load.
 */
val ShowDetailsChannelsBinding.txtNoDataforChannelVgv: TextView get() = infoTextFive
val ShowDetailsChannelsBinding.txtNoDataforSchedule: TextView get() = infoTextSeven
val ShowDetailsChannelsBinding.txtNowTitle: TextView get() = labelTextThree
val ShowDetailsChannelsBinding.txtNowTime: TextView get() = labelTextTwo
val ShowDetailsChannelsBinding.txtNextTitle: TextView get() = infoTextFour
val ShowDetailsChannelsBinding.txtNextTime: TextView get() = infoTextThree
/**
 * Typed View, so callers only toggle its visibility, as loadChannels and setChannelAdapter do.
 */
val ShowDetailsChannelsBinding.progressLoadLiveTv: View get() = progressBar
