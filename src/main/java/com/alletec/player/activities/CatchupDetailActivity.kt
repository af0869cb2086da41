/*
 * Lists catchup channels by category, the catchup dates of the chosen channel, and the shows of
 * the chosen date, and plays a picked show. Data flows through CatchupViewModel LiveData.
 * Categories arrive and three fixed entries (All, Favorites, Recently Added) are put in front of
 * them. changeCategory then picks one and posts searchChannels. The count observer works out the
 * page count and asks for page one, and appendCatchupDates shows or appends each page. Choosing a
 * channel loads its date-to-shows map after a debounce. Paging, focus and selection indexes are
 * shared fields, and resetState puts them back to their start values before each new category or
 * search.
 */
package com.alletec.player.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActivityShowdetailsCatchupBinding
import extensions.launchExternalPlayer
import extensions.launchPlayerWithModel
import extensions.openSettings
import app.extensions.orEmpty
import app.extensions.scaleHeight
import app.extensions.scaleWidth
import app.extensions.setScaledHeight
import app.extensions.setScaledMarginEnd
import app.extensions.setScaledMarginStart
import app.extensions.setTextSizeValue
import extensions.setupVerticalGrid
import extensions.toDate
import adapters.CatchupDateAdapter
import adapters.CatchupDescAdapter
import adapters.ChannelListAdapter
import com.dorvobex.easy.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.dialogs.CategoryDialog
import com.alletec.player.dialogs.PinDialog
import com.alletec.player.models.CustomModel
import com.alletec.player.models.PlayerModel
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.DownloadCache
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.CatchupViewModel
import constants.PreferenceKey
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.ceil

class CatchupDetailActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityShowdetailsCatchupBinding
    /**
     * Every request and observer in this screen goes through this instance.
     */
    private val catchupViewModel: CatchupViewModel by viewModel()

    private val viewModel: CatchupViewModel by viewModel()

    // Item callback that does nothing
    private val noOpItemListener: (Int, String, BaseModel) -> Unit =
        { _: Int, id: String, baseModel: BaseModel -> }

    // Orders date strings with the newest first
    private val newestDateFirst: Comparator<String> = compareByDescending { it.toDate() }

    private fun itemAction(index: Int, baseModel: BaseModel): () -> Unit = {
        onItemClicked(index, baseModel)
    }

    // Puts the fixed categories in front of the loaded ones, then shows the list
    private fun addDefaultCategories(totalCount: Long) {
        // Each entry is inserted at index 0, so the list ends up as All, Favorites, Recently
        // Added, then the loaded categories. Recently Added shows at most 50: a total of 120 gives
        // "50" and a total of 30 gives "30". showCategories then calls changeCategory with
        // increase set, which moves the index from -1 to 0 and picks All.
        PurpleSDK.getDb().liveTv().getTotalFavouriteCatchupChannels { favouriteCount: Long ->
            categoryList?.add(
                0,
                CustomModel("Recently Added", if (totalCount > 50.0) "50" else totalCount.toString())
            )
            categoryList?.add(0, CustomModel("Favorites", favouriteCount.toString()))
            categoryList?.add(0, CustomModel("All", totalCount.toString()))
            showCategories(true, true)
        }
    }

    /** Selects the first category once the fixed ones stand in front of the loaded ones. */
    private fun showCategories(increase: Boolean, fromDefault: Boolean) = changeCategory(increase, fromDefault)

    /** A channel chosen from the list. */
    private fun onItemClicked(index: Int, baseModel: BaseModel) = selectChannel(index, baseModel)

    /**
     * Subscription to the parental lock flow. It is disposed in both finish and onDestroy, and
     * nulling it after dispose makes the second call do nothing.
     */
    private var disposable: Disposable? = null

    private var channelAdapter: ChannelListAdapter? = null
    /**
     * categoryAdapter lists the date keys of catchupMap, and dateAdapter lists the shows of the
     * chosen date.
     */
    private var categoryAdapter: CatchupDateAdapter? = null
    private var dateAdapter: CatchupDescAdapter? = null

    /**
     * Null until the first categories arrive. changeCategory and the category dialog do nothing
     * while it is null.
     */
    private var categoryList: ArrayList<BaseModel>? = null
    private var channelList: ArrayList<BaseModel> = arrayListOf()
    /**
     * Maps a date string to its shows for the selected channel. Each catchupMap emission replaces
     * it whole.
     */
    private var catchupMap: HashMap<String, ArrayList<CatchupShowModel>> = HashMap()

    private var selectedModel: BaseModel? = null
    /**
     * Channel passed in from the dashboard. restoreSelection looks it up by uid in the loaded
     * channel list.
     */
    private var dashboardModel: BaseModel? = null

    private var selectedCategoryId = ""
    private var searchText = ""
    /**
     * A value of -1 means nothing is selected or focused. The focus indexes are kept up to date by
     * the grids' selection listeners and read by onKeyDown, which lets focus leave a list only
     * from its top row.
     */
    private var selectedChannelIndex = -1
    private var channelFocusIndex = -1
    private var dateFocusIndex = -1
    private var descFocusIndex = -1
    private var categoryFocusedIndex = -1

    /**
     * True until restoreSelection first runs. restoreSelection uses it to choose the payload it
     * sends for row 0.
     */
    private var firstLoadPending = true
    /**
     * Set when the parental lock flow reloads categories. The next changeCategory then keeps the
     * current category, posts the search with no delay, and clears the flag.
     */
    private var categoryDialogShown = false
    private var isFromDashboard = false
    private var isParentalLocked = false

    /**
     * pageCount is the channel count divided by 300, rounded up. pageNumber is the next page to
     * ask for. The remaining fields gate the scroll listener so that only one page request is in
     * flight.
     */
    private var pageCount = 0
    private var lastBatchSize = 0
    private var pageNumber = 1
    private var isLoadingMore = false
    private var pendingScrollPosition = 0
    private var scrollLoadAllowed = true
    private var firstVisibleIndex = 0
    private var visibleItemCount = 0
    private var totalItemCount = 0

    /**
     * Two main-thread handlers. One debounces loading the catchup map after a channel pick, and
     * the other delays the channel search after a category change.
     */
    private var handler = Handler(Looper.getMainLooper())
    private val selectRunnable = Runnable { refreshCatchup() }
    private var delayHandler = Handler(Looper.getMainLooper())
    private val delayedFocusRunnable = Runnable { searchChannels() }

    /**
     * Maps D-pad keys by hand between the header, search box, channel list, date list and show
     * list. The settings button is made non-focusable on any key unless it already has focus, and
     * becomes focusable again only when Right is pressed from headerAction. Each matched case
     * returns the requestFocus result. Unmatched keys fall through to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (currentFocus != binding.includeHeaderLayout.settingsButton) {
            binding.includeHeaderLayout.settingsButton.isFocusable = false
        }
        if (event?.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    when {
                        binding.includeHeaderLayout.headerButton.hasFocus() ->
                            return binding.btnNext.requestFocus()
                        binding.edtSearch.hasFocus() ->
                            return if (binding.vgvChannelList.childCount > 0) binding.vgvChannelList.requestFocus() else binding.vgvCatchupDate.requestFocus()
                    }
                }
                KeyEvent.KEYCODE_DPAD_UP -> {
                    when {
                        binding.vgvChannelList.hasFocus() && channelFocusIndex < 1 ->
                            return binding.edtSearch.requestFocus()
                        binding.vgvCatchupDate.hasFocus() && dateFocusIndex < 1 ||
                        binding.vgvCatchupDesc.hasFocus() && descFocusIndex < 1 ||
                        binding.btnNext.hasFocus() ->
                            return binding.includeHeaderLayout.headerSearch.requestFocus()
                    }
                }
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    when {
                        binding.includeHeaderLayout.headerButton.hasFocus() ->
                            return binding.btnNext.requestFocus()
                        binding.vgvCatchupDesc.hasFocus() ->
                            return binding.vgvCatchupDate.requestFocus()
                        binding.vgvCatchupDate.hasFocus() ->
                            return if (binding.vgvChannelList.childCount > 0) binding.vgvChannelList.requestFocus() else binding.edtSearch.requestFocus()
                    }
                }
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    when {
                        binding.btnNext.hasFocus() ->
                            return binding.includeHeaderLayout.headerSearch.requestFocus()
                        binding.includeHeaderLayout.headerAction.hasFocus() -> {
                            binding.includeHeaderLayout.settingsButton.isFocusable = true
                            return binding.includeHeaderLayout.settingsButton.requestFocus()
                        }
                        binding.vgvChannelList.hasFocus() ->
                            return binding.vgvCatchupDate.requestFocus()
                        binding.vgvCatchupDate.hasFocus() ->
                            return binding.vgvCatchupDesc.requestFocus()
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The steps run in this order because setupAdapters creates the adapters that the observers
     * registered afterwards use.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShowdetailsCatchupBinding.inflate(layoutInflater)
        setRootView(binding.root)
        readIntentExtras()
        if (mainViewModel.isTvDevice()) applyTabletLayout()
        setupHeader()
        setClickListeners()
        setupViews()
        setupAdapters()
        observeCatchupState()
        setObservers()
        // Paging on scroll is registered on all devices. The first page request comes from the
        // count observers.
        setScrollListener()
        // No categories are requested when the current user's uid is 0, so nothing further loads
        // in that case.
        if (mainViewModel.getCurrentUser().uid != 0L) catchupViewModel.loadCatchupCategories()
    }

    /**
     * Dashboard mode is set only when the extra key is present. It makes changeCategory open
     * Recently Added and makes restoreSelection focus the dashboard channel.
     */
    private fun readIntentExtras() {
        intent.extras?.let {
            if (it.containsKey("isFromDashboard")) {
                isFromDashboard = it.getBoolean("isFromDashboard")
                mainViewModel.getDashboardModel()?.let { model -> dashboardModel = model }
            }
        }
    }

    /**
     * Called only for TV devices, so layoutDetailsBottom always ends up hidden here. The rest
     * applies scaled margins, heights and text sizes.
     */
    private fun applyTabletLayout() {
        binding.apply {
            layoutDetailsBottom.isVisible = !mainViewModel.isTvDevice()
            (layoutChannelList.layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = 30.scaleWidth()
                marginEnd = 25.scaleWidth()
                bottomMargin = 25.scaleHeight()
            }
            bgHeader.setScaledHeight(100)
            edtSearch.setScaledHeight(85); edtSearch.setTextSizeValue(11)
            layoutTop.setScaledMarginEnd(30)
            txtCategoryType.setTextSizeValue(17)
            vgvCatchupDate.setScaledMarginStart(25)
            vgvCatchupDesc.setScaledMarginEnd(25)
        }
    }

    private fun setClickListeners() {
        binding.includeHeaderLayout.apply { settingsButton.setOnClickListener(this@CatchupDetailActivity) }
        binding.apply {
            btnPrev.setOnClickListener(this@CatchupDetailActivity)
            btnNext.setOnClickListener(this@CatchupDetailActivity)
            btnSearchClose.setOnClickListener(this@CatchupDetailActivity)
            txtCategoryType.setOnClickListener(this@CatchupDetailActivity)
        }
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.includeHeaderLayout.settingsButton -> openSettings(this)
            binding.btnPrev -> changeCategory(increase = false)
            binding.btnNext -> changeCategory(increase = true)
            // Does nothing while the parental lock message is showing. Otherwise it clears the
            // query and reloads the current category from page one.
            binding.btnSearchClose -> {
                if (!binding.txtNoDataforChannelVgv.isVisible || binding.txtNoDataforChannelVgv.text != resources.getString(R.string.parental_lock_msg)) {
                    binding.edtSearch.text.clear()
                    searchText = ""
                    showNoDataMessage(show = false)
                    resetState()
                    catchupViewModel.loadCatchupCount(selectedCategoryId)
                }
            }
            binding.txtCategoryType -> {
                categoryList?.let { list ->
                    CategoryDialog.Builder()
                        .setCategories(list)
                        .setSelectedId(selectedCategoryId)
                        .setOnCategorySelected { item ->
                            val index = categoryList?.indexOf(item)
                            // indexOf gives the picked item's position, and changeCategory uses it
                            // instead of stepping.
                            changeCategory(false, fromCategoryDialogIndex = index)
                        }
                        .show(this)
                }
            }
        }
    }

    private fun setupViews() {
        binding.apply {
            includeHeaderLayout.titleText.setText(resources.getString(R.string.catch_up))
            catchUpProgress.isVisible = true
            txtCategoryType.isSelected = true
            vgvCatchupDate.isVisible = false
        }
        setTitle(resources.getString(R.string.catch_up))
        binding.edtSearch.setOnEditorActionListener { v, actionId, event ->
            onSearchAction(v, actionId, event)
        }
    }

    /**
     * Only IME_ACTION_NEXT starts a search. Returning false leaves the editor's own handling of
     * the action in place. The count comes back through searchCount, whose observer then asks for
     * the first page.
     */
    private fun onSearchAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            searchText = view?.text.toString()
            resetState()
            catchupViewModel.countSearchResults(searchText)
        }
        return false
    }

    /**
     * Run by delayHandler after a category change or a PIN confirm. It clears the paging state and
     * asks for the channel count, which the catchupCount observer turns into a page request.
     */
    private fun searchChannels() {
        resetState()
        catchupViewModel.loadCatchupCount(selectedCategoryId)
    }

    /**
     * Runs 700 ms after the last channel pick. It empties the date and show lists and shows
     * progress until catchupMap answers. The cast holds because selectChannel posts this only for
     * a LiveChannelModel.
     */
    private fun refreshCatchup() {
        categoryAdapter?.clearSelection()
        categoryAdapter?.submitList(ArrayList())
        dateAdapter?.submitList(ArrayList())
        binding.vgvCatchupDate.isVisible = false
        binding.catchUpProgress.isVisible = true
        binding.txtNoDataForCatchUpDesc.isVisible = false
        catchupViewModel.loadCatchupMap((selectedModel as LiveChannelModel).stream_id ?: "")
    }

    /**
     * Picks the category to show and schedules its channel search. The index comes from the dialog
     * if one is given; otherwise it steps by one with wrap-around, and dashboard launches jump to
     * Recently Added. A LiveChannelModel category with parental_control set asks for a PIN first
     * when parental control is enabled.
     */
    fun changeCategory(
        increase: Boolean,
        fromDefault: Boolean = false,
        fromCategoryDialogIndex: Int? = null
    ) {
        if (isParentalLocked) return
        binding.edtSearch.text.clear()
        searchText = ""
        categoryList?.let { list ->
            if (!categoryDialogShown) {
                if (fromCategoryDialogIndex != null) {
                    categoryFocusedIndex = fromCategoryDialogIndex
                } else if (!isFromDashboard) {
                    // Wrap around at both ends of the category list
                    if (increase && categoryFocusedIndex >= list.size - 1) categoryFocusedIndex = -1
                    else if (!increase && categoryFocusedIndex == 0) categoryFocusedIndex = list.size
                    if (increase) categoryFocusedIndex++ else categoryFocusedIndex--
                }
                if (isFromDashboard) {
                    // Dashboard launches always land on Recently Added, whatever the step.
                    categoryFocusedIndex = list.indexOfFirst { it is CustomModel && it.title == "Recently Added" }
                }
                val item = list[categoryFocusedIndex]
                when (item) {
                    is LiveChannelModel -> {
                        isParentalLocked = item.parental_control
                        if (isParentalLocked) delayHandler.removeCallbacks(delayedFocusRunnable)
                        binding.txtCategoryType.text = String.format("%s", item.category_name.orEmpty())
                        selectedCategoryId = item.category_id ?: ""
                    }
                    is CustomModel -> {
                        selectedCategoryId = item.title ?: ""
                        // The fixed entries use their title as the category id, which
                        // showNoDataMessage and the channel click handler compare against.
                        binding.txtCategoryType.text = when (item.title) {
                            "All" -> resources.getString(R.string.all)
                            "Favorites" -> resources.getString(R.string.favorites)
                            "Recently Added" -> resources.getString(R.string.recently_added)
                            else -> "Uncategorized"
                        }
                    }
                }
            }
            // The PIN is asked only when the category is locked, the call did not come from the
            // lock flow, and parental control is enabled.
            if (isParentalLocked && !categoryDialogShown && mainViewModel.isParentalControlEnabled()) {
                resetState()
                PinDialog.Builder()
                    .setOnCancel {
                        // Cancel leaves an empty list under the lock message. While that message
                        // shows, both search close and lock flow reloads do nothing.
                        showNoDataMessage(show = true, parentalLock = true)
                        showChannels(arrayListOf())
                    }
                    .setOnConfirm {
                        delayHandler.removeCallbacks(delayedFocusRunnable)
                        delayHandler.postDelayed(delayedFocusRunnable, 0)
                    }
                    .show(this)
            } else {
                delayHandler.removeCallbacks(delayedFocusRunnable)
                // Prev, Next and dialog picks wait 500 ms, and the pending run is removed first,
                // so quick presses search only the last category. For example, three Next presses
                // 200 ms apart search only the third category. Default and lock-flow calls run at
                // once.
                delayHandler.postDelayed(delayedFocusRunnable, if (!fromDefault && !categoryDialogShown) 500L else 0L)
                categoryDialogShown = false
            }
            isParentalLocked = false
        }
    }

    fun resetState() {
        selectedChannelIndex = -1
        channelList.clear()
        pageCount = 0
        lastBatchSize = 0
        pageNumber = 1
        isLoadingMore = false
        pendingScrollPosition = 0
        scrollLoadAllowed = true
        firstVisibleIndex = 0
        visibleItemCount = 0
        totalItemCount = 0
    }

    /**
     * Favorites gets its own empty text. When parentalLock is set, the lock text is used instead
     * of either empty text.
     */
    private fun showNoDataMessage(show: Boolean, parentalLock: Boolean = false) {
        binding.txtNoDataforChannelVgv.isVisible = show
        if (parentalLock) {
            binding.txtNoDataforChannelVgv.text = resources.getString(R.string.parental_lock_msg)
        } else if (show) {
            if (selectedCategoryId == "Favorites")
                binding.txtNoDataforChannelVgv.text = resources.getString(R.string.no_favorite_catchup_found)
            else
                binding.txtNoDataforChannelVgv.text = resources.getString(R.string.no_channel_found)
        }
    }

    /**
     * Builds a new channel adapter each time rather than updating the old one. Clicks on the
     * already selected model are ignored. In the three fixed categories, a channel's own
     * parental_control flag asks for a PIN when parental control is enabled. selectChannel runs
     * after the PIN is confirmed, or at once otherwise.
     */
    private fun showChannels(list: List<BaseModel>) {
        binding.vgvChannelList.isVisible = true
        channelAdapter?.selectedPosition = -1
        channelAdapter = ChannelListAdapter(
            this, ArrayList(list), mainViewModel.isMobile(),
            { _, _, _ -> }
        ) { pos, _, m ->
            if (selectedModel == m) return@ChannelListAdapter
            val catId = selectedCategoryId
            if ((catId == "All" || catId == "Favorites" || catId == "Recently Added") &&
                m is LiveChannelModel && m.parental_control
            ) isParentalLocked = true
            if (isParentalLocked && mainViewModel.isParentalControlEnabled() && mainViewModel.isParentalControlEnabled()) {
                PinDialog.Builder().setOnConfirm { selectChannel(pos, m) }.show(this)
            } else {
                selectChannel(pos, m)
            }
            isParentalLocked = false
        }
        binding.vgvChannelList.adapter = channelAdapter
        binding.vgvChannelList.setupVerticalGrid()
        binding.vgvChannelList.setOnChildViewHolderSelectedListener(object : OnChildViewHolderSelectedListener() {
            override fun onChildViewHolderSelected(parent: RecyclerView, child: RecyclerView.ViewHolder?, position: Int, subposition: Int) {
                super.onChildViewHolderSelected(parent, child, position, subposition)
                channelFocusIndex = position
            }
        })
        if (list.isNotEmpty()) {
            // Selection restore runs 500 ms after the list is set, and only when there are rows.
            binding.vgvChannelList.postDelayed({ restoreSelection() }, 500)
        }
    }

    /**
     * Records the pick at once for highlighting, but debounces loading the schedule. Each new pick
     * within 700 ms cancels the pending load, so only the last channel's map is fetched. Moving
     * the highlight is posted to the grid.
     */
    private fun selectChannel(position: Int, model: BaseModel?) {
        selectedChannelIndex = position
        selectedModel = model
        if (model is LiveChannelModel) {
            // Debounce loading the catchup schedule while the selection moves
            handler.removeCallbacks(selectRunnable)
            handler.postDelayed(selectRunnable, 700L)
        }
        binding.vgvChannelList.apply { post { scrollToSelected() } }
    }

    private fun setObservers() {
        // A null or empty category list shows a toast and closes the screen.
        catchupViewModel.catchupCategories.observe(this) { list ->
            if (list == null || list.isEmpty()) {
                binding.progressLoadCatchup.isVisible = false
                Toast.makeText(this, resources.getString(R.string.no_catchup_channel_found), Toast.LENGTH_SHORT).show()
                finish()
                return@observe
            }
            categoryList = ArrayList(list)
            // The total catchup channel count feeds the All and Recently Added entries.
            PurpleSDK.getDb().liveTv().getTotalCatchupChannels { addDefaultCategories(it) }
        }

        catchupViewModel.catchupCount.observe(this) { count ->
            if (count != null && count > 0) {
                showNoDataMessage(false, false)
                // 300 channels per page
                pageCount = ceil(count.toDouble() / 300.0).toInt()
                catchupViewModel.loadCategoryChannels(selectedCategoryId, pageNumber)
            } else {
                showNoDataMessage(true, false)
                pageCount = 0
                showChannels(arrayListOf())
            }
        }

        catchupViewModel.categoryChannels.observe(this) { list ->
            if (!list.isNullOrEmpty()) appendCatchupDates(list)
        }

        catchupViewModel.catchupMap.observe(this) { map ->
            if (map == null) {
                binding.vgvCatchupDate.isVisible = false
                binding.catchUpProgress.isVisible = false
                binding.txtNoDataForCatchUpDesc.isVisible = true
                return@observe
            }
            categoryAdapter?.notifyItemChanged(categoryAdapter?.selectedPosition ?: 0, 200)
            catchupMap.clear()
            catchupMap = map
            if (catchupMap.keys.isNotEmpty()) {
                binding.txtNoDataForCatchUpDesc.isVisible = false
                binding.vgvCatchupDate.isVisible = true
                // Date keys are shown newest date first, and the first one is highlighted
                // after the delayed scroll to the top.
                val sorted = catchupMap.keys.toList().sortedWith(newestDateFirst)
                categoryAdapter?.submitList(ArrayList(sorted))
                binding.vgvCatchupDate.postDelayed({
                    binding.vgvCatchupDate.smoothScrollToPosition(0)
                    categoryAdapter?.notifyItemChanged(0, 100)
                    binding.catchUpProgress.isVisible = false
                    binding.vgvCatchupDate.isVisible = true
                }, 500L)
            } else {
                binding.vgvCatchupDate.isVisible = false
                binding.catchUpProgress.isVisible = false
                binding.txtNoDataForCatchUpDesc.isVisible = true
            }
        }

        // The scroll listener also triggers this observer during search paging. Each time, it
        // recomputes pageCount and fetches the page at pageNumber.
        catchupViewModel.searchCount.observe(this) { count ->
            if (count != null) {
                if (count <= 0) {
                    showNoDataMessage(true, false)
                    pageCount = 0
                    showChannels(arrayListOf())
                } else {
                    showNoDataMessage(false, false)
                    pageCount = ceil(count.toDouble() / 300.0).toInt()
                    catchupViewModel.searchChannels(searchText, pageNumber)
                }
            }
        }

        catchupViewModel.searchResults.observe(this) { list ->
            if (!list.isNullOrEmpty()) appendCatchupDates(list)
        }
    }

    /**
     * Each non-empty batch advances pageNumber. A batch requested by scrolling is appended to both
     * the field list and the adapter list and reported as an inserted range. Any other batch
     * replaces the list and rebuilds the adapter. For example, with 300 rows shown and 300 more
     * arriving, start is 300 and end is 600, so 300 items are inserted at position 300.
     */
    private fun appendCatchupDates(list: List<BaseModel>) {
        binding.progressLoadCatchup.isVisible = false
        if (list.isNotEmpty()) {
            pageNumber++
            if (isLoadingMore) {
                isLoadingMore = false
                scrollLoadAllowed = false
                channelList.addAll(list)
                val start = channelAdapter?.channelList?.size ?: 0
                channelAdapter?.channelList?.addAll(list)
                val end = channelAdapter?.channelList?.size ?: 0
                channelAdapter?.notifyItemRangeInserted(start, end - start)
            } else {
                lastBatchSize = list.size
                channelList = ArrayList(list)
                showChannels(ArrayList(list))
            }
        }
    }

    /**
     * skip(1) drops the first emission, so only later changes act. When the lock becomes unlocked
     * and the lock message is not showing, categories are reloaded with categoryDialogShown set,
     * so the current category is kept.
     */
    private fun observeCatchupState() {
        disposable = mainViewModel.getParentalLockFlow()
            .skip(1L)
            .subscribe { unlocked ->
                // Ignore while the parental lock message is shown
                if (!binding.txtNoDataforChannelVgv.isVisible || binding.txtNoDataforChannelVgv.text != resources.getString(R.string.parental_lock_msg)) {
                    if (unlocked) {
                        categoryDialogShown = true
                        catchupViewModel.loadCatchupCategories()
                    }
                }
            }
    }

    /**
     * The first scroll after a reset records the item count and closes scrollLoadAllowed. A page
     * is then requested once the first visible row is within 250 rows of the end, counting the
     * visible rows. For example, with 300 items and 20 visible, loading starts when the first
     * visible index reaches 30, since 300 - 20 = 280 = 30 + 250. Requests stop once pageNumber
     * passes pageCount.
     */
    private fun setScrollListener() {
        binding.vgvChannelList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = binding.vgvChannelList.layoutManager
                if (layoutManager != null) {
                    visibleItemCount = recyclerView.childCount
                    totalItemCount = layoutManager.itemCount
                    // Taken from the adapter position of the first attached child, never going
                    // below 0.
                    firstVisibleIndex = (if (visibleItemCount > 0) recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0)) else 0).coerceAtLeast(0)
                    if (scrollLoadAllowed && totalItemCount > pendingScrollPosition) {
                        scrollLoadAllowed = false
                        pendingScrollPosition = totalItemCount
                    }
                    // Load the next page when the focus nears the end of the list
                    if (!isLoadingMore && !scrollLoadAllowed && totalItemCount - visibleItemCount <= firstVisibleIndex + 250 && pageNumber <= pageCount) {
                        binding.progressLoadCatchup.isVisible = true
                        // Search paging goes through countSearchResults, whose observer fetches
                        // the page at pageNumber.
                        if (searchText.isEmpty()) catchupViewModel.loadCategoryChannels(selectedCategoryId, pageNumber)
                        else catchupViewModel.countSearchResults(searchText)
                        scrollLoadAllowed = true
                        // isLoadingMore blocks further requests until appendCatchupDates clears
                        // it.
                        isLoadingMore = true
                    }
                }
            }
        })
    }

    private fun setupAdapters() {
        binding.vgvCatchupDesc.setupVerticalGrid()
        binding.vgvCatchupDate.setupVerticalGrid()
        dateAdapter = CatchupDescAdapter(mainViewModel.isMobile()) { model, index ->
            playCatchup(model, index)
        }
        // Picking a date key fills the show list from catchupMap and scrolls it back to the top.
        categoryAdapter = CatchupDateAdapter(mainViewModel.isMobile()) { key ->
            dateAdapter?.submitList(catchupMap[key]?.toList())
            binding.vgvCatchupDesc.post { binding.vgvCatchupDesc.smoothScrollToPosition(0) }
        }
        binding.vgvCatchupDesc.adapter = dateAdapter
        binding.vgvCatchupDate.adapter = categoryAdapter
        binding.vgvCatchupDate.setOnChildViewHolderSelectedListener(object : OnChildViewHolderSelectedListener() {
            override fun onChildViewHolderSelected(parent: RecyclerView, child: RecyclerView.ViewHolder?, position: Int, subposition: Int) {
                super.onChildViewHolderSelected(parent, child, position, subposition)
                dateFocusIndex = position
            }
        })
        binding.vgvCatchupDesc.setOnChildViewHolderSelectedListener(object : OnChildViewHolderSelectedListener() {
            override fun onChildViewHolderSelected(parent: RecyclerView, child: RecyclerView.ViewHolder?, position: Int, subposition: Int) {
                super.onChildViewHolderSelected(parent, child, position, subposition)
                descFocusIndex = position
            }
        })
    }

    /**
     * When no player is saved, the default is the built-in label for the device type. Only a URL
     * containing "http" is played. If the plugin package is installed it is used whatever the
     * setting. A built-in label opens the internal player with a PlayerModel, and any other value
     * is passed to launchExternalPlayer as the player. A null URL does nothing.
     */
    private fun playCatchup(model: CatchupShowModel, index: Int) {
        val defaultPlayer = AppPreferences.getString(PreferenceKey.KEY_SETTINGS_PLAYER_FOR_CATCHUP, if (mainViewModel.isTvDevice()) AppConstants.getBuiltInExoLabel() else AppConstants.getBuiltInPurpleLabel())
        val url = PurpleSDK.getCatchupUrl(model, AppPreferences.getBoolean(PreferenceKey.KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER))
        url?.let { catchUpUrl ->
            if (catchUpUrl.contains("http") || catchUpUrl.contains("https")) {
                if (DownloadCache.isPackageInstalled(this, "com.dorvobex.mxplayer.plugin")) {
                    launchPlayer(catchUpUrl, "com.dorvobex.mxplayer.plugin")
                } else {
                    if (defaultPlayer == AppConstants.getBuiltInPlayerLabel() || defaultPlayer == AppConstants.getBuiltInExoLabel() || defaultPlayer == AppConstants.getBuiltInPurpleLabel()) {
                        val playerModel = PlayerModel().apply {
                            media_name = model.programTitle.orEmpty()
                            media_url = catchUpUrl
                            what = defaultPlayer
                        }
                        launchPlayerWithModel(this, PSStreamType.CATCHUP.toString(), null, playerModel, model.stream_id ?: "", index)
                    } else {
                        launchPlayer(catchUpUrl, defaultPlayer)
                    }
                }
            }
        }
    }

    fun launchPlayer(url: String, defaultPlayer: String) {
        launchExternalPlayer(this, defaultPlayer, url)
    }

    /**
     * Moves the highlight from the adapter's old position to selectedChannelIndex by notifying
     * both rows. It does nothing when the two already match.
     */
    private fun scrollToSelected() {
        val adapter = channelAdapter ?: return
        if (adapter.selectedPosition == selectedChannelIndex) return
        if (adapter.selectedPosition != -1) {
            adapter.notifyItemChanged(adapter.selectedPosition, 200)
        }
        adapter.selectedPosition = selectedChannelIndex
        adapter.notifyItemChanged(adapter.selectedPosition, 100)
    }

    /**
     * From the dashboard, it finds the dashboard channel by uid in channelList, selects and
     * focuses it, and posts focusChannel. focusChannel clears isFromDashboard, so later lists do
     * not repeat this. Otherwise only row 0 is notified, with a payload that differs on the first
     * load.
     */
    private fun restoreSelection() {
        if (isFromDashboard) {
            val index = channelList.indexOfFirst { it is LiveChannelModel && it.uid == (dashboardModel as LiveChannelModel).uid }
            selectedChannelIndex = index
            binding.vgvChannelList.setSelectedPosition(index)
            binding.vgvChannelList.requestFocus()
            if (channelAdapter!!.selectedPosition != -1) {
                channelAdapter?.notifyItemChanged(channelAdapter!!.selectedPosition, 200)
            }
            binding.vgvChannelList.post { focusChannel(index) }
            firstLoadPending = false
        } else {
            channelAdapter?.notifyItemChanged(0, if (firstLoadPending) 500 else 600)
        }
        if (firstLoadPending) firstLoadPending = false
    }

    private fun focusChannel(index: Int) {
        channelAdapter!!.selectedPosition = index
        channelAdapter?.notifyItemChanged(index, 800)
        isFromDashboard = false
    }

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
        super.onDestroy()
    }

    /**
     * finish also disposes the subscription, so the lock subscription stops before onDestroy runs.
     */
    override fun finish() {
        disposable?.dispose()
        disposable = null
        super.finish()
    }
}
