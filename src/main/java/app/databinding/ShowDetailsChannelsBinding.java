/*
 * Declares the view fields of the activity_showdetails_channels layout as an abstract data
 * binding. Each child view the layout exposes, including nested bindings for included layouts, is
 * held in a final field set once by the constructor. Callers get an instance through the static
 * inflate or bind methods, which hand the layout ID to ViewDataBinding and return the binding the
 * library maps to that ID. Overloads without a component argument pass DataBindingUtil's default
 * component; the ones taking a component are marked deprecated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;

import com.google.android.exoplayer2.ui.BluePlayerView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.dorvobex.easy.player.R;
import com.alletec.player.customviews.SkyRoundCornerLayout;

/**
 * Being abstract, this class is never created with new here. inflate and bind return whatever
 * ViewDataBinding resolves for this layout ID, typed as this class.
 */
public abstract class ShowDetailsChannelsBinding extends ViewDataBinding {
    @NonNull
    public final SkyRoundCornerLayout skyRoundCornerLayout;

    /**
     * Typed as ExoPlayer's StyledPlayerView, so a player is shown by passing it to this view's
     * setPlayer; the binding itself holds no player.
     */
    @NonNull
    public final StyledPlayerView playerView;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final View overlayView;

    @NonNull
    public final BluePlayerView bluePlayerView;

    @NonNull
    public final View bottomOverlay;

    @NonNull
    public final ImageView imageIconOne;

    @NonNull
    public final ImageView imageIconTwo;

    @NonNull
    public final ImageView imageIconThree;

    @NonNull
    public final ImageView imageIconFour;

    @NonNull
    public final ImageView imageIconFive;

    @NonNull
    public final ImageView imageIconSix;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * In these ConstraintLayout panels, a child's position comes from its constraints, so a view
     * added at runtime without constraints sits at the panel's top-left corner.
     */
    @NonNull
    public final ConstraintLayout leftPanel;

    @NonNull
    public final ConstraintLayout centerPanel;

    @NonNull
    public final ConstraintLayout rightPanel;

    @NonNull
    public final View separatorOne;

    @NonNull
    public final View separatorTwo;

    /**
     * getText returns an Editable, so call toString before comparing with a String; equals between
     * an Editable and a String is false even for the same characters.
     */
    @NonNull
    public final EditText searchEditText;

    @NonNull
    public final View spacerOne;

    @NonNull
    public final View spacerTwo;

    @NonNull
    public final FrameLayout frameLayoutOne;

    @NonNull
    public final FrameLayout frameLayoutTwo;

    /**
     * ConstraintLayout Group fields: a group's visibility is copied onto every view it references
     * during layout, so setting one of those views' visibility directly can be overwritten by its
     * group.
     */
    @NonNull
    public final Group groupOne;

    @NonNull
    public final Group groupTwo;

    @NonNull
    public final Group groupThree;

    @NonNull
    public final Group groupFour;

    /**
     * Leanback HorizontalGridView is a RecyclerView, so it shows nothing until an adapter is set
     * on it.
     */
    @NonNull
    public final HorizontalGridView channelGrid;

    @NonNull
    public final ImageView channelIconOne;

    @NonNull
    public final ImageView channelIconTwo;

    @NonNull
    public final ImageView channelIconThree;

    @NonNull
    public final ImageView channelIconFour;

    @NonNull
    public final ImageView channelIconFive;

    @NonNull
    public final ImageView channelIconSix;

    @NonNull
    public final ImageView channelIconSeven;

    @NonNull
    public final ImageView channelIconEight;

    @NonNull
    public final ImageView channelIconNine;

    @NonNull
    public final ImageView channelIconTen;

    @NonNull
    public final ImageView channelIconEleven;

    @NonNull
    public final ImageView channelIconTwelve;

    /**
     * Nested binding for an included layout: the included views are reached through this object's
     * own fields, not as fields of this class.
     */
    @NonNull
    public final AdsLoadingLayoutBinding playerControls;

    @NonNull
    public final ControllerButtonLiveTvBinding liveTvControls;

    /**
     * The same binding type that AnnouncementBinding2 holds for its header, so code written
     * against IncludeHeaderBinding works with either screen's header.
     */
    @NonNull
    public final IncludeHeaderBinding headerLayout;

