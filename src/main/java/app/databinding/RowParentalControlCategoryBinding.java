/*
 * Base data binding for a row_parental_control_category row, holding an icon, a name label, a
 * count label, a background view and a top margin view. The inflate overloads inflate that layout
 * through the library, and the bind overloads wrap an existing row view. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that
 * take one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.easy.player.R;

public abstract class RowParentalControlCategoryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    /**
     * A ConstraintLayout field named root; ViewDataBinding's getRoot() is a separate accessor.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView txtPCCategoryCount;

    @NonNull
    public final TextView txtPCCategoryName;

    @NonNull
    public final View viewBgPCCategoryRow;

    @NonNull
    public final View viewTopMargin;

    /**
     * Arguments are assigned by position, so the generated subclass must pass them in exactly this
     * order.
     */
    public RowParentalControlCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, ConstraintLayout root, TextView txtPCCategoryCount, TextView txtPCCategoryName, View viewBgPCCategoryRow, View viewTopMargin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.root = root;
        this.txtPCCategoryCount = txtPCCategoryCount;
        this.txtPCCategoryName = txtPCCategoryName;
        this.viewBgPCCategoryRow = viewBgPCCategoryRow;
        this.viewTopMargin = viewTopMargin;
    }

    @NonNull
    public static RowParentalControlCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the row unattached. The three-argument form, given
        // the list as parent, lets the row's layout_ attributes apply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowParentalControlCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ((RowParentalControlCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_parental_control_category, null, false, component));
    }

    @Deprecated
    @NonNull
    public static RowParentalControlCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        // With attachToParent true, the row is added to parent straight away.
        return ((RowParentalControlCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_parental_control_category, parent, attachToParent, component));
    }

    @NonNull
    public static RowParentalControlCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static RowParentalControlCategoryBinding bind(@NonNull View view) {
        // The view must be the root of a row_parental_control_category layout so the library can
        // resolve its binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowParentalControlCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        return ((RowParentalControlCategoryBinding)bind(component, view, R.layout.row_parental_control_category));
    }
}
