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
 * Binding for the fragment_qr_code_login layout; every field is a view found in it, set once in
 * the constructor and never reassigned.
 */
public abstract class FragmentQrCodeLoginBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView titleText;

  /**
   * Views arrive in the order the layout binder supplies them, not the order of the field
   * declarations, so a call must match this parameter list.
   */
  public FragmentQrCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, ImageView qrImage, ImageView logoImage,
      TextView statusText, TextView hintText, TextView messageText, TextView timerText,
      TextView actionText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.qrImage = qrImage;
    this.logoImage = logoImage;
    this.statusText = statusText;
    this.hintText = hintText;
    this.messageText = messageText;
    this.timerText = timerText;
    this.actionText = actionText;
    this.divider = divider;
  }

  @NonNull
  public static FragmentQrCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default binding component set through DataBindingUtil; if none was set,
    // the component passed on is null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQrCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is only used as the parent for layout parameters unless attachToRoot is true.
    return ViewDataBinding.<FragmentQrCodeLoginBinding>inflateInternal(inflater, R.layout.fragment_qr_code_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentQrCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQrCodeLoginBinding>inflateInternal(inflater, R.layout.fragment_qr_code_login, null, false, component);
  }

  public static FragmentQrCodeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrCodeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view was not inflated from fragment_qr_code_login.
    return (FragmentQrCodeLoginBinding)bind(component, view, R.layout.fragment_qr_code_login);
  }

  // The layout's ids, the names the screens use for these views
  public ImageView getImgQrCode() { return qrImage; }
  public TextView getTxtQRCode() { return hintText; }
  public TextView getBtnQrCodeRetry() { return subtitleText; }
  public TextView getBtnLoginSkip() { return titleText; }
}
