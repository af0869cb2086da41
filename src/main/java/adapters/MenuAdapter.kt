/*
 * Shows a fixed list of text entries as popup rows and reports the index of the tapped row to the
 * caller.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowPopupBinding

/**
 * The list is taken once and never changed here, so the item count stays fixed.
 */
class MenuAdapter(private val menuList: List<String>, private val onClickListener: (Int) -> Unit) : RecyclerView.Adapter<MenuAdapter.MenuHolder>() {

    private val tagName = MenuAdapter::class.java.simpleName

    override fun getItemCount() = menuList.size

    override fun onBindViewHolder(holder: MenuHolder, position: Int) {
        holder.bind(menuList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuHolder {
        return MenuHolder(RowPopupBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class MenuHolder(private val binding: RowPopupBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(title: String) {
            binding.apply {
                txtPopupRowTitle.text = title
                // The position is read when the row is clicked rather than when it is bound.
                rootLayout.setOnClickListener { onClickListener(absoluteAdapterPosition) }
            }
        }
    }
}
