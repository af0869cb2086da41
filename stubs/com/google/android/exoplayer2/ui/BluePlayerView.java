package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for BluePlayerView, a vendor's modified ExoPlayer view (shipped with the vendor's
 * BluePlayer ad SDK, which no registry serves). A plain StyledPlayerView under that name.
 */
public class BluePlayerView extends StyledPlayerView {

    public BluePlayerView(Context context) {
        super(context);
    }

    public BluePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BluePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
