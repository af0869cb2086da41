/*
 * Holds typed references to the views of the row_category layout: a ConstraintLayout row with text
 * views, an image and plain views. inflate builds the row and passes its root to bind. bind
 * resolves each child by id and throws a NullPointerException naming the first one missing.
 * rootContainer is the root itself rather than a child, so rootView and rootContainer refer to the
 * same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvobex.easy.player.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RowCategoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View bgView;

    @NonNull
    public final AppCompatImageView imgLockCategory;

    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final TextView txtCategoryCount;

    @NonNull
    public final TextView txtCategoryName;

    @NonNull
    public final View viewBgCategory;

    @NonNull
    public final View viewLeftMargin;

    @NonNull
    public final View viewRightMargin;

    /**
     * Stores what bind resolved; when built through bind, rootView and rootContainer are the same
     * ConstraintLayout.
     */
    public RowCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
            @NonNull AppCompatImageView imgLockCategory, @NonNull ConstraintLayout rootContainer,
            @NonNull TextView txtCategoryCount, @NonNull TextView txtCategoryName,
            @NonNull View viewBgCategory, @NonNull View viewLeftMargin,
            @NonNull View viewRightMargin) {
        this.rootView = rootView;
        this.bgView = bgView;
        this.imgLockCategory = imgLockCategory;
        this.rootContainer = rootContainer;
        this.txtCategoryCount = txtCategoryCount;
        this.txtCategoryName = txtCategoryName;
        this.viewBgCategory = viewBgCategory;
        this.viewLeftMargin = viewLeftMargin;
        this.viewRightMargin = viewRightMargin;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so inflate returns the row's own root while a given parent
        // still supplies layout params. addView below attaches only on request and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.row_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowCategoryBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Any break leaves this block with id set to the failed lookup and skips the constructor.
        missingId: {
            id = R.id.bgView;
            // Taken as a plain View, so no cast can fail for this lookup.
            View bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }

            id = R.id.imgLockCategory;
            AppCompatImageView imgLockCategory = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgLockCategory == null) {
                break missingId;
            }

            // No id is set for this step because it casts the root instead of searching. A root
            // that is not a ConstraintLayout throws a ClassCastException rather than the
            // missing-view error. By this point bgView and imgLockCategory are already checked.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            id = R.id.txtCategoryCount;
            TextView txtCategoryCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCategoryCount == null) {
                break missingId;
            }

            id = R.id.txtCategoryName;
            TextView txtCategoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCategoryName == null) {
                break missingId;
            }

            id = R.id.viewBgCategory;
            View viewBgCategory = ViewBindings.findChildViewById(rootView, id);
            if (viewBgCategory == null) {
                break missingId;
            }

            id = R.id.viewLeftMargin;
            View viewLeftMargin = ViewBindings.findChildViewById(rootView, id);
            if (viewLeftMargin == null) {
                break missingId;
            }

            id = R.id.viewRightMargin;
            View viewRightMargin = ViewBindings.findChildViewById(rootView, id);
            if (viewRightMargin == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null.
            return new RowCategoryBinding((ConstraintLayout) rootView, bgView, imgLockCategory,
                    rootContainer, txtCategoryCount, txtCategoryName, viewBgCategory, viewLeftMargin,
                    viewRightMargin);
        }
        // id is the last one assigned before the break. For example, it is R.id.txtCategoryName if
        // that view is absent while bgView, imgLockCategory and txtCategoryCount were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
