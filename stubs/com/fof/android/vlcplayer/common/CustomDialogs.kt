/*
 * Stand-in for CustomDialogs of the vendor's VLC wrapper (com.fof.android.vlcplayer, which no
 * registry serves). Not the real thing: a plain list dialog of the tracks by name; picking one
 * hands it and its place in the list to the caller.
 */
package com.fof.android.vlcplayer.common

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.fof.android.vlcplayer.models.MediaTrackModel

object CustomDialogs {

    fun createForTrackSelector(
        tracks: ArrayList<MediaTrackModel>,
        onTrackSelected: (MediaTrackModel, Int) -> Unit
    ): DialogFragment {
        val dialog = TrackSelectorDialog()
        dialog.tracks = ArrayList(tracks)
        dialog.onTrackSelected = onTrackSelected
        return dialog
    }

    class TrackSelectorDialog : DialogFragment() {
        internal var tracks: List<MediaTrackModel> = emptyList()
        internal var onTrackSelected: ((MediaTrackModel, Int) -> Unit)? = null

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val names = tracks.map { it.name }.toTypedArray()
            return AlertDialog.Builder(requireContext())
                .setItems(names) { _, which -> onTrackSelected?.invoke(tracks[which], which) }
                .create()
        }
    }
}
