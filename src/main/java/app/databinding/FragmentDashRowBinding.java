/*
 * Holds a dashboard row's root and its horizontal grid, and offers the usual ways to get a data
 * binding for R.layout.fragment_dash_row. The inflate overloads that take no component fetch
 * DataBindingUtil's default component, and every inflate ends in ViewDataBinding.inflateInternal.
 * bindLayout wraps a view that is already inflated through bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.easy.player.R;
import com.alletec.player.customviews.LiveHorizontalGridView;

public abstract class FragmentDashRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Typed as LiveHorizontalGridView, so callers can use that class's own methods without a cast.
   */
  @NonNull
  public final LiveHorizontalGridView horiGridMovie;

  /**
   * The views arrive from a subclass and are stored as given; _localFieldCount goes to
   * ViewDataBinding.
   */
  public FragmentDashRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LiveHorizontalGridView horiGridMovie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.horiGridMovie = horiGridMovie;
  }

  @NonNull
  public static FragmentDashRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDashRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root as a child.
    return ViewDataBinding.<FragmentDashRowBinding>inflateInternal(inflater, R.layout.fragment_dash_row, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDashRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row stays detached until the caller adds getRoot().
    return ViewDataBinding.<FragmentDashRowBinding>inflateInternal(inflater, R.layout.fragment_dash_row, null, false, component);
  }

  public static FragmentDashRowBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashRowBinding bindLayout(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_dash_row; the result of bind is cast to
    // this type.
    return (FragmentDashRowBinding)bind(component, view, R.layout.fragment_dash_row);
  }
}
