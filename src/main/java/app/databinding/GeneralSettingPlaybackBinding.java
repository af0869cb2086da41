/*
 * Wraps the fragment_general_setting_playback_setting layout in a plain view binding. The layout
 * is a root ConstraintLayout holding three LinearLayout rows, each with its own ImageView and
 * TextView, plus a txtResumePlayback TextView. inflate inflates without attaching, adds the view
 * to the parent itself when asked, and then calls bind. bind looks up every child by id in a fixed
 * order and either returns an instance with all fields filled or throws, so a returned binding
 * never holds a null field.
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

/**
 * Holds only final view references set once in the constructor, with no dirty flags or rebinding
 * state.
 */
public final class GeneralSettingPlaybackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutAskAtVideoStartup;

  @NonNull
  public final LinearLayout layoutNo;

  @NonNull
  public final LinearLayout layoutYes;

  @NonNull
  public final ImageView radioAskAtVideoStartup;

  @NonNull
  public final ImageView radioNo;

  @NonNull
  public final ImageView radioYes;

  @NonNull
  public final TextView txtAskAtVideoStartup;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtResumePlayback;

  @NonNull
  public final TextView txtYes;

  /**
   * Takes views by position. The three LinearLayouts, three ImageViews and four TextViews each
   * share a type, so argument order alone decides which field receives which view.
   */
  public GeneralSettingPlaybackBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutAskAtVideoStartup, @NonNull LinearLayout layoutNo,
      @NonNull LinearLayout layoutYes, @NonNull ImageView radioAskAtVideoStartup,
      @NonNull ImageView radioNo, @NonNull ImageView radioYes,
      @NonNull TextView txtAskAtVideoStartup, @NonNull TextView txtNo,
      @NonNull TextView txtResumePlayback, @NonNull TextView txtYes) {
    this.rootView = rootView;
    this.layoutAskAtVideoStartup = layoutAskAtVideoStartup;
    this.layoutNo = layoutNo;
    this.layoutYes = layoutYes;
    this.radioAskAtVideoStartup = radioAskAtVideoStartup;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.txtAskAtVideoStartup = txtAskAtVideoStartup;
    this.txtNo = txtNo;
    this.txtResumePlayback = txtResumePlayback;
    this.txtYes = txtYes;
  }

  /**
   * Returns the same ConstraintLayout that bind received as rootView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralSettingPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralSettingPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root instead of the
    // parent, and that root is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_general_setting_playback_setting, parent, false);
    // Attaching is done by hand, so attachToParent true with a null parent throws a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView and always on the inflated root, never on parent.
    return bind(root);
  }

  @NonNull
  public static GeneralSettingPlaybackBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be reported by name.
    int id;
    // Lookups run in field order and stop at the first missing view, so only that one is reported.
    // For example, if layoutAskAtVideoStartup is found but layoutNo is not, break leaves id equal
    // to R.id.layoutNo and none of the later lookups run.
    missingId: {
      id = R.id.layoutAskAtVideoStartup;
      LinearLayout layoutAskAtVideoStartup = ViewBindings.findChildViewById(rootView, id);
      if (layoutAskAtVideoStartup == null) {
        break missingId;
      }

      id = R.id.layoutNo;
      LinearLayout layoutNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutNo == null) {
        break missingId;
      }

      id = R.id.layoutYes;
      LinearLayout layoutYes = ViewBindings.findChildViewById(rootView, id);
      if (layoutYes == null) {
        break missingId;
      }

      id = R.id.radioAskAtVideoStartup;
      ImageView radioAskAtVideoStartup = ViewBindings.findChildViewById(rootView, id);
      if (radioAskAtVideoStartup == null) {
        break missingId;
      }

      id = R.id.radioNo;
      ImageView radioNo = ViewBindings.findChildViewById(rootView, id);
      if (radioNo == null) {
        break missingId;
      }

      id = R.id.radioYes;
      ImageView radioYes = ViewBindings.findChildViewById(rootView, id);
      if (radioYes == null) {
        break missingId;
      }

      id = R.id.txtAskAtVideoStartup;
      TextView txtAskAtVideoStartup = ViewBindings.findChildViewById(rootView, id);
      if (txtAskAtVideoStartup == null) {
        break missingId;
      }

      id = R.id.txtNo;
      TextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txtResumePlayback;
      TextView txtResumePlayback = ViewBindings.findChildViewById(rootView, id);
      if (txtResumePlayback == null) {
        break missingId;
      }

      id = R.id.txtYes;
      TextView txtYes = ViewBindings.findChildViewById(rootView, id);
      if (txtYes == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed, and the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new GeneralSettingPlaybackBinding((ConstraintLayout) rootView, layoutAskAtVideoStartup,
          layoutNo, layoutYes, radioAskAtVideoStartup, radioNo, radioYes, txtAskAtVideoStartup,
          txtNo, txtResumePlayback, txtYes);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in id/
    // followed by the entry name, such as id/layoutNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
