/*
 * Wraps the add-profile layout so callers reach its root and two text buttons through typed fields
 * instead of repeated lookups. Both inflate overloads build the view tree and hand its root to
 * bindLayout, which finds each child by id and throws if one is absent; code that already holds
 * the inflated view can call bindLayout directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvobex.easy.player.R;

public final class ActivityAddProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView btnActivationCode;

  @NonNull
  public final TextView btnAddProfile;

  public ActivityAddProfileBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView btnActivationCode, @NonNull TextView btnAddProfile) {
    this.rootLayout = rootLayout;
    this.btnActivationCode = btnActivationCode;
    this.btnAddProfile = btnAddProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAddProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the new view unattached, so the caller must place getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, because when it attaches it returns the parent
    // instead of the new view; adding by hand keeps root pointing at the inflated layout, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindLayout(root);
  }

  @NonNull
  public static ActivityAddProfileBinding bindLayout(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still naming the view that was not found,
    // so the single throw below can report it.
    missingId: {
      id = R.id.btnActivationCode;
      TextView btnActivationCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnActivationCode == null) {
        break missingId;
      }

      id = R.id.btnAddProfile;
      TextView btnAddProfile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAddProfile == null) {
        break missingId;
      }

      return new ActivityAddProfileBinding((ConstraintLayout) rootView, btnActivationCode,
          btnAddProfile);
    }
    // For example, if btnAddProfile is absent, id still holds R.id.btnAddProfile and the message
    // ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
