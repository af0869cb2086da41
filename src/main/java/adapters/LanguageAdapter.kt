/*
 * Lists languages with the current one highlighted and passes a tapped language to onClick; only
 * when fromSplash is true does a tap also move the highlight. selectedPosition is shared between
 * full binds, which set it from currentLanguage, and updateSelection, which uses it to find the
 * row to clear. Highlight moves travel as payloads, so only the two rows involved toggle
 * isSelected, without a full rebind.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LanguageRowBinding
import com.alletec.player.models.LanguageModel

class LanguageAdapter(
    private val fromSplash: Boolean,
    private val currentLanguage: String,
    private val languageList: ArrayList<LanguageModel>,
    private val onClick: (languageModel: LanguageModel) -> Unit
) : RecyclerView.Adapter<LanguageAdapter.LanguageHolder>() {

    /**
     * Stays NO_POSITION until a row matching currentLanguage is bound or a row is tapped on the
     * splash path.
     */
    var selectedPosition = RecyclerView.NO_POSITION
    override fun getItemCount(): Int {
        return languageList.size
    }

    override fun onBindViewHolder(holder: LanguageHolder, position: Int) {

        holder.bind(position,languageList[position])
    }

    override fun onBindViewHolder(
        holder: LanguageHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {

        // An empty payload list goes through super, which runs the two-argument onBindViewHolder
        // for a full bind. A payload other than 100 or 200 leaves the row as it is.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Payload 100 marks the row as selected, 200 as deselected
            when (payloads[0]) {
                100 -> {
                    holder.setSelected(true)
                }
                200 -> {
                    holder.setSelected(false)
                }
            }

        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageHolder {
        return LanguageHolder(
            LanguageRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    /**
     * Selecting row 5 while row 2 is selected sends 200 to row 2, records 5 and sends 100 to row
     * 5; selecting the row that is already selected sends nothing.
     */
    fun updateSelection(position: Int) {
        val prevSelection = selectedPosition
        if (prevSelection != position) {
            notifyItemChanged(prevSelection, 200)
            selectedPosition = position
            notifyItemChanged(position, 100)
        }
    }

    inner class LanguageHolder(val binding: LanguageRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position:Int,languageModel: LanguageModel) {
            // A full bind takes the highlight from currentLanguage, not from selectedPosition, so
            // a rebound row shows the language the adapter was built with.
            if (languageModel.languageCode == currentLanguage) {
                selectedPosition=position
                binding.layoutContainer.isSelected = true
            }else{
                binding.layoutContainer.isSelected=false
            }
            binding.layoutContainer.isSelected = languageModel.languageCode == currentLanguage
            binding.txtLanguageTitle.text = languageModel.languageName
            binding.layoutContainer.setOnClickListener {
                val position = absoluteAdapterPosition
                onClick(languageList[position])
                if(fromSplash)
                    updateSelection(position)
            }
        }
        fun setSelected(selected :Boolean){
            binding.layoutContainer.isSelected = selected
        }
    }

}
