/*
 * Declares typed view fields for the catch-up details screen and the static entry points that
 * create or attach a data binding for it. The inflate and bindLayout overloads that take no
 * component fetch DataBindingUtil's default component and forward to the overloads that take one.
 * Those pass R.layout.activity_showdetails_catchup to ViewDataBinding, which builds the concrete
 * binding object. A subclass supplies every view to the constructor, and the final fields never
 * change afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvobex.easy.player.R;

/**
 * Abstract, so instances are obtained through inflate or bindLayout rather than with new.
 */
public abstract class ActivityShowdetailsCatchupBinding extends ViewDataBinding {
  @NonNull
  public final View bgHeader;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPrev;

  @NonNull
  public final ImageView btnSearchClose;

  @NonNull
  public final LottieAnimationView catchUpProgress;

  @NonNull
  public final EditText edtSearch;

  /**
   * Holds the binding object of an included layout rather than a raw view, so the included
   * layout's views are reached through this object's own fields.
   */
  @NonNull
  public final IncludeHeaderBinding includeHeaderLayout;

  @NonNull
  public final DetailsSettingBinding includeLayoutSettingVod;

  @NonNull
  public final View layoutChannelList;

  @NonNull
  public final LinearLayout layoutSettings;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View layoutTop;

  @NonNull
  public final ProgressBar progressLoad;

  @NonNull
  public final TextView txtCategoryType;

  @NonNull
  public final TextView txtNoDataForCatchUpDesc;

  @NonNull
  public final TextView txtNoDataChannel;

  @NonNull
  public final VerticalGridView vgvCatchupDate;

  @NonNull
  public final VerticalGridView vgvCatchupDesc;

  @NonNull
  public final VerticalGridView vgvChannelList;

  /**
   * _localFieldCount is the number of observable values the binding watches and goes straight to
   * ViewDataBinding; each view argument is stored in the field of the same name.
   */
  public ActivityShowdetailsCatchupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgHeader, ImageView btnNext, ImageView btnPrev, ImageView btnSearchClose,
      LottieAnimationView catchUpProgress, EditText edtSearch, IncludeHeaderBinding includeHeaderLayout,
      DetailsSettingBinding includeLayoutSettingVod, View layoutChannelList, LinearLayout layoutSettings,
      ConstraintLayout rootLayout, View layoutTop, ProgressBar progressLoad, TextView txtCategoryType,
      TextView txtNoDataForCatchUpDesc, TextView txtNoDataChannel, VerticalGridView vgvCatchupDate,
      VerticalGridView vgvCatchupDesc, VerticalGridView vgvChannelList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgHeader = bgHeader;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.btnSearchClose = btnSearchClose;
    this.catchUpProgress = catchUpProgress;
    this.edtSearch = edtSearch;
    this.includeHeaderLayout = includeHeaderLayout;
    this.includeLayoutSettingVod = includeLayoutSettingVod;
    this.layoutChannelList = layoutChannelList;
    this.layoutSettings = layoutSettings;
    this.rootLayout = rootLayout;
    this.layoutTop = layoutTop;
    this.progressLoad = progressLoad;
    this.txtCategoryType = txtCategoryType;
    this.txtNoDataForCatchUpDesc = txtNoDataForCatchUpDesc;
    this.txtNoDataChannel = txtNoDataChannel;
    this.vgvCatchupDate = vgvCatchupDate;
    this.vgvCatchupDesc = vgvCatchupDesc;
    this.vgvChannelList = vgvChannelList;
  }

  @NonNull
  public static ActivityShowdetailsCatchupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload with a parent, but with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShowdetailsCatchupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowdetailsCatchupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the catch-up layout, adds it to root only when attachToRoot is
    // true, and returns the binding created for it, typed as this class.
    return ViewDataBinding.<ActivityShowdetailsCatchupBinding>inflateInternal(inflater, R.layout.activity_showdetails_catchup, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityShowdetailsCatchupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShowdetailsCatchupBinding>inflateInternal(inflater, R.layout.activity_showdetails_catchup, null, false, component);
  }

  public static ActivityShowdetailsCatchupBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowdetailsCatchupBinding bindLayout(@NonNull View view,
      @Nullable Object component) {
    // The view must already come from activity_showdetails_catchup, because bind resolves it
    // against that layout id before the cast.
    return (ActivityShowdetailsCatchupBinding)bind(component, view, R.layout.activity_showdetails_catchup);
  }
}
