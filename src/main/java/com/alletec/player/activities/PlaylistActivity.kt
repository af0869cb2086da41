/*
 * Lets the user pick, delete and restore saved playlist connections, then routes them into the app
 * once one is chosen. After the first layout pass the screen registers its observers and starts a
 * login step chosen by the stored login types; each step ends in a request for active connections.
 * The view model's LiveData results fill a grid adapter whose click callbacks call the SDK
 * database or switch profiles. A successful switch saves the connection and asks for a refresh
 * count, which decides whether the user goes to the dashboard, the live stream screen or the data
 * fetch screen.
 */
package com.alletec.player.activities

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.recyclerview.widget.RecyclerView

import com.dorvobex.easy.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSEventName
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.dialogs.Dialogs
import com.alletec.player.models.FetchDataModel
import com.alletec.player.utils.AppLogger
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.ProfileViewModel

import adapters.PlaylistAdapter

import app.databinding.ActivityPlaylistBinding

import extensions.navigateTo
import extensions.openDashboard
import extensions.openFetchData
import extensions.openLoginScreen
import extensions.openStreamType
import app.extensions.scaleHeight
import app.extensions.scaleWidth
import extensions.setColumnCount
import app.extensions.setScaledMarginEnd
import app.extensions.setScaledMarginStart
import extensions.showToast
import extensions.showToastRes

import analytics.trackEvent

import constants.PreferenceKey
import com.alletec.player.common.isTvDevice

import kotlin.system.exitProcess

import org.koin.androidx.viewmodel.ext.android.viewModel

class PlaylistActivity : BaseActivity(), View.OnClickListener {

    /**
     * Read from the intent and passed on to the login and data fetch screens, so they know the
     * user arrived from settings.
     */
    private var isFromSetting = false
    private var isValidateCode = false
    /**
     * Set just before a profile switch, so an error code 14 result can remove that same row from
     * the adapter.
     */
    private var selectedConnection: ConnectionInfoModel? = null
    private val viewModel: ProfileViewModel by viewModel()
    private lateinit var binding: ActivityPlaylistBinding
    private var playlistAdapter: PlaylistAdapter? = null

    /**
     * Adapter position of the grid child last selected; -1 means nothing has been selected yet,
     * which onKeyDown treats as the top row because -1 is below any column count.
     */
    private var focusedIndex = -1
    /**
     * Set again in setAdapter on every list change, and used by onKeyDown to find the top row.
     */
    private var columnCount = 1 // by default 1 column


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlaylistBinding.inflate(layoutInflater)
        setRootView(binding.root)


        trackEvent(PurpleSDK.getCountly(), PSEventName.PLAYLIST.name)

        setupHeader()

        // The extra margins and padding are applied on mobile only; TV layouts keep their XML
        // values.
        if (preferences.isMobile) applyLayoutMargins()

        showLoader()

        // The grid stays hidden behind the loader until setAdapter makes it visible.
        binding.vgvPlaylist.visibility = View.INVISIBLE
        AppPreferences.put(PreferenceKey.KEY_IS_LAUNCH_PLAYLIST, true)

        intent?.let {
            if (it.hasExtra("isFromSetting")) {
                isFromSetting = it.getBooleanExtra("isFromSetting", false)
            }
            if (it.hasExtra("isValidateCode")) {
                isValidateCode = it.getBooleanExtra("isValidateCode", false)
            }
        }


        // The listener removes itself on the first layout pass, so observers are registered and
        // the login request is sent exactly once, after the views have their sizes.
        binding.contentLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.contentLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                setClickListeners()
                setObservers()

