/*
 * Shows a progress screen while playlist data is refreshed, moving through live TV, EPG guide,
 * movies and series, and ends with RESULT_OK. onCreate hides every progress row, subscribes to the
 * view model's two result streams and then reads a parcelable FetchDataModel from the intent,
 * which picks either the M3U path or the per-media-type path. AppConstants.streamType is shared
 * state: each step sets it before starting a fetch, and onModelResult and showFetchError read it
 * to decide the next step. When refresh-all or refresh-EPG is set, each following step goes
 * through a SkipDialog that fetches or skips it. EPG fetches go straight to PurpleSDK and continue
 * on both success and error.
 */
package com.alletec.player.activities

import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import app.databinding.ActivityFetchDataBinding
import app.extensions.isNullOrNullString
import app.extensions.isValidUrl
import extensions.openMainScreen
import extensions.setDashboardShown
import extensions.showToast
import com.dorvobex.easy.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.common.FocusScaleListener
import com.alletec.player.dialogs.SkipDialog
import com.alletec.player.models.FetchDataModel
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.AppLogger
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.SyncStatusViewModel
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.viewModel

class FetchDataActivity : BaseActivity() {

    private var needsRefresh = false
    var calendar: Calendar? = null

    private val fetchViewModel: SyncStatusViewModel by viewModel()
    /**
     * Starts as a default model and is replaced by the intent's model; readIntentAndStart may also
     * change its isRefreshAll and mediaType.
     */
    private var fetchDataModel: FetchDataModel = FetchDataModel()
    private lateinit var binding: ActivityFetchDataBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFetchDataBinding.inflate(layoutInflater)
        setRootView(binding.root)

