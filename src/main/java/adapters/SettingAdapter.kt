/*
 * Shows a settings menu whose entries are integer keys; each key indexes AppConstants arrays for a
 * title and an icon, and the chosen key is reported through onClickListener. One row is selected
 * at a time. Clicks and selectItem send a deselect payload to the old row and a select payload to
 * the new one, so only selection and focus change and no full rebind happens. A focused row is
 * scaled up slightly, and on mobile each row gets a divider and fixed scaled sizes.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowSettingBinding
import app.extensions.scaleHeight
import app.extensions.setScaledSize
import app.extensions.setTextSizeValue
import com.alletec.player.common.applyScaleX
import com.alletec.player.common.applyScaleY
import com.alletec.player.utils.AppConstants

class SettingAdapter(
    private val context: Context,
    private val isMobile: Boolean,
    private val settingList: ArrayList<Int>,
    private val onFocusListener: (Int) -> Unit,
    private val onClickListener: (Int) -> Unit
) : RecyclerView.Adapter<SettingAdapter.SettingHolder>() {

    /**
     * -1 means no row has been selected yet. The value is an adapter position, not a setting key.
     */
    private var selectedIndex = -1

    override fun getItemCount(): Int = settingList.size

    override fun onBindViewHolder(holder: SettingHolder, position: Int) {
        // bind receives the list value, not the adapter position, and that value is then used to
        // index the resource arrays.
        holder.bind(settingList[position])
    }

    // Payloads: 100 = select, 200 = deselect, 300 = select and focus, 400 = select and focus
    override fun onBindViewHolder(holder: SettingHolder, position: Int, payloads: MutableList<Any>) {
        // Only the first payload is read, and any other value leaves the row unchanged.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else if (payloads[0] == 100){
            holder.setSelectedState(true)
        } else if (payloads[0] == 200) {
            holder.setSelectedState(false)
        } else if (payloads[0] == 300) {
            holder.focusItem()
        } else if (payloads[0] == 400) {
            holder.selectAndFocus()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingHolder {
        return SettingHolder(RowSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class SettingHolder(val binding: RowSettingBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The parameter is a setting key, so every value in settingList must be a valid index into
         * both resource arrays; for example, a list of 0 and 3 shows the first and fourth title
         * and icon. Selection, by contrast, compares the holder's adapter position.
         */
        fun bind(position: Int) {
            if (isMobile) applyMobileLayout()
            setSelectedState(absoluteAdapterPosition == selectedIndex)
            binding.txtTitle.text = context.resources.getString(AppConstants.SETTING_TITLE_RES_IDS[position])
            binding.imgIcon.setImageResource(AppConstants.SETTING_ICON_RES_IDS[position])

            binding.layoutContainer.setOnClickListener {
                // Clicking the row that is already selected does nothing and does not report it
                // again.
                if (selectedIndex != absoluteAdapterPosition) {
                    notifyItemChanged(selectedIndex, 200)
                    selectedIndex = absoluteAdapterPosition
                    notifyItemChanged(selectedIndex, 100)
                    // The listener receives the setting key, not the row position.
                    onClickListener(settingList[absoluteAdapterPosition])
                }
            }

            // Focus only scales the row to 105 percent and back, and it leaves the selection
            // alone.
            binding.layoutContainer.setOnFocusChangeListener { _, hasFocus ->
                binding.layoutContainer.applyScaleX(if (hasFocus) 1.05f else 1.0f)
                binding.layoutContainer.applyScaleY(if (hasFocus) 1.05f else 1.0f)
            }
        }

        /**
         * This has the same effect as selectAndFocus: both set the selected flag and request
         * focus.
         */
        fun focusItem() {
            setSelectedState(true)
            binding.layoutContainer.requestFocus()
        }

        fun applyMobileLayout(){
            binding.viewDivider.visibility = View.VISIBLE
            (binding.layoutContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
                height = 130.scaleHeight()
            }
            binding.imgIcon.setScaledSize(60)
            binding.txtTitle.setTextSizeValue(14)
        }

        fun setSelectedState(state: Boolean) {
            binding.layoutContainer.isSelected = state
        }

        fun selectAndFocus() {
            binding.layoutContainer.isSelected = true
            binding.layoutContainer.requestFocus()
        }
    }

    /**
     * This moves the selection from code just as a click does, but it also focuses the new row
     * through payload 400 and reports its key. Passing the current index does nothing. index is an
     * adapter position and must lie within the list.
     */
    fun selectItem(index: Int) {
        if (selectedIndex != index) {
            notifyItemChanged(selectedIndex, 200)
            selectedIndex = index
            notifyItemChanged(selectedIndex, 400)
            onClickListener(settingList[index])
        }
    }
}
