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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.easy.player.R;

/**
 * Base binding for activity_login_options; field names number the repeated views and do not show
 * what each one holds.
 */
public abstract class ActivityLoginOptionsBinding extends ViewDataBinding {

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtSubtitle;

    @NonNull
    public final TextView txtLabel1;

    @NonNull
    public final TextView txtLabel2;

    @NonNull
    public final TextView txtLabel3;

    @NonNull
    public final TextView txtLabel4;

    @NonNull
    public final TextView txtLabel5;

    @NonNull
    public final ConstraintLayout layoutOption1;

    @NonNull
    public final ConstraintLayout layoutOption2;

    @NonNull
    public final ConstraintLayout layoutOption3;

    @NonNull
    public final Group groupOption1;

    @NonNull
    public final Group groupOption2;

    @NonNull
    public final Group groupOption3;

    @NonNull
    public final ImageView imgIcon1;

    @NonNull
    public final ImageView imgIcon2;

    @NonNull
    public final ImageView imgIcon3;

    @NonNull
    public final ImageView imgIcon4;

    @NonNull
    public final ImageView imgIcon5;

    @NonNull
    public final ImageView imgIcon6;

    @NonNull
    public final ImageView imgIcon7;

    /**
     * A nested binding for an included layout; a subclass may pass null here if the include is
     * missing, despite the annotation.
     */
    @NonNull
    public final IncludeHeaderLogoBinding header;

    @NonNull
    public final LinearLayout layoutRow1;

    @NonNull
    public final LinearLayout layoutRow2;

    @NonNull
    public final LinearLayout layoutRow3;

    @NonNull
    public final LinearLayout layoutRow4;

    @NonNull
    public final LinearLayout layoutRow5;

    @NonNull
    public final LinearLayout layoutRow6;

    @NonNull
    public final LinearLayout layoutRow7;

    @NonNull
    public final TextView txtFooter1;

    @NonNull
    public final TextView txtFooter2;

    @NonNull
    public final TextView txtFooter3;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final View divider4;

    @NonNull
    public final View divider5;

    @NonNull
    public final View divider6;

    /**
     * Arguments are positional, so a subclass must pass them in exactly this order; views sharing
     * a type swap without any compile error.
     */
    public ActivityLoginOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView txtTitle, TextView txtSubtitle, TextView txtLabel1, TextView txtLabel2, TextView txtLabel3,
            TextView txtLabel4, TextView txtLabel5, ConstraintLayout layoutOption1, ConstraintLayout layoutOption2,
            ConstraintLayout layoutOption3, Group groupOption1, Group groupOption2, Group groupOption3,
            ImageView imgIcon1, ImageView imgIcon2, ImageView imgIcon3, ImageView imgIcon4, ImageView imgIcon5,
            ImageView imgIcon6, ImageView imgIcon7, IncludeHeaderLogoBinding header, LinearLayout layoutRow1,
            LinearLayout layoutRow2, LinearLayout layoutRow3, LinearLayout layoutRow4, LinearLayout layoutRow5,
            LinearLayout layoutRow6, LinearLayout layoutRow7, TextView txtFooter1, TextView txtFooter2,
            TextView txtFooter3, View divider1, View divider2, View divider3, View divider4, View divider5,
            View divider6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtTitle = txtTitle;
        this.txtSubtitle = txtSubtitle;
        this.txtLabel1 = txtLabel1;
        this.txtLabel2 = txtLabel2;
        this.txtLabel3 = txtLabel3;
        this.txtLabel4 = txtLabel4;
        this.txtLabel5 = txtLabel5;
        this.layoutOption1 = layoutOption1;
        this.layoutOption2 = layoutOption2;
        this.layoutOption3 = layoutOption3;
        // Groups from ConstraintLayout change visibility for the views they reference together.
        this.groupOption1 = groupOption1;
        this.groupOption2 = groupOption2;
        this.groupOption3 = groupOption3;
        this.imgIcon1 = imgIcon1;
        this.imgIcon2 = imgIcon2;
        this.imgIcon3 = imgIcon3;
        this.imgIcon4 = imgIcon4;
        this.imgIcon5 = imgIcon5;
        this.imgIcon6 = imgIcon6;
        this.imgIcon7 = imgIcon7;
        this.header = header;
        this.layoutRow1 = layoutRow1;
        this.layoutRow2 = layoutRow2;
        this.layoutRow3 = layoutRow3;
        this.layoutRow4 = layoutRow4;
        this.layoutRow5 = layoutRow5;
        this.layoutRow6 = layoutRow6;
        this.layoutRow7 = layoutRow7;
        this.txtFooter1 = txtFooter1;
        this.txtFooter2 = txtFooter2;
        this.txtFooter3 = txtFooter3;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
    }

    @NonNull
    public static ActivityLoginOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The cast holds only if activity_login_options is a data binding layout of this type.
        return ((ActivityLoginOptionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_options, null, false, component));
    }

    @Deprecated
    @NonNull
    public static ActivityLoginOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        // Attaching to a parent goes through inflateInternal, so it follows the platform's inflate
        // rules.
        return ((ActivityLoginOptionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_options, parent, attachToParent, component));
    }

    @NonNull
    public static ActivityLoginOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Uses the default component and the same path as the deprecated overload.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of activity_login_options, or the cast in the overload fails.
     */
    public static ActivityLoginOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout id so the binder builds the matching subclass.
        return ((ActivityLoginOptionsBinding)bind(component, view, R.layout.activity_login_options));
    }

    // The layout's ids, the names the screens use for these views
    public Group getGroup2() { return groupOption2; }
    public Group getGroup3() { return groupOption3; }
    public LinearLayout getLayoutActivateDevice() { return layoutRow1; }
    public LinearLayout getLayoutMacAndKey() { return layoutRow4; }
    public LinearLayout getLayoutScanQR() { return layoutRow5; }
    public LinearLayout getLayoutUserIdPin() { return layoutRow6; }
}
