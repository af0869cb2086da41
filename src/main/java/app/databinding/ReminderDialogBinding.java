/*
 * Declares the typed view fields of the dialog_reminder layout for the data binding library, with
 * static factories that inflate or bind that layout through ViewDataBinding and let the library's
 * mapper pick the concrete subclass. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The four accessors at the end return existing fields
 * under other names and add no state of their own.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.easy.player.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ReminderDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtDialogBtn1;
    @NonNull
    public final TextView txtDialogMsg;
    @NonNull
    public final View dialogTitleBg;
    @NonNull
    public final View dialogMainBg;
    @NonNull
    public final TextView txtActivatedOn;
    @NonNull
    public final TextView txtCurrentPlan;
    @NonNull
    public final TextView txtExpiredOn;
    @NonNull
    public final TextView edtCurrentPlan;
    @NonNull
    public final TextView txtDialogTitle;
    @NonNull
    public final TextView edtExpiredOn;
    @NonNull
    public final TextView edtActivatedOn;

    /**
     * Parameters after _localFieldCount are in alphabetical field order, which differs from the
     * declaration order above. Nine of the eleven are TextViews, so a caller passing them out of
     * order compiles but fills the wrong fields.
     */
    public ReminderDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, View dialogMainBg, View dialogTitleBg, TextView edtActivatedOn, TextView edtCurrentPlan, TextView edtExpiredOn, TextView txtActivatedOn, TextView txtCurrentPlan, TextView txtDialogBtn1, TextView txtDialogMsg, TextView txtDialogTitle, TextView txtExpiredOn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogMainBg = dialogMainBg;
        this.dialogTitleBg = dialogTitleBg;
        this.edtActivatedOn = edtActivatedOn;
        this.edtCurrentPlan = edtCurrentPlan;
        this.edtExpiredOn = edtExpiredOn;
        this.txtActivatedOn = txtActivatedOn;
        this.txtCurrentPlan = txtCurrentPlan;
        this.txtDialogBtn1 = txtDialogBtn1;
        this.txtDialogMsg = txtDialogMsg;
        this.txtDialogTitle = txtDialogTitle;
        this.txtExpiredOn = txtExpiredOn;
    }

    @NonNull
    public static ReminderDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReminderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates the view with no parent and without attaching it. The object returned by
        // inflateInternal is cast, so the layout id must map to this binding type.
        return (ReminderDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_reminder, null, false, component);
    }

    @NonNull
    public static ReminderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReminderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ReminderDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_reminder, root, attachToRoot, component);
    }

    public static ReminderDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReminderDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated dialog_reminder layout for the library to
        // produce this binding.
        return (ReminderDialogBinding) ViewDataBinding.bind(component, view, R.layout.dialog_reminder);
    }

    // The layout's ids (edtCurrentPlan, edtActivatedOn, edtExpiredOn, txtDialogBtn1), the names the dialog uses
    public TextView getTxtPlan() { return edtCurrentPlan; }
    /**
     * Returns the same object as the edtActivatedOn field, so changes made through either name
     * reach one view.
     */
    public TextView getTxtActivated() { return edtActivatedOn; }
    public TextView getTxtExpired() { return edtExpiredOn; }
    public TextView getBtnConfirm() { return txtDialogBtn1; }
}
