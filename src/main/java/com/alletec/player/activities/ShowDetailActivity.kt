/*
 * Drives a browse screen for movies or series: a paged, searchable item list filtered by category
 * on one side, and the chosen item's details with play, trailer and favorite actions on the other.
 * Data arrives through StreamViewModel observers: category results start a count query, a count
 * sets pageCount and requests result pages, and each page either replaces the channel adapter or
 * is appended to it while scrolling. Picking an item runs a parental-lock PIN check, binds what
 * the list model already holds, then after a 700 ms debounce requests full movie or series
 * details, whose observers fill plot, rating, seasons and episodes. Paging, search and category
 * switching share the counters cleared by resetSearchState, and the category index wraps around
 * the list that updateCountDisplay builds.
 */
package com.alletec.player.activities

import adapters.ChannelListAdapter
import adapters.EpisodeAdapter
import adapters.SeasonAdapter
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.map
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActivityShowdetailsBinding
import app.extensions.formatDurationHm
import app.extensions.halfOneDecimal
import extensions.openHome
import extensions.openPlayer
import extensions.openSeriesPlayer
import app.extensions.orEmpty
import app.extensions.orUncategorized
import app.extensions.scaleHeight
import app.extensions.scaleWidth
import app.extensions.setScaledHeight
import app.extensions.setScaledMarginEnd
import app.extensions.setTextSizeValue
import extensions.setupHorizontal
import extensions.setupVertical
import app.extensions.withSeparatorPrefix
import com.dorvobex.easy.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.Episodes
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdkmodels.Seasons
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.dialogs.CategoryDialog
import com.alletec.player.dialogs.PinDialog
import com.alletec.player.models.CustomModel
import com.alletec.player.models.PlayerModel
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.AppLogger
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.StreamViewModel
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.androidx.viewmodel.ext.android.viewModel
import constants.PreferenceKey
import kotlin.math.ceil

/**
 * Serves as its own click and focus listener for the header, category, search-clear, play, trailer
 * and favorite views wired in setClickListeners, so onClick dispatches by comparing the clicked
 * view with each binding field.
 */
