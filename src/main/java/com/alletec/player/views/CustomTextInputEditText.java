/*
 * Adds no behaviour to TextInputEditText; its three constructors only pass their arguments on, and
 * the two- and three-argument forms let layouts inflate it with attributes and a default style.
 */
package com.alletec.player.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The password fields of the parental-control screens. Callers use only TextInputEditText members.
 */
public class CustomTextInputEditText extends TextInputEditText {

    public CustomTextInputEditText(Context context) {
        super(context);
    }

    public CustomTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
