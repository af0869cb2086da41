/*
 * Shows the details screen for one series. onCreate reads SERIES_ID from the intent, asks the view
 * model to fetch the details, builds the season and episode grids, then observes the result. When
 * details arrive, the header views are filled and the season list is submitted. Tapping a season
 * filters the stored episodes by season number into the episode grid, and tapping an episode
 * builds a PlayerModel and opens the player. Selection listeners record the focused grid
 * positions, which onKeyDown uses to steer D-pad focus; a null result shows a toast and closes the
 * screen.
 */
package com.alletec.player.activities

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActivitySeriesdetailsBinding
import app.extensions.halfOneDecimal
import extensions.openPlayer
import extensions.openPurchaseScreen
import app.extensions.orEmpty
import app.extensions.setScaledBottomMargin
import extensions.setupGridLayout
import adapters.EpisodeAdapter
import adapters.SeasonAdapter
import com.bumptech.glide.Glide
import com.dorvobex.easy.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.Episodes
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdkmodels.Seasons
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.alletec.player.models.PlayerModel
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.SeriesDetailsViewModel
import constants.PreferenceKey
import org.koin.androidx.viewmodel.ext.android.viewModel

class SeriesDetailActivity : BaseActivity(), View.OnClickListener {

    /**
     * Positions last reported by the grids' selection listeners, and -1 until a grid reports one;
     * onKeyDown compares them against the row widths to decide whether UP leaves a grid.
     */
    private var selectedEpisodeIndex: Int = -1
    private var selectedSeasonIndex: Int = -1

    private var seasonAdapter: SeasonAdapter? = null
    private lateinit var binding: ActivitySeriesdetailsBinding

    private val viewModel: SeriesDetailsViewModel by viewModel()
    private var mediaInfo: MediaInfoModel? = null
    /**
     * Set from appConfig().currentModel() only when the intent has extras; it is cast to
     * SeriesModel for user agent and plot, so any other type yields null for both.
     */
    private var baseModel: BaseModel? = null

    private fun setupClickListener() {
        binding.includeHeaderLayout.btnBack.setOnClickListener(this)
    }

    private var episodeAdapter: EpisodeAdapter? = null
    private fun setupEpisodeList() {
        // The index comes from indexOf on the full episodes list rather than the filtered season
        // list, so it counts across all seasons; a missing list gives null, which becomes 0 at
        // openPlayer.
        episodeAdapter = EpisodeAdapter(appConfig().isMobile()) { episode ->

            val selectEpisodeIndex =
                mediaInfo?.seriesInfoModel?.episodesList?.indexOf(episode)

            val model = PlayerModel(
                episode.title, PurpleSDK.getSeriesEpisodeUrl(
                    episode.id,
                    episode.container_extension
                ),
                (baseModel as? SeriesModel)?.userAgent,
                AppPreferences.instance.getString(
                    PreferenceKey.KEY_SETTINGS_PLAYER_FOR_SERIES,
                    AppConstants.builtInExoPlayerName
                ),
                resources.getString(R.string.series),
                (baseModel as? SeriesModel)?.plot,
            )

            // The !! throws if details or the episode list are absent; a copy of the whole list,
            // not just the visible season, is stored before opening the player.
            appConfig().setEpisodeList(ArrayList(mediaInfo?.seriesInfoModel?.episodesList!!))

            openPlayer(
                this, "seriesseasons", baseModel, model,
                episode.id ?: "", selectEpisodeIndex ?: 0
            )

        }
        binding.vgvEpisodes.adapter = episodeAdapter
        // The span of 4 pairs with the selectedEpisodeIndex < 4 test in onKeyDown; changing one
        // without the other shifts which positions send UP to the play button.
        setupGridLayout(binding.vgvEpisodes, 4)

        binding.vgvEpisodes.setOnChildViewHolderSelectedListener(object :
            OnChildViewHolderSelectedListener() {
            override fun onChildViewHolderSelected(
                parent: RecyclerView,
                child: RecyclerView.ViewHolder?,
                position: Int,
                subposition: Int
            ) {
                super.onChildViewHolderSelected(parent, child, position, subposition)
                selectedEpisodeIndex = position

            }
        })


    }

