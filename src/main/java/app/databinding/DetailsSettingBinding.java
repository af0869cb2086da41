/*
 * Binds the settings-details layout's views to typed final fields so callers can reach them
 * without repeated lookups. Both inflate methods end in bind, and callers can also pass an already
 * inflated root to bind directly. bind looks up all seventeen child views by id in a fixed order
 * and throws on the first one absent, so a built object holds every view non-null. The object
 * keeps no state beyond these references.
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
 * Holds the root ConstraintLayout plus one reference per looked-up child. The fields are public
 * and final, so they are set once in the constructor and read directly by callers.
 */
public final class DetailsSettingBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot and cast from the view handed to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDownSelector;

  @NonNull
  public final ImageView imgExit;

  @NonNull
  public final ImageView imgLeftCategory;

  @NonNull
  public final ImageView imgMenu;

  /**
   * Typed as TextView, unlike the other img fields, so the view under this id must be a TextView
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView imgOk;

  @NonNull
  public final ImageView imgRightCategory;

  @NonNull
  public final ImageView imgUpSelector;

  /**
   * The layout fields are typed as plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View layoutCategory;

  @NonNull
  public final View layoutExit;

  @NonNull
  public final View layoutMenu;

  @NonNull
  public final View layoutOk;

  @NonNull
  public final View layoutSelector;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtExit;

  @NonNull
  public final TextView txtMenu;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtSelector;

  /**
   * Takes each view already resolved and does no lookups or checks of its own, so callers other
   * than bind must supply views from the same layout.
   */
  public DetailsSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDownSelector, @NonNull ImageView imgExit,
      @NonNull ImageView imgLeftCategory, @NonNull ImageView imgMenu, @NonNull TextView imgOk,
      @NonNull ImageView imgRightCategory, @NonNull ImageView imgUpSelector,
      @NonNull View layoutCategory, @NonNull View layoutExit, @NonNull View layoutMenu,
      @NonNull View layoutOk, @NonNull View layoutSelector, @NonNull TextView txtCategory,
      @NonNull TextView txtExit, @NonNull TextView txtMenu, @NonNull TextView txtOk,
      @NonNull TextView txtSelector) {
    this.rootView = rootView;
    this.imgDownSelector = imgDownSelector;
    this.imgExit = imgExit;
    this.imgLeftCategory = imgLeftCategory;
    this.imgMenu = imgMenu;
    this.imgOk = imgOk;
    this.imgRightCategory = imgRightCategory;
    this.imgUpSelector = imgUpSelector;
    this.layoutCategory = layoutCategory;
    this.layoutExit = layoutExit;
    this.layoutMenu = layoutMenu;
    this.layoutOk = layoutOk;
    this.layoutSelector = layoutSelector;
    this.txtCategory = txtCategory;
    this.txtExit = txtExit;
    this.txtMenu = txtMenu;
    this.txtOk = txtOk;
    this.txtSelector = txtSelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the parent only supplies layout params. Attaching, when
    // asked for, is done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_details_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root goes through the same lookups as a view passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static DetailsSettingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view not found.
    int id;
    // Every failed lookup breaks out of this labeled block, and only reaching its end returns a
    // binding, so no partly filled object escapes.
    missingId: {
      id = R.id.imgDownSelector;
      // findChildViewById searches the root's descendants for the id and yields null when none
      // matches. The checks run in this order, so if imgDownSelector and txtOk are both absent,
      // the error names imgDownSelector.
      ImageView imgDownSelector = ViewBindings.findChildViewById(rootView, id);
      if (imgDownSelector == null) {
        break missingId;
      }

      id = R.id.imgExit;
      ImageView imgExit = ViewBindings.findChildViewById(rootView, id);
      if (imgExit == null) {
        break missingId;
      }

      id = R.id.imgLeftCategory;
      ImageView imgLeftCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftCategory == null) {
        break missingId;
      }

      id = R.id.imgMenu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.imgOk;
      TextView imgOk = ViewBindings.findChildViewById(rootView, id);
      if (imgOk == null) {
        break missingId;
      }

      id = R.id.imgRightCategory;
      ImageView imgRightCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgRightCategory == null) {
        break missingId;
      }

      id = R.id.imgUpSelector;
      ImageView imgUpSelector = ViewBindings.findChildViewById(rootView, id);
      if (imgUpSelector == null) {
        break missingId;
      }

      id = R.id.layoutCategory;
      View layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.layoutExit;
      View layoutExit = ViewBindings.findChildViewById(rootView, id);
      if (layoutExit == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      View layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.layoutOk;
      View layoutOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutOk == null) {
        break missingId;
      }

      id = R.id.layoutSelector;
      View layoutSelector = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelector == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txtExit;
      TextView txtExit = ViewBindings.findChildViewById(rootView, id);
      if (txtExit == null) {
        break missingId;
      }

      id = R.id.txtMenu;
      TextView txtMenu = ViewBindings.findChildViewById(rootView, id);
      if (txtMenu == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txtSelector;
      TextView txtSelector = ViewBindings.findChildViewById(rootView, id);
      if (txtSelector == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type fails with
      // ClassCastException even when every child exists.
      return new DetailsSettingBinding((ConstraintLayout) rootView, imgDownSelector, imgExit,
          imgLeftCategory, imgMenu, imgOk, imgRightCategory, imgUpSelector, layoutCategory,
          layoutExit, layoutMenu, layoutOk, layoutSelector, txtCategory, txtExit, txtMenu, txtOk,
          txtSelector);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing txtSelector, for example, gives a message ending in the full resource name of
    // R.id.txtSelector.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
