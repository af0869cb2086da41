/*
 * Holds typed references to the views of the activity_dashboard layout, including bindings for its
 * three included sub-layouts, as an abstract data-binding base. A concrete subclass such as
 * DashboardBindingImpl resolves the views and passes them to the constructor. The static inflate
 * overloads all end in ViewDataBinding.inflateInternal with R.layout.activity_dashboard, and the
 * bind overloads end in ViewDataBinding.bind with the same layout id. Overloads that take no
 * component use DataBindingUtil.getDefaultComponent(). Every field is final and set once in the
 * constructor, so a binding keeps the same view references for its whole life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;

import com.google.android.exoplayer2.ui.BluePlayerView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.dorvobex.easy.player.R;

/**
 * Abstract, so callers get an instance only through inflate or bind, which return the subclass the
 * data-binding framework maps to this layout id.
 */
public abstract class DashboardBinding extends ViewDataBinding {
  @NonNull
  public final BluePlayerView bluePlayerView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView btnCatchUp;

  @NonNull
  public final TextView btnLiveTv;

  @NonNull
  public final TextView btnMovie;

  @NonNull
  public final TextView btnSeries;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final StyledPlayerView exoPlayerDashboard;

  @NonNull
  public final ConstraintLayout flPreview;

  @NonNull
  public final HorizontalGridView hgvRecentChannel;

  @NonNull
  public final ImageView imgCatchUp;

  @NonNull
  public final ImageView imgFadeShadow;

  @NonNull
  public final ImageView imgLiveTv;

  @NonNull
  public final ImageView imgMovies;

  @NonNull
  public final ImageView imgSeries;

  /**
   * Unlike the two description bindings, the subclass builds this one by calling
   * IncludeHeaderBinding.bind on the included header's root view.
   */
  @NonNull
  public final IncludeHeaderBinding includeHeaderLayout;

  /**
   * Nested binding for the included live TV description layout; the outer binding observes it and
   * forwards invalidation and execution to it.
   */
  @NonNull
  public final IncludeHomeLivetvDescriptionBinding includeLiveTvDescription;

  @NonNull
  public final IncludeHomeMovieDescriptionBinding includeMovieDescription;

  @NonNull
  public final ImageView ivBackDrop;

  @NonNull
  public final LinearLayout layoutCatchUp;

  @NonNull
  public final LinearLayout layoutLiveTv;

  @NonNull
  public final LinearLayout layoutMovie;

  @NonNull
  public final LinearLayout layoutSeries;

  @NonNull
  public final TextView txtDashNoData;

  @NonNull
  public final TextView txtRowTitle;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; DashboardBindingImpl
   * passes 2, one per included description binding. The view arguments must arrive in exactly this
   * order, because the subclass fills them positionally from its mapped array.
   */
  public DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BluePlayerView bluePlayerView, View bottomView, TextView btnCatchUp, TextView btnLiveTv,
      TextView btnMovie, TextView btnSeries, ConstraintLayout rootLayout,
      StyledPlayerView exoPlayerDashboard, ConstraintLayout flPreview,
      HorizontalGridView hgvRecentChannel, ImageView imgCatchUp, ImageView imgFadeShadow,
      ImageView imgLiveTv, ImageView imgMovies, ImageView imgSeries,
      IncludeHeaderBinding includeHeaderLayout,
      IncludeHomeLivetvDescriptionBinding includeLiveTvDescription,
      IncludeHomeMovieDescriptionBinding includeMovieDescription, ImageView ivBackDrop,
      LinearLayout layoutCatchUp, LinearLayout layoutLiveTv, LinearLayout layoutMovie,
      LinearLayout layoutSeries, TextView txtDashNoData, TextView txtRowTitle) {
    // Must run first; the base class stores the component and root and sizes its observer slots
    // from _localFieldCount before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bluePlayerView = bluePlayerView;
    this.bottomView = bottomView;
    this.btnCatchUp = btnCatchUp;
    this.btnLiveTv = btnLiveTv;
    this.btnMovie = btnMovie;
    this.btnSeries = btnSeries;
    this.rootLayout = rootLayout;
    this.exoPlayerDashboard = exoPlayerDashboard;
    this.flPreview = flPreview;
    this.hgvRecentChannel = hgvRecentChannel;
    this.imgCatchUp = imgCatchUp;
    this.imgFadeShadow = imgFadeShadow;
    this.imgLiveTv = imgLiveTv;
    this.imgMovies = imgMovies;
    this.imgSeries = imgSeries;
    this.includeHeaderLayout = includeHeaderLayout;
    this.includeLiveTvDescription = includeLiveTvDescription;
    this.includeMovieDescription = includeMovieDescription;
    this.ivBackDrop = ivBackDrop;
    this.layoutCatchUp = layoutCatchUp;
    this.layoutLiveTv = layoutLiveTv;
    this.layoutMovie = layoutMovie;
    this.layoutSeries = layoutSeries;
    this.txtDashNoData = txtDashNoData;
    this.txtRowTitle = txtRowTitle;
  }

  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the one-argument component overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_dashboard into root, attaching only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<DashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout parameters declared on the layout's root element are not
    // resolved against any container.
    return ViewDataBinding.<DashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
  }

  public static DashboardBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_dashboard, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework picks the binding class by the layout id, and the cast narrows the general
    // ViewDataBinding result to this type.
    return (DashboardBinding)bind(component, view, R.layout.activity_dashboard);
  }
}
