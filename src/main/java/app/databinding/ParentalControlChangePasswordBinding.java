/*
 * Holds typed references to the views of the parental-control change-password layout: three
 * text-input layouts with their edit fields for the old, new and confirmed password, a title and
 * two text buttons. inflate builds the layout without attaching it, adds it to the parent only
 * when asked, and passes the root to bind. bind looks up each child by id and either returns a
 * binding holding all of them or throws naming the first id it could not find. getRoot returns the
 * ConstraintLayout that bind was given.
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

import com.google.android.material.textfield.TextInputLayout;
import com.dorvobex.easy.player.R;
import com.alletec.player.views.CustomTextInputEditText;

public final class ParentalControlChangePasswordBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so a root of any other type fails there
   * with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnChangePwdCancel;

  @NonNull
  public final TextView btnChangePwdSubmit;

  @NonNull
  public final CustomTextInputEditText edtConfirmNewPwd;

  @NonNull
  public final CustomTextInputEditText edtNewPwd;

  @NonNull
  public final CustomTextInputEditText edtOldPwd;

  @NonNull
  public final TextView txtChangePwdTitle;

  @NonNull
  public final TextInputLayout txtConfirmNewPwd;

  @NonNull
  public final TextInputLayout txtNewPwd;

  @NonNull
  public final TextInputLayout txtOldPwd;

  public ParentalControlChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnChangePwdCancel, @NonNull TextView btnChangePwdSubmit,
      @NonNull CustomTextInputEditText edtConfirmNewPwd,
      @NonNull CustomTextInputEditText edtNewPwd, @NonNull CustomTextInputEditText edtOldPwd,
      @NonNull TextView txtChangePwdTitle, @NonNull TextInputLayout txtConfirmNewPwd,
      @NonNull TextInputLayout txtNewPwd, @NonNull TextInputLayout txtOldPwd) {
    this.rootView = rootView;
    this.btnChangePwdCancel = btnChangePwdCancel;
    this.btnChangePwdSubmit = btnChangePwdSubmit;
    this.edtConfirmNewPwd = edtConfirmNewPwd;
    this.edtNewPwd = edtNewPwd;
    this.edtOldPwd = edtOldPwd;
    this.txtChangePwdTitle = txtChangePwdTitle;
    this.txtConfirmNewPwd = txtConfirmNewPwd;
    this.txtNewPwd = txtNewPwd;
    this.txtOldPwd = txtOldPwd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentalControlChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentalControlChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to addView below, so inflate returns the layout's own root rather
    // than the parent, and bind starts its lookups from that root.
    View root = inflater.inflate(R.layout.fragment_parental_control_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentalControlChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block early with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order, and id is set before each one. If the first four views
      // are found and edtOldPwd is not, for example, id still holds R.id.edtOldPwd when control
      // leaves the block.
      id = R.id.btnChangePwdCancel;
      TextView btnChangePwdCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePwdCancel == null) {
        break missingId;
      }

      id = R.id.btnChangePwdSubmit;
      TextView btnChangePwdSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePwdSubmit == null) {
        break missingId;
      }

      id = R.id.edtConfirmNewPwd;
      CustomTextInputEditText edtConfirmNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmNewPwd == null) {
        break missingId;
      }

      id = R.id.edtNewPwd;
      CustomTextInputEditText edtNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPwd == null) {
        break missingId;
      }

      id = R.id.edtOldPwd;
      CustomTextInputEditText edtOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (edtOldPwd == null) {
        break missingId;
      }

      id = R.id.txtChangePwdTitle;
      TextView txtChangePwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtChangePwdTitle == null) {
        break missingId;
      }

      id = R.id.txtConfirmNewPwd;
      TextInputLayout txtConfirmNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmNewPwd == null) {
        break missingId;
      }

      id = R.id.txtNewPwd;
      TextInputLayout txtNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (txtNewPwd == null) {
        break missingId;
      }

      id = R.id.txtOldPwd;
      TextInputLayout txtOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (txtOldPwd == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view, so every field of the new binding is
      // non-null.
      return new ParentalControlChangePasswordBinding((ConstraintLayout) rootView,
          btnChangePwdCancel, btnChangePwdSubmit, edtConfirmNewPwd, edtNewPwd, edtOldPwd,
          txtChangePwdTitle, txtConfirmNewPwd, txtNewPwd, txtOldPwd);
    }
    // The failing id is turned into its full resource name so the message points at the layout
    // entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
