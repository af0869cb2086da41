/*
 * Lists VPN entries as popup rows labelled with country and city, and reports the tapped entry to
 * onVpnSelect.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowPopupBinding
import com.dorvobex.purplesdk.sdkmodels.VPN

class VpnAdapter(
    private val vpnList: ArrayList<VPN>, private val onVpnSelect: (vpn: VPN) -> Unit
) : RecyclerView.Adapter<VpnAdapter.VpnHolder>() {

    inner class VpnHolder(private val binding: RowPopupBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(vpn: VPN) {
            // A VPN with country "Germany" and city "Berlin" shows as "Germany (Berlin)".
            binding.txtPopupRowTitle.text = "${vpn.country} (${vpn.city})"
            // The click reads vpnList at the holder's position at tap time, not the vpn passed to
            // bind.
            binding.rootLayout.setOnClickListener { onVpnSelect(vpnList[absoluteAdapterPosition]) }
        }

    }

    override fun getItemCount(): Int {
        return vpnList.size
    }

    override fun onBindViewHolder(holder: VpnHolder, position: Int) {
        holder.bind(vpnList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VpnHolder {
        return VpnHolder(
            RowPopupBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
