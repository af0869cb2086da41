/*
 * Exposes typed fields for the home movie description layout. These are the watch and trailer
 * buttons, the name, description, release year, type and duration texts, a Group and a plain View
 * used for visibility. The layout also has a nested shimmer binding. Static inflate and bind
 * overloads resolve R.layout.include_home_movie_description through the data binding library,
 * which builds the concrete subclass and passes the views to the constructor. Each final field is
 * set once there.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.easy.player.R;

public abstract class IncludeHomeMovieDescriptionBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnWatchNowHomeMovie;

    @NonNull
    public final TextView btnWatchTrailerHomeMovie;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * A ConstraintLayout Group, so changing its visibility applies to every view it references at
     * once.
     */
    @NonNull
    public final Group groupMovieDesc;

    @NonNull
    public final View groupView;

    /**
     * Binding of the nested shimmer layout rather than a view; its own views are reached through
     * it.
     */
    @NonNull
    public final ShimmerHomeDescriptionBinding shimmerLayout;

    @NonNull
    public final TextView txtDescriptionTv;

    @NonNull
    public final TextView txtDurationTv;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtNoDataForHomeMovieDesc;

    @NonNull
    public final TextView txtReleaseYearTv;

    @NonNull
    public final TextView txtTypeTv;

    /**
     * Subclasses must pass views in this exact order; the parameter list follows the field order
     * here.
     */
    public IncludeHomeMovieDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnWatchNowHomeMovie, TextView btnWatchTrailerHomeMovie, ConstraintLayout rootLayout,
        Group groupMovieDesc, View groupView, ShimmerHomeDescriptionBinding shimmerLayout,
        TextView txtDescriptionTv, TextView txtDurationTv, TextView txtName,
        TextView txtNoDataForHomeMovieDesc, TextView txtReleaseYearTv, TextView txtTypeTv) {
        // _localFieldCount tells the base class how many observable fields it must watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnWatchNowHomeMovie = btnWatchNowHomeMovie;
        this.btnWatchTrailerHomeMovie = btnWatchTrailerHomeMovie;
        this.rootLayout = rootLayout;
        this.groupMovieDesc = groupMovieDesc;
        this.groupView = groupView;
        this.shimmerLayout = shimmerLayout;
        this.txtDescriptionTv = txtDescriptionTv;
        this.txtDurationTv = txtDurationTv;
        this.txtName = txtName;
        this.txtNoDataForHomeMovieDesc = txtNoDataForHomeMovieDesc;
        this.txtReleaseYearTv = txtReleaseYearTv;
        this.txtTypeTv = txtTypeTv;
    }

    @NonNull
    public static IncludeHomeMovieDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, so the root is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeHomeMovieDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeHomeMovieDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument is inferred from the return type here, so this resolves to the same
        // inflateInternal used with an explicit type elsewhere.
        return inflateInternal(inflater, R.layout.include_home_movie_description, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static IncludeHomeMovieDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the caller is responsible for adding the root to
        // a container.
        return inflateInternal(inflater, R.layout.include_home_movie_description, null, false, component);
    }

    public static IncludeHomeMovieDescriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeHomeMovieDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.include_home_movie_description.
        return (IncludeHomeMovieDescriptionBinding)bind(component, view, R.layout.include_home_movie_description);
    }
}
