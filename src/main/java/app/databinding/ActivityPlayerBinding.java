/*
 * Exposes the views of the player screen layout as final fields, so callers reach the player
 * views, the seek and navigation controls, the ad containers and the text views without looking
 * them up by id. The class is abstract, so a subclass constructor supplies every view once, in the
 * order of the parameter list. Every static inflate and bind overload ends in the data-binding
 * library, which inflates R.layout.activity_player or maps an existing view and returns the
 * binding object for that layout. The shorter overloads only fill in DataBindingUtil's default
 * component and, for inflate, the missing parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.BluePlayerView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.dorvobex.easy.player.R;

/**
 * Binding for activity_player; includeAdsLayout and rightPanel are nested bindings, not plain
 * views.
 */
public abstract class ActivityPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adjustIconExo;

  @NonNull
  public final ProgressBar adjustProgressBarExo;

  @NonNull
  public final StyledPlayerView adsPlayerView;

  @NonNull
  public final BluePlayerView bluePlayerView;

  @NonNull
  public final ImageView btnFastForwardExo;

  @NonNull
  public final ImageView btnNextExo;

  @NonNull
  public final ImageView btnPlayPauseExo;

  @NonNull
  public final ImageView btnPreviousExo;

  @NonNull
  public final ImageView btnRewindExo;

  @NonNull
  public final ConstraintLayout clBottomBtnsExo;

  @NonNull
  public final ConstraintLayout clNavigationControlExo;

  @NonNull
  public final View dummyPlayerView;

  @NonNull
  public final View dummyViewVast;

  @NonNull
  public final View exoplayerBg;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout flPlayerView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgPreviewThumbnail;

  @NonNull
  public final AdsLoadingLayoutBinding includeAdsLayout;

  @NonNull
  public final IncludeControllerPlayerButtonExoBinding rightPanel;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final LinearLayout layoutMediaInfoExo;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout llAdjustIndicatorWrapperExo;

  @NonNull
  public final ProgressBar bufferingProgress;

  @NonNull
  public final TextView seekDurationExo;

  @NonNull
  public final TextView seekPositionExo;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textMediaInfoExo;

  @NonNull
  public final TextView textMediaNameExo;

  @NonNull
  public final TextView textMediaTypeExo;

  @NonNull
  public final TextView txtAspectRatioExo;

  @NonNull
  public final TextView txtCurrentPlayer;

  @NonNull
  public final TextView txtDivider;

  /**
   * Stores each view unchanged. Several parameters share a type (there are nine TextView
   * parameters alone), so two swapped arguments of one type would still compile, and the order
   * must match the field list exactly.
   */
  public ActivityPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adjustIconExo, ProgressBar adjustProgressBarExo, StyledPlayerView adsPlayerView,
      BluePlayerView bluePlayerView, ImageView btnFastForwardExo, ImageView btnNextExo,
      ImageView btnPlayPauseExo, ImageView btnPreviousExo, ImageView btnRewindExo,
      ConstraintLayout clBottomBtnsExo, ConstraintLayout clNavigationControlExo,
      View dummyPlayerView, View dummyViewVast, View exoplayerBg, FrameLayout adContainer,
      FrameLayout flPlayerView, Guideline guideline, ImageView imgPreviewThumbnail,
      AdsLoadingLayoutBinding includeAdsLayout,
      IncludeControllerPlayerButtonExoBinding rightPanel, LinearLayout topBar,
      LinearLayout layoutMediaInfoExo, ConstraintLayout rootLayout,
      LinearLayout llAdjustIndicatorWrapperExo, ProgressBar bufferingProgress,
      TextView seekDurationExo, TextView seekPositionExo, AppCompatSeekBar seekBar,
      TextView textError, TextView textMediaInfoExo, TextView textMediaNameExo,
      TextView textMediaTypeExo, TextView txtAspectRatioExo, TextView txtCurrentPlayer,
      TextView txtDivider) {
    // _localFieldCount tells ViewDataBinding how many observable fields it tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.adjustIconExo = adjustIconExo;
    this.adjustProgressBarExo = adjustProgressBarExo;
    this.adsPlayerView = adsPlayerView;
    this.bluePlayerView = bluePlayerView;
    this.btnFastForwardExo = btnFastForwardExo;
    this.btnNextExo = btnNextExo;
    this.btnPlayPauseExo = btnPlayPauseExo;
    this.btnPreviousExo = btnPreviousExo;
    this.btnRewindExo = btnRewindExo;
    this.clBottomBtnsExo = clBottomBtnsExo;
    this.clNavigationControlExo = clNavigationControlExo;
    this.dummyPlayerView = dummyPlayerView;
    this.dummyViewVast = dummyViewVast;
    this.exoplayerBg = exoplayerBg;
    this.adContainer = adContainer;
    this.flPlayerView = flPlayerView;
    this.guideline = guideline;
    this.imgPreviewThumbnail = imgPreviewThumbnail;
    this.includeAdsLayout = includeAdsLayout;
    this.rightPanel = rightPanel;
    this.topBar = topBar;
    this.layoutMediaInfoExo = layoutMediaInfoExo;
    this.rootLayout = rootLayout;
    this.llAdjustIndicatorWrapperExo = llAdjustIndicatorWrapperExo;
    this.bufferingProgress = bufferingProgress;
    this.seekDurationExo = seekDurationExo;
    this.seekPositionExo = seekPositionExo;
    this.seekBar = seekBar;
    this.textError = textError;
    this.textMediaInfoExo = textMediaInfoExo;
    this.textMediaNameExo = textMediaNameExo;
    this.textMediaTypeExo = textMediaTypeExo;
    this.txtAspectRatioExo = txtAspectRatioExo;
    this.txtCurrentPlayer = txtCurrentPlayer;
    this.txtDivider = txtDivider;
  }

  /**
   * Inflates with no parent and no attachment, using DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with the default component. When attachToRoot is true and root
   * is non-null, the inflated view is added to root.
   */
  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal passes all four arguments to DataBindingUtil's inflation for the
    // activity_player layout id. The type argument fixes the returned type to this class.
    return ViewDataBinding.<ActivityPlayerBinding>inflateInternal(inflater, R.layout.activity_player, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with no parent and no attachment.
    return ViewDataBinding.<ActivityPlayerBinding>inflateInternal(inflater, R.layout.activity_player, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_player, using the default component.
   */
  public static ActivityPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited three-argument bind resolves the binding object for R.layout.activity_player
    // through the data-binding mapper. The cast assumes that object is an ActivityPlayerBinding.
    return (ActivityPlayerBinding)bind(component, view, R.layout.activity_player);
  }
}
