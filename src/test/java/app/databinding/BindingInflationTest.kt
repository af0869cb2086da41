/*
 * Checks under Robolectric that each listed layout and its binding class still fit each other. The
 * first test inflates every layout id through DataBindingUtil and requires the exact binding class
 * mapped to it; the second runs each view binding's own factory. Both pass every binding to
 * missingViews, which walks its public View and ViewBinding fields by reflection. Both collect
 * every failure as a line in one list, so a single run reports all broken bindings instead of
 * stopping at the first. The size asserts pin how many entries each list holds.
 */
package app.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alletec.player.activities.OnBoardingActivity
import org.robolectric.Robolectric
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import com.dorvobex.easy.player.R
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Every data-binding layout inflates through DataBindingUtil into its binding class, every view
 * binding inflates through its own inflate, and each view a binding maps (its view fields, and
 * those of its included bindings) is found in the inflated layout.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingInflationTest {

    /**
     * Created on first use inside a test. The application context is wrapped in a Material
     * Components theme, so layouts with Material widgets, which require such a theme, can inflate.
     */
    private val inflater: LayoutInflater by lazy {
        val app = ApplicationProvider.getApplicationContext<Application>()
        LayoutInflater.from(ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_NoActionBar))
    }

    /**
     * Maps each layout id to the binding class DataBindingUtil must return for it. mapOf keeps
     * only the last entry for a repeated key, and the size assert below catches that.
     */
    private val dataBindingLayouts: Map<Int, Class<out ViewDataBinding>> = mapOf(
        R.layout.activity_dashboard to DashboardBindingImpl::class.java,
        R.layout.activity_fetch_data to HomeMenuBinding::class.java,
        R.layout.activity_login to LoginLegalBindingImpl::class.java,
        R.layout.activity_login_options to LoginOptionsBindingImpl::class.java,
        R.layout.activity_player to ExoPlayerBinding::class.java,
        R.layout.activity_playlist to PlaylistBindingImpl::class.java,
        R.layout.activity_purchase to SubscriptionPlansBinding::class.java,
        R.layout.activity_registration to EpgFragmentBinding::class.java,
        R.layout.activity_seriesdetails to ActivitySeriesdetailsBindingImpl::class.java,
        R.layout.activity_setting to FragmentSettingBinding::class.java,
        R.layout.activity_showdetails to ActivityShowdetailsBindingImpl::class.java,
        R.layout.activity_showdetails_catchup to CatchupBindingImpl::class.java,
        R.layout.activity_showdetails_channels to LiveTvBinding::class.java,
        R.layout.activity_splash to SplashBindingImpl::class.java,
        R.layout.dialog_categories to DialogCategoryBindingImpl::class.java,
        R.layout.dialog_common to DialogCommonBindingImpl::class.java,
        R.layout.dialog_parental_control_password to DialogChangePasswordBinding::class.java,
        R.layout.dialog_player_setting to AudioSubtitleBindingImpl::class.java,
        R.layout.dialog_reminder to PlanDialogBinding::class.java,
        R.layout.dialog_skip to MessageDialogBinding::class.java,
        R.layout.dialog_update_option to CatchUpDialogBindingImpl::class.java,
        R.layout.dialog_vpn_credential to DialogVpnCredentialBindingImpl::class.java,
        R.layout.fragment_dash_row to HorizontalGridMovieBinding::class.java,
        R.layout.fragment_dns_code to LoginCodeBindingImpl::class.java,
        R.layout.fragment_dns_code_login to DnsCodeLoginBindingImpl::class.java,
        R.layout.fragment_login_without_code to FragmentLoginBinding::class.java,
        R.layout.fragment_m3u_playlist_login to AddPlaylistM3uBinding::class.java,
        R.layout.fragment_mac_key_login to MacKeyLoginBindingImpl::class.java,
        R.layout.fragment_qr_code_login to QrLoginBinding::class.java,
        R.layout.fragment_user_id_pin_login to UserIdPinLoginBindingImpl::class.java,
        R.layout.fragment_user_id_pin_register to LoginPinBinding::class.java,
        R.layout.fragment_xstream_playlist_login to XstreamLoginBindingImpl::class.java,
        R.layout.include_controller_player_button_exo to IncludeControllerPlayerButtonExoBindingImpl::class.java,
        R.layout.include_home_livetv_description to ItemHomeLiveBinding::class.java,
        R.layout.include_home_movie_description to HomeMovieDescriptionShimmerBinding::class.java,
        R.layout.row_audio_subtitle to RowAudioSubtitleBindingImpl::class.java,
        R.layout.row_controller_button to ControllerButtonBindingImpl::class.java,
        R.layout.row_home_livetv to ChannelRowBinding::class.java,
        R.layout.row_home_movie to RowHomeMovieBindingImpl::class.java,
        R.layout.row_parental_control_category to ParentalCategoryRowBindingImpl::class.java,
        R.layout.row_playlist to ItemPlaylistRowBinding::class.java,
        R.layout.row_popup to PopupRowTitleBinding::class.java,
        R.layout.row_setting to SettingItemBinding::class.java
    )

    /**
     * Named factories rather than built bindings, so each binding is made inside the test loop and
     * a failure is reported under its name.
     */
    private val viewBindings: List<Pair<String, () -> ViewBinding>> = listOf(
        "ActivityAddProfileBinding" to { ActivityAddProfileBinding.inflate(inflater) },
        // its layout names the onboarding fragment, so it inflates in its own screen
        "ActivityOnBoardingBinding" to {
            // AppPreferences gets the application context before the activity is built. setup()
            // runs the activity through create, start and resume, so its content view exists
            // afterwards.
            com.alletec.player.utils.AppPreferences.init(ApplicationProvider.getApplicationContext())
            val screen = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
            // The content frame's first child is the root of the layout the activity set, and bind
            // maps it without inflating again. A missing content view makes !! throw, which the
            // test loop reports.
            ActivityOnBoardingBinding.bind(screen.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        },
        "AdsLoadingLayoutBinding" to { AdsLoadingLayoutBinding.inflate(inflater) },
        "AnnouncementBinding" to { AnnouncementBinding.inflate(inflater) },
        "AnnouncementBinding2" to { AnnouncementBinding2.inflate(inflater) },
        "BaseLayoutBinding" to { BaseLayoutBinding.inflate(inflater) },
        "ControllerButtonLiveTvBinding" to { ControllerButtonLiveTvBinding.inflate(inflater) },
        "DetailsSettingBinding" to { DetailsSettingBinding.inflate(inflater) },
        "DialogPercentageProgressBinding" to { DialogPercentageProgressBinding.inflate(inflater) },
        "EpgDescRowBinding" to { EpgDescRowBinding.inflate(inflater) },
        "EpisodeRowBinding" to { EpisodeRowBinding.inflate(inflater) },
        "ExoTrackSelectionDialogBinding" to { ExoTrackSelectionDialogBinding.inflate(inflater) },
        "FragmentActivateDeviceLoginBinding" to { FragmentActivateDeviceLoginBinding.inflate(inflater) },
        "FragmentGeneralSettingAutoUpdateBinding" to { FragmentGeneralSettingAutoUpdateBinding.inflate(inflater) },
        "FragmentGeneralSettingCatchupSettingBinding" to { FragmentGeneralSettingCatchupSettingBinding.inflate(inflater) },
        "FragmentParentalControlSetPasswordBinding" to { FragmentParentalControlSetPasswordBinding.inflate(inflater) },
        "FragmentParentalControlSettingBinding" to { FragmentParentalControlSettingBinding.inflate(inflater) },
        "FragmentSettingSpeedTestBinding" to { FragmentSettingSpeedTestBinding.inflate(inflater) },
        "GeneralSettingOtherBinding" to { GeneralSettingOtherBinding.inflate(inflater) },
        "GeneralSettingPlaybackBinding" to { GeneralSettingPlaybackBinding.inflate(inflater) },
        "IncludeHeaderBinding" to { IncludeHeaderBinding.inflate(inflater) },
        "IncludeHeaderLogoBinding" to { IncludeHeaderLogoBinding.inflate(inflater) },
        "IncludeSettingBinding" to { IncludeSettingBinding.inflate(inflater) },
        "LanguageRowBinding" to { LanguageRowBinding.inflate(inflater) },
        "LoaderBinding" to { LoaderBinding.inflate(inflater) },
        "OnboardingFragmentBinding" to { OnboardingFragmentBinding.inflate(inflater) },
        "ParentalCategoryListBinding" to { ParentalCategoryListBinding.inflate(inflater) },
        "ParentalControlChangePasswordBinding" to { ParentalControlChangePasswordBinding.inflate(inflater) },
        "ParentalControlPasswordBinding" to { ParentalControlPasswordBinding.inflate(inflater) },
        "ParentalControlSelectOptionBinding" to { ParentalControlSelectOptionBinding.inflate(inflater) },
        "PopupRecyclerBinding" to { PopupRecyclerBinding.inflate(inflater) },
        "RowCatchupDateBinding" to { RowCatchupDateBinding.inflate(inflater) },
        "RowCatchupDescBinding" to { RowCatchupDescBinding.inflate(inflater) },
        "RowCategoryBinding" to { RowCategoryBinding.inflate(inflater) },
        "RowChannelBinding" to { RowChannelBinding.inflate(inflater) },
        "RowHeaderBinding" to { RowHeaderBinding.inflate(inflater) },
        "RowSeasonsBinding" to { RowSeasonsBinding.inflate(inflater) },
        "ShimmerDummyViewBinding" to { ShimmerDummyViewBinding.inflate(inflater) },
        "ShimmerHomeDescriptionBinding" to { ShimmerHomeDescriptionBinding.inflate(inflater) },
        "SimpleListItemMultipleChoiceBinding" to { SimpleListItemMultipleChoiceBinding.inflate(inflater) },
        "SimpleListItemSingleChoiceBinding" to { SimpleListItemSingleChoiceBinding.inflate(inflater) },
        "TrackSelectionDialogBinding" to { TrackSelectionDialogBinding.inflate(inflater) }
    )

    /**
     * An entry passes only if DataBindingUtil returns exactly its class and no mapped view is
     * missing.
     */
    @Test
    fun dataBindingLayoutsInflateThroughDataBindingUtil() {
        // Failures are collected instead of asserted at once, so every broken layout shows up in
        // one run.
        val problems = mutableListOf<String>()
        for ((layoutId, bindingClass) in dataBindingLayouts) {
            val name = bindingClass.simpleName
            try {
                // No parent and no attaching, so each layout is checked on its own.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, null, false)
                // Compares exact classes, not assignability, so a superclass or a null result
                // fails. The message shows what came back, or null when no binding was returned.
                if (binding?.javaClass != bindingClass) {
                    problems += "$name: DataBindingUtil gave ${binding?.javaClass?.simpleName}"
                    continue
                }
                // Runs the binding expressions now, with no variables set, so an expression that
                // throws fails here and lands in the catch.
                binding.executePendingBindings()
                missingViews(name, binding, problems)
            } catch (e: Exception) {
                // The exception's toString, its class and message, becomes the problem line.
                problems += "$name: $e"
            }
        }
        // Fails when an entry is added, removed or collapsed by a duplicate key without this count
        // being changed too.
        assertEquals(43, dataBindingLayouts.size)
        // The problem lines joined by newlines form the failure message.
        assertTrue(problems.joinToString("\n"), problems.isEmpty())
    }

    /**
     * The view-binding counterpart, with no DataBindingUtil and no class check: only inflation and
     * the view fields are tested.
     */
    @Test
    fun viewBindingsInflate() {
        val problems = mutableListOf<String>()
        for ((name, inflate) in viewBindings) {
            try {
                // Calling the lambda builds the binding, and an exception thrown while inflating
                // or binding is caught below.
                missingViews(name, inflate(), problems)
            } catch (e: Exception) {
                problems += "$name: $e"
            }
        }
        // A list keeps duplicates, so this pins only the number of entries.
        assertEquals(42, viewBindings.size)
        assertTrue(problems.joinToString("\n"), problems.isEmpty())
    }

    /** Adds to problems each view field of binding (and of its included bindings) that is null. */
    private fun missingViews(name: String, binding: ViewBinding, problems: MutableList<String>) {
        // Starts at the runtime class, so fields declared by a generated subclass and by its
        // parents are all checked.
        var type: Class<*>? = binding.javaClass
        // Stops at ViewDataBinding or Object, whose own fields are never checked. A view binding
        // class implements an interface, so it climbs directly to Object.
        while (type != null && type != ViewDataBinding::class.java && type != Any::class.java) {
            for (field in type.declaredFields) {
                // Only public instance fields are read, which field.get can do without
                // setAccessible; generated bindings expose their views as such fields.
                if (Modifier.isStatic(field.modifiers) || !Modifier.isPublic(field.modifiers)) continue
                // Uses the declared field type, so a field declared as View or any subclass of it
                // counts, and so does an included binding.
                val isView = View::class.java.isAssignableFrom(field.type)
                val isBinding = ViewBinding::class.java.isAssignableFrom(field.type)
                if (!isView && !isBinding) continue
                val value = field.get(binding)
                when {
                    // A null field is reported with its path. For example, a missing title in an
                    // included header of DashboardBindingImpl reads
                    // DashboardBindingImpl.header.title.
                    value == null -> problems += "$name.${field.name}"
                    // Included bindings recurse with the dotted path as their name; a view that is
                    // present needs nothing more.
                    value is ViewBinding -> missingViews("$name.${field.name}", value, problems)
                }
            }
            // Climbs one level, so inherited public fields are checked too.
            type = type.superclass
        }
    }
}
