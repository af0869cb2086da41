/*
 * Shows a list of setting entries, each an index into the title and icon resource arrays in
 * AppConstants, and keeps one row highlighted. A tap on an unselected row moves the highlight with
 * two partial updates (payload 200 for the old row, 100 for the new one) and then passes the entry
 * value to onClickListener. The three-argument onBindViewHolder turns those payloads into holder
 * calls without rebinding text or icons. selectedPosition is the state that both full binds and
 * the click handler read.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alletec.player.common.animateScaleX
import com.alletec.player.common.animateScaleY
import com.alletec.player.utils.AppConstants
import app.databinding.RowSettingBinding

class SettingsAdapter(
    private val context: Context,
    private val settingList: IntArray,
    private val onFocusListener: (Int) -> Unit,
    private val onClickListener: (Int) -> Unit,
) : RecyclerView.Adapter<SettingsAdapter.SettingsHolder>() {

    /**
     * Adapter position of the highlighted row; starts at the first row and changes only in the row
     * click handler.
     */
    private var selectedPosition = 0

    override fun getItemCount(): Int = settingList.size

    override fun onBindViewHolder(holder: SettingsHolder, position: Int) {
        holder.bind(settingList[position])
    }

    override fun onBindViewHolder(
        holder: SettingsHolder, position: Int, payloads: MutableList<Any>,
    ) {
        // A payload that matches none of the three codes leaves the row untouched.
        when {
            // full bind
            payloads.isEmpty() -> {
                // The base implementation forwards to the two-argument onBindViewHolder, so a full
                // bind runs bind().
                super.onBindViewHolder(holder, position, payloads)
            }

            // selected
            payloads[0] == 100 -> {
                holder.setSelectedState(true)
            }

            // not-selected
            payloads[0] == 200 -> {
                holder.setSelectedState(false)
            }

            // focused
            payloads[0] == 300 -> {
                // Marks the row selected and requests focus, but leaves selectedPosition
                // unchanged.
                holder.requestFocusState()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsHolder {
        val binding = RowSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SettingsHolder(binding)
    }

    inner class SettingsHolder(val binding: RowSettingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Int) {
            // This compares the row position with selectedPosition, so the highlight follows the
            // selected row.
            setSelectedState(absoluteAdapterPosition == selectedPosition)

            // item must be a valid index into both AppConstants arrays; a value outside them
            // throws.
            binding.txtTitle.text = context.resources.getString(AppConstants.SETTING_TITLE_RES_IDS[item])
            binding.imgIcon.setImageResource(AppConstants.SETTING_ICON_RES_IDS[item])

            binding.layoutContainer.apply {
                setOnClickListener {
                    // Example: with row 0 selected, tapping row 2 sends 200 to row 0, sets
                    // selectedPosition to 2, sends 100 to row 2 and passes settingList[2] on.
                    // Tapping the row that is already selected does nothing.
                    if (selectedPosition != absoluteAdapterPosition) {
                        notifyItemChanged(selectedPosition, 200)
                        selectedPosition = absoluteAdapterPosition
                        notifyItemChanged(selectedPosition, 100)
                        onClickListener.invoke(settingList[absoluteAdapterPosition])
                    }
                }
                // Scales the row to 1.05 on both axes while it has focus and back to 1.0 when
                // focus leaves.
                setOnFocusChangeListener { _, hasFocus ->
                    animateScaleX(binding.layoutContainer, scale = if (hasFocus) 1.05F else 1.0F)
                    animateScaleY(binding.layoutContainer, scale = if (!hasFocus) 1.0f else 1.05f)
                }
            }
        }

        fun requestFocusState() {
            setSelectedState(true)
            binding.layoutContainer.requestFocus()
        }

        fun setSelectedState(isSelected: Boolean) {
            binding.layoutContainer.isSelected = isSelected
        }
    }

}
