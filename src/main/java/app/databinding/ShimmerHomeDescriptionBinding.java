/*
 * Holds direct references to the views of the shimmer_home_description layout, including a
 * ShimmerFrameLayout and two ConstraintLayout Groups. inflate builds the tree detached, adds it to
 * the parent if asked, and then calls bind. bind looks up twelve required children in a fixed
 * order and constructs the binding only if all of them exist; otherwise it throws a
 * NullPointerException naming the first missing id. The root itself is cast to ConstraintLayout
 * and is not looked up by id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorvobex.easy.player.R;

public final class ShimmerHomeDescriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView btnWatchNow;

  @NonNull
  public final TextView btnWatchTrailer;

  /**
   * A ConstraintLayout Group applies visibility changes to all the views it references, so one
   * call shows or hides them together.
   */
  @NonNull
  public final Group groupShimmerEpgView;

  /**
   * A second Group, so these referenced views can be toggled apart from the first set.
   */
  @NonNull
  public final Group groupShimmerView;

  /**
   * ShimmerFrameLayout draws its animated shimmer over the views it contains.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final TextView txtDescription1;

  @NonNull
  public final TextView txtDescription10;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtName10;

  @NonNull
  public final TextView txtReleaseYear;

  @NonNull
  public final TextView txtType;

  public ShimmerHomeDescriptionBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView btnWatchNow, @NonNull TextView btnWatchTrailer,
      @NonNull Group groupShimmerEpgView, @NonNull Group groupShimmerView,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull TextView txtDescription1,
      @NonNull TextView txtDescription10, @NonNull TextView txtDuration, @NonNull TextView txtName,
      @NonNull TextView txtName10, @NonNull TextView txtReleaseYear, @NonNull TextView txtType) {
    this.rootLayout = rootLayout;
    this.btnWatchNow = btnWatchNow;
    this.btnWatchTrailer = btnWatchTrailer;
    this.groupShimmerEpgView = groupShimmerEpgView;
    this.groupShimmerView = groupShimmerView;
    this.shimmerView = shimmerView;
    this.txtDescription1 = txtDescription1;
    this.txtDescription10 = txtDescription10;
    this.txtDuration = txtDuration;
    this.txtName = txtName;
    this.txtName10 = txtName10;
    this.txtReleaseYear = txtReleaseYear;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The top view, used when attaching the layout to a screen or parent.
    return rootLayout;
  }

  @NonNull
  public static ShimmerHomeDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerHomeDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the inflated root and never the
    // parent. Attaching happens separately below.
    View root = inflater.inflate(R.layout.shimmer_home_description, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerHomeDescriptionBinding bind(@NonNull View rootView) {
    // After a failed lookup, id still names the view that was not found.
    int id;
    missingId: {
      id = R.id.btnWatchNow;
      // findChildViewById searches beneath rootView and returns null when the id is absent.
      TextView btnWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchNow == null) {
        // The first missing view ends the search, so later views are not checked.
        break missingId;
      }

      id = R.id.btnWatchTrailer;
      TextView btnWatchTrailer = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchTrailer == null) {
        break missingId;
      }

      id = R.id.groupShimmerEpgView;
      Group groupShimmerEpgView = ViewBindings.findChildViewById(rootView, id);
      if (groupShimmerEpgView == null) {
        break missingId;
      }

      id = R.id.groupShimmerView;
      Group groupShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (groupShimmerView == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.txtDescription1;
      TextView txtDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription1 == null) {
        break missingId;
      }

      id = R.id.txtDescription10;
      TextView txtDescription10 = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription10 == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtName10;
      TextView txtName10 = ViewBindings.findChildViewById(rootView, id);
      if (txtName10 == null) {
        break missingId;
      }

      id = R.id.txtReleaseYear;
      TextView txtReleaseYear = ViewBindings.findChildViewById(rootView, id);
      if (txtReleaseYear == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. A root that is not a ConstraintLayout is
      // detected only here, as a ClassCastException after the lookups.
      return new ShimmerHomeDescriptionBinding((ConstraintLayout) rootView, btnWatchNow,
          btnWatchTrailer, groupShimmerEpgView, groupShimmerView, shimmerView, txtDescription1,
          txtDescription10, txtDuration, txtName, txtName10, txtReleaseYear, txtType);
    }
    // Converts the failed id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
