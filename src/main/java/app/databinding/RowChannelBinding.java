package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvobex.easy.player.R;

import j5.c_2;
import j5.d_2;
import n.o0_2;
import n.q0_2;

/**
 * Holds the views of R.layout.row_channel. rootContainer is the root itself, and the seven other
 * children must all be present.
 */
public final class RowChannelBinding implements c_2 {
    @o0_2
    public final ConstraintLayout rootView;

    @o0_2
    public final ConstraintLayout rootContainer;

    @o0_2
    public final ImageView imgFavoriteInRow;

    @o0_2
    public final ImageView imgLockInRow;

    @o0_2
    public final TextView txtChannelName;

    @o0_2
    public final TextView txtChannelNo;

    @o0_2
    public final TextView txtHoriDivider;

    @o0_2
    public final View viewBgChannelMobile;

    @o0_2
    public final View viewMargin;

    /**
     * Arguments are kept unchanged. When built by bind(), rootView and rootContainer are the same
     * object.
     */
    public RowChannelBinding(@o0_2 ConstraintLayout rootView,
            @o0_2 ConstraintLayout rootContainer, @o0_2 ImageView imgFavoriteInRow,
            @o0_2 ImageView imgLockInRow, @o0_2 TextView txtChannelName,
            @o0_2 TextView txtChannelNo, @o0_2 TextView txtHoriDivider,
            @o0_2 View viewBgChannelMobile, @o0_2 View viewMargin) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.imgFavoriteInRow = imgFavoriteInRow;
        this.imgLockInRow = imgLockInRow;
        this.txtChannelName = txtChannelName;
        this.txtChannelNo = txtChannelNo;
        this.txtHoriDivider = txtHoriDivider;
        this.viewBgChannelMobile = viewBgChannelMobile;
        this.viewMargin = viewMargin;
    }

    @Override
    @o0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the row is not attached and gets no layout params from a parent.
     */
    @o0_2
    public static RowChannelBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent with a null parent throws a NullPointerException from
     * addView.
     */
    @o0_2
    public static RowChannelBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // false is always passed here, so the only attachment is the addView call below, which
        // prevents adding the row twice.
        View root = inflater.inflate(R.layout.row_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the seven children in a fixed order. The first missing one is named in the thrown
     * exception.
     */
    @o0_2
    public static RowChannelBinding bind(@o0_2 View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Breaking out of this block means id refers to the child whose lookup returned null.
        missingId: {
            // The root is cast rather than looked up. A root of another type throws
            // ClassCastException before any child lookup runs.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            id = R.id.imgFavoriteInRow;
            ImageView imgFavoriteInRow = (ImageView) d_2.a(rootView, id);
            if (imgFavoriteInRow == null) {
                break missingId;
            }

            id = R.id.imgLockInRow;
            ImageView imgLockInRow = (ImageView) d_2.a(rootView, id);
            if (imgLockInRow == null) {
                break missingId;
            }

            id = R.id.txtChannelName;
            TextView txtChannelName = (TextView) d_2.a(rootView, id);
            if (txtChannelName == null) {
                break missingId;
            }

            id = R.id.txtChannelNo;
            TextView txtChannelNo = (TextView) d_2.a(rootView, id);
            if (txtChannelNo == null) {
                break missingId;
            }

            id = R.id.txtHoriDivider;
            TextView txtHoriDivider = (TextView) d_2.a(rootView, id);
            if (txtHoriDivider == null) {
                break missingId;
            }

            id = R.id.viewBgChannelMobile;
            View viewBgChannelMobile = d_2.a(rootView, id);
            if (viewBgChannelMobile == null) {
                break missingId;
            }

            id = R.id.viewMargin;
            View viewMargin = d_2.a(rootView, id);
            if (viewMargin == null) {
                break missingId;
            }

            return new RowChannelBinding((ConstraintLayout) rootView, rootContainer,
                    imgFavoriteInRow, imgLockInRow, txtChannelName, txtChannelNo, txtHoriDivider,
                    viewBgChannelMobile, viewMargin);
        }
        // If the id cannot be resolved to a name, Resources.NotFoundException is thrown here
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
