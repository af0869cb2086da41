/*
 * Shows a fixed list of category rows, each backed by a live, VOD, series or custom entry, and
 * reports the tapped entry through onCategoryClick. The list is read by position and is never
 * changed or notified by the adapter, so a caller that alters it must notify the change itself.
 * Each bind applies the mobile sizing, wires click and focus handling, and then fills the row
 * according to the entry's runtime type. The row that matches currentCategory is drawn selected,
 * and currentCategory is fixed for the adapter's life.
 */
package adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowCategoryBinding
import app.extensions.orEmpty
import app.extensions.orUncategorized
import app.extensions.setScaledHeight
import app.extensions.setScaledSize
import app.extensions.setTextSizeValue
import com.dorvobex.easy.player.R
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.alletec.player.models.CustomModel

/**
 * currentCategory is compared with category_id for the SDK models but with title for CustomModel,
 * so it must hold whichever form the entries in the list use.
 */
class CategoryAdapter(
    private val mActivity: Activity,
    private val isMobile: Boolean,
    private val categoryList: ArrayList<BaseModel>,
    private val currentCategory: String,
    private val onCategoryClick: (BaseModel) -> Unit
) : RecyclerView.Adapter<CategoryAdapter.CategoryHolder>() {

    override fun getItemCount(): Int = categoryList.size

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder {
        // The row is inflated with attachToParent false because RecyclerView attaches it itself.
        return CategoryHolder(RowCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class CategoryHolder(val binding: RowCategoryBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(index: Int) {
            applyMobileLayout()
            // The click listener reads absoluteAdapterPosition at click time instead of capturing
            // index, so a recycled or shifted holder reports the entry it currently shows.
            binding.rootContainer.setOnClickListener { onCategoryClick(categoryList[absoluteAdapterPosition]) }
            // Losing focus sets isSelected to false even on the current category's row, and that
            // highlight only comes back when the row is bound again.
            binding.rootContainer.setOnFocusChangeListener { view, hasFocus ->
                view.isSelected = hasFocus
                if (view is TextView) {
                    view.isSelected = view.text == categoryList
                }
            }
            // An entry of any other runtime type matches no branch, so the row keeps whatever
            // text, count and lock state its previous binding left.
            val item = categoryList[index]
            // The three SDK branches set the same four views in the same way, so a new field has
            // to be added to each of them.
            if (item is LiveChannelModel) {
                binding.rootContainer.isSelected = item.category_id == currentCategory
                binding.txtCategoryName.text = item.category_name.orUncategorized()
                binding.imgLockCategory.visibility = if (item.parental_control) View.VISIBLE else View.GONE
                binding.txtCategoryCount.text = item.channel_count_per_group.toString().orEmpty()
            } else if (item is VodModel) {
                binding.rootContainer.isSelected = item.category_id == currentCategory
                binding.txtCategoryName.text = item.category_name.orUncategorized()
                binding.imgLockCategory.visibility = if (item.parental_control) View.VISIBLE else View.GONE
                binding.txtCategoryCount.text = item.channel_count_per_group.toString().orEmpty()
            } else if (item is SeriesModel) {
                binding.rootContainer.isSelected = item.category_id == currentCategory
                binding.txtCategoryName.text = item.category_name.orUncategorized()
                binding.imgLockCategory.visibility = if (item.parental_control) View.VISIBLE else View.GONE
                binding.txtCategoryCount.text = item.channel_count_per_group.toString().orEmpty()
            } else if (item is CustomModel) {
                // Custom entries are matched by title, so for them currentCategory holds the
                // English title, such as "Favorites".
                binding.rootContainer.isSelected = item.title == currentCategory
                binding.imgLockCategory.visibility = View.GONE
                binding.txtCategoryCount.text = item.count.orEmpty()
                // Only Favorites, Recently Added and All get localized strings. Any other title
                // shows the fixed text Uncategorized rather than its own title.
                binding.txtCategoryName.text = when (item.title) {
                    "Favorites" -> mActivity.resources.getString(R.string.favorites)
                    "Recently Added" -> mActivity.resources.getString(R.string.recently_added)
                    "All" -> mActivity.resources.getString(R.string.all)
                    else -> "Uncategorized"
                }
            }

        }

        /**
         * This only shrinks the row when isMobile is true and never restores the larger sizes,
         * which holds because isMobile stays fixed for each adapter.
         */
        fun applyMobileLayout() {
            if (isMobile) {
                binding.rootContainer.setScaledHeight( 90)
                binding.imgLockCategory.setScaledSize(40)
                binding.txtCategoryName.setTextSizeValue(12)
                binding.txtCategoryCount.setTextSizeValue(12)
            }
        }

    }
}
