/*
 * Abstract data binding for the fragment_user_id_pin_register layout, holding three
 * TextInputEditText fields, three TextInputLayout fields and five TextView fields, each set once
 * by the constructor. The static inflate and bind methods pass the layout ID to ViewDataBinding
 * and return the binding it resolves for that ID. The overloads without a component argument use
 * DataBindingUtil's default component, and the ones taking a component are deprecated.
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

public abstract class UserIdPinRegisterBinding extends ViewDataBinding {
    /**
     * getText on these TextInputEditText fields may return null, so check the result before
     * calling toString.
     */
    @NonNull
    public final TextInputEditText edtLoginConfirmPwd;

    @NonNull
    public final TextInputEditText edtLoginId;

    @NonNull
    public final TextInputEditText edtLoginPwd;

    @NonNull
    public final TextView txtIdPinLogin;

    @NonNull
    public final TextView txtIdPinRegister;

    @NonNull
    public final TextView txtIdPinSkip;

    @NonNull
    public final TextView txtLegalMsg;

    /**
     * TextInputLayout fields: setError shows a message under the box and passing null clears it.
     */
    @NonNull
    public final TextInputLayout txtLoginConfirmPwd;

    @NonNull
    public final TextInputLayout txtLoginId;

    @NonNull
    public final TextInputLayout txtLoginPwd;

    @NonNull
    public final TextView txtTitleLoginIdPin;

    /**
     * Takes eleven views in field order after the three ViewDataBinding arguments. Runs of
     * same-typed arguments mean a swapped pair still compiles but binds the wrong view.
     */
    public UserIdPinRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputEditText edtLoginConfirmPwd, TextInputEditText edtLoginId,
            TextInputEditText edtLoginPwd, TextView txtIdPinLogin, TextView txtIdPinRegister,
            TextView txtIdPinSkip, TextView txtLegalMsg, TextInputLayout txtLoginConfirmPwd,
            TextInputLayout txtLoginId, TextInputLayout txtLoginPwd, TextView txtTitleLoginIdPin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtLoginConfirmPwd = edtLoginConfirmPwd;
        this.edtLoginId = edtLoginId;
        this.edtLoginPwd = edtLoginPwd;
        this.txtIdPinLogin = txtIdPinLogin;
        this.txtIdPinRegister = txtIdPinRegister;
        this.txtIdPinSkip = txtIdPinSkip;
        this.txtLegalMsg = txtLegalMsg;
        this.txtLoginConfirmPwd = txtLoginConfirmPwd;
        this.txtLoginId = txtLoginId;
        this.txtLoginPwd = txtLoginPwd;
        this.txtTitleLoginIdPin = txtTitleLoginIdPin;
    }

    @NonNull
    public static UserIdPinRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is null unless one was registered with DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserIdPinRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserIdPinRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The other inflate overloads end here or in the next one, and both reach inflateInternal
        // with this same layout ID.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_id_pin_register, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UserIdPinRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_id_pin_register, null, false, component);
    }

    /**
     * view must already be the root of this layout's inflated tree.
     */
    public static UserIdPinRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserIdPinRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.bind(component, view, R.layout.fragment_user_id_pin_register);
    }
}
