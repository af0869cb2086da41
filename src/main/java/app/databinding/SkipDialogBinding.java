/*
 * Abstract data-binding class for the dialog_skip layout. It declares two background views, a
 * title, a message and two button texts, and its constructor only stores them after the superclass
 * setup. Its static bind and inflate overloads all delegate to ViewDataBinding.bind or
 * inflateInternal with R.layout.dialog_skip and cast the result. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). MessageDialogBinding is a subclass that
 * fills these fields from its bindings array.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.easy.player.R;

public abstract class SkipDialogBinding extends ViewDataBinding {
  @NonNull
  public final View dialogMainBg;

  @NonNull
  public final View dialogTitleBg;

  @NonNull
  public final TextView txtDialogBtn1;

  @NonNull
  public final TextView txtDialogBtn2;

  @NonNull
  public final TextView txtDialogMsg;

  @NonNull
  public final TextView txtDialogTitle;

  /**
   * The views come in a fixed parameter order, two Views and then four TextViews, so a subclass
   * that holds them by slot must map each slot to this order.
   */
  public SkipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dialogMainBg, View dialogTitleBg, TextView txtDialogBtn1, TextView txtDialogBtn2,
      TextView txtDialogMsg, TextView txtDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogMainBg = dialogMainBg;
    this.dialogTitleBg = dialogTitleBg;
    this.txtDialogBtn1 = txtDialogBtn1;
    this.txtDialogBtn2 = txtDialogBtn2;
    this.txtDialogMsg = txtDialogMsg;
    this.txtDialogTitle = txtDialogTitle;
  }

  public static SkipDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

   @Deprecated
   public static SkipDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
     // The cast assumes the view was inflated from dialog_skip, so that the library's binding for
     // it is a SkipDialogBinding.
     return (SkipDialogBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_skip);
   }

   @NonNull
   public static SkipDialogBinding inflate(@NonNull LayoutInflater inflater) {
     // Goes through the deprecated two-argument overload with the default component, which
     // inflates with no parent and without attaching.
     return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static SkipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
       boolean attachToRoot) {
     return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

    @Deprecated
    @NonNull
    public static SkipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
      // Every inflate overload with a parent ends here, and the fixed layout id determines the
      // binding type that is returned.
      return (SkipDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_skip, root, attachToRoot, bindingComponent);
    }

     @Deprecated
     @NonNull
     public static SkipDialogBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable Object bindingComponent) {
       return (SkipDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_skip, null, false, bindingComponent);
     }
   }
