/*
 * Holds references to eleven views of the dialog_update_option layout and offers static ways to
 * create or attach the binding. Two of the views are plain Views, two are LinearLayouts, each
 * paired by name with an ImageView and a TextView, and three more are standalone TextViews. Every
 * inflate overload ends in ViewDataBinding.inflateInternal for this layout, and both bind
 * overloads end in ViewDataBinding.bind. The shorter overloads only add DataBindingUtil's default
 * component. The class is abstract, so the object returned is whichever concrete binding the data
 * binding library maps to this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.easy.player.R;

public abstract class DialogUpdateOptionBinding extends ViewDataBinding {
  @NonNull
  public final View dialogMainBg;

  @NonNull
  public final View dialogTitleBg;

  @NonNull
  public final LinearLayout layoutCatchUpStreamcreed;

  @NonNull
  public final LinearLayout layoutCatchUpXtream;

  @NonNull
  public final ImageView radioCatchUpStreamcreed;

  @NonNull
  public final ImageView radioCatchUpXtream;

  @NonNull
  public final TextView txtCatchUpStreamcreed;

  @NonNull
  public final TextView txtCatchUpXtream;

  @NonNull
  public final TextView txtDialogBtn1;

  @NonNull
  public final TextView txtDialogBtn2;

  @NonNull
  public final TextView txtDialogTitle;

  /**
   * Receives views that the concrete subclass has already found; _localFieldCount goes straight to
   * ViewDataBinding, and the final fields stay fixed for the binding's life.
   */
  public DialogUpdateOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dialogMainBg, View dialogTitleBg, LinearLayout layoutCatchUpStreamcreed,
      LinearLayout layoutCatchUpXtream, ImageView radioCatchUpStreamcreed,
      ImageView radioCatchUpXtream, TextView txtCatchUpStreamcreed, TextView txtCatchUpXtream,
      TextView txtDialogBtn1, TextView txtDialogBtn2, TextView txtDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogMainBg = dialogMainBg;
    this.dialogTitleBg = dialogTitleBg;
    this.layoutCatchUpStreamcreed = layoutCatchUpStreamcreed;
    this.layoutCatchUpXtream = layoutCatchUpXtream;
    this.radioCatchUpStreamcreed = radioCatchUpStreamcreed;
    this.radioCatchUpXtream = radioCatchUpXtream;
    this.txtCatchUpStreamcreed = txtCatchUpStreamcreed;
    this.txtCatchUpXtream = txtCatchUpXtream;
    this.txtDialogBtn1 = txtDialogBtn1;
    this.txtDialogBtn2 = txtDialogBtn2;
    this.txtDialogTitle = txtDialogTitle;
  }

  @NonNull
  public static DialogUpdateOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, because it routes through the
    // component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUpdateOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root the inflated view takes its layout params from root, and with
    // attachToRoot true it is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update_option, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogUpdateOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and without parent layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update_option, null, false, component);
  }

  public static DialogUpdateOptionBinding bind(@NonNull View view) {
    // The view must already be an inflated dialog_update_option layout, since the lookup is keyed
    // on that layout ID.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.bind(component, view, R.layout.dialog_update_option);
  }
}
