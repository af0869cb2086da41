/*
 * Binds the shimmer_dummy_view layout, a ConstraintLayout root holding seven TextViews and one
 * ConstraintLayout Group. bind looks up all eight children by ID in a fixed order and throws a
 * NullPointerException naming the first one absent. inflate inflates without attaching, optionally
 * adds the view to the parent, and then always goes through bind. The Group draws nothing itself;
 * it sets visibility for the views it references, so changing it affects those views together.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvobex.easy.player.R;

public final class ShimmerDummyViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView btnWatchNow;

  @NonNull
  public final TextView btnWatchTrailer;

  /**
   * Looked up under R.id.groupShimmerView, a name that does not match the field.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupShimmer;

  /**
   * Comes from R.id.txtDescription1; the field name drops the trailing 1.
   */
  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtReleaseYear;

  @NonNull
  public final TextView txtType;

  /**
   * Stores references only. bind is the path that guarantees none of them are missing.
   */
  public ShimmerDummyViewBinding(
      @NonNull ConstraintLayout root,
      @NonNull TextView btnWatchNow,
      @NonNull TextView btnWatchTrailer,
      @NonNull androidx.constraintlayout.widget.Group groupShimmer,
      @NonNull TextView txtDescription,
      @NonNull TextView txtDuration,
      @NonNull TextView txtName,
      @NonNull TextView txtReleaseYear,
      @NonNull TextView txtType) {
    this.root = root;
    this.btnWatchNow = btnWatchNow;
    this.btnWatchTrailer = btnWatchTrailer;
    this.groupShimmer = groupShimmer;
    this.txtDescription = txtDescription;
    this.txtDuration = txtDuration;
    this.txtName = txtName;
    this.txtReleaseYear = txtReleaseYear;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShimmerDummyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerDummyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the ConstraintLayout root that bind casts, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.shimmer_dummy_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerDummyViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // With all eight views present the block ends in the return. Any null breaks out with id set
    // to that view's ID, so the code after the block runs only on failure.
    missingId: {
      id = R.id.btnWatchNow;
      TextView btnWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchNow == null) {
        break missingId;
      }

      id = R.id.btnWatchTrailer;
      TextView btnWatchTrailer = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchTrailer == null) {
        break missingId;
      }

      id = R.id.groupShimmerView;
      // findChildViewById is generic, so the Group type comes from this assignment; a view of
      // another type under this ID would throw ClassCastException.
      androidx.constraintlayout.widget.Group groupShimmer = ViewBindings.findChildViewById(rootView, id);
      if (groupShimmer == null) {
        break missingId;
      }

      id = R.id.txtDescription1;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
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

      // The root is cast, not looked up, so a root of another type throws ClassCastException only
      // here, after every child was found.
      return new ShimmerDummyViewBinding((ConstraintLayout) rootView, btnWatchNow, btnWatchTrailer,
          groupShimmer, txtDescription, txtDuration, txtName, txtReleaseYear, txtType);
    }
    // Example: if txtDuration is absent, the first four lookups pass, id holds R.id.txtDuration,
    // and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
