/*
 * A FrameLayout under its own class name with no drawing or layout code of its own, so its
 * children are measured and placed exactly as FrameLayout does it.
 */
package com.alletec.player.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The rounded-corner container the layouts use around posters, rows and ad slots. Its callers use
 * only View members; it lays its children out as a FrameLayout.
 */
public class SkyRoundCornerLayout extends FrameLayout {

    public SkyRoundCornerLayout(Context context) {
        super(context);
    }

    /**
     * The constructor used when inflated from XML.
     */
    public SkyRoundCornerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkyRoundCornerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