    @NonNull
    public final DetailsSettingBinding channelList;

    @NonNull
    public final View dividerLeft;

    @NonNull
    public final View dividerRight;

    @NonNull
    public final ConstraintLayout constraintPanelOne;

    @NonNull
    public final LinearLayout linearPanelOne;

    @NonNull
    public final ConstraintLayout constraintPanelTwo;

    @NonNull
    public final LinearLayout linearPanelTwo;

    @NonNull
    public final LinearLayout linearPanelThree;

    /**
     * Two instances of one included binding type: each wraps its own subtree, so the same field
     * name on epgItemOne and on epgItemTwo refers to different views.
     */
    @NonNull
    public final ShimmerHomeDescriptionBinding epgItemOne;

    @NonNull
    public final ShimmerHomeDescriptionBinding epgItemTwo;

    @NonNull
    public final ConstraintLayout constraintPanelThree;

    @NonNull
    public final View overlayViewTwo;

    @NonNull
    public final FrameLayout frameLayoutThree;

    /**
     * setProgress on a ProgressBar is clamped into its min..max range; for example, 150 with a max
     * of 100 shows as 100.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * SeekBar progress is an int within the bar's min..max, so it must be scaled before it is used
     * as a fraction. For example, 40 on a bar with max 100 is 0.4.
     */
    @NonNull
    public final AppCompatSeekBar volumeSeekBar;

    @NonNull
    public final AppCompatSeekBar brightnessSeekBar;

    /**
     * For the TextView fields from here down to labelTextThirteen, setText with an int treats it
     * as a string resource ID, not a number, so a count of 5 must be passed as String.valueOf(5).
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView channelNameText;

    @NonNull
    public final TextView channelNumberText;

    @NonNull
    public final TextView programTitleText;

    @NonNull
    public final TextView programTimeText;

    @NonNull
    public final TextView programDescText;

    @NonNull
    public final TextView nextProgramText;

    @NonNull
    public final TextView previousProgramText;

    @NonNull
    public final TextView categoryText;

    @NonNull
    public final TextView favoriteText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView infoTextOne;

    @NonNull
    public final TextView infoTextTwo;

    @NonNull
    public final TextView infoTextThree;

    @NonNull
    public final TextView infoTextFour;

    @NonNull
    public final TextView infoTextFive;

    @NonNull
    public final TextView infoTextSix;

    @NonNull
    public final TextView infoTextSeven;

    @NonNull
    public final TextView infoTextEight;

    @NonNull
    public final TextView labelTextOne;

    @NonNull
    public final TextView labelTextTwo;

    @NonNull
    public final TextView labelTextThree;

    @NonNull
    public final TextView labelTextFour;

    @NonNull
    public final TextView labelTextFive;

    @NonNull
    public final TextView labelTextSix;

    @NonNull
    public final TextView labelTextSeven;

    @NonNull
    public final TextView labelTextEight;

    @NonNull
    public final TextView labelTextNine;

    @NonNull
    public final TextView labelTextTen;

    @NonNull
    public final TextView labelTextEleven;

    @NonNull
    public final TextView labelTextTwelve;

    @NonNull
    public final TextView labelTextThirteen;

    /**
     * An invisible layout helper: moving it, for example with setGuidelinePercent, shifts the
     * views constrained to it.
     */
    @NonNull
    public final Guideline guideline;

    /**
     * Leanback VerticalGridView, also a RecyclerView, so each of the two grids needs its own
     * adapter.
     */
    @NonNull
    public final VerticalGridView verticalGridOne;

    @NonNull
    public final VerticalGridView verticalGridTwo;

    @NonNull
    public final View dividerBottomOne;

    @NonNull
    public final View dividerBottomTwo;

    @NonNull
    public final View dividerBottomThree;

    @NonNull
    public final View dividerBottomFour;

