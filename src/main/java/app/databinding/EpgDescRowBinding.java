/*
 * Binds a row_epg_desc item: one ImageView and four TextViews are looked up under a
 * ConstraintLayout root and held in final fields. Both inflate overloads end in bind, which walks
 * the IDs in a fixed order and throws a NullPointerException naming the first one missing. The
 * root itself also fills contentLayout, so getRoot() and contentLayout return the same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvobex.easy.player.R;

public final class EpgDescRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Filled from R.id.imgFavoriteEpg in bind.
     */
    @NonNull
    public final ImageView epgIcon;

    /**
     * Not a separate child: bind stores the root view here.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView playingText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    public EpgDescRowBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView epgIcon,
                             @NonNull ConstraintLayout contentLayout, @NonNull TextView descriptionText,
                             @NonNull TextView playingText, @NonNull TextView timeText,
                             @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.epgIcon = epgIcon;
        this.contentLayout = contentLayout;
        this.descriptionText = descriptionText;
        this.playingText = playingText;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static EpgDescRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EpgDescRowBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params. If attachToParent is
        // true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.row_epg_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EpgDescRowBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is imgFavoriteEpg, txtDescriptionEpg, txtEpgPlaying, txtEpgTime,
        // txtTitleEpg, and id holds the current one. So if the icon and description are found but
        // txtEpgPlaying is not, the exception names txtEpgPlaying and the last two are never
        // searched.
        missingId: {
            id = R.id.imgFavoriteEpg;
            ImageView epgIcon = ViewBindings.findChildViewById(rootView, id);
            if (epgIcon != null) {
                // This cast runs only after the icon is found, so a missing icon is reported
                // before a root of the wrong type would fail here.
                ConstraintLayout contentLayout = (ConstraintLayout) rootView;
                id = R.id.txtDescriptionEpg;
                TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
                if (descriptionText != null) {
                    id = R.id.txtEpgPlaying;
                    TextView playingText = ViewBindings.findChildViewById(rootView, id);
                    if (playingText != null) {
                        id = R.id.txtEpgTime;
                        TextView timeText = ViewBindings.findChildViewById(rootView, id);
                        if (timeText != null) {
                            id = R.id.txtTitleEpg;
                            TextView titleText = ViewBindings.findChildViewById(rootView, id);
                            if (titleText != null) {
                                // This is the same root object already held in contentLayout, cast
                                // again.
                                return new EpgDescRowBinding((ConstraintLayout) rootView, epgIcon, contentLayout,
                                        descriptionText, playingText, timeText, titleText);
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
