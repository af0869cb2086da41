/*
 * Drives the home screen. onCreate inflates the binding, wires the header and the four section
 * buttons, attaches the observers, then shows the row of the type last kept in AppConstants. Focus
 * on a section calls showSection, which asks RecentViewModel for recent items. Its LiveData
 * answers rebuild the row, fill the description panels and route a click to the stream screen or
 * the download. The preview ExoPlayer is built in clearRunnable and released on pause, while the
 * Rx refresh subscription lasts until onDestroy.
 */
package com.alletec.player.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import adapters.VodDashAdapter
import app.databinding.DashboardBinding
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.RecentViewModel
import com.dorvobex.easy.player.R
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import extensions.openAnnouncements
import extensions.clearSession
import extensions.liveStreamUrl
import extensions.openFetchDataFromDashboard
import extensions.openPurchaseScreen
import extensions.openSettings
import extensions.openStreamScreen
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Home: the sections of the current playlist (live TV, movies, series, catch-up), the recently
 * added row of the section in focus with its description panel, and a preview of the channel in
 * focus. A section opens its screen when its content was downloaded, else the download.
 */
class DashboardActivity : BaseActivity() {
    lateinit var binding: DashboardBinding

    val viewModelStatic: RecentViewModel by lazy {
        // Created on first access through ActivityViewModelLazy and cast. The first access is
        // setObservers during onCreate; later uses reuse the instance.
        ActivityViewModelLazy(this, null, null, null).invoke() as RecentViewModel
    }

    /** Posts clearRunnable: the preview of the item in focus once focus rests. */
    val rowHandler = Handler(Looper.getMainLooper())

    /** Posts refreshRunnable: the programme guide or details of the item in focus. */
    val refreshHandler = Handler(Looper.getMainLooper())

    var selectedModel: BaseModel? = null
    /**
     * streamId and streamType are read by refreshRunnable when it runs, so they must be set before
     * it is posted.
     */
    var streamId: String = ""
    var streamType: PSStreamType = PSStreamType.LIVE

    private var previewPlayer: ExoPlayer? = null
    private var refreshSubscription: Disposable? = null

    /**
     * VOD and SERIES load details. Every other type, LIVE and CATCHUP included, loads the guide
     * for streamId.
     */
    val refreshRunnable = Runnable {
        when (streamType) {
            PSStreamType.VOD, PSStreamType.SERIES -> viewModelStatic.loadDetails(streamType, streamId)
            else -> viewModelStatic.loadEpg(streamId)
        }
    }

    /** Plays the live channel in focus in the preview; other items have no preview. */
    val clearRunnable = Runnable {
        // A selection that is not a live channel returns early and leaves any running preview in
        // place.
        val channel = selectedModel as? LiveChannelModel ?: return@Runnable
        // The previous player is released first, so at most one preview player exists.
        releasePlayerNow()
        val player = ExoPlayer.Builder(this).build()
        previewPlayer = player
        binding.exoPlayerDashboard.player = player
        // Muted, so the preview plays without sound.
        player.volume = 0f
        player.setMediaItem(MediaItem.fromUri(liveStreamUrl(channel)))
        player.prepare()
        player.playWhenReady = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DashboardBinding.inflate(layoutInflater)
        setRootView(binding.root)
        setupHeader()
        setSections()
        setObservers()
        binding.includeHeaderLayout.btnSetting.setOnClickListener { openSettings(this) }
        binding.includeHeaderLayout.imgHeaderSwitchProfile.setOnClickListener { clearSession(false) }
        binding.includeHeaderLayout.imgAnnouncement.setOnClickListener { openAnnouncements() }
        binding.includeHeaderLayout.imgHeaderRemoveAds.setOnClickListener { openPurchaseScreen(this) }
        // AppConstants.streamType is shared static state, so home reopens on the section last set
        // anywhere that writes it.
        showSection(AppConstants.streamType)
    }