                // ACTIVATE_DEVICE is checked before MAC_KEY, so it wins if both are stored. Both
                // requests report back through observers that end in fetchActiveConnections, and
                // any other login type fetches the list directly.
                PurpleSDK.getDb().connection().getLoginTypes { loginTypes ->
                    if (loginTypes != null && loginTypes.contains(PSLoginType.ACTIVATE_DEVICE)) {
                        AppLogger.logDebug(
                            TAG,
                            "KEY_ACTIVATION_CODE=${AppPreferences.getString(PreferenceKey.KEY_ACTIVATION_CODE)} "
                        )

                        viewModel.
                        verifyDeviceCode(
                            AppPreferences.getString(PreferenceKey.KEY_ACTIVATION_CODE),
                            resources.getString(R.string.app_name)
                        )
                    } else if (loginTypes != null && loginTypes.contains(PSLoginType.MAC_KEY)) {
                        viewModel.
                        loginWithMacKey(
                            AppPreferences.getString(PreferenceKey.KEY_LOGIN_WITH_MAC_DEVICE_KEY),
                            resources.getString(R.string.app_name)
                        )
                    } else {
                        viewModel.
                        fetchActiveConnections()
                    }
                }
            }
        })
    }

    // Overriding onKeyDown to handle the navigation
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        event?.let {
            if (it.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_UP -> {
                        // Check if we are at the top row of the grid
                        if (binding.vgvPlaylist.hasFocus()) {
                            // With two columns, positions 0 and 1 form the top row and position 2
                            // starts the second, so only the first two move focus up to the header
                            // buttons.
                            if (focusedIndex < columnCount) {  // Top row handling
                                if (binding.btnAddPlaylist.visibility == View.VISIBLE) {
                                    return binding.btnAddPlaylist.requestFocus()  // Move focus to btnAddPlaylist
                                } else if (binding.btnBackToPlaylist.visibility == View.VISIBLE) {
                                    return binding.btnBackToPlaylist.requestFocus()  // Move focus to btnBackToPlaylist
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any other key, or an up press on a lower row, falls through to the default grid
        // navigation.
        return super.onKeyDown(keyCode, event)
    }


    /**
     * Builds a fresh adapter each time, in restore mode when isDeleted is true, where a row click
     * restores the connection; otherwise a click switches to that profile.
     */
    private fun setAdapter(connectionsList: List<ConnectionInfoModel>, isDeleted: Boolean) {
        // The adapter gets its own ArrayList copy, so its changes to the list don't reach the
        // caller's list.
        playlistAdapter = PlaylistAdapter(
            activity = this@PlaylistActivity,
            isRestore = isDeleted,
            isMobile = preferences.isMobile,
            playlist = ArrayList(connectionsList),
            onPlaylistClickListener = { model ->
                if (isDeleted) {
                    PurpleSDK.getDb().connection().restoreConnection(model.uid)
                    showToastRes(R.string.restore_msg)
                    // The adapter's count is read right after the restore call; the empty message
                    // shows only if it reports zero rows.
                    if (playlistAdapter?.itemCount == 0) {
                        binding.txtNoPlaylist.text =
                            resources.getString(R.string.you_do_not_have_any_deleted_playlist)
                        binding.txtNoPlaylist.visibility = View.VISIBLE
                        binding.btnBackToPlaylist.requestFocus()
                    }
                } else {
                    // The loader is dismissed later by onAuthResult on failure, or by the
                    // refreshCount observer on success.
                    showLoader()
                    selectedConnection = model
                    viewModel.switchProfile(model.uid)
                }
            },
            onDeleteClickListener = { model ->
                // The rest runs once the row is marked deleted, so the deleted list holds it.
                PurpleSDK.getDb().connection().deleteConnectionLocal(model.uid) {
                    showToastRes(R.string.playlist_deleted)
                    if (playlistAdapter?.itemCount == 0) {
                        binding.txtNoPlaylist.text =
                            resources.getString(R.string.you_do_not_have_any_active_playlist)
                        binding.txtNoPlaylist.visibility = View.VISIBLE
                        binding.btnRestore.requestFocus()
                    }
                    // The restore button appears only when the deleted list is not empty; it takes
                    // focus only if the empty message is showing, since the grid keeps focus
                    // otherwise.
                    PurpleSDK.getDb().connection().getDeletedConnections { list ->
                        if (list != null && list.isNotEmpty()) {
                            binding.btnRestore.visibility = View.VISIBLE
                            if (binding.txtNoPlaylist.visibility == View.VISIBLE) {
                                binding.btnRestore.requestFocus()
                            }
                        }
                    }
                }
            }
        )
        // Four or fewer playlists use one column and five or more use two, e.g. size 4 gives 1 and
        // size 5 gives 2.
        columnCount = if (connectionsList.size < 5) 1 else 2
        binding.vgvPlaylist.setColumnCount(columnCount)
        binding.vgvPlaylist.visibility = View.VISIBLE
        binding.vgvPlaylist.adapter = playlistAdapter
        // Keeps focusedIndex in step with the grid's selection, so onKeyDown can tell whether the
        // focused item sits in the top row.
        binding.vgvPlaylist.setOnChildViewHolderSelectedListener(object :
            OnChildViewHolderSelectedListener() {
            override fun onChildViewHolderSelected(
                parent: RecyclerView, view: RecyclerView.ViewHolder?, position: Int, subposition: Int
            ) {
                super.onChildViewHolderSelected(parent, view, position, subposition)
                focusedIndex = position
            }
        })

        // Focus goes to the grid first; the empty-list branches in the observers then move it to a
        // button after this call.
        binding.vgvPlaylist.requestFocus()
    }


    private fun setClickListeners() {
        binding.btnRestore.setOnClickListener(this)
        binding.btnAddPlaylist.setOnClickListener(this)
        binding.btnBackToPlaylist.setOnClickListener(this)
    }

    /**
     * Offsets are scaled by the screen-scaling extensions, so the same numbers give proportional
     * spacing on different screens.
     */
    private fun applyLayoutMargins() {
        binding.imgView.setScaledMarginStart(30)
        binding.guideLinePlaylist.setScaledMarginEnd(30)

        binding.vgvPlaylist.layoutParams =
            (binding.vgvPlaylist.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = 10.scaleWidth()
                bottomMargin = 25.scaleHeight()
            }
        val padding = 5.scaleWidth()
        binding.vgvPlaylist.setPadding(
            padding, padding, padding, padding
        )
    }


    private fun setObservers() {
        // Runs after a successful profile switch. A count above zero sends the user onward
        // directly, while zero opens the data fetch screen to load everything first. The activity
        // finishes on both paths.
        viewModel.refreshCount.observe(this) {
            dismissLoader()
            if (it > 0) {
                // This branch tests the connection's login type, while the zero-count branch below
                // tests its playlist type.
                if (preferences.getConnection().loginType == PSLoginType.M3U) {
                    openStreamType(PSStreamType.LIVE)
                } else {
                    openDashboard(clearTask = true)
                }
            } else {
                // Both flags are set on every fetch path, so the fetch screen reloads all data and
                // then goes on to the dashboard.
                val dataModel = FetchDataModel()
                dataModel.isJumpToDashboard = true
                dataModel.isRefreshAll = true
                if (preferences.getConnection().playlistType == PSPlaylistType.M3U) {
                    dataModel.isM3u = true
                    dataModel.mediaType = PSStreamType.M3U.toString()
                    dataModel.m3uUrl = preferences.getConnection().domainUrl
                } else {
                    dataModel.isFromMain = true
                    dataModel.isFromPlayList = true
                }
                openFetchData(dataModel, isFromSetting)
            }
            finish()
        }

        // Every profile switch result, whether a connection or an error, goes through
        // onAuthResult.
        viewModel.switchProfile.observe(this) { onAuthResult(it) }

        // Both login results are handled the same way: an error toast if needed, then the active
        // list is loaded.
        viewModel.verifyDevice.observe(this) { onValidateFailed(it) }
        viewModel.macKeyLogin.observe(this) { onLogoutFailed(it) }

        // Shows the active list: the add button is visible, back and restore are hidden, and
        // restore comes back only if the deleted list is not empty.
        viewModel.activeConnections.observe(this) {
            dismissLoader()
            setAdapter(it.orEmpty(), false)
            binding.btnAddPlaylist.visibility = View.VISIBLE
            binding.btnBackToPlaylist.visibility = View.GONE
            binding.btnRestore.visibility = View.GONE
            binding.txtNoPlaylist.visibility = View.GONE

            // The empty message is made visible before the deleted list lookup, so the focus check
            // inside that callback sees it.
            if (it.isNullOrEmpty()) {
                binding.txtNoPlaylist.text =
                    resources.getString(R.string.you_do_not_have_any_active_playlist)
                binding.txtNoPlaylist.visibility = View.VISIBLE
                binding.btnRestore.requestFocus()
            }
            PurpleSDK.getDb().connection().getDeletedConnections { list ->
                if (list != null && list.isNotEmpty()) {
                    binding.btnRestore.visibility = View.VISIBLE
                    if (binding.txtNoPlaylist.visibility == View.VISIBLE) {
                        binding.btnRestore.requestFocus()
                    }
                }
            }
        }

        // Shows the deleted list: add and restore are hidden, and only the back button is offered
        // to return to the active list.
        viewModel.deletedConnections.observe(this) {
            binding.btnAddPlaylist.visibility = View.GONE
            binding.btnRestore.visibility = View.GONE
            binding.txtNoPlaylist.visibility = View.GONE
            binding.btnBackToPlaylist.visibility = View.VISIBLE
            setAdapter(it.orEmpty(), true)
            if (it.isNullOrEmpty()) {
                binding.txtNoPlaylist.text =
                    resources.getString(R.string.you_do_not_have_any_deleted_playlist)
                binding.txtNoPlaylist.visibility = View.VISIBLE
                binding.btnBackToPlaylist.requestFocus()
            }
        }
    }

    /**
     * A null result or a PSError dismisses the loader and shows a message. Any other value counts
     * as success: the current connection is saved and the refresh count is requested.
     */
    private fun onAuthResult(authUserData: Any?) {
        AppLogger.logDebug(TAG, "authUserData >> $authUserData")
        if (authUserData != null) {
            if (authUserData is PSError) {
                dismissLoader()
                // Codes 2 and 4 show their own toasts and 14 opens a dialog; any other code shows
                // the generic authentication failure toast.
                when (authUserData.errorCode) {
                    2 -> {
                        showToastRes(R.string.internal_server_error)
                    }

                    4 -> {
                        showToastRes(R.string.error_account_no_longer_active)
                    }

                    14 -> {
                        Dialogs.AlertDialogBuilder().title(resources.getString(R.string.alert))
                            .message(resources.getString(R.string.playlist_deleted_msg))
                            .positiveButton(resources.getString(R.string.ok)) {
                                // Removes the row held in selectedConnection only after the user
                                // confirms with OK.
                                playlistAdapter?.removeItem(selectedConnection)
                            }.show(this)
                    }

                    else -> showToast(
                        resources.getString(R.string.authentication_failed)
                    )
                }
            } else {
                // The not-null assertion throws if the SDK reports no current connection at this
                // point.
                preferences.saveConnection(PurpleSDK.getConnection()!!)
                // The loader stays up on success; the refreshCount observer dismisses it.
                viewModel.fetchRefreshCount()
            }
        } else {
            dismissLoader()
            Toast.makeText(
                this, resources.getString(R.string.authentication_failed), Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Whatever the verification result, the active connection list is loaded next; only a PSError
     * adds a toast first.
     */
    private fun onValidateFailed(any: Any?) {
        if (any is PSError) {
            showToast(resources.getString(R.string.authentication_failed), 0)
        }
        viewModel.fetchActiveConnections()
    }

    /**
     * Same flow as onValidateFailed, but for the MAC key login result.
     */
    private fun onLogoutFailed(any: Any?) {
        if (any is PSError) {
            showToast(resources.getString(R.string.authentication_failed), 0)
        }
        viewModel.fetchActiveConnections()
    }

    /**
     * Back does not go to an earlier screen; it asks to exit, and a yes ends every activity in the
     * task and the process. No leaves the screen unchanged.
     */
    override fun onBackPressed() {
        Dialogs.AlertDialogBuilder().title(resources.getString(R.string.exit))
            .message(resources.getString(R.string.exit_msg))
            .positiveButton(resources.getString(R.string.yes)) {
                // The playlist launch flag is stored as true before the process ends.
                AppPreferences.put(PreferenceKey.KEY_IS_LAUNCH_PLAYLIST, true)
                finishAffinity()
                exitProcess(0)
            }.negativeButton(resources.getString(R.string.no)) {

            }.show(this)
    }

    /**
     * Add playlist finishes this screen after opening a login route; restore and back only swap
     * the grid between the deleted and active lists.
     */
    override fun onClick(v: View?) {
        if (v == binding.btnAddPlaylist || v == binding.buttonsLayout) {
            // On non-TV devices the code mode flags are checked in the order universal, macKey,
            // activateDevice, loginCode, and the first one set picks the screen; if none is set,
            // code type 3 is used.
            if (!isTvDevice()) {
                val codeModeConfigurations = PurpleSDK.getCodeModeConfigurations()
                if (codeModeConfigurations.universal) {
                    openLoginScreen(true, isFromSetting)
                } else if (codeModeConfigurations.macKey) {
                    openScreen(5)
                } else if (codeModeConfigurations.activateDevice) {
                    openScreen(8)
                } else if (codeModeConfigurations.loginCode) {
                    openScreen(9)
                } else {
                    openScreen(3)
                }
            } else {
                // TV devices always go to the login screen, whatever the code mode settings.
                openLoginScreen(true, isFromSetting)
            }
            finish()
        } else if (v == binding.btnRestore) {
            viewModel.fetchDeletedConnections()
        } else if (v == binding.btnBackToPlaylist) {
            viewModel.fetchActiveConnections()
        }
    }

    // Opens the splash screen with the given login code type
    private fun openScreen(codeType: Int) {
        navigateTo(false, false, codeType, "splash")
    }
}
