package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.easy.player.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract data binding for the fragment_mac_key_login layout; the concrete subclass supplies the
 * views from the mapped bindings array.
 */
public abstract class MacKeyLoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView retryButton;
    @NonNull
    public final TextView skipButton;
    @NonNull
    public final TextView deviceIdView;
    @NonNull
    public final TextView deviceIdTitle;
    @NonNull
    public final TextView deviceKeyView;
    @NonNull
    public final TextView deviceKeyTitle;
    @NonNull
    public final TextView legalMessage;
    @NonNull
    public final TextView stepsText;
    @NonNull
    public final View divider;

    /**
     * The parameter order must match the call in the subclass constructor, since every view is
     * passed by position.
     */
    public MacKeyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView retryButton, TextView skipButton, TextView deviceIdView, TextView deviceIdTitle, TextView deviceKeyView, TextView deviceKeyTitle, TextView legalMessage, TextView stepsText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.retryButton = retryButton;
        this.skipButton = skipButton;
        this.deviceIdView = deviceIdView;
        this.deviceIdTitle = deviceIdTitle;
        this.deviceKeyView = deviceKeyView;
        this.deviceKeyTitle = deviceKeyTitle;
        this.legalMessage = legalMessage;
        this.stepsText = stepsText;
        this.divider = divider;
    }

    @NonNull
    public static MacKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MacKeyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the layout is inflated detached, so its root
        // layout params are not resolved against a parent.
        return (MacKeyLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mac_key_login, null, false, component);
    }

    @NonNull
    public static MacKeyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MacKeyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, root must be non-null so the inflated view can be added to
        // it.
        return (MacKeyLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mac_key_login, root, attachToRoot, component);
    }

    public static MacKeyLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MacKeyLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails inside the framework if the view was not inflated from fragment_mac_key_login.
        return (MacKeyLoginBinding) ViewDataBinding.bind(component, view, R.layout.fragment_mac_key_login);
    }

    // The layout's ids, the names the screens use for these views
    public TextView getTxtSteps() { return stepsText; }
    public TextView getTxtDeviceId() { return deviceIdView; }
    public TextView getTxtDeviceIdTitle() { return deviceIdTitle; }
    public TextView getTxtDeviceKey() { return deviceKeyView; }
    public TextView getTxtDeviceKeyTitle() { return deviceKeyTitle; }
    public TextView getBtnMacKeySkip() { return skipButton; }
}
