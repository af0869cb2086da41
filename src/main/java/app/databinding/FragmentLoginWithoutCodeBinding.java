/*
 * Gives typed access to the views of the fragment_login_without_code layout through an abstract
 * ViewDataBinding. It holds five ImageView-and-TextView pairs plus a txtLegalMsg TextView in
 * public final fields. The static inflate overloads route to ViewDataBinding.inflateInternal and
 * the bind overloads route to ViewDataBinding.bind, each with this layout id and either the
 * caller's component or DataBindingUtil's default. The data-binding library builds the concrete
 * object and hands the looked-up views to the constructor.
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

public abstract class FragmentLoginWithoutCodeBinding extends ViewDataBinding {
  /**
   * Each ImageView field pairs by suffix with a TextView field below it, for example
   * imgLoginWithCode with txtLoginWithCode.
   */
  @NonNull
  public final ImageView imgLoginM3u8;

  @NonNull
  public final ImageView imgLoginWithCode;

  @NonNull
  public final ImageView imgLoginWithMacKey;

  @NonNull
  public final ImageView imgLoginWithQRCode;

  @NonNull
  public final ImageView imgLoginXstream;

  /**
   * The only TextView here without a matching ImageView field.
   */
  @NonNull
  public final TextView txtLegalMsg;

  @NonNull
  public final TextView txtLoginM3u8;

  @NonNull
  public final TextView txtLoginWithCode;

  @NonNull
  public final TextView txtLoginWithMacKey;

  @NonNull
  public final TextView txtLoginWithQRCode;

  @NonNull
  public final TextView txtLoginXstream;

  /**
   * Views arrive by position only. All five ImageViews share a type and all six TextViews share a
   * type, so a reordered parameter list still compiles but puts views in the wrong fields.
   */
  public FragmentLoginWithoutCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgLoginM3u8, ImageView imgLoginWithCode,
      ImageView imgLoginWithMacKey, ImageView imgLoginWithQRCode, ImageView imgLoginXstream,
      TextView txtLegalMsg, TextView txtLoginM3u8, TextView txtLoginWithCode,
      TextView txtLoginWithMacKey, TextView txtLoginWithQRCode, TextView txtLoginXstream) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLoginM3u8 = imgLoginM3u8;
    this.imgLoginWithCode = imgLoginWithCode;
    this.imgLoginWithMacKey = imgLoginWithMacKey;
    this.imgLoginWithQRCode = imgLoginWithQRCode;
    this.imgLoginXstream = imgLoginXstream;
    this.txtLegalMsg = txtLegalMsg;
    this.txtLoginM3u8 = txtLoginM3u8;
    this.txtLoginWithCode = txtLoginWithCode;
    this.txtLoginWithMacKey = txtLoginWithMacKey;
    this.txtLoginWithQRCode = txtLoginWithQRCode;
    this.txtLoginXstream = txtLoginXstream;
  }

  @NonNull
  public static FragmentLoginWithoutCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, which gives an unattached
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginWithoutCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, LayoutInflater still takes the inflated root's
    // layout params from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginWithoutCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared end point for inflating with a parent, and the layout id here decides which XML is
    // inflated.
    return ViewDataBinding.<FragmentLoginWithoutCodeBinding>inflateInternal(inflater, R.layout.fragment_login_without_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginWithoutCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the inflated root has no container layout params.
    return ViewDataBinding.<FragmentLoginWithoutCodeBinding>inflateInternal(inflater, R.layout.fragment_login_without_code, null, false, component);
  }

  public static FragmentLoginWithoutCodeBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginWithoutCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The untyped binding returned for this layout id is cast to this class.
    return (FragmentLoginWithoutCodeBinding)bind(component, view, R.layout.fragment_login_without_code);
  }
}
