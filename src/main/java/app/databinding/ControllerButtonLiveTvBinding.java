/*
 * Holds direct references to the 27 child views of the include_controller_button_live_tv layout,
 * plus its ConstraintLayout root, so they are looked up once. inflate builds the view tree and
 * hands it to bind. bind finds each child by id and passes them all to the constructor, which only
 * stores them in public final fields. If any id is missing, bind throws a NullPointerException
 * naming that id, so bind never builds an instance with a null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvobex.easy.player.R;

/**
 * View binding for the live TV controller button layout.
 */
public final class ControllerButtonLiveTvBinding implements ViewBinding {
    // root of the inflated layout
    @NonNull
    public final ConstraintLayout rootView;



    /**
     * The nine FrameLayout fields, from imgEpg to imgFavoriteEpg, each have an ImageView field
     * with the same name plus Icon. bind looks the two up separately, and nothing in this class
     * ties one to the other.
     */
    @NonNull
    public final FrameLayout imgEpg;

    @NonNull
    public final FrameLayout imgEpgChannelList;

    @NonNull
    public final ImageView imgEpgChannelListIcon;

    @NonNull
    public final ImageView imgEpgIcon;

    @NonNull
    public final FrameLayout imgEpgParentControl;

    @NonNull
    public final ImageView imgEpgParentControlIcon;

    @NonNull
    public final FrameLayout imgEpgRatio;

    @NonNull
    public final ImageView imgEpgRatioIcon;

    @NonNull
    public final FrameLayout imgEpgRecord;

    @NonNull
    public final ImageView imgEpgRecordIcon;

    @NonNull
    public final FrameLayout imgEpgReminder;

    @NonNull
    public final ImageView imgEpgReminderIcon;

    @NonNull
    public final FrameLayout imgEpgSchedule;

    @NonNull
    public final ImageView imgEpgScheduleIcon;

    @NonNull
    public final FrameLayout imgEpgSubtitle;

    @NonNull
    public final ImageView imgEpgSubtitleIcon;

    @NonNull
    public final FrameLayout imgFavoriteEpg;

    @NonNull
    public final ImageView imgFavoriteEpgIcon;

    /**
     * The nine TextView fields, from txtEpg to txtEpgSubtitle, are looked up last in bind, after
     * every FrameLayout and ImageView.
     */
    @NonNull
    public final TextView txtEpg;

    @NonNull
    public final TextView txtEpgChannelList;

    @NonNull
    public final TextView txtEpgFavorite;

    @NonNull
    public final TextView txtEpgParentLock;

    @NonNull
    public final TextView txtEpgRatio;

    @NonNull
    public final TextView txtEpgRecord;

    @NonNull
    public final TextView txtEpgReminder;

    @NonNull
    public final TextView txtEpgSchedule;

    @NonNull
    public final TextView txtEpgSubtitle;

