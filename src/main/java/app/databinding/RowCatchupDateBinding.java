/*
 * View binding for row_catchup_date. It exposes the row's top view and its one date text view, and
 * fails at once if the text view is missing.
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

public final class RowCatchupDateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * root is the same object as rootView, stored a second time under another name.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView txtCatchUpDate;

  public RowCatchupDateBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root,
      @NonNull TextView txtCatchUpDate) {
    this.rootView = rootView;
    this.root = root;
    this.txtCatchUpDate = txtCatchUpDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCatchupDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCatchupDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. addView runs only when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.row_catchup_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCatchupDateBinding bind(@NonNull View rootView) {
      // Casts the given view itself, so bind throws ClassCastException when the top view is not a
      // ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      TextView txtCatchUpDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtCatchUpDate);
      // A missing child is reported with its resource name instead of surfacing later as a bare
      // null.
      if (txtCatchUpDate == null) {
          String missingId = rootView.getResources().getResourceName(R.id.txtCatchUpDate);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      return new RowCatchupDateBinding((ConstraintLayout) rootView, root, txtCatchUpDate);
  }
}
