/*
 * Exposes the views of row_home_livetv as final typed fields for code that inflates or binds that
 * layout. The fields cover a channel ImageView and a favourite ImageView, number, name and divider
 * TextViews, two ConstraintLayouts, and four plain Views: bgChannel, cardBorder, viewLeft and
 * viewRight. A concrete subclass passes the views into the constructor. Callers get instances from
 * the static inflate and bind methods, whose short forms supply the default binding component.
 */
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
 * containers and four plain Views.
 */
public abstract class RowHomeLivetvBinding extends ViewDataBinding {
	/**
	 * Plain View fields such as bgChannel expose only View methods, for example background or
	 * visibility changes, without a cast.
	 */
	@NonNull
	public final View bgChannel;

	@NonNull
	public final View cardBorder;

	@NonNull
	public final ImageView imgChannel;

	@NonNull
	public final ImageView imgFavoriteHomeLivetv;

	/**
	 * rootLayout is passed in like any other view. getRoot returns the _root given to the
	 * superclass constructor, which need not be this field.
	 */
	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final ConstraintLayout layoutRowChannel;

	@NonNull
	public final TextView txtChannelDivider;

	@NonNull
	public final TextView txtChannelName;

	/**
	 * Number, name and divider are separate TextViews, so each can be set or hidden on its own.
	 */
	@NonNull
	public final TextView txtChannelNo;

	@NonNull
	public final View viewLeft;

	@NonNull
	public final View viewRight;

	/**
	 * Fields are assigned one-to-one from the parameters. Because many parameters share the View
	 * type, a subclass passing them out of order would still compile but wire up the wrong
	 * views.
	 */
	public RowHomeLivetvBinding(Object _bindingComponent, View _root, int _localFieldCount, View bgChannel, View cardBorder, ImageView imgChannel, ImageView imgFavoriteHomeLivetv, ConstraintLayout rootLayout, ConstraintLayout layoutRowChannel, TextView txtChannelDivider, TextView txtChannelName, TextView txtChannelNo, View viewLeft, View viewRight) {
		super(_bindingComponent, _root, _localFieldCount);
		this.bgChannel = bgChannel;
		this.cardBorder = cardBorder;
		this.imgChannel = imgChannel;
		this.imgFavoriteHomeLivetv = imgFavoriteHomeLivetv;
		this.rootLayout = rootLayout;
		this.layoutRowChannel = layoutRowChannel;
		this.txtChannelDivider = txtChannelDivider;
		this.txtChannelName = txtChannelName;
		this.txtChannelNo = txtChannelNo;
		this.viewLeft = viewLeft;
		this.viewRight = viewRight;
	}

	@NonNull
	public static RowHomeLivetvBinding inflate(@NonNull LayoutInflater inflater) {
		// Short form: default component, no parent, and the root is not attached.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static RowHomeLivetvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
		// With a null parent, the root's layout params from the XML are not resolved against any
		// parent.
		return ViewDataBinding.<RowHomeLivetvBinding>inflateInternal(inflater, R.layout.row_home_livetv, null, false, _bindingComponent);
	}

	@NonNull
	public static RowHomeLivetvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// Fills in the default component. When attachToRoot is true, the row's root is also added
		// to root.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static RowHomeLivetvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object _bindingComponent) {
		return ViewDataBinding.<RowHomeLivetvBinding>inflateInternal(inflater, R.layout.row_home_livetv, root, attachToRoot, _bindingComponent);
	}

	/**
	 * Wraps an existing view that was inflated from row_home_livetv, using the default component.
	 */
	public static RowHomeLivetvBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static RowHomeLivetvBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
		// The cast narrows the library's ViewDataBinding result. The view has to come from
		// row_home_livetv.
		return (RowHomeLivetvBinding)bind(_bindingComponent, view, R.layout.row_home_livetv);
	}
}
