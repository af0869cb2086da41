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

/**
 * Abstract data binding for dialog_update_option. The concrete subclass is produced by the
 * framework through inflateInternal and bind.
 */
public abstract class DialogUpdateOptionBinding extends ViewDataBinding {
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final LinearLayout layoutOptionFirst;

  @NonNull
  public final LinearLayout layoutOptionSecond;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView positiveText;

  @NonNull
  public final TextView negativeText;

  @NonNull
  public final TextView closeText;

  public DialogUpdateOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerTop, View dividerBottom, LinearLayout layoutOptionFirst,
      LinearLayout layoutOptionSecond, ImageView iconFirst, ImageView iconSecond,
      TextView titleText, TextView messageText, TextView positiveText, TextView negativeText,
      TextView closeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.layoutOptionFirst = layoutOptionFirst;
    this.layoutOptionSecond = layoutOptionSecond;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.titleText = titleText;
    this.messageText = messageText;
    this.positiveText = positiveText;
    this.negativeText = negativeText;
    this.closeText = closeText;
  }

  @NonNull
  public static DialogUpdateOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app's default DataBindingComponent, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUpdateOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update_option, null, false, component);
  }

  public static DialogUpdateOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_update_option. ViewDataBinding checks the
    // layout that was bound against this ID.
    return ViewDataBinding.bind(component, view, R.layout.dialog_update_option);
  }
}
