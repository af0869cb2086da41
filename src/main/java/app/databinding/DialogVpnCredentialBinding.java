/*
 * Typed view references for the dialog_vpn_credential layout: two text-input fields with their
 * TextInputLayouts, a title, a background, a title image and two button texts. The inflate and
 * bind overloads follow the same pattern as the other data bindings: short forms supply the
 * default component and delegate, and long forms hand the layout id to the runtime and cast the
 * result. The accessors at the end return the same field objects under other names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorvobex.easy.player.R;

public abstract class DialogVpnCredentialBinding extends ViewDataBinding {

  @NonNull
  public final View dialogMainBg;

  @NonNull
  public final ImageView dialogTitleBg;

  /**
   * Text the user types is read from these TextInputEditText fields, not from txtPassword or
   * txtUsername, which are different views of type TextInputLayout.
   */
  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final TextInputEditText edtUsername;

  @NonNull
  public final TextView txtDialogBtn1;

  @NonNull
  public final TextView txtDialogBtn2;

  @NonNull
  public final TextView txtDialogTitle;

  @NonNull
  public final TextInputLayout txtPassword;

  @NonNull
  public final TextInputLayout txtUsername;

  /**
   * Parameters arrive in field order and each is stored once. The concrete subclass fills them
   * from its mapped bindings array.
   */
  public DialogVpnCredentialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dialogMainBg, ImageView dialogTitleBg, TextInputEditText edtPassword,
      TextInputEditText edtUsername, TextView txtDialogBtn1, TextView txtDialogBtn2,
      TextView txtDialogTitle, TextInputLayout txtPassword, TextInputLayout txtUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogMainBg = dialogMainBg;
    this.dialogTitleBg = dialogTitleBg;
    this.edtPassword = edtPassword;
    this.edtUsername = edtUsername;
    this.txtDialogBtn1 = txtDialogBtn1;
    this.txtDialogBtn2 = txtDialogBtn2;
    this.txtDialogTitle = txtDialogTitle;
    this.txtPassword = txtPassword;
    this.txtUsername = txtUsername;
  }

  @NonNull
  public static DialogVpnCredentialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVpnCredentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the runtime builds a subclass of this type for dialog_vpn_credential;
   * otherwise it throws ClassCastException.
   */
  @Deprecated
  @NonNull
  public static DialogVpnCredentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogVpnCredentialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_vpn_credential, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogVpnCredentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogVpnCredentialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_vpn_credential, null, false, component);
  }

  /**
   * bind2 wraps an existing tree with the default component rather than inflating a new one.
   */
  public static DialogVpnCredentialBinding bind2(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVpnCredentialBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVpnCredentialBinding) ViewDataBinding.bind(component, view, R.layout.dialog_vpn_credential);
  }

  // The names the dialog uses for the layout's edtUsername, edtPassword, txtDialogBtn1, txtDialogBtn2
  public TextInputEditText getUsernameEdit() { return edtUsername; }
  /**
   * Each accessor returns the final field itself, so it always yields the same view as reading the
   * field directly.
   */
  public TextInputEditText getPasswordEdit() { return edtPassword; }
  public TextView getFirstButton() { return txtDialogBtn1; }
  public TextView getSecondButton() { return txtDialogBtn2; }
}
