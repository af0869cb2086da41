/*
 * View binding for a layout whose top view is itself a CheckedTextView, so there are no children
 * to look up.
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

public final class SimpleListItemSingleChoiceBinding implements ViewBinding {
  @NonNull
  public final CheckedTextView rootView;

  /**
   * choiceItem is the same object as rootView.
   */
  @NonNull
  public final CheckedTextView choiceItem;

  public SimpleListItemSingleChoiceBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView choiceItem) {
    this.rootView = rootView;
    this.choiceItem = choiceItem;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleListItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_list_item_single_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListItemSingleChoiceBinding bind(@NonNull View rootView) {
    // An explicit check, so a null view fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done: the root is cast directly, so a view of any other type throws
    // ClassCastException.
    CheckedTextView choiceItem = (CheckedTextView) rootView;
    return new SimpleListItemSingleChoiceBinding((CheckedTextView) rootView, choiceItem);
  }
}
