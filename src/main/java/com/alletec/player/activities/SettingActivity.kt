/*
 * Runs a settings screen in which a grid of setting entries (vgvSetting) drives a panel of
 * sections, and a click on an entry calls showOnlySection and then fills that one section from
 * AppPreferences, appData, a child fragment or a popup. Most sections write their choices straight
 * to AppPreferences. The time zone is the exception: it is held in selectedTimeZoneId until the
 * user saves or resets it. ContentViewModel events come back through observeViewModel, which swaps
 * parental-control fragments, marks data as changed, reloads account info or closes the screen.
 * The shared state is currentFragment, popupWindow and currentSettingPosition, which onKeyDown
 * reads to move D-pad focus between the grid, the header and the open section. finish() publishes
 * a refresh through appData.refreshSubject when any data-changed event arrived during the visit.
 */
package com.alletec.player.activities

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.mode_code.ModelServerInfo
import com.dorvobex.purplesdk.sdknums.PSEventName
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.dialogs.Dialogs
import com.alletec.player.fragments.GeneralSetting_AutoUpdateFragment
import com.alletec.player.fragments.GeneralSetting_CatchUpSettingFragment
import com.alletec.player.fragments.GeneralSetting_OtherSettingFragment
import com.alletec.player.fragments.GeneralSetting_PlaybackSettingFragment
import com.alletec.player.fragments.ParentalControl_CategoryFragment
import com.alletec.player.fragments.ParentalControl_ChangePasswordFragment
import com.alletec.player.fragments.ParentalControl_PasswordFragment
import com.alletec.player.fragments.ParentalControl_SelectOptionFragment
import com.alletec.player.fragments.ParentalControl_SetPasswordFragment
import com.alletec.player.fragments.Setting_SpeedTestFragment
import com.alletec.player.models.FetchDataModel
import com.alletec.player.models.SpinnerModel
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.LocaleManager
import com.alletec.player.utils.DownloadCache as PackageUtils
import com.alletec.player.utils.applyTimeFormat
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.ContentViewModel

import app.databinding.ActivitySettingBinding

import extensions.formatTimestamp
import app.extensions.orNotAvailable
import app.extensions.scaleHeight
import app.extensions.scaleWidth
import app.extensions.setScaledHeight
import app.extensions.setScaledMarginEnd
import app.extensions.setScaledSize
import app.extensions.setTextSizeValue
import extensions.setupGrid
import extensions.setupGridColumns
import extensions.showToast
import extensions.startFetchData

import com.dorvobex.easy.player.R

import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone

import adapters.MenuAdapter
import adapters.SettingAdapter
import adapters.TabsPagerAdapter
import adapters.TimeZoneAdapter
import adapters.LanguageAdapter

import constants.PreferenceKey
import constants.SettingType
import constants.isConsentRequired

import kotlin.math.abs

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts every settings section in one layout and handles its own refresh-row clicks through
 * View.OnClickListener. Sections are filled lazily each time their grid entry is clicked, so their
 * listeners are set again on every visit.
 */
class SettingActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivitySettingBinding
    /**
     * Setting id passed in the "isFrom" extra, used to pick the initially selected grid entry. It
     * stays -1 when the extra is absent, and -1 means "select the first entry".
     */
    private var entryPoint = -1
    private var isFromDashboard = false
/**
 * Set by ContentViewModel's dataChangedEvent and read only in finish(), which then calls
 * refreshSubject.onNext(true) so other screens reload.
 */
