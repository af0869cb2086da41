/*
 * Holds typed references to the views of the activity_login_options layout and creates them
 * through the data binding library. The inflate overloads inflate that layout, and the bind
 * overloads attach to a root that is already inflated. In both cases the library picks the
 * concrete subclass, whose constructor passes the views it has located up to this class. Overloads
 * without a component argument fall back to DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated overloads that take one, so there is a single inflation path and a single binding
 * path.
 */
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
 * Base binding for activity_login_options; each field is named after the id of the view it
 * holds.
 */
public abstract class ActivityLoginOptionsBinding extends ViewDataBinding {

    /**
     * The seven btn TextViews each share a suffix with one img ImageView and one layout
     * LinearLayout further down, so a change to one login option usually touches all three fields.
     */
    @NonNull
    public final TextView btnActivateDevice;

    @NonNull
    public final TextView btnLoginWithCode;

    @NonNull
    public final TextView btnM3u;

    @NonNull
    public final TextView btnMacAndKey;

    @NonNull
    public final TextView btnScanQR;

    @NonNull
    public final TextView btnUserIdPin;

    @NonNull
    public final TextView btnXstream;

    /**
     * ConstraintLayout containers; clOptions2 and clOptions3 are siblings of clLoginOption in
     * naming only, since this class reads nothing about how they nest.
     */
    @NonNull
    public final ConstraintLayout clLoginOption;

    @NonNull
    public final ConstraintLayout clOptions2;

    @NonNull
    public final ConstraintLayout clOptions3;

    /**
     * Group is a ConstraintLayout helper: setting its visibility applies that visibility to every
     * view it references in the layout XML, so the referenced views can be shown or hidden
     * together.
     */
    @NonNull
    public final Group group1;

    @NonNull
    public final Group group2;

    @NonNull
    public final Group group3;

    @NonNull
    public final ImageView imgActivateDevice;

    @NonNull
    public final ImageView imgLoginWithCode;

    @NonNull
    public final ImageView imgM3u;

    @NonNull
    public final ImageView imgMacAndKey;

    @NonNull
    public final ImageView imgScanQR;

    @NonNull
    public final ImageView imgUserIdPin;

    @NonNull
    public final ImageView imgXstream;

    /**
     * A nested binding object for the included header layout, not a View; the header's views are
     * reached through that binding's own fields.
     */
    @NonNull
    public final IncludeHeaderLogoBinding includeHeaderLayout;

    @NonNull
    public final LinearLayout layoutActivateDevice;

    @NonNull
    public final LinearLayout layoutLoginWithCode;

    @NonNull
    public final LinearLayout layoutM3u;

    @NonNull
    public final LinearLayout layoutMacAndKey;

    @NonNull
    public final LinearLayout layoutScanQR;

    @NonNull
    public final LinearLayout layoutUserIdPin;

    @NonNull
    public final LinearLayout layoutXstream;

    @NonNull
    public final TextView txtTitleDeviceActivation;

    @NonNull
    public final TextView txtTitleLoginOption;

    @NonNull
    public final TextView txtTitlePlaylist;

    /**
     * These six are typed only as View, so callers get no widget-specific methods on them without
     * a cast.
     */
    @NonNull
    public final View viewHorizontal1;

    @NonNull
    public final View viewHorizontal2;

    @NonNull
    public final View viewHorizontal3;

    @NonNull
    public final View viewVertical1;

    @NonNull
    public final View viewVertical2;

    @NonNull
    public final View viewVertical3;

