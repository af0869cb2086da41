/*
 * Maps every settings-screen name to the field of ActivitySettingBinding or IncludeHeaderBinding
 * that holds that view, as plain extension getters with no state. Each alias declares a view type,
 * so the right-hand field must keep that type; changing a layout view's class means changing the
 * alias too. The header aliases give D-pad order names to existing header icons.
 */
package com.alletec.player.activities

import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.leanback.widget.VerticalGridView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.ActivitySettingBinding
import app.databinding.IncludeHeaderBinding
import com.alletec.player.customviews.SkyRoundCornerLayout
import com.google.android.material.tabs.TabLayout

/*
 * The settings screen names the views of activity_setting by their ids; ActivitySettingBinding
 * holds them under other field names (in the order FragmentSettingBinding passes them). Each name
 * here is the field that holds the view with that id (where the screen's name differs from the id,
 * the id is given).
 */

val ActivitySettingBinding.btnClearCache: TextView get() = autoChannelUpdateText
/**
 * The reset and refresh buttons here are TextViews, so they act on clicks and text only.
 */
val ActivitySettingBinding.btnPlayerReset: TextView get() = autoChannelUpdateValue
val ActivitySettingBinding.btnRefreshLiveTv: TextView get() = display12hourText
val ActivitySettingBinding.btnStreamFormatReset: TextView get() = frameRateText
/**
 * btnSwitchUserConsent is a SwitchCompat, unlike the TextView buttons around it, so callers can
 * read and set its checked state.
 */
val ActivitySettingBinding.btnSwitchUserConsent: SwitchCompat get() = ft400s1Mode
val ActivitySettingBinding.btnTimeFormatReset: TextView get() = frameRateValue
val ActivitySettingBinding.btnTimeZoneReset: TextView get() = ft400s1ToggleText
/** The view with id btnTimeZoneUpdate. */
val ActivitySettingBinding.btnTimeZoneSave: TextView get() = ft400s1ValueText
/**
 * The account rows from here to edtUsername are TextViews, so the screen can only show text in
 * them, never edit it.
 */
val ActivitySettingBinding.edtAccountStatus: TextView get() = ft400s4ToggleText
val ActivitySettingBinding.edtActiveConnection: TextView get() = ft400s4ValueText
/** The view with id edtCreatedDate. */
val ActivitySettingBinding.edtCreatedAt: TextView get() = ft400sText
/** The view with id edtExpiredDate. */
val ActivitySettingBinding.edtExpiryDate: TextView get() = genresText
val ActivitySettingBinding.edtIsTrial: TextView get() = genresValue
val ActivitySettingBinding.edtMaxConnection: TextView get() = iptvServerLinkTxt
val ActivitySettingBinding.edtPlayerCatchUp: TextView get() = macVPNValue
val ActivitySettingBinding.edtPlayerCloud: TextView get() = msgTips
val ActivitySettingBinding.edtPlayerLiveTv: TextView get() = pcsRowSubscriptionType
val ActivitySettingBinding.edtPlayerMovies: TextView get() = settingText1
val ActivitySettingBinding.edtPlayerSeries: TextView get() = settingText2
val ActivitySettingBinding.edtPlayerTVGuide: TextView get() = settingText3
val ActivitySettingBinding.edtPlaylistName: TextView get() = settingText4
val ActivitySettingBinding.edtStreamFormatLiveTv: TextView get() = settingText5
/** The view with id edtUserName. */
val ActivitySettingBinding.edtUsername: TextView get() = settingText6
val ActivitySettingBinding.imgRefreshLiveTv: ImageView get() = pcsSettingAlertIconExternalPlayer
/**
 * Returns the nested header binding, so the header aliases at the end of the file also apply
 * through includeHeaderLayout.
 */
val ActivitySettingBinding.includeHeaderLayout: IncludeHeaderBinding get() = profileHeader
/**
 * layout12H and layout24H pair with radio12H, radio24H, txt12H and txt24H below. Each option's
 * container, mark and label come from three separate fields, so all three must be mapped per
 * option.
 */
val ActivitySettingBinding.layout12H: LinearLayout get() = rctDownloadBackupContainer
val ActivitySettingBinding.layout24H: LinearLayout get() = rctRestoreBackupContainer
val ActivitySettingBinding.layoutAccountInfo: ConstraintLayout get() = rctRowAppUpdate
val ActivitySettingBinding.layoutChangeLanguage: ConstraintLayout get() = rowAutoIPTVUpdate
val ActivitySettingBinding.layoutCheckUpdate: ConstraintLayout get() = rowBackupContainer
/**
 * layoutCheckUpdate and layoutClearCache come from two fields whose names differ only by the
 * trailing 1.
 */
val ActivitySettingBinding.layoutClearCache: ConstraintLayout get() = rowBackupContainer1
/**
 * layoutDefault is a LinearLayout and layoutDeviceType a ConstraintLayout, although their fields
 * differ only in the case of one letter.
 */
val ActivitySettingBinding.layoutDefault: LinearLayout get() = rowConnectionTimeOut
val ActivitySettingBinding.layoutDeviceType: ConstraintLayout get() = rowConnectionTimeout
val ActivitySettingBinding.layoutExternalPlayer: ConstraintLayout get() = rowExternalPlayer
val ActivitySettingBinding.layoutFragmentContainer: FrameLayout get() = rowExternalPlayerContainer
val ActivitySettingBinding.layoutGeneralSetting: ConstraintLayout get() = rowIptvServerLink
val ActivitySettingBinding.layoutM3u8: LinearLayout get() = rowMASVPN
/**
 * layoutMobile pairs with radioMobile and txtMobile, as layoutTv does with radioTv and txtTv.
 */
