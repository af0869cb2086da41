/*
 * Declares the typed view fields of the fragment_mac_key_login layout for the data binding library
 * and offers static factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, so the
 * library's mapper picks the concrete subclass that fills these fields. The shorter overloads just
 * supply DataBindingUtil.getDefaultComponent(), and subclasses pass the views to the constructor
 * by position.
 */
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

public abstract class MacKeyLoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnMacKeyRetry;
    @NonNull
    public final TextView btnMacKeySkip;
    @NonNull
    public final TextView txtDeviceId;
    @NonNull
    public final TextView txtDeviceIdTitle;
    @NonNull
    public final TextView txtDeviceKey;
    @NonNull
    public final TextView txtDeviceKeyTitle;
    @NonNull
    public final TextView txtLegalMsg;
    @NonNull
    public final TextView txtSteps;
    @NonNull
    public final View viewDivider;

    /**
     * Parameters after _localFieldCount follow the alphabetical order of the field names. Eight of
     * them are TextViews, so a subclass that passes them in another order compiles yet puts views
     * in the wrong fields.
     */
    public MacKeyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnMacKeyRetry, TextView btnMacKeySkip, TextView txtDeviceId, TextView txtDeviceIdTitle, TextView txtDeviceKey, TextView txtDeviceKeyTitle, TextView txtLegalMsg, TextView txtSteps, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMacKeyRetry = btnMacKeyRetry;
        this.btnMacKeySkip = btnMacKeySkip;
        this.txtDeviceId = txtDeviceId;
        this.txtDeviceIdTitle = txtDeviceIdTitle;
        this.txtDeviceKey = txtDeviceKey;
        this.txtDeviceKeyTitle = txtDeviceKeyTitle;
        this.txtLegalMsg = txtLegalMsg;
        this.txtSteps = txtSteps;
        this.viewDivider = viewDivider;
    }

    @NonNull
    public static MacKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MacKeyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, and the cast depends on the mapper
        // producing a MacKeyLoginBinding for this layout id.
        return (MacKeyLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mac_key_login, null, false, component);
    }

    @NonNull
    public static MacKeyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MacKeyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MacKeyLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mac_key_login, root, attachToRoot, component);
    }

    public static MacKeyLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MacKeyLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_mac_key_login layout for the library
        // to build this binding from it.
        return (MacKeyLoginBinding) ViewDataBinding.bind(component, view, R.layout.fragment_mac_key_login);
    }
}
