/*
 * Binds the playlist screen's layout to typed fields so callers reach its buttons, texts, images,
 * ad frames, grid and header without looking views up by id. Callers obtain an instance through
 * one of the static inflate or bind methods. Those resolve R.layout.activity_playlist through the
 * data binding library, which builds the concrete subclass and passes the found views to the
 * constructor. Each field is final and is set once in that constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.dorvobex.easy.player.R;
import com.alletec.player.customviews.SkyRoundCornerLayout;

/**
 * Abstract so that only the library's concrete subclass for this layout is created; code should
 * type against this class.
 */
public abstract class ActivityPlaylistBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnAddPlaylist;

    @NonNull
    public final TextView btnBackToPlaylist;

    @NonNull
    public final TextView btnRestore;

    @NonNull
    public final LinearLayout buttonsLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View guideLinePlaylist;

    @NonNull
    public final ImageView imgAddPlayListLogin;

    @NonNull
    public final ImageView imgView;

    /**
     * Holds the binding of an included header layout rather than a view, so the header's own views
     * are reached through it.
     */
    @NonNull
    public final IncludeHeaderBinding toolbar;

    @NonNull
    public final TextView txtNoPlaylist;

    @NonNull
    public final TextView txtAddPlayListLogin;

    @NonNull
    public final FrameLayout nativeAdViewPlaylist1;

    @NonNull
    public final FrameLayout nativeAdViewPlaylist2;

    @NonNull
    public final VerticalGridView vgvPlaylist;

    /**
     * Custom rounded-corner container; it is assigned first in the constructor, though it is
     * declared last here.
     */
    @NonNull
    public final SkyRoundCornerLayout skyRoundCornerLayout;

    /**
     * The parameter order differs from the field order above, so a subclass must pass views in
     * exactly this sequence or fields will get views of the wrong kind or role.
     */
    public ActivityPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SkyRoundCornerLayout skyRoundCornerLayout, TextView btnAddPlaylist, TextView btnBackToPlaylist,
        TextView btnRestore, LinearLayout buttonsLayout, ConstraintLayout contentLayout,
        View guideLinePlaylist, ImageView imgAddPlayListLogin, ImageView imgView,
        IncludeHeaderBinding toolbar, FrameLayout nativeAdViewPlaylist1,
        FrameLayout nativeAdViewPlaylist2, TextView txtAddPlayListLogin, TextView txtNoPlaylist,
        VerticalGridView vgvPlaylist) {
        // _localFieldCount tells the base class how many observable fields it must track for
        // change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.skyRoundCornerLayout = skyRoundCornerLayout;
        this.btnAddPlaylist = btnAddPlaylist;
        this.btnBackToPlaylist = btnBackToPlaylist;
        this.btnRestore = btnRestore;
        this.buttonsLayout = buttonsLayout;
        this.contentLayout = contentLayout;
        this.guideLinePlaylist = guideLinePlaylist;
        this.imgAddPlayListLogin = imgAddPlayListLogin;
        this.imgView = imgView;
        this.toolbar = toolbar;
        this.nativeAdViewPlaylist1 = nativeAdViewPlaylist1;
        this.nativeAdViewPlaylist2 = nativeAdViewPlaylist2;
        this.txtAddPlayListLogin = txtAddPlayListLogin;
        this.txtNoPlaylist = txtNoPlaylist;
        this.vgvPlaylist = vgvPlaylist;
    }

    @NonNull
    public static ActivityPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component, then takes the overload with no parent, so
        // the root is left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here: the layout id picks the binding class, and when attachToRoot
        // is true the inflated tree is added to root.
        return ViewDataBinding.<ActivityPlaylistBinding>inflateInternal(inflater, R.layout.activity_playlist, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
        // container itself.
        return ViewDataBinding.<ActivityPlaylistBinding>inflateInternal(inflater, R.layout.activity_playlist, null, false, component);
    }

    public static ActivityPlaylistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout; the cast holds only when the view came
        // from R.layout.activity_playlist.
        return (ActivityPlaylistBinding)bind(component, view, R.layout.activity_playlist);
    }
}