        setupHeader()
        initViews()
        // Observers are attached before readIntentAndStart starts any fetch, so the result
        // handlers exist before counts can arrive.
        observeViewModel()
        readIntentAndStart()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // do nothing
    }

    /**
     * Returning true consumes every key at activity level, so no key gets default handling while
     * data is being fetched.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return true
    }

    override fun onLowMemory() {
        super.onLowMemory()
        AppLogger.logErrorWithTag(TAG, "check memory 2 >> onLowMemory")
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        AppLogger.logErrorWithTag(TAG, "check memory 2 >> onTrimMemory=$level")
    }

    private fun initViews() {
        setupHeader()
        binding.includeHeaderLayout.apply {
            imgHeaderParentalLock.visibility = View.GONE
            imgWifi.visibility = View.GONE
            imgHeaderRemoveAds.visibility = View.GONE
            btnSetting.visibility = View.GONE
            imgHeaderSwitchProfile.visibility = View.GONE
            imgAnnouncement.visibility = View.GONE
        }
        val profileName = resources.getString(R.string.fetch_data)
        setHeaderTitle(profileName)
        binding.layoutProgressLiveTv.visibility = View.GONE
        binding.layoutProgressEpg.visibility = View.GONE
        binding.layoutProgressMovie.visibility = View.GONE
        binding.layoutProgressSeries.visibility = View.GONE
    }

    /**
     * LIVE, VOD and SERIES go through fetchCounts, and their results come back through
     * syncResultLive to onModelResult. EPG calls the SDK directly and then completes the run. Any
     * other mediaType string starts no fetch.
     */
    private fun startFetchByMediaType() {
        needsRefresh = appData().isRefreshNeeded(appData().currentPlaylist())
        when (fetchDataModel.mediaType) {
            PSStreamType.LIVE.toString() -> fetchViewModel.fetchCounts(PSStreamType.LIVE)
            PSStreamType.EPG.toString() -> {
                fetchEpgThen {
                    onFetchComplete(isComplete = true)
                }
            }
            PSStreamType.VOD.toString() -> fetchViewModel.fetchCounts(PSStreamType.VOD)
            PSStreamType.SERIES.toString() -> fetchViewModel.fetchCounts(PSStreamType.SERIES)
        }
    }

    private fun finishWithResult() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * The flag only controls whether the series tick is shown; skip and error paths pass true so
     * no tick appears. When not jumping to the dashboard but opened from it, the media type is
     * published on mediaTypeRefresh, with an empty string if it is null.
     */
    private fun finishFetch(isMemoryFull: Boolean = false) {
        if (fetchDataModel.isJumpToDashboard) {
            if (!isMemoryFull) binding.imgSeriesDone.visibility = View.VISIBLE
            setDashboardShown(true)
            finishWithResult()
        } else {
            if (fetchDataModel.isFromDashboard) appData().mediaTypeRefresh().onNext(fetchDataModel.mediaType ?: "")
            if (!isMemoryFull) binding.imgSeriesDone.visibility = View.VISIBLE
            finishWithResult()
        }
    }

    /**
     * Decides where the app goes once a run ends. A failed run, or one not started from main,
     * opens the main screen on LIVE. For example, isFromMain=true, isFromSetting=false,
     * isJumpToDashboard=false, isRefreshAll=true, isComplete=true shows the refresh toast and
     * finishes with RESULT_OK.
     */
    private fun onFetchComplete(isComplete: Boolean) {
        if (fetchDataModel.isFromMain && isComplete) {
            if (fetchDataModel.isFromSetting) {
                if (fetchDataModel.isRefreshAll) showToast(R.string.refresh_completed)
                finishWithResult()
                return
            } else {
                // When jumping to the dashboard from main, this marks the dashboard as shown and
                // finishes the activity.
                if (fetchDataModel.isJumpToDashboard) {
                    setDashboardShown(true)
                    finishWithResult()
                    return
                }
                if (fetchDataModel.isRefreshAll) showToast(R.string.refresh_completed)
            }
            finishWithResult()
        } else {
            openMainScreen(PSStreamType.LIVE)
            finishWithResult()
        }
    }

    /**
     * Without extras nothing is started and the screen stays on its initial state. If the key is
     * missing, the default FetchDataModel stays in use. API 33 and later use the typed
     * getParcelable overload. Older versions cast the untyped result, and a failed cast gives
     * null.
     */
    private fun readIntentAndStart() {
        val extra = intent.extras
        if (extra != null) {
            if (extra.containsKey("FETCH_DATA_MODEL")) {
                val model: FetchDataModel? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) extra.getParcelable(
                        "FETCH_DATA_MODEL",
                        FetchDataModel::class.java
                    )
                    else extra.getParcelable("FETCH_DATA_MODEL") as? FetchDataModel?
                model?.let {
                    // The second read replaces the model only when the first read was non-null; a
                    // null from this read falls back to a new default model.
                    fetchDataModel =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) extra.getParcelable(
                            "FETCH_DATA_MODEL",
                            FetchDataModel::class.java
                        ) ?: FetchDataModel()
                        else extra.getParcelable("FETCH_DATA_MODEL") as? FetchDataModel ?: FetchDataModel()
                }
            }
            AppLogger.logErrorWithTag(TAG,"fetch data start from   intent data fetchData=$fetchDataModel")
            // The M3U path relabels the live row as the M3U playlist and calls fetchM3uCounts,
            // whose result arrives through m3uSyncResultLive. streamType is set to LIVE for that
            // case. An EPG mediaType fetches from the SDK directly, and any other mediaType sets
            // LIVE without starting a fetch.
            if (fetchDataModel.isM3u) {
                if (fetchDataModel.isRefreshAll) {
                    binding.layoutProgressLiveTv.visibility = View.VISIBLE
                    binding.layoutProgressEpg.visibility = View.VISIBLE
                }
                AppConstants.streamType = when (fetchDataModel.mediaType) {
                    PSStreamType.M3U.toString() -> {
                        binding.imgLiveTv.setBackgroundResource(0)
                        binding.imgLiveTv.setImageResource(R.drawable.ic_m3u)
                        binding.btnLiveTv.text = resources.getString(R.string.m3u_playlist)
                        showProgress(resources.getString(R.string.m3u_playlist), binding.progressLiveTv, View.GONE)
                        focusProgressView(binding.layoutProgressLiveTv, View.GONE)
                        fetchViewModel.fetchM3uCounts()
                        PSStreamType.LIVE
                    }

                    PSStreamType.EPG.toString() -> {
                        showProgress(resources.getString(R.string.epg_guide), binding.progressEpg, View.GONE)
                        focusProgressView(binding.layoutProgressEpg, View.GONE)
                        fetchEpgThen {
                            onFetchComplete(true)
                        }
                        PSStreamType.EPG
                    }

                    else -> PSStreamType.LIVE
                }
            } else {
                // A missing media type turns the run into a full refresh that starts at live TV.
                if (fetchDataModel.mediaType == null || isNullOrNullString(fetchDataModel.mediaType)) {
                    fetchDataModel.isRefreshAll = true
                    fetchDataModel.mediaType = PSStreamType.LIVE.toString()
                }
                // This mapping must match mediaType, because onModelResult chooses the next step
                // from streamType and not from the model.
                AppConstants.streamType = when (fetchDataModel.mediaType) {
                    PSStreamType.LIVE.toString() -> PSStreamType.LIVE
                    PSStreamType.EPG.toString() -> PSStreamType.EPG
                    PSStreamType.VOD.toString() -> PSStreamType.VOD
                    PSStreamType.SERIES.toString() -> PSStreamType.SERIES
                    else -> PSStreamType.LIVE
                }
                showRefreshingProgress()
                startFetchByMediaType()
            }
        }
    }

    // ------------------- Scaling Effects ---------------------

    private fun hideAllProgress() {
        binding.apply {
            progressLiveTv.visibility = View.GONE
            progressLiveTv.clearAnimation()
            progressEpg.visibility = View.GONE
            progressEpg.clearAnimation()
            progressMovie.visibility = View.GONE
            progressMovie.clearAnimation()
            progressSeries.visibility = View.GONE
            progressSeries.clearAnimation()

            FocusScaleListener.scaleView(progressLiveTv, 1f)
            FocusScaleListener.scaleView(progressEpg, 1f)
            FocusScaleListener.scaleView(progressMovie, 1f)
            FocusScaleListener.scaleView(progressSeries, 1f)

            FocusScaleListener.scaleView(layoutProgressLiveTv, 1f)
            FocusScaleListener.scaleView(layoutProgressEpg, 1f)
            FocusScaleListener.scaleView(layoutProgressMovie, 1f)
            FocusScaleListener.scaleView(layoutProgressSeries, 1f)
        }
    }

    /**
     * Shows, selects and focuses the row and enlarges it by 5 percent to mark the current step.
     * The second argument is not read.
     */
    private fun focusProgressView(view: View, progressType: Int) {
        view.visibility = View.VISIBLE
        view.isSelected = true
        view.requestFocus()
        FocusScaleListener.scaleView(view, 1.05f)
    }

    /**
     * Resets all rows first, so only one spinner runs at a time. The duration is set to 1000 ms
     * with a linear interpolator, overriding the loaded animation's timing. The replace binds only
     * to the refreshing text. For example, with progressName "Movies", the "%%" in that string
     * becomes "Movies", while the jump-to-dashboard message is used as is.
     */
    private fun showProgress(progressName: String, view: View, progressType: Int) {
        hideAllProgress()
        view.visibility = View.VISIBLE
        val fetchAnim: Animation =
            AnimationUtils.loadAnimation(this, R.anim.fetchdata_progress)
        fetchAnim.duration = 1000
        fetchAnim.interpolator = LinearInterpolator()
        view.startAnimation(fetchAnim)
        FocusScaleListener.scaleView(view, 1.05f)
        binding.txtFetchData.text =
            if (fetchDataModel.isJumpToDashboard) resources.getString(R.string.please_wait_fetching_best_experience_for_you)
            else resources.getString(R.string.refreshing_data)
                .replace("%%", progressName)
    }

    /**
     * A full refresh shows all four rows and marks live TV as active. Otherwise only the row for
     * mediaType is animated. For LIVE, the EPG row is also shown when isRefreshEpg is set, because
     * the EPG step follows.
     */
    private fun showRefreshingProgress() {
        binding.txtFetchData.text =
            if (fetchDataModel.isJumpToDashboard) resources.getString(R.string.please_wait_fetching_best_experience_for_you)
            else resources.getString(R.string.refreshing_data)
                .replace("%%", resources.getString(R.string.live_tv))
        if (fetchDataModel.isRefreshAll) {
            binding.layoutProgressLiveTv.visibility = View.VISIBLE
            binding.layoutProgressEpg.visibility = View.VISIBLE
            binding.layoutProgressMovie.visibility = View.VISIBLE
            binding.layoutProgressSeries.visibility = View.VISIBLE
            showProgress(resources.getString(R.string.live_tv), binding.progressLiveTv, 1)
            focusProgressView(binding.layoutProgressLiveTv, 1)
        } else {
            when (fetchDataModel.mediaType) {
                PSStreamType.LIVE.toString() -> {
                    showProgress(resources.getString(R.string.live_tv), binding.progressLiveTv, 2)
                    if (fetchDataModel.isRefreshEpg) binding.layoutProgressEpg.visibility = View.VISIBLE
                    focusProgressView(binding.layoutProgressLiveTv, 2)
                }

                PSStreamType.EPG.toString() -> {
                    showProgress(resources.getString(R.string.epg_guide), binding.progressEpg, 10)
                    focusProgressView(binding.layoutProgressEpg, 10)
                }

                PSStreamType.VOD.toString() -> {
                    showProgress(resources.getString(R.string.movies), binding.progressMovie, 3)
                    focusProgressView(binding.layoutProgressMovie, 3)
                }

                PSStreamType.SERIES.toString() -> {
                    showProgress(resources.getString(R.string.series), binding.progressSeries, 4)
                    focusProgressView(binding.layoutProgressSeries, 4)
                }
            }
        }
    }

    // ------------------- Data Fetching ---------------------

    private fun observeViewModel() {
        // syncResultLive carries fetchCounts results and m3uSyncResultLive carries fetchM3uCounts
        // results, and each has its own handler.
        fetchViewModel.syncResultLive.observe(this) {
            onModelResult(it)
        }
        fetchViewModel.m3uSyncResultLive.observe(this) {
            onFetchResult(it)
        }
    }

    /**
     * Moves the run forward after a counts result. For a full refresh: LIVE done, EPG prompt,
     * movies prompt, VOD done, series prompt, SERIES done, finishFetch. A non-full run finishes
     * after its single type, except that LIVE with isRefreshEpg still offers the EPG step. EPG and
     * other stream types are ignored here, because EPG results come through fetchEpgThen.
     */
    private fun onModelResult(result: Any?) {
        if (result is PSError) {
            showFetchError(result)
        } else {
            when (AppConstants.streamType) {
                PSStreamType.LIVE -> {
                    binding.imgLiveTvDone.visibility = View.VISIBLE
                    if (fetchDataModel.isRefreshAll || fetchDataModel.isRefreshEpg) {
                        val epg = resources.getString(R.string.epg_guide)
                        fetchWithTitle(epg)
                    } else {
                        finishFetch()
                    }
                }
                PSStreamType.VOD -> {
                    binding.imgMovieDone.visibility = View.VISIBLE
                    if (fetchDataModel.isRefreshAll) {
                        val series = resources.getString(R.string.series)
                        fetchWithTitle(series)
                    } else {
                        finishFetch()
                    }
                }
                PSStreamType.SERIES -> {
                    finishFetch()
                }

                else -> {}
            }
        }
    }

    /**
     * M3U error codes 1 and 6 show a toast and other codes are only logged. Every error then calls
     * onFetchComplete(false), which opens the main screen. On success, EPG is fetched only for a
     * full refresh whose playlist EPG URL passes isValidUrl.
     */
    private fun onFetchResult(result: Any?) {
        AppLogger.logErrorWithTag(TAG, "res form m3u fetch=$result")
        if (result is PSError) {
            when (result.errorCode) {
                1 -> {
                    showToast(R.string.something_went_wrong_toast)
                }

                6 -> {
                    showToast(R.string.please_fill_all_details)
                }
            }
            onFetchComplete(false)
        } else {
            AppLogger.logErrorWithTag(TAG, "res form m3u fetchDataModel=$fetchDataModel")
            if (fetchDataModel.isRefreshAll && isValidUrl(appData().currentPlaylist().epgUrl)) {
                binding.imgLiveTvDone.visibility = View.VISIBLE
                hideAllProgress()
                AppConstants.streamType = PSStreamType.EPG
                focusProgressView(binding.layoutProgressEpg, 11)
                val epg = resources.getString(R.string.epg_guide)
                showProgress(epg, binding.progressEpg, View.GONE)
                fetchEpgThen {
                    onFetchComplete(true)
                }
            } else {
                onFetchComplete(true)
            }
        }
    }

    /**
     * Titles are compared with resource strings, so callers must pass the same epg_guide, movies
     * or series strings. Without refresh-all or refresh-EPG, the step is not offered; the
     * server-error toast is shown and the run finishes without the series tick.
     */
    private fun fetchWithTitle(title: String) {
        hideAllProgress()
        if (fetchDataModel.isRefreshAll || fetchDataModel.isRefreshEpg) {
            when (title) {
                resources.getString(R.string.epg_guide) -> focusProgressView(binding.layoutProgressEpg, 10)
                resources.getString(R.string.movies) -> focusProgressView(binding.layoutProgressMovie, 10)
                resources.getString(R.string.series) -> focusProgressView(binding.layoutProgressSeries, 11)
            }
            // The positive action skips this step. Under refresh-EPG it ends the run. Otherwise it
            // offers the next step without fetching the current one: EPG leads to movies, movies
            // to series, and series ends the run.
            val skipDialog = SkipDialog.SkipDialogBuilder()
                .withTitle(title)
                .withOnPositive {
                    if (fetchDataModel.isRefreshEpg) {
                        finishFetch(true)
                    } else {
                        when (title) {
                            resources.getString(R.string.epg_guide) -> fetchWithTitle(resources.getString(R.string.movies))
                            resources.getString(R.string.movies) -> fetchWithTitle(resources.getString(R.string.series))
                            else -> finishFetch(true)
                        }
                    }
                }.withOnNegative {
                    // The negative action runs the fetch. streamType is set before fetchCounts,
                    // because onModelResult reads it when the VOD or SERIES result arrives. After
                    // EPG, movies is offered only under refresh-all; otherwise the run finishes.
                    when (title) {
                        resources.getString(R.string.epg_guide) -> {
                            showProgress(resources.getString(R.string.epg_guide), binding.progressEpg, 7)
                            focusProgressView(binding.layoutProgressEpg, 7)
                            AppConstants.streamType = PSStreamType.EPG
                            fetchEpgThen {
                                binding.imgEpgDone.visibility = View.VISIBLE
                                if (fetchDataModel.isRefreshAll) fetchWithTitle(resources.getString(R.string.movies))
                                else finishFetch()
                            }
                        }
                        resources.getString(R.string.movies) -> {
                            showProgress(resources.getString(R.string.movies), binding.progressMovie, 5)
                            focusProgressView(binding.layoutProgressMovie, 5)
                            AppConstants.streamType = PSStreamType.VOD
                            fetchViewModel.fetchCounts(PSStreamType.VOD)
                        }
                        else -> {
                            showProgress(resources.getString(R.string.series), binding.progressSeries, 6)
                            focusProgressView(binding.layoutProgressSeries, 6)
                            AppConstants.streamType = PSStreamType.SERIES
                            fetchViewModel.fetchCounts(PSStreamType.SERIES)
                        }
                    }
                }
            // Back on the dialog declines the step: it counts as skip.
            skipDialog.withOnDismiss(skipDialog.onPositive!!).create(this)
        } else {
            showToast(R.string.internal_server_error)
            finishFetch(true)
        }
    }

    // Runs onComplete whether the EPG fetch succeeds or fails
    private fun fetchEpgThen(onComplete: () -> Unit) {
        // The continuation runs from both onResponse and onError, so a failed EPG fetch only logs
        // the error and the run carries on.
        PurpleSDK.fetchEpg()
            .onResponse {
                AppLogger.logErrorWithTag(TAG, "res form m3u sdk res=$it")
                onComplete()
            }
            .onError {
                AppLogger.logErrorWithTag(TAG, "res form m3u sdk error=$it")
                onComplete()
            }
            .execute()
    }

    /**
     * Codes 1, 9 and unknown codes share one toast, and only code 2 shows the server-error text. A
     * LIVE failure goes straight to the movies step and skips the EPG prompt. For example, a LIVE
     * error with neither refresh-all nor refresh-EPG set reaches fetchWithTitle's else branch,
     * which shows a toast and finishes.
     */
    private fun showFetchError(error: PSError) {
        when (error.errorCode) {
            1 -> showToast(R.string.something_went_wrong_toast)
            2 -> showToast(R.string.internal_server_error)
            9 -> showToast(R.string.something_went_wrong_toast)
            else -> showToast(R.string.something_went_wrong_toast)
        }

        when (AppConstants.streamType) {
            PSStreamType.LIVE -> fetchWithTitle(resources.getString(R.string.movies))
            PSStreamType.VOD -> fetchWithTitle(resources.getString(R.string.series))
            // The series spinner is stopped and its row stays selected, so the failed step remains
            // marked before the run ends.
            PSStreamType.SERIES -> {
                binding.progressSeries.visibility = View.GONE
                binding.progressSeries.clearAnimation()
                binding.layoutProgressSeries.isSelected = true
                finishFetch()
            }
            else -> {
                // No action needed for e.g. EPG and M3U fetch error.
            }
        }
    }
}
