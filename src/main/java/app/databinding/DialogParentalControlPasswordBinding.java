/*
 * Gives typed access to the views of the dialog_parental_control_password layout through an
 * abstract ViewDataBinding. The public final fields hold a root ConstraintLayout, cancel and
 * submit TextViews, a background View, a title, and a Material TextInputEditText inside its
 * TextInputLayout. Callers get an instance through the static inflate or bind methods. Each of
 * those ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and
 * the data-binding library then builds the concrete object and passes the looked-up views to the
 * constructor.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorvobex.easy.player.R;

public abstract class DialogParentalControlPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView btnPCPwdCancel;

  @NonNull
  public final TextView btnPCPwdSubmit;

  @NonNull
  public final View dialogMainBg;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextView txtChangePwdTitle;

  @NonNull
  public final TextInputLayout passwordLayout;

  /**
   * Stores each view it receives in its field and forwards the component, root and local field
   * count to ViewDataBinding unchanged.
   */
  public DialogParentalControlPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, TextView btnPCPwdCancel, TextView btnPCPwdSubmit,
      View dialogMainBg, TextInputEditText passwordInput, TextView txtChangePwdTitle,
      TextInputLayout passwordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.btnPCPwdCancel = btnPCPwdCancel;
    this.btnPCPwdSubmit = btnPCPwdSubmit;
    this.dialogMainBg = dialogMainBg;
    this.passwordInput = passwordInput;
    this.txtChangePwdTitle = txtChangePwdTitle;
    this.passwordLayout = passwordLayout;
  }

  @NonNull
  public static DialogParentalControlPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and no parent, so the result is not attached to any
    // ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogParentalControlPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, LayoutInflater still derives the inflated
    // root's layout params from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogParentalControlPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method, and the layout id fixes which XML is
    // inflated.
    return ViewDataBinding.<DialogParentalControlPasswordBinding>inflateInternal(inflater, R.layout.dialog_parental_control_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogParentalControlPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view gets no parent layout params.
    return ViewDataBinding.<DialogParentalControlPasswordBinding>inflateInternal(inflater, R.layout.dialog_parental_control_password, null, false, component);
  }

  public static DialogParentalControlPasswordBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from this layout, rather than inflating a new
    // one, and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogParentalControlPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the untyped result of ViewDataBinding.bind for this layout id to this binding type.
    return (DialogParentalControlPasswordBinding)bind(component, view, R.layout.dialog_parental_control_password);
  }
}
