/*
 * Shows each DnsModel as a popup row titled with its mDnsTitle and reports the tapped model to
 * onClickListener. The row count and the click lookups both read the same fixed dnsModelList.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowPopupBinding
import com.dorvobex.purplesdk.sdkmodels.DnsModel

class DnsAdapter(
    private val dnsModelList: List<DnsModel>,
    private val onClickListener: (dnsModel: DnsModel) -> Unit
) : RecyclerView.Adapter<DnsAdapter.DnsHolder>() {

    private val tag: String = DnsAdapter::class.java.simpleName

    inner class DnsHolder(private val binding: RowPopupBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(dnsModel: DnsModel) {
            binding.txtPopupRowTitle.text = dnsModel.mDnsTitle
            // The click looks up the model at the holder's position when the tap happens, not the
            // dnsModel passed to bind, so it reports whatever sits at that index then.
            binding.rootLayout.setOnClickListener { onClickListener(dnsModelList[absoluteAdapterPosition]) }
        }

    }

    override fun getItemCount(): Int {
        return dnsModelList.size
    }

    override fun onBindViewHolder(holder: DnsHolder, position: Int) {
        holder.bind(dnsModelList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DnsHolder {
        return DnsHolder(
            RowPopupBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
