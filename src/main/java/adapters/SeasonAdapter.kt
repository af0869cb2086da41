/*
 * Renders seasons submitted through ListAdapter, keeps one selected row index, and reports the
 * chosen season to onSeasonClick. DiffUtil treats seasons with the same season_number as the same
 * item and compares their contents with equals. Selection changes are sent as integer payloads, so
 * a partial rebind touches only a row's selected flag, not its whole content. Clicks move the
 * selection and report the season, and outside code can move it with setSelectedIndex,
 * resetSelection or a payload-100 notify.
 */
package adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowSeasonsBinding
import app.extensions.orEmpty
import app.extensions.scaleWidth
import com.dorvobex.easy.player.R
import com.dorvobex.purplesdk.sdkmodels.Seasons

class SeasonAdapter(
    val isMobile: Boolean,
    val mActivity: Activity,
    val onSeasonClick: (Seasons) -> Unit
) : ListAdapter<Seasons, SeasonAdapter.SeasonHolder>(
    object : DiffUtil.ItemCallback<Seasons>() {
        override fun areContentsTheSame(oldItem: Seasons, newItem: Seasons): Boolean = oldItem == newItem

        override fun areItemsTheSame(oldItem: Seasons, newItem: Seasons): Boolean =
            oldItem.season_number == newItem.season_number
    }
) {

    // This starts at 1, not 0, so the second row is drawn selected on first bind. It holds a list
    // position, not a season_number.
    private var selectedIndex = 1

    // The current row is deselected by payload before the index returns to 1. Row 1 is not
    // notified, so it only shows as selected when it is next fully bound.
    fun resetSelection() {
        notifyItemChanged(selectedIndex, 200)
        selectedIndex = 1
    }

    // This stores the index without notifying, so it takes effect on rows bound afterwards unless
    // the caller notifies them.
    fun setSelectedIndex(periodIndex: Int){
        selectedIndex = periodIndex
    }

    override fun onBindViewHolder(holder: SeasonHolder, position: Int) {
        holder.bind(position)
    }

    // Payloads: 100 = select and report the season, 200 = deselect, 300 = select
    override fun onBindViewHolder(holder: SeasonHolder, position: Int, payloads: MutableList<Any>) {
        // Only the first payload is checked, and an unknown value leaves the row unchanged.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else if (payloads[0] == 100) {
            // Payload 100 selects and reports the season but does not change selectedIndex, so the
            // index has to be kept in step through setSelectedIndex.
            holder.onSeasonSelected(position)
        } else if (payloads[0] == 200) {
            holder.setSelectedState(false)
        } else if (payloads[0] == 300){
            holder.setSelectedState(true)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeasonHolder {
        return SeasonHolder(RowSeasonsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class SeasonHolder(val binding: RowSeasonsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            if (isMobile) applyCompactLayout()

            if (!isMobile) {
                // On non-mobile layouts the edge views show only on the first and last rows. For
                // example, with 4 seasons, position 0 shows the left view and position 3 shows the
                // right one.
                binding.seasonLeftView.visibility = if (position == 0) View.VISIBLE else View.GONE
                binding.seasonRightView.visibility = if (position == itemCount - 1) View.VISIBLE else View.GONE
            }
            setSelectedState(position == selectedIndex)
            // The English word Season in the name is replaced with the localized string, and a
            // null name falls back to season-0.
            binding.seasonTitle.text = currentList[position].name?.replace("Season",mActivity.resources.getString(R.string.season))
                ?: "season-0".orEmpty()

            binding.seasonsLayout.setOnClickListener {
                // Clicking the row that is already selected, or one being removed, does nothing and
                // does not re-report the season.
                if (selectedIndex != absoluteAdapterPosition && absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    // The old row is deselected before the index moves, because notifying
                    // afterwards would send both payloads to the new row.
                    notifyItemChanged(selectedIndex, 200)
                    selectedIndex = absoluteAdapterPosition
                    notifyItemChanged(selectedIndex, 300)
                    onSeasonClick(currentList[absoluteAdapterPosition])
                }
            }

        }

        fun onSeasonSelected(index: Int) {
            setSelectedState(true)
            onSeasonClick(currentList[index])
        }

        /**
         * The title width becomes wrap-content so the row sizes to its text, with 30.scaleWidth()
         * padding on each side.
         */
        fun applyCompactLayout() {
            (binding.seasonTitle.layoutParams as ViewGroup.MarginLayoutParams).width = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.seasonTitle.textSize = 12f
            binding.seasonTitle.setPadding(30.scaleWidth(),0,30.scaleWidth(),0)
        }

        fun setSelectedState(state: Boolean) {
            binding.seasonsLayout.isSelected = state
        }
    }
}
