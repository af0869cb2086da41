/*
 * An AppCompatRatingBar with nothing added: each constructor forwards unchanged, so XML attributes
 * and style apply as on the base bar.
 */
package com.alletec.player.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * The rating stars of the series and movie details (callers set rating and visibility).
 */
public class SvgRatingBar extends AppCompatRatingBar {

    public SvgRatingBar(Context context) {
        super(context);
    }

    /**
     * The constructor XML inflation uses.
     */
    public SvgRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SvgRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
