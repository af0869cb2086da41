/*
 * Shows episodes as rows with a title and a poster, and passes a tapped episode to onEpisodeClick.
 * ListAdapter diffs each submitted list through the callback below, which matches rows by id and
 * redraws a row only when its episode no longer equals the old one. isMobile picks the per-row
 * layout change: wrap-content width on mobile, edge spacers otherwise.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.databinding.EpisodeRowBinding as EpisodeItemBinding
import com.dorvobex.easy.player.R
import com.dorvobex.purplesdk.sdkmodels.Episodes

class EpisodeAdapter(
    val isMobile: Boolean,
    val onEpisodeClick: ((episodeClick: Episodes) -> Unit)
) :
    ListAdapter<Episodes, EpisodeAdapter.EpisodeHolder>(object :
        DiffUtil.ItemCallback<Episodes>() {
        override fun areContentsTheSame(oldItem: Episodes, newItem: Episodes): Boolean {
            return oldItem == newItem
        }

        /**
         * Identity is the id alone, so an episode whose fields changed but whose id did not stays
         * the same row, and equals above then decides whether it is rebound.
         */
        override fun areItemsTheSame(oldItem: Episodes, newItem: Episodes): Boolean {
            return oldItem.id == newItem.id
        }
    }) {
    override fun onBindViewHolder(holder: EpisodeHolder, position: Int) {
        holder.bind(position, currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeHolder {
        return EpisodeHolder(
            EpisodeItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class EpisodeHolder(val binding: EpisodeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, episode: Episodes) {
            if (isMobile) {
                resetWidth()
            }
            if (!isMobile) {
                // Spacers appear only at the ends: with 5 episodes, position 0 shows the left
                // spacer, position 4 shows the right one, and every other row hides both.
                binding.viewEpisodeLeft.visibility = if (position == 0) View.VISIBLE else View.GONE
                binding.viewEpisodeRight.visibility =
                    if (position == itemCount - 1) View.VISIBLE else View.GONE

            }
            binding.episodeTitle.text = episode.episodeNameTitle
            Glide.with(binding.posterImage)
                .load(episode.movie_image)
                .placeholder(R.drawable.ic_loader_series)
                .skipMemoryCache(true)
                .into(binding.posterImage)
            binding.posterImageLayout.setOnFocusChangeListener { _, hasFocus ->
                binding.episodeTitle.isSelected = hasFocus
            }
            binding.posterImageLayout.setOnClickListener {
                // The position is read at tap time and checked against NO_POSITION, which a holder
                // reports once its row has left the adapter, so currentList is never indexed with
                // -1.
                val clickedPosition = absoluteAdapterPosition
                if (clickedPosition != RecyclerView.NO_POSITION) {
                    onEpisodeClick(currentList[clickedPosition])
                }
            }
        }

        fun resetWidth() {
            val lp = binding.rootContainer.layoutParams
            (lp as ViewGroup.MarginLayoutParams).width = ViewGroup.LayoutParams.WRAP_CONTENT
        }

    }
}
