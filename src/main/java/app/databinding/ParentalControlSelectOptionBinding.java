/*
 * View binding for fragment_parental_control_select_option, which finds three TextViews used as
 * buttons and one title TextView under a ConstraintLayout root. inflate creates the layout
 * unattached, optionally adds it to the parent, and passes it to bind. bind checks each ID in a
 * fixed order and throws with the resource name of the first one missing. The root is stored in
 * two fields, root and rootView, which always hold the same object.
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

public final class ParentalControlSelectOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Shares its name with bind's View parameter; inside bind, rootView means the parameter, not
   * this field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOptionChangePwd;

  @NonNull
  public final TextView btnOptionLoadCategory;

  @NonNull
  public final TextView btnPcPwdCancel;

  @NonNull
  public final TextView txtChangePwdTitle;

  public ParentalControlSelectOptionBinding(
      @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootView,
      @NonNull TextView btnOptionChangePwd,
      @NonNull TextView btnOptionLoadCategory,
      @NonNull TextView btnPcPwdCancel,
      @NonNull TextView txtChangePwdTitle) {
    this.root = root;
    this.rootView = rootView;
    this.btnOptionChangePwd = btnOptionChangePwd;
    this.btnOptionLoadCategory = btnOptionLoadCategory;
    this.btnPcPwdCancel = btnPcPwdCancel;
    this.txtChangePwdTitle = txtChangePwdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ParentalControlSelectOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentalControlSelectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_parental_control_select_option, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentalControlSelectOptionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before any missing ID is checked.
      ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.btnOptionChangePwd;
      TextView btnOptionChangePwd = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionChangePwd == null) {
        break missingId;
      }

      id = R.id.btnOptionLoadCategory;
      TextView btnOptionLoadCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionLoadCategory == null) {
        break missingId;
      }

      // The ID is spelled btnPCPwdCancel while the field is btnPcPwdCancel; if either side is
      // renamed, this line must change with it.
      id = R.id.btnPCPwdCancel;
      TextView btnPcPwdCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnPcPwdCancel == null) {
        break missingId;
      }

      id = R.id.txtChangePwdTitle;
      TextView txtChangePwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtChangePwdTitle == null) {
        break missingId;
      }

      // Both root arguments are the same rootView, cast twice, which is why the root and rootView
      // fields are always identical.
      return new ParentalControlSelectOptionBinding((ConstraintLayout) rootView,
          rootConstraintLayout, btnOptionChangePwd, btnOptionLoadCategory, btnPcPwdCancel,
          txtChangePwdTitle);
    }
    // Runs only after a break, with id naming the first of the four IDs that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