val ActivitySettingBinding.layoutMobile: LinearLayout get() = rowMacVPN
val ActivitySettingBinding.layoutParentalControl: ConstraintLayout get() = rowMacVPNAdv
val ActivitySettingBinding.layoutPlayerSelection: ConstraintLayout get() = rowMacVPNMain
val ActivitySettingBinding.layoutPrivacyPolicy: ConstraintLayout get() = rowMacVPNNew
/**
 * layoutRefreshAll and the four refresh rows below it are FrameLayouts, while layoutRefreshData is
 * a ConstraintLayout.
 */
val ActivitySettingBinding.layoutRefreshAll: FrameLayout get() = rowMacVPNoff
val ActivitySettingBinding.layoutRefreshData: ConstraintLayout get() = rowPresetChannelMac
val ActivitySettingBinding.layoutRefreshEpg: FrameLayout get() = rowResolution
val ActivitySettingBinding.layoutRefreshLiveTv: FrameLayout get() = rowResolution1
val ActivitySettingBinding.layoutRefreshMovie: FrameLayout get() = rowResolution2
val ActivitySettingBinding.layoutRefreshSeries: FrameLayout get() = rowResolution3
val ActivitySettingBinding.layoutRemoveAds: ConstraintLayout get() = rowTipsContainer
/**
 * layoutRight is the only alias typed as SkyRoundCornerLayout.
 */
val ActivitySettingBinding.layoutRight: SkyRoundCornerLayout get() = selectGenre
val ActivitySettingBinding.layoutStreamFormat: ConstraintLayout get() = selectResolutionContainerFT400S
val ActivitySettingBinding.layoutTimeFormat: ConstraintLayout get() = selectResolutionContainerFT400S1
val ActivitySettingBinding.layoutTs: LinearLayout get() = selectResolutionRow1
val ActivitySettingBinding.layoutTv: LinearLayout get() = selectResolutionRow2
val ActivitySettingBinding.layoutUserConsent: ConstraintLayout get() = selectResolutionS1
val ActivitySettingBinding.layoutVpn: ConstraintLayout get() = selectResolutionS2
/**
 * The radio aliases are ImageViews, so a chosen option is shown through the image view's own
 * state, not a RadioButton check.
 */
val ActivitySettingBinding.radio12H: ImageView get() = switchLocking
val ActivitySettingBinding.radio24H: ImageView get() = switchMacVPN
val ActivitySettingBinding.radioMobile: ImageView get() = switchMacVPNGe
val ActivitySettingBinding.radioTv: ImageView get() = switchMasVPN
val ActivitySettingBinding.selectedTimeZone: TextView get() = tips1
/** The view with id tabGeneralSetting. */
val ActivitySettingBinding.tabLayoutGeneralSetting: TabLayout get() = tlResolutionFT400S1
/** The view with id tabRemoveAds. */
val ActivitySettingBinding.tvRemoveAds: TabLayout get() = tlResolutionFT400S2
/**
 * txt12H and txt24H label the options whose containers are layout12H and layout24H.
 */
val ActivitySettingBinding.txt12H: TextView get() = txtAppUpdateLaterButton
val ActivitySettingBinding.txt24H: TextView get() = txtAutoIPTVUpdate
val ActivitySettingBinding.txtDeviceTypeTitle: TextView get() = txtMasVPN
val ActivitySettingBinding.txtMobile: TextView get() = txtMasVpnUsername
val ActivitySettingBinding.txtSettingTitle: TextView get() = txtPresetChannelMacValue
val ActivitySettingBinding.txtTv: TextView get() = txtRequiredAppUpdate
/**
 * vgvChooseLanguage and vgvSetting are leanback VerticalGridViews, which show items only once the
 * caller sets an adapter.
 */
val ActivitySettingBinding.vgvChooseLanguage: VerticalGridView get() = verticalGridViewResolutionFT400S
val ActivitySettingBinding.vgvSetting: VerticalGridView get() = verticalGridViewResolutionFT400S1
/** The view with id viewpagerGeneralSetting. */
val ActivitySettingBinding.viewPagerGeneralSetting: ViewPager2 get() = viewPager
/** The view with id wvPrivacyPolicy. */
val ActivitySettingBinding.webViewPrivacyPolicy: WebView get() = webviewAppUpdate

// The header (include_header): the side views and the buttons D-pad right walks through after the
// back button. Which header views the screen meant is not known; these are the app icon and the
// header's right-hand icons in their order.
val IncludeHeaderBinding.headerStartView: ImageView get() = imgHeaderAppIcon
/**
 * headerEndView and the three aliases below read icons from the right side of the header. D-pad
 * code walking left, center and right visits switch profile, parental lock and announcement in
 * that order.
 */
val IncludeHeaderBinding.headerEndView: ImageView get() = imgWifi
val IncludeHeaderBinding.headerLeftButton: ImageView get() = imgHeaderSwitchProfile
val IncludeHeaderBinding.headerCenterButton: ImageView get() = imgHeaderParentalLock
val IncludeHeaderBinding.headerRightButton: ImageView get() = imgAnnouncement
