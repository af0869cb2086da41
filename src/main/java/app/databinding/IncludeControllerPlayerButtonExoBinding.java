/*
 * Abstract data-binding holder for the include_controller_player_button_exo layout, exposing three
 * FrameLayouts, three ImageViews and three TextViews as public final fields. Instances come from
 * the static helpers, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id and cast the library's result to this type. Overloads without a component pass
 * DataBindingUtil's default one. The concrete subclass decides which inflated view fills each
 * field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvobex.easy.player.R;

public abstract class IncludeControllerPlayerButtonExoBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout btnAspectExo;

    @NonNull
    public final ImageView btnAspectExoIcon;

    @NonNull
    public final FrameLayout btnSubtitleTrackExo;

    @NonNull
    public final ImageView btnSubtitleTrackExoIcon;

    @NonNull
    public final FrameLayout btnSwitchToPlayerExo;

    @NonNull
    public final ImageView btnSwitchToPlayerExoIcon;

    @NonNull
    public final TextView txtAspectExo;

    @NonNull
    public final TextView txtSubtitleTrackExo;

    @NonNull
    public final TextView txtSwitchPlayerExoExo;

    /**
     * Receives views already found in the inflated layout. The subclass's super call passes mapped
     * array slots in exactly this parameter order, so reordering parameters here would assign
     * views to the wrong fields.
     */
    public IncludeControllerPlayerButtonExoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout btnAspectExo, ImageView btnAspectExoIcon, FrameLayout btnSubtitleTrackExo,
            ImageView btnSubtitleTrackExoIcon, FrameLayout btnSwitchToPlayerExo,
            ImageView btnSwitchToPlayerExoIcon, TextView txtAspectExo, TextView txtSubtitleTrackExo,
            TextView txtSwitchPlayerExoExo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAspectExo = btnAspectExo;
        this.btnAspectExoIcon = btnAspectExoIcon;
        this.btnSubtitleTrackExo = btnSubtitleTrackExo;
        this.btnSubtitleTrackExoIcon = btnSubtitleTrackExoIcon;
        this.btnSwitchToPlayerExo = btnSwitchToPlayerExo;
        this.btnSwitchToPlayerExoIcon = btnSwitchToPlayerExoIcon;
        this.txtAspectExo = txtAspectExo;
        this.txtSubtitleTrackExo = txtSubtitleTrackExo;
        this.txtSwitchPlayerExoExo = txtSwitchPlayerExoExo;
    }

    @NonNull
    public static IncludeControllerPlayerButtonExoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; this delegates to the component overload with the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeControllerPlayerButtonExoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and fills in only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeControllerPlayerButtonExoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the binding registered for this layout id. The cast holds only
        // if that layout maps to this class.
        return (IncludeControllerPlayerButtonExoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_controller_player_button_exo, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static IncludeControllerPlayerButtonExoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (IncludeControllerPlayerButtonExoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_controller_player_button_exo, null, false, component);
    }

    public static IncludeControllerPlayerButtonExoBinding bindView(@NonNull View view) {
        // For a view that has already been inflated, such as the root of an included copy of this
        // layout, this returns its binding using the default component.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeControllerPlayerButtonExoBinding bindView(@NonNull View view,
            @Nullable Object component) {
        // Passes this layout's id so the library can choose the matching binding class for view.
        return (IncludeControllerPlayerButtonExoBinding)ViewDataBinding.bind(component, view, R.layout.include_controller_player_button_exo);
    }
}
