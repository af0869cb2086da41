/*
 * Lists saved playlist connections. Each row shows a type icon, a name, a masked server address
 * and, for device-activation logins, a green or red mark. The adapter changes the ArrayList it is
 * given in place, so removals here also alter the caller's list. In restore mode the delete icon
 * is hidden, and tapping a row removes it before reporting it; otherwise a tap only reports it.
 * Deleting by the icon or by removeItem drops one entry and notifies that single removal.
 */
package adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvobex.easy.player.R
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import app.databinding.RowPlaylistBinding
import app.extensions.isNullOrEmptyOrNull
import app.extensions.orEmpty
import app.extensions.setScaledHeight
import app.extensions.setScaledSize
import app.extensions.setTextSizeValue
import constants.PreferenceKey
import com.alletec.player.utils.AppPreferences

class PlaylistAdapter(
    private val activity: Activity,
    private val isRestore: Boolean,
    private val isMobile: Boolean,
    private val playlist: ArrayList<ConnectionInfoModel>,
    private val onPlaylistClickListener: (ConnectionInfoModel) -> Unit,
    private val onDeleteClickListener: (ConnectionInfoModel) -> Unit
) : RecyclerView.Adapter<PlaylistAdapter.PlaylistHolder>() {

    override fun getItemCount() = playlist.size

    override fun onBindViewHolder(holder: PlaylistHolder, position: Int) {
        holder.bind(position, playlist[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaylistHolder {
        return PlaylistHolder(RowPlaylistBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * The entry is found by equality. A null or absent model gives -1 and leaves the list alone,
     * and only the first match is removed.
     */
    fun removeItem(model: ConnectionInfoModel?) {
        val index = playlist.indexOf(model)
        if (index != -1) if (playlist.size > index) {
            playlist.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    inner class PlaylistHolder(val binding: RowPlaylistBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, dataModel: ConnectionInfoModel) {
            if (isMobile)
                applyMobileLayout()

            binding.apply {
                imgDelete.visibility = if (isRestore) View.GONE else View.VISIBLE
                Glide.with(imgPlaylistIcon).asDrawable().load(if (dataModel.playlistType == PSPlaylistType.M3U) R.drawable.ic_m3u else R.drawable.ic_cube_fill).into(imgPlaylistIcon)
                // The mark is green when this playlist's login code equals the activation code
                // stored in preferences, and red when it differs.
                if (dataModel.loginType == PSLoginType.ACTIVATE_DEVICE) {
                    imgLoginMode.visibility = View.VISIBLE
                    if (dataModel.loginCode == AppPreferences.getString(PreferenceKey.KEY_ACTIVATION_CODE)) imgLoginMode.setBackgroundColor(ResourcesCompat.getColor(activity.resources, R.color.code_activated_green,null))
                    else imgLoginMode.setBackgroundColor(ResourcesCompat.getColor(activity.resources, R.color.code_expired_red,null))
                } else imgLoginMode.visibility = View.GONE

                // A blank name with a login code shows the type label instead, so an unnamed M3U
                // entry with a code reads as the M3U string; otherwise the stored name is shown.
                txtPlaylistType.text = if (dataModel.playlistName.isNullOrEmptyOrNull() && !dataModel.loginCode.isNullOrEmptyOrNull()) if (dataModel.playlistType == PSPlaylistType.M3U) activity.resources.getString(R.string.M3U) else activity.resources.getString(R.string.xstream) else dataModel.playlistName

                if (!dataModel.domainUrl.isNullOrEmptyOrNull()) {
                    val split = dataModel.domainUrl?.split("//")
                    var s = ""
                    if (split != null && split.size > 1) {
                        // Mask everything after the scheme with asterisks
                        s = split[1]
                        for (i in split[1]) {
                            s = s.replace(i.toString(), "*")
                        }
                        txtPlaylistUrl.text = split[0] + "//" + s
                    } else txtPlaylistUrl.text = dataModel.domainUrl.orEmpty()
                }
                playlistRowLayout.setOnClickListener {
                    val clickedPosition = absoluteAdapterPosition
                    val item = playlist[clickedPosition]

                    // The item is captured before removal, so the callback still receives the
                    // tapped entry.
                    if (isRestore) {
                        playlist.removeAt(clickedPosition)
                        notifyItemRemoved(clickedPosition)
                    }

                    onPlaylistClickListener(item)
                }
                imgDelete.setOnClickListener {
                    val clickedPosition = absoluteAdapterPosition
                    // A row already detached from the adapter is ignored.
                    if (clickedPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    val item = playlist[clickedPosition]

                    playlist.removeAt(clickedPosition)
                    notifyItemRemoved(clickedPosition)

                    onDeleteClickListener(item)
                }
            }
        }

        /**
         * This runs on every mobile bind and sets the same scaled sizes each time.
         */
        fun applyMobileLayout() {
            binding.apply {
                imgPlaylistIcon.setScaledSize(130)
                imgDelete.setScaledSize(100)
                txtPlaylistType.setTextSizeValue(15)
                txtPlaylistUrl.setTextSizeValue(8)
                playlistRowLayout.setScaledHeight(170)
            }
        }
    }
}
