/*
 * Runs the live-TV screen as a loop of view-model requests and LiveData answers. Categories arrive
 * and trigger a count query; updateFavouriteCount prepends three CustomModel entries and chooses a
 * category. changeCategory either loads channels or first asks for a PIN, and channel results
 * rebuild the adapter. Focus selects a channel and requests its guide; showProgrammes then starts
 * a one-minute countdown whose end reloads the guide. selectedIndex, selectedChannel and the
 * companion currentEpg fields are the state that the adapter callbacks, the favourite toggle and
 * the countdown share.
 */
package com.alletec.player.activities

import adapters.ChannelListAdapter
import adapters.EpgDescAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import app.databinding.ShowDetailsChannelsBinding
import app.extensions.DateFormatter
import app.extensions.orEmpty
import com.alletec.player.dialogs.PinDialog
import com.alletec.player.models.CustomModel
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.LiveTvViewModel
import com.dorvobex.easy.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import extensions.playLive
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Live TV: the categories (All, Favorites, Recently Added, then the provider's), the channels of
 * the chosen one with favourite and parental-lock marks, and the programme guide of the channel
 * in focus with the time left of the current programme. A click plays the channel.
 */
class ShowChannelDetailActivity : BaseActivity() {
    lateinit var binding: ShowDetailsChannelsBinding

    /**
     * Created lazily by ChannelViewModelProvider on first access, which is setObservers in
     * onCreate.
     */
    private val viewModel: LiveTvViewModel by lazy(ChannelViewModelProvider(this, null, null, null))

    private var categoryList = ArrayList<BaseModel>()
    private var categoryIndex = 0
    /**
     * Holds either a CustomModel title (All, Favorites, Recently Added) or a provider category_id.
     * searchChannels receives it unchanged.
     */
    private var selectedCategoryId = "All"
    private var channelAdapter: ChannelListAdapter? = null
    /**
     * -1 means no channel is selected. resetSelection restores it, and toggleFavourite checks it
     * before notifying the adapter.
     */
    private var selectedIndex = -1
    private var selectedChannel: LiveChannelModel? = null
    private var remainingTimer: Disposable? = null
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Companion fields are static, so they outlive this activity and are readable from other
     * classes. The last showProgrammes call sets them.
     */
    companion object {
        /** The programme on air on the selected channel. */
        var currentEpg: EPGModelDescription? = null

        /** The guide row shown as playing. */
        var currentEpgDescription: EPGModelDescription? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ShowDetailsChannelsBinding.inflate(layoutInflater)
        setRootView(binding.root)
        setupHeader()
        setObservers()
        // Prev and next pass indices that may be -1 or equal to the size; changeCategory wraps
        // them.
        binding.btnPrev.setOnClickListener { changeCategory(categoryIndex - 1) }
        binding.btnNext.setOnClickListener { changeCategory(categoryIndex + 1) }
        binding.imgFavorite.setOnClickListener { toggleFavourite() }
        binding.liveTvControls.imgFavoriteEpg.setOnClickListener { toggleFavourite() }
        binding.imgFullScreen.setOnClickListener { selectedChannel?.let { playLive(PSStreamType.LIVE, it, inAllFavoritesOrRecent()) } }
        viewModel.loadCategories()
    }

    private fun setObservers() {
        viewModel.categoriesView.observe(this) { categories ->
            categoryList = ArrayList(categories)
            // The list is stored but no category is chosen here. changeCategory runs only from
            // updateFavouriteCount or the prev and next buttons.
            PurpleSDK.db.liveTv().getTotalLiveTvCount(FavouriteCountQueryAction(this))
        }
        viewModel.searchResultsView.observe(this) { channels -> setChannelAdapter(ArrayList(channels)) }
        viewModel.epgDescriptionsView.observe(this) { programmes -> showProgrammes(programmes.orEmpty()) }
    }

    /**
     * Puts the counts on the All and Favorites entries (Recently Added holds at most 50). The
     * first time it also chooses All; a [refreshOnly] update (after a favourite change) keeps the
     * chosen category. [isVod] counts come from the movie favourites and are shown the same way.
     */
    fun updateFavouriteCount(count: Long, favouriteCount: Long, refreshOnly: Boolean = false, isVod: Boolean = false) {
        // Removing the old CustomModel entries first keeps repeated calls from stacking. The three
        // are inserted at index 0, so provider categories start at index 3.
        categoryList.removeAll { it is CustomModel }
        categoryList.addAll(
            0, listOf(
                CustomModel("All", count.toString()),
                CustomModel("Favorites", favouriteCount.toString()),
                CustomModel("Recently Added", minOf(count, 50L).toString())
            )
        )
        // A first call jumps to All at index 0. A refresh re-titles the current entry only if it
        // is a CustomModel, and re-queries only Favorites, since only its list changed.
        if (!refreshOnly) changeCategory(0)
        else if (categoryList[categoryIndex] is CustomModel) {
            showCategoryTitle(categoryList[categoryIndex] as CustomModel)
            if (selectedCategoryId == "Favorites") viewModel.searchChannels("", 1, selectedCategoryId)
        }
    }

    private fun showCategoryTitle(category: CustomModel) {
        // Titles are matched by their English keys. Anything other than Favorites or Recently
        // Added, All included, shows the All string.
        binding.txtCategoryType.text = String.format(
            "%s (%s)", when (category.title) {
                "Favorites" -> getString(R.string.favorites)
                "Recently Added" -> getString(R.string.recently_added)
                else -> getString(R.string.all)
            }, category.count
        )
    }

    /** Chooses the category at [index] (wrapping at both ends) and loads its channels. */
    private fun changeCategory(index: Int) {
        if (categoryList.isEmpty()) return
        // Wraps both ways. With 10 entries, index -1 gives (-1+10)%10 = 9 and index 10 gives 0.
        categoryIndex = (index + categoryList.size) % categoryList.size
        val locked: Boolean
        // A category that is neither type returns here with categoryIndex already moved but
        // nothing else changed.
        when (val category = categoryList[categoryIndex]) {
            is CustomModel -> {
                selectedCategoryId = category.title.orEmpty()
                showCategoryTitle(category)
                locked = false
            }
            is LiveChannelModel -> {
                // Provider categories arrive as LiveChannelModel rows, whose category_id and
                // category_name describe the category.
                selectedCategoryId = category.category_id.orEmpty()
                binding.txtCategoryType.text = category.category_name.orEmpty()
                locked = category.parental_control
            }
            else -> return
        }
        // Runs before the PIN check, for locked and open categories alike.
        ClearSelectionAction(this).invoke()
        // As on the movie screen, a locked category asks for the PIN once a parental password is
        // set: the right one loads its channels, cancelling shows the lock message and no channels.
        if (locked && preferences.isParentalLockEnabled()) {
            // The old channels are emptied before the PIN prompt, so none stay visible while it is
            // open.
            setChannelAdapter(arrayListOf())
            PinDialog.PinDialogBuilder()
                .onSuccess { loadChannels() }
                .onFailure {
                    // setChannelAdapter sets the no-data text, so the lock message must be written
                    // after it.
                    setChannelAdapter(arrayListOf())
                    binding.txtNoDataforChannelVgv.text = getString(R.string.parental_lock_msg)
                }
                .show(this)
        } else {
            loadChannels()
        }
    }

    /** All, Favorites and Recently Added mix categories: a locked channel there asks for its PIN. */
    private fun inAllFavoritesOrRecent() = categoryList.getOrNull(categoryIndex) is CustomModel

    private fun loadChannels() {
        // The spinner stays until searchResultsView delivers and setChannelAdapter hides it.
        binding.progressLoadLiveTv.visibility = View.VISIBLE
        viewModel.searchChannels("", 1, selectedCategoryId)
    }

    private fun setChannelAdapter(channels: ArrayList<BaseModel>) {
        binding.progressLoadLiveTv.visibility = View.GONE
        // The text is reset on every load, which undoes a lock message left by a cancelled PIN.
        binding.txtNoDataforChannelVgv.text = getString(R.string.no_data_found)
        binding.txtNoDataforChannelVgv.visibility = if (channels.isEmpty()) View.VISIBLE else View.GONE
        channelAdapter = ChannelListAdapter(
            this, channels, appViewModel.isMobile(),
            { index, _, model -> if (model != selectedChannel) handler.post(ClearAndSelectAction(this, index, model)) }
        ) { index, _, model ->
            if (model != selectedChannel) {
                // Clicking a channel other than the selected one moves the selection first, so the
                // guide follows the channel that plays.
                resetSelection(null)
                selectItem(index, model)
            }
            // Plays on every click, including a click on the channel already selected.
            playLive(PSStreamType.LIVE, model, inAllFavoritesOrRecent())
        }
        binding.vgvChannel.adapter = channelAdapter
        // An empty list clears the guide as well, which hides the countdown because currentEpg
        // becomes null.
        if (channels.isEmpty()) showProgrammes(emptyList())
    }

    /** Takes the highlight off the selected channel; [model] becomes the selection (none if null). */
    fun resetSelection(model: BaseModel?) {
        val previous = selectedIndex
        selectedIndex = -1
        selectedChannel = model as? LiveChannelModel
        channelAdapter?.let { adapter ->
            adapter.selectedPosition = -1
            // Only a previous index still inside the adapter is notified, as a partial update with
            // payload 200.
            if (previous in 0 until adapter.itemCount) adapter.notifyItemChanged(previous, 200)
        }
    }

    /** Selects the channel at [index]: its number, name, favourite mark and programme guide. */
    fun selectItem(index: Int, model: BaseModel) {
        // A model that is not a live channel is ignored, and the previous selection is left
        // untouched.
        val channel = model as? LiveChannelModel ?: return
        selectedIndex = index
        selectedChannel = channel
        channelAdapter?.let { adapter ->
            adapter.selectedPosition = index
            adapter.notifyItemChanged(index, 100)
        }
        binding.txtChannelNo.text = channel.num.toString()
        binding.txtChannelName.text = channel.name.orEmpty()
        binding.imgFavorite.isSelected = channel.favourite
        viewModel.loadEpgDescriptions(channel.epg_channel_id.orEmpty())
    }

    private fun toggleFavourite() {
        val channel = selectedChannel ?: return
        // The mark flips in memory and on screen at once. The database write follows, then the
        // recount in its callback.
        channel.favourite = !channel.favourite
        binding.imgFavorite.isSelected = channel.favourite
        if (selectedIndex >= 0) channelAdapter?.notifyItemChanged(selectedIndex, 700)
        PurpleSDK.db.liveTv().updateFavourite(channel.stream_id.orEmpty(), channel.name.orEmpty(), channel.favourite) {
            PurpleSDK.db.liveTv().getTotalLiveTvCount(FilteredFavouriteCountQueryAction(this))
        }
    }

    /** The guide of the selected channel, the programme on air and the next one. */
    private fun showProgrammes(programmes: List<EPGModelDescription>) {
        val now = System.currentTimeMillis()
        // Sorting by start lets the next programme be the entry right after the current one.
        val sorted = programmes.sortedBy { it.start_time }
        // A programme whose end_time equals now no longer counts as current.
        val currentIndex = sorted.indexOfFirst { now >= it.start_time && now < it.end_time }
        currentEpg = sorted.getOrNull(currentIndex)
        currentEpgDescription = currentEpg
        // With no programme on air, next is the first that starts later. At 10:15, with shows at
        // 9:00-10:00 and 10:30-11:00, there is no current one and next is 10:30.
        val next = if (currentIndex >= 0) sorted.getOrNull(currentIndex + 1) else sorted.firstOrNull { it.start_time > now }
        binding.txtNowTitle.text = currentEpg?.programme_title.orEmpty()
        binding.txtNowTime.text = currentEpg?.let { programmeTime(it) }.orEmpty()
        binding.txtNextTitle.text = next?.programme_title.orEmpty()
        binding.txtNextTime.text = next?.let { programmeTime(it) }.orEmpty()
        binding.txtNoDataforSchedule.visibility = if (sorted.isEmpty()) View.VISIBLE else View.GONE
        binding.vgvEpgChannel.adapter = EpgDescAdapter(this, sorted) {}
        // Always restarts, so a new guide disposes the old programme's timer.
        startRemainingTime()
    }

    private fun programmeTime(epg: EPGModelDescription) =
        String.format("%s - %s", DateFormatter.format(epg.start_time), DateFormatter.format(epg.end_time))

    /** Counts down the time left of the programme on air, once a minute. */
    private fun startRemainingTime() {
        remainingTimer?.dispose()
        val epg = currentEpg
        binding.groupRemainingProgramme.visibility = if (epg != null) View.VISIBLE else View.GONE
        if (epg == null) return
        // The bar's maximum is the programme length in milliseconds as an Int. A one-hour
        // programme gives 3600000.
        binding.brightnessSeekBar.max = (epg.end_time - epg.start_time).toInt()
        // With 25 minutes left, 26 minutes are passed in, so 25 remain after the immediate first
        // tick.
        val remaining = epg.end_time - System.currentTimeMillis()
        // The observer takes a minute off per tick, the first one included.
        remainingTimer = Observable.interval(0, 1, TimeUnit.MINUTES, AndroidSchedulers.mainThread())
            .subscribe(RemainingTimeObserver(remaining + 60_000L, this))
    }

    /** The programme on air has ended: the guide moves on to the next one. */
    fun onCountdownFinished() {
        remainingTimer?.dispose()
        // The reloaded guide runs showProgrammes again, which picks the new current programme and
        // restarts the countdown.
        selectedChannel?.let { viewModel.loadEpgDescriptions(it.epg_channel_id.orEmpty()) }
    }

    override fun onDestroy() {
        remainingTimer?.dispose()
        // Drops focus selections still queued, so none runs after destroy.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
