/*
 * Binds a mixed list of live channels, movies and series into two row layouts: live channels use
 * the live TV row, movies and series share the movie row, and any other model gets the live
 * layout. Rows report taps through onClickCallback and focus through onFocusCallback, tagged with
 * a stream type and an id read from the model at the row's current adapter position. Partial
 * updates reuse the bound views: payload 100 redraws only the favourite marker, and payload 300
 * sends the focus callback again. Whenever the first row is bound, its height is sent to
 * onUpdateLayoutParam.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvobex.easy.player.R
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import app.databinding.RowHomeLivetvBinding
import app.databinding.RowHomeMovieBinding
import app.extensions.orEmpty
import app.extensions.setScaledWidth

class VodDashAdapter(
    private val vodList: List<BaseModel>,
    private val isMobile: Boolean,
    private val onClickCallback: (PSStreamType, BaseModel) -> Unit,
    private val onFocusCallback: (PSStreamType, String, BaseModel) -> Unit,
    private val onUpdateLayoutParam: (height: Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val tag = VodDashAdapter::class.java.simpleName

    companion object {
        private const val TYPE_LIVE = 0
        private const val TYPE_MOVIE = 1
    }

    override fun getItemCount(): Int = vodList.size

    /**
     * A model other than VodModel, SeriesModel or LiveChannelModel gets a live row, but
     * LiveTvHolder.bind fills in content only for a LiveChannelModel.
     */
    override fun getItemViewType(position: Int): Int {
        return when (vodList[position]) {
            is VodModel -> TYPE_MOVIE
            is SeriesModel -> TYPE_MOVIE
            is LiveChannelModel -> TYPE_LIVE
            else -> TYPE_LIVE
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // Posting defers the read until the row has been laid out. This runs on both full and
        // partial binds of position 0.
        if (position == 0) holder.itemView.post { onUpdateLayoutParam(holder.itemView.height) }
        when {
            // full bind
            payloads.isEmpty() -> {
                // Forwards to the two-argument onBindViewHolder, which runs the holder's full
                // bind.
                super.onBindViewHolder(holder, position, payloads)
            }

            // favourite
            payloads[0] == 100 -> {
                if (holder is MovieHolder) {
                    holder.updateFavourite(vodList[position])
                } else if (holder is LiveTvHolder) {
                    holder.updateFavourite(vodList[position])
                }

            }

            // epg refresh
            payloads[0] == 300 -> {
                if (holder is MovieHolder) {
                    holder.notifyFocused(vodList[position])
                } else if (holder is LiveTvHolder) {
                    // Live rows send the focus callback again with the EPG channel id, and movie
                    // rows with the stream or series id. Neither call moves focus.
                    holder.refreshEpgFocus(vodList[position])
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_LIVE -> {
                val binding = RowHomeLivetvBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                LiveTvHolder(binding)
            }

            TYPE_MOVIE -> {
                val binding =
                    RowHomeMovieBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MovieHolder(binding)
            }

            else -> {
                val binding =
                    RowHomeMovieBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MovieHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MovieHolder) {
            holder.bind(position, vodList[position])
        } else if (holder is LiveTvHolder) {
            holder.bind(position, vodList[position])
        }
    }

    inner class LiveTvHolder(val binding: RowHomeLivetvBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, item: BaseModel) {
            // The left and right edge views appear only on the first and last rows; itemCount here
            // is the outer adapter's count.
            binding.viewLeft.isVisible = (position == 0)
            binding.viewRight.isVisible = (position == itemCount - 1)

            if (isMobile) applyArrowMargins()

            if (item is LiveChannelModel) {
                // Looks up the model by absoluteAdapterPosition at tap time instead of capturing
                // item, so it follows the row if positions shift. A non-channel model at that
                // position is ignored.
                binding.rootLayout.setOnClickListener {
                    (vodList[absoluteAdapterPosition] as? LiveChannelModel)?.let { liveModel ->
                        onClickCallback(PSStreamType.LIVE, liveModel)
                    }
                }

                binding.rootLayout.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        (vodList[absoluteAdapterPosition] as? LiveChannelModel)?.let { liveModel ->
                            liveModel.stream_id?.let {
                                onFocusCallback(PSStreamType.LIVE, it, liveModel)
                            }
                        }
                    }
                }

                binding.imgFavoriteHomeLivetv.isVisible = item.favourite
                Glide.with(binding.imgChannel).load(item.stream_icon).placeholder(R.drawable.ic_loader_livetv).into(binding.imgChannel)
                binding.txtChannelNo.text = item.num.toString()
                binding.txtChannelName.text = item.name.orEmpty()
                // Marks the channel name selected while the row has focus. On gaining focus, it
                // reports the channel's epg_channel_id; a channel with no EPG id reports nothing.
                binding.rootLayout.setOnFocusChangeListener { _, hasFocus ->
                    binding.txtChannelName.isSelected = hasFocus
                    if (hasFocus) {
                        if (vodList[absoluteAdapterPosition] is LiveChannelModel) {
                            (vodList[absoluteAdapterPosition] as LiveChannelModel).epg_channel_id?.let {
                                onFocusCallback.invoke(PSStreamType.LIVE, it, vodList[absoluteAdapterPosition] as LiveChannelModel)
                            }
                        }
                    }
                }
            }
        }

        fun refreshEpgFocus(item: BaseModel) {
            // Sends the same callback the focus listener sends for a live channel, without needing
            // a focus change.
            if (item is LiveChannelModel) item.epg_channel_id?.let { onFocusCallback(PSStreamType.LIVE, it, item) }
        }

        fun updateFavourite(item: BaseModel) {
            if (item is LiveChannelModel) binding.imgFavoriteHomeLivetv.isVisible = item.favourite
        }

        /**
         * Called from bind only when isMobile; gives both edge views a scaled width of 30.
         */
        fun applyArrowMargins() {
            binding.viewLeft.setScaledWidth(30)
            binding.viewRight.setScaledWidth(30)
        }
    }


    inner class MovieHolder(val binding: RowHomeMovieBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, item: BaseModel) {
            binding.viewLeftMovie.isVisible = (position == 0)
            binding.viewRightMovie.isVisible = (position == itemCount - 1)

            if (isMobile) applyArrowMargins()

            // Tries VodModel first, then SeriesModel. The elvis reaches the series cast only when
            // the model is not a VodModel, because the let around onClickCallback returns Unit.
            binding.frameLayoutHomeMovie.setOnClickListener {
                (vodList[absoluteAdapterPosition] as? VodModel)?.let { vodModel ->
                    onClickCallback(PSStreamType.VOD, vodModel)
                } ?: (vodList[absoluteAdapterPosition] as? SeriesModel)?.let { seriesModel ->
                    onClickCallback(PSStreamType.SERIES, seriesModel)
                }
            }

            // VOD rows report stream_id and series rows report series_id; a null id reports
            // nothing. For a VodModel with a null stream_id, the elvis tries the series cast,
            // which fails.
            binding.frameLayoutHomeMovie.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {

                    (vodList[absoluteAdapterPosition] as? VodModel)?.let { vodModel ->
                        vodModel.stream_id?.let {
                            onFocusCallback(PSStreamType.VOD, it, vodModel)
                        }
                    } ?: (vodList[absoluteAdapterPosition] as? SeriesModel)?.let { seriesModel ->
                        seriesModel.series_id?.let {
                            onFocusCallback(PSStreamType.SERIES, it, seriesModel)
                        }
                    }
                }
            }

            // Movies load stream_icon and series load cover, each with its own placeholder. For
            // any other model, the favourite marker and image keep whatever this holder last
            // showed.
            if (item is VodModel) {
                binding.imgFavoriteHomeMovie.isVisible = item.favourite
                Glide.with(binding.imgIcon).load(item.stream_icon).placeholder(R.drawable.ic_loader_movie).into(binding.imgIcon)
            } else if (item is SeriesModel) {
                binding.imgFavoriteHomeMovie.isVisible = item.favourite
                Glide.with(binding.imgIcon).load(item.cover).placeholder(R.drawable.ic_loader_series).into(binding.imgIcon)
            }
        }

        /**
         * Repeats the focus listener's callback for the given item, taking the model as an
         * argument instead of reading it by adapter position.
         */
        fun notifyFocused(item: BaseModel) {
            if (item is VodModel) {
                item.stream_id?.let {
                    onFocusCallback(PSStreamType.VOD, it, item)
                }
            } else if (item is SeriesModel) {
                item.series_id?.let {
                    onFocusCallback(PSStreamType.SERIES, it, item)
                }
            }
        }

        fun updateFavourite(item: BaseModel) {
            if (item is VodModel) {
                binding.imgFavoriteHomeMovie.isVisible = item.favourite
            } else if (item is SeriesModel) {
                binding.imgFavoriteHomeMovie.isVisible = item.favourite
            }
        }

        fun applyArrowMargins() {
            binding.viewLeftMovie.setScaledWidth(30)
            binding.viewRightMovie.setScaledWidth(30)
        }
    }

}
