/*
 * Binds one language-selection row and exposes its selector image, its title text and the row
 * container as typed fields. inflate loads the row layout and passes its root to bind. bind finds
 * the two child views by id and throws a NullPointerException naming the first absent one.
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

public final class LanguageRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLanguageSelector;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the same
   * view.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextView txtLanguageTitle;

  public LanguageRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLanguageSelector, @NonNull ConstraintLayout layoutContainer,
      @NonNull TextView txtLanguageTitle) {
    this.rootView = rootView;
    this.imgLanguageSelector = imgLanguageSelector;
    this.layoutContainer = layoutContainer;
    this.txtLanguageTitle = txtLanguageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. addView then attaches it when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageRowBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error after a break names the id that was not found.
    int id;
    missingId: {
      id = R.id.imgLanguageSelector;
      ImageView imgLanguageSelector = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguageSelector == null) {
        break missingId;
      }

      // The root view itself is the container layout.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.txtLanguageTitle;
      TextView txtLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguageTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for both casts. Any other root type throws
      // ClassCastException before a binding is built.
      return new LanguageRowBinding((ConstraintLayout) rootView, imgLanguageSelector,
          layoutContainer, txtLanguageTitle);
    }
    // Only reached by a break. The id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
