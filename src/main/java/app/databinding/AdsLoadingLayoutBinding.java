/*
 * Wraps the views of ads_loading_layout in a ViewBinding: a circular progress bar, a
 * ConstraintLayout panel and three TextViews under a FrameLayout root. inflate creates the view
 * tree and hands it to bind. bind looks up each required child by id and either builds the binding
 * or throws, naming the first id it could not find. No data binding variables or rebinding are
 * involved.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvobex.easy.player.R;
import com.alletec.player.views.CircularProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AdsLoadingLayoutBinding implements ViewBinding {
	@NonNull
	public final FrameLayout root;

	@NonNull
	public final CircularProgressBar progressBar;

	/**
	 * Holds the same FrameLayout as root, because bind passes rootView for both.
	 */
	@NonNull
	public final FrameLayout rootContainer;

	@NonNull
	public final ConstraintLayout layoutAdsInfo;

	@NonNull
	public final TextView adsInfoText;

	@NonNull
	public final TextView adsMsgText;

	@NonNull
	public final TextView watchedPercentageText;

	public AdsLoadingLayoutBinding(@NonNull FrameLayout root, @NonNull CircularProgressBar progressBar,
			@NonNull FrameLayout rootContainer, @NonNull ConstraintLayout layoutAdsInfo,
			@NonNull TextView adsInfoText, @NonNull TextView adsMsgText,
			@NonNull TextView watchedPercentageText) {
		this.root = root;
		this.progressBar = progressBar;
		this.rootContainer = rootContainer;
		this.layoutAdsInfo = layoutAdsInfo;
		this.adsInfoText = adsInfoText;
		this.adsMsgText = adsMsgText;
		this.watchedPercentageText = watchedPercentageText;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return root;
	}

	@NonNull
	public static AdsLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static AdsLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Inflating with attachToRoot false and then calling addView keeps the parent's layout
		// params on the root while this method decides on attachment. Passing attachToParent true
		// with a null parent throws a NullPointerException at addView.
		View root = inflater.inflate(R.layout.ads_loading_layout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static AdsLoadingLayoutBinding bind(@NonNull View rootView) {
		int id;
		// The labelled block lets any failed lookup jump straight to the error path. At that point
		// id always holds the id of the lookup that failed.
		missingId: {
			id = R.id.circularProgressBar;
			CircularProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
			if (progressBar == null) {
				break missingId;
			}
			// The root is cast rather than looked up, so a root that is not a FrameLayout throws
			// ClassCastException here.
			FrameLayout rootContainer = (FrameLayout) rootView;
			id = R.id.layoutAdsInfo;
			ConstraintLayout layoutAdsInfo = ViewBindings.findChildViewById(rootView, id);
			if (layoutAdsInfo == null) {
				break missingId;
			}
			id = R.id.txtAdsInfo;
			TextView adsInfoText = ViewBindings.findChildViewById(rootView, id);
			if (adsInfoText == null) {
				break missingId;
			}
			id = R.id.txtAdsMsg;
			TextView adsMsgText = ViewBindings.findChildViewById(rootView, id);
			if (adsMsgText == null) {
				break missingId;
			}
			id = R.id.txtWatchedPercentages;
			TextView watchedPercentageText = ViewBindings.findChildViewById(rootView, id);
			if (watchedPercentageText == null) {
				break missingId;
			}
			return new AdsLoadingLayoutBinding((FrameLayout) rootView, progressBar, rootContainer,
					layoutAdsInfo, adsInfoText, adsMsgText, watchedPercentageText);
		}
		// getResourceName returns the full package:type/entry name. If txtAdsMsg is the missing
		// view, the message ends with a name of the form package:id/txtAdsMsg.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
