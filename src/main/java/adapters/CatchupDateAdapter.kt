/*
 * Shows catchup date strings and tracks one selected row by its index in selectedPosition, which
 * starts at 0, so the first date is selected on the first bind. Clicks and clearSelection move the
 * selection by posting payload notifications for the old row and the new row. The payload branch
 * of onBindViewHolder then changes only the row's selected state instead of rebinding it. The date
 * of a newly clicked row is passed to onCatchupDateClick.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.databinding.RowCatchupDateBinding
import app.extensions.orEmpty
import app.extensions.setScaledHeight
import app.extensions.setTextSizeValue

import com.alletec.player.common.FocusScaleListener

/**
 * Adapter responsible for showing catchup dates.
 * This is purely a presentation-layer adapter and does not perform any data loading.
 */
class CatchupDateAdapter(
    private val isMobile: Boolean,
    val onCatchupDateClick: (String) -> Unit
) : ListAdapter<String, CatchupDateAdapter.CatchupDateViewHolder>(
    object : DiffUtil.ItemCallback<String>() {
        /**
         * Dates are compared by string value for both identity and content, so an edited date
         * counts as a removed row plus an inserted row, and two equal strings count as the same
         * item.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean =
            oldItem == newItem
    }
) {

    var selectedPosition: Int = 0

    // Resets the index to 0 and redraws row 0 so it shows as selected right away.
    fun clearSelection() {
        // The old row is notified before the index changes, so that row is redrawn as unselected.
        notifyItemChanged(selectedPosition, UNSELECT_PAYLOAD)
        selectedPosition = 0
        notifyItemChanged(selectedPosition, CLEAR_PAYLOAD)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatchupDateViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = RowCatchupDateBinding.inflate(layoutInflater, parent, false)
        return CatchupDateViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: CatchupDateViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            // Full bind when no payload is supplied.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Partial update for selection changes.
            when (payloads[0]) {
                // Only the first payload is read. SELECT_PAYLOAD resets the selection to row 0 and
                // fires the callback, CLEAR_PAYLOAD marks the row selected, and UNSELECT_PAYLOAD
                // clears it.
                SELECT_PAYLOAD -> holder.selectDate()
                UNSELECT_PAYLOAD -> holder.setSelected(false)
                CLEAR_PAYLOAD -> holder.setSelected(true)
            }
        }
    }

    override fun onBindViewHolder(holder: CatchupDateViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class CatchupDateViewHolder(
        val binding: RowCatchupDateBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            if (isMobile) {
                applyResolutionDynamicValues()
            }
            setSelected(position == selectedPosition)

            binding.txtCatchUpDate.text = currentList[position].orEmpty()

            binding.root.setOnClickListener {
                // The position is read at click time rather than taken from bind, because the row
                // may have moved since it was bound. Example: with row 0 selected, tapping row 3
                // redraws row 0 as unselected, sets selectedPosition to 3, marks row 3 selected
                // and passes currentList[3] to the callback.
                val currentPosition = absoluteAdapterPosition
                // Tapping the row that is already selected, or one being removed, does nothing and
                // does not fire the callback again.
                if (selectedPosition == currentPosition || currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener

                // Update old selected item state.
                notifyItemChanged(selectedPosition, UNSELECT_PAYLOAD)

                // Update new selected item state.
                selectedPosition = currentPosition
                notifyItemChanged(selectedPosition, CLEAR_PAYLOAD)

                onCatchupDateClick.invoke(currentList[currentPosition])
            }

            // Focus scales the row to 1.05 on both axes and returns it to 1 when focus leaves.
            binding.root.setOnFocusChangeListener { _, hasFocus ->
                FocusScaleListener.animateScaleX(binding.root, if (hasFocus) 1.05f else 1f)
                FocusScaleListener.animateScaleY(binding.root, if (hasFocus) 1.05f else 1f)
            }
        }

        /**
         * Sets selectedPosition to 0, marks this holder selected, then reports currentList[0], so
         * the list must hold at least one date.
         */
        fun selectDate() {
            selectedPosition = 0
            setSelected(true)
            onCatchupDateClick.invoke(currentList[0])
        }

        private fun applyResolutionDynamicValues() {
            binding.txtCatchUpDate.setScaledHeight(90)
            binding.txtCatchUpDate.setTextSizeValue(13)
        }

        fun setSelected(flag: Boolean) {
            binding.root.isSelected = flag
        }
    }

    companion object {
        private const val SELECT_PAYLOAD = 100
        private const val UNSELECT_PAYLOAD = 200
        private const val CLEAR_PAYLOAD = 300
    }
}
