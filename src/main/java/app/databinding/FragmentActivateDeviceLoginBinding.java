/*
 * Holds direct references to the views of the fragment_activate_device_login layout: a
 * ConstraintLayout root with text views, a text input, an image and a plain view. inflate builds
 * the view tree and hands its root to bind. bind looks up each required child by id and stops at
 * the first one that is absent, throwing a NullPointerException that names it. The constructor
 * runs only when every lookup succeeds, so a binding built through bind holds no null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorvobex.easy.player.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements ViewBinding, so callers can take the root through getRoot without knowing this
 * layout's type.
 */
public final class FragmentActivateDeviceLoginBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnLoginCodeSubmit;

    @NonNull
    public final TextView btnLoginSkip;

    @NonNull
    public final TextInputEditText edtLoginActiveCode;

    @NonNull
    public final ImageView imgQrCode;

    @NonNull
    public final TextInputLayout txtActiveCode;

    @NonNull
    public final TextView txtLegalMsg;

    @NonNull
    public final TextView txtQRLink;

    @NonNull
    public final TextView txtScanQr;

    @NonNull
    public final TextView txtScanQrMsg;

    @NonNull
    public final TextView txtSteps;

    @NonNull
    public final View viewDivider;

    /**
     * Stores the views that bind has already found and does no lookups or checks of its own.
     */
    public FragmentActivateDeviceLoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnLoginCodeSubmit, @NonNull TextView btnLoginSkip,
            @NonNull TextInputEditText edtLoginActiveCode, @NonNull ImageView imgQrCode,
            @NonNull TextInputLayout txtActiveCode, @NonNull TextView txtLegalMsg,
            @NonNull TextView txtQRLink, @NonNull TextView txtScanQr, @NonNull TextView txtScanQrMsg,
            @NonNull TextView txtSteps, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.btnLoginCodeSubmit = btnLoginCodeSubmit;
        this.btnLoginSkip = btnLoginSkip;
        this.edtLoginActiveCode = edtLoginActiveCode;
        this.imgQrCode = imgQrCode;
        this.txtActiveCode = txtActiveCode;
        this.txtLegalMsg = txtLegalMsg;
        this.txtQRLink = txtQRLink;
        this.txtScanQr = txtScanQr;
        this.txtScanQrMsg = txtScanQrMsg;
        this.txtSteps = txtSteps;
        this.viewDivider = viewDivider;
    }

    /**
     * Returns the ConstraintLayout root, narrowing the View return type of ViewBinding.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and false, so the view tree is detached.
     */
    @NonNull
    public static FragmentActivateDeviceLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentActivateDeviceLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given. The parent therefore only
        // supplies layout params, and bind always receives the layout's own root rather than the
        // parent.
        View root = inflater.inflate(R.layout.fragment_activate_device_login, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentActivateDeviceLoginBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // A break from this labeled block skips the constructor and lands on the exception path,
        // with id still holding the view that was not found. For example, if txtQRLink is missing,
        // the lookups before it succeed and the message names the resource for txtQRLink.
        missingId: {
            id = R.id.btnLoginCodeSubmit;
            TextView btnLoginCodeSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnLoginCodeSubmit == null) {
                break missingId;
            }

            id = R.id.btnLoginSkip;
            TextView btnLoginSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnLoginSkip == null) {
                break missingId;
            }

            id = R.id.edtLoginActiveCode;
            TextInputEditText edtLoginActiveCode = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (edtLoginActiveCode == null) {
                break missingId;
            }

            id = R.id.imgQrCode;
            ImageView imgQrCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgQrCode == null) {
                break missingId;
            }

            id = R.id.txtActiveCode;
            TextInputLayout txtActiveCode = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (txtActiveCode == null) {
                break missingId;
            }

            id = R.id.txtLegalMsg;
            TextView txtLegalMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtLegalMsg == null) {
                break missingId;
            }

            id = R.id.txtQRLink;
            TextView txtQRLink = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtQRLink == null) {
                break missingId;
            }

            id = R.id.txtScanQr;
            TextView txtScanQr = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtScanQr == null) {
                break missingId;
            }

            id = R.id.txtScanQrMsg;
            TextView txtScanQrMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtScanQrMsg == null) {
                break missingId;
            }

            id = R.id.txtSteps;
            TextView txtSteps = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtSteps == null) {
                break missingId;
            }

            id = R.id.viewDivider;
            // Taken as a plain View, so any view type with this id is accepted; the lookups above
            // cast, and those casts throw ClassCastException on a type mismatch.
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a root of another type ends in a
            // ClassCastException rather than the missing-view message.
            return new FragmentActivateDeviceLoginBinding((ConstraintLayout) rootView,
                    btnLoginCodeSubmit, btnLoginSkip, edtLoginActiveCode, imgQrCode, txtActiveCode,
                    txtLegalMsg, txtQRLink, txtScanQr, txtScanQrMsg, txtSteps, viewDivider);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
