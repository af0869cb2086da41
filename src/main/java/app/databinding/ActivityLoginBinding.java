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
 * Data-binding base for the login screen; includeLayout is the nested binding of an included
 * header layout, not a plain view.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final IncludeHeaderLogoBinding includeLayout;

    @NonNull
    public final TextView textLabel;

    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FragmentContainerView fragmentContainer, IncludeHeaderLogoBinding includeLayout, TextView textLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.includeLayout = includeLayout;
        this.textLabel = textLabel;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil for the login layout.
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
        // Inflation goes through ViewDataBinding so the included header binding is created along
        // with this one.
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
        return (ActivityLoginBinding)ViewDataBinding.bind(component, view, R.layout.activity_login);
    }

    // The layout's ids, the names the screens use for these views
    public FragmentContainerView getFragmentLoginFrame() { return fragmentContainer; }
    public TextView getTxtLegalMsg() { return textLabel; }
}
