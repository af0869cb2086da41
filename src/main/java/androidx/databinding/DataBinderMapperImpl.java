/*
 * Turns an inflated layout root into its binding object. getDataBinder compares the layout id
 * against each known layout in turn, checks that the root view carries the tag the data-binding
 * build gives that layout, and constructs the binding class named in that branch; a layout not
 * listed gets null. checkTag is the only guard between a mismatched view and a binding that would
 * cast the wrong views, so every branch must call it before constructing.
 */
package androidx.databinding;

import android.view.View;

import com.dorvobex.easy.player.R;

/**
 * The layout-to-binding mapper the data-binding compiler would generate: for each of the app's 42
 * data-binding layouts, checks the root's "layout/NAME_0" tag and creates the binding class of
 * that layout (the Impl subclasses in app.databinding). DataBindingUtil asks it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The branches compare ids one by one, so a layout near the end, such as row_setting, costs 42
     * comparisons; ids in R are distinct, so at most one branch can match and their order changes
     * no result.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Read once up front; every branch checks this same tag, which the data-binding build puts
        // on the layout's root.
        Object tag = view.getTag();
        // A matching layoutId alone is not enough: the view must also carry that layout's tag, so
        // a view from another layout passed with this id fails instead of being bound.
        if (layoutId == R.layout.activity_dashboard) {
            checkTag(tag, "activity_dashboard");
            // The binding class is named per branch rather than derived from the layout name, so
            // renaming either a layout or its binding class means editing the matching branch
            // here.
            return new app.databinding.DashboardBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_fetch_data) {
            checkTag(tag, "activity_fetch_data");
            return new app.databinding.HomeMenuBinding(component, view);
        } else if (layoutId == R.layout.activity_login) {
            checkTag(tag, "activity_login");
            return new app.databinding.LoginLegalBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_login_options) {
            checkTag(tag, "activity_login_options");
            return new app.databinding.LoginOptionsBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_player) {
            checkTag(tag, "activity_player");
            return new app.databinding.ExoPlayerBinding(component, view);
        } else if (layoutId == R.layout.activity_playlist) {
            checkTag(tag, "activity_playlist");
            return new app.databinding.PlaylistBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_purchase) {
            checkTag(tag, "activity_purchase");
            return new app.databinding.SubscriptionPlansBinding(component, view);
        } else if (layoutId == R.layout.activity_registration) {
            checkTag(tag, "activity_registration");
            return new app.databinding.EpgFragmentBinding(component, view);
        } else if (layoutId == R.layout.activity_seriesdetails) {
            checkTag(tag, "activity_seriesdetails");
            return new app.databinding.ActivitySeriesdetailsBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_showdetails) {
            checkTag(tag, "activity_showdetails");
            return new app.databinding.ActivityShowdetailsBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_setting) {
            checkTag(tag, "activity_setting");
            return new app.databinding.FragmentSettingBinding(component, view);
        } else if (layoutId == R.layout.activity_showdetails_catchup) {
            checkTag(tag, "activity_showdetails_catchup");
            return new app.databinding.CatchupBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_showdetails_channels) {
            checkTag(tag, "activity_showdetails_channels");
            return new app.databinding.LiveTvBinding(component, view);
        } else if (layoutId == R.layout.activity_splash) {
            checkTag(tag, "activity_splash");
            return new app.databinding.SplashBindingImpl(component, view);
        } else if (layoutId == R.layout.dialog_categories) {
            checkTag(tag, "dialog_categories");
            return new app.databinding.DialogCategoryBindingImpl(component, view);
        } else if (layoutId == R.layout.dialog_common) {
            checkTag(tag, "dialog_common");
            return new app.databinding.DialogCommonBindingImpl(component, view);
        } else if (layoutId == R.layout.dialog_parental_control_password) {
            checkTag(tag, "dialog_parental_control_password");
            return new app.databinding.DialogChangePasswordBinding(component, view);
        } else if (layoutId == R.layout.dialog_player_setting) {
            checkTag(tag, "dialog_player_setting");
            return new app.databinding.AudioSubtitleBindingImpl(component, view);
        } else if (layoutId == R.layout.dialog_reminder) {
            checkTag(tag, "dialog_reminder");
            return new app.databinding.PlanDialogBinding(component, view);
        } else if (layoutId == R.layout.dialog_skip) {
            checkTag(tag, "dialog_skip");
            return new app.databinding.MessageDialogBinding(component, view);
        } else if (layoutId == R.layout.dialog_update_option) {
            checkTag(tag, "dialog_update_option");
            return new app.databinding.CatchUpDialogBindingImpl(component, view);
        } else if (layoutId == R.layout.dialog_vpn_credential) {
            checkTag(tag, "dialog_vpn_credential");
            return new app.databinding.DialogVpnCredentialBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_dash_row) {
            // Row and fragment layouts follow the same tag rule as activities; a view with no tag
            // throws in checkTag before any binding is built.
            checkTag(tag, "fragment_dash_row");
            return new app.databinding.HorizontalGridMovieBinding(component, view);
        } else if (layoutId == R.layout.fragment_dns_code) {
            checkTag(tag, "fragment_dns_code");
            return new app.databinding.LoginCodeBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_dns_code_login) {
            checkTag(tag, "fragment_dns_code_login");
            return new app.databinding.DnsCodeLoginBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_login_without_code) {
            checkTag(tag, "fragment_login_without_code");
            return new app.databinding.FragmentLoginBinding(component, view);
        } else if (layoutId == R.layout.fragment_m3u_playlist_login) {
            checkTag(tag, "fragment_m3u_playlist_login");
            return new app.databinding.AddPlaylistM3uBinding(component, view);
        } else if (layoutId == R.layout.fragment_mac_key_login) {
            checkTag(tag, "fragment_mac_key_login");
            return new app.databinding.MacKeyLoginBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_qr_code_login) {
            checkTag(tag, "fragment_qr_code_login");
            return new app.databinding.QrLoginBinding(component, view);
        } else if (layoutId == R.layout.fragment_user_id_pin_login) {
            checkTag(tag, "fragment_user_id_pin_login");
            return new app.databinding.UserIdPinLoginBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_user_id_pin_register) {
            checkTag(tag, "fragment_user_id_pin_register");
            return new app.databinding.LoginPinBinding(component, view);
        } else if (layoutId == R.layout.fragment_xstream_playlist_login) {
            checkTag(tag, "fragment_xstream_playlist_login");
            return new app.databinding.XstreamLoginBindingImpl(component, view);
        } else if (layoutId == R.layout.include_controller_player_button_exo) {
            // Included layouts are matched the same way: the included root must carry its own
            // layout/NAME_0 tag, or binding fails before construction.
            checkTag(tag, "include_controller_player_button_exo");
            return new app.databinding.IncludeControllerPlayerButtonExoBindingImpl(component, view);
        } else if (layoutId == R.layout.include_home_livetv_description) {
            checkTag(tag, "include_home_livetv_description");
            return new app.databinding.ItemHomeLiveBinding(component, view);
        } else if (layoutId == R.layout.include_home_movie_description) {
            checkTag(tag, "include_home_movie_description");
            return new app.databinding.HomeMovieDescriptionShimmerBinding(component, view);
        } else if (layoutId == R.layout.row_audio_subtitle) {
            checkTag(tag, "row_audio_subtitle");
            return new app.databinding.RowAudioSubtitleBindingImpl(component, view);
        } else if (layoutId == R.layout.row_controller_button) {
            checkTag(tag, "row_controller_button");
            return new app.databinding.ControllerButtonBindingImpl(component, view);
        } else if (layoutId == R.layout.row_home_livetv) {
            checkTag(tag, "row_home_livetv");
            return new app.databinding.ChannelRowBinding(component, view);
        } else if (layoutId == R.layout.row_home_movie) {
            checkTag(tag, "row_home_movie");
            return new app.databinding.RowHomeMovieBindingImpl(component, view);
        } else if (layoutId == R.layout.row_parental_control_category) {
            checkTag(tag, "row_parental_control_category");
            return new app.databinding.ParentalCategoryRowBindingImpl(component, view);
        } else if (layoutId == R.layout.row_playlist) {
            checkTag(tag, "row_playlist");
            return new app.databinding.ItemPlaylistRowBinding(component, view);
        } else if (layoutId == R.layout.row_popup) {
            checkTag(tag, "row_popup");
            return new app.databinding.PopupRowTitleBinding(component, view);
        } else if (layoutId == R.layout.row_setting) {
            checkTag(tag, "row_setting");
            return new app.databinding.SettingItemBinding(component, view);
        }
        // Reached when the id matches none of the listed layouts, with no check of the tag;
        // callers receive null instead of an exception.
        return null;
    }

    /**
     * Two failure kinds: a view with no tag at all throws RuntimeException, and a view whose tag
     * names something else throws IllegalArgumentException carrying the tag it received.
     */
    private static void checkTag(Object tag, String layoutName) {
        // Tested first so the message tells a missing tag apart from a wrong one; the equals below
        // would also reject null.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The expected tag is built as "layout/" + name + "_0": for activity_login that is
        // layout/activity_login_0. equals is called on the string, so a tag of another type, say
        // an Integer, simply fails the comparison and lands in the exception.
        if (!("layout/" + layoutName + "_0").equals(tag)) {
            // The message names the expected layout and the tag received, e.g. "The tag for
            // row_popup is invalid. Received: layout/row_setting_0".
            throw new IllegalArgumentException("The tag for " + layoutName + " is invalid. Received: " + tag);
        }
    }
}
