/*
 * Lists time zone entries as text rows and passes the tapped entry to the given callback. Each row
 * shows gmtName and gmttime joined by a hyphen. The entry is looked up again from the list by the
 * holder's position when the click happens.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowPopupBinding
import com.alletec.player.models.SpinnerModel

class TimeZoneAdapter(
    private val timeZoneList: List<SpinnerModel>,
    private val onClickListener: (SpinnerModel) -> Unit
) : RecyclerView.Adapter<TimeZoneAdapter.TimeZoneViewHolder>() {

    /**
     * A log tag taken from the class's simple name.
     */
    private val TAG = TimeZoneAdapter::class.java.simpleName

    override fun getItemCount(): Int = timeZoneList.size

    override fun onBindViewHolder(holder: TimeZoneViewHolder, position: Int) {
        holder.bind(timeZoneList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeZoneViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RowPopupBinding.inflate(inflater, parent, false)
        return TimeZoneViewHolder(binding)
    }

    private fun handleItemClick(holder: TimeZoneViewHolder, view: View) {
        // Reading the position at click time keeps the reported entry correct after rows are
        // recycled.
        val clickPosition = holder.absoluteAdapterPosition
        onClickListener.invoke(timeZoneList[clickPosition])
    }

    inner class TimeZoneViewHolder(val binding: RowPopupBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(spinnerModel: SpinnerModel) {
            binding.txtPopupRowTitle.text = "${spinnerModel.gmtName}-${spinnerModel.gmttime}"
            // The listener is set again on each bind, which replaces the one from the row's
            // previous use.
            binding.rootLayout.setOnClickListener { view ->
                handleItemClick(this, view)
            }
        }
    }
}
