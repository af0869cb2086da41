/*
 * Gives typed access to the ID-and-PIN login layout: two Material text fields, two TextInputLayout
 * views, login, register and skip text views, a legal message and a title. The inflate and
 * bindLayout overloads that take no component add DataBindingUtil's default and forward to the
 * overloads that pass R.layout.fragment_user_id_pin_login to ViewDataBinding, which creates the
 * concrete binding. No root field is declared here; getRoot from ViewDataBinding returns the root
 * view.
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

/**
 * Abstract; instances come from inflate or bindLayout, with a subclass supplying the views.
 */
public abstract class FragmentUserIdPinLoginBinding extends ViewDataBinding {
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
   * A Material wrapper layout, distinct from the edit field edtLoginId, which is held in its own
   * field.
   */
  @NonNull
  public final TextInputLayout txtLoginId;

  @NonNull
  public final TextInputLayout txtLoginPwd;

  @NonNull
  public final TextView txtTitleLoginIdPin;

  /**
   * Each view argument goes into the field of the same name; _bindingComponent and
   * _localFieldCount pass to ViewDataBinding unchanged.
   */
  public FragmentUserIdPinLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText edtLoginId, TextInputEditText edtLoginPwd,
      TextView txtIdPinLogin, TextView txtIdPinRegister, TextView txtIdPinSkip,
      TextView txtLegalMsg, TextInputLayout txtLoginId, TextInputLayout txtLoginPwd,
      TextView txtTitleLoginIdPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtLoginId = edtLoginId;
    this.edtLoginPwd = edtLoginPwd;
    this.txtIdPinLogin = txtIdPinLogin;
    this.txtIdPinRegister = txtIdPinRegister;
    this.txtIdPinSkip = txtIdPinSkip;
    this.txtLegalMsg = txtLegalMsg;
    this.txtLoginId = txtLoginId;
    this.txtLoginPwd = txtLoginPwd;
    this.txtTitleLoginIdPin = txtTitleLoginIdPin;
  }

  @NonNull
  public static FragmentUserIdPinLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds getRoot() to its container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserIdPinLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserIdPinLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_user_id_pin_login, adds it to root only when attachToRoot is true, and
    // returns its binding typed as this class.
    return ViewDataBinding.<FragmentUserIdPinLoginBinding>inflateInternal(inflater, R.layout.fragment_user_id_pin_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUserIdPinLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserIdPinLoginBinding>inflateInternal(inflater, R.layout.fragment_user_id_pin_login, null, false, component);
  }

  public static FragmentUserIdPinLoginBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserIdPinLoginBinding bindLayout(@NonNull View view,
      @Nullable Object component) {
    // Only valid for a view inflated from fragment_user_id_pin_login, because bind resolves the
    // view against that layout id.
    return (FragmentUserIdPinLoginBinding)bind(component, view, R.layout.fragment_user_id_pin_login);
  }
}
