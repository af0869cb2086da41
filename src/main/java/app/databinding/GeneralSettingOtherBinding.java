/*
 * Plain view binding for fragment_general_setting_other_setting, whose ConstraintLayout root holds
 * two option rows, each made of a LinearLayout, an ImageView and a TextView. inflate always
 * inflates without attaching, adds the root to the parent itself when asked, and then calls bind.
 * bind looks up each required child by id and builds the binding only when all six are found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvobex.easy.player.R;

public final class GeneralSettingOtherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutEnableDisable;

  @NonNull
  public final LinearLayout layoutShowAspectRatio;

  @NonNull
  public final ImageView radioEnableDisable;

  @NonNull
  public final ImageView radioShowAspectRatio;

  @NonNull
  public final TextView txtEnableDisable;

  @NonNull
  public final TextView txtShowAspectRatio;

  public GeneralSettingOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutEnableDisable, @NonNull LinearLayout layoutShowAspectRatio,
      @NonNull ImageView radioEnableDisable, @NonNull ImageView radioShowAspectRatio,
      @NonNull TextView txtEnableDisable, @NonNull TextView txtShowAspectRatio) {
    this.rootView = rootView;
    this.layoutEnableDisable = layoutEnableDisable;
    this.layoutShowAspectRatio = layoutShowAspectRatio;
    this.radioEnableDisable = radioEnableDisable;
    this.radioShowAspectRatio = radioShowAspectRatio;
    this.txtEnableDisable = txtEnableDisable;
    this.txtShowAspectRatio = txtShowAspectRatio;
  }

  /**
   * Returns the same ConstraintLayout that bind cast from the inflated root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralSettingOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralSettingOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to inflate, so the view is
    // created the same way in both cases. When attachToParent is true, parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_general_setting_other_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralSettingOtherBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left by break at the first id that is not found. At that point id
    // still holds that id, so the message after the block names exactly the missing view.
    missingId: {
      id = R.id.layoutEnableDisable;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id.
      LinearLayout layoutEnableDisable = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnableDisable == null) {
        break missingId;
      }

      id = R.id.layoutShowAspectRatio;
      LinearLayout layoutShowAspectRatio = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowAspectRatio == null) {
        break missingId;
      }

      id = R.id.radioEnableDisable;
      ImageView radioEnableDisable = ViewBindings.findChildViewById(rootView, id);
      if (radioEnableDisable == null) {
        break missingId;
      }

      id = R.id.radioShowAspectRatio;
      ImageView radioShowAspectRatio = ViewBindings.findChildViewById(rootView, id);
      if (radioShowAspectRatio == null) {
        break missingId;
      }

      id = R.id.txtEnableDisable;
      TextView txtEnableDisable = ViewBindings.findChildViewById(rootView, id);
      if (txtEnableDisable == null) {
        break missingId;
      }

      id = R.id.txtShowAspectRatio;
      TextView txtShowAspectRatio = ViewBindings.findChildViewById(rootView, id);
      if (txtShowAspectRatio == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a ConstraintLayout fails here with
      // ClassCastException.
      return new GeneralSettingOtherBinding((ConstraintLayout) rootView, layoutEnableDisable,
          layoutShowAspectRatio, radioEnableDisable, radioShowAspectRatio, txtEnableDisable,
          txtShowAspectRatio);
    }
    // getResourceName turns the numeric id into its resource name. For example, with
    // txtEnableDisable absent, the message ends with that resource name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
