package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvobex.easy.player.R;
import com.alletec.player.customviews.SkyRoundCornerLayout;
import com.alletec.player.customviews.SvgRatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract binding for R.layout.activity_showdetails that extends ViewDataBinding. Every overload
 * below goes through ViewDataBinding's own inflate or bind machinery rather than manual lookups.
 */
public abstract class ActivityShowdetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final SkyRoundCornerLayout skyRoundCornerLayout;

    @NonNull
    public final View viewBackground;

    @NonNull
    public final View viewDivider;

    @NonNull
    public final ImageView imgFavorite;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final ImageView imgPlay;

    @NonNull
    public final TextView txtCast;

    @NonNull
    public final TextView txtDescription;

    @NonNull
    public final EditText editText;

    @NonNull
    public final Group group;

    @NonNull
    public final HorizontalGridView horizontalGridView;

    @NonNull
    public final HorizontalGridView horizontalGridViewAlt;

    @NonNull
    public final ImageView imgPoster;

    @NonNull
    public final ImageView imgRating;

    @NonNull
    public final IncludeHeaderBinding includeHeader;

    @NonNull
    public final DetailsSettingBinding includeFooter;

    @NonNull
    public final View viewFocus;

    @NonNull
    public final LinearLayout layoutButtons;

    @NonNull
    public final LinearLayout layoutInfo;

    @NonNull
    public final ShimmerHomeDescriptionBinding includeProgress;

    @NonNull
    public final ConstraintLayout rootConstraint;

    @NonNull
    public final View viewOverlay;

    @NonNull
    public final ImageView imgThumb;

    @NonNull
    public final SkyRoundCornerLayout skyRoundCornerLayoutAlt;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LottieAnimationView lottieLoading;

    @NonNull
    public final SvgRatingBar svgRatingBar;

    @NonNull
    public final LinearLayout layoutMeta;

    @NonNull
    public final TextView txtDirector;

    @NonNull
    public final TextView txtDuration;

    @NonNull
    public final TextView txtGenre;

    @NonNull
    public final TextView txtLabelOne;

    @NonNull
    public final TextView txtLabelThree;

    @NonNull
    public final TextView txtLabelTwo;

    @NonNull
    public final TextView txtRating;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtYear;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final VerticalGridView verticalGridView;

    /**
     * Passes _bindingComponent, _root and _localFieldCount straight to ViewDataBinding. All other
     * arguments are kept as given, including the three nested bindings for the header, footer and
     * progress sections.
     */
    public ActivityShowdetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgBack, SkyRoundCornerLayout skyRoundCornerLayout, View viewBackground,
            View viewDivider, ImageView imgFavorite, ImageView imgLogo, ImageView imgPlay,
            TextView txtCast, TextView txtDescription, EditText editText, Group group,
            HorizontalGridView horizontalGridView, HorizontalGridView horizontalGridViewAlt,
            ImageView imgPoster, ImageView imgRating, IncludeHeaderBinding includeHeader,
            DetailsSettingBinding includeFooter, View viewFocus, LinearLayout layoutButtons,
            LinearLayout layoutInfo, ShimmerHomeDescriptionBinding includeProgress,
            ConstraintLayout rootConstraint, View viewOverlay, ImageView imgThumb,
            SkyRoundCornerLayout skyRoundCornerLayoutAlt, ProgressBar progressBar,
            LottieAnimationView lottieLoading, SvgRatingBar svgRatingBar, LinearLayout layoutMeta,
            TextView txtDirector, TextView txtDuration, TextView txtGenre, TextView txtLabelOne,
            TextView txtLabelThree, TextView txtLabelTwo, TextView txtRating, TextView txtTitle,
            TextView txtYear, Guideline guideline, VerticalGridView verticalGridView) {
        // Must run before the field assignments, because Java requires the superclass constructor
        // to come first. ViewDataBinding uses these three values for its own bookkeeping.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.skyRoundCornerLayout = skyRoundCornerLayout;
        this.viewBackground = viewBackground;
        this.viewDivider = viewDivider;
        this.imgFavorite = imgFavorite;
        this.imgLogo = imgLogo;
        this.imgPlay = imgPlay;
        this.txtCast = txtCast;
        this.txtDescription = txtDescription;
        this.editText = editText;
        this.group = group;
        this.horizontalGridView = horizontalGridView;
        this.horizontalGridViewAlt = horizontalGridViewAlt;
        this.imgPoster = imgPoster;
        this.imgRating = imgRating;
        this.includeHeader = includeHeader;
        this.includeFooter = includeFooter;
        this.viewFocus = viewFocus;
        this.layoutButtons = layoutButtons;
        this.layoutInfo = layoutInfo;
        this.includeProgress = includeProgress;
        this.rootConstraint = rootConstraint;
        this.viewOverlay = viewOverlay;
        this.imgThumb = imgThumb;
        this.skyRoundCornerLayoutAlt = skyRoundCornerLayoutAlt;
        this.progressBar = progressBar;
        this.lottieLoading = lottieLoading;
        this.svgRatingBar = svgRatingBar;
        this.layoutMeta = layoutMeta;
        this.txtDirector = txtDirector;
        this.txtDuration = txtDuration;
        this.txtGenre = txtGenre;
        this.txtLabelOne = txtLabelOne;
        this.txtLabelThree = txtLabelThree;
        this.txtLabelTwo = txtLabelTwo;
        this.txtRating = txtRating;
        this.txtTitle = txtTitle;
        this.txtYear = txtYear;
        this.guideline = guideline;
        this.verticalGridView = verticalGridView;
    }

    /**
     * Uses the default component from DataBindingUtil, with no parent and no attachment.
     */
    @NonNull
    public static ActivityShowdetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload lets a caller supply a specific binding component instead of the default one.
     * A null component is passed through unchanged.
     */
    @Deprecated
    @NonNull
    public static ActivityShowdetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityShowdetailsBinding>inflateInternal(inflater, R.layout.activity_showdetails, null, false, bindingComponent);
    }

    /**
     * When attachToRoot is true, root should be non-null, because there is nothing to attach to
     * otherwise. The default component is used.
     */
    @NonNull
    public static ActivityShowdetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShowdetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflation, attachment and construction of the concrete subclass all happen inside
        // inflateInternal, keyed on this layout id.
        return ViewDataBinding.<ActivityShowdetailsBinding>inflateInternal(inflater, R.layout.activity_showdetails, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds an already inflated view using the default component. The view must have come from
     * R.layout.activity_showdetails.
     */
    public static ActivityShowdetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShowdetailsBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The result is cast to this type. A view from a different layout causes a failure inside
        // bind or at this cast, depending on what bind returns.
        return (ActivityShowdetailsBinding)bind(bindingComponent, view, R.layout.activity_showdetails);
    }
}
