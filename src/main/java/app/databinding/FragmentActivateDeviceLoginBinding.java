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

import j5.c_2;
import j5.d_2;
import n.o0_2;
import n.q0_2;

/**
 * Holds the views of R.layout.fragment_activate_device_login. All twelve fields are required, and
 * any missing child makes bind() throw. Unlike the row bindings, the root is not reused as one of
 * the named children.
 */
public final class FragmentActivateDeviceLoginBinding implements c_2 {
    @o0_2
    public final ConstraintLayout rootView;

    @o0_2
    public final TextView btnLoginCodeSubmit;

    @o0_2
    public final TextView btnLoginSkip;

    @o0_2
    public final TextInputEditText edtLoginActiveCode;

    @o0_2
    public final ImageView imgQrCode;

    @o0_2
    public final TextInputLayout txtActiveCode;

    @o0_2
    public final TextView txtLegalMsg;

    @o0_2
    public final TextView txtQRLink;

    @o0_2
    public final TextView txtScanQr;

    @o0_2
    public final TextView txtScanQrMsg;

    @o0_2
    public final TextView txtSteps;

    @o0_2
    public final View viewDivider;

    /**
     * Arguments are stored exactly as given, with no checks. Argument order must match the order
     * bind() passes them.
     */
    public FragmentActivateDeviceLoginBinding(@o0_2 ConstraintLayout rootView,
            @o0_2 TextView btnLoginCodeSubmit, @o0_2 TextView btnLoginSkip,
            @o0_2 TextInputEditText edtLoginActiveCode, @o0_2 ImageView imgQrCode,
            @o0_2 TextInputLayout txtActiveCode, @o0_2 TextView txtLegalMsg,
            @o0_2 TextView txtQRLink, @o0_2 TextView txtScanQr, @o0_2 TextView txtScanQrMsg,
            @o0_2 TextView txtSteps, @o0_2 View viewDivider) {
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

    @Override
    @o0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and is left detached.
     */
    @o0_2
    public static FragmentActivateDeviceLoginBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent throws a NullPointerException at addView, after the
     * layout has already been inflated.
     */
    @o0_2
    public static FragmentActivateDeviceLoginBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // false is always passed so the view is added only once, by the explicit addView below.
        // The parent is still used to build layout params.
        View root = inflater.inflate(R.layout.fragment_activate_device_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the eleven children in declaration order and fails on the first one that is missing.
     * The cast on the root happens only after every lookup has succeeded.
     */
    @o0_2
    public static FragmentActivateDeviceLoginBinding bind(@o0_2 View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // id always holds the lookup that just failed, so the exception names the exact missing
        // view.
        missingId: {
            id = R.id.btnLoginCodeSubmit;
            TextView btnLoginCodeSubmit = (TextView) d_2.a(rootView, id);
            if (btnLoginCodeSubmit == null) {
                break missingId;
            }

            id = R.id.btnLoginSkip;
            TextView btnLoginSkip = (TextView) d_2.a(rootView, id);
            if (btnLoginSkip == null) {
                break missingId;
            }

            id = R.id.edtLoginActiveCode;
            TextInputEditText edtLoginActiveCode = (TextInputEditText) d_2.a(rootView, id);
            if (edtLoginActiveCode == null) {
                break missingId;
            }

            id = R.id.imgQrCode;
            ImageView imgQrCode = (ImageView) d_2.a(rootView, id);
            if (imgQrCode == null) {
                break missingId;
            }

            id = R.id.txtActiveCode;
            TextInputLayout txtActiveCode = (TextInputLayout) d_2.a(rootView, id);
            if (txtActiveCode == null) {
                break missingId;
            }

            id = R.id.txtLegalMsg;
            TextView txtLegalMsg = (TextView) d_2.a(rootView, id);
            if (txtLegalMsg == null) {
                break missingId;
            }

            id = R.id.txtQRLink;
            TextView txtQRLink = (TextView) d_2.a(rootView, id);
            if (txtQRLink == null) {
                break missingId;
            }

            id = R.id.txtScanQr;
            TextView txtScanQr = (TextView) d_2.a(rootView, id);
            if (txtScanQr == null) {
                break missingId;
            }

            id = R.id.txtScanQrMsg;
            TextView txtScanQrMsg = (TextView) d_2.a(rootView, id);
            if (txtScanQrMsg == null) {
                break missingId;
            }

            id = R.id.txtSteps;
            TextView txtSteps = (TextView) d_2.a(rootView, id);
            if (txtSteps == null) {
                break missingId;
            }

            id = R.id.viewDivider;
            View viewDivider = d_2.a(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, and only after
            // every child lookup has passed.
            return new FragmentActivateDeviceLoginBinding((ConstraintLayout) rootView,
                    btnLoginCodeSubmit, btnLoginSkip, edtLoginActiveCode, imgQrCode, txtActiveCode,
                    txtLegalMsg, txtQRLink, txtScanQr, txtScanQrMsg, txtSteps, viewDivider);
        }
        // If the failing id has no resource name, Resources.NotFoundException is thrown instead of
        // the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
