/*
 * Typed holder for a controller button row: an image, a text label and their ConstraintLayout
 * root. The inflate and bindLayout overloads that take no component fill in DataBindingUtil's
 * default and forward to ViewDataBinding, which inflates or binds R.layout.row_controller_button
 * and returns the matching binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.easy.player.R;

/**
 * Abstract; a concrete subclass fills the three fields through the constructor.
 */
public abstract class ControllerButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgControllerButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView txtControllerButton;

  /**
   * _bindingComponent and _localFieldCount go to ViewDataBinding unchanged, and each view goes
   * into the field of the same name.
   */
  public ControllerButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgControllerButton, ConstraintLayout rootLayout, TextView txtControllerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgControllerButton = imgControllerButton;
    this.rootLayout = rootLayout;
    this.txtControllerButton = txtControllerButton;
  }

  @NonNull
  public static ControllerButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ControllerButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root as a child.
    return ViewDataBinding.<ControllerButtonBinding>inflateInternal(inflater, R.layout.row_controller_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ControllerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerButtonBinding>inflateInternal(inflater, R.layout.row_controller_button, null, false, component);
  }

  public static ControllerButtonBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerButtonBinding bindLayout(@NonNull View view,
      @Nullable Object component) {
    // The view must come from row_controller_button; the result of bind is cast to this type.
    return (ControllerButtonBinding)bind(component, view, R.layout.row_controller_button);
  }
}
