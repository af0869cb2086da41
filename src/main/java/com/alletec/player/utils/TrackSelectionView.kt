package com.alletec.player.utils

import android.content.Context
import android.util.AttributeSet

/**
 * The track list of the player's track selection dialog (exo_track_selection_dialognew). Nothing
 * calls members of its own; it is ExoPlayer's TrackSelectionView under the app's name.
 */
class TrackSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.google.android.exoplayer2.ui.TrackSelectionView(context, attrs, defStyleAttr)
