/*
 * Holds typed references to the include_home_livetv_description layout in an abstract
 * ViewDataBinding. It covers btnNow and btnNext TextViews with matching title and description
 * texts, a channel logo, name and number, a no-data TextView, a ConstraintLayout Group, and a
 * nested ShimmerHomeDescriptionBinding. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads reach
 * ViewDataBinding.bind. The data-binding library then builds the concrete instance and passes the
 * views in constructor order.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.easy.player.R;

public abstract class IncludeHomeLivetvDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnNow;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A ConstraintLayout Group passes its visibility on to the views it references, so one call
   * shows or hides all of them together.
   */
  @NonNull
  public final Group groupDetails;

  @NonNull
  public final ImageView imgChannelLogo;

  /**
   * This is a binding object, not a View, so the included layout's own views are reached through
   * its fields.
   */
  @NonNull
  public final ShimmerHomeDescriptionBinding shimmerLayout;

  @NonNull
  public final TextView txtChannelName;

  @NonNull
  public final TextView txtChannelNo;

  @NonNull
  public final TextView txtNextDesc;

  @NonNull
  public final TextView txtNextTitle;

  @NonNull
  public final TextView txtNoDataForHomeLiveDesc;

  @NonNull
  public final TextView txtNowDesc;

  @NonNull
  public final TextView txtNowTitle;

  /**
   * Thirteen references arrive by position and nine of them are TextViews, so a reordered argument
   * list still compiles but swaps fields.
   */
  public IncludeHomeLivetvDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnNext, TextView btnNow,
      ConstraintLayout rootLayout, Group groupDetails, ImageView imgChannelLogo,
      ShimmerHomeDescriptionBinding shimmerLayout, TextView txtChannelName, TextView txtChannelNo,
      TextView txtNextDesc, TextView txtNextTitle, TextView txtNoDataForHomeLiveDesc,
      TextView txtNowDesc, TextView txtNowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnNow = btnNow;
    this.rootLayout = rootLayout;
    this.groupDetails = groupDetails;
    this.imgChannelLogo = imgChannelLogo;
    this.shimmerLayout = shimmerLayout;
    this.txtChannelName = txtChannelName;
    this.txtChannelNo = txtChannelNo;
    this.txtNextDesc = txtNextDesc;
    this.txtNextTitle = txtNextTitle;
    this.txtNoDataForHomeLiveDesc = txtNoDataForHomeLiveDesc;
    this.txtNowDesc = txtNowDesc;
    this.txtNowTitle = txtNowTitle;
  }

  @NonNull
  public static IncludeHomeLivetvDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component with no parent, giving an unattached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeHomeLivetvDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the inflated root still takes its layout params
    // from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHomeLivetvDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Common end point for inflating with a parent, and the layout id decides which XML is
    // inflated.
    return ViewDataBinding.<IncludeHomeLivetvDescriptionBinding>inflateInternal(inflater, R.layout.include_home_livetv_description, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeHomeLivetvDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so nothing is attached.
    return ViewDataBinding.<IncludeHomeLivetvDescriptionBinding>inflateInternal(inflater, R.layout.include_home_livetv_description, null, false, component);
  }

  public static IncludeHomeLivetvDescriptionBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHomeLivetvDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The untyped result of ViewDataBinding.bind for this layout id is cast to this type.
    return (IncludeHomeLivetvDescriptionBinding)bind(component, view, R.layout.include_home_livetv_description);
  }
}
