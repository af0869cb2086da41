/*
 * Abstract data-binding class for the registration activity layout. It declares a leanback browse
 * frame, two side views and the binding of an included header layout, and its constructor only
 * stores them after the superclass setup. The static bind and inflate overloads all end in
 * ViewDataBinding.bind or inflateInternal with R.layout.activity_registration, and each casts the
 * library's result to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.BrowseFrameLayout;

import com.dorvobex.easy.player.R;

public abstract class RegistrationBinding extends ViewDataBinding {
  @NonNull
  public final BrowseFrameLayout browseLayout;

  @NonNull
  public final View epgLeftView;

  /**
   * This holds a binding object for an included layout rather than a view, so the header's own
   * views are reached through it.
   */
  @NonNull
  public final IncludeHeaderBinding includedHeader;

  @NonNull
  public final View epgRightView;

  /**
   * Parameter order differs from the field order: epgRightView comes before includedHeader.
   */
  public RegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BrowseFrameLayout browseLayout, View epgLeftView, View epgRightView,
      IncludeHeaderBinding includedHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseLayout = browseLayout;
    this.epgLeftView = epgLeftView;
    this.includedHeader = includedHeader;
    this.epgRightView = epgRightView;
  }

  public static RegistrationBinding bind(@NonNull View view) {
    // Supplies the default component and lets the deprecated two-argument form do the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

   @Deprecated
   public static RegistrationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
     // The view must come from activity_registration, because the cast assumes the library's
     // binding for that layout is a RegistrationBinding.
     return (RegistrationBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_registration);
   }

   @NonNull
   public static RegistrationBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static RegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
       boolean attachToRoot) {
     return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

    @Deprecated
    @NonNull
    public static RegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
      // Every inflate overload ends here or in the next method, and the fixed layout id decides
      // which binding comes back.
      return (RegistrationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_registration, root, attachToRoot, bindingComponent);
    }

     @Deprecated
     @NonNull
     public static RegistrationBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable Object bindingComponent) {
       // Same as the four-argument form with no parent and no attaching.
       return (RegistrationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_registration, null, false, bindingComponent);
     }
   }
