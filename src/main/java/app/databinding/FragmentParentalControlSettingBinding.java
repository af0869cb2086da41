/*
 * View binding, without the data-binding runtime, for fragment_parental_control_setting. inflate
 * builds the tree and then calls bind, which looks up the layout's one required child and fails at
 * once if it is absent.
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

public final class FragmentParentalControlSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view whose id is txtChangePwdTitle; the field name differs from that id.
   */
  @NonNull
  public final TextView changePasswordTitle;

  public FragmentParentalControlSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changePasswordTitle) {
    this.rootView = rootView;
    this.changePasswordTitle = changePasswordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentalControlSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentalControlSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root receives the parent's layout parameters without
    // being added. Adding happens just below, and a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_parental_control_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentalControlSettingBinding bind(@NonNull View rootView) {
      // findChildViewById searches the descendants of rootView for the id.
      TextView txtChangePwdTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtChangePwdTitle);
      if (txtChangePwdTitle == null) {
          String missingId = rootView.getResources().getResourceName(R.id.txtChangePwdTitle);
          // Reports the missing id by its resource name. Besides this, the only failure is a
          // ClassCastException from the ConstraintLayout cast below.
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      return new FragmentParentalControlSettingBinding((ConstraintLayout) rootView,
              txtChangePwdTitle);
  }
}