    /**
     * Stores the arguments exactly as given, without checks. bind is the path that makes each one
     * non-null and of its declared type. The parameter order must match the argument order of the
     * call in bind, because most neighbours share a type and a swap would still compile.
     */
    public ControllerButtonLiveTvBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout imgEpg, @NonNull FrameLayout imgEpgChannelList,
            @NonNull ImageView imgEpgChannelListIcon, @NonNull ImageView imgEpgIcon,
            @NonNull FrameLayout imgEpgParentControl,
            @NonNull ImageView imgEpgParentControlIcon, @NonNull FrameLayout imgEpgRatio,
            @NonNull ImageView imgEpgRatioIcon, @NonNull FrameLayout imgEpgRecord,
            @NonNull ImageView imgEpgRecordIcon, @NonNull FrameLayout imgEpgReminder,
            @NonNull ImageView imgEpgReminderIcon, @NonNull FrameLayout imgEpgSchedule,
            @NonNull ImageView imgEpgScheduleIcon, @NonNull FrameLayout imgEpgSubtitle,
            @NonNull ImageView imgEpgSubtitleIcon, @NonNull FrameLayout imgFavoriteEpg,
            @NonNull ImageView imgFavoriteEpgIcon, @NonNull TextView txtEpg,
            @NonNull TextView txtEpgChannelList, @NonNull TextView txtEpgFavorite,
            @NonNull TextView txtEpgParentLock, @NonNull TextView txtEpgRatio,
            @NonNull TextView txtEpgRecord, @NonNull TextView txtEpgReminder,
            @NonNull TextView txtEpgSchedule, @NonNull TextView txtEpgSubtitle) {
        this.rootView = rootView;
        this.imgEpg = imgEpg;
        this.imgEpgChannelList = imgEpgChannelList;
        this.imgEpgChannelListIcon = imgEpgChannelListIcon;
        this.imgEpgIcon = imgEpgIcon;
        this.imgEpgParentControl = imgEpgParentControl;
        this.imgEpgParentControlIcon = imgEpgParentControlIcon;
        this.imgEpgRatio = imgEpgRatio;
        this.imgEpgRatioIcon = imgEpgRatioIcon;
        this.imgEpgRecord = imgEpgRecord;
        this.imgEpgRecordIcon = imgEpgRecordIcon;
        this.imgEpgReminder = imgEpgReminder;
        this.imgEpgReminderIcon = imgEpgReminderIcon;
        this.imgEpgSchedule = imgEpgSchedule;
        this.imgEpgScheduleIcon = imgEpgScheduleIcon;
        this.imgEpgSubtitle = imgEpgSubtitle;
        this.imgEpgSubtitleIcon = imgEpgSubtitleIcon;
        this.imgFavoriteEpg = imgFavoriteEpg;
        this.imgFavoriteEpgIcon = imgFavoriteEpgIcon;
        this.txtEpg = txtEpg;
        this.txtEpgChannelList = txtEpgChannelList;
        this.txtEpgFavorite = txtEpgFavorite;
        this.txtEpgParentLock = txtEpgParentLock;
        this.txtEpgRatio = txtEpgRatio;
        this.txtEpgRecord = txtEpgRecord;
        this.txtEpgReminder = txtEpgReminder;
        this.txtEpgSchedule = txtEpgSchedule;
        this.txtEpgSubtitle = txtEpgSubtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root view object that bind received, typed as ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static ControllerButtonLiveTvBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ControllerButtonLiveTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching even when a parent is given. Here the parent only supplies
        // layout params, and LayoutInflater would otherwise return the parent instead of the
        // inflated root.
        View root = inflater.inflate(R.layout.include_controller_button_live_tv, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing child id throws only once root is already
        // inside the parent.
        return bind(root);
    }

    @NonNull
    public static ControllerButtonLiveTvBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // The labeled block lets any failed lookup jump past the constructor call to the throw at
        // the end. Control cannot fall out of the block normally, because the block ends in a
        // return.
        missingId: {
            // id is assigned before each lookup so that, after a break, it still holds the id that
            // was not found.
            id = R.id.imgEpg;
            // findChildViewById searches below rootView, through its children. A view whose id
            // matches but whose class is not FrameLayout throws ClassCastException here and does
            // not reach the missing-id path.
            FrameLayout imgEpg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (imgEpg == null) {
                break missingId;
            }

            id = R.id.imgEpgChannelList;
            FrameLayout imgEpgChannelList = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (imgEpgChannelList == null) {
                break missingId;
            }

            id = R.id.imgEpgChannelListIcon;
            ImageView imgEpgChannelListIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgEpgChannelListIcon == null) {
                break missingId;
            }

            // The lookup order follows the constructor parameters, which are sorted by field name
            // rather than grouped by frame and icon. That is why imgEpgIcon comes after the
            // channel-list pair.
            id = R.id.imgEpgIcon;
            ImageView imgEpgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgEpgIcon == null) {
                break missingId;
            }

            id = R.id.imgEpgParentControl;
            FrameLayout imgEpgParentControl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (imgEpgParentControl == null) {
                break missingId;
            }

            id = R.id.imgEpgParentControlIcon;
            ImageView imgEpgParentControlIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgEpgParentControlIcon == null) {
                break missingId;
            }

            id = R.id.imgEpgRatio;
            FrameLayout imgEpgRatio = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (imgEpgRatio == null) {
                break missingId;
            }

            // Example: if the layout lacks imgEpgRatioIcon, the checks up to imgEpgRatio pass, id
            // is left as R.id.imgEpgRatioIcon, and the exception message ends with that resource's
            // full name.
            id = R.id.imgEpgRatioIcon;
            ImageView imgEpgRatioIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgEpgRatioIcon == null) {
                break missingId;
            }

            id = R.id.imgEpgRecord;
            FrameLayout imgEpgRecord = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (imgEpgRecord == null) {
                break missingId;
            }

            id = R.id.imgEpgRecordIcon;
            ImageView imgEpgRecordIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgEpgRecordIcon == null) {
                break missingId;
            }

            id = R.id.imgEpgReminder;
            FrameLayout imgEpgReminder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (imgEpgReminder == null) {
                break missingId;
            }

            id = R.id.imgEpgReminderIcon;
            ImageView imgEpgReminderIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgEpgReminderIcon == null) {
                break missingId;
            }

            id = R.id.imgEpgSchedule;
            FrameLayout imgEpgSchedule = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (imgEpgSchedule == null) {
                break missingId;
            }

            id = R.id.imgEpgScheduleIcon;
            ImageView imgEpgScheduleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgEpgScheduleIcon == null) {
                break missingId;
            }

            id = R.id.imgEpgSubtitle;
            FrameLayout imgEpgSubtitle = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (imgEpgSubtitle == null) {
                break missingId;
            }

            id = R.id.imgEpgSubtitleIcon;
            ImageView imgEpgSubtitleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgEpgSubtitleIcon == null) {
                break missingId;
            }

            // imgFavoriteEpg and its icon sort after every imgEpg name, so they are the last two
            // non-text lookups.
            id = R.id.imgFavoriteEpg;
            FrameLayout imgFavoriteEpg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (imgFavoriteEpg == null) {
                break missingId;
            }

            id = R.id.imgFavoriteEpgIcon;
            ImageView imgFavoriteEpgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgFavoriteEpgIcon == null) {
                break missingId;
            }

            // The TextViews are checked after all 18 FrameLayout and ImageView lookups. So when a
            // TextView and an earlier view are both missing, the earlier view is the one reported.
            id = R.id.txtEpg;
            TextView txtEpg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtEpg == null) {
                break missingId;
            }

            id = R.id.txtEpgChannelList;
            TextView txtEpgChannelList = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtEpgChannelList == null) {
                break missingId;
            }

            id = R.id.txtEpgFavorite;
            TextView txtEpgFavorite = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtEpgFavorite == null) {
                break missingId;
            }

            id = R.id.txtEpgParentLock;
            TextView txtEpgParentLock = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtEpgParentLock == null) {
                break missingId;
            }

            id = R.id.txtEpgRatio;
            TextView txtEpgRatio = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtEpgRatio == null) {
                break missingId;
            }

            id = R.id.txtEpgRecord;
            TextView txtEpgRecord = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtEpgRecord == null) {
                break missingId;
            }

            id = R.id.txtEpgReminder;
            TextView txtEpgReminder = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtEpgReminder == null) {
                break missingId;
            }

            id = R.id.txtEpgSchedule;
            TextView txtEpgSchedule = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtEpgSchedule == null) {
                break missingId;
            }

            id = R.id.txtEpgSubtitle;
            TextView txtEpgSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtEpgSubtitle == null) {
                break missingId;
            }

            // Reached only when all 27 lookups returned a view. The cast requires the root itself
            // to be a ConstraintLayout; otherwise ClassCastException is thrown.
            return new ControllerButtonLiveTvBinding((ConstraintLayout) rootView, imgEpg,
                    imgEpgChannelList, imgEpgChannelListIcon, imgEpgIcon, imgEpgParentControl,
                    imgEpgParentControlIcon, imgEpgRatio, imgEpgRatioIcon, imgEpgRecord,
                    imgEpgRecordIcon, imgEpgReminder, imgEpgReminderIcon, imgEpgSchedule,
                    imgEpgScheduleIcon, imgEpgSubtitle, imgEpgSubtitleIcon, imgFavoriteEpg,
                    imgFavoriteEpgIcon, txtEpg, txtEpgChannelList, txtEpgFavorite, txtEpgParentLock,
                    txtEpgRatio, txtEpgRecord, txtEpgReminder, txtEpgSchedule, txtEpgSubtitle);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message,
        // and it runs only on this failure path.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException whose message is the fixed prefix
        // followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
