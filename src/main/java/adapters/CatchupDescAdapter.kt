/*
 * Shows catch-up programmes as rows with a title and a start-stop time, and reports each clicked
 * programme with its position. Rows come from ListAdapter's current list. When the adapter is
 * built for mobile, every bind first resizes the row's views. A bind that carries a payload leaves
 * the row untouched, and clearSelection relies on this.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import app.databinding.RowCatchupDescBinding
import app.extensions.DateFormatter
import app.extensions.orEmpty
import app.extensions.scaleHeight
import app.extensions.scaleWidth
import app.extensions.setScaledHeight
import app.extensions.setScaledMarginEnd
import app.extensions.setTextSizeValue

class CatchupDescAdapter(private val isMobile: Boolean, val onCatchupDescClick: (CatchupShowModel, Int) -> Unit) : ListAdapter<CatchupShowModel, CatchupDescAdapter.CatchupDateHolder>(object : DiffUtil.ItemCallback<CatchupShowModel>() {
        override fun areItemsTheSame(oldItem: CatchupShowModel, newItem: CatchupShowModel): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: CatchupShowModel, newItem: CatchupShowModel): Boolean = oldItem.id == newItem.id
    }) {

    // Starts at the first row, and clearSelection resets it to the first row after notifying the
    // row it held.
    var selectedPosition: Int = 0

    // A bind with payloads is ignored, so payload notifications such as the one in clearSelection
    // do not redraw the row. A bind without payloads falls through to the full bind below.
    override fun onBindViewHolder(holder: CatchupDateHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty())
            super.onBindViewHolder(holder, position, payloads)
    }

    override fun onBindViewHolder(holder: CatchupDateHolder, position: Int) {
        holder.bind(position, currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatchupDateHolder {
        return CatchupDateHolder(RowCatchupDescBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class CatchupDateHolder(val binding: RowCatchupDescBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, dataModel: CatchupShowModel) {
            if (isMobile)
                applyMobileLayout()

            // The spacer is hidden on the first row, so it appears only between rows.
            binding.topMargin.visibility = if (position != 0) View.VISIBLE else View.GONE
            binding.catchUpDescTitle.text = dataModel.programTitle.orEmpty()
            // Both timestamps are multiplied by 1000 before formatting, so a start of 3600 is
            // passed as 3600000, and the text reads as "start - stop".
            binding.catchUpDescTime.text = String.format(
                "%s - %s",
                DateFormatter.formatTime(dataModel.start_timestamp * 1000),
                DateFormatter.formatTime(dataModel.stop_timestamp * 1000)
            )

            binding.contentLayout.setOnClickListener {
                // The position is read at click time, not taken from bind, so it stays correct
                // after rows move; a row being removed by a new list does nothing.
                val currIndex = absoluteAdapterPosition
                if (currIndex != RecyclerView.NO_POSITION) onCatchupDescClick(getItem(currIndex), currIndex)
            }

            // Focus is copied into the selected state, so a selected-state background follows the
            // focused row.
            binding.contentLayout.setOnFocusChangeListener { _, hasFocus ->
                binding.contentLayout.isSelected = hasFocus
            }
        }

        fun applyMobileLayout() {
            binding.apply {
                topMargin.setScaledHeight(12)
                catchUpDescTitle.apply {
                    setScaledHeight(110)
                    setPadding(25.scaleWidth(), 0, 250.scaleWidth(), 2.scaleHeight())
                    setTextSizeValue(11)
                }
                catchUpDescTime.apply {
                    setScaledMarginEnd(25)
                    setTextSizeValue(8)
                }
            }
        }
    }

    fun clearSelection() {
        // Payload 200 turns this into a partial bind, which onBindViewHolder skips, so the row is
        // not rebound.
        notifyItemChanged(selectedPosition, 200)
        selectedPosition = 0
    }
}
