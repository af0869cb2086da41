/*
 * Binds the include_header_logo layout, a ConstraintLayout root with an ImageView and three
 * TextViews. inflate inflates without attaching, adds the view to the parent by hand when asked,
 * and passes the root to bind. bind casts the root, fetches each child by id in a fixed order, and
 * throws a NullPointerException naming the first id it cannot find.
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
 * Field names leave out the Header part of the ids they are read from, for example imgAppIconLogo
 * comes from R.id.imgHeaderAppIconLogo.
 */
public final class IncludeHeaderLogoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the one cast root view for both
   * fields.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView imgAppIconLogo;

  @NonNull
  public final TextView txtLayoutTitle;

  @NonNull
  public final TextView txtLogoVersionName;

  /**
   * Typed as TextView, so the view with id viewHeaderLogoLayout must be a TextView or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView viewLogoLayout;

  public IncludeHeaderLogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView imgAppIconLogo,
      @NonNull TextView txtLayoutTitle, @NonNull TextView txtLogoVersionName,
      @NonNull TextView viewLogoLayout) {
    this.rootView = rootView;
    this.layout = layout;
    this.imgAppIconLogo = imgAppIconLogo;
    this.txtLayoutTitle = txtLayoutTitle;
    this.txtLogoVersionName = txtLogoVersionName;
    this.viewLogoLayout = viewLogoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeaderLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeaderLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own root, which bind needs, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_header_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeaderLogoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-id message.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.imgHeaderAppIconLogo;
      ImageView imgAppIconLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgAppIconLogo == null) {
        break missingId;
      }

      // A failure at this lookup means the icon was found but the title was not, and only
      // R.id.txtHeaderLayoutTitle is reported.
      id = R.id.txtHeaderLayoutTitle;
      TextView txtLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutTitle == null) {
        break missingId;
      }

      id = R.id.txtHeaderLogoVersionName;
      TextView txtLogoVersionName = ViewBindings.findChildViewById(rootView, id);
      if (txtLogoVersionName == null) {
        break missingId;
      }

      id = R.id.viewHeaderLogoLayout;
      TextView viewLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLogoLayout == null) {
        break missingId;
      }

      // rootView is cast again here, so both of the first two constructor arguments are the same
      // view.
      return new IncludeHeaderLogoBinding((ConstraintLayout) rootView, layout, imgAppIconLogo,
          txtLayoutTitle, txtLogoVersionName, viewLogoLayout);
    }
    // id still holds the first id that could not be found, because each lookup stores its id
    // before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
