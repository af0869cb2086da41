/*
 * Holds typed references to the views of the activity_seriesdetails layout and offers the ways to
 * create them. Every inflate overload ends in the data binding library's inflateInternal with that
 * layout id, and every bind overload wraps a view that is already inflated. Either path yields the
 * concrete subclass, whose constructor fills these final fields once, so callers read views
 * directly instead of calling findViewById. The header sub-layout is exposed as its own binding
 * object rather than as a raw view.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.dorvobex.easy.player.R;
import com.alletec.player.customviews.SvgRatingBar;

public abstract class ActivitySeriesdetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backdropImage;

  @NonNull
  public final View backdropImageShadow;

  @NonNull
  public final Group groupDetails;

  /**
   * The header's views are reached through this nested binding rather than through fields of its
   * own here.
   */
  @NonNull
  public final IncludeHeaderBinding includeHeaderLayout;

  @NonNull
  public final SvgRatingBar ratingBarSeries;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final TextView txtDescShowDetails;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView txtReleasedYear;

  @NonNull
  public final TextView txtSeasons;

  @NonNull
  public final TextView txtTitleShowDetails;

  @NonNull
  public final TextView txtTypeShowDetails;

  @NonNull
  public final Guideline vertiGuideline;

  @NonNull
  public final VerticalGridView vgvEpisodes;

  @NonNull
  public final VerticalGridView vgvSeasons;

  /**
   * Receives views the subclass has already found. _localFieldCount is passed up so the base class
   * can size its slots for observed fields; the subclass passes 0.
   */
  public ActivitySeriesdetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backdropImage, View backdropImageShadow, Group groupDetails,
      IncludeHeaderBinding includeHeaderLayout, SvgRatingBar ratingBarSeries,
      LinearLayout ratingLayout, TextView txtDescShowDetails, TextView txtRating,
      TextView txtReleasedYear, TextView txtSeasons, TextView txtTitleShowDetails,
      TextView txtTypeShowDetails, Guideline vertiGuideline, VerticalGridView vgvEpisodes,
      VerticalGridView vgvSeasons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backdropImage = backdropImage;
    this.backdropImageShadow = backdropImageShadow;
    this.groupDetails = groupDetails;
    this.includeHeaderLayout = includeHeaderLayout;
    this.ratingBarSeries = ratingBarSeries;
    this.ratingLayout = ratingLayout;
    this.txtDescShowDetails = txtDescShowDetails;
    this.txtRating = txtRating;
    this.txtReleasedYear = txtReleasedYear;
    this.txtSeasons = txtSeasons;
    this.txtTitleShowDetails = txtTitleShowDetails;
    this.txtTypeShowDetails = txtTypeShowDetails;
    this.vertiGuideline = vertiGuideline;
    this.vgvEpisodes = vgvEpisodes;
    this.vgvSeasons = vgvSeasons;
  }

  @NonNull
  public static ActivitySeriesdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component, so callers that need no custom binding component
    // use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySeriesdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new view is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeriesdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_seriesdetails and returns its binding; with attachToRoot true, the new
    // view is also added to root, as LayoutInflater does.
    return ViewDataBinding.<ActivitySeriesdetailsBinding>inflateInternal(inflater, R.layout.activity_seriesdetails, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySeriesdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the view detached, without layout params from any parent.
    return ViewDataBinding.<ActivitySeriesdetailsBinding>inflateInternal(inflater, R.layout.activity_seriesdetails, null, false, component);
  }

  public static ActivitySeriesdetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeriesdetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing view to this layout through the library's layout-id lookup. The cast relies
    // on that lookup returning the subclass for activity_seriesdetails.
    return (ActivitySeriesdetailsBinding)bind(component, view, R.layout.activity_seriesdetails);
  }
}
