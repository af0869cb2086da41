/*
 * Abstract data-binding holder for the row_home_movie layout. Eight public final fields expose its
 * views, including rootLayout, a ConstraintLayout, and layoutRoundCorner, a custom round-corner
 * container. The static helpers inflate or bind through ViewDataBinding using
 * R.layout.row_home_movie and cast the library's result to this type. They supply
 * DataBindingUtil's default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvobex.easy.player.R;
import com.alletec.player.customviews.SkyRoundCornerLayout;

public abstract class RowHomeMovieBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayoutHomeMovie;

    @NonNull
    public final ImageView imgFavoriteHomeMovie;

    @NonNull
    public final ImageView imgIcon;

    /**
     * The concrete subclass fills this from slot 0 of the mapped views, which is the row's root
     * view itself.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final SkyRoundCornerLayout layoutRoundCorner;

    @NonNull
    public final View movieCardBorder;

    @NonNull
    public final View viewLeftMovie;

    @NonNull
    public final View viewRightMovie;

    /**
     * Stores the resolved views; _root and _localFieldCount go to the base first.
     */
    public RowHomeMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameLayoutHomeMovie, ImageView imgFavoriteHomeMovie, ImageView imgIcon,
            ConstraintLayout rootLayout, SkyRoundCornerLayout layoutRoundCorner, View movieCardBorder,
            View viewLeftMovie, View viewRightMovie) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayoutHomeMovie = frameLayoutHomeMovie;
        this.imgFavoriteHomeMovie = imgFavoriteHomeMovie;
        this.imgIcon = imgIcon;
        this.rootLayout = rootLayout;
        this.layoutRoundCorner = layoutRoundCorner;
        this.movieCardBorder = movieCardBorder;
        this.viewLeftMovie = viewLeftMovie;
        this.viewRightMovie = viewRightMovie;
    }

    @NonNull
    public static RowHomeMovieBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the row's root ignores its own layout_ attributes until a
        // container adds it with params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowHomeMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passing the parent with attachToRoot false lets the root take layout params from the
        // parent without being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowHomeMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the binding registered for row_home_movie. The cast holds only
        // while that layout maps to this class.
        return (RowHomeMovieBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_home_movie, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RowHomeMovieBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (RowHomeMovieBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_home_movie, null, false, component);
    }

    public static RowHomeMovieBinding bindView(@NonNull View view) {
        // Recovers the binding for a row view that was already inflated from row_home_movie, using
        // the default component.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowHomeMovieBinding bindView(@NonNull View view, @Nullable Object component) {
        return (RowHomeMovieBinding)ViewDataBinding.bind(component, view, R.layout.row_home_movie);
    }
}
