/*
 * Runs the app's launch screen: it plays an intro video, then sends users who have not yet picked
 * a device type and default language to onboarding, and otherwise starts the main flow. The main
 * flow loads the remote config. On a first TV run it first shows a terms agreement. It then checks
 * for an app update and routes to the stream, home, code-mode or login screen based on the login
 * type of the SDK's stored connection. Control passes from the video listeners to startMainFlow,
 * then through the config observer to onConfigLoaded, checkVersion and scheduleNext, and finally
 * to routeAfterLaunch. From there it reaches verifyXstreamAccount or openHomeIfConnected, and most
 * exits end in closeSplash. The flags isLaunched, privacyOpened and paused decide whether a resume
 * restarts the flow, and almost every step reads the config held by appViewModel.
 */
package com.alletec.player.activities

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.text.HtmlCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Observer
import analytics.AnalyticsTracker
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.dorvobex.easy.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.common.AppUpdateDownloader
import com.alletec.player.common.DownloadFileFromServer
import com.alletec.player.dialogs.Dialogs
import com.alletec.player.utils.AppConfig
import com.alletec.player.utils.AppLogger
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.DownloadCache
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.SplashViewModel
import com.alletec.player.utils.DeviceUtils
import constants.PreferenceKey
import app.databinding.SplashBinding
import extensions.clearSession
import app.extensions.isNullOrEmptyOrNull
import extensions.openCodeMode
import extensions.openHome
import extensions.openLoginScreen
import extensions.openStreamScreen
import app.extensions.scaleHeight
import app.extensions.scaleWidth
import app.extensions.setTextSizeValue
import extensions.showToast
import java.io.File
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashActivity : BaseActivity() {

    /**
     * Koin injects this view model. It supplies the errorState and configResult LiveData that
     * observeViewModel watches, and the loadConfig and verifyAccount calls that feed them.
     */
    private val splashViewModel: SplashViewModel by viewModel()
    private lateinit var binding: SplashBinding

    private var messageDialog: DownloadFileFromServer? = null
    private var apkDownloader: AppUpdateDownloader? = null
    /**
     * Registered at construction, because registerForActivityResult must be called before the
     * activity reaches STARTED. It receives the onboarding result, and only RESULT_OK continues to
     * onReadyToLaunch; any other result leaves the splash as it is.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                onReadyToLaunch()
            }
        }
    /**
     * Set at the start of startMainFlow so that a later onResume cannot run the main flow a second
     * time and register duplicate observers.
     */
    private var isLaunched: Boolean = false
    /**
     * True while the privacy page is open in another app, so that returning from it does not start
     * the main flow over the agreement screen.
     */
    private var privacyOpened: Boolean = false
    /**
     * Set in onPause and never cleared. From then on, onResume treats every resume as a return
     * rather than the first start.
     */
    private var paused: Boolean = false

    private var progressBroadcastReceiver: BroadcastReceiver? = null
    private var requestCode = 121


    override fun finish() {
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 3 with a non-null data URI is stored, as a string, under the external
        // storage preference. Other codes, a null intent or a null URI are ignored.
        if (requestCode == 3 && data != null) {
            val uri = data.data
            if (uri != null) {
                AppPreferences.putString(
                    PreferenceKey.KEY_EXTERNAL_STORAGE_URL,
                    uri.toString()
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the launcher opens this activity inside a task that already exists, the splash
        // finishes at once. The return keeps it from inflating views or starting the video.
        if (!isTaskRoot) {
            finish()
            return
        }
        binding = SplashBinding.inflate(layoutInflater)
        setRootView(binding.root)
        appViewModel.attach(this@SplashActivity)
        // Runs before the new config has loaded, so it uses whatever config appViewModel already
        // holds; onConfigLoaded calls it again on non-TV devices once the config arrives.
        loadSplashImages()
        setupHeader()
        appViewModel.setVpn(AppPreferences.getVpn())
        // Starts either the video or the routing decision; the main flow always begins from here
        // or from onResume.
        setupIntroVideo()
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        // On any resume after a pause the intro video is hidden, so it does not reappear over
        // later screens.
        if (paused) binding.videoView.visibility = View.GONE
        super.onResume()
        // Covers a user who leaves during the intro. Because the video's completion callback may
        // never fire in that case, the main flow starts on return, unless it already ran or the
        // user is coming back from the privacy page.
        if (paused && !isLaunched && !privacyOpened)
            startMainFlow()
    }

    private fun startMainFlow() {
        // The flag is set first so that a resume during the steps below cannot start the flow
        // again.
        isLaunched = true
        PurpleSDK.connection?.let { appViewModel.setConnection(it) }
        // Observers are registered before loadConfig, so the config result and any error reach
        // this activity's handlers.
        observeViewModel()
        splashViewModel.loadConfig()
        AppConfig.applyConfig(appViewModel)
        // Continues directly when a device type has already been stored; otherwise routing waits
        // for the config result.
        if (AppPreferences.getString(PreferenceKey.KEY_DEVICE_TYPE).isNotEmpty()) {
            onReadyToLaunch()
        }
    }

    private fun onReadyToLaunch() {}

    /**
     * Decides whether an update prompt is needed, and otherwise continues to routing after the
     * delay. That delay is 2000 ms when called from onConfigLoaded and 0 after the agreement or a
     * forced-update download. Routing goes on when checking is off, when version_code is at most
     * 1040, or when both version_url and version_url_apk are empty. An APK-only config is checked
     * for a local file, and any other config shows the store or download prompt.
     */
    private fun checkVersion(delay:Long = 0){
        if (!appViewModel.config().is_version_check_on) {
            scheduleNext(7,delay)
        } else if (appViewModel.config().version_code <= 1040
        ) {
            scheduleNext(1,delay)
        } else if (!(appViewModel.config().version_url.isNullOrEmptyOrNull().not() ||
                    appViewModel.config().version_url_apk.isNullOrEmptyOrNull().not())
        ) {
            scheduleNext(2,delay)
        }
        else if (appViewModel.config().version_url.isNullOrEmptyOrNull() && !appViewModel.config().version_url_apk.isNullOrEmptyOrNull()) {
            val root = "/" + resources.getString(R.string.app_name)
            // The cached file name joins the package name, version name and code. For example,
            // version_name "2.1" and code 1050 give packageName + "2.1_1050.apk" inside the folder
            // named after app_name.
            val str: String =
                packageName + appViewModel.config().version_name + "_" + appViewModel.config().version_code + ".apk"
            val appUpdateFile: File
            val appUpdateFile2: File

            val currentFile = File(
                DownloadCache.downloadDirectory(
                    this,
                    root
                )
            )

            appUpdateFile = File("$currentFile/$str")
            appUpdateFile2 = appUpdateFile
            // An already downloaded APK leads to an install prompt; otherwise a background
            // download starts and routing continues without waiting for it.
            if (appUpdateFile2.exists()) {
                val doInstallApk = {
                    val intent = Intent("android.intent.action.VIEW")
                    intent.action = "android.intent.action.VIEW"
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addCategory("android.intent.category.DEFAULT")
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        val uriForFile = FileProvider.getUriForFile(
                            this,
                            packageName + ".provider",
                            appUpdateFile2
                        )
                        intent.setDataAndType(uriForFile, "application/vnd.android.package-archive")
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    } else {
                        intent.setDataAndType(
                            Uri.fromFile(appUpdateFile2),
                            "application/vnd.android.package-archive"
                        )
                    }
                    try {
                        // If starting the installer throws, a toast is shown and this callback
                        // continues no further.
                        startActivityForResult(intent, appViewModel.updateRequestCode())
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(
                            this,
                            "Something went wrong while updating Apk.",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
                // When the update is forced, the negative label is an empty string; otherwise
                // Cancel continues routing with the same delay.
                val alertDialogBuilder = Dialogs.AlertDialogBuilder()
                    .setTitle(
                        if (appViewModel.config().version_force_update)
                            resources.getString(R.string.mandatory_update)
                        else resources.getString(
                            R.string.update
                        )
                    )
                    .setMessage(appViewModel.config().version_message)
                    .setPositiveButton(resources.getString(R.string.update), doInstallApk)
                    .setNegativeButton(
                        if (appViewModel.config().version_force_update)
                            ""
                        else
                            resources.getString(R.string.cancel)
                    ) { scheduleNext(3,delay)}
                alertDialogBuilder.show(this)
            } else {
                // The downloader is kept in a field, and routing continues right after it is
                // created.
                apkDownloader =
                    AppUpdateDownloader(
                        this,
                        appViewModel.config().version_url_apk,
                        str,
                        0,
                        { },
                        false
                    )
                scheduleNext(4,delay)
            }
        } else {
            // Reached only when version_url is set. If version_url_apk is empty, the store page
            // opens; if both are set, the APK downloads with progress.
            val alertDialogBuilder = Dialogs.AlertDialogBuilder()
                .setTitle(
                    if (appViewModel.config().version_force_update)
                        resources.getString(R.string.mandatory_update)
                    else resources.getString(
                        R.string.update
                    )
                )
                .setMessage(appViewModel.config().version_message)
                .setPositiveButton(
                    resources.getString(R.string.update)
                ) {
                    if (appViewModel.config().version_url.isNullOrEmptyOrNull()) {
                        showMessageDialog(appViewModel.config().version_url_apk)
                    } else if (appViewModel.config().version_url_apk.isNullOrEmptyOrNull()) {
                        try {
                            startActivityForResult(
                                Intent(
                                    "android.intent.action.VIEW",
                                    Uri.parse("market://details?id=" + "com.dorvobex.easy.player")
                                ), appViewModel.marketRequestCode()
                            )
                        } catch (e2: ActivityNotFoundException) {
                            startActivityForResult(
                                Intent(
                                    "android.intent.action.VIEW",
                                    Uri.parse(appViewModel.config().version_url)
                                ), appViewModel.marketRequestCode()
                            )
                        }
                    } else {
                        onVersionPromptDismissed()
                    }
                }
                .setNegativeButton(
                    if (appViewModel.config().version_force_update)
                        ""
                    else
                        resources.getString(R.string.cancel)
                ) {
                    scheduleNext(6,delay)
                }.setOnCancelListener {
                    Dialogs.AlertDialogBuilder().setTitle(resources.getString(R.string.exit))
                        .setMessage(resources.getString(R.string.are_you_sure))
                        .setPositiveButton(resources.getString(R.string.yes)) {
                            appViewModel.clearConfig()
                            appViewModel.closeMainActivity()
                            finishAffinity()
                        }.setNegativeButton(resources.getString(R.string.no)) { }.show(
                            this@SplashActivity
                        )
                }.setCancelable(false)
            alertDialogBuilder.show(this)
        }
    }

    fun observeViewModel() {
        // Any value that is not a PSError, including a successful verification, is treated as
        // success and goes to openHomeIfConnected.
        splashViewModel.errorState().observe(this, Observer {
            if (it is PSError) {
                it.t?.printStackTrace()
                when (it.errorCode) {
                    2 -> {
                        showToast(R.string.internal_server_error)
                    }
                    // Code 4 clears the stored session without a full wipe and closes the splash,
                    // so the next launch starts signed out.
                    4 -> {
                        showToast(R.string.error_account_no_longer_active)
                        clearSession(false)
                        closeSplash()
                    }
                    1 -> {
                        showToast(R.string.something_went_wrong_toast)
                    }
                    else -> showToast(R.string.something_went_wrong_toast)
                }
            } else {
                openHomeIfConnected()
            }
        })
        // A ConfigModel is stored and starts the update check. Any other value shows an alert
        // whose OK clears the config and exits the app. Exceptions thrown in this observer are
        // printed and swallowed.
        splashViewModel.configResult().observe(this, Observer {
            try {
                if (it is ConfigModel) {
                    appViewModel.setConfig(it)
                    onConfigLoaded()
                } else {
                    binding.splashLoader.visibility = View.GONE
                    Dialogs.AlertDialogBuilder()
                        .setTitle(resources.getString(R.string.alert))
                        .setMessage(resources.getString(R.string.something_went_wrong))
                        .setPositiveButton(resources.getString(R.string.ok))
                        {
                            appViewModel.clearConfig()
                            appViewModel.closeMainActivity()
                            finishAffinity()

                        }.show(this@SplashActivity)
                }
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        })
    }


    // Every step code leads to the same routing after the delay.
    private fun scheduleNext(st: Int,delay:Long = 0L) {
        // The loader stays visible during the wait. The main-looper handler makes routeAfterLaunch
        // run on the UI thread, and even a zero delay runs only after the current message
        // finishes.
        binding.splashLoader.visibility = View.VISIBLE
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            routeAfterLaunch()
        }, delay)


    }

    private fun closeSplash() {
        finish()
    }

    /**
     * Checks the SDK's code-mode flags in a fixed order: universal code mode comes first, then
     * macKey, activateDevice and loginCode, and the login type is 3 when none is set. The splash
     * always closes afterwards.
     */
    private fun decideCodeMode() {
        val codeModeConfigurations = PurpleSDK.codeModeConfigurations
        AppLogger.logError("code mode data=" + codeModeConfigurations)
        if (codeModeConfigurations.universal) {
            openCodeMode(skip = false, isLocked = true)
        } else if (codeModeConfigurations.macKey) {
            // Each flag maps to the numeric login_type that openLoginScreen receives, with the
            // source "splash".
            openLoginMode(5)
        } else if (codeModeConfigurations.activateDevice) {
            openLoginMode(8)
        } else if (codeModeConfigurations.loginCode) {
            openLoginMode(9)
        } else
            openLoginMode(3)
        closeSplash()
    }

    private fun openLoginMode(loginType: Int) {
        openLoginScreen(
            skip = false,
            isExpire = false,
            login_type = loginType,
            source = "splash"
        )
    }

    /**
     * Non-TV devices reload images now that the config is set and check the version after 2000 ms.
     * On TV, a missing first-time flag defaults to true and shows the agreement, whose I Agree
     * button runs the check with no delay.
     */
    private fun onConfigLoaded() {
        binding.txtVpnConnectMsg.visibility = View.GONE
        if (!DeviceUtils.isTv()) {
            loadSplashImages()
            checkVersion(2000L)
        } else if (AppPreferences.getBoolean(PreferenceKey.KEY_USER_FIRST_TIME, true)) {
            showAgreementScreen()
        } else {
            checkVersion(2000L)
        }
    }

    /**
     * When a playlist launch was requested, the session is cleared and the splash closes.
     * Otherwise the stored connection's login type chooses the route, and a missing connection
     * leads to code-mode selection.
     */
    private fun routeAfterLaunch() {
        if (AppPreferences.getBoolean(PreferenceKey.KEY_IS_LAUNCH_PLAYLIST, false)) {
            clearSession(false)
            closeSplash()
        } else {
            PurpleSDK.connection?.let {
                appViewModel.setConnection(it)
                when (it.loginType) {
                    // An M3U login goes straight to live streams without verifying the account.
                    PSLoginType.M3U -> {
                        openStreamScreen(PSStreamType.LIVE)
                        closeSplash()
                    }
                    PSLoginType.XSTREAM, PSLoginType.CODELOGIN, PSLoginType.LOGIN_WITH_CODE -> {
                        verifyXstreamAccount()
                    }

                    // For device-bound logins, the playlist type picks the check: Xstream uses the
                    // daily verification, and M3U always asks the view model to verify.
                    PSLoginType.QR_CODE, PSLoginType.MAC_KEY, PSLoginType.ACTIVATE_DEVICE, PSLoginType.USER_ID_PIN -> {
                        binding.splashLoader.visibility = View.GONE
                        if (appViewModel.playlistInfo().playlistType==PSPlaylistType.XSTREAM){
                            verifyXstreamAccount()
                        }
                        else if (appViewModel.playlistInfo().playlistType==PSPlaylistType.M3U){
                            splashViewModel.verifyAccount()
                        }
                    }

                    else -> {
                        binding.splashLoader.visibility = View.GONE
                        decideCodeMode()
                        closeSplash()
                    }
                }
            } ?: run {
                binding.splashLoader.visibility = View.GONE
                decideCodeMode()
            }
        }
    }

    private fun openHomeIfConnected() {
        try {
            // Without a connection this returns silently and leaves the splash open. Exceptions
            // thrown while navigating are printed and not propagated.
            val connection = PurpleSDK.connection ?: return
            appViewModel.setConnection(connection)
            binding.splashLoader.visibility = View.GONE
            // Live mode opens the live stream screen; otherwise the home screen opens with
            // isSplash set.
            if (appViewModel.isLiveMode()) openStreamScreen(PSStreamType.LIVE)
            else
                openHome(isSplash = true)
            closeSplash()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Update with both an app-store page and an APK: the APK downloads with its percentage. */
    private fun onVersionPromptDismissed() = showMessageDialog(appViewModel.config().version_url_apk)

    private fun showMessageDialog(url: String?) {
        // The callback passed to the download dialog re-runs the version check with no delay when
        // the update is forced, so the prompt returns. Otherwise it continues routing.
        messageDialog = DownloadFileFromServer(this, url, false, null, 0, {
            if (appViewModel.config().version_force_update)
                checkVersion()
            else scheduleNext(9)
        }, false)
    }

    /**
     * Applies only to non-TV devices with app_img set. Each image loads only when its URL is
     * non-empty. The logo and splash image fade in over 500 ms, and back_image is only preloaded
     * into Glide's cache for later use.
     */
    private fun loadSplashImages() {
        if (!DeviceUtils.isTv()) {
            AppLogger.logErrorWithTag(
                "CustomBaseView",
                "set flavor res from splash app_logo=" + appViewModel.config().app_img
            )
            if (appViewModel.config().app_img) {
                if (appViewModel.config().app_logo.isNullOrEmptyOrNull().not())
                    Glide.with(this).load(
                        appViewModel.config().app_logo
                    ).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transition(DrawableTransitionOptions.withCrossFade(500))
                        .into(binding.imgSplashAppIcon)

                if (appViewModel.config().splash_image.isNullOrEmptyOrNull().not())
                    Glide.with(this).load(
                        appViewModel.config().splash_image
                    ).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transition(DrawableTransitionOptions.withCrossFade(500))
                        .into(binding.imgRootSplash)

                if (appViewModel.config().back_image.isNullOrEmptyOrNull().not())
                    Glide.with(this).load(
                        appViewModel.config().back_image
                    ).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .preload()
            }
        }
    }

    /**
     * Hides the agreement group and loader first. Phones play the video only when show_intro_video
     * is set, while TV always plays it. Every path leads to the same check: a stored device type
     * plus a chosen default language starts the main flow, and anything else opens onboarding.
     */
    private fun setupIntroVideo() {
        binding.grpIAgree.visibility = View.GONE
        binding.splashLoader.visibility = View.GONE
        if (!DeviceUtils.isTv()){
            if (appViewModel.config().show_intro_video) {
                binding.videoView?.apply {
                    visibility = View.VISIBLE
                    setVideoURI(Uri.parse("android.resource://" + packageName + "/" + R.raw.intro_video))
                    start()

                    setOnCompletionListener {
                        binding.splashLoader.visibility = View.VISIBLE

                        if (AppPreferences
                                .getString(PreferenceKey.KEY_DEVICE_TYPE)
                                .isNotEmpty()
                            &&
                            AppPreferences
                                .getBoolean(PreferenceKey.KEY_USER_SELECT_DEFAULT_LANGUAGE)

                        ) {
                            startMainFlow()
                        } else {
                            openOnboardingDelayed()
                        }
                    }

                    // Returning true marks the error as handled, which keeps VideoView from
                    // showing its own error dialog and from also calling the completion listener.
                    setOnErrorListener { _, _, _ ->
                        binding.splashLoader.visibility = View.VISIBLE

                        if (AppPreferences
                                .getString(PreferenceKey.KEY_DEVICE_TYPE)
                                .isNotEmpty()
                            &&
                            AppPreferences
                                .getBoolean(PreferenceKey.KEY_USER_SELECT_DEFAULT_LANGUAGE)

                        ) {
                            startMainFlow()
                        } else {
                            // After a playback error on a phone, onboarding opens after 1000 ms
                            // instead of at once.
                            openOnboardingDelayed(1000)
                        }
                        true
                    }
                }
            } else {
                binding.videoView?.visibility = View.GONE

                // With the intro disabled, the same readiness check runs immediately, and
                // onboarding opens after 1000 ms.
                if (AppPreferences
                        .getString(PreferenceKey.KEY_DEVICE_TYPE)
                        .isNotEmpty()
                    &&
                    AppPreferences
                        .getBoolean(PreferenceKey.KEY_USER_SELECT_DEFAULT_LANGUAGE)

                ) {
                    startMainFlow()
                } else {
                    openOnboardingDelayed(1000)
                }
            }

        }

        else{
            // TV always plays the intro, and both its completion and error paths open onboarding
            // with no delay.
            binding.videoView?.apply {
                visibility = View.VISIBLE
                setVideoURI(Uri.parse("android.resource://${packageName}/${R.raw.intro_video}"))
                start()

                setOnCompletionListener {
                    binding.splashLoader.visibility = View.VISIBLE

                    if (AppPreferences
                            .getString(PreferenceKey.KEY_DEVICE_TYPE)
                            .isNotEmpty()
                        &&
                        AppPreferences
                            .getBoolean(PreferenceKey.KEY_USER_SELECT_DEFAULT_LANGUAGE)
                    ) {
                        startMainFlow()
                    } else {
                        openOnboardingDelayed()
                    }
                }


                setOnErrorListener { _, _, _ ->
                    binding.splashLoader.visibility = View.VISIBLE

                    if (AppPreferences
                            .getString(PreferenceKey.KEY_DEVICE_TYPE)
                            .isNotEmpty()
                        &&
                        AppPreferences
                            .getBoolean(PreferenceKey.KEY_USER_SELECT_DEFAULT_LANGUAGE)

                    ) {
                        startMainFlow()
                    } else {
                        openOnboardingDelayed()
                    }
                    true
                }
            }
        }

    }

    /**
     * Posts to the main looper so the launch runs on the UI thread after the delay. The extra
     * startup_device_select asks onboarding for device selection, and its result comes back
     * through activityLauncher.
     */
    private fun openOnboardingDelayed(delay: Long = 0L) {

        Handler(Looper.getMainLooper()).postDelayed({
            val intent = Intent(this, OnBoardingActivity::class.java)
            intent.putExtra("startup_device_select", true)
            activityLauncher.launch(intent)
        }, delay)

    }


    /**
     * On tablet layouts, the icon, exit button, message margins and title size are adjusted before
     * the agreement is shown.
     */
    private fun showAgreementScreen() {
        if (appViewModel.isTabletLayout()) {
            binding.imgAppIconPrivacy.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                height = 140.scaleHeight()
                marginStart = 30.scaleWidth()
                topMargin = 0
            }
            binding.btnExit.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = 90.scaleHeight()
            }
            binding.txtIAgreeMsg.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = 0
            }

            binding.txtHeaderLayoutTitle.setTextSizeValue(15)

        }
        binding.splashLoader.visibility = View.GONE
        binding.grpIAgree.visibility = View.VISIBLE
        // Both links use web_privacy_policy as their target, and the LEGACY mode parses the HTML
        // into clickable spans.
        binding.txtIAgreeMsg.text = HtmlCompat.fromHtml(
            """I agree to the <a href=${appViewModel.config().web_privacy_policy}><b>Terms of Service</b></a> and <a href=${appViewModel.config().web_privacy_policy}><b>Privacy Policy</b></a>""",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        binding.txtIAgreeMsg.linksClickable = true
        // Focus starts on the checkbox container so a remote can reach it. The I Agree button
        // stays disabled and unfocusable until the box is checked.
        binding.flCheckBox.requestFocus()
        binding.btnIAgree.isEnabled = false
        binding.btnIAgree.isFocusable = false

        // Sets privacyOpened before leaving, so onResume does not restart the flow behind the
        // agreement. If no app can open the link, the flag is reset.
        binding.txtIAgreeMsg.setOnClickListener {
            privacyOpened = true
            val viewIntent = Intent("android.intent.action.VIEW")
            viewIntent.data = Uri.parse(appViewModel.config().web_privacy_policy)
            try {
                startActivity(viewIntent)
            } catch (e: ActivityNotFoundException) {
                privacyOpened = false
                e.printStackTrace()
            }
        }

        makeClickable(binding.txtLegalMsg)

        binding.checkBoxIAgree.setOnCheckedChangeListener { v, isChecked ->

            binding.btnIAgree.isEnabled = isChecked
            binding.btnIAgree.isFocusable = isChecked
        }

        // Records the event, stores that the first run is done so the agreement is not shown
        // again, and then runs the version check with no delay.
        binding.btnIAgree.setOnClickListener {
            AnalyticsTracker.trackEvent(PurpleSDK.countly, "User")
            AppPreferences.put(PreferenceKey.KEY_USER_FIRST_TIME, false)
            binding.splashLoader.visibility = View.VISIBLE
            binding.grpIAgree.visibility = View.GONE
            checkVersion()
        }


        // Clicking the container toggles the checkbox through performClick, which also fires its
        // change listener to enable the button.
        binding.flCheckBox.setOnClickListener {
            binding.checkBoxIAgree.performClick()
        }


        binding.btnExit.setOnClickListener {
            closeSplash()
        }

    }


    private fun verifyXstreamAccount(){
        // An account with no username cannot be verified, so code mode opens unlocked and the
        // splash closes.
        if (appViewModel.playlistInfo().username.isNullOrEmpty()){
            binding.splashLoader.visibility = View.GONE
            openCodeMode(skip = false, isLocked = false)
            closeSplash()
            return
        }

        // Verifies at most once per calendar day, keyed by DAY_OF_YEAR. For example, a stored 45
        // with today at 46 saves 46 and verifies; a second launch on day 46 opens home directly.
        // The day is saved before the result arrives, so a failed check is not retried that day.
        val today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        if (today != AppPreferences.getInt(
                PreferenceKey.CurrentDate)
        ) {
            AppPreferences.put(PreferenceKey.CurrentDate, today)
            binding.splashLoader.visibility = View.VISIBLE
            appViewModel.setAccountLoading(true)
            // The outcome arrives through the errorState observer, where a non-error value leads
            // on to openHomeIfConnected.
            splashViewModel.verifyAccount()
        } else {
            openHomeIfConnected()
        }

    }

}