class ShowDetailActivity : BaseActivity() , View.OnClickListener ,
    View.OnFocusChangeListener{

    private val viewModel: StreamViewModel by viewModel()


    /**
     * Posts searchRunnable with a delay so quick category changes collapse into one reload; every
     * scheduling removes the pending callback first.
     */
    private val searchHandler = Handler(Looper.getMainLooper())
    private val searchRunnable = Runnable { resetAndSearchAll() }
    /**
     * Holds the parental-behaviour subscription; it is disposed and set to null in both finish and
     * onDestroy, so the second call finds null and does nothing.
     */
    private var disposable: Disposable? = null
    private lateinit var binding: ActivityShowdetailsBinding
    /**
     * Only assigned when setScrollListener runs, which onCreate does only for non-mobile layouts,
     * so paging by scroll exists only there.
     */
    private lateinit var scrollListener: RecyclerView.OnScrollListener

    private var channelAdapter: ChannelListAdapter? = null
    private var seasonAdapter: SeasonAdapter? = null
    private var episodeAdapter: EpisodeAdapter? = null

    /**
     * Next page to request; starts at 1 and appendChannels adds one for each non-empty page it
     * receives.
     */
    private var currentPage: Int = 1
    /**
     * Page total, the result count divided by 300 and rounded up; further pages are requested only
     * while currentPage is not above it.
     */
    private var pageCount: Int = 0
    private var totalChannels: Int = 0
    /**
     * True between requesting a further page and its arrival; appendChannels reads it to decide
     * between appending and replacing the list.
     */
    private var isLoadingMore = false
    /**
     * While true the scroll listener will not request another page; see the checks in
     * setScrollListener.
     */
    private var isInitialPage = true
    /**
     * Only picks the payload value that scrollToSelectedChannel sends for row 0, and is cleared
     * after the first list is shown.
     */
    private var isFirstLoad = true

    private var streamType: PSStreamType = PSStreamType.VOD
    private var selectedChannelIndex = 0
    /**
     * Holds either a real category id or, for the entries added by updateCountDisplay, one of the
     * titles "All", "Favorites" or "Recently Added".
     */
    private var selectedCategoryId = ""
    /**
     * Item count recorded when the scroll listener last left the initial-page state; a list must
     * grow past it before that state is left again.
     */
    private var lastFocusedIndex = 0
    private var firstVisiblePosition: Int = 0
    private var visibleChildCount: Int = 0
    private var totalItemCount: Int = 0

    /**
     * Starts at -1 so the first forward step in changeCategory lands on index 0.
     */
    private var categoryFocusedIndex = -1

    /**
     * Short-lived flag set while deciding whether a PIN is needed; changeCategory and the channel
     * click handler both set it back to false at their end.
     */
    private var parentalLocked = false
    private var searchQuery = ""
    private var mainHandler = Handler(Looper.getMainLooper())
    /**
     * Scheduled and re-scheduled by scheduleEpisodeLoad, so only the last selection within the
     * delay loads details.
     */
    private val detailsRunnable = Runnable { loadDetailsDelayed() }

    /**
     * The activity's own copy of the shown items, separate from the list handed to the adapter;
     * toggleFavorite and the dashboard lookup read it, and null means no list has loaded since the
     * last reset.
     */
    private var channelList: ArrayList<BaseModel>? = null
    private var selectedModel: BaseModel? = null
    private var categoryList: ArrayList<BaseModel>? = null
    private var mediaInfo: MediaInfoModel? = null
    /**
     * Plot of the current movie, handed to the player model when Play is pressed.
     */
    private var plot: String? = null
    /**
     * Video id appended to the watch URL by openTrailer; set from the series list model or from
     * the movie detail result.
     */
    private var youtubeTrailer: String? = null

    /**
     * When the screen is opened from the dashboard, the first load jumps to dashboardModel and
     * changeCategory picks "Recently Added"; restoreChannelSelection clears the flag afterwards.
     */
    private var fromDashboard = false
    private var dashboardModel: BaseModel? = null
    /**
     * Row indexes stay -1 until the grid reports a selection; onKeyDown reads them to leave a row
     * from its first item.
     */
    private var channelRowIndex = -1
    private var episodeRowIndex = -1
    private var seasonRowIndex = -1
    /**
     * Set by the parental-behaviour subscription so the next changeCategory keeps the current
     * category and reloads with no delay.
     */
    private var skipCategoryLoad = false

    /**
     * The lock message wins over the empty messages; with both flags false the text view is only
     * hidden and keeps its last text. The parentalLocked parameter shadows the field of the same
     * name.
     */
    private fun updateEmptyState(showEmpty: Boolean, parentalLocked: Boolean = false) {
        binding.txtNoDataforChannelVgv.visibility = if (showEmpty)
            View.VISIBLE
        else
            View.GONE

        when {
            parentalLocked
            -> binding.txtNoDataforChannelVgv.text =
                getString(R.string.parental_lock_msg)

            showEmpty -> when (streamType) {

                PSStreamType.VOD -> {
                    binding.txtNoDataforChannelVgv.text =
                        if (selectedCategoryId == "Favorites") {
                            getString(R.string.no_favorite_movie_found)
                        } else {
                            getString(R.string.no_movies_found)
                        }
                }

                PSStreamType.SERIES -> {
                    binding.txtNoDataforChannelVgv.text =
                        if (selectedCategoryId == "Favorites") {
                            getString(R.string.no_favorite_series_found)
                        } else {
                            getString(R.string.no_series_found)
                        }
                }

                else -> {
                    getString(R.string.no_data_found)
                }
            }
        }
    }

    /**
     * Registers one observer per view-model stream; together they form the chain categories →
     * count → pages → list, and selection → details.
     */
    private fun setObservers() {
        // A null loading state counts as not loading; the shimmer animation is started and stopped
        // in step with its visibility.
        viewModel.loadingStateData.map { it == true }.observe(this) { isLoading ->
            binding.layoutShimmer.root.visibility =
                if (isLoading) View.VISIBLE else View.GONE

            binding.layoutShimmer.shimmerView.visibility =
                if (isLoading) View.VISIBLE else View.GONE

            if (isLoading) {
                binding.layoutShimmer.shimmerView.startShimmer()
            } else {
                binding.layoutShimmer.shimmerView.stopShimmer()
            }
        }
        // Non-empty categories are copied into categoryList, then a count query for the stream
        // type runs and its result goes to a count loader built around this activity. A null or
        // empty result changes nothing beyond dismissing the loader, and other stream types start
        // no count.
        viewModel.categoryResultsData.observe(this) { categories ->
            dismissLoader()
            if (categories.isNullOrEmpty().not())
            {
                categoryList = ArrayList(categories)
                when (streamType) {
                    PSStreamType.VOD -> PurpleSDK.db.vod().searchAndSortCount { result ->
                        VodCountLoaderNoFavFlags(this)(result)
                    }
                    PSStreamType.SERIES -> PurpleSDK.db.series().searchAndSortCount { result ->
                        SeriesCountLoaderNoFavFlags(this)(result)
                    }

                    else -> {}
                }
            }

        }
        // Same flow as the categories observer, but fed by loadGenres from the parental
        // subscription; the loader is not dismissed here.
        viewModel.genreResultsData.observe(this) { genres ->
            if (genres.isNullOrEmpty().not())
            {
                categoryList = ArrayList(genres)
                when (streamType) {
                    PSStreamType.VOD -> PurpleSDK.db.vod().searchAndSortCount { result ->
                        VodCountLoaderNoFavFlags(this)(result)
                    }
                    PSStreamType.SERIES -> PurpleSDK.db.series().searchAndSortCount { result ->
                        SeriesCountLoaderNoFavFlags(this)(result)
                    }

                    else -> {}
                }
            }
        }

        // Example: a count of 650 gives 650 / 300 = 2.17, rounded up to 3 pages, and the first
        // request uses currentPage, which is 1 after a reset. A null or zero count shows the empty
        // message and installs an empty adapter so stale items disappear.
        viewModel.countResultData.observe(this) { totalCount ->
            if (totalCount != null && totalCount > 0) {
                updateEmptyState(false, false)

                pageCount = ceil(totalCount.toDouble() / 300.0).toInt()

                viewModel.searchStreams(
                    searchText = "",
                    streamType = streamType,
                    page = currentPage,
                    categoryId = selectedCategoryId
                )
            } else {
                dismissLoader()
                updateEmptyState(true, false)
                pageCount = 0
                setChannelAdapter(ArrayList())
            }
        }


        // Only non-empty pages reach appendChannels.
        viewModel.liveResultsData.observe(this) { list ->
            if (list.isNullOrEmpty().not()) {
                appendChannels(list)
            }
        }
        // Result of the debounced movie detail request; the episode spinner is hidden and the
        // loading flag cleared in both the found and not-found branches.
        viewModel.vodDetailData.observe(this) { stream ->
            binding.progressLoadSeriesEpisode.visibility = View.GONE
            if (stream != null) {
                viewModel._liveLoadingLiveData.postValue(false)
                youtubeTrailer = stream.youtube_trailer
                binding.txtPlot.text = stream.plot.orEmpty()
                plot = stream.plot
                binding.ratingBarDetails.visibility = View.VISIBLE
                binding.txtReleaseDate.text = stream.release_date.orEmpty()
                binding.txtGenre.text = stream.genre.withSeparatorPrefix()
                binding.txtDuration.text = stream.duration.formatDurationHm()
                binding.layoutDetails.visibility = View.VISIBLE
                // The rating is formatted once, shown as text and parsed back to a float for the
                // rating bar.
                stream.rating.halfOneDecimal().also {
                    binding.txtRating.text = it
                    binding.ratingBarDetails.rating = it.toFloat()
                }
                // Replaces the empty placeholder that bindDetails set for the backdrop when the
                // movie was selected.
                animator.loadImage(
                    binding.imgBackdrop,
                    stream.backdrop_path
                        ?: "",
                    R.drawable.empty
                )
            } else {
                // A missing result hides the details; INVISIBLE keeps their layout space so the
                // screen does not shift.
                if (streamType == PSStreamType.SERIES) {
                    binding.txtNoDataforSeriesEpisodes.visibility = View.VISIBLE
                }
                viewModel._liveLoadingLiveData.postValue(false)
                binding.layoutDetails.visibility = View.INVISIBLE

            }
        }
        viewModel.seriesDetailData.observe(this) { series ->
            binding.progressLoadSeriesEpisode.visibility = View.GONE
            // Kept in mediaInfo because the season click and episode click handlers read the
            // episode list from it later.
            mediaInfo = series
            if (mediaInfo != null) {
                val episodes = mediaInfo?.seriesInfoModel
                episodes?.seasonList?.let {
                    // The season count is taken before the trailer entry is added: three seasons
                    // give "3" followed by the season string.
                    binding.txtDuration.text = String.format(
                        "%d %s",
                        it.size,
                        getString(R.string.season)
                    )
                    // The first entry plays the trailer
                    it.add(
                        0,
                        Seasons(
                            "",
                            0,
                            "",
                            getString(R.string.play_trailer),
                            "",
                            "",
                            "",
                            ""
                        )
                    )
                    // A fresh ArrayList copy of the seasons, now with the trailer entry at index
                    // 0, goes to the adapter.
                    seasonAdapter?.submitList(ArrayList(it))
                    // After 500 ms, and only if at least one real season follows the trailer entry
                    // (size above 1), row 1 is refreshed with payload 100.
                    binding.hgvSeasons.postDelayed({
                        if (seasonAdapter != null && it.size > 1) {
                            seasonAdapter?.notifyItemChanged(1, 100)
                        }
                    }, 500)
                }

                binding.layoutDetails.visibility = View.VISIBLE
            } else {
                if (streamType == PSStreamType.SERIES) {
                    binding.txtNoDataforSeriesEpisodes.visibility = View.VISIBLE
                }
                viewModel._liveLoadingLiveData.postValue(false)
                binding.layoutDetails.visibility = View.INVISIBLE

            }
        }

        // Get the total count, then load the data
        viewModel.recentCountData.observe(this) { totalCount ->
            AppLogger.logError("check queries >> getTotalSearchChannel Count=$totalCount")
            // Unlike countResultData, a null count is ignored here; a positive count requests
            // currentPage with the current searchQuery, so search pages keep their filter.
            if (totalCount != null) {
                if (totalCount <= 0) {
                    dismissLoader()
                    updateEmptyState(true, false)
                    pageCount = 0
                    setChannelAdapter(arrayListOf())
                } else {
                    updateEmptyState(false, false)
                    pageCount = ceil(totalCount.toDouble() / 300.0).toInt()

                    viewModel.searchStreams(
                        searchText = searchQuery,
                        streamType = streamType,
                        page = currentPage,
                        categoryId = selectedCategoryId
                    )
                }
            }
        }

        // Pages of search results are appended the same way as unfiltered pages.
        viewModel.recentResultsData.observe(this) { list ->
            AppLogger.logError("check queries >> getSearchChannelData size=${list.size}")
            if (list.isNotEmpty()) {
                appendChannels(list)
            }
        }

        // Reached from the category label click; it uses the favorite count loaders instead of the
        // plain ones, and an empty result shows a toast instead of a list.
        viewModel.seriesResultsData.observe(this) { series ->
            dismissLoader()
            if (series.isNullOrEmpty().not())
            {
                categoryList = ArrayList(series)
                when (streamType) {
                    PSStreamType.VOD -> PurpleSDK.db.vod().searchAndSortCount { result ->
                        VodFavoriteCountLoader(this)(result)
                    }
                    PSStreamType.SERIES -> PurpleSDK.db.series().searchAndSortCount { result ->
                        SeriesFavoriteCountLoader(this)(result)
                    }

                    else -> {}
                }
            } else {
                Toast.makeText(this, getString(R.string.something_went_wrong_toast), Toast.LENGTH_SHORT)
                    .show()
            }

        }
    }


    private fun setScrollListener() {
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                binding.vgvChannelList.layoutManager?.let {
                    // Counts refresh on each scroll event: attached children, adapter item count
                    // and the adapter position of the first attached child.
                    visibleChildCount = recyclerView.childCount
                    totalItemCount = it.itemCount
                    // Taken from the adapter position of the first attached child, never going
                    // below 0.
                    firstVisiblePosition =
                        (if (visibleChildCount > 0) recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0)) else 0).coerceAtLeast(0)

                    // The first scroll on a list longer than the recorded count leaves the
                    // initial-page state; on the first list lastFocusedIndex is 0, so any
                    // non-empty list qualifies.
                    if (isInitialPage && totalItemCount > lastFocusedIndex) {
                        isInitialPage = false
                        lastFocusedIndex = totalItemCount
                    }

                    // Load the next page when the selection gets close to the end of the list
                    if (!isLoadingMore && !isInitialPage && (totalItemCount - visibleChildCount) <= (firstVisiblePosition + 250) && currentPage <= pageCount) {
                        binding.progressLoad.visibility = View.VISIBLE

                        // Example: 300 items, 12 attached children and first position 38 give 300
                        // - 12 = 288 <= 38 + 250, so the next page is requested. Without a query
                        // the page comes straight from searchStreams; with one, a count is
                        // requested again and the count observer fetches the page with the query.
                        if (searchQuery.isEmpty()) {
                            viewModel.searchStreams(
                                searchText = "",
                                streamType = streamType,
                                page = currentPage,
                                categoryId = selectedCategoryId
                            )
                        } else {
                            viewModel.loadCount(
                                searchText = searchQuery,
                                streamType = streamType,
                                categoryId = selectedCategoryId
                            )
                        }
                        // Both flags stop further requests until appendChannels clears
                        // isLoadingMore for the arriving page.
                        isInitialPage = true
                        isLoadingMore = true
                    }
                }
            }
        }
        binding.vgvChannelList.addOnScrollListener(scrollListener)
    }

    private fun setSeasonAdapter() {
        // The episode adapter is built first because the season click handler submits episodes to
        // it.
        setEpisodeAdapter()
        seasonAdapter = SeasonAdapter(preferences.isMobile(), this) { item ->
            if (item.name == getString(R.string.play_trailer)) {
                openTrailer()
            } else {
                mediaInfo?.seriesInfoModel?.let { series ->
                    val episodes: MutableList<Episodes> = ArrayList()

                    // Filters the full episode list down to the episodes whose season equals the
                    // clicked season_number.
                    series.episodesList?.let {
                        for (particular in it) {
                            if (item.season_number.equals(particular.season)) {
                                episodes.add(particular)
                            }
                        }
                    }

                    for (list in episodes)
                    {
                        episodeAdapter?.submitList(episodes)
                    }
                }
            }
        }

        binding.hgvSeasons.adapter = seasonAdapter
        binding.hgvSeasons.setupHorizontal()
        binding.hgvSeasons.apply {

            setOnChildViewHolderSelectedListener(object : OnChildViewHolderSelectedListener() {
                override fun onChildViewHolderSelected(
                    parent: RecyclerView,
                    child: RecyclerView.ViewHolder?,
                    position: Int,
                    subposition: Int
                ) {
                    super.onChildViewHolderSelected(parent, child, position, subposition)
                    // Stored for the DPAD_LEFT rule in onKeyDown.
                    seasonRowIndex = position
                }
            })
        }
    }


    override fun onDestroy() {
        // Removes pending detail loads and category reloads so they do not run after the activity
        // is gone.
        mainHandler.removeCallbacks(detailsRunnable)
        searchHandler.removeCallbacks(searchRunnable)
        disposable?.dispose()
        disposable = null
        super.onDestroy()
    }

    /**
     * Runs the same cleanup as soon as finishing starts, before onDestroy; disposal sets the field
     * to null, so the later run in onDestroy finds nothing to dispose.
     */
    override fun finish() {
        super.finish()
        mainHandler.removeCallbacks(detailsRunnable)
        searchHandler.removeCallbacks(searchRunnable)
        disposable?.dispose()
        disposable = null
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.includeHeader.btnHome -> {
                openHome(this)
            }

            binding.btnPrevCategory -> {
                changeCategory(false)
            }

            binding.btnNextCategory -> {
                changeCategory(true)
            }

            binding.btnClearSearch -> {
                binding.edtSearch.text.clear()
                searchQuery = ""
                // While the lock message is shown, clearing only empties the text and the locked
                // category is not reloaded.
                if (binding.txtNoDataforChannelVgv.visibility == View.VISIBLE && binding.txtNoDataforChannelVgv.text == getString(R.string.parental_lock_msg)) {
                    return
                }
                updateEmptyState(false, false)
                // Paging state is cleared so the reload starts at page 1 and replaces the list
                // instead of appending.
                resetSearchState()
                viewModel.loadCount(
                    searchText = "",
                    streamType = streamType,
                    categoryId = selectedCategoryId
                )
            }

            // loadSeriesResults leads to seriesResultsData, which calls updateCountDisplay with
            // isFromFav set and opens the category picker.
            binding.txtCategoryType -> {
                dismissLoader()
                viewModel.loadSeriesResults(streamType)
            }

            binding.btnWatchNowSD -> {
                // A movie opens the player with the movie URL built from stream id and container
                // extension, and with the player chosen in settings, falling back to the built-in
                // name; a series passes its numeric id, or 0 when the id is missing.
                selectedModel?.let {
                    when (it) {
                        is VodModel -> {
                            openPlayer(this, streamType.toString(), it,
                                PlayerModel(
                                    it.name,
                                    PurpleSDK.getMovieUrl(
                                        it.stream_id,
                                        it.container_extension
                                    ),
                                    it.userAgent,
                                    AppPreferences.getString(
                                        PreferenceKey.KEY_SETTINGS_PLAYER_FOR_MOVIE,
                                        AppConstants.builtInExoPlayerName
                                    ),
                                    getString(R.string.movies),
                                    plot
                                ),
                                it.stream_id.orEmpty(), channelRowIndex
                            )
                        }

                        is SeriesModel -> {
                            openSeriesPlayer(
                                this,
                                it.series_id?.toInt() ?: 0, it
                            )

                        }
                    }
                }
            }

            binding.btnWatchTrailerSD -> {
                openTrailer()
            }

            binding.imgFavoriteMovie -> {
                // The icon's selected state mirrors the current favorite flag, and toggleFavorite
                // inverts it.
                toggleFavorite(binding.imgFavoriteMovie.isSelected)
            }

            binding.imgFavoriteSeries -> {
                toggleFavorite(binding.imgFavoriteSeries.isSelected)
            }
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which maps
     * to false.
     */
    private fun isPackageInstalled(packageName: String): Boolean {
        val packageManager = packageManager
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v) {
            binding.btnPrevCategory -> {

            }

            binding.btnNextCategory -> {

            }
        }
    }

    /**
     * Overrides D-pad focus moves between panes; when a rule applies, the requestFocus result is
     * returned so the key counts as handled, otherwise the default handling runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The home button stays unfocusable unless it already has focus, so default focus search
        // skips it; only RIGHT from the third header button makes it focusable again.
        if (currentFocus != binding.includeHeader.btnHome) {
            binding.includeHeader.btnHome.isFocusable = false
        }
        if (event != null && event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_UP -> {
                    // A row index below 1 means the first row or no selection yet, so UP from the
                    // top of the list moves to the search box.
                    if (binding.vgvChannelList.hasFocus() && channelRowIndex < 1) {
                        return binding.edtSearch.requestFocus()
                    }
                    if (binding.btnNextCategory.hasFocus()) {
                        return binding.includeHeader.btnHeaderFirst.requestFocus()
                    }
                    if (binding.hgvSeasons.hasFocus()) {
                        return binding.imgFavoriteSeries.requestFocus()
                    }
                }

                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    if (binding.imgFavoriteSeries.hasFocus()) {
                        return binding.hgvSeasons.requestFocus()
                    }
                    if (binding.includeHeader.btnHeaderFirst.hasFocus() ||
                        binding.includeHeader.btnHeaderSecond.hasFocus() ||
                        binding.includeHeader.btnHeaderThird.hasFocus() ||
                        binding.includeHeader.btnHome.hasFocus()
                    ) {
                        // DOWN from the header goes to whichever favorite icon the current stream
                        // type shows.
                        return if (binding.imgFavoriteMovie.visibility == View.VISIBLE) {
                            binding.imgFavoriteMovie.requestFocus()
                        } else {
                            binding.imgFavoriteSeries.requestFocus()
                        }
                    }
                    if (binding.edtSearch.hasFocus()) {
                        // DOWN from search takes the first target that exists: the list if it has
                        // children, then the play button, then the seasons row; otherwise focus
                        // stays on search.
                        return when {
                            binding.vgvChannelList.childCount > 0 -> binding.vgvChannelList.requestFocus()
                            binding.btnWatchNowSD.visibility == View.VISIBLE -> binding.btnWatchNowSD.requestFocus()
                            binding.hgvSeasons.visibility == View.VISIBLE -> binding.hgvSeasons.requestFocus()
                            else -> binding.edtSearch.requestFocus()
                        }
                    }
                }

                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    // LEFT from the first season or episode (index 0, or -1 before any selection)
                    // returns to the list.
                    if (binding.hgvSeasons.hasFocus() && seasonRowIndex < 1) {
                        return binding.vgvChannelList.requestFocus()
                    }
                    if (binding.hgvEpisodes.hasFocus() && episodeRowIndex < 1) {
                        return binding.vgvChannelList.requestFocus()
                    }
                }

                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    if (binding.btnNextCategory.hasFocus()) {
                        return binding.includeHeader.btnHeaderFirst.requestFocus()
                    }
                    if (binding.includeHeader.btnHeaderThird.hasFocus()) {
                        binding.includeHeader.btnHome.isFocusable = true
                        return binding.includeHeader.btnHome.requestFocus()
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated and set first because every later step uses it.
        binding = ActivityShowdetailsBinding.inflate(layoutInflater)
        setRootView(binding.root)
        dismissLoader()
        if(preferences.isMobile())
        {
            applyLayoutMargins()
        }
        setupHeader()
        subscribeParentalBehaviour()
        setObservers()
        intent.extras?.let {
            // The dashboard model is read from preferences only when the dashboard flag key is
            // present.
            if (it.containsKey("isFromDashboard")) {
                fromDashboard = it.getBoolean("isFromDashboard")
                preferences.getDashboardModel()?.let { item ->
                    dashboardModel = item
                }
            }
            // The stream type must be read before configureViews, which branches on it; without
            // the extra it stays VOD and no categories are requested here.
            if (it.containsKey("STREAM_TYPE") && it.getSerializable("STREAM_TYPE") != null) {
                streamType = it.getSerializable("STREAM_TYPE") as PSStreamType
                viewModel.loadCategories(streamType)
            }
        }
        configureViews()
        // Seasons, and with them episodes, are set up after configureViews has set their
        // visibility for the stream type.
        setSeasonAdapter()
        setClickListeners()
        if (preferences.isMobile().not())
        {
            setScrollListener()
        }
    }

    private fun configureViews() {
        binding.layoutShimmer.groupShimmerView.visibility = View.VISIBLE
        binding.txtTitle.isSelected = true
        binding.txtCategoryType.isSelected = true
        // Movies show the play, trailer and movie-favorite controls; series hide the movie bottom
        // row and use the series favorite icon.
        when (streamType) {
            PSStreamType.VOD -> {
                binding.edtSearch.hint = getString(R.string.search_movies)
                binding.btnWatchNowSD.text = getString(R.string.play)
                setHeaderTitle(getString(R.string.movies))
                binding.btnWatchNowSD.visibility = View.VISIBLE
                binding.btnWatchTrailerSD.visibility = View.VISIBLE
                binding.imgFavoriteMovie.visibility = View.VISIBLE
                binding.layoutDetailsBottom.visibility = if(preferences.isMobile())
                {
                    View.GONE
                }else{
                    View.VISIBLE
                }
                binding.imgFavoriteSeries.visibility = View.GONE
                binding.hgvSeasons.visibility = View.GONE
                binding.hgvEpisodes.visibility = View.GONE
            }

            PSStreamType.SERIES -> {
                binding.edtSearch.hint = getString(R.string.search_series)
                binding.btnWatchNowSD.text = getString(R.string.season)
                setHeaderTitle(getString(R.string.series))
                // For series on TV the seasons and episodes rows are shown and the play and
                // trailer buttons hidden; on mobile it is the other way round, with the play
                // button labelled with the season string.
                binding.btnWatchNowSD.visibility = if(preferences.isMobile())
                {
                    View.VISIBLE
                }else{
                    View.GONE
                }
                binding.btnWatchTrailerSD.visibility = if(preferences.isMobile())
                {
                    View.VISIBLE
                }else{
                    View.GONE
                }
                binding.imgFavoriteMovie.visibility = View.GONE
                binding.layoutDetailsBottom.visibility = View.GONE
                binding.imgFavoriteSeries.visibility = View.VISIBLE
                binding.hgvSeasons.visibility = if(preferences.isMobile())
                {
                    View.GONE
                }else{
                    View.VISIBLE
                }
                binding.hgvEpisodes.visibility = if(preferences.isMobile())
                {
                    View.GONE
                }else{
                    View.VISIBLE
                }
            }

            else -> {}
        }
        // Searches run only from the keyboard action, handled by onSearchEditorAction.
        binding.edtSearch.setOnEditorActionListener { editText, actionId, event ->
            onSearchEditorAction(editText,actionId,event)
        }
        // TextView marquee scrolling runs only while a view is selected, so the title, category
        // label and footer hints are marked selected.
        binding.includeFooter.txtHintFirst.isSelected = true
        binding.includeFooter.txtHintSecond.isSelected = true
        binding.includeFooter.txtHintThird.isSelected = true
        binding.includeFooter.txtHintFourth.isSelected = true
        binding.includeFooter.txtHintFifth.isSelected = true
    }

    private fun setEpisodeAdapter() {
        // Builds a player model for the clicked episode and saves the whole series episode list as
        // the playlist. It expects selectedModel to be a SeriesModel and the episode list to be
        // present; otherwise the cast or the !! throws.
        episodeAdapter = EpisodeAdapter(preferences.isMobile()) { item ->
            val playPos =
                mediaInfo?.seriesInfoModel?.episodesList?.indexOf(item)
            val selEpisodeTitle = item.title
            val selEpisodeStreamUrl =
                PurpleSDK.getSeriesEpisodeUrl(item.id, item.container_extension)
            val selEpisodeUserAgent =
                (selectedModel as SeriesModel).userAgent
            val selEpisodePlayer = AppPreferences.getString(
                PreferenceKey.KEY_SETTINGS_PLAYER_FOR_SERIES, AppConstants.builtInExoPlayerName
            )
            val selEpisodeCatName = getString(R.string.series)
            val selEpisodePlot = (selectedModel as SeriesModel).plot
            val playerModel = PlayerModel(
                selEpisodeTitle,
                selEpisodeStreamUrl,
                selEpisodeUserAgent,
                selEpisodePlayer,
                selEpisodeCatName,
                selEpisodePlot
            )
            preferences.setPlaylist(
                ArrayList(
                    mediaInfo?.seriesInfoModel?.episodesList!!
                )
            )
            openPlayer(
                this,
                "seriesseasons",
                selectedModel,
                playerModel,
                item.id ?: "",
                playPos ?: 0
            )
        }
        binding.hgvEpisodes.adapter = episodeAdapter
        binding.hgvEpisodes.setupHorizontal()
        binding.hgvEpisodes.apply {
            setOnChildViewHolderSelectedListener(object : OnChildViewHolderSelectedListener() {
                override fun onChildViewHolderSelected(
                    parent: RecyclerView,
                    child: RecyclerView.ViewHolder?,
                    position: Int,
                    subposition: Int
                ) {
                    super.onChildViewHolderSelected(parent, child, position, subposition)
                    // Stored for the DPAD_LEFT rule in onKeyDown.
                    episodeRowIndex = position
                }
            })
        }
    }

    /**
     * Debounces detail loading: moving across five items within 700 ms loads only the last one. A
     * null id schedules nothing and leaves any earlier pending load in place.
     */
    private fun scheduleEpisodeLoad(seriesId: String?) {
        seriesId?.let {
            mainHandler.removeCallbacks(detailsRunnable)
            mainHandler.postDelayed(detailsRunnable, 700)
        }
    }

    private fun setClickListeners() {
        // Every listed view shares onClick; only the two category buttons also get focus changes.
        binding.btnPrevCategory.setOnClickListener(this)
        binding.btnNextCategory.setOnClickListener(this)
        binding.btnWatchNowSD.setOnClickListener(this)
        binding.btnWatchTrailerSD.setOnClickListener(this)
        binding.btnClearSearch.setOnClickListener(this)
        binding.txtCategoryType.setOnClickListener(this)
        binding.imgFavoriteMovie.setOnClickListener(this)
        binding.imgFavoriteSeries.setOnClickListener(this)
        binding.includeHeader.btnHome.setOnClickListener(this)

        binding.btnPrevCategory.onFocusChangeListener = this
        binding.btnNextCategory.onFocusChangeListener = this
    }

    /**
     * Mobile-only sizing: design values go through scaleWidth and scaleHeight for margins, heights
     * and padding, and the movie favorite icon uses scaleHeight for both sides so it stays square.
     */
    private fun applyLayoutMargins() {

        (binding.layoutMain.layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginStart = scaleWidth(30)
            marginEnd = scaleWidth(25)
            bottomMargin = scaleHeight(25)
        }

        binding.bgHeader.setScaledHeight(100)
        binding.edtSearch.setScaledHeight(85)
        binding.edtSearch.setTextSizeValue(12)

        binding.layoutTop.setScaledMarginEnd(30)

        (binding.hgvEpisodes.layoutParams as ViewGroup.MarginLayoutParams).apply {
            bottomMargin = scaleHeight(10)
            height = scaleHeight(290)
        }

        (binding.hgvSeasons.layoutParams as ViewGroup.MarginLayoutParams).apply {
            height = scaleHeight(90)
            bottomMargin = scaleHeight(10)
            topMargin = scaleHeight(10)
            marginEnd = scaleWidth(10)
            marginStart = scaleWidth(10)
        }

        (binding.txtTitle.layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginStart = scaleWidth(20)
            topMargin = scaleHeight(15)
        }

        binding.btnWatchNowSD.setTextSizeValue(12)
        binding.btnWatchTrailerSD.setTextSizeValue(12)

        (binding.btnWatchNowSD.layoutParams as ViewGroup.MarginLayoutParams).apply {
            height = scaleHeight(110)
            binding.btnWatchNowSD.minWidth = scaleWidth(220)
        }
        binding.btnWatchNowSD.textSize = 12f


        (binding.btnWatchTrailerSD.layoutParams as ViewGroup.MarginLayoutParams).apply {
            height = scaleHeight(110)
            binding.btnWatchTrailerSD.minWidth = scaleWidth(250)
            binding.btnWatchTrailerSD.textSize = 12f
            marginStart = scaleWidth(10)
        }

        (binding.imgFavoriteMovie.layoutParams as ViewGroup.MarginLayoutParams).apply {
            height = scaleHeight(110)
            width = scaleHeight(110)
            marginStart = scaleWidth(10)
        }
        val padding = scaleHeight(25)
        binding.imgFavoriteMovie.setPadding(padding, padding, padding, padding)

        binding.txtCategoryType.setTextSizeValue(17)
    }

    /**
     * The argument is the current favorite state and the new state is its inverse: a selected icon
     * gives favourite false, and false is written to the database. Both icons flip even if no list
     * or selection exists, because the early returns come after.
     */
    private fun toggleFavorite(isFavorite: Boolean) {
        binding.imgFavoriteMovie.isSelected = !isFavorite
        binding.imgFavoriteSeries.isSelected = !isFavorite
        channelList ?: return

        val model = selectedModel ?: return
        // Publishes the selected model on the preferences' selected-model subject.
        preferences.selectedModelSubject().onNext(model)
        val adapter = channelAdapter
        adapter?.apply {
            if (model is VodModel) {
                model.favourite = !isFavorite
                // The activity list and the adapter row are updated at the adapter's
                // selectedPosition, and the database update's callback is left empty.
                this@ShowDetailActivity.channelList?.set(selectedPosition, model)
                adapter.notifyItemChanged(selectedPosition, 700)
                PurpleSDK.db.vod().updateFavourite(model.stream_id.orEmpty()
                    , !isFavorite) {}
            } else if (model is SeriesModel) {
                model.favourite = !isFavorite
                this@ShowDetailActivity.channelList?.set(selectedPosition, model)
                adapter.notifyItemChanged(selectedPosition, 700)
                PurpleSDK.db.series().updateFavourite(
                    model.series_id.orEmpty(),
                    !isFavorite) {}
            }
        }
    }

    private fun bindDetails(position: Int) {
        when (val model = selectedModel) {
            is VodModel -> {
                binding.layoutDetails.visibility = View.INVISIBLE
                viewModel._liveLoadingLiveData.postValue(true)
                scheduleEpisodeLoad(model.stream_id)
                binding.txtTitle.text = model.name.orEmpty()
                binding.imgFavoriteMovie.isSelected = model.favourite
                binding.imgFavoriteSeries.isSelected = model.favourite
                animator.loadImage(
                    view = binding.imgPoster,
                    url = model.stream_icon ?: "",
                    placeholder = R.drawable.empty
                )
                animator.loadImage(
                    view = binding.imgBackdrop,
                    url = R.drawable.empty,
                    placeholder = R.drawable.empty
                )
            }

            is SeriesModel -> {
                // Series fill title, images, plot, rating, date and genre at once from the list
                // model; seasons and episodes are cleared and their selection reset so the
                // previous series does not show while its details load.
                youtubeTrailer = model.youtube_trailer
                binding.txtTitle.text = model.name.orEmpty()
                binding.imgFavoriteMovie.isSelected = model.favourite
                binding.imgFavoriteSeries.isSelected = model.favourite

                animator.loadImage(
                    binding.imgPoster,
                    model.cover ?: "",
                    R.drawable.empty
                )

                animator.loadImage(
                    view = binding.imgBackdrop,
                    url = model.backdrop ?: "",
                    placeholder = R.drawable.empty
                )

                binding.txtPlot.text = model.plot.orEmpty()
                binding.ratingBarDetails.visibility = View.VISIBLE
                model.rating.halfOneDecimal().also {
                    binding.txtRating.text = it
                    binding.ratingBarDetails.rating = it.toFloat()
                }
                binding.txtReleaseDate.text =
                    model.releaseDate.orEmpty()
                binding.txtGenre.text = model.genre.withSeparatorPrefix()
                binding.txtDuration.text = ""
                seasonAdapter?.resetSelection()
                seasonAdapter?.submitList(ArrayList())
                episodeAdapter?.submitList(ArrayList())
                scheduleEpisodeLoad(model.series_id)
            }
        }
        // The highlight change is posted so it runs after the messages already queued on the list
        // view.
        binding.vgvChannelList.post{updateChannelSelection(position)}
    }

    private fun openTrailer() {
        // A literal "null" trailer, in any case, counts as missing.
        if (youtubeTrailer.isNullOrEmpty() || youtubeTrailer.equals("null", true)) {
            Toast.makeText(this, R.string.trailer_not_available, Toast.LENGTH_SHORT).show()
            return
        }

        // Takes the first installed package from the constant list, in list order.
        val youtubePackageName = AppConstants.YOUTUBE_PACKAGE_NAMES.firstOrNull { packageName ->
            isPackageInstalled(packageName)
        }

        if (youtubePackageName.isNullOrEmpty()) {
            Toast.makeText(this, R.string.install_youtube_from_store, Toast.LENGTH_SHORT).show()
            return
        }

        // setPackage sends the view intent to that app only; setFlags replaces any flags with
        // NEW_TASK, and CLEAR_TOP is then added.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setPackage(youtubePackageName)
            setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            data = Uri.parse("https://www.youtube.com/watch?v=$youtubeTrailer")
        }

        try {
            startActivity(intent)
        } catch (_: ActivityNotFoundException) {
            Toast.makeText(this, R.string.install_youtube_from_store, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * After this the next non-empty page builds a new adapter from page 1, because isLoadingMore
     * is false; a null channelList also makes toggleFavorite return early until a list arrives.
     */
    private fun resetSearchState() {
        channelList?.clear()
        channelList = null
        totalChannels = 0
        currentPage = 1
        isLoadingMore = false
        lastFocusedIndex = 0
        isInitialPage = true
        firstVisiblePosition = 0
        visibleChildCount = 0
        totalItemCount = 0
        pageCount = 0
    }

    /**
     * Body of searchRunnable: an unfiltered reload of the current category from page 1.
     */
    private fun resetAndSearchAll() {
        resetSearchState()

            viewModel.loadCount(
                searchText = "",
                streamType = streamType,
                categoryId = selectedCategoryId
            )
    }

    private fun onSearchEditorAction(
        searchEditText: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        AppLogger.logErrorWithTag(
            TAG,
            "check search btnDnsCodeLoginSubmit actionId=$actionId    event=$event"
        )
        // Search, send, next and done all submit, so any of these keyboard actions starts a
        // search.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
            AppLogger.logErrorWithTag(
                TAG,
                "check search condition match text=" + searchEditText?.text + "    edt=" + binding.edtSearch.text.trim()
            )
            // The query is taken as typed, untrimmed; a later empty query makes the scroll
            // listener page without a count request.
            searchQuery = searchEditText?.text.toString()

                resetSearchState()

                 viewModel.loadCount(
                    searchText = searchQuery,
                    streamType = streamType,
                    categoryId = selectedCategoryId
                )

        }
        // Returning false leaves the action unconsumed, so the keyboard's default handling still
        // runs.
        return false
    }

    /**
     * Reads selectedModel when it runs, not when it was scheduled; a model of the wrong type gives
     * an empty id, and every non-movie stream type takes the series path.
     */
    private fun loadDetailsDelayed() {
        binding.txtNoDataforSeriesEpisodes.visibility = View.GONE
        when(streamType)
        {
            PSStreamType.VOD -> {
                viewModel.loadVodDetail((selectedModel as? VodModel)?.stream_id
                    ?: "")
            }

            else -> {
                binding.progressLoadSeriesEpisode.visibility = View.VISIBLE
                viewModel.loadSeriesDetail(
                    (selectedModel as? SeriesModel)?.series_id
                        ?: ""
                )
            }
        }

    }

    /**
     * Example: moving from row 3 to row 7 refreshes row 3 with payload 200 and row 7 with payload
     * 100; choosing the same row does nothing, and -1 means no previous highlight.
     */
    private fun updateChannelSelection(position: Int) {
        val adapter = channelAdapter ?: return
        if (adapter.selectedPosition != position) {
            if (adapter.selectedPosition != -1){
                adapter.notifyItemChanged(adapter.selectedPosition,200)
            }
            adapter.selectedPosition = position
            adapter.notifyItemChanged(adapter.selectedPosition,100)
        }
    }

    private fun scrollToSelectedChannel() {
        // From the dashboard, the list is searched for the item whose uid matches the dashboard
        // model; the ?: 0 applies only when the list is null.
        if (fromDashboard) {
            val pos = when (streamType) {
                PSStreamType.VOD -> channelList?.indexOfFirst {
                    (it as VodModel).uid == (dashboardModel as VodModel).uid
                } ?: 0

                PSStreamType.SERIES -> channelList?.indexOfFirst {
                    (it as? SeriesModel)?.uid == (dashboardModel as? SeriesModel)?.uid
                } ?: 0

                else -> 0
            }
            binding.vgvChannelList.setSelectedPosition(pos)
            // The grid is moved and focused first, the old highlight is cleared, and the new one
            // is applied in a posted call after the move.
            binding.vgvChannelList.requestFocus()
            channelAdapter?.apply {
                if (selectedPosition != -1) notifyItemChanged(selectedPosition, 200)
            }
            binding.vgvChannelList.post{restoreChannelSelection(pos)}
        } else {
            channelAdapter?.selectedPosition = 0
            // Outside the dashboard case row 0 is highlighted, with payload 500 on the first load
            // and 600 afterwards.
            channelAdapter?.notifyItemChanged(0, if (isFirstLoad) 500 else 600)
        }
        if (isFirstLoad) {
            isFirstLoad = false
        }
    }

    /**
     * Clearing fromDashboard here makes later loads and category changes use the normal path.
     */
    private fun restoreChannelSelection(pos: Int) {
        channelAdapter?.selectedPosition = pos
        channelAdapter?.notifyItemChanged(pos, 800)
        fromDashboard = false
    }

    /**
     * Moves through categoryList, applies the chosen category and schedules a reload, asking for a
     * PIN first if the category is locked. Example with 10 entries: forward from 9 sets -1 then
     * steps to 0, backward from 0 sets 10 then steps to 9; a given pos is used as is, and the
     * dashboard case jumps to "Recently Added".
     */
    private fun changeCategory(
        increase: Boolean,
        fromDefault: Boolean = false,
        pos: Int? = null
    ) {
        if (parentalLocked) return
        binding.edtSearch.text.clear()
        searchQuery = ""
        categoryList?.let { list ->
            if (skipCategoryLoad.not()) {
                if (pos != null) {
                    categoryFocusedIndex = pos
                } else {
                    if (fromDashboard.not()) {
                        if (increase && categoryFocusedIndex >= list.size - 1) {
                            categoryFocusedIndex = -1
                        } else if (increase.not() && categoryFocusedIndex == 0) {
                            categoryFocusedIndex = list.size
                        }
                        if (increase) {
                            categoryFocusedIndex++
                        } else {
                            categoryFocusedIndex--
                        }
                    }
                }
                if (fromDashboard) {
                    categoryFocusedIndex = list.indexOfFirst { (it as? CustomModel)?.title == "Recently Added"  }
                }
                // Movie and series categories carry their own lock flag and id; synthetic entries
                // use their title as the id and show a localized label for the three known titles.
                when (val model = list[categoryFocusedIndex]) {
                    is VodModel -> {
                        parentalLocked = model.parental_control
                        if (parentalLocked) searchHandler.removeCallbacks(searchRunnable)

                        binding.txtCategoryType.text = model.category_name.orUncategorized()
                        selectedCategoryId = model.category_id.orEmpty()
                    }
                    is SeriesModel -> {
                        parentalLocked = model.parental_control
                        if (parentalLocked) searchHandler.removeCallbacks(searchRunnable)

                        binding.txtCategoryType.text =
                            model.category_name.orUncategorized()
                        selectedCategoryId = model.category_id.orEmpty()
                    }
                    is CustomModel -> {
                        selectedCategoryId = model.title.orEmpty()
                        binding.txtCategoryType.text = when (model.title) {
                                "Recently Added" -> {
                                    getString(R.string.recently_added)
                                }

                                "Favorites" -> {
                                    getString(R.string.favorites)
                                }

                                "All" -> {
                                    getString(R.string.all)
                                }
                                else -> {
                                    "Uncategorized"
                                }
                            }
                    }
                }
            }

            // A PIN is asked only when the category is locked, no skip is pending and the lock is
            // enabled in preferences. Paging is reset first; success reloads at once, failure
            // shows the lock message over an empty list.
            if (parentalLocked && !skipCategoryLoad && preferences.isParentalLockEnabled()) {
                resetSearchState()
                PinDialog.PinDialogBuilder()
                    .onSuccess {
                        searchHandler.removeCallbacks(searchRunnable)
                        searchHandler.postDelayed(searchRunnable, 0)
                    }.onFailure {
                        updateEmptyState(true, true)
                        setChannelAdapter(arrayListOf())
                    }
                    .show(this)
            } else {
                searchHandler.removeCallbacks(searchRunnable)
                // Button presses wait 500 ms, so three quick presses reload only the final
                // category; the default pick and the parental-triggered reload run with no delay.
                searchHandler.postDelayed(
                    searchRunnable,
                    if (fromDefault || skipCategoryLoad) 0 else 500
                )
                skipCategoryLoad = false
            }
            // Cleared so the flag only lives through this decision.
            parentalLocked = false
        }
    }

    private fun setChannelAdapter(list: ArrayList<BaseModel>) {
        // A new adapter is built on every call; focus only records the index, while a click runs
        // the selection logic below.
        channelAdapter = ChannelListAdapter(
            context = this@ShowDetailActivity,
            channelList = list,
            isMobile = preferences.isMobile(),
            onViewFocus = { i, _, _ ->
                selectedChannelIndex = i
            }
        ) { position, view, getData ->
            if (getData != selectedModel) {
                // The three combined categories and search results mix items from many categories,
                // so each item's own lock flag is checked.
                if (selectedCategoryId == "All" || selectedCategoryId == "Favorites" || selectedCategoryId == "Recently Added") {
                    (getData as? VodModel)?.apply {
                        if (parental_control) {
                            parentalLocked = true
                        }
                    } ?: run {
                        if ((getData as? SeriesModel)?.parental_control == true) {
                            parentalLocked = true
                        }
                    }
                }
                if(binding.edtSearch.text.trim().isNotEmpty())
                {
                    if(getData is VodModel)
                    {
                        if(getData.parental_control)parentalLocked = true
                    }else if(getData is SeriesModel){
                        if(getData.parental_control)parentalLocked = true
                    }
                }
                // Without an enabled lock the item is selected directly; with one, only the PIN
                // dialog's success path selects and binds it.
                if (parentalLocked && preferences.isParentalLockEnabled()
                ) {
                    PinDialog.PinDialogBuilder()
                        .onSuccess {
                            selectedModel = getData
                            bindDetails(position)
                        }
                        .show(this)
                } else {
                    selectedModel = getData
                    bindDetails(position)
                }
                parentalLocked = false
            }

        }
        binding.vgvChannelList.adapter = channelAdapter
        binding.vgvChannelList.setupVertical()
        // Track the selected channel row
        binding.vgvChannelList.apply {
            setOnChildViewHolderSelectedListener(object : OnChildViewHolderSelectedListener() {
                override fun onChildViewHolderSelected(
                    parent: RecyclerView,
                    child: RecyclerView.ViewHolder?,
                    position: Int,
                    subposition: Int
                ) {
                    // Stored for the DPAD_UP rule in onKeyDown and for openPlayer.
                    super.onChildViewHolderSelected(parent, child, position, subposition)
                    channelRowIndex = position
                }
            })
        }
        // Scrolling to the selection waits 500 ms and runs only for a non-empty list.
        if (list.isNotEmpty()) {
            binding.vgvChannelList.postDelayed({
                scrollToSelectedChannel()
            }, 500)
        }
    }

    private fun appendChannels(list: List<BaseModel>) {
        binding.progressLoad.visibility = View.GONE
        if (list.isNotEmpty()) {
            // currentPage grows only for non-empty pages.
            currentPage += 1
            if (isLoadingMore) {
                isLoadingMore = false
                isInitialPage = false
                channelList?.addAll(list)
                // Example: with 300 rows shown and a page of 300, rows 300 to 599 are announced as
                // inserted; the activity copy and the adapter list are both extended because they
                // are separate lists.
                val range1 = channelAdapter?.channelList?.size ?: 0
                channelAdapter?.channelList?.addAll(list)
                channelAdapter?.notifyItemRangeInserted(range1,
                    (channelAdapter?.channelList?.size ?: 0) - range1
                )
            } else {
                // A first page replaces both lists and builds a new adapter; totalChannels becomes
                // the size of that page.
                totalChannels = list.size
                channelList = ArrayList(list)
                setChannelAdapter(ArrayList(list))
            }
        }
        dismissLoader()
    }

    private fun subscribeParentalBehaviour() {
        // skip(1) drops the first value the subject emits, so only later changes trigger reloads.
        disposable = preferences.parentalBehaviourSubject()
            .skip(1)
            .subscribe{
                AppLogger.logErrorWithTag(
                    TAG,
                    "setDisposable >> parentalBehaviourSubject ........... it=$it   streamType=$streamType"
                )
                // With the lock message shown, genres reload the list; otherwise a true value
                // keeps the current category and reloads categories with no delay.
                if (binding.txtNoDataforChannelVgv.visibility == View.VISIBLE && binding.txtNoDataforChannelVgv.text == getString(R.string.parental_lock_msg)) {
                    viewModel.loadGenres(streamType)
                } else if (it) {
                    skipCategoryLoad = true
                    viewModel.loadCategories(streamType)
                }
            }
    }

    /**
     * Puts three synthetic entries in front of the categories, then opens the category picker or
     * selects a default. Inserting each at index 0 reverses their order: counts 120 and 4 give All
     * "120", Favorites "4", Recently Added "50", followed by the real categories.
     */
    fun updateCountDisplay(
        allChannelCount: Long, favChannelCount: Long, isFromFav: Boolean = false,
        isFromSeries: Boolean = false
    ) {
        categoryList?.let { list ->
            list.add(
                0,
                CustomModel(
                    "Recently Added",
                    if (allChannelCount > 50) {
                        "50"
                    } else {
                        allChannelCount.toString()
                    }
                )
            )

            list.add(0, CustomModel("Favorites", favChannelCount.toString()))

            list.add(0, CustomModel("All", allChannelCount.toString()))
        }
        // From the favorites flow the picker opens with the current id selected and applies the
        // chosen index; otherwise, unless the call came from the series flow, a forward step picks
        // index 0 ("All"), or "Recently Added" when opened from the dashboard.
        if (isFromFav) {
            CategoryDialog.CategoryDialogBuilder()
                .setItems(categoryList ?: arrayListOf())
                .setSelected(selectedCategoryId)
                .setOnSelect {
                    dismissLoader()
                    changeCategory(
                        false,
                        false,
                        categoryList?.indexOf(it)
                    )
                }.show(this)
        } else if (!isFromSeries) {
            changeCategory(true, true)
        }
    }

    // The selection ItemSelectAction applies
    fun setCurrentModel(model: BaseModel) {
        // Replaces the selection without binding details or checking the parental lock.
        selectedModel = model
    }

    fun setCurrentIndex(index: Int) {
        // Sets the row index that the DPAD_UP rule in onKeyDown reads.
        channelRowIndex = index
    }
}
