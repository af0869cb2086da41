/*
 * Renders programme guide entries with title, description and a start–end time, and highlights the
 * entry whose uid matches the static ShowChannelDetailActivity.currentEpgDescription. The playing
 * state is worked out only when a row is bound, so a later change to that static field shows only
 * after rows are rebound. Focus arriving on a row's content calls onEpgFocus.
 */
package adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EpgDescRowBinding
import app.extensions.DateFormatter
import app.extensions.orEmpty
import com.dorvobex.easy.player.R
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.alletec.player.activities.ShowChannelDetailActivity

class EpgDescAdapter(
    private val activity: Activity,
    private val epgList: List<EPGModelDescription>,
    private val onEpgFocus: () -> Unit
) : RecyclerView.Adapter<EpgDescAdapter.EpgDesHolder>() {

    override fun getItemCount(): Int = epgList.size

    override fun onBindViewHolder(holder: EpgDesHolder, position: Int) {
        holder.bind(epgList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpgDesHolder {
        return EpgDesHolder(
            EpgDescRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class EpgDesHolder(val binding: EpgDescRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(epgDesModel: EPGModelDescription) {
            binding.titleText.text = epgDesModel.programme_title.orEmpty()
            binding.descriptionText.text = epgDesModel.programme_desc.orEmpty()
            // Both times pass through DateFormatter.format and are joined start first with a
            // spaced hyphen.
            binding.timeText.text = String.format(
                "%s - %s",
                DateFormatter.format(epgDesModel.start_time),
                DateFormatter.format(epgDesModel.end_time)
            )
            // With no current description, no row counts as playing; otherwise only an equal uid
            // does, so if the current uid is 7, only the entry with uid 7 shows the playing label.
            val isPlaying = when {
                ShowChannelDetailActivity.currentEpgDescription == null -> false
                ShowChannelDetailActivity.currentEpgDescription!!.uid == epgDesModel.uid -> true
                else -> false
            }
            binding.playingText.visibility = when {
                isPlaying -> View.VISIBLE
                else -> View.GONE
            }
            // Title, description and time share one color rule: white for the playing row,
            // white_opacity_70 for every other row.
            binding.titleText.setTextColor(
                ResourcesCompat.getColor(
                    activity.resources, if (isPlaying)
                        R.color.white else R.color.white_opacity_70, null
                )
            )
            binding.descriptionText.setTextColor(
                ResourcesCompat.getColor(
                    activity.resources, if (isPlaying)
                        R.color.white else R.color.white_opacity_70, null
                )
            )
            binding.timeText.setTextColor(
                ResourcesCompat.getColor(
                    activity.resources, if (isPlaying)
                        R.color.white else R.color.white_opacity_70, null
                )
            )
            // Each bind sets a new listener that replaces the one left from the row's previous
            // item. The title's selected state follows focus both ways, but onEpgFocus fires only
            // when focus arrives.
            binding.contentLayout.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    onEpgFocus()

                }
                binding.titleText.isSelected = hasFocus
            }
        }
    }
}
