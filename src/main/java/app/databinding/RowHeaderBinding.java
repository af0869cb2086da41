/*
 * Plain view binding for row_header_cardview. bind looks up each required child by id under the
 * given root and builds the holder, throwing if any child is missing. The inflate overloads
 * inflate the layout and then call bind. The root is cast to ConstraintLayout and also serves as
 * layoutHeader, so both fields refer to the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvobex.easy.player.R;

/**
 * A view binding class for the row_header_cardview.xml layout.
 */
public final class RowHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPrev;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final TextView txtHeaderTitle;

  public RowHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnNext,
      @NonNull ImageView btnPrev, @NonNull ConstraintLayout layoutHeader,
      @NonNull TextView txtHeaderTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.layoutHeader = layoutHeader;
    this.txtHeaderTitle = txtHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root rather than the parent, which
    // bind needs. The view is then added by hand, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_header_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHeaderBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and reports the id it was looking for.
    int id;
    // id always holds the id being looked up, so the exception names the first child found
    // missing, in the order btnNext, btnPrev, txtHeaderTitle.
    missingId: {
      id = R.id.btnNext;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrev;
      ImageView btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      // No lookup here: the root itself is the header, and the cast fails with ClassCastException
      // if it is not a ConstraintLayout.
      ConstraintLayout layoutHeader = (ConstraintLayout) rootView;

      id = R.id.txtHeaderTitle;
      TextView txtHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderTitle == null) {
        break missingId;
      }

      return new RowHeaderBinding((ConstraintLayout) rootView, btnNext, btnPrev, layoutHeader,
          txtHeaderTitle);
    }
    // getResourceName returns the full "package:type/entry" form of the id, which becomes part of
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
