/*
 * Finds the three child views of the row_seasons layout by id and keeps them with the root, which
 * must be a ConstraintLayout. The inflate methods inflate the layout and hand its root to bind.
 * Bind looks up the title, then the left view, then the right view, and throws a
 * NullPointerException naming the first one missing. The root is stored twice, as rootView and
 * seasonsLayout, because both constructor arguments receive the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvobex.easy.player.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RowSeasonsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout seasonsLayout;
    @NonNull
    public final View seasonLeftView;
    @NonNull
    public final View seasonRightView;
    @NonNull
    public final TextView seasonTitle;

    public RowSeasonsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout seasonsLayout, @NonNull TextView seasonTitle, @NonNull View seasonLeftView, @NonNull View seasonRightView) {
        this.rootView = rootView;
        this.seasonsLayout = seasonsLayout;
        this.seasonTitle = seasonTitle;
        this.seasonLeftView = seasonLeftView;
        this.seasonRightView = seasonRightView;
    }

    @Override // j5.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RowSeasonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowSeasonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Calling addView after inflating keeps the inflate call from returning the parent, and a
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.row_seasons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowSeasonsBinding bind(@NonNull View rootView) {
        // The cast comes before any lookup, so a root of another type throws ClassCastException
        // even when every child exists.
        ConstraintLayout seasonsLayout = (ConstraintLayout) rootView;
        // Id tracks the lookup in progress, so if only viewSeasonRight is missing, the message
        // names viewSeasonRight.
        int id = R.id.txtSeasonTitle;
        TextView txtSeasonTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtSeasonTitle);
        if (txtSeasonTitle != null) {
            id = R.id.viewSeasonLeft;
            View viewSeasonLeft = ViewBindings.findChildViewById(rootView, R.id.viewSeasonLeft);
            if (viewSeasonLeft != null) {
                id = R.id.viewSeasonRight;
                View viewSeasonRight = ViewBindings.findChildViewById(rootView, R.id.viewSeasonRight);
                if (viewSeasonRight != null) {
                    return new RowSeasonsBinding(seasonsLayout, seasonsLayout, txtSeasonTitle, viewSeasonLeft, viewSeasonRight);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
