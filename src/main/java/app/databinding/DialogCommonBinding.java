/*
 * Base data binding for the dialog_common layout, holding a background view, a title image, a
 * title, a message and two button labels. Overloads without a component use the default component
 * and delegate to the deprecated overloads. Those in turn call inflateInternal or bind with
 * R.layout.dialog_common.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.easy.player.R;

public abstract class DialogCommonBinding extends ViewDataBinding {

    @NonNull
    public final View mainBg;

    @NonNull
    public final ImageView titleBg;

    @NonNull
    public final TextView button1;

    @NonNull
    public final TextView button2;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView title;

    /**
     * Fields are assigned by position. DialogCommonBindingImpl passes its mapped views in this
     * order, which differs from their slot order in that class, so both must change together.
     */
    public DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, View mainBg,
            ImageView titleBg, TextView button1, TextView button2, TextView message, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainBg = mainBg;
        this.titleBg = titleBg;
        this.button1 = button1;
        this.button2 = button2;
        this.message = message;
        this.title = title;
    }

    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ((DialogCommonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common, null, false, component));
    }

    @Deprecated
    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        // With attachToParent true, the new root is added to parent straight away.
        return ((DialogCommonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common, parent, attachToParent, component));
    }

    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static DialogCommonBinding bind(@NonNull View view) {
        // The view must be the root of a dialog_common layout for the library to find its binding
        // class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommonBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding the library resolves for this view, cast to this type.
        return ((DialogCommonBinding)bind(component, view, R.layout.dialog_common));
    }
}
