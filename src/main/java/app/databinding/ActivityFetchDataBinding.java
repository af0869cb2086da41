/*
 * Binds the views of the activity_fetch_data layout to typed final fields, so callers reach them
 * without view lookups. The fields form four matching groups: EPG, live TV, movie and series. Each
 * group has a background ImageView, a TextView, an icon ImageView, a second "Done" ImageView, a
 * FrameLayout and a progress View. On top of these come the shared bgView, txtFetchData and the
 * nested header binding. A concrete subclass supplies the views through the constructor, and
 * callers get an instance from the static inflate or bind methods, which pass the layout id to the
 * data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.easy.player.R;

/**
 * Binding for R.layout.activity_fetch_data. Besides plain views it holds includeHeaderLayout, a nested
 * IncludeHeaderBinding for an included layout, so that part is reached through a second binding
 * object rather than a view field.
 */
public abstract class ActivityFetchDataBinding extends ViewDataBinding {
	/**
	 * Background image for the EPG group. The three fields after it fill the same role for live
	 * TV, movie and series, in that order.
	 */
	@NonNull
	public final ImageView bgEpg;

	@NonNull
	public final ImageView bgLiveTv;

	@NonNull
	public final ImageView bgMovie;

	@NonNull
	public final ImageView bgSeries;

	@NonNull
	public final View bgView;

	/**
	 * The four btn fields are typed TextView, so only TextView and View methods can be called on
	 * them without a cast.
	 */
	@NonNull
	public final TextView btnEpg;

	@NonNull
	public final TextView btnLiveTv;

	@NonNull
	public final TextView btnMovie;

	@NonNull
	public final TextView btnSeries;

	@NonNull
	public final ImageView imgEpg;

	/**
	 * Second ImageView of the EPG group, kept apart from imgEpg so the two images can be changed
	 * or hidden independently.
	 */
	@NonNull
	public final ImageView imgEpgDone;

	@NonNull
	public final ImageView imgLiveTv;

	@NonNull
	public final ImageView imgLiveTvDone;

	@NonNull
	public final ImageView imgMovie;

	@NonNull
	public final ImageView imgMovieDone;

	@NonNull
	public final ImageView imgSeries;

	@NonNull
	public final ImageView imgSeriesDone;

	@NonNull
	public final IncludeHeaderBinding includeHeaderLayout;

	/**
	 * One FrameLayout per group, in EPG, live TV, movie, series order, holding that group's
	 * progress View.
	 */
	@NonNull
	public final FrameLayout layoutProgressEpg;

	@NonNull
	public final FrameLayout layoutProgressLiveTv;

	@NonNull
	public final FrameLayout layoutProgressMovie;

	@NonNull
	public final FrameLayout layoutProgressSeries;

	/**
	 * Typed as plain View, so any API of the concrete progress class in the layout needs a cast
	 * before use.
	 */
	@NonNull
	public final View progressEpg;

	@NonNull
	public final View progressLiveTv;

	@NonNull
	public final View progressMovie;

	@NonNull
	public final View progressSeries;

	@NonNull
	public final TextView txtFetchData;

	/**
	 * Twenty-seven views are taken in a fixed order. Many of them share the ImageView, View or
	 * FrameLayout type, so a subclass passing arguments in the wrong order compiles and silently
	 * binds the wrong view, for example swapping imgLiveTv and imgLiveTvDone.
	 */
	public ActivityFetchDataBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bgEpg, ImageView bgLiveTv, ImageView bgMovie, ImageView bgSeries, View bgView, TextView btnEpg, TextView btnLiveTv, TextView btnMovie, TextView btnSeries, ImageView imgEpg, ImageView imgEpgDone, ImageView imgLiveTv, ImageView imgLiveTvDone, ImageView imgMovie, ImageView imgMovieDone, ImageView imgSeries, ImageView imgSeriesDone, IncludeHeaderBinding includeHeaderLayout, FrameLayout layoutProgressEpg, FrameLayout layoutProgressLiveTv, FrameLayout layoutProgressMovie, FrameLayout layoutProgressSeries, View progressEpg, View progressLiveTv, View progressMovie, View progressSeries, TextView txtFetchData) {
		super(_bindingComponent, _root, _localFieldCount);
		this.bgEpg = bgEpg;
		this.bgLiveTv = bgLiveTv;
		this.bgMovie = bgMovie;
		this.bgSeries = bgSeries;
		this.bgView = bgView;
		this.btnEpg = btnEpg;
		this.btnLiveTv = btnLiveTv;
		this.btnMovie = btnMovie;
		this.btnSeries = btnSeries;
		this.imgEpg = imgEpg;
		this.imgEpgDone = imgEpgDone;
		this.imgLiveTv = imgLiveTv;
		this.imgLiveTvDone = imgLiveTvDone;
		this.imgMovie = imgMovie;
		this.imgMovieDone = imgMovieDone;
		this.imgSeries = imgSeries;
		this.imgSeriesDone = imgSeriesDone;
		// The nested binding is stored as given. Its own views are read through includeHeaderLayout,
		// not through fields on this class.
		this.includeHeaderLayout = includeHeaderLayout;
		this.layoutProgressEpg = layoutProgressEpg;
		this.layoutProgressLiveTv = layoutProgressLiveTv;
		this.layoutProgressMovie = layoutProgressMovie;
		this.layoutProgressSeries = layoutProgressSeries;
		this.progressEpg = progressEpg;
		this.progressLiveTv = progressLiveTv;
		this.progressMovie = progressMovie;
		this.progressSeries = progressSeries;
		this.txtFetchData = txtFetchData;
	}

	/**
	 * Uses the library's default binding component, with no parent and no attachment. The returned
	 * root is in no view hierarchy until the caller adds it.
	 */
	@NonNull
	public static ActivityFetchDataBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Deprecated in favour of the overload without a component. Because the parent is null, the
	 * root's layout params are not resolved against any parent.
	 */
	@Deprecated
	@NonNull
	public static ActivityFetchDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
		return ViewDataBinding.<ActivityFetchDataBinding>inflateInternal(inflater, R.layout.activity_fetch_data, null, false, _bindingComponent);
	}

	/**
	 * Use this form when a parent is known so the root's layout params are resolved against it. If
	 * attachToRoot is true, the root is also added to that parent.
	 */
	@NonNull
	public static ActivityFetchDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityFetchDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object _bindingComponent) {
		return ViewDataBinding.<ActivityFetchDataBinding>inflateInternal(inflater, R.layout.activity_fetch_data, root, attachToRoot, _bindingComponent);
	}

	/**
	 * Wraps a view already inflated from activity_fetch_data, using the default component.
	 */
	public static ActivityFetchDataBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * The library's bind returns a ViewDataBinding, and the cast narrows it to this type. The view
	 * has to come from activity_fetch_data.
	 */
	@Deprecated
	public static ActivityFetchDataBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
		return (ActivityFetchDataBinding)bind(_bindingComponent, view, R.layout.activity_fetch_data);
	}
}
