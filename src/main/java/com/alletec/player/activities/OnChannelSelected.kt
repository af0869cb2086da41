/*
 * Reacts to the selection of a dashboard item by updating the activity's selection state and its
 * description panel. A repeat of the current model is ignored. Otherwise it releases the player,
 * reschedules the two delayed runnables, and stores the stream id, model and type on the activity.
 * It then fills either the live TV or the movie description view, depending on the model's class.
 */
package com.alletec.player.activities

import android.view.View
import com.bumptech.glide.Glide
import com.dorvobex.easy.player.R
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import app.extensions.orEmpty

class OnChannelSelected(private val activity: DashboardActivity) : (PSStreamType, String, BaseModel) -> Unit {
    override fun invoke(streamType: PSStreamType, streamId: String, baseModel: BaseModel) {
        with(activity) {
            // Check if model is same return
            if (selectedModel == baseModel) return
            viewModelStatic._detailLoaded.value = true
            releasePlayerNow()
            // Pending posts are removed before the new ones are made. After rapid selections, only
            // the last selection's refreshRunnable fires, after 700 ms, and its clearRunnable
            // after 1500 ms.
            rowHandler.removeCallbacks(clearRunnable)
            refreshHandler.removeCallbacks(refreshRunnable)
            this.streamId = streamId
            selectedModel = baseModel
            this.streamType = streamType
            refreshHandler.postDelayed(refreshRunnable, 700L)
            rowHandler.postDelayed(clearRunnable, 1500L)

            // Setting data based type
            when (baseModel) {
                is LiveChannelModel -> {
                    binding.includeLiveTvDesc.root.visibility = View.VISIBLE
                    binding.includeMovieDesc.root.visibility = View.GONE

                    with(binding.includeLiveTvDesc) {

                        txtChannelNumber.text =
                            orEmpty(baseModel.num.toString())
                        txtChannelName.text = orEmpty(baseModel.name)

                        // Glide shows the live TV loader drawable in imgChannelLogo while the
                        // channel's stream_icon loads into it.
                        with(Glide.with(imgChannelLogo)
                            .load(baseModel.stream_icon)
                            .placeholder(R.drawable.ic_loader_livetv)) {
                            into(imgChannelLogo)
                        }
                    }
                }

                is VodModel         -> {
                    binding.includeLiveTvDesc.root.visibility = View.GONE
                    binding.includeMovieDesc.root.visibility = View.VISIBLE

                    with(binding.includeMovieDesc) {
                        txtMovieName.text = orEmpty(baseModel.name.toString())
                    }
                }

                is SeriesModel      -> {
                    binding.includeLiveTvDesc.root.visibility = View.GONE
                    binding.includeMovieDesc.root.visibility = View.VISIBLE

                    with(binding.includeMovieDesc) {
                        txtMovieName.text = orEmpty(baseModel.name.toString())
                    }
                }
            }
        }
    }
}
