/*
 * Holds typed references to the views of the row_channel layout: a ConstraintLayout row with two
 * images, three text views and two plain views. inflate builds the row and hands its root to bind.
 * bind takes the root as rootContainer, then resolves the children by id and throws a
 * NullPointerException that names the first id not found. The constructor runs only after every
 * lookup succeeds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvobex.easy.player.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RowChannelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final ImageView imgFavoriteInRow;

    @NonNull
    public final ImageView imgLockInRow;

    @NonNull
    public final TextView txtChannelName;

    @NonNull
    public final TextView txtChannelNo;

    @NonNull
    public final TextView txtHoriDivider;

    @NonNull
    public final View viewBgChannelMobile;

    @NonNull
    public final View viewMargin;

    /**
     * When built through bind, rootView and rootContainer receive the same ConstraintLayout.
     */
    public RowChannelBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rootContainer, @NonNull ImageView imgFavoriteInRow,
            @NonNull ImageView imgLockInRow, @NonNull TextView txtChannelName,
            @NonNull TextView txtChannelNo, @NonNull TextView txtHoriDivider,
            @NonNull View viewBgChannelMobile, @NonNull View viewMargin) {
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
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowChannelBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned row is detached and no parent supplies
        // its root layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the row root; attaching, when asked, is done
        // by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.row_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowChannelBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Every failing lookup breaks out of this label, so the constructor below runs only when
        // all seven lookups returned non-null.
        missingId: {
            // Cast before any id is set, so a root that is not a ConstraintLayout throws a
            // ClassCastException here; every break comes after id is assigned, which the exception
            // path relies on.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            id = R.id.imgFavoriteInRow;
            ImageView imgFavoriteInRow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgFavoriteInRow == null) {
                break missingId;
            }

            id = R.id.imgLockInRow;
            ImageView imgLockInRow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgLockInRow == null) {
                break missingId;
            }

            id = R.id.txtChannelName;
            TextView txtChannelName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtChannelName == null) {
                break missingId;
            }

            id = R.id.txtChannelNo;
            TextView txtChannelNo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtChannelNo == null) {
                break missingId;
            }

            id = R.id.txtHoriDivider;
            // Cast to TextView, so the view with this id must be a TextView or a subclass, or a
            // ClassCastException follows.
            TextView txtHoriDivider = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtHoriDivider == null) {
                break missingId;
            }

            id = R.id.viewBgChannelMobile;
            View viewBgChannelMobile = ViewBindings.findChildViewById(rootView, id);
            if (viewBgChannelMobile == null) {
                break missingId;
            }

            id = R.id.viewMargin;
            View viewMargin = ViewBindings.findChildViewById(rootView, id);
            if (viewMargin == null) {
                break missingId;
            }

            return new RowChannelBinding((ConstraintLayout) rootView, rootContainer,
                    imgFavoriteInRow, imgLockInRow, txtChannelName, txtChannelNo, txtHoriDivider,
                    viewBgChannelMobile, viewMargin);
        }
        // Turns the failed id into its resource name. For example, it gives the entry for
        // txtChannelNo when the four lookups before it succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
