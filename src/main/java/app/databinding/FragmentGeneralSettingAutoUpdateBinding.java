/*
 * Binds the auto-update settings layout to typed fields through plain view binding, with no
 * observable variables. inflate always inflates without attaching, adds the root to the parent
 * afterwards if asked, then hands the root to bind. bind looks up twelve child views in a fixed
 * order and stops at the first one absent from the hierarchy, throwing with that view's resource
 * name. Only when all twelve are found does it build the holder, casting the root itself to
 * ConstraintLayout. The children are four LinearLayouts, four ImageViews and four TextViews.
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

public final class FragmentGeneralSettingAutoUpdateBinding implements ViewBinding {

    /**
     * The root is kept apart from the twelve children because bind receives it rather than finding
     * it. getRoot returns exactly this view.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout layoutAutoUpdateChannel;

    @NonNull
    public final LinearLayout layoutAutoUpdateMovies;

    @NonNull
    public final LinearLayout layoutAutoUpdateShow;

    @NonNull
    public final LinearLayout layoutAutoUpdateTVGuide;

    @NonNull
    public final ImageView radioAutoUpdateChannel;

    @NonNull
    public final ImageView radioAutoUpdateMovies;

    @NonNull
    public final ImageView radioAutoUpdateShow;

    @NonNull
    public final ImageView radioAutoUpdateTVGuide;

    @NonNull
    public final TextView txtAutoUpdateChannel;

    @NonNull
    public final TextView txtAutoUpdateMovies;

    @NonNull
    public final TextView txtAutoUpdateShow;

    @NonNull
    public final TextView txtAutoUpdateTVGuide;

    /**
     * Stores references only and does no lookup or null check, so a caller other than bind must
     * pass views from one instance of this layout.
     */
    public FragmentGeneralSettingAutoUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layoutAutoUpdateChannel, @NonNull LinearLayout layoutAutoUpdateMovies, @NonNull LinearLayout layoutAutoUpdateShow, @NonNull LinearLayout layoutAutoUpdateTVGuide, @NonNull ImageView radioAutoUpdateChannel, @NonNull ImageView radioAutoUpdateMovies, @NonNull ImageView radioAutoUpdateShow, @NonNull ImageView radioAutoUpdateTVGuide, @NonNull TextView txtAutoUpdateChannel, @NonNull TextView txtAutoUpdateMovies, @NonNull TextView txtAutoUpdateShow, @NonNull TextView txtAutoUpdateTVGuide) {
        this.rootView = rootView;
        this.layoutAutoUpdateChannel = layoutAutoUpdateChannel;
        this.layoutAutoUpdateMovies = layoutAutoUpdateMovies;
        this.layoutAutoUpdateShow = layoutAutoUpdateShow;
        this.layoutAutoUpdateTVGuide = layoutAutoUpdateTVGuide;
        this.radioAutoUpdateChannel = radioAutoUpdateChannel;
        this.radioAutoUpdateMovies = radioAutoUpdateMovies;
        this.radioAutoUpdateShow = radioAutoUpdateShow;
        this.radioAutoUpdateTVGuide = radioAutoUpdateTVGuide;
        this.txtAutoUpdateChannel = txtAutoUpdateChannel;
        this.txtAutoUpdateMovies = txtAutoUpdateMovies;
        this.txtAutoUpdateShow = txtAutoUpdateShow;
        this.txtAutoUpdateTVGuide = txtAutoUpdateTVGuide;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGeneralSettingAutoUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false means the root gets no layout params from a parent during
        // inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGeneralSettingAutoUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because LayoutInflater would otherwise
        // return the parent rather than the layout root that bind needs. The root is added by hand
        // below instead.
        View root = inflater.inflate(R.layout.fragment_general_setting_auto_update, parent, false);
        if (attachToParent) {
            // This needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGeneralSettingAutoUpdateBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so a missing one can be named in the error
        int id;
        // The labeled block lets any failed lookup jump straight to the error code after it,
        // skipping the constructor call.
        missingId: {
            id = R.id.layoutAutoUpdateChannel;
            // findChildViewById searches the descendants of rootView for the id. A null result
            // means the layout lacks that view, or it has a different id.
            LinearLayout layoutAutoUpdateChannel = ViewBindings.findChildViewById(rootView, id);
            if (layoutAutoUpdateChannel == null) {
                break missingId;
            }

            id = R.id.layoutAutoUpdateMovies;
            LinearLayout layoutAutoUpdateMovies = ViewBindings.findChildViewById(rootView, id);
            if (layoutAutoUpdateMovies == null) {
                break missingId;
            }

            id = R.id.layoutAutoUpdateShow;
            LinearLayout layoutAutoUpdateShow = ViewBindings.findChildViewById(rootView, id);
            if (layoutAutoUpdateShow == null) {
                break missingId;
            }

            id = R.id.layoutAutoUpdateTVGuide;
            LinearLayout layoutAutoUpdateTVGuide = ViewBindings.findChildViewById(rootView, id);
            if (layoutAutoUpdateTVGuide == null) {
                break missingId;
            }

            // The lookup order decides which id gets reported. If both radioAutoUpdateMovies and
            // txtAutoUpdateShow are absent, the error names radioAutoUpdateMovies, because it is
            // checked first.
            id = R.id.radioAutoUpdateChannel;
            ImageView radioAutoUpdateChannel = ViewBindings.findChildViewById(rootView, id);
            if (radioAutoUpdateChannel == null) {
                break missingId;
            }

            id = R.id.radioAutoUpdateMovies;
            ImageView radioAutoUpdateMovies = ViewBindings.findChildViewById(rootView, id);
            if (radioAutoUpdateMovies == null) {
                break missingId;
            }

            id = R.id.radioAutoUpdateShow;
            ImageView radioAutoUpdateShow = ViewBindings.findChildViewById(rootView, id);
            if (radioAutoUpdateShow == null) {
                break missingId;
            }

            id = R.id.radioAutoUpdateTVGuide;
            ImageView radioAutoUpdateTVGuide = ViewBindings.findChildViewById(rootView, id);
            if (radioAutoUpdateTVGuide == null) {
                break missingId;
            }

            id = R.id.txtAutoUpdateChannel;
            TextView txtAutoUpdateChannel = ViewBindings.findChildViewById(rootView, id);
            if (txtAutoUpdateChannel == null) {
                break missingId;
            }

            id = R.id.txtAutoUpdateMovies;
            TextView txtAutoUpdateMovies = ViewBindings.findChildViewById(rootView, id);
            if (txtAutoUpdateMovies == null) {
                break missingId;
            }

            id = R.id.txtAutoUpdateShow;
            TextView txtAutoUpdateShow = ViewBindings.findChildViewById(rootView, id);
            if (txtAutoUpdateShow == null) {
                break missingId;
            }

            id = R.id.txtAutoUpdateTVGuide;
            TextView txtAutoUpdateTVGuide = ViewBindings.findChildViewById(rootView, id);
            if (txtAutoUpdateTVGuide == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed. The cast assumes the layout's root is
            // a ConstraintLayout and throws ClassCastException otherwise.
            return new FragmentGeneralSettingAutoUpdateBinding((ConstraintLayout) rootView, layoutAutoUpdateChannel,
                    layoutAutoUpdateMovies, layoutAutoUpdateShow, layoutAutoUpdateTVGuide, radioAutoUpdateChannel,
                    radioAutoUpdateMovies, radioAutoUpdateShow, radioAutoUpdateTVGuide, txtAutoUpdateChannel,
                    txtAutoUpdateMovies, txtAutoUpdateShow, txtAutoUpdateTVGuide);
        }
        // getResourceName turns the id left by the failing step into its full package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A message ending in id/txtAutoUpdateTVGuide, for example, means only the last lookup
        // failed, so the layout no longer matches these fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
