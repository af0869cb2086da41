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

/**
 * Abstract data binding for the dialog_reminder layout; the concrete subclass supplies the views
 * by position.
 */
public abstract class ReminderDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnReminderCancel;
    @NonNull
    public final TextView btnReminderOk;
    @NonNull
    public final View reminderBackground;
    @NonNull
    public final View reminderDivider;
    @NonNull
    public final TextView txtReminderChannel;
    @NonNull
    public final TextView txtReminderDate;
    @NonNull
    public final TextView txtReminderDismiss;
    @NonNull
    public final TextView txtReminderMessage;
    @NonNull
    public final TextView txtReminderSnooze;
    @NonNull
    public final TextView txtReminderTime;
    @NonNull
    public final TextView txtReminderTitle;

    /**
     * The order of these view parameters is positional, and a subclass must pass them in exactly
     * this sequence.
     */
    public ReminderDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, View reminderDivider, View reminderBackground, TextView txtReminderTitle, TextView txtReminderMessage, TextView txtReminderTime, TextView txtReminderChannel, TextView txtReminderDate, TextView btnReminderCancel, TextView btnReminderOk, TextView txtReminderSnooze, TextView txtReminderDismiss) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reminderDivider = reminderDivider;
        this.reminderBackground = reminderBackground;
        this.txtReminderTitle = txtReminderTitle;
        this.txtReminderMessage = txtReminderMessage;
        this.txtReminderTime = txtReminderTime;
        this.txtReminderChannel = txtReminderChannel;
        this.txtReminderDate = txtReminderDate;
        this.btnReminderCancel = btnReminderCancel;
        this.btnReminderOk = btnReminderOk;
        this.txtReminderSnooze = txtReminderSnooze;
        this.txtReminderDismiss = txtReminderDismiss;
    }

    @NonNull
    public static ReminderDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReminderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the dialog root gets no layout params from a container.
        return (ReminderDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_reminder, null, false, component);
    }

    @NonNull
    public static ReminderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReminderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root must be non-null whenever attachToRoot is true.
        return (ReminderDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_reminder, root, attachToRoot, component);
    }

    public static ReminderDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReminderDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails inside the framework if the view's layout is not dialog_reminder.
        return (ReminderDialogBinding) ViewDataBinding.bind(component, view, R.layout.dialog_reminder);
    }

    // The layout's ids (edtCurrentPlan, edtActivatedOn, edtExpiredOn, txtDialogBtn1), the names the dialog uses
    public TextView getTxtPlan() { return txtReminderMessage; }
    public TextView getTxtActivated() { return txtReminderTitle; }
    public TextView getTxtExpired() { return txtReminderTime; }
    public TextView getBtnConfirm() { return btnReminderCancel; }
}
