/*
 * A leanback HorizontalGridView under its own class name that adds nothing; each constructor hands
 * its arguments straight to the superclass.
 */
package com.alletec.player.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.leanback.widget.HorizontalGridView;

/**
 * The dashboard row's horizontal grid (fragment_dash_row). Its callers use only the leanback
 * HorizontalGridView members.
 */
public class LiveHorizontalGridView extends HorizontalGridView {

    public LiveHorizontalGridView(Context context) {
        super(context);
    }

    /**
     * The form layout inflation calls, passing the XML attributes.
     */
    public LiveHorizontalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveHorizontalGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
