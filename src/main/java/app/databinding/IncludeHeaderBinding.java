/*
 * Plain view binding for the include_header layout, exposing its icons, date, day and time labels,
 * title, version label and setting views as typed fields. inflate inflates include_header without
 * attaching, adds the root to parent itself when asked, and passes it to bind. bind resolves
 * fifteen children by id in a fixed order and either constructs the binding or throws, naming the
 * first id it could not find. headerLayout is the root view itself, so the root appears in two
 * fields.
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

public final class IncludeHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSetting;

  /**
   * The same object as rootView; bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView imgAnnouncement;

  @NonNull
  public final ImageView imgHeaderAppIcon;

  @NonNull
  public final ImageView imgHeaderParentalLock;

  @NonNull
  public final ImageView imgHeaderRemoveAds;

  @NonNull
  public final ImageView imgHeaderSwitchProfile;

  @NonNull
  public final ImageView imgSettingBack;

  @NonNull
  public final ImageView imgWifi;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtHeaderLayoutTitle;

  @NonNull
  public final TextView txtHeaderVersionName;

  @NonNull
  public final TextView txtTime;

  /**
   * Typed as TextView, so the view with id viewHeaderLayout in the layout must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView viewHeaderLayout;

  /**
   * The only looked-up child typed as a plain View.
   */
  @NonNull
  public final View viewSetting;

  /**
   * Each argument is stored unchanged. bind passes the same root instance for both rootView and
   * headerLayout.
   */
  public IncludeHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnSetting,
      @NonNull ConstraintLayout headerLayout, @NonNull ImageView imgAnnouncement,
      @NonNull ImageView imgHeaderAppIcon, @NonNull ImageView imgHeaderParentalLock,
      @NonNull ImageView imgHeaderRemoveAds, @NonNull ImageView imgHeaderSwitchProfile,
      @NonNull ImageView imgSettingBack, @NonNull ImageView imgWifi, @NonNull TextView txtDate,
      @NonNull TextView txtDay, @NonNull TextView txtHeaderLayoutTitle,
      @NonNull TextView txtHeaderVersionName, @NonNull TextView txtTime,
      @NonNull TextView viewHeaderLayout, @NonNull View viewSetting) {
    this.rootView = rootView;
    this.btnSetting = btnSetting;
    this.headerLayout = headerLayout;
    this.imgAnnouncement = imgAnnouncement;
    this.imgHeaderAppIcon = imgHeaderAppIcon;
    this.imgHeaderParentalLock = imgHeaderParentalLock;
    this.imgHeaderRemoveAds = imgHeaderRemoveAds;
    this.imgHeaderSwitchProfile = imgHeaderSwitchProfile;
    this.imgSettingBack = imgSettingBack;
    this.imgWifi = imgWifi;
    this.txtDate = txtDate;
    this.txtDay = txtDay;
    this.txtHeaderLayoutTitle = txtHeaderLayoutTitle;
    this.txtHeaderVersionName = txtHeaderVersionName;
    this.txtTime = txtTime;
    this.viewHeaderLayout = viewHeaderLayout;
    this.viewSetting = viewSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below, so parent must not be null when it is true.
    View root = inflater.inflate(R.layout.include_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup leaves the labelled block with id still set to that id, and all
    // later lookups are skipped.
    missingId: {
      id = R.id.btnSetting;
      ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      // No lookup is made here: the root itself is the header container. It is cast without a
      // check, so a root that is not a ConstraintLayout throws ClassCastException before any later
      // id is checked.
      ConstraintLayout headerLayout = (ConstraintLayout) rootView;

      id = R.id.imgAnnouncement;
      ImageView imgAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (imgAnnouncement == null) {
        break missingId;
      }

      id = R.id.imgHeaderAppIcon;
      ImageView imgHeaderAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderAppIcon == null) {
        break missingId;
      }

      id = R.id.imgHeaderParentalLock;
      ImageView imgHeaderParentalLock = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderParentalLock == null) {
        break missingId;
      }

      id = R.id.imgHeaderRemoveAds;
      ImageView imgHeaderRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderRemoveAds == null) {
        break missingId;
      }

      id = R.id.imgHeaderSwitchProfile;
      ImageView imgHeaderSwitchProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderSwitchProfile == null) {
        break missingId;
      }

      id = R.id.imgSettingBack;
      ImageView imgSettingBack = ViewBindings.findChildViewById(rootView, id);
      if (imgSettingBack == null) {
        break missingId;
      }

      id = R.id.imgWifi;
      ImageView imgWifi = ViewBindings.findChildViewById(rootView, id);
      if (imgWifi == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDay;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txtHeaderLayoutTitle;
      TextView txtHeaderLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderLayoutTitle == null) {
        break missingId;
      }

      id = R.id.txtHeaderVersionName;
      TextView txtHeaderVersionName = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderVersionName == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.viewHeaderLayout;
      // findChildViewById returns the match under the declared type, so a view with this id that
      // is not a TextView fails at this assignment rather than returning null.
      TextView viewHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderLayout == null) {
        break missingId;
      }

      id = R.id.viewSetting;
      // This is the last lookup; reaching the constructor means all fifteen looked-up children
      // exist.
      View viewSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewSetting == null) {
        break missingId;
      }

      return new IncludeHeaderBinding((ConstraintLayout) rootView, btnSetting, headerLayout,
          imgAnnouncement, imgHeaderAppIcon, imgHeaderParentalLock, imgHeaderRemoveAds,
          imgHeaderSwitchProfile, imgSettingBack, imgWifi, txtDate, txtDay, txtHeaderLayoutTitle,
          txtHeaderVersionName, txtTime, viewHeaderLayout, viewSetting);
    }
    // Builds the message from the resource name of the missing id. For example, when imgWifi is
    // absent, the exception names that id's resource rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
