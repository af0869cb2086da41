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
	@NonNull
	public final ImageView backgroundImage;

	@NonNull
	public final ImageView posterImage;

	@NonNull
	public final ImageView logoImage;

	@NonNull
	public final ImageView iconImage;

	@NonNull
	public final View divider;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView subtitleText;

	@NonNull
	public final TextView descriptionText;

	@NonNull
	public final TextView timeText;

	@NonNull
	public final ImageView favoriteIcon;

	@NonNull
	public final ImageView imgEpgDone;

	@NonNull
	public final ImageView nextIcon;

	@NonNull
	public final ImageView imgLiveTvDone;

	@NonNull
	public final ImageView rewindIcon;

	@NonNull
	public final ImageView imgMovieDone;

	@NonNull
	public final ImageView closeIcon;

	@NonNull
	public final ImageView imgSeriesDone;

	@NonNull
	public final IncludeHeaderBinding includeHeaderLayout;

	@NonNull
	public final FrameLayout layoutProgressEpg;

	@NonNull
	public final FrameLayout layoutProgressLiveTv;

	@NonNull
	public final FrameLayout layoutProgressMovie;

	@NonNull
	public final FrameLayout layoutProgressSeries;

	@NonNull
	public final View progressEpg;

	@NonNull
	public final View progressLiveTv;

	@NonNull
	public final View progressMovie;

	@NonNull
	public final View progressSeries;

	@NonNull
	public final TextView badgeText;

	/**
	 * Twenty-seven views are taken in a fixed order. Many of them share the ImageView, View or
	 * FrameLayout type, so a subclass passing arguments in the wrong order compiles and silently
	 * binds the wrong view, for example swapping nextIcon and imgLiveTvDone.
	 */
	public ActivityFetchDataBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backgroundImage, ImageView posterImage, ImageView logoImage, ImageView iconImage, View divider, TextView titleText, TextView subtitleText, TextView descriptionText, TextView timeText, ImageView favoriteIcon, ImageView imgEpgDone, ImageView nextIcon, ImageView imgLiveTvDone, ImageView rewindIcon, ImageView imgMovieDone, ImageView closeIcon, ImageView imgSeriesDone, IncludeHeaderBinding includeHeaderLayout, FrameLayout layoutProgressEpg, FrameLayout layoutProgressLiveTv, FrameLayout layoutProgressMovie, FrameLayout layoutProgressSeries, View progressEpg, View progressLiveTv, View progressMovie, View progressSeries, TextView badgeText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.backgroundImage = backgroundImage;
		this.posterImage = posterImage;
		this.logoImage = logoImage;
		this.iconImage = iconImage;
		this.divider = divider;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.descriptionText = descriptionText;
		this.timeText = timeText;
		this.favoriteIcon = favoriteIcon;
		this.imgEpgDone = imgEpgDone;
		this.nextIcon = nextIcon;
		this.imgLiveTvDone = imgLiveTvDone;
		this.rewindIcon = rewindIcon;
		this.imgMovieDone = imgMovieDone;
		this.closeIcon = closeIcon;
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
		this.badgeText = badgeText;
	}

	/**
	 * Inflates without a parent using the default component. This is the usual choice for an
	 * activity, which passes the root to setContentView.
	 */
	@NonNull
	public static ActivityFetchDataBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityFetchDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
		return ViewDataBinding.<ActivityFetchDataBinding>inflateInternal(inflater, R.layout.activity_fetch_data, null, false, _bindingComponent);
	}

	/**
	 * When attachToRoot is true, root must be non-null for the inflated view to be added to it.
	 * Otherwise the caller attaches the returned root.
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
	 * Only valid for a view inflated from activity_fetch_data. Any other layout makes the cast
	 * fail.
	 */
	public static ActivityFetchDataBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityFetchDataBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
		return (ActivityFetchDataBinding)bind(_bindingComponent, view, R.layout.activity_fetch_data);
	}
}
