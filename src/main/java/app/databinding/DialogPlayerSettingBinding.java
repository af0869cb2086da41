/*
 * Declares typed fields for a player settings dialog and static factories that inflate or wrap
 * R.layout.dialog_player_setting. It does this through the data binding library instead of id
 * lookups. Every factory overload funnels into inflateInternal or the library's bind with this
 * layout id. The library's concrete subclass then supplies the views to the constructor, which
 * assigns each final field once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.dorvobex.easy.player.R;

/**
 * Binding for the dialog_player_setting layout: the audio and the subtitle titles, each with its
 * vertical grid.
 */
public abstract class DialogPlayerSettingBinding extends ViewDataBinding {

    /**
     * Plain View used as the dialog's background area, not a container.
     */
    @NonNull
    public final View dialogMainBg;

    @NonNull
    public final TextView txtAudioTitle;

    @NonNull
    public final TextView txtSubtitleTitle;

    @NonNull
    public final VerticalGridView vgvAudio;

    @NonNull
    public final VerticalGridView vgvSubtitleTitle;

    /**
     * Views must be passed in this order; swapping the two grids would wire audio and subtitle
     * lists the wrong way round.
     */
    public DialogPlayerSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View dialogMainBg, TextView txtAudioTitle, TextView txtSubtitleTitle,
        VerticalGridView vgvAudio, VerticalGridView vgvSubtitleTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogMainBg = dialogMainBg;
        this.txtAudioTitle = txtAudioTitle;
        this.txtSubtitleTitle = txtSubtitleTitle;
        this.vgvAudio = vgvAudio;
        this.vgvSubtitleTitle = vgvSubtitleTitle;
    }

    @NonNull
    public static DialogPlayerSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the default binding component and a null parent, leaving the inflated root
        // unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPlayerSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPlayerSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Single point where the layout id is supplied; a root with attachToRoot true adds the
        // inflated tree to that parent.
        return ViewDataBinding.<DialogPlayerSettingBinding>inflateInternal(inflater, R.layout.dialog_player_setting, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogPlayerSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so layout params from a container are not applied and the caller
        // attaches the root itself.
        return ViewDataBinding.<DialogPlayerSettingBinding>inflateInternal(inflater, R.layout.dialog_player_setting, null, false, component);
    }

    public static DialogPlayerSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPlayerSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.dialog_player_setting.
        return (DialogPlayerSettingBinding)bind(component, view, R.layout.dialog_player_setting);
    }
}
