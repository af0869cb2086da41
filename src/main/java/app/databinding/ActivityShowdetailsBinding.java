/*
 * Holds typed references to the views of the activity_showdetails layout, using the data binding
 * ViewDataBinding base so the views are found once and then reached through fields. The static
 * inflate overloads create the view tree and the binding together. The bind overloads wrap a view
 * tree that already exists. Both end in ViewDataBinding's own inflateInternal or bind, keyed by
 * R.layout.activity_showdetails. Overloads without a binding component fill in
 * DataBindingUtil.getDefaultComponent(), so the short forms and the deprecated long forms reach
 * the same path. The constructor only stores the views it is handed.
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
 * Declared abstract, so callers obtain instances through inflate or bind rather than by calling
 * the constructor directly.
 */
public abstract class ActivityShowdetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBackdrop;

    @NonNull
    public final SkyRoundCornerLayout skyRoundCornerLayout;

    @NonNull
    public final View viewBackground;

    @NonNull
    public final View viewDivider;

    @NonNull
    public final ImageView imgFavorite;

    @NonNull
    public final ImageView btnNextCategory;

    @NonNull
    public final ImageView btnPrevCategory;

    @NonNull
    public final TextView btnWatchNowSD;

    @NonNull
    public final TextView txtDescription;

    @NonNull
    public final EditText editText;

    /**
     * A ConstraintLayout Group changes the visibility of every view it references at once, so
     * showing or hiding it affects several views rather than one.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final HorizontalGridView hgvEpisodes;

    @NonNull
    public final HorizontalGridView hgvSeasons;

    @NonNull
    public final ImageView imgPoster;

    @NonNull
    public final ImageView btnClearSearch;

    /**
     * A nested binding for an included layout, not a view itself; the views inside that include
     * are reached through this object's own fields.
     */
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
    public final ConstraintLayout layoutTop;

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
    public final TextView txtCategoryType;

    @NonNull
    public final TextView txtDuration;

    @NonNull
    public final TextView txtGenre;

    @NonNull
    public final TextView btnWatchTrailerSD;

    @NonNull
    public final TextView txtNoDataforSeriesEpisodes;

    @NonNull
    public final TextView txtNoDataforChannelVgv;

    @NonNull
    public final TextView txtRating;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtYear;

    /**
     * A Guideline only positions other views inside the ConstraintLayout and draws nothing.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final VerticalGridView vgvChannelList;

    /**
     * Takes views that are already resolved from the layout; the binding component, root and
     * _localFieldCount are handed unchanged to ViewDataBinding, and every other argument is stored
     * in the field of the same name.
     */
    public ActivityShowdetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgBackdrop, SkyRoundCornerLayout skyRoundCornerLayout, View viewBackground,
            View viewDivider, ImageView imgFavorite, ImageView btnNextCategory,
            ImageView btnPrevCategory, TextView btnWatchNowSD, TextView txtDescription,
            EditText editText, Group group, HorizontalGridView hgvEpisodes,
            HorizontalGridView hgvSeasons, ImageView imgPoster, ImageView btnClearSearch,
            IncludeHeaderBinding includeHeader,
            DetailsSettingBinding includeFooter, View viewFocus, LinearLayout layoutButtons,
            LinearLayout layoutInfo, ShimmerHomeDescriptionBinding includeProgress,
            ConstraintLayout layoutTop, View viewOverlay, ImageView imgThumb,
            SkyRoundCornerLayout skyRoundCornerLayoutAlt, ProgressBar progressBar,
            LottieAnimationView lottieLoading, SvgRatingBar svgRatingBar, LinearLayout layoutMeta,
            TextView txtCategoryType, TextView txtDuration, TextView txtGenre,
            TextView btnWatchTrailerSD, TextView txtNoDataforSeriesEpisodes,
            TextView txtNoDataforChannelVgv, TextView txtRating, TextView txtTitle,
            TextView txtYear, Guideline guideline, VerticalGridView vgvChannelList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBackdrop = imgBackdrop;
        this.skyRoundCornerLayout = skyRoundCornerLayout;
        this.viewBackground = viewBackground;
        this.viewDivider = viewDivider;
        this.imgFavorite = imgFavorite;
        this.btnNextCategory = btnNextCategory;
        this.btnPrevCategory = btnPrevCategory;
        this.btnWatchNowSD = btnWatchNowSD;
        this.txtDescription = txtDescription;
        this.editText = editText;
        this.group = group;
        this.hgvEpisodes = hgvEpisodes;
        this.hgvSeasons = hgvSeasons;
        this.imgPoster = imgPoster;
        this.btnClearSearch = btnClearSearch;
        this.includeHeader = includeHeader;
        this.includeFooter = includeFooter;
        this.viewFocus = viewFocus;
        this.layoutButtons = layoutButtons;
        this.layoutInfo = layoutInfo;
        this.includeProgress = includeProgress;
        this.layoutTop = layoutTop;
        this.viewOverlay = viewOverlay;
        this.imgThumb = imgThumb;
        this.skyRoundCornerLayoutAlt = skyRoundCornerLayoutAlt;
        this.progressBar = progressBar;
        this.lottieLoading = lottieLoading;
        this.svgRatingBar = svgRatingBar;
        this.layoutMeta = layoutMeta;
        this.txtCategoryType = txtCategoryType;
        this.txtDuration = txtDuration;
        this.txtGenre = txtGenre;
        this.btnWatchTrailerSD = btnWatchTrailerSD;
        this.txtNoDataforSeriesEpisodes = txtNoDataforSeriesEpisodes;
        this.txtNoDataforChannelVgv = txtNoDataforChannelVgv;
        this.txtRating = txtRating;
        this.txtTitle = txtTitle;
        this.txtYear = txtYear;
        this.guideline = guideline;
        this.vgvChannelList = vgvChannelList;
    }

    /**
     * Inflates with no parent and no attachment, so the returned tree is detached and no parent
     * supplies layout params for its root.
     */
    @NonNull
    public static ActivityShowdetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller choose the binding component; the null root and false flag mean the returned
     * view is not attached anywhere.
     */
    @Deprecated
    @NonNull
    public static ActivityShowdetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityShowdetailsBinding>inflateInternal(inflater, R.layout.activity_showdetails, null, false, bindingComponent);
    }

    /**
     * With a root and attachToRoot false, the root only supplies layout params for the inflated
     * view; with true, the view is also added to root.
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
        // Every inflate overload ends either here or in the two-argument form, and both go through
        // inflateInternal with this layout's id.
        return ViewDataBinding.<ActivityShowdetailsBinding>inflateInternal(inflater, R.layout.activity_showdetails, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps a view tree that was inflated elsewhere instead of inflating a new one.
     */
    public static ActivityShowdetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShowdetailsBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The base bind returns a general ViewDataBinding, so this cast relies on the view having
        // come from activity_showdetails.
        return (ActivityShowdetailsBinding)bind(bindingComponent, view, R.layout.activity_showdetails);
    }
}
