package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvobex.easy.player.R;

import j5.c_2;
import j5.d_2;
import n.o0_2;
import n.q0_2;

/**
 * Holds the views of R.layout.row_category. Every field is set once in the constructor and is
 * expected to be non-null; bind() is the only path shown that builds one.
 */
public final class RowCategoryBinding implements c_2 {
    @o0_2
    public final ConstraintLayout rootView;

    @o0_2
    public final View bgView;

    @o0_2
    public final AppCompatImageView imgLockCategory;

    @o0_2
    public final ConstraintLayout rootContainer;

    @o0_2
    public final TextView txtCategoryCount;

    @o0_2
    public final TextView txtCategoryName;

    @o0_2
    public final View viewBgCategory;

    @o0_2
    public final View viewLeftMargin;

    @o0_2
    public final View viewRightMargin;

    /**
     * Arguments are stored as given with no checks. rootView and rootContainer are the same object
     * when built by bind().
     */
    public RowCategoryBinding(@o0_2 ConstraintLayout rootView, @o0_2 View bgView,
            @o0_2 AppCompatImageView imgLockCategory, @o0_2 ConstraintLayout rootContainer,
            @o0_2 TextView txtCategoryCount, @o0_2 TextView txtCategoryName,
            @o0_2 View viewBgCategory, @o0_2 View viewLeftMargin,
            @o0_2 View viewRightMargin) {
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
    @o0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not attached
     * to anything.
     */
    @o0_2
    public static RowCategoryBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, or addView throws a NullPointerException
     * after inflation.
     */
    @o0_2
    public static RowCategoryBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // Always passes false here, even when attachToParent is true. The parent still supplies
        // layout params, and the view is added exactly once, below.
        View root = inflater.inflate(R.layout.row_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child in a fixed order. The first one not found stops the search and
     * is reported by name.
     */
    @o0_2
    public static RowCategoryBinding bind(@o0_2 View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Leaving this block early always means the lookup for the current value of id returned
        // null. A normal pass returns from inside the block instead.
        missingId: {
            id = R.id.bgView;
            View bgView = d_2.a(rootView, id);
            if (bgView == null) {
                break missingId;
            }

            id = R.id.imgLockCategory;
            AppCompatImageView imgLockCategory = (AppCompatImageView) d_2.a(rootView, id);
            if (imgLockCategory == null) {
                break missingId;
            }

            // The root itself doubles as rootContainer, so there is no lookup and no null check. A
            // root that is not a ConstraintLayout throws ClassCastException instead of the message
            // below.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            id = R.id.txtCategoryCount;
            TextView txtCategoryCount = (TextView) d_2.a(rootView, id);
            if (txtCategoryCount == null) {
                break missingId;
            }

            id = R.id.txtCategoryName;
            TextView txtCategoryName = (TextView) d_2.a(rootView, id);
            if (txtCategoryName == null) {
                break missingId;
            }

            id = R.id.viewBgCategory;
            View viewBgCategory = d_2.a(rootView, id);
            if (viewBgCategory == null) {
                break missingId;
            }

            id = R.id.viewLeftMargin;
            View viewLeftMargin = d_2.a(rootView, id);
            if (viewLeftMargin == null) {
                break missingId;
            }

            id = R.id.viewRightMargin;
            View viewRightMargin = d_2.a(rootView, id);
            if (viewRightMargin == null) {
                break missingId;
            }

            return new RowCategoryBinding((ConstraintLayout) rootView, bgView, imgLockCategory,
                    rootContainer, txtCategoryCount, txtCategoryName, viewBgCategory, viewLeftMargin,
                    viewRightMargin);
        }
        // This turns the numeric id into its resource name for the message. If the id has no name
        // in these resources, this call throws Resources.NotFoundException first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
