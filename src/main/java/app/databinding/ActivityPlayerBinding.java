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
 * Binding for activity_player; leftPanel and rightPanel are nested bindings, not plain views.
 */
public abstract class ActivityPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final BluePlayerView bluePlayerView;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView pauseButton;

  @NonNull
  public final ImageView forwardButton;

  @NonNull
  public final ImageView rewindButton;

  @NonNull
  public final ImageView lockButton;

  @NonNull
  public final ConstraintLayout controlsLayout;

  @NonNull
  public final ConstraintLayout bottomControlsLayout;

  @NonNull
  public final View topGradient;

  @NonNull
  public final View bottomGradient;

  @NonNull
  public final View overlayView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout subtitleContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView logoImage;

  /**
   * Nested binding for an included layout; use its own fields to reach views inside it.
   */
  @NonNull
  public final AdsLoadingLayoutBinding leftPanel;

  @NonNull
  public final IncludeControllerPlayerButtonExoBinding rightPanel;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ConstraintLayout settingsLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ProgressBar bufferingProgress;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView channelNameText;

  @NonNull
  public final TextView channelNumberText;

  @NonNull
  public final TextView epgText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView liveText;

  /**
   * Parameter order must match the order the concrete subclass passes views, and it is easy to
   * misalign with 35 arguments.
   */
  public ActivityPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, ProgressBar loadingProgress, StyledPlayerView playerView,
      BluePlayerView bluePlayerView, ImageView playButton, ImageView pauseButton,
      ImageView forwardButton, ImageView rewindButton, ImageView lockButton,
      ConstraintLayout controlsLayout, ConstraintLayout bottomControlsLayout, View topGradient,
      View bottomGradient, View overlayView, FrameLayout adContainer, FrameLayout subtitleContainer,
      Guideline guideline, ImageView logoImage, AdsLoadingLayoutBinding leftPanel,
      IncludeControllerPlayerButtonExoBinding rightPanel, LinearLayout topBar,
      LinearLayout bottomBar, ConstraintLayout settingsLayout, LinearLayout infoLayout,
      ProgressBar bufferingProgress, TextView titleText, TextView subtitleText,
      AppCompatSeekBar seekBar, TextView currentTimeText, TextView durationText,
      TextView channelNameText, TextView channelNumberText, TextView epgText, TextView errorText,
      TextView liveText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.loadingProgress = loadingProgress;
    this.playerView = playerView;
    this.bluePlayerView = bluePlayerView;
    this.playButton = playButton;
    this.pauseButton = pauseButton;
    this.forwardButton = forwardButton;
    this.rewindButton = rewindButton;
    this.lockButton = lockButton;
    this.controlsLayout = controlsLayout;
    this.bottomControlsLayout = bottomControlsLayout;
    this.topGradient = topGradient;
    this.bottomGradient = bottomGradient;
    this.overlayView = overlayView;
    this.adContainer = adContainer;
    this.subtitleContainer = subtitleContainer;
    this.guideline = guideline;
    this.logoImage = logoImage;
    // The included panels are stored as bindings, so their roots are reached through getRoot on
    // them.
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.topBar = topBar;
    this.bottomBar = bottomBar;
    this.settingsLayout = settingsLayout;
    this.infoLayout = infoLayout;
    this.bufferingProgress = bufferingProgress;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.seekBar = seekBar;
    this.currentTimeText = currentTimeText;
    this.durationText = durationText;
    this.channelNameText = channelNameText;
    this.channelNumberText = channelNumberText;
    this.epgText = epgText;
    this.errorText = errorText;
    this.liveText = liveText;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant ends here with the activity_player layout id.
    return ViewDataBinding.<ActivityPlayerBinding>inflateInternal(inflater, R.layout.activity_player, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation; the caller is responsible for attaching the root.
    return ViewDataBinding.<ActivityPlayerBinding>inflateInternal(inflater, R.layout.activity_player, null, false, component);
  }

  public static ActivityPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with ClassCastException if the view belongs to a different layout's binding.
    return (ActivityPlayerBinding)bind(component, view, R.layout.activity_player);
  }
}
