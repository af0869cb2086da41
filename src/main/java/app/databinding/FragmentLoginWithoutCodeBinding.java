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

import com.dorvobex.easy.player.R;

/**
 * Abstract binding for the login-without-code fragment; the concrete subclass supplies the views.
 */
public abstract class FragmentLoginWithoutCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgKeyIcon;

  @NonNull
  public final ImageView imgAppIcon;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final ImageView imgStatusIcon;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtStep1;

  @NonNull
  public final TextView txtStep2;

  @NonNull
  public final TextView txtStep3;

  @NonNull
  public final TextView txtFooter;

  /**
   * Fields are assigned in constructor order; the subclass must pass views in exactly this order
   * since several share a type.
   */
  public FragmentLoginWithoutCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgLogo, ImageView imgKeyIcon, ImageView imgAppIcon,
      ImageView imgQrCode, ImageView imgStatusIcon, TextView txtTitle, TextView txtSubtitle,
      TextView txtStep1, TextView txtStep2, TextView txtStep3, TextView txtFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.imgKeyIcon = imgKeyIcon;
    this.imgAppIcon = imgAppIcon;
    this.imgQrCode = imgQrCode;
    this.imgStatusIcon = imgStatusIcon;
    this.txtTitle = txtTitle;
    this.txtSubtitle = txtSubtitle;
    this.txtStep1 = txtStep1;
    this.txtStep2 = txtStep2;
    this.txtStep3 = txtStep3;
    this.txtFooter = txtFooter;
  }

  @NonNull
  public static FragmentLoginWithoutCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, keeping component choice in one place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginWithoutCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginWithoutCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attach choice go to inflateInternal unchanged, so a null root with attachToRoot
    // true is up to it.
    return ViewDataBinding.<FragmentLoginWithoutCodeBinding>inflateInternal(inflater, R.layout.fragment_login_without_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginWithoutCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root itself.
    return ViewDataBinding.<FragmentLoginWithoutCodeBinding>inflateInternal(inflater, R.layout.fragment_login_without_code, null, false, component);
  }

  public static FragmentLoginWithoutCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginWithoutCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding looks up the view by this layout id; passing a view from another layout gives a
    // mismatched cast.
    return (FragmentLoginWithoutCodeBinding)bind(component, view, R.layout.fragment_login_without_code);
  }
}