var dataChanged = false
    /**
     * Chooses between applying a picked language at once and asking for a restart. Nothing in this
     * class assigns it after its false initial value.
     */
    private var applyLanguageDirectly = false
    private val viewModel: ContentViewModel by viewModel()
    /**
     * Built once when the activity is constructed, with one SpinnerModel for each time zone ID the
     * JVM knows. Each offset is taken at the current instant, so daylight saving in force right
     * now is included.
     */
    var timeZoneList: ArrayList<SpinnerModel> =buildTimeZoneList(TimeZone.getAvailableIDs())
    /**
     * Time zone the user has picked in the popup but not yet saved. It is written to preferences
     * only by the Save or Reset buttons in setupTimeFormat.
     */
    private var selectedTimeZoneId = AppConstants.defaultTimeZoneId
    /**
     * Single popup slot shared by the stream-format or player popup and the time zone popup. Each
     * show call dismisses the previous popup first, so at most one is open.
     */
    var popupWindow: PopupWindow? = null
    /**
     * Fragment currently shown in either the general-setting tabs or the parental-control
     * container. onKeyDown checks its type to decide where D-pad LEFT, RIGHT and DOWN go.
     */
    var currentFragment: Fragment? = null

    private fun clearCache() {
        try {
            val dir: File = cacheDir
            // deleteDirectory removes the cache directory itself as well as its contents. The
            // toast and its string are the same whether or not every file was deleted.
            if (deleteDirectory(dir)) {
               val message= resources.getString(R.string.clear_cache_successfully);
                showToast(message)

            } else {
                val message= resources.getString(R.string.clear_cache_successfully);
                showToast(message)
            }
        } catch (e: Exception) {
            // Any failure while deleting is only logged, so the user gets no message in that case.
            e.printStackTrace()
        }
    }

    /**
     * Deletes depth-first: each child is removed before its parent, because File.delete fails on a
     * non-empty directory. Any child that cannot be deleted stops the walk and returns false, so
     * later siblings stay in place. A null or missing path counts as success.
     */
    fun deleteDirectory(dir: File?): Boolean {
        if (dir != null && dir.isDirectory) {
            val children: Array<String?> = dir.list()!!
            for (i in children.indices) {
                val success = deleteDirectory(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
            // Reached only after every child was removed, so the directory is empty at this point.
            return dir.delete()
        } else if (dir != null && dir.isFile) {
            return dir.delete()
        } else {
            return true
        }
    }


    /**
     * Adapter position of the grid row that last received selection, kept by the listener set in
     * setupSettingAdapter. onKeyDown uses it to send UP from the top row (position 0) to the back
     * button.
     */
    private var currentSettingPosition: Int = -1


    /**
     * Turns time zone IDs into SpinnerModel rows holding the ID and a " GMT±hh:mm" label. Example:
     * an offset of 19800000 ms gives 19800000/3600000 = 5 hours and 19800000/60000 % 60 = 30
     * minutes, which is " GMT+05:30".
     */
    private fun buildTimeZoneList(idArray: Array<String>): ArrayList<SpinnerModel> {
        val list = ArrayList<SpinnerModel>()
        idArray.forEach { item ->
            val mtimezone = TimeZone.getTimeZone(item)
            val timeZoneIdName = mtimezone.displayName
            // getOffset at the current time in that zone includes any daylight-saving shift,
            // unlike the raw offset.
            val rawVal = mtimezone.getOffset(Calendar.getInstance(mtimezone).timeInMillis)
            // Hours and minutes are formatted from absolute values and the sign is added
            // separately. For -12600000 ms, -3 and -210 % 60 = -30 become "03:30", labelled "
            // GMT-03:30".
            val gmtTime = String.format(
                "%02d:%02d",
                abs(rawVal / 3600000),
                abs(rawVal / 60000 % 60)
            )
            // The leading space is kept in gmttime, so the displayed text later reads like "<id>-
            // GMT+05:30".
            val gmtDispTimezone = " GMT" + (if (rawVal >= 0) "+" else "-") + gmtTime

            val obj = SpinnerModel()
            obj.gmtName = mtimezone.id
            obj.gmttime = gmtDispTimezone
            list.add(obj)
        }

        return list
    }
    /**
     * Builds a dropdown under the tapped field. Its entries depend on which field was tapped, and
     * a last "close" entry is always added. The popup is focusable so it takes key input and can
     * be dismissed by an outside touch, and it is as wide as the anchor view.
     */
    private fun showStreamFormatPopup(view: View) {
        popupWindow?.dismiss()
        val inflater = applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.layout_popup, null)
        val recyclerView = popupView.findViewById<View>(R.id.layoutPopupRecycler) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        popupWindow = PopupWindow(
            popupView,
            view.width,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        val data: ArrayList<String> = arrayListOf()
        // Only the live TV stream-format field offers container formats. Every player field gets
        // the list of built-in player labels instead.
        if(view==binding.edtStreamFormatLiveTv){
            data.add("ts")
            data.add("m3u8")
        }else{
            data.add(AppConstants.builtInPlayerLabel)
            data.add(AppConstants.builtInExoLabel)
            // The third built-in player label is offered only on non-TV devices. The catch-up
            // default in setupPlayerSettings follows the same TV/non-TV split.
            if (!appData.isTvDevice){
                data.add(AppConstants.builtInPurpleLabel)
            }
        }
        data.add(getString(R.string.close))
        // PlayerMenuSelection receives the list, the anchor view and this activity, so that it can
        // act on the row the user picks.
        recyclerView.adapter = MenuAdapter(data, PlayerMenuSelection(data, view, this))
        popupWindow?.showAsDropDown(view, 0, 0)
    }

    /**
     * Shows the time zone list anchored under the selected-zone text. Picking a row only updates
     * the label and selectedTimeZoneId. Nothing is persisted until btnTimeZoneSave or
     * btnTimeZoneReset is pressed.
     */
    private fun showTimeZonePopup(list: ArrayList<SpinnerModel>, view: View) {
        popupWindow?.dismiss()
        val inflater = applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.layout_popup, null)
        val recyclerView = popupView.findViewById<View>(R.id.layoutPopupRecycler) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        popupWindow = PopupWindow(
            popupView,
            view.width,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        val adapter = TimeZoneAdapter(list) { items ->
            popupWindow?.dismiss()
            binding.selectedTimeZone.text= items.gmtName+"-"+items.gmttime
            // A null gmtName becomes an empty string here, and that empty value would be the one
            // saved by the Save button.
            selectedTimeZoneId = items.gmtName.orEmpty()
        }
        recyclerView.adapter = adapter
        // Scrolls to the saved zone, not to a pending unsaved pick, so reopening the popup before
        // saving starts at the stored preference again.
        list.forEachIndexed { index, item ->
            if (item.gmtName == AppPreferences.getString(PreferenceKey.KEY_SETTINGS_TIME_ZONE, AppConstants.defaultTimeZoneId)) {
                recyclerView.scrollToPosition(index)
            }
        }
        popupWindow?.showAsDropDown(view, 0, 0)
    }

    /**
     * Handles the refresh-data rows and the header back button, all registered in
     * bindClickListeners. Every refresh logs a REFRESH_DATA analytics event before starting the
     * fetch.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.layoutRefreshLiveTv -> {
                // For M3U logins this row refreshes the whole playlist. Section 12 relabels the
                // row to match.
                if (appData.isM3uLogin){
                    PurpleSDK.countly.logEvent(PSEventName.REFRESH_DATA.name, PSLoginType.M3U.name)
                    startDataRefresh(PSStreamType.M3U,true)
                }else{
                    PurpleSDK.countly.logEvent(PSEventName.REFRESH_DATA.name, PSStreamType.LIVE.nm)
                    startDataRefresh(PSStreamType.LIVE)
                }

            }
            R.id.layoutRefreshEpg -> {
                // With an M3U login the EPG refresh also goes through the complete-playlist path,
                // and the login type is logged instead of the stream type.
                if (appData.isM3uLogin){
                    PurpleSDK.countly.logEvent(PSEventName.REFRESH_DATA.name, PSLoginType.M3U.name)
                    startDataRefresh(PSStreamType.EPG,true)
                }else{
                    PurpleSDK.countly.logEvent(PSEventName.REFRESH_DATA.name, PSStreamType.EPG.nm)
                    startDataRefresh(PSStreamType.EPG)
                }

            }
            R.id.layoutRefreshMovie -> {
                PurpleSDK.countly.logEvent(PSEventName.REFRESH_DATA.name, PSStreamType.VOD.nm)
                startDataRefresh(PSStreamType.VOD)
            }
            R.id.layoutRefreshSeries -> {
                PurpleSDK.countly.logEvent(PSEventName.REFRESH_DATA.name, PSStreamType.SERIES.nm)
                startDataRefresh(PSStreamType.SERIES)
            }
            R.id.layoutRefreshAll -> {
                PurpleSDK.countly.logEvent(PSEventName.REFRESH_DATA.name, "ALL")
                // A null stream type marks a refresh of every content type.
                startDataRefresh(null)
            }
            R.id.imgSettingBack -> {
                finish()
            }

        }
    }

    /**
     * Builds a FetchDataModel flagged as coming from the main flow and from settings, then hands
     * it to startFetchData. mediaType is streamType.toString(), so a null type yields the text
     * "null". Without a complete-playlist refresh, isRefreshAll is true only when streamType is
     * null. With one, isRefreshAll keeps FetchDataModel's own value, and the M3U flag and the
     * current playlist's domainUrl are set instead.
     */
    fun startDataRefresh(streamType: PSStreamType?=null,isCompletePlaylistRefresh:Boolean =false) {
        val refreshDataModel = FetchDataModel()
        refreshDataModel.isFromMain = true
        refreshDataModel.isFromSetting = true
        refreshDataModel.mediaType=streamType.toString()
        if (!isCompletePlaylistRefresh)
            refreshDataModel.isRefreshAll= streamType==null
        if (isCompletePlaylistRefresh) {
            refreshDataModel.isM3u = true
            refreshDataModel.mediaType = streamType.toString()
            refreshDataModel.m3uUrl=appData.currentPlaylist.domainUrl
        }
        startFetchData(refreshDataModel, false)
    }

    /**
     * Fills the account-info section in one of two ways. Code-login playlists parse their stored
     * JSON (codeLoginData) synchronously. Other logins query the SDK database and fill the fields
     * inside its callback.
     */
    private fun setupAccountInfo() {
        if (appData.isCodeLogin(appData.currentPlaylist)) {
            // Only status, created and expiry are written on this path. Playlist name, username
            // and the connection fields keep whatever text they already had.
            val accountInfoData = Gson().fromJson(appData.currentPlaylist.codeLoginData,ModelServerInfo::class.java)
            binding.edtAccountStatus.text = accountInfoData.userInfo.status.orNotAvailable()
            binding.edtCreatedAt.text = "N/A"
            // expDate is treated as seconds and multiplied by 1000 for formatTimestamp, so "60"
            // becomes 60000 ms. Text that is not a number shows "N/A".
            binding.edtExpiryDate.text =accountInfoData.userInfo.expDate.toLongOrNull()?.let { formatTimestamp(it * 1000) } ?: "N/A"

        } else {
            // The lookup answers asynchronously. A null user record leaves every field as it was.
            PurpleSDK.db.xstreamUserInfo().getXstreamUserInfo({ accountInfoData ->
                if (null !=  accountInfoData){
                    binding.edtPlaylistName.text = appData.currentPlaylist.playlistName.orNotAvailable()
                    binding.edtUsername.text = accountInfoData.username.orNotAvailable()
                    binding.edtAccountStatus.text = accountInfoData.account_status.orNotAvailable()
                    binding.edtIsTrial.text = accountInfoData.set_is_trial.orNotAvailable()
                    binding.edtActiveConnection.text = accountInfoData.active_connection.orNotAvailable()
                    // created_at and expiry_date are epoch seconds stored as strings. They are
                    // converted to milliseconds before formatting, and a missing or non-numeric
                    // value shows "N/A".
                    binding.edtCreatedAt.text = accountInfoData.created_at?.toLongOrNull()?.times(1000)
                        ?.let { formatTimestamp(it) } ?: "N/A"
                    binding.edtExpiryDate.text =
                        accountInfoData.expiry_date?.toLongOrNull()?.times(1000)?.let { formatTimestamp(it) }
                            ?: "N/A"
                    binding.edtMaxConnection.text = accountInfoData.max_connection.orNotAvailable()
                }
            })
        }
    }
     /**
      * Keeps exactly one device-type row selected by clearing both before marking the given one.
      */
     fun selectDeviceTypeLayout(layout: LinearLayout) {
        binding.layoutTv.isSelected = false
        binding.layoutMobile.isSelected = false
        layout.isSelected = true
    }

    /**
     * Marks the saved stream format and attaches click handlers that persist a new choice
     * immediately. A stored value other than "default", "m3u8" or "ts" leaves every row
     * unselected. The reset button saves the same value as choosing "default".
     */
    fun restoreStreamFormat(){

        val selectValue =   AppPreferences.getString(PreferenceKey.KEY_SETTING_USER_SELECTED_STREAM_FORMAT, "default")

        when(selectValue){
            "default"->{
                selectStreamFormatLayout(binding.layoutDefault)
            }
            "m3u8"->{
                selectStreamFormatLayout(binding.layoutM3u8)
            }
            "ts"->{
                selectStreamFormatLayout(binding.layoutTs)
            }
        }

        // setOnClickListener replaces any previous listener, so re-entering this section does not
        // stack handlers.
        binding.layoutTs.setOnClickListener {
            selectStreamFormatLayout(binding.layoutTs)
            AppPreferences.put(PreferenceKey.KEY_SETTING_USER_SELECTED_STREAM_FORMAT,"ts")
        }
        binding.layoutM3u8.setOnClickListener {
            selectStreamFormatLayout(binding.layoutM3u8)
            AppPreferences.put(PreferenceKey.KEY_SETTING_USER_SELECTED_STREAM_FORMAT,"m3u8")
        }
        binding.layoutDefault.setOnClickListener {
            selectStreamFormatLayout(binding.layoutDefault)
            AppPreferences.put(PreferenceKey.KEY_SETTING_USER_SELECTED_STREAM_FORMAT,"default")
        }
        binding.btnStreamFormatReset.setOnClickListener {
            selectStreamFormatLayout(binding.layoutDefault)
            AppPreferences.put(PreferenceKey.KEY_SETTING_USER_SELECTED_STREAM_FORMAT,"default")
        }
    }

    /**
     * Single-choice selection across the three stream-format rows.
     */
    private fun selectStreamFormatLayout(layout: LinearLayout) {
        binding.layoutTs.isSelected = false
        binding.layoutM3u8.isSelected = false
        binding.layoutDefault.isSelected = false
        layout.isSelected = true
    }

     /**
      * The stored device type defaults to "TV". Each click updates appData's mobile mode first,
      * then the visual selection, then the saved preference, so the running app and the stored
      * value agree.
      */
     fun setupDeviceType() {
        val deviceType = AppPreferences.getString(PreferenceKey.KEY_DEVICE_TYPE, "TV")
        when (deviceType) {
            "TV" -> selectDeviceTypeLayout(binding.layoutTv)
            "Mobile" -> selectDeviceTypeLayout(binding.layoutMobile)
        }
        binding.layoutTv.setOnClickListener {
            appData.setMobileMode(false)
            selectDeviceTypeLayout(binding.layoutTv)
            AppPreferences.put(PreferenceKey.KEY_DEVICE_TYPE, "TV")
        }
        binding.layoutMobile.setOnClickListener {
            appData.setMobileMode(true)
            selectDeviceTypeLayout(binding.layoutMobile)
            AppPreferences.put(PreferenceKey.KEY_DEVICE_TYPE, "Mobile")
        }
    }



    /**
     * Creates a fresh pager adapter with the auto-update, catch-up and playback tabs, plus an
     * "other" tab on non-TV devices only, and binds it to the ViewPager2 through
     * TabLayoutMediator. It runs on each visit to section 11.
     */
    private  fun setupTabs() {
        val adapter = TabsPagerAdapter(this)


        val autoUpdateFragment = GeneralSetting_AutoUpdateFragment.newInstance()
        val autoUpdateTabTitle = resources.getString(R.string.auto_updates)
        adapter.addFragment(autoUpdateFragment, autoUpdateTabTitle)

        val catchUpFragment = GeneralSetting_CatchUpSettingFragment.newInstance()
        val catchUpTabTitle = resources.getString(R.string.catchup_setting)
        adapter.addFragment(catchUpFragment, catchUpTabTitle)

        val playbackFragment = GeneralSetting_PlaybackSettingFragment.newInstance()
        val playbackTabTitle = resources.getString(R.string.playback_setting)
        adapter.addFragment(playbackFragment, playbackTabTitle)


        if (!appData.isTvDevice) {
            val otherFragment = GeneralSetting_OtherSettingFragment.newInstance()
            val otherTabTitle = resources.getString(R.string.other_setting)
            adapter.addFragment(otherFragment, otherTabTitle)
        }

        binding.tabLayoutGeneralSetting.setSelectedTabIndicator(R.drawable.selector_bg_custom_tab)
        binding.tabLayoutGeneralSetting.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // The fragment is found by tab title, which relies on the titles being
                    // distinct. onKeyDown then calls focusFirstItem on it when DOWN is pressed
                    // from the tab strip.
                    currentFragment = adapter.getFragment(it.text.toString())
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // Set up ViewPager2 with adapter
        binding.viewPagerGeneralSetting.adapter = adapter

        // Attach TabLayout and ViewPager2 using TabLayoutMediator
        TabLayoutMediator(binding.tabLayoutGeneralSetting, binding.viewPagerGeneralSetting) { tab, position ->
            tab.text = adapter.getPageTitle(position)
        }.attach()
    }



    /**
     * Shows the language grid with the stored language code (default "en") marked as current.
     */
    private fun setupLanguageList() {
        val languages = appData.languageList
        val adapter = LanguageAdapter(false, AppPreferences.getString(PreferenceKey.KEY_CURRENT_LANGUAGE_CODE, "en"),languages) { item ->
            if(applyLanguageDirectly){
                AppPreferences.put(PreferenceKey.KEY_CURRENT_LANGUAGE_CODE, item.languageCode ?: "")
                LocaleManager.applyLanguage(this, item.languageCode ?: "en")
                setResult(RESULT_OK)
                finish()
            }else {
                Dialogs.AlertDialogBuilder().setTitle(resources.getString(R.string.restart)).setMessage(resources.getString(R.string.restart_app_msg)).setPositiveButton(resources.getString(R.string.restart),
                    LanguageChangeAction(item, this)
                ).setNegativeButton(resources.getString(R.string.cancel), NoOpAction).show(this)
            }

        }

        binding.vgvChooseLanguage.setupGridColumns(2)
        binding.vgvChooseLanguage.adapter = adapter
        // Waits 500 ms so the grid has laid out before scrolling. The guard skips the scroll when
        // nothing is selected (-1) or the index is beyond the language list.
        binding.vgvChooseLanguage.postDelayed({
            if (adapter.selectedPosition != -1 && languages.size > adapter.selectedPosition) {
                binding.vgvChooseLanguage.smoothScrollToPosition(adapter.selectedPosition)
            }
        }, 500)
    }

    /**
     * Hides all 17 section layouts, then shows only the one passed in, so a section added to the
     * screen must also be added to this list. Passing null leaves every section hidden.
     */
    fun showOnlySection(visibleLayout: View?) {
        binding.layoutAccountInfo.visibility = View.GONE
        binding.layoutStreamFormat.visibility = View.GONE
        binding.layoutParentalControl.visibility = View.GONE
        binding.layoutDeviceType.visibility = View.GONE
        binding.layoutPlayerSelection.visibility = View.GONE
        binding.layoutExternalPlayer.visibility = View.GONE
        binding.layoutTimeFormat.visibility = View.GONE
        binding.layoutClearCache.visibility = View.GONE
        binding.layoutChangeLanguage.visibility = View.GONE
        binding.layoutPrivacyPolicy.visibility = View.GONE
        binding.layoutCheckUpdate.visibility = View.GONE
        binding.layoutFragmentContainer.visibility = View.GONE
        binding.layoutGeneralSetting.visibility = View.GONE
        binding.layoutRefreshData.visibility = View.GONE
        binding.layoutRemoveAds.visibility = View.GONE
        binding.layoutUserConsent.visibility = View.GONE
        binding.layoutVpn.visibility = View.GONE

        visibleLayout?.visibility = View.VISIBLE

    }

    /**
     * Order matters here. The binding must exist before the intent extras and the TV styles are
     * applied. The header is then configured for this screen, showing the back button and hiding
     * the settings button and its focus. Listeners and observers are attached before
     * setupSettingAdapter, which selects the first entry.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
       
        binding =  ActivitySettingBinding.inflate(layoutInflater)
        setRootView(binding.root)

        // "isFrom" picks the entry that starts selected. isFromDashboard is read and stored, and
        // nothing else in this class reads it.
        intent?.let {
            if (it.hasExtra("isFrom")) {
                entryPoint = it.getIntExtra("isFrom", -1)
            }
            if (it.hasExtra("isFromDashboard")) {
                isFromDashboard = it.getBooleanExtra("isFromDashboard", false)
            }
        }
        if (appData.isTvDevice) {
            applyTvLayoutStyles()
        }
        setupHeader()

        // INVISIBLE rather than GONE keeps the header's start and end slots taking space, so the
        // rest of the header does not shift.
        binding.includeHeaderLayout.headerStartView.visibility=View.INVISIBLE
        binding.includeHeaderLayout.headerEndView.visibility=View.INVISIBLE

        binding.includeHeaderLayout.imgSettingBack.visibility=View.VISIBLE
        binding.includeHeaderLayout.btnSetting.visibility=View.GONE
        // Making the hidden settings button unfocusable keeps D-pad navigation from landing on it.
        binding.includeHeaderLayout.btnSetting.isFocusable=false
       bindClickListeners()

        observeViewModel()

        setupSettingAdapter()
    }

    /**
     * All of these views share this activity's onClick. Other sections attach their own lambda
     * listeners when they are opened.
     */
    private fun bindClickListeners() {
        binding.layoutRefreshLiveTv.setOnClickListener(this)
        binding.layoutRefreshEpg.setOnClickListener(this)
        binding.layoutRefreshMovie.setOnClickListener(this)
        binding.layoutRefreshSeries.setOnClickListener(this)
        binding.layoutRefreshAll.setOnClickListener(this)
        binding.includeHeaderLayout.imgSettingBack.setOnClickListener(this)
    }

    /**
     * Rescales margins, paddings and text sizes of the settings layout.
     */
    private fun applyTvLayoutStyles() {
        // The grid's layout params are mutated in place. The numbers are inputs to scaleWidth and
        // scaleHeight, not raw pixels.
        val params = binding.vgvSetting.layoutParams as ViewGroup.MarginLayoutParams
        params.marginStart = scaleWidth(30)
        params.marginEnd = scaleWidth(25)
        params.bottomMargin = scaleHeight(25)
        binding.vgvSetting.setPadding(0, scaleHeight(120), 0, 0)

        setScaledHeight(binding.txtSettingTitle, 100)
        setTextSizeValue(binding.txtSettingTitle, 17)
        setScaledMarginEnd(binding.layoutRight, 30)

        setScaledSize(binding.radio24H, 54)
        setScaledSize(binding.radio12H, 54)
        setTextSizeValue(binding.txt24H, 12)
        setTextSizeValue(binding.txt12H, 12)

        setScaledSize(binding.radioTv, 54)
        setScaledSize(binding.radioMobile, 54)
        setTextSizeValue(binding.txtTv, 12)
        setTextSizeValue(binding.txtMobile, 12)

        setTextSizeValue(binding.txtDeviceTypeTitle, 15)
    }

    /**
     * Every observer is bound to this activity's lifecycle, so events stop arriving once it is
     * destroyed.
     */
    private fun observeViewModel() {
        viewModel.closeScreenEvent.observe(this) {
            // Comparing with true also covers a null event value without unboxing.
            if (true == it) finish()
        }
        viewModel.parentalControlState.observe(this){
            // Maps the parental-control step number to its fragment: 0 set password, 1 enter
            // password, 2 change password, 3 categories, 4 options. Any other number keeps the
            // previous currentFragment, which is then replaced into the container again if it is
            // not null.
            when (it) {
                3 -> {
                    currentFragment = ParentalControl_CategoryFragment.newInstance()
                }
                2 -> {
                    currentFragment = ParentalControl_ChangePasswordFragment.newInstance()
                }
                1 -> {
                    currentFragment = ParentalControl_PasswordFragment.newInstance()
                }
                4 -> {
                    currentFragment = ParentalControl_SelectOptionFragment.newInstance()
                }
                0 -> {
                    currentFragment = ParentalControl_SetPasswordFragment.newInstance()
                }

                else -> {

                }
            }
            if (currentFragment != null) {
                replaceFragment(currentFragment!!, R.id.layoutParentalControl)
            }
        }
        viewModel.dataChangedEvent.observe(this, Observer {
// Only the flag is set here. The actual refresh is sent once, in finish().
dataChanged=true
        })
        viewModel.accountChangedEvent.observe(this, Observer {
            onAccountChanged()
        })
    }


    /**
     * Shows the saved stream format and player choices, falling back to the same defaults the
     * reset button writes. Each field opens the dropdown from showStreamFormatPopup when tapped.
     */
    private fun setupPlayerSettings() {
        // Load saved values
        binding.edtStreamFormatLiveTv.text = AppPreferences.getString(PreferenceKey.KEY_SETTINGS_STREAM_FORMAT_FOR_LIVE_TV, "ts")
        binding.edtPlayerLiveTv.text = AppPreferences.getString(PreferenceKey.KEY_SETTINGS_PLAYER_FOR_LIVE_TV, AppConstants.builtInExoPlayerName)
        binding.edtPlayerMovies.text = AppPreferences.getString(PreferenceKey.KEY_SETTINGS_PLAYER_FOR_MOVIE, AppConstants.builtInExoPlayerName)
        binding.edtPlayerSeries.text = AppPreferences.getString(PreferenceKey.KEY_SETTINGS_PLAYER_FOR_SERIES, AppConstants.builtInExoPlayerName)
        binding.edtPlayerTVGuide.text = AppPreferences.getString(PreferenceKey.KEY_SETTINGS_PLAYER_FOR_EPG, AppConstants.builtInExoPlayerName)
        // The catch-up default depends on the device: one built-in label on TV devices and another
        // elsewhere, matching which labels the popup offers.
        binding.edtPlayerCatchUp.text = AppPreferences.getString(
            PreferenceKey.KEY_SETTINGS_PLAYER_FOR_CATCHUP,
            if (appData.isTvDevice) AppConstants.builtInExoLabel else AppConstants.builtInPurpleLabel)
        binding.edtPlayerCloud.text = AppPreferences.getString(PreferenceKey.KEY_SETTINGS_PLAYER_FOR_CLOUDSHIFT, AppConstants.builtInExoPlayerName)
        // Click listeners
        val clickListener = View.OnClickListener {
            onPlayerSettingClick(it)
        }

        binding.edtStreamFormatLiveTv.setOnClickListener(clickListener)
        binding.edtPlayerLiveTv.setOnClickListener(clickListener)
        binding.edtPlayerMovies.setOnClickListener(clickListener)
        binding.edtPlayerSeries.setOnClickListener(clickListener)
        binding.edtPlayerTVGuide.setOnClickListener(clickListener)
        binding.edtPlayerCloud.setOnClickListener(clickListener)
        binding.edtPlayerCatchUp.setOnClickListener(clickListener)

        // The reset button shares the field listener, and onPlayerSettingClick tells them apart by
        // view id.
        binding.btnPlayerReset.setOnClickListener(clickListener)
    }

    /**
     * Every value-field id opens the dropdown anchored on that field. The reset id rewrites every
     * preference and then every label.
     */
    private fun onPlayerSettingClick(v: View?) {
        when (v?.id) {

            R.id.edtStreamFormatLiveTv ,R.id.edtPlayerLiveTv , R.id.edtPlayerMovies , R.id.edtPlayerSeries , R.id.edtPlayerTVGuide , R.id.edtPlayerCloud,R.id.edtPlayerCatchUp-> {
                showStreamFormatPopup(v!!)
            }

            R.id.btnPlayerReset -> {
                // These defaults must stay in step with the fallbacks in setupPlayerSettings, or
                // the screen would show values other than those a reset saved.
                AppPreferences.put(PreferenceKey.KEY_SETTINGS_STREAM_FORMAT_FOR_LIVE_TV, "ts")
                AppPreferences.put(PreferenceKey.KEY_SETTINGS_PLAYER_FOR_LIVE_TV, AppConstants.builtInExoPlayerName)
                AppPreferences.put(PreferenceKey.KEY_SETTINGS_PLAYER_FOR_MOVIE, AppConstants.builtInExoPlayerName)
                AppPreferences.put(PreferenceKey.KEY_SETTINGS_PLAYER_FOR_SERIES, AppConstants.builtInExoPlayerName)
                AppPreferences.put(PreferenceKey.KEY_SETTINGS_PLAYER_FOR_EPG, AppConstants.builtInExoPlayerName)
                AppPreferences.put(
                    PreferenceKey.KEY_SETTINGS_PLAYER_FOR_CATCHUP,
                    if (appData.isTvDevice) AppConstants.builtInExoLabel else AppConstants.builtInPurpleLabel)
                AppPreferences.put(PreferenceKey.KEY_SETTINGS_PLAYER_FOR_CLOUDSHIFT, AppConstants.builtInExoPlayerName)
                // Reset UI
                binding.edtStreamFormatLiveTv.text = "ts"
                binding.edtPlayerLiveTv.text = AppConstants.builtInExoPlayerName
                binding.edtPlayerMovies.text = AppConstants.builtInExoPlayerName
                binding.edtPlayerSeries.text = AppConstants.builtInExoPlayerName
                binding.edtPlayerTVGuide.text = AppConstants.builtInExoPlayerName
                binding.edtPlayerCloud.text = AppConstants.builtInExoPlayerName
                binding.edtPlayerCatchUp.text = if (appData.isTvDevice) AppConstants.builtInExoLabel else AppConstants.builtInPurpleLabel
            }
        }
    }

    /**
     * Shows the saved time zone by matching the stored ID against timeZoneList. If the ID is
     * absent from the list, the label keeps its previous text. The preference is read once per
     * list entry.
     */
    fun refreshTimeZoneText() {
        if (timeZoneList.isNotEmpty()) {
            timeZoneList.onEachIndexed { index, s ->
                if (s.gmtName == AppPreferences.getString(PreferenceKey.KEY_SETTINGS_TIME_ZONE, AppConstants.defaultTimeZoneId)) {
                    binding.selectedTimeZone.text = timeZoneList[index].gmtName+"-"+timeZoneList[index].gmttime
                }
            }
        }
    }

    /**
     * Each number in settingList is a setting id that is matched by the when branches in the click
     * callback. 0 is account info and 16 is user consent.
     */
    private fun setupSettingAdapter() {
        val settingList = ArrayList(
            listOf(
                0, 14, 2, 3,5, 6, 7, 8, 10, 11, 12, 13,16
            )
        )
        // M3U logins drop the first entry; the last entry is dropped when consent is not required
        if (appData.isM3uLogin){
            // For example, after an M3U login the list starts [14, 2, 3, ...].
            settingList.removeFirst()
        }
        if (!isConsentRequired()) {
            settingList.removeLast()
        }


        // The callback receives a value that indexes SETTING_TITLE_RES_IDS, is checked against the
        // SettingType size for analytics, and selects a when branch, so those three tables must
        // line up for every id in settingList.
        val adapter = SettingAdapter(
            context = this,
            isMobile = !appData.isTvDevice,
            settingList = settingList,
            onFocusListener = NoOpIntAction,
            onClickListener = { position ->
                val string = resources.getString(AppConstants.SETTING_TITLE_RES_IDS[position])
                setScreenTitle(string)
                if (SettingType.values().size > position) {
                    // Values past the end of SettingType skip the analytics event but still open
                    // their section.
                    PurpleSDK.countly.logEvent(PSEventName.SETTING.name, SettingType.values()[position].nm)
                }
                when (position) {
                    0 -> {
                        showOnlySection(binding.layoutAccountInfo)
                        setupAccountInfo()
                    }

                    1 -> {
                        showOnlySection(binding.layoutStreamFormat)
                        restoreStreamFormat()
                    }

                    2 -> {
                        showOnlySection(binding.layoutParentalControl)

                        // An empty stored parental password leads to setting one first. If one
                        // exists, the password screen is shown when appData requires it, otherwise
                        // the options fragment.
                        currentFragment = if(AppPreferences.getStoredString(PreferenceKey.KEY_PARENTAL_CONTROL_PWD).isEmpty())
                            ParentalControl_SetPasswordFragment.newInstance()
                        else if (appData.isPasswordRequired)
                        ParentalControl_PasswordFragment.newInstance()
                         else  ParentalControl_SelectOptionFragment.newInstance()
                        replaceFragment(currentFragment!!,R.id.layoutParentalControl)
                    }

                    3 -> {
                        showOnlySection(binding.layoutPlayerSelection)
                        setupPlayerSettings()
                    }

                    4 -> {
                        showOnlySection(binding.layoutExternalPlayer)
                    }

                    5 -> {
                        showOnlySection(binding.layoutTimeFormat)
                        setupTimeFormat()
                    }

                    6 -> {
                        showOnlySection(binding.layoutClearCache)
                        // The button is wired only when this section is opened.
                        binding.btnClearCache.setOnClickListener {
                            clearCache()
                        }
                    }

                    7 -> {
                        showOnlySection(binding.layoutChangeLanguage)
                        setupLanguageList()
                    }

                    8 -> {
                        showOnlySection(binding.layoutPrivacyPolicy)
                        // JavaScript is enabled for the policy page. An empty remote-config URL
                        // shows an error toast instead of loading a page.
                        binding.webViewPrivacyPolicy.settings.javaScriptEnabled = true
                        binding.webViewPrivacyPolicy.webViewClient = UrlLoadingWebViewClient()
                        if (appData.remoteConfig.web_privacy_policy.isEmpty()) {
                            Toast.makeText(this, resources.getString(R.string.something_went_wrong_toast),
                                Toast.LENGTH_SHORT).show()
                        } else {
                            binding.webViewPrivacyPolicy.loadUrl(appData.remoteConfig.web_privacy_policy)
                        }
                    }

                    9 -> {
                        showOnlySection(binding.layoutCheckUpdate)
                    }

                    10 -> {
                        showOnlySection(binding.layoutFragmentContainer)
                        replaceFragment(Setting_SpeedTestFragment.newInstance(), R.id.layoutFragmentContainer)
                    }

                    11 -> {
                        showOnlySection(binding.layoutGeneralSetting)
                        setupTabs()
                    }

                    12 -> {
                        showOnlySection(binding.layoutRefreshData)

                        // For M3U logins the live TV row is relabelled as a playlist refresh, and
                        // the movie, series and all rows are hidden. Other logins restore them,
                        // since the same views are reused on every visit.
                        if (appData.isM3uLogin) {
                            binding.btnRefreshLiveTv.text =
                                resources.getString(R.string.refresh_m3u_playlist)
                            binding.imgRefreshLiveTv.setBackgroundResource(R.drawable.ic_m3u_refresh)
                            binding.layoutRefreshMovie.visibility = View.GONE
                            binding.layoutRefreshSeries.visibility = View.GONE
                            binding.layoutRefreshAll.visibility = View.GONE
                        } else {
                            binding.layoutRefreshMovie.visibility = View.VISIBLE
                            binding.layoutRefreshSeries.visibility = View.VISIBLE
                            binding.layoutRefreshAll.visibility = View.VISIBLE
                        }

                    }

                    // Leaves this screen for the system settings. If the TV settings package is
                    // installed, its main activity is launched explicitly as a new task. Otherwise
                    // the generic settings action is used. Any launch failure is only logged.
                    13 -> {
                        try {
                            val intent = Intent()
                            if(PackageUtils.isPackageInstalled(this,"com.android.tv.settings")){
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                intent.component = ComponentName("com.android.tv.settings", "com.android.tv.settings.MainSettings")
                            }else{
                                intent.action = Settings.ACTION_SETTINGS
                            }
                            startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    14 -> {
                        showOnlySection(binding.layoutDeviceType)
                        setupDeviceType()
                    }

                    16 -> {
                        showOnlySection(binding.layoutUserConsent)
                        // Consent defaults to true when nothing is stored, and every toggle is
                        // saved straight away.
                        binding.btnSwitchUserConsent.isChecked = AppPreferences.getBoolean(PreferenceKey.KEY_USER_CONSENT, true)
                        binding.btnSwitchUserConsent.setOnCheckedChangeListener { _, isChecked ->
                            AppPreferences.put(PreferenceKey.KEY_USER_CONSENT, isChecked)
                            binding.btnSwitchUserConsent.isChecked = isChecked
                        }
                    }

                    // The VPN section is chosen and then hidden at once, so no section is visible
                    // while showLoader runs and fetchVpnList loads the list from the remote-config
                    // URL. If VPN is off in remote config, only a toast is shown.
                    18 -> {
                        showOnlySection(binding.layoutVpn)
                        binding.layoutVpn.visibility = View.GONE
                        if (appData.remoteConfig.is_vpn_on)
                         {
                             showLoader()
                            viewModel.fetchVpnList(appData.remoteConfig.vpn_url)
                        } else {
                            val message= resources.getString(R.string.no_permission);
                            showToast(message)
                        }


                    }

                    else -> {}
                }

            }
        )

        binding.vgvSetting.adapter = adapter

        binding.vgvSetting.setupGrid()


        // Posted so the grid has been laid out before selecting. entryPoint is a setting id,
        // turned into its index in the trimmed list. For example, entryPoint 5 after an M3U login
        // maps to index 3 of [14, 2, 3, 5, ...].
        binding.vgvSetting.post {
            val focusedViewChildrenPosition =
                if (entryPoint != -1) settingList.indexOf(entryPoint) else 0
            adapter.selectItem(focusedViewChildrenPosition)



        }

        // Tracks the selected row's adapter position for onKeyDown, which is separate from the
        // setting id that clicks deliver.
        binding.vgvSetting.setOnChildViewHolderSelectedListener(object : OnChildViewHolderSelectedListener() {
            override fun onChildViewHolderSelected(	parent: RecyclerView,
                child: RecyclerView.ViewHolder?,
                position: Int,
                subposition: Int) {
                super.onChildViewHolderSelected(parent, child, position, subposition)

                    currentSettingPosition = position

            }
        })
    }


    /**
     * Loads the time-format and time-zone state and wires their buttons. The 24-hour check uses
     * contains on the stored string, so any stored value holding the 24-hour constant selects 24H.
     */
    private fun setupTimeFormat() {
        refreshTimeZoneText()
        selectedTimeZoneId = AppPreferences.getString(PreferenceKey.KEY_SETTINGS_TIME_ZONE, AppConstants.defaultTimeZoneId)


        val currentTimeFormat = AppPreferences.getString(
            PreferenceKey.KEY_SETTINGS_TIME_FORMAT, AppConstants.timeFormat24h)
        if (currentTimeFormat.contains(AppConstants.timeFormat24h)) {
            binding.layout24H.isSelected = true
            binding.layout12H.isSelected = false
        } else {
            binding.layout24H.isSelected = false
            binding.layout12H.isSelected = true
        }
        // Click listeners
        val onClickListener = View.OnClickListener {
            onTimeFormatClick(it)
        }

        // The reset button goes through onTimeFormatClick and therefore stores the 12-hour format,
        // just as tapping 12H does.
        binding.btnTimeFormatReset.setOnClickListener(onClickListener)

        binding.layout12H.setOnClickListener(onClickListener)

        binding.layout24H.setOnClickListener {
            binding.layout12H.isSelected = false
            binding.layout24H.isSelected = true
            AppPreferences.put(PreferenceKey.KEY_SETTINGS_TIME_FORMAT, AppConstants.timeFormat24h)
            // applyTimeFormat is called after the preference is written, so it can pick up the new
            // format.
            appData.applyTimeFormat()
        }

        binding.selectedTimeZone.setOnClickListener {
            showTimeZonePopup(timeZoneList,binding.selectedTimeZone)
        }

        // Reset takes the device's default zone, saves it immediately, updates the label and sets
        // appData's time-zone-changed flag, without waiting for Save.
        binding.btnTimeZoneReset.setOnClickListener {

            val mtimezone =  TimeZone.getDefault()
            selectedTimeZoneId = mtimezone.id
            AppPreferences.put(PreferenceKey.KEY_SETTINGS_TIME_ZONE, mtimezone.id)
            Toast.makeText(this, "Timezone Reset Successfully", Toast.LENGTH_SHORT).show()
            refreshTimeZoneText()
            appData.setTimeZoneChanged(true)

        }
        binding.btnTimeZoneSave.setOnClickListener {
            // Saves the pick from the popup, or the stored value loaded on entry if nothing was
            // picked, then sets the time-zone-changed flag.
            AppPreferences.put(PreferenceKey.KEY_SETTINGS_TIME_ZONE, selectedTimeZoneId)
            appData.setTimeZoneChanged(true)
        }
    }

    /**
     * Handles both 12H and reset: it selects 12H, stores the 12-hour format and then applies it.
     */
    private fun onTimeFormatClick(v: View?) {
        when (v?.id) {
            R.id.layout12H, R.id.btnTimeFormatReset -> {
                binding.layout12H.isSelected = true
                binding.layout24H.isSelected = false
                AppPreferences.put(PreferenceKey.KEY_SETTINGS_TIME_FORMAT, AppConstants.timeFormat12h)
            appData.applyTimeFormat()
            }
        }
    }



    /**
     * Runs on every way of closing this screen, including back, the header button and
     * closeScreenEvent, so pending data changes are always announced before the activity ends.
     */
    override fun finish() {
        if (dataChanged)
          appData.refreshSubject.onNext(true)
        super.finish()

    }

    /**
     * Handles key-down only. Back closes the screen. The D-pad keys move focus between the grid,
     * the header buttons and the open section's fragment, and return true when the move was
     * handled here. Everything else falls through to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event?.action == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish()
                return true}
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_UP -> {
                    if (binding.vgvSetting.hasFocus()) {
                        // UP from the top row (position 0) moves to the back button. UP from the
                        // back button moves to the header's left button.
                        if (currentSettingPosition < 1) {
                            return binding.includeHeaderLayout.imgSettingBack.requestFocus()}
                    } else if (binding.includeHeaderLayout.imgSettingBack.hasFocus()) {
                            return binding.includeHeaderLayout.headerLeftButton.requestFocus()

                    }
                }
                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    // DOWN from the general-setting tab strip moves focus into the first item of
                    // whichever tab fragment is current.
                    if (binding.layoutGeneralSetting.visibility == View.VISIBLE) {
                        binding.includeHeaderLayout.btnSetting.isFocusable=false
                        if (binding.tabLayoutGeneralSetting.hasFocus()) {
                            when (currentFragment) {
                                is GeneralSetting_AutoUpdateFragment -> (currentFragment as GeneralSetting_AutoUpdateFragment).focusFirstItem()
                                is GeneralSetting_CatchUpSettingFragment -> (currentFragment as GeneralSetting_CatchUpSettingFragment).focusFirstItem()
                                is GeneralSetting_PlaybackSettingFragment -> (currentFragment as GeneralSetting_PlaybackSettingFragment).focusFirstItem()
                                is GeneralSetting_OtherSettingFragment -> (currentFragment as GeneralSetting_OtherSettingFragment).focusFirstItem()
                            }
                            return true
                        }
                    }
                }

                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    // LEFT from either reset button, or from the first column of the
                    // parental-control categories, returns focus to the settings grid. Inside the
                    // categories fragment LEFT otherwise moves focus back one step.
                    if (binding.btnStreamFormatReset.hasFocus()){
                        return binding.vgvSetting.requestFocus()
                    } else if (binding.btnPlayerReset.hasFocus()){
                        return binding.vgvSetting.requestFocus()
                    }
                    else if (binding.layoutParentalControl.visibility == View.VISIBLE) {
                        if (binding.layoutParentalControl.hasFocus()) {
                            when (currentFragment) {

                                is ParentalControl_CategoryFragment -> {
                                    if (currentFragment != null) {

                                        if ( (currentFragment as ParentalControl_CategoryFragment).isFirstColumnFocused()) {
                                        return binding.vgvSetting.requestFocus()
                                       }
                                   }

                                    (currentFragment as ParentalControl_CategoryFragment).moveFocus(false)
                                    return true
                                }
                            }
                        }
                    }

                    else if (binding.layoutGeneralSetting.visibility == View.VISIBLE) {
                        if (binding.layoutGeneralSetting.hasFocus()) {
                            if (currentFragment != null) {
                                // LEFT from any general-setting tab fragment goes straight back to
                                // the settings grid.
                                if (currentFragment is GeneralSetting_AutoUpdateFragment || currentFragment is GeneralSetting_CatchUpSettingFragment || currentFragment is GeneralSetting_PlaybackSettingFragment || currentFragment is GeneralSetting_OtherSettingFragment) {
                                    return binding.vgvSetting.requestFocus()
                                }
                            }

                        }}
                }
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    // RIGHT walks the header from back to left, centre and right buttons. From the
                    // grid it enters the visible section: remove-ads text, general-setting tabs,
                    // or the parental-control categories.
                    if (binding.includeHeaderLayout.imgSettingBack.hasFocus()) {
                        return binding.includeHeaderLayout.headerLeftButton.requestFocus()
                    } else if (binding.includeHeaderLayout.headerLeftButton.hasFocus()) {
                        return binding.includeHeaderLayout.headerCenterButton.requestFocus()
                        } else if (binding.includeHeaderLayout.headerCenterButton.hasFocus()) {
                        return binding.includeHeaderLayout.headerRightButton.requestFocus()

                    } else if (binding.layoutRemoveAds.visibility == View.VISIBLE) {
                        if (binding.vgvSetting.hasFocus()){
                            return binding.tvRemoveAds.requestFocus()
                        }
                    }
                    else if (binding.layoutGeneralSetting.visibility == View.VISIBLE) {
                        if (binding.vgvSetting.hasFocus()){
                            return binding.tabLayoutGeneralSetting.requestFocus()
                        }
                    }
                    else if (binding.layoutParentalControl.visibility == View.VISIBLE) {
                        if (binding.layoutParentalControl.hasFocus()) {
                            when (currentFragment) {


                                is ParentalControl_CategoryFragment -> {
                                    return (currentFragment as ParentalControl_CategoryFragment).moveFocus( true)
                                }
                            }
                        }}
                }

                }
            }

        return super.onKeyDown(keyCode, event)
    }

    /** The title above the open section. */
    fun setScreenTitle(title: String) {
        // Called by the grid's click callback with the title matching the chosen entry.
        binding.txtSettingTitle.text = title
    }

    /**
     * Runs when ContentViewModel reports an account change, and reloads the account-info fields.
     */
    private fun onAccountChanged() = setupAccountInfo()

    /** The screen stays on while a speed test runs. */
    fun keepScreenOn() {
        // Only adds the flag. Nothing in this class clears it, so it stays on while this window is
        // showing.
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
