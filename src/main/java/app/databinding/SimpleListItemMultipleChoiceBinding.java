/*
 * Wraps a layout whose root is itself a CheckedTextView, so there are no children to look up.
 * inflate builds the view detached, adds it to a parent if asked, and hands it to bind. bind casts
 * the root, so rootView and checkedTextView end up as the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvobex.easy.player.R;

public final class SimpleListItemMultipleChoiceBinding implements ViewBinding {
  @NonNull
  public final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView checkedTextView;

  public SimpleListItemMultipleChoiceBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView checkedTextView) {
    this.rootView = rootView;
    this.checkedTextView = checkedTextView;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    // The same view that checkedTextView refers to.
    return rootView;
  }

  @NonNull
  public static SimpleListItemMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListItemMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the CheckedTextView itself; attaching
    // happens below.
    View root = inflater.inflate(R.layout.simple_list_item_multiple_choice, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListItemMultipleChoiceBinding bind(@NonNull View rootView) {
    // Casting null would succeed and produce a binding that holds null, so null is rejected first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    CheckedTextView checkedTextView = (CheckedTextView) rootView;

    // The one view fills both fields.
    return new SimpleListItemMultipleChoiceBinding(checkedTextView, checkedTextView);
  }
}
