/*
 * Wraps one inflated row_catchup_desc layout, whose root ConstraintLayout serves as both rootView
 * and contentLayout, and exposes its time text, title text and top-margin view as fields. Both
 * inflate overloads finish in bind. bind finds each child by id and builds the binding only when
 * all three are present; otherwise it throws with the resource name of the first view it could not
 * find.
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

public final class RowCatchupDescBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView catchUpDescTime;

  @NonNull
  public final TextView catchUpDescTitle;

  @NonNull
  public final View topMargin;

  public RowCatchupDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView catchUpDescTime,
      @NonNull TextView catchUpDescTitle, @NonNull View topMargin) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.catchUpDescTime = catchUpDescTime;
    this.catchUpDescTitle = catchUpDescTitle;
    this.topMargin = topMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCatchupDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCatchupDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent shape the layout params, and the
    // view is added to the parent separately below. Passing true with a null parent fails at the
    // addView call.
    View root = inflater.inflate(R.layout.row_catchup_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCatchupDescBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id of that view for the error message.
    int id;
    // Each break skips the return and lands at the throw, with id still holding the view that
    // failed.
    missingId: {
      // The root view itself is the content layout, so this cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.txtCatchUpDescTime;
      // ViewBindings.findChildViewById searches the root's descendants for the id and returns null
      // if nothing matches.
      TextView catchUpDescTime = ViewBindings.findChildViewById(rootView, id);
      if (catchUpDescTime == null) {
        break missingId;
      }

      id = R.id.txtCatchUpDescTitle;
      TextView catchUpDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (catchUpDescTitle == null) {
        break missingId;
      }

      id = R.id.viewTopMargin;
      View topMargin = ViewBindings.findChildViewById(rootView, id);
      if (topMargin == null) {
        break missingId;
      }

      return new RowCatchupDescBinding((ConstraintLayout) rootView, contentLayout, catchUpDescTime,
          catchUpDescTitle, topMargin);
    }
    // For example, if the time view is found but the title view is not, id is
    // R.id.txtCatchUpDescTitle, so the message names that title resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
