/*
 * Declares the typed view fields for the fragment_dns_code layout, plus the static entry points
 * that create or attach a binding for it. Every inflate and bind overload ends in a
 * ViewDataBinding call with R.layout.fragment_dns_code and casts the result to this class, so that
 * layout must map to a subclass of LoginCodeBinding. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorvobex.easy.player.R;

public abstract class LoginCodeBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnLoginWithCodeSubmit;
    @NonNull
    public final TextInputEditText edtLoginCode;
    @NonNull
    public final TextView txtLegalMsg;
    @NonNull
    public final TextInputLayout txtLoginCode;
    @NonNull
    public final TextView txtTitleLoginWithCode;

    /**
     * Subclass constructors must pass their views in exactly this order; the local field count
     * goes straight to ViewDataBinding.
     */
    public LoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnLoginWithCodeSubmit, TextInputEditText edtLoginCode, TextView txtLegalMsg, TextInputLayout txtLoginCode, TextView txtTitleLoginWithCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLoginWithCodeSubmit = btnLoginWithCodeSubmit;
        this.edtLoginCode = edtLoginCode;
        this.txtLegalMsg = txtLegalMsg;
        this.txtLoginCode = txtLoginCode;
        this.txtTitleLoginWithCode = txtTitleLoginWithCode;
    }

    @NonNull
    public static LoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default component from DataBindingUtil,
        // forwarding root and attachToRoot unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (LoginCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dns_code, root, attachToRoot, component);
    }

    @NonNull
    public static LoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view hierarchy itself.
        return (LoginCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dns_code, null, false, component);
    }

    /**
     * Wraps a view that is already inflated; ViewDataBinding.bind resolves it using the
     * fragment_dns_code layout id, so the view must be that layout's root.
     */
    public static LoginCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginCodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (LoginCodeBinding) bind(component, view, R.layout.fragment_dns_code);
    }
}
