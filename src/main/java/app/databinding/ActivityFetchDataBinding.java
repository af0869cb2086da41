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
 * Binding for R.layout.activity_fetch_data. Besides plain views it holds includedToolbar, a nested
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
	public final ImageView playIcon;

	@NonNull
	public final ImageView nextIcon;

	@NonNull
	public final ImageView previousIcon;

	@NonNull
	public final ImageView rewindIcon;

	@NonNull
	public final ImageView forwardIcon;

	@NonNull
	public final ImageView closeIcon;

	@NonNull
	public final ImageView menuIcon;

	@NonNull
	public final IncludeHeaderBinding includedToolbar;

	@NonNull
	public final FrameLayout leftContainer;

	@NonNull
	public final FrameLayout rightContainer;

	@NonNull
	public final FrameLayout centerContainer;

	@NonNull
	public final FrameLayout bottomContainer;

	@NonNull
	public final View topDivider;

	@NonNull
	public final View bottomDivider;

	@NonNull
	public final View overlayView;

	@NonNull
	public final View shadowView;

	@NonNull
	public final TextView badgeText;

	/**
	 * Twenty-seven views are taken in a fixed order. Many of them share the ImageView, View or
	 * FrameLayout type, so a subclass passing arguments in the wrong order compiles and silently
	 * binds the wrong view, for example swapping nextIcon and previousIcon.
	 */
	public ActivityFetchDataBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backgroundImage, ImageView posterImage, ImageView logoImage, ImageView iconImage, View divider, TextView titleText, TextView subtitleText, TextView descriptionText, TextView timeText, ImageView favoriteIcon, ImageView playIcon, ImageView nextIcon, ImageView previousIcon, ImageView rewindIcon, ImageView forwardIcon, ImageView closeIcon, ImageView menuIcon, IncludeHeaderBinding includedToolbar, FrameLayout leftContainer, FrameLayout rightContainer, FrameLayout centerContainer, FrameLayout bottomContainer, View topDivider, View bottomDivider, View overlayView, View shadowView, TextView badgeText) {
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
		this.playIcon = playIcon;
		this.nextIcon = nextIcon;
		this.previousIcon = previousIcon;
		this.rewindIcon = rewindIcon;
		this.forwardIcon = forwardIcon;
		this.closeIcon = closeIcon;
		this.menuIcon = menuIcon;
		// The nested binding is stored as given. Its own views are read through includedToolbar,
		// not through fields on this class.
		this.includedToolbar = includedToolbar;
		this.leftContainer = leftContainer;
		this.rightContainer = rightContainer;
		this.centerContainer = centerContainer;
		this.bottomContainer = bottomContainer;
		this.topDivider = topDivider;
		this.bottomDivider = bottomDivider;
		this.overlayView = overlayView;
		this.shadowView = shadowView;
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
