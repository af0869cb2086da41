/*
 * Gives typed access to the announcement layout: a background view, two images (the picture and
 * its placeholder), and title, time and description text. Inflation goes through bindLayout, which
 * resolves all six children by id in a fixed order and fails at the first one missing, naming it.
 * A returned binding therefore always has every field set.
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

public final class AnnouncementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView imageAnnouncement;

  @NonNull
  public final ImageView imageAnnouncementPlaceholder;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public AnnouncementBinding(@NonNull ConstraintLayout rootLayout, @NonNull View bgView,
      @NonNull ImageView imageAnnouncement, @NonNull ImageView imageAnnouncementPlaceholder,
      @NonNull TextView tvDescription, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.bgView = bgView;
    this.imageAnnouncement = imageAnnouncement;
    this.imageAnnouncementPlaceholder = imageAnnouncementPlaceholder;
    this.tvDescription = tvDescription;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached so root is the new view rather than the parent; attaching
    // is then done by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindLayout(root);
  }

  @NonNull
  public static AnnouncementBinding bindLayout(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The lookups run in field order, so when several views are missing the error names the
    // earliest, for example bgView before tvTitle.
    missingId: {
      id = R.id.bgView;
      // There is no cast here because bgView is typed as a plain View, so any view with this id is
      // accepted.
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.imageAnnouncement;
      ImageView imageAnnouncement = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageAnnouncement == null) {
        break missingId;
      }

      id = R.id.imageAnnouncementPlaceholder;
      ImageView imageAnnouncementPlaceholder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageAnnouncementPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top view must be a
      // ConstraintLayout or this throws ClassCastException.
      return new AnnouncementBinding((ConstraintLayout) rootView, bgView, imageAnnouncement,
          imageAnnouncementPlaceholder, tvDescription, tvTime, tvTitle);
    }
    // getResourceName turns the numeric id back into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
