/*
 * Lists LiveChannelModel, VodModel or SeriesModel categories, each row with a parental-control
 * icon. A full bind fills the name, count and icon state from the model. A click reports the model
 * to onClick, flips its parental_control flag in place, and posts a payload update that refreshes
 * only the icon. Because the list is held by reference, the flipped flag is visible to whatever
 * else holds those model objects.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import app.databinding.RowParentalControlCategoryBinding
import app.extensions.orUncategorized

import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

class ParentalCategoryAdapter(
    private val categoryList: List<BaseModel>,
    val onClick: (BaseModel) -> Unit
) : RecyclerView.Adapter<ParentalCategoryAdapter.ParentalCategoryViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParentalCategoryViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = RowParentalControlCategoryBinding.inflate(layoutInflater,parent,false)
        return ParentalCategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ParentalCategoryViewHolder, position: Int) {
        holder.bind(position,categoryList[position])
    }

    override fun onBindViewHolder(
        holder: ParentalCategoryViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Any payload other than SELECT_PAYLOAD leaves the row as it is, and only the first
        // payload is checked.
        if (payloads.isEmpty())
            super.onBindViewHolder(holder, position, payloads)
        else if (payloads[0] == SELECT_PAYLOAD){
            holder.updateParentalState(position)
        }
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    inner class ParentalCategoryViewHolder(val binding: RowParentalControlCategoryBinding) : RecyclerView.ViewHolder(binding.root){

        fun bind(position: Int, baseModel: BaseModel) {

            // The viewTopMargin view is shown only on the last row, since itemCount is the size of
            // categoryList.
            binding.viewTopMargin.isVisible = position == itemCount - 1
            // The three model types are handled the same way; any other BaseModel subtype sets
            // none of these three views.
            if (baseModel is LiveChannelModel){
                binding.apply {
                    txtPCCategoryName.text = baseModel.category_name.orUncategorized()
                    txtPCCategoryCount.text = "${baseModel.channel_count_per_group}"
                    icon.isSelected = baseModel.parental_control
                }
            }
            else if (baseModel is VodModel){
                binding.apply {
                    txtPCCategoryName.text = baseModel.category_name.orUncategorized()
                    txtPCCategoryCount.text = "${baseModel.channel_count_per_group}"
                    icon.isSelected = baseModel.parental_control
                }
            }
            else if (baseModel is SeriesModel){
                binding.apply {
                    txtPCCategoryName.text = baseModel.category_name.orUncategorized()
                    txtPCCategoryCount.text = "${baseModel.channel_count_per_group}"
                    icon.isSelected = baseModel.parental_control
                }
            }
            // The row's focus state is copied onto the selected state of the name text.
            binding.root.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                binding.txtPCCategoryName.isSelected = hasFocus
            }
            binding.root.setOnClickListener {
                // The position is read at click time so that a row that has moved still toggles
                // the right model.
                val absoluteAdapterPosition = absoluteAdapterPosition
                val model = categoryList[absoluteAdapterPosition]
                // onClick runs before the flag flips, so it sees the old value. Example: a
                // category with parental_control false is reported with false, then its flag
                // becomes true and its icon is redrawn as selected.
                onClick(model)
                when(model){
                    is LiveChannelModel -> {
                        model.parental_control = !model.parental_control
                    }
                    is VodModel -> {
                        model.parental_control = !model.parental_control
                    }
                    is SeriesModel -> {
                        model.parental_control = !model.parental_control
                    }
                }
                // This payload makes the adapter redraw only the icon through updateParentalState,
                // not the whole row.
                notifyItemChanged(absoluteAdapterPosition, SELECT_PAYLOAD)
            }
        }

        /**
         * Reads the flag again from categoryList at this position and shows it on the icon.
         */
        fun updateParentalState(position: Int) {
            when (val model = categoryList[position]){
                is LiveChannelModel -> {
                    binding.icon.isSelected = model.parental_control
                }
                is VodModel -> {
                    binding.icon.isSelected = model.parental_control
                }
                is SeriesModel -> {
                    binding.icon.isSelected = model.parental_control
                }
            }
        }
    }

    companion object{
        private const val SELECT_PAYLOAD = 100
    }
}
