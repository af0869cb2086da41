/*
 * Holds direct references to the ten views of the QR-code login layout so callers can reach them
 * without looking them up by id. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind for R.layout.fragment_qr_code_login. When the caller passes no binding
 * component, DataBindingUtil's default component is used. The constructor hands the component,
 * root and local field count to ViewDataBinding and then stores each view once in a final field.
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

import com.dorvobex.easy.player.R;

public abstract class FragmentQrCodeLoginBinding extends ViewDataBinding {
  @NonNull
  public final View viewDivider;

  @NonNull
  public final TextView txtSteps;

  @NonNull
  public final TextView txtQRCode;

  @NonNull
  public final ImageView imgQrCodeFrame;

  @NonNull
  public final TextView txtScanQr;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final TextView txtLegalMsg;

  @NonNull
  public final TextView btnQrCodeRetry;

  @NonNull
  public final TextView txtScanQrMsg;

  @NonNull
  public final TextView btnLoginSkip;

  public FragmentQrCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLoginSkip, TextView btnQrCodeRetry, ImageView imgQrCode, ImageView imgQrCodeFrame,
      TextView txtLegalMsg, TextView txtQRCode, TextView txtScanQr, TextView txtScanQrMsg,
      TextView txtSteps, View viewDivider) {
    // The parent constructor must run first. The view fields are then assigned exactly once, which
    // is what allows them to be final.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginSkip = btnLoginSkip;
    this.btnQrCodeRetry = btnQrCodeRetry;
    this.imgQrCode = imgQrCode;
    this.imgQrCodeFrame = imgQrCodeFrame;
    this.txtLegalMsg = txtLegalMsg;
    this.txtQRCode = txtQRCode;
    this.txtScanQr = txtScanQr;
    this.txtScanQrMsg = txtScanQrMsg;
    this.txtSteps = txtSteps;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static FragmentQrCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, so the layout is inflated with a null parent and
    // is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQrCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A true attachToRoot adds the inflated layout to root, so in that case root must be a real
    // container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding of whatever type it builds, so the type argument fixes
    // the result to this class for the caller.
    return ViewDataBinding.<FragmentQrCodeLoginBinding>inflateInternal(inflater, R.layout.fragment_qr_code_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentQrCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the layout root's layout params are not resolved against any
    // container, and the caller must add the view itself.
    return ViewDataBinding.<FragmentQrCodeLoginBinding>inflateInternal(inflater, R.layout.fragment_qr_code_login, null, false, component);
  }

  public static FragmentQrCodeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrCodeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a plain ViewDataBinding, and this cast holds only when view was inflated from
    // fragment_qr_code_login.
    return (FragmentQrCodeLoginBinding)bind(component, view, R.layout.fragment_qr_code_login);
  }
}
