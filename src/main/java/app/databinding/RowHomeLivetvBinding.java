package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.easy.player.R;

/**
 * Binding for R.layout.row_home_livetv: three TextViews, two ImageViews, two ConstraintLayout
 * containers and four divider Views.
 */
public abstract class RowHomeLivetvBinding extends ViewDataBinding {
	@NonNull
	public final View leftDivider;

	@NonNull
	public final View rightDivider;

	@NonNull
	public final ImageView leftIcon;

	@NonNull
	public final ImageView rightIcon;

	@NonNull
	public final ConstraintLayout leftContainer;

	@NonNull
	public final ConstraintLayout rightContainer;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView subtitleText;

	@NonNull
	public final TextView countText;

	@NonNull
	public final View topDivider;

	@NonNull
	public final View bottomDivider;

	/**
	 * Fields are assigned one-to-one from the parameters. Because many parameters share the View
	 * type, a subclass passing them out of order would still compile but wire up the wrong
	 * dividers.
	 */
	public RowHomeLivetvBinding(Object _bindingComponent, View _root, int _localFieldCount, View leftDivider, View rightDivider, ImageView leftIcon, ImageView rightIcon, ConstraintLayout leftContainer, ConstraintLayout rightContainer, TextView titleText, TextView subtitleText, TextView countText, View topDivider, View bottomDivider) {
		super(_bindingComponent, _root, _localFieldCount);
		this.leftDivider = leftDivider;
		this.rightDivider = rightDivider;
		this.leftIcon = leftIcon;
		this.rightIcon = rightIcon;
		this.leftContainer = leftContainer;
		this.rightContainer = rightContainer;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.countText = countText;
		this.topDivider = topDivider;
		this.bottomDivider = bottomDivider;
	}

	/**
	 * Inflates with no parent and the default binding component, so the row has no layout params
	 * from a RecyclerView or list parent.
	 */
	@NonNull
	public static RowHomeLivetvBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static RowHomeLivetvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
		return ViewDataBinding.<RowHomeLivetvBinding>inflateInternal(inflater, R.layout.row_home_livetv, null, false, _bindingComponent);
	}

	/**
	 * For list rows, pass the parent with attachToRoot false so the layout params come from the
	 * parent while the adapter does the attaching.
	 */
	@NonNull
	public static RowHomeLivetvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static RowHomeLivetvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object _bindingComponent) {
		return ViewDataBinding.<RowHomeLivetvBinding>inflateInternal(inflater, R.layout.row_home_livetv, root, attachToRoot, _bindingComponent);
	}

	/**
	 * The view must already be the root of a row_home_livetv layout, otherwise the cast to
	 * RowHomeLivetvBinding fails.
	 */
	public static RowHomeLivetvBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static RowHomeLivetvBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
		return (RowHomeLivetvBinding)bind(_bindingComponent, view, R.layout.row_home_livetv);
	}
}
