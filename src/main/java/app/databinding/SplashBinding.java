/*
 * Holds typed references to the views of the activity_splash layout as an abstract data-binding
 * base, filled in through the constructor by SplashBindingImpl. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_splash, and the bind overloads end in
 * ViewDataBinding.bind with the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Every field is final and set once, so the references stay
 * fixed for the binding's life.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvobex.easy.player.R;
import com.alletec.player.views.FullScreenVideoView;

/**
 * Abstract, so instances come only from inflate or bind, which return the subclass the framework
 * maps to activity_splash.
 */
public abstract class SplashBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnExit;

  @NonNull
  public final TextView btnIAgree;

  @NonNull
  public final AppCompatCheckBox checkBoxIAgree;

  @NonNull
  public final FrameLayout flCheckBox;

  @NonNull
  public final ConstraintLayout grpIAgree;

  @NonNull
  public final ImageView imgAppIconPrivacy;

  @NonNull
  public final ImageView imgRootSplash;

  @NonNull
  public final ImageView imgSplashAppIcon;

  @NonNull
  public final LottieAnimationView shieldLoader;

  @NonNull
  public final LottieAnimationView splashLoader;

  @NonNull
  public final TextView txtHeaderLayoutTitle;

  @NonNull
  public final TextView txtIAgreeMsg;

  @NonNull
  public final TextView txtLegalMsg;

  @NonNull
  public final TextView txtVpnConnectMsg;

  @NonNull
  public final FullScreenVideoView videoView;

  /**
   * The view arguments are positional; SplashBindingImpl passes 0 observed fields and fills the
   * views from fixed slots of its mapped array, so reordering parameters here requires the same
   * change there.
   */
  public SplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnExit, TextView btnIAgree, AppCompatCheckBox checkBoxIAgree,
      FrameLayout flCheckBox, ConstraintLayout grpIAgree, ImageView imgAppIconPrivacy,
      ImageView imgRootSplash, ImageView imgSplashAppIcon, LottieAnimationView shieldLoader,
      LottieAnimationView splashLoader, TextView txtHeaderLayoutTitle, TextView txtIAgreeMsg,
      TextView txtLegalMsg, TextView txtVpnConnectMsg, FullScreenVideoView videoView) {
    // Must come first; the base class stores the component and root before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExit = btnExit;
    this.btnIAgree = btnIAgree;
    this.checkBoxIAgree = checkBoxIAgree;
    this.flCheckBox = flCheckBox;
    this.grpIAgree = grpIAgree;
    this.imgAppIconPrivacy = imgAppIconPrivacy;
    this.imgRootSplash = imgRootSplash;
    this.imgSplashAppIcon = imgSplashAppIcon;
    this.shieldLoader = shieldLoader;
    this.splashLoader = splashLoader;
    this.txtHeaderLayoutTitle = txtHeaderLayoutTitle;
    this.txtIAgreeMsg = txtIAgreeMsg;
    this.txtLegalMsg = txtLegalMsg;
    this.txtVpnConnectMsg = txtVpnConnectMsg;
    this.videoView = videoView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_splash into root only when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<SplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root element's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<SplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static SplashBinding bind(@NonNull View view) {
    // For a view already inflated from activity_splash, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework selects the binding class by layout id, and the cast narrows the result to
    // this type.
    return (SplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
