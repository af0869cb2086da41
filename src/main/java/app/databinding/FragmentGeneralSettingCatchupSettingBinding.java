/*
 * Binds the catch-up settings layout to typed fields through view binding. The layout holds two
 * LinearLayouts, two ImageViews and two TextViews under a ConstraintLayout root. inflate adds the
 * root to a parent by hand when asked and passes it to bind. bind resolves the six children in a
 * fixed order and throws for the first one it cannot find. The holder is built only after every
 * lookup succeeds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvobex.easy.player.R;

public final class FragmentGeneralSettingCatchupSettingBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout layoutCatchUpStreamcreed;

    @NonNull
    public final LinearLayout layoutCatchUpXtream;

    @NonNull
    public final ImageView radioCatchUpStreamcreed;

    @NonNull
    public final ImageView radioCatchUpXtream;

    @NonNull
    public final TextView txtCatchUpStreamcreed;

    @NonNull
    public final TextView txtCatchUpXtream;

    /**
     * Holds references only; no lookup or check happens here.
     */
    public FragmentGeneralSettingCatchupSettingBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layoutCatchUpStreamcreed, @NonNull LinearLayout layoutCatchUpXtream, @NonNull ImageView radioCatchUpStreamcreed, @NonNull ImageView radioCatchUpXtream, @NonNull TextView txtCatchUpStreamcreed, @NonNull TextView txtCatchUpXtream) {
        this.rootView = rootView;
        this.layoutCatchUpStreamcreed = layoutCatchUpStreamcreed;
        this.layoutCatchUpXtream = layoutCatchUpXtream;
        this.radioCatchUpStreamcreed = radioCatchUpStreamcreed;
        this.radioCatchUpXtream = radioCatchUpXtream;
        this.txtCatchUpStreamcreed = txtCatchUpStreamcreed;
        this.txtCatchUpXtream = txtCatchUpXtream;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGeneralSettingCatchupSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGeneralSettingCatchupSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, LayoutInflater returns the layout root rather than the parent,
        // so bind gets the view it expects.
        View root = inflater.inflate(R.layout.fragment_general_setting_catchup_setting, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGeneralSettingCatchupSettingBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so a missing one can be named in the error
        int id;
        // Each break leaves id set to the view that just failed, so the code after the block
        // reports exactly that one.
        missingId: {
            id = R.id.layoutCatchUpStreamcreed;
            LinearLayout layoutCatchUpStreamcreed = ViewBindings.findChildViewById(rootView, id);
            if (layoutCatchUpStreamcreed == null) {
                break missingId;
            }

            id = R.id.layoutCatchUpXtream;
            LinearLayout layoutCatchUpXtream = ViewBindings.findChildViewById(rootView, id);
            if (layoutCatchUpXtream == null) {
                break missingId;
            }

            // Both layouts are checked before the images and labels, so when several views are
            // missing, the earliest in this order is the one named.
            id = R.id.radioCatchUpStreamcreed;
            ImageView radioCatchUpStreamcreed = ViewBindings.findChildViewById(rootView, id);
            if (radioCatchUpStreamcreed == null) {
                break missingId;
            }

            id = R.id.radioCatchUpXtream;
            ImageView radioCatchUpXtream = ViewBindings.findChildViewById(rootView, id);
            if (radioCatchUpXtream == null) {
                break missingId;
            }

            id = R.id.txtCatchUpStreamcreed;
            TextView txtCatchUpStreamcreed = ViewBindings.findChildViewById(rootView, id);
            if (txtCatchUpStreamcreed == null) {
                break missingId;
            }

            id = R.id.txtCatchUpXtream;
            TextView txtCatchUpXtream = ViewBindings.findChildViewById(rootView, id);
            if (txtCatchUpXtream == null) {
                break missingId;
            }

            // The root is cast rather than searched for, so the layout's top view must be a
            // ConstraintLayout.
            return new FragmentGeneralSettingCatchupSettingBinding((ConstraintLayout) rootView,
                    layoutCatchUpStreamcreed, layoutCatchUpXtream, radioCatchUpStreamcreed, radioCatchUpXtream,
                    txtCatchUpStreamcreed, txtCatchUpXtream);
        }
        // Resolves the failed id to its resource name for the message. For example, if only that
        // label is absent, the name ends in id/txtCatchUpXtream.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