    /**
     * Called by the generated implementation after it has located every view. _localFieldCount is
     * passed straight to ViewDataBinding. The remaining arguments are assigned by position, so
     * their order must match the implementation's call exactly, or views land in the wrong fields.
     */
    public ActivityLoginOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnActivateDevice, TextView btnLoginWithCode, TextView btnM3u,
            TextView btnMacAndKey, TextView btnScanQR, TextView btnUserIdPin, TextView btnXstream,
            ConstraintLayout clLoginOption, ConstraintLayout clOptions2,
            ConstraintLayout clOptions3, Group group1, Group group2, Group group3,
            ImageView imgActivateDevice, ImageView imgLoginWithCode, ImageView imgM3u,
            ImageView imgMacAndKey, ImageView imgScanQR, ImageView imgUserIdPin,
            ImageView imgXstream, IncludeHeaderLogoBinding includeHeaderLayout,
            LinearLayout layoutActivateDevice, LinearLayout layoutLoginWithCode,
            LinearLayout layoutM3u, LinearLayout layoutMacAndKey, LinearLayout layoutScanQR,
            LinearLayout layoutUserIdPin, LinearLayout layoutXstream,
            TextView txtTitleDeviceActivation, TextView txtTitleLoginOption,
            TextView txtTitlePlaylist, View viewHorizontal1, View viewHorizontal2,
            View viewHorizontal3, View viewVertical1, View viewVertical2, View viewVertical3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnActivateDevice = btnActivateDevice;
        this.btnLoginWithCode = btnLoginWithCode;
        this.btnM3u = btnM3u;
        this.btnMacAndKey = btnMacAndKey;
        this.btnScanQR = btnScanQR;
        this.btnUserIdPin = btnUserIdPin;
        this.btnXstream = btnXstream;
        this.clLoginOption = clLoginOption;
        this.clOptions2 = clOptions2;
        this.clOptions3 = clOptions3;
        this.group1 = group1;
        this.group2 = group2;
        this.group3 = group3;
        this.imgActivateDevice = imgActivateDevice;
        this.imgLoginWithCode = imgLoginWithCode;
        this.imgM3u = imgM3u;
        this.imgMacAndKey = imgMacAndKey;
        this.imgScanQR = imgScanQR;
        this.imgUserIdPin = imgUserIdPin;
        this.imgXstream = imgXstream;
        this.includeHeaderLayout = includeHeaderLayout;
        this.layoutActivateDevice = layoutActivateDevice;
        this.layoutLoginWithCode = layoutLoginWithCode;
        this.layoutM3u = layoutM3u;
        this.layoutMacAndKey = layoutMacAndKey;
        this.layoutScanQR = layoutScanQR;
        this.layoutUserIdPin = layoutUserIdPin;
        this.layoutXstream = layoutXstream;
        this.txtTitleDeviceActivation = txtTitleDeviceActivation;
        this.txtTitleLoginOption = txtTitleLoginOption;
        this.txtTitlePlaylist = txtTitlePlaylist;
        this.viewHorizontal1 = viewHorizontal1;
        this.viewHorizontal2 = viewHorizontal2;
        this.viewHorizontal3 = viewHorizontal3;
        this.viewVertical1 = viewVertical1;
        this.viewVertical2 = viewVertical2;
        this.viewVertical3 = viewVertical3;
    }

    @NonNull
    public static ActivityLoginOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved against a
        // container, and the result is not attached to anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_login_options through the data binding
        // library and returns the binding it creates, which is cast to this base type.
        return ((ActivityLoginOptionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_options, null, false, component));
    }

    @Deprecated
    @NonNull
    public static ActivityLoginOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        // The parent is used to build the root's layout params, and when attachToParent is true
        // the root is also added to parent.
        return ((ActivityLoginOptionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_options, parent, attachToParent, component));
    }

    @NonNull
    public static ActivityLoginOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Same as the four-argument form, with the default component supplied.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginOptionsBinding bind(@NonNull View view) {
        // The view must be the root of an activity_login_options layout, because the library reads
        // its tag to choose the concrete binding class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls ViewDataBinding's protected static bind with the component first and the layout id
        // last, which is the reverse of this method's argument order.
        return ((ActivityLoginOptionsBinding)bind(component, view, R.layout.activity_login_options));
    }
}
