/*
 * Gives typed access to the popup row layout's root, divider line and title text, and offers
 * static factories for R.layout.row_popup. The inflate overloads fill in the default binding
 * component and a null parent where omitted, then call inflateInternal with this layout id. The
 * library creates the concrete subclass, which passes the three views to the constructor. Each
 * final field is assigned once there.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.easy.player.R;

/**
 * Abstract so callers use the factories, which return the concrete binding for this layout.
 */
public abstract class RowPopupBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View lineHorizontal;

    @NonNull
    public final TextView txtPopupRowTitle;

    /**
     * The order root, line, title must match what subclasses pass.
     */
    public RowPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, View lineHorizontal, TextView txtPopupRowTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.lineHorizontal = lineHorizontal;
        this.txtPopupRowTitle = txtPopupRowTitle;
    }

    @NonNull
    public static RowPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent, so the returned root is unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here decides which binding class the library builds.
        return ViewDataBinding.<RowPopupBinding>inflateInternal(inflater, R.layout.row_popup, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RowPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // attachToRoot is false with no parent, so the caller must add the root to a container.
        return ViewDataBinding.<RowPopupBinding>inflateInternal(inflater, R.layout.row_popup, null, false, component);
    }

    public static RowPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowPopupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for views inflated from R.layout.row_popup.
        return (RowPopupBinding)bind(component, view, R.layout.row_popup);
    }
}
