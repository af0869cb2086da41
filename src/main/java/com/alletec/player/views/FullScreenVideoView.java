/*
 * Keeps VideoView's playback and replaces only measuring, so the view takes whatever size its
 * parent offers.
 */
package com.alletec.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The splash intro video (SplashActivity: setVideoURI, start, completion and error listeners).
 * Unlike VideoView it fills the space its parent gives it instead of keeping the video's aspect.
 */
public class FullScreenVideoView extends VideoView {

    public FullScreenVideoView(Context context) {
        super(context);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize with a wanted size of zero returns the spec's size for EXACTLY and
        // AT_MOST and zero for UNSPECIFIED, so the video's own dimensions are never consulted and
        // the picture may be stretched.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }
}
