/*
 * Wraps one inflated track_selection_dialog layout, whose root is a FrameLayout. It exposes the
 * button row, the cancel and OK buttons, a TabLayout and a ViewPager. Both inflate overloads
 * inflate the layout without attaching it, optionally add it to the parent, and then call bind.
 * bind checks the five children in a fixed order and builds the binding only if all are present.
 * When one is missing, it throws a NullPointerException that carries that child's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorvobex.easy.player.R;

public final class TrackSelectionDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public TrackSelectionDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout buttonsLayout, @NonNull TextView cancelButton,
      @NonNull TextView okButton, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment is left to the addView call below.
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.track_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackSelectionDialogBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id of that view for the error message.
    int id;
    // The labeled block lets every failed lookup share one error path, and id always names the
    // most recent lookup.
    missingId: {
      // The lookups run in this order, and the first missing view stops the search, so only one
      // missing id is ever reported.
      id = R.id.llButtons;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.track_selection_dialog_cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.track_selection_dialog_ok_button;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The tab layout and the view pager are both required here. The binding itself does not
      // connect the two.
      id = R.id.track_selection_dialog_tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.track_selection_dialog_view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the inflated root is a different view
      // type.
      return new TrackSelectionDialogBinding((FrameLayout) rootView, buttonsLayout, cancelButton,
          okButton, tabLayout, viewPager);
    }
    // For example, if the button row and the cancel button are found but the OK button is not, id
    // is R.id.track_selection_dialog_ok_button and its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
