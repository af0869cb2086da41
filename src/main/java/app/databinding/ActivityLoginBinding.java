/*
 * Declares the abstract data-binding holder for the activity_login layout, with three public final
 * fields: the login fragment container, the included header's own binding and the legal-message
 * text view. Every static factory funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_login. The library returns a concrete subclass,
 * which is cast to this type. Overloads without a component fill in DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvobex.easy.player.R;

/**
 * Data-binding base for the login screen; includeHeaderLayout is the nested binding of an
 * included header layout, not a plain view.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView fragmentLoginFrame;

    @NonNull
    public final IncludeHeaderLogoBinding includeHeaderLayout;

    @NonNull
    public final TextView txtLegalMsg;

    /**
     * Takes views already resolved from the inflated layout. The base keeps _root and
     * _localFieldCount, and each view argument is stored as given.
     */
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FragmentContainerView fragmentLoginFrame, IncludeHeaderLogoBinding includeHeaderLayout,
            TextView txtLegalMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentLoginFrame = fragmentLoginFrame;
        this.includeHeaderLayout = includeHeaderLayout;
        this.txtLegalMsg = txtLegalMsg;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the returned root is detached and gets no layout params from a
        // parent during inflation.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_login and returns the binding registered for it. The
        // cast relies on that layout mapping to this class.
        return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bindView(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from activity_login, this returns its binding instead of
        // inflating again, so view must be that layout's root.
        return (ActivityLoginBinding)ViewDataBinding.bind(component, view, R.layout.activity_login);
    }
}