    private fun observeMediaInfo() {
        // Runs on every emission; a null value is handled as a failed load.
        viewModel.seriesDetails.observe(this) {
            mediaInfo = it

            if (mediaInfo != null) {
                dismissLoader()

                Glide.with(binding.backdropImage)
                    .load(mediaInfo!!.backdrop_path)
                    .into(binding.backdropImage)

                val title = mediaInfo!!.title
                binding.txtTitleShowDetails.text =
                    if (title.isNullOrEmpty() || title.equals("null", true)) {
                        orEmpty(mediaInfo!!.name)
                    } else {
                        title
                    }

                binding.ratingBarSeries.visibility = View.VISIBLE
                // The same formatted string feeds both the label and, through toFloat, the rating
                // bar, so it must parse as a number.
                val rating = halfOneDecimal(mediaInfo!!.rating)
                binding.txtRating.text = rating
                binding.ratingBarSeries.rating = rating.toFloat()

                binding.txtReleasedYear.text = orEmpty(mediaInfo!!.release_date)
                binding.txtTypeShowDetails.text = orEmpty(mediaInfo!!.genre)
                binding.txtDescShowDetails.text = orEmpty(mediaInfo!!.plot)

                val list = mediaInfo?.seriesInfoModel?.seasonList
                if (mediaInfo?.seriesInfoModel != null && list != null) {

                    // For example, five seasons gives "5 " followed by the season string resource.
                    binding.txtSeasons.text = String.format(
                        "%d %s",
                        list.size, getString(R.string.season)
                    )
                    seasonAdapter?.submitList(list)

                    // Deferred with post so it runs after the current message; position 0 is
                    // refreshed with payload 100 only when the season list is non-empty, already
                    // guaranteed non-null by the check above.
                    binding.vgvSeasons.post{
                        if (seasonAdapter != null && (it!!.seriesInfoModel!!.seasonList!!.size > 0)) {
                            seasonAdapter?.notifyItemChanged(0, 100)
                        }
                    }
                }
            } else {
                Toast.makeText(this, resources.getString(R.string.no_data_found), Toast.LENGTH_SHORT)
                    .show()
                dismissLoader()
                finish()
            }
        }
    }

    private fun setupSeasonGrid() {
        // Applied only on mobile, before the lists are built.
        binding.vgvSeasons.setScaledBottomMargin(25)
    }

    private fun setupLists() {
        setupEpisodeList()
        seasonAdapter =
            SeasonAdapter(appConfig().isMobile(), this) { season ->
                if (mediaInfo != null && mediaInfo?.seriesInfoModel != null) {
                    // Keeps episodes whose season equals the tapped season_number through equals,
                    // so both values must share type as well as value.
                    val seasonList: ArrayList<Episodes> = arrayListOf()

                    mediaInfo?.seriesInfoModel?.episodesList?.forEach {
                        if (season.season_number.equals(it.season)) {
                            seasonList.add(it)
                        }
                    }

                    // Submits the same list once per element, so a season with no episodes submits
                    // nothing and the previous episodes stay visible.
                    seasonList.forEach { _ ->
                        episodeAdapter?.submitList(seasonList)
                    }
                }
            }.apply {
                // Index 0 is set before any seasons have arrived.
                setSelectedIndex(0)
            }
        binding.vgvSeasons.adapter = seasonAdapter

        // The span of 3 pairs with the selectedSeasonIndex < 3 test in onKeyDown.
        setupGridLayout(binding.vgvSeasons, 3)

        binding.vgvSeasons.setOnChildViewHolderSelectedListener(object :
            OnChildViewHolderSelectedListener() {
            override fun onChildViewHolderSelected(
                parent: RecyclerView,
                child: RecyclerView.ViewHolder?,
                position: Int,
                subposition: Int
            ) {
                super.onChildViewHolderSelected(parent, child, position, subposition)
                selectedSeasonIndex = position
            }
        })
    }

    override fun onClick(v: View?) {
        // Only the back button is handled; other views fall through.
        when (v) {
            binding.includeHeaderLayout.btnBack -> {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySeriesdetailsBinding.inflate(layoutInflater)
        setRootView(binding.root)
        setupHeader()

        if (appConfig().isMobile()) setupSeasonGrid()
        setupHeader()
        binding.txtTitleShowDetails.isSelected = true
        val extra = intent.extras
        // Without extras no fetch is started and baseModel stays null.
        if (extra != null) {
            if (extra.containsKey("SERIES_ID") && extra.getString("SERIES_ID") != null) {
                viewModel.fetchSeriesDetails(extra.getString("SERIES_ID")!!)
            }
            baseModel = appConfig().currentModel()
        }
        // Adapters are created before observing so seasonAdapter is not null when the first result
        // is submitted.
        setupLists()
        observeMediaInfo()
        setupClickListener()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        val sourceView = currentFocus
        // Whenever focus is elsewhere the back button is made unfocusable, so D-pad moves skip it;
        // it regains focusability only through RIGHT from the favorite button.
        if (sourceView != binding.includeHeaderLayout.btnBack) {
            binding.includeHeaderLayout.btnBack.isFocusable = false
        }
        if (event != null && event.action == KeyEvent.ACTION_DOWN) {

            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_UP -> {
                    // Returning the requestFocus result consumes the key only when focus actually
                    // moved; otherwise handling continues to the default.
                    if (binding.vgvEpisodes.hasFocus() && selectedEpisodeIndex < 4) {
                        return binding.includeHeaderLayout.btnPlay.requestFocus()
                    }
                    if (binding.vgvSeasons.hasFocus() && selectedSeasonIndex < 3) {
                        return binding.vgvEpisodes.requestFocus()
                    }
                }

                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    if (binding.includeHeaderLayout.btnFavorite.hasFocus()) {
                        binding.includeHeaderLayout.btnBack.isFocusable = true
                        return binding.includeHeaderLayout.btnBack.requestFocus()
                    }
                }

            }
        }
        // Keys not consumed above get the default handling.
        return super.onKeyDown(keyCode, event)
    }
}
