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

/**
 * Data binding for the user id and PIN registration form. Each text field is paired with its
 * TextInputLayout wrapper.
 */
public abstract class UserIdPinRegisterBinding extends ViewDataBinding {
    /**
     * These are the inner edit texts. Error and hint display belong to the matching
     * TextInputLayout fields below.
     */
    @NonNull
    public final TextInputEditText emailEditText;

    @NonNull
    public final TextInputEditText passwordEditText;

    @NonNull
    public final TextInputEditText pinEditText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final TextInputLayout pinLayout;

    @NonNull
    public final TextView submitText;

    /**
     * The argument order must match the subclass call exactly. Several parameters share a type, so
     * a swap still compiles but binds the wrong view.
     */
    public UserIdPinRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputEditText emailEditText, TextInputEditText passwordEditText,
            TextInputEditText pinEditText, TextView titleText, TextView subtitleText,
            TextView hintText, TextView errorText, TextInputLayout emailLayout,
            TextInputLayout passwordLayout, TextInputLayout pinLayout, TextView submitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailEditText = emailEditText;
        this.passwordEditText = passwordEditText;
        this.pinEditText = pinEditText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.pinLayout = pinLayout;
        this.submitText = submitText;
    }

    @NonNull
    public static UserIdPinRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, which may be null when none was registered.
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
        // Deprecated overload that takes an explicit component. The other inflate overloads route
        // through it or through its sibling below.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_id_pin_register, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UserIdPinRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_id_pin_register, null, false, component);
    }

    public static UserIdPinRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserIdPinRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_user_id_pin_register. The layout id passed here is
        // how the base class picks this binding type.
        return ViewDataBinding.bind(component, view, R.layout.fragment_user_id_pin_register);
    }

    // The layout's ids, the names the screens use for these views
    public TextInputEditText getEdtLoginId() { return passwordEditText; }
    public TextInputEditText getEdtLoginPwd() { return pinEditText; }
    public TextInputEditText getEdtLoginConfirmPwd() { return emailEditText; }
    public TextView getTxtIdPinRegister() { return subtitleText; }
    public TextView getTxtIdPinLogin() { return titleText; }
    public TextView getTxtIdPinSkip() { return hintText; }
}