    /**
     * Receives every view already resolved. Long runs of same-typed parameters, such as the
     * TextViews from titleText to labelTextThirteen, mean two swapped arguments still compile but
     * wire the wrong view to a field, so callers must keep this exact order.
     */
    public ShowDetailsChannelsBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount, SkyRoundCornerLayout skyRoundCornerLayout,
                                        StyledPlayerView playerView, View dividerTop,
                                        View dividerBottom, View overlayView, BluePlayerView bluePlayerView,
                                        View bottomOverlay, ImageView imageIconOne, ImageView imageIconTwo,
                                        ImageView imageIconThree, ImageView imageIconFour,
                                        ImageView imageIconFive, ImageView imageIconSix, LinearLayout contentLayout,
                                        ConstraintLayout leftPanel, ConstraintLayout centerPanel,
                                        ConstraintLayout rightPanel, View separatorOne, View separatorTwo,
                                        EditText searchEditText, View spacerOne, View spacerTwo,
                                        FrameLayout frameLayoutOne, FrameLayout frameLayoutTwo, Group groupOne,
                                        Group groupTwo, Group groupThree, Group groupFour,
                                        HorizontalGridView channelGrid, ImageView channelIconOne,
                                        ImageView channelIconTwo, ImageView channelIconThree,
                                        ImageView channelIconFour, ImageView channelIconFive,
                                        ImageView channelIconSix, ImageView channelIconSeven,
                                        ImageView channelIconEight, ImageView channelIconNine,
                                        ImageView channelIconTen, ImageView channelIconEleven,
                                        ImageView channelIconTwelve, AdsLoadingLayoutBinding playerControls,
                                        ControllerButtonLiveTvBinding liveTvControls, IncludeHeaderBinding headerLayout,
                                        DetailsSettingBinding channelList, View dividerLeft, View dividerRight,
                                        ConstraintLayout constraintPanelOne, LinearLayout linearPanelOne,
                                        ConstraintLayout constraintPanelTwo, LinearLayout linearPanelTwo,
                                        LinearLayout linearPanelThree, ShimmerHomeDescriptionBinding epgItemOne,
                                        ShimmerHomeDescriptionBinding epgItemTwo, ConstraintLayout constraintPanelThree,
                                        View overlayViewTwo, FrameLayout frameLayoutThree, ProgressBar progressBar,
                                        AppCompatSeekBar volumeSeekBar, AppCompatSeekBar brightnessSeekBar,
                                        TextView titleText, TextView subtitleText, TextView timeText,
                                        TextView durationText, TextView channelNameText, TextView channelNumberText,
                                        TextView programTitleText, TextView programTimeText,
                                        TextView programDescText, TextView nextProgramText,
                                        TextView previousProgramText, TextView categoryText, TextView favoriteText,
                                        TextView hintText, TextView errorText, TextView statusText,
                                        TextView infoTextOne, TextView infoTextTwo, TextView infoTextThree,
                                        TextView infoTextFour, TextView infoTextFive, TextView infoTextSix,
                                        TextView infoTextSeven, TextView infoTextEight, TextView labelTextOne,
                                        TextView labelTextTwo, TextView labelTextThree, TextView labelTextFour,
                                        TextView labelTextFive, TextView labelTextSix, TextView labelTextSeven,
                                        TextView labelTextEight, TextView labelTextNine, TextView labelTextTen,
                                        TextView labelTextEleven, TextView labelTextTwelve, TextView labelTextThirteen,
                                        Guideline guideline, VerticalGridView verticalGridOne,
                                        VerticalGridView verticalGridTwo, View dividerBottomOne,
                                        View dividerBottomTwo, View dividerBottomThree, View dividerBottomFour) {
        // ViewDataBinding records the binding component and root and sizes its table of field
        // observers from _localFieldCount before any field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.skyRoundCornerLayout = skyRoundCornerLayout;
        this.playerView = playerView;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.overlayView = overlayView;
        this.bluePlayerView = bluePlayerView;
        this.bottomOverlay = bottomOverlay;
        this.imageIconOne = imageIconOne;
        this.imageIconTwo = imageIconTwo;
        this.imageIconThree = imageIconThree;
        this.imageIconFour = imageIconFour;
        this.imageIconFive = imageIconFive;
        this.imageIconSix = imageIconSix;
        this.contentLayout = contentLayout;
        this.leftPanel = leftPanel;
        this.centerPanel = centerPanel;
        this.rightPanel = rightPanel;
        this.separatorOne = separatorOne;
        this.separatorTwo = separatorTwo;
        this.searchEditText = searchEditText;
        this.spacerOne = spacerOne;
        this.spacerTwo = spacerTwo;
        this.frameLayoutOne = frameLayoutOne;
        this.frameLayoutTwo = frameLayoutTwo;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.groupThree = groupThree;
        this.groupFour = groupFour;
        this.channelGrid = channelGrid;
        this.channelIconOne = channelIconOne;
        this.channelIconTwo = channelIconTwo;
        this.channelIconThree = channelIconThree;
        this.channelIconFour = channelIconFour;
        this.channelIconFive = channelIconFive;
        this.channelIconSix = channelIconSix;
        this.channelIconSeven = channelIconSeven;
        this.channelIconEight = channelIconEight;
        this.channelIconNine = channelIconNine;
        this.channelIconTen = channelIconTen;
        this.channelIconEleven = channelIconEleven;
        this.channelIconTwelve = channelIconTwelve;
        this.playerControls = playerControls;
        this.liveTvControls = liveTvControls;
        this.headerLayout = headerLayout;
        this.channelList = channelList;
        this.dividerLeft = dividerLeft;
        this.dividerRight = dividerRight;
        this.constraintPanelOne = constraintPanelOne;
        this.linearPanelOne = linearPanelOne;
        this.constraintPanelTwo = constraintPanelTwo;
        this.linearPanelTwo = linearPanelTwo;
        this.linearPanelThree = linearPanelThree;
        this.epgItemOne = epgItemOne;
        this.epgItemTwo = epgItemTwo;
        this.constraintPanelThree = constraintPanelThree;
        this.overlayViewTwo = overlayViewTwo;
        this.frameLayoutThree = frameLayoutThree;
        this.progressBar = progressBar;
        this.volumeSeekBar = volumeSeekBar;
        this.brightnessSeekBar = brightnessSeekBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.durationText = durationText;
        this.channelNameText = channelNameText;
        this.channelNumberText = channelNumberText;
        this.programTitleText = programTitleText;
        this.programTimeText = programTimeText;
        this.programDescText = programDescText;
        this.nextProgramText = nextProgramText;
        this.previousProgramText = previousProgramText;
        this.categoryText = categoryText;
        this.favoriteText = favoriteText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.statusText = statusText;
        this.infoTextOne = infoTextOne;
        this.infoTextTwo = infoTextTwo;
        this.infoTextThree = infoTextThree;
        this.infoTextFour = infoTextFour;
        this.infoTextFive = infoTextFive;
        this.infoTextSix = infoTextSix;
        this.infoTextSeven = infoTextSeven;
        this.infoTextEight = infoTextEight;
        this.labelTextOne = labelTextOne;
        this.labelTextTwo = labelTextTwo;
        this.labelTextThree = labelTextThree;
        this.labelTextFour = labelTextFour;
        this.labelTextFive = labelTextFive;
        this.labelTextSix = labelTextSix;
        this.labelTextSeven = labelTextSeven;
        this.labelTextEight = labelTextEight;
        this.labelTextNine = labelTextNine;
        this.labelTextTen = labelTextTen;
        this.labelTextEleven = labelTextEleven;
        this.labelTextTwelve = labelTextTwelve;
        this.labelTextThirteen = labelTextThirteen;
        this.guideline = guideline;
        this.verticalGridOne = verticalGridOne;
        this.verticalGridTwo = verticalGridTwo;
        this.dividerBottomOne = dividerBottomOne;
        this.dividerBottomTwo = dividerBottomTwo;
        this.dividerBottomThree = dividerBottomThree;
        this.dividerBottomFour = dividerBottomFour;
    }

    @NonNull
    public static ShowDetailsChannelsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using DataBindingUtil's default component,
        // which is null unless one was registered.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShowDetailsChannelsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the overload that takes a component. With attachToRoot true the inflated
        // tree is added to root, which then must not be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShowDetailsChannelsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through DataBindingUtil and returns the binding that
        // the library maps to this layout ID, cast to this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_showdetails_channels, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ShowDetailsChannelsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same path with no parent, so the layout params written on the layout's root element are
        // ignored at inflation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_showdetails_channels, null, false, component);
    }

    public static ShowDetailsChannelsBinding bind(@NonNull View view) {
        // view must be the root of an already inflated activity_showdetails_channels tree; the
        // default component is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShowDetailsChannelsBinding bind(@NonNull View view,
                                                  @Nullable Object component) {
        // The layout ID tells the library which binding class to build over view.
        return ViewDataBinding.bind(component, view, R.layout.activity_showdetails_channels);
    }
}
