/*
 * Shows a list of live channels, VOD items and series as focusable rows, and reports focus and
 * clicks back through two callbacks. Each callback gets the position, an id string and the item.
 * The id is stream_id for live and VOD items and series_id for series. The adapter keeps a
 * selected position that stays highlighted after focus leaves its row. Partial updates come in as
 * integer payloads, which a holder turns into highlight, focus, favourite-refresh or callback
 * actions. Items of any other BaseModel type are laid out with no text set and never fire a
 * callback.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowChannelBinding
import app.extensions.orEmpty
import app.extensions.setTextSizeValue
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.alletec.player.common.FocusScaleListener

/**
 * selectedPosition starts at -1, which matches no row because positions start at 0. The callbacks
 * are skipped when the item's id is null.
 */
class ChannelListAdapter(
    private val context: Context,
    var channelList: ArrayList<BaseModel>,
    private val isMobile: Boolean,
    private val onViewFocus: (Int, String, BaseModel) -> Unit,
    private val onViewClick: (Int, String, BaseModel) -> Unit
) : RecyclerView.Adapter<ChannelListAdapter.ChannelViewHolder>() {

    // ── Selection state ───────────────────────────────────────────────────
    var selectedPosition = -1

    // ── Constants ─────────────────────────────────────────────────────────
    companion object {
        /**
         * Focused rows scale to 1.05 on both axes and return to 1.0 when focus leaves.
         */
        private const val FOCUS_SCALE_X            = 1.05f
        private const val FOCUS_SCALE_Y            = 1.05f
        private const val DEFAULT_SCALE            = 1.0f
        private const val TEXT_SIZE_SP             = 12

        // payload keys
        private const val PAYLOAD_HIGHLIGHT               = 100
        /**
         * Payload keys are plain Ints, matched by equality in the payload onBindViewHolder.
         */
        private const val PAYLOAD_DEHIGHLIGHT             = 200
        private const val PAYLOAD_NOTIFY                  = 300
        private const val PAYLOAD_FOCUS_FIRST             = 400
        private const val PAYLOAD_FOCUS_ONLY_VISIBILITY   = 500
        private const val PAYLOAD_FOCUS_AND_CLICK         = 600
        private const val PAYLOAD_UPDATE_FAV              = 700
        private const val PAYLOAD_CLICK                   = 800
        private const val PAYLOAD_SELECT                  = 900
        private const val PAYLOAD_FOCUS_CHANNEL           = 1000
    }

    override fun getItemCount(): Int = channelList.size

    /**
     * A full bind redraws the row and attaches fresh listeners, so a recycled holder never keeps a
     * listener from an earlier position.
     */
    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        holder.bindData(position)

        // The focus and click handlers read the holder's current adapter position when they run,
        // not the position captured at bind time.
        holder.binding.rootContainer.setOnFocusChangeListener { view, hasFocus ->
            handleFocusChange(holder, view, hasFocus)
        }

        holder.binding.rootContainer.setOnClickListener { view ->
            handleClick(holder, view)
        }
    }

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int, payloads: List<Any>) {
        // With no payload, the base class falls back to the full two-argument bind, which also
        // attaches the listeners.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        // Only the first payload is used, and an unknown value does nothing. For example, a
        // notifyItemChanged(pos, 700) call redraws only the favourite icon of that row.
        when (payloads[0]) {
            PAYLOAD_HIGHLIGHT               -> holder.setHighlighted(true)
            PAYLOAD_DEHIGHLIGHT             -> holder.setHighlighted(false)
            PAYLOAD_NOTIFY                  -> holder.requestItemFocus()
            PAYLOAD_FOCUS_FIRST             -> holder.notifyFirstItem()
            PAYLOAD_FOCUS_ONLY_VISIBILITY   -> holder.refreshFocus(position, true)
            PAYLOAD_FOCUS_AND_CLICK         -> holder.refreshFocus(position, false)
            PAYLOAD_UPDATE_FAV              -> holder.updateFavorite(position)
            PAYLOAD_CLICK                   -> holder.dispatchClick(position)
            PAYLOAD_SELECT                  -> holder.selectItem(position)
            PAYLOAD_FOCUS_CHANNEL           -> holder.focusChannel(position)
        }
    }

    /**
     * attachToParent is false because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RowChannelBinding.inflate(inflater, parent, false)
        return ChannelViewHolder(binding)
    }

    private fun handleFocusChange(holder: ChannelViewHolder, view: View, hasFocus: Boolean) {
        val position = holder.absoluteAdapterPosition
        if (hasFocus) {
            holder.setHighlighted(true)
            FocusScaleListener.animateScaleX(holder.binding.rootContainer, FOCUS_SCALE_X)
            FocusScaleListener.animateScaleY(holder.binding.rootContainer, FOCUS_SCALE_Y)

            // The focus callback fires only on gaining focus, so moving between rows reports each
            // newly focused item once.
            when (val item = channelList[position]) {
                is LiveChannelModel -> item.stream_id?.let { onViewFocus.invoke(position, it, channelList[position]) }
                is VodModel         -> item.stream_id?.let { onViewFocus.invoke(position, it, channelList[position]) }
                is SeriesModel      -> item.series_id?.let { onViewFocus.invoke(position, it, channelList[position]) }
            }
        } else {
            // When a row loses focus, it stays highlighted only if it is the selected row. With
            // selectedPosition 3, row 3 keeps its highlight and row 5 loses it.
            holder.setHighlighted(position == selectedPosition)
            FocusScaleListener.animateScaleX(holder.binding.rootContainer, DEFAULT_SCALE)
            FocusScaleListener.animateScaleY(holder.binding.rootContainer, DEFAULT_SCALE)
        }
    }

    /**
     * A click triggers onViewClick with the same id rule that focus uses.
     */
    private fun handleClick(holder: ChannelViewHolder, view: View) {
        val position = holder.absoluteAdapterPosition

        when (val item = channelList[position]) {
            is LiveChannelModel -> item.stream_id?.let { onViewClick.invoke(position, it, channelList[position]) }
            is VodModel         -> item.stream_id?.let { onViewClick.invoke(position, it, channelList[position]) }
            is SeriesModel      -> item.series_id?.let { onViewClick.invoke(position, it, channelList[position]) }
        }
    }

    inner class ChannelViewHolder(val binding: RowChannelBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Every field is set on each bind because recycled views keep the visibility and text of
         * their previous item.
         */
        fun bindData(position: Int) {
            // The mobile style is applied on each bind and never reverted. isMobile is fixed for
            // the adapter, so every row gets the same style.
            if (isMobile) {
                showMobileStyle()
            }

            // This restores the persistent selection highlight after recycling, separately from
            // focus.
            setHighlighted(position == selectedPosition)

            when (val item = channelList[position]) {
                is LiveChannelModel -> {
                    // `== true` treats a null flag as false, which hides the icon.
                    binding.imgFavoriteInRow.visibility = if (item.favourite == true) View.VISIBLE else View.GONE
                    binding.imgLockInRow.visibility = if (item.parental_control == true) View.VISIBLE else View.GONE
                    binding.txtChannelName.text = item.name.orEmpty()
                    binding.txtChannelNo.text = item.num.toString()
                }
                is VodModel -> {
                    binding.imgFavoriteInRow.visibility = if (item.favourite == true) View.VISIBLE else View.GONE
                    binding.imgLockInRow.visibility = if (item.parental_control == true) View.VISIBLE else View.GONE
                    binding.txtChannelName.text = item.name.orEmpty()
                    binding.txtChannelNo.text = item.num.toString()
                }
                is SeriesModel -> {
                    binding.imgFavoriteInRow.visibility = if (item.favourite == true) View.VISIBLE else View.GONE
                    binding.imgLockInRow.visibility = if (item.parental_control == true) View.VISIBLE else View.GONE
                    binding.txtChannelName.text = item.name.orEmpty()
                    binding.txtChannelNo.text = item.num.toString()
                }
            }
        }

        /**
         * The highlight is the root view's selected state, which selector backgrounds can react
         * to.
         */
        fun setHighlighted(isSelected: Boolean) {
            binding.rootContainer.isSelected = isSelected
        }

        fun requestItemFocus() {
            binding.rootContainer.requestFocus()
        }

        /**
         * Whichever holder receives this payload, it reports item 0 to onViewFocus. The list must
         * not be empty.
         */
        fun notifyFirstItem() {
            when (val item = channelList[0]) {
                is LiveChannelModel -> item.stream_id?.let { onViewFocus.invoke(0, it, channelList[0]) }
                is VodModel         -> item.stream_id?.let { onViewFocus.invoke(0, it, channelList[0]) }
                is SeriesModel      -> item.series_id?.let { onViewFocus.invoke(0, it, channelList[0]) }
            }
        }

        /**
         * PAYLOAD_FOCUS_ONLY_VISIBILITY passes true and requests focus first.
         * PAYLOAD_FOCUS_AND_CLICK passes false. Both highlight the row and call onViewClick.
         */
        fun refreshFocus(position: Int, requestFocus: Boolean) {
            if (requestFocus) binding.rootContainer.requestFocus()
            setHighlighted(true)

            when (val item = channelList[position]) {
                is VodModel         -> item.stream_id?.let { onViewClick.invoke(position, it, channelList[position]) }
                is SeriesModel      -> item.series_id?.let { onViewClick.invoke(position, it, channelList[position]) }
                is LiveChannelModel -> item.stream_id?.let { onViewClick.invoke(position, it, channelList[position]) }
            }
        }

        /**
         * Only the favourite icon is refreshed, which avoids a full rebind.
         */
        fun updateFavorite(position: Int) {
            when (val item = channelList[position]) {
                is LiveChannelModel -> binding.imgFavoriteInRow.visibility = if (item.favourite == true) View.VISIBLE else View.GONE
                is VodModel         -> binding.imgFavoriteInRow.visibility = if (item.favourite == true) View.VISIBLE else View.GONE
                is SeriesModel      -> binding.imgFavoriteInRow.visibility = if (item.favourite == true) View.VISIBLE else View.GONE
            }
        }

        /**
         * This sends a click through onViewClick without touching focus or highlight.
         */
        fun dispatchClick(position: Int) {
            when (val item = channelList[position]) {
                is VodModel         -> item.stream_id?.let { onViewClick.invoke(position, it, channelList[position]) }
                is SeriesModel      -> item.series_id?.let { onViewClick.invoke(position, it, channelList[position]) }
                is LiveChannelModel -> item.stream_id?.let { onViewClick.invoke(position, it, channelList[position]) }
            }
        }

        /**
         * Shows the mobile background and passes 12 to setTextSizeValue for both text fields.
         */
        fun showMobileStyle() {
            binding.viewBgChannelMobile.visibility = View.VISIBLE
            binding.txtChannelNo.setTextSizeValue(TEXT_SIZE_SP)
            binding.txtChannelName.setTextSizeValue(TEXT_SIZE_SP)
        }

        /**
         * Highlights the row and reports it through onViewFocus, without requesting focus or
         * changing selectedPosition.
         */
        fun selectItem(position: Int) {
            setHighlighted(true)
            when (val item = channelList[position]) {
                is LiveChannelModel -> item.stream_id?.let { onViewFocus.invoke(position, it, channelList[position]) }
                is VodModel         -> item.stream_id?.let { onViewFocus.invoke(position, it, channelList[position]) }
                is SeriesModel      -> item.series_id?.let { onViewFocus.invoke(position, it, channelList[position]) }
            }
        }

        fun focusChannel(position: Int) {
            binding.rootContainer.requestFocus()
            setHighlighted(true)
            // Only live channels fire onViewClick here. VOD and series rows just take focus and
            // highlight.
            when (channelList[position]) {
                is LiveChannelModel -> {
                    val item = channelList[position] as LiveChannelModel
                    item.stream_id?.let { onViewClick.invoke(position, it, channelList[position]) }
                }
                else -> {}
            }
        }
    }
}
