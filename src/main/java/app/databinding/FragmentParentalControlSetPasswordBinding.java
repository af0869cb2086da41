/*
 * Holds direct references to the views of the fragment_parental_control_set_password layout, so
 * they are found once rather than by repeated lookups. inflate creates the view tree and then
 * calls bind. bind checks each required child in a fixed order and builds the binding only when
 * all of them are present. The first missing child stops the search and is reported by resource
 * name in a NullPointerException. The root is stored twice, as rootLayout and as layoutContainer;
 * both point to the same ConstraintLayout.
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

public final class FragmentParentalControlSetPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Same object as rootLayout, because bind casts rootView for both.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextView btnPCSetPwdCancel;

  @NonNull
  public final TextView btnPCSetPwdSubmit;

  @NonNull
  public final CustomTextInputEditText edtPCSetConfirmPwd;

  @NonNull
  public final CustomTextInputEditText edtPCSetPwd;

  @NonNull
  public final TextInputLayout txtPCSetConfirmPwd;

  @NonNull
  public final TextInputLayout txtPCSetPwd;

  @NonNull
  public final TextView txtSetPwdTitle;

  public FragmentParentalControlSetPasswordBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout layoutContainer, @NonNull TextView btnPCSetPwdCancel,
      @NonNull TextView btnPCSetPwdSubmit, @NonNull CustomTextInputEditText edtPCSetConfirmPwd,
      @NonNull CustomTextInputEditText edtPCSetPwd, @NonNull TextInputLayout txtPCSetConfirmPwd,
      @NonNull TextInputLayout txtPCSetPwd, @NonNull TextView txtSetPwdTitle) {
    this.rootLayout = rootLayout;
    this.layoutContainer = layoutContainer;
    this.btnPCSetPwdCancel = btnPCSetPwdCancel;
    this.btnPCSetPwdSubmit = btnPCSetPwdSubmit;
    this.edtPCSetConfirmPwd = edtPCSetConfirmPwd;
    this.edtPCSetPwd = edtPCSetPwd;
    this.txtPCSetConfirmPwd = txtPCSetConfirmPwd;
    this.txtPCSetPwd = txtPCSetPwd;
    this.txtSetPwdTitle = txtSetPwdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top view, for example to pass to setContentView or to return from a fragment's
    // view creation.
    return rootLayout;
  }

  @NonNull
  public static FragmentParentalControlSetPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentalControlSetPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout params. Attaching is
    // done by hand below; this keeps root as the inflated view rather than the parent, which
    // LayoutInflater would return on attach.
    View root = inflater.inflate(R.layout.fragment_parental_control_set_password, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentalControlSetPasswordBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      // This cast throws ClassCastException when rootView is not a ConstraintLayout, before any
      // child is checked.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.btnPCSetPwdCancel;
      // findChildViewById searches beneath rootView and returns null when no view there has this
      // id.
      TextView btnPCSetPwdCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnPCSetPwdCancel == null) {
        // Leaves the labeled block with id still set to this view's id.
        break missingId;
      }

      id = R.id.btnPCSetPwdSubmit;
      TextView btnPCSetPwdSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnPCSetPwdSubmit == null) {
        break missingId;
      }

      id = R.id.edtPCSetConfirmPwd;
      CustomTextInputEditText edtPCSetConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (edtPCSetConfirmPwd == null) {
        break missingId;
      }

      id = R.id.edtPCSetPwd;
      CustomTextInputEditText edtPCSetPwd = ViewBindings.findChildViewById(rootView, id);
      if (edtPCSetPwd == null) {
        break missingId;
      }

      id = R.id.txtPCSetConfirmPwd;
      TextInputLayout txtPCSetConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (txtPCSetConfirmPwd == null) {
        break missingId;
      }

      id = R.id.txtPCSetPwd;
      TextInputLayout txtPCSetPwd = ViewBindings.findChildViewById(rootView, id);
      if (txtPCSetPwd == null) {
        break missingId;
      }

      id = R.id.txtSetPwdTitle;
      TextView txtSetPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSetPwdTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The same root cast is passed again as
      // rootLayout.
      return new FragmentParentalControlSetPasswordBinding((ConstraintLayout) rootView,
          layoutContainer, btnPCSetPwdCancel, btnPCSetPwdSubmit, edtPCSetConfirmPwd, edtPCSetPwd,
          txtPCSetConfirmPwd, txtPCSetPwd, txtSetPwdTitle);
    }
    // Turns the numeric id into its resource name, for example one ending in id/txtPCSetPwd, to
    // make the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // When several views are missing, only the first in check order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
