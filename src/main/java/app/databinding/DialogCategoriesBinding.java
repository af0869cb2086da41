/*
 * Declares typed view fields for the dialog_categories layout and the factories that inflate or
 * bind it through the data binding library. The class is abstract. Every factory passes
 * R.layout.dialog_categories to inflateInternal or ViewDataBinding.bind, which choose the concrete
 * binding for that layout. Each method without a component argument forwards to a deprecated
 * overload, supplying DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.dorvobex.easy.player.R;
import com.alletec.player.customviews.SkyRoundCornerLayout;

/**
 * Data binding for the categories dialog layout.
 */
public abstract class DialogCategoriesBinding extends ViewDataBinding {
    @NonNull
    public final SkyRoundCornerLayout cornerLayout;

    @NonNull
    public final View backgroundView;

    @NonNull
    public final VerticalGridView categoryList;

    @NonNull
    public final FrameLayout nativeAdViewDialog;

    @NonNull
    public final TextView txtCategoryDialogTitle;

    @NonNull
    public final TextView txtAdsCategoryDialog;

    /**
     * The parameter order differs from the field order: nativeAdViewDialog comes third and
     * categoryList last. A subclass must therefore pass views in parameter order. _localFieldCount
     * goes to ViewDataBinding unchanged.
     */
    public DialogCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SkyRoundCornerLayout cornerLayout, View backgroundView, FrameLayout nativeAdViewDialog,
            TextView txtAdsCategoryDialog, TextView txtCategoryDialogTitle,
            VerticalGridView categoryList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cornerLayout = cornerLayout;
        this.backgroundView = backgroundView;
        this.nativeAdViewDialog = nativeAdViewDialog;
        this.txtAdsCategoryDialog = txtAdsCategoryDialog;
        this.txtCategoryDialogTitle = txtCategoryDialogTitle;
        this.categoryList = categoryList;
    }

    @NonNull
    public static DialogCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCategoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the view tree is not attached and gets no layout
        // params from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_categories, null, false, component);
    }

    @NonNull
    public static DialogCategoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCategoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root, and the return value is
        // still this binding rather than the parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_categories, root, attachToRoot, component);
    }

    public static DialogCategoriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding that the data binding library maps to dialog_categories for this
        // view. The generic return type supplies the cast to this class.
        return ViewDataBinding.bind(component, view, R.layout.dialog_categories);
    }
}