    private fun setSections() {
        // The catch-up entry goes through fetchDataWithDefaults, which routes by whether recent
        // items exist, instead of a screen action of its own.
        val sections = listOf(
            Triple(binding.btnLiveTv, PSStreamType.LIVE, OpenLiveTvAction(this)),
            Triple(binding.btnMovie, PSStreamType.VOD, OpenVodAction(this)),
            Triple(binding.btnSeries, PSStreamType.SERIES, OpenSeriesAction(this)),
            Triple(binding.btnCatchUp, PSStreamType.CATCHUP, { fetchDataWithDefaults(PSStreamType.CATCHUP) })
        )
        for ((button, type, open) in sections) {
            button.setOnClickListener { open() }
            // Focus only reloads the row. Only a click opens the section, so moving the D-pad
            // across sections never navigates.
            button.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) showSection(type) }
        }
    }

    /** The recently added row of [type]. */
    private fun showSection(type: PSStreamType) {
        // Written before the load, so a click route and a later onCreate see the same section.
        AppConstants.streamType = type
        binding.txtRowTitle.text = getString(R.string.recently_added)
        viewModelStatic.loadRecentItems(type)
    }

    private fun setObservers() {
        viewModelStatic.recentItemsLive.observe(this) { list ->
            val items = list.orEmpty()
            binding.txtDashNoData.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
            // The adapter is rebuilt for every emission. An empty or null list still gets one,
            // with the no-data text shown.
            binding.hgvRecentChannel.adapter = VodDashAdapter(
                items, appViewModel.isMobile(), OnStreamSelected(this), OnChannelSelected(this),
                OnCardHeightMeasured(true, this)
            )
        }
        // a download started from home: the row of the type it downloaded again
        refreshSubscription = appData().mediaTypeRefresh().subscribe { type ->
            PSStreamType.values().firstOrNull { it.toString() == type }?.let { showSection(it) }
        }
        // These two LiveData carry the outcome of routeRecentlyAdded: a type with content opens
        // its screen, and an empty type opens the download.
        viewModelStatic.recentStreamTypeNotEmptyLive.observe(this) { type -> openStreamScreen(type) }
        viewModelStatic.recentStreamTypeEmptyLive.observe(this) { type -> openFetchDataFromDashboard(type) }
        // Both shimmer panels follow one flag. The guide and media observers below set it false
        // when their data lands.
        viewModelStatic.detailLoaded.observe(this) { loading ->
            binding.includeLiveTvDesc.shimmerLayout.root.visibility = if (loading) View.VISIBLE else View.GONE
            binding.includeMovieDesc.shimmerLayout.root.visibility = if (loading) View.VISIBLE else View.GONE
        }
        viewModelStatic.epgDescriptionsLive.observe(this) { programmes ->
            val now = System.currentTimeMillis()
            // The range is half-open. A programme from 1000 to 2000 ms counts as current at 1999
            // but not at 2000.
            val current = programmes.orEmpty().firstOrNull { now in it.start_time until it.end_time }
            binding.includeLiveTvDesc.txtNowDesc.text = current?.programme_title.orEmpty()
            binding.includeLiveTvDesc.txtNoDataForHomeLiveDesc.visibility =
                if (programmes.isNullOrEmpty()) View.VISIBLE else View.GONE
            // Writes the mutable backing field directly, hiding the shimmer even when the list is
            // null or empty.
            viewModelStatic._detailLoaded.value = false
        }
        viewModelStatic.mediaInfoLive.observe(this) { info ->
            binding.includeMovieDesc.txtDescriptionTv.text = info?.plot.orEmpty()
            // A null info shows the no-data text with an empty description.
            binding.includeMovieDesc.txtNoDataForHomeMovieDesc.visibility = if (info == null) View.VISIBLE else View.GONE
            viewModelStatic._detailLoaded.value = false
        }
    }

    /**
     * Opens the screen of [type] when its content was downloaded (it has recently added items),
     * else the download of that content.
     */
    fun fetchDataWithDefaults(type: PSStreamType) {
        AppConstants.streamType = type
        // The answer arrives through recentStreamTypeNotEmptyLive or recentStreamTypeEmptyLive,
        // which setObservers routes to the stream screen or the download.
        viewModelStatic.routeRecentlyAdded(type)
    }

    fun releasePlayerNow() {
        // The view is detached before the release, so it never holds a released player.
        binding.exoPlayerDashboard.player = null
        previewPlayer?.release()
        previewPlayer = null
    }

    override fun onDestroy() {
        // Disposed here rather than on pause, so a download refresh that arrives while paused
        // still reloads the row.
        refreshSubscription?.dispose()
        super.onDestroy()
    }

    override fun onPause() {
        // Pending runnables are removed first, so a delayed clearRunnable cannot build a new
        // player after this release.
        rowHandler.removeCallbacks(clearRunnable)
        refreshHandler.removeCallbacks(refreshRunnable)
        releasePlayerNow()
        super.onPause()
    }
}
