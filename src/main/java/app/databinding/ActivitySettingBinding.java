/*
 * Holds typed references to the views of the activity_setting layout, so callers reach widgets
 * through fields instead of looking them up one by one. A concrete subclass finds each view in the
 * inflated tree and passes it to the constructor, which stores it once in a final field. The
 * static inflate overloads build a new view tree from the layout and return its binding. bind2 and
 * bind instead wrap a tree that already exists. Every path hands the same layout id to the
 * data-binding runtime, and the short overloads only fill in the default binding component before
 * delegating.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorvobex.easy.player.R;
import com.alletec.player.customviews.SkyRoundCornerLayout;

public abstract class ActivitySettingBinding extends ViewDataBinding {

  @NonNull
  public final TextView autoChannelUpdateText;

  @NonNull
  public final TextView autoChannelUpdateValue;

  @NonNull
  public final TextView connectionTimeoutTitle;

  @NonNull
  public final TextView connectionTimeoutValue;

  @NonNull
  public final TextView display12hourText;

  @NonNull
  public final TextView epgTimeZoneTxt;

  @NonNull
  public final TextView externalPlayerText;

  @NonNull
  public final TextView externalPlayerValue;

  @NonNull
  public final TextView frameRateText;

  @NonNull
  public final TextView frameRateValue;

  /**
   * ft400s1Mode is the only SwitchCompat in this binding. Its checked state lives in the widget
   * itself, not in any field of this class.
   */
  @NonNull
  public final SwitchCompat ft400s1Mode;

  @NonNull
  public final TextView ft400s1ToggleText;

  @NonNull
  public final TextView ft400s1ValueText;

  @NonNull
  public final TextView ft400s2ToggleText;

  @NonNull
  public final TextView ft400s2ValueText;

  @NonNull
  public final TextView ft400s3ToggleText;

  @NonNull
  public final TextView ft400s3ValueText;

  @NonNull
  public final TextView ft400s4ToggleText;

  @NonNull
  public final TextView ft400s4ValueText;

  @NonNull
  public final TextView ft400sText;

  @NonNull
  public final TextView genresText;

  @NonNull
  public final TextView genresValue;

  @NonNull
  public final TextView iptvServerLinkTxt;

  @NonNull
  public final TextView macVPNValue;

  @NonNull
  public final TextView msgTips;

  @NonNull
  public final TextView pcsRowSubscriptionType;

  /**
   * settingText1 to settingText6, infoText1 to infoText6, rowResolution1 to 3 and similar numbered
   * names are separate fields, not an array. Code that walks them must name each one, and a new
   * numbered view needs its own field, parameter and assignment.
   */
  @NonNull
  public final TextView settingText1;

  @NonNull
  public final TextView settingText2;

  @NonNull
  public final TextView settingText3;

  @NonNull
  public final TextView settingText4;

  @NonNull
  public final TextView settingText5;

  @NonNull
  public final TextView settingText6;

  /**
   * The seven pcsSettingAlertIcon fields are plain ImageViews. This class sets no image or
   * visibility on them, so whatever they show is decided by the code that uses the binding.
   */
  @NonNull
  public final ImageView pcsSettingAlertIconAutoUpdate;

  @NonNull
  public final ImageView pcsSettingAlertIconBackupRestore;

  @NonNull
  public final ImageView pcsSettingAlertIconCategory;

  @NonNull
  public final ImageView pcsSettingAlertIconExternalPlayer;

  @NonNull
  public final ImageView pcsSettingAlertIconGroups;

  @NonNull
  public final ImageView pcsSettingAlertIconMacLock;

  @NonNull
  public final ImageView pcsSettingAlertIconResolution;

  /**
   * profileHeader is not a view but another binding object. Its widgets are reached one level down
   * through it rather than through fields of this class.
   */
  @NonNull
  public final IncludeHeaderBinding profileHeader;

  @NonNull
  public final LinearLayout rctDownloadBackupContainer;

  @NonNull
  public final LinearLayout rctRestoreBackupContainer;

  @NonNull
  public final ConstraintLayout rctRowAppUpdate;

  @NonNull
  public final ConstraintLayout rowAutoIPTVUpdate;

  @NonNull
  public final ConstraintLayout rowBackupContainer;

  @NonNull
  public final ConstraintLayout rowBackupContainer1;

  /**
   * rowConnectionTimeOut (capital O, a LinearLayout) and rowConnectionTimeout (lower-case o, a
   * ConstraintLayout) are two separate views. Java names are case-sensitive, so choosing the wrong
   * one still compiles wherever only View methods are used, but it targets a different row.
   */
  @NonNull
  public final LinearLayout rowConnectionTimeOut;

  @NonNull
  public final ConstraintLayout rowConnectionTimeout;

  @NonNull
  public final ConstraintLayout rowExternalPlayer;

  @NonNull
  public final FrameLayout rowExternalPlayerContainer;

  @NonNull
  public final ConstraintLayout rowIptvServerLink;

  /**
   * rowMASVPN and rowMacVPN hold different views. Both are LinearLayouts, so mixing them up
   * compiles without complaint.
   */
  @NonNull
  public final LinearLayout rowMASVPN;

  @NonNull
  public final LinearLayout rowMacVPN;

  @NonNull
  public final ConstraintLayout rowMacVPNAdv;

  @NonNull
  public final ConstraintLayout rowMacVPNMain;

  @NonNull
  public final ConstraintLayout rowMacVPNNew;

  /**
   * rowMacVPNoff is a FrameLayout, unlike rowMacVPNAdv, rowMacVPNMain and rowMacVPNNew, which are
   * ConstraintLayouts. Code that casts or sets layout parameters on this group must treat it
   * separately.
   */
  @NonNull
  public final FrameLayout rowMacVPNoff;

  @NonNull
  public final ConstraintLayout rowPresetChannelMac;

  @NonNull
  public final FrameLayout rowResolution;

  @NonNull
  public final FrameLayout rowResolution1;

  @NonNull
  public final FrameLayout rowResolution2;

  @NonNull
  public final FrameLayout rowResolution3;

  @NonNull
  public final ConstraintLayout rowTipsContainer;

  /**
   * selectGenre is typed as a project custom view rather than a framework layout, so anything
   * beyond the View API depends on that class.
   */
  @NonNull
  public final SkyRoundCornerLayout selectGenre;

  @NonNull
  public final ConstraintLayout selectResolutionContainerFT400S;

  @NonNull
  public final ConstraintLayout selectResolutionContainerFT400S1;

  @NonNull
  public final LinearLayout selectResolutionRow1;

  @NonNull
  public final LinearLayout selectResolutionRow2;

  @NonNull
  public final ConstraintLayout selectResolutionS1;

  @NonNull
  public final ConstraintLayout selectResolutionS2;

  @NonNull
  public final LinearLayout selectResolutionS3;

  @NonNull
  public final LinearLayout selectResolutionS4;

  @NonNull
  public final LinearLayout selectResolutionS5;

  /**
   * settingPageProgressbar is the only progress indicator here. Nothing in this class shows or
   * hides it; callers toggle it themselves.
   */
  @NonNull
  public final ProgressBar settingPageProgressbar;

  @NonNull
  public final ImageView switchLocking;

  @NonNull
  public final ImageView switchMacVPN;

  @NonNull
  public final ImageView switchMacVPNAd;

  @NonNull
  public final ImageView switchMacVPNGC;

  @NonNull
  public final ImageView switchMacVPNGe;

  @NonNull
  public final ImageView switchMasVPN;

  @NonNull
  public final ImageView switchProfileMac;

  @NonNull
  public final ImageView switchResolution;

  @NonNull
  public final ImageView switchResolution1;

  @NonNull
  public final ImageView switchResolution2;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tips2;

  /**
   * These two TabLayouts are not linked to the ViewPager2 fields anywhere in this class, so any
   * pairing of tabs with pages is done by the caller.
   */
  @NonNull
  public final TabLayout tlResolutionFT400S1;

  @NonNull
  public final TabLayout tlResolutionFT400S2;

  @NonNull
  public final TextView txtAppUpdateLaterButton;

  @NonNull
  public final TextView txtAutoIPTVUpdate;

  @NonNull
  public final TextView txtBackupStatus;

  @NonNull
  public final TextView txtCopyToClipboardRestore;

  @NonNull
  public final TextView txtCopyToClipboardResultRestore;

  @NonNull
  public final TextView txtDownloadBackup;

  @NonNull
  public final TextView txtExternalPlayer;

  @NonNull
  public final TextView txtExternalPlayerValue;

  @NonNull
  public final TextView txtLockParentalControl;

  @NonNull
  public final TextView txtManageCategory;

  @NonNull
  public final TextView txtManageCategoryValue;

  @NonNull
  public final TextView txtMasVPN;

  @NonNull
  public final TextView txtMasVPNValue;

  @NonNull
  public final TextView txtMasVPNValue1;

  @NonNull
  public final TextView txtMasVpnPassword;

  @NonNull
  public final TextView txtMasVpnServer;

  @NonNull
  public final TextView txtMasVpnUsername;

  @NonNull
  public final TextView txtMyDeviceID;

  @NonNull
  public final TextView txtMyDeviceIDValue;

  @NonNull
  public final TextView txtMyMacAddress;

  @NonNull
  public final TextView txtMyMacAddressResolution2;

  @NonNull
  public final TextView txtMyMacAddressResolution3;

  @NonNull
  public final TextView txtMyMacAddressValue;

  @NonNull
  public final TextView txtPresetChannelMac;

  @NonNull
  public final TextView txtPresetChannelMacValue;

  @NonNull
  public final TextView txtRequiredAppUpdate;

  @NonNull
  public final TextView txtResolutionSmartIPTV;

  @NonNull
  public final TextView txtRestoreBackup;

  @NonNull
  public final TextView txtSubscriptionTypeIcon;

  @NonNull
  public final TextView txtUpdateAppUpdate;

  @NonNull
  public final TextView infoText1;

  @NonNull
  public final TextView infoText2;

  @NonNull
  public final TextView infoText3;

  @NonNull
  public final TextView infoText4;

  @NonNull
  public final TextView infoText5;

  @NonNull
  public final TextView infoText6;

  /**
   * Both VerticalGridViews come from the leanback library, which is built for focus-driven,
   * remote-control navigation. They are RecyclerView-based, so each shows no rows until the caller
   * sets an adapter.
   */
  @NonNull
  public final VerticalGridView verticalGridViewResolutionFT400S;

  @NonNull
  public final VerticalGridView verticalGridViewResolutionFT400S1;

  /**
   * The two ViewPager2 fields likewise show nothing until the caller supplies an adapter.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPager2 viewPagerResolutionFT400S;

  /**
   * webviewAppUpdate is never loaded here. Whatever it displays is loaded by the code holding the
   * binding.
   */
  @NonNull
  public final WebView webviewAppUpdate;

  /**
   * Called by the concrete subclass with views it has already located; _bindingComponent and
   * _localFieldCount go straight to ViewDataBinding. The parameter order is not the field order:
   * ft400s1Mode comes before frameRateValue here. A positional caller must therefore follow this
   * list; swapping those two fails to compile because their types differ. Many neighbouring
   * parameters share the type TextView, and a slip among them would compile and bind the wrong
   * view.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView autoChannelUpdateText, TextView autoChannelUpdateValue,
      TextView connectionTimeoutTitle, TextView connectionTimeoutValue,
      TextView display12hourText, TextView epgTimeZoneTxt, TextView externalPlayerText,
      TextView externalPlayerValue, TextView frameRateText,
      SwitchCompat ft400s1Mode, TextView frameRateValue, TextView ft400s1ToggleText,
      TextView ft400s1ValueText,
      TextView ft400s2ToggleText, TextView ft400s2ValueText, TextView ft400s3ToggleText,
      TextView ft400s3ValueText, TextView ft400s4ToggleText, TextView ft400s4ValueText,
      TextView ft400sText, TextView genresText, TextView genresValue, TextView iptvServerLinkTxt,
      TextView macVPNValue, TextView msgTips, TextView pcsRowSubscriptionType,
      TextView settingText1, TextView settingText2, TextView settingText3,
      TextView settingText4, TextView settingText5, TextView settingText6,
      ImageView pcsSettingAlertIconAutoUpdate, ImageView pcsSettingAlertIconBackupRestore,
      ImageView pcsSettingAlertIconCategory, ImageView pcsSettingAlertIconExternalPlayer,
      ImageView pcsSettingAlertIconGroups, ImageView pcsSettingAlertIconMacLock,
      ImageView pcsSettingAlertIconResolution, IncludeHeaderBinding profileHeader,
      LinearLayout rctDownloadBackupContainer, LinearLayout rctRestoreBackupContainer,
      ConstraintLayout rctRowAppUpdate, ConstraintLayout rowAutoIPTVUpdate,
      ConstraintLayout rowBackupContainer, ConstraintLayout rowBackupContainer1,
      LinearLayout rowConnectionTimeOut, ConstraintLayout rowConnectionTimeout,
      ConstraintLayout rowExternalPlayer, FrameLayout rowExternalPlayerContainer,
      ConstraintLayout rowIptvServerLink, LinearLayout rowMASVPN, LinearLayout rowMacVPN,
      ConstraintLayout rowMacVPNAdv, ConstraintLayout rowMacVPNMain,
      ConstraintLayout rowMacVPNNew, FrameLayout rowMacVPNoff, ConstraintLayout rowPresetChannelMac,
      FrameLayout rowResolution, FrameLayout rowResolution1, FrameLayout rowResolution2,
      FrameLayout rowResolution3, ConstraintLayout rowTipsContainer,
      SkyRoundCornerLayout selectGenre, ConstraintLayout selectResolutionContainerFT400S,
      ConstraintLayout selectResolutionContainerFT400S1, LinearLayout selectResolutionRow1,
      LinearLayout selectResolutionRow2, ConstraintLayout selectResolutionS1,
      ConstraintLayout selectResolutionS2, LinearLayout selectResolutionS3,
      LinearLayout selectResolutionS4, LinearLayout selectResolutionS5,
      ProgressBar settingPageProgressbar, ImageView switchLocking, ImageView switchMacVPN,
      ImageView switchMacVPNAd, ImageView switchMacVPNGC, ImageView switchMacVPNGe,
      ImageView switchMasVPN, ImageView switchProfileMac, ImageView switchResolution,
      ImageView switchResolution1, ImageView switchResolution2,
      TextView tips1, TextView tips2, TabLayout tlResolutionFT400S1, TabLayout tlResolutionFT400S2,
      TextView txtAppUpdateLaterButton, TextView txtAutoIPTVUpdate, TextView txtBackupStatus,
      TextView txtCopyToClipboardRestore, TextView txtCopyToClipboardResultRestore,
      TextView txtDownloadBackup, TextView txtExternalPlayer, TextView txtExternalPlayerValue,
      TextView txtLockParentalControl, TextView txtManageCategory, TextView txtManageCategoryValue,
      TextView txtMasVPN, TextView txtMasVPNValue, TextView txtMasVPNValue1,
      TextView txtMasVpnPassword, TextView txtMasVpnServer, TextView txtMasVpnUsername,
      TextView txtMyDeviceID, TextView txtMyDeviceIDValue, TextView txtMyMacAddress,
      TextView txtMyMacAddressResolution2, TextView txtMyMacAddressResolution3,
      TextView txtMyMacAddressValue, TextView txtPresetChannelMac,
      TextView txtPresetChannelMacValue, TextView txtRequiredAppUpdate,
      TextView txtResolutionSmartIPTV, TextView txtRestoreBackup, TextView txtSubscriptionTypeIcon,
      TextView txtUpdateAppUpdate, TextView infoText1, TextView infoText2, TextView infoText3,
      TextView infoText4, TextView infoText5, TextView infoText6,
      VerticalGridView verticalGridViewResolutionFT400S,
      VerticalGridView verticalGridViewResolutionFT400S1, ViewPager2 viewPager,
      ViewPager2 viewPagerResolutionFT400S, WebView webviewAppUpdate) {
    // Java requires the superclass constructor to run first. The three runtime arguments are
    // consumed there, and none of them is kept as a field of this class.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment pairs field and parameter by name, so the differing parameter order above
    // does not change which field receives which view.
    this.autoChannelUpdateText = autoChannelUpdateText;
    this.autoChannelUpdateValue = autoChannelUpdateValue;
    this.connectionTimeoutTitle = connectionTimeoutTitle;
    this.connectionTimeoutValue = connectionTimeoutValue;
    this.display12hourText = display12hourText;
    this.epgTimeZoneTxt = epgTimeZoneTxt;
    this.externalPlayerText = externalPlayerText;
    this.externalPlayerValue = externalPlayerValue;
    this.frameRateText = frameRateText;
    this.frameRateValue = frameRateValue;
    this.ft400s1Mode = ft400s1Mode;
    this.ft400s1ToggleText = ft400s1ToggleText;
    this.ft400s1ValueText = ft400s1ValueText;
    this.ft400s2ToggleText = ft400s2ToggleText;
    this.ft400s2ValueText = ft400s2ValueText;
    this.ft400s3ToggleText = ft400s3ToggleText;
    this.ft400s3ValueText = ft400s3ValueText;
    this.ft400s4ToggleText = ft400s4ToggleText;
    this.ft400s4ValueText = ft400s4ValueText;
    this.ft400sText = ft400sText;
    this.genresText = genresText;
    this.genresValue = genresValue;
    this.iptvServerLinkTxt = iptvServerLinkTxt;
    this.macVPNValue = macVPNValue;
    this.msgTips = msgTips;
    this.pcsRowSubscriptionType = pcsRowSubscriptionType;
    this.settingText1 = settingText1;
    this.settingText2 = settingText2;
    this.settingText3 = settingText3;
    this.settingText4 = settingText4;
    this.settingText5 = settingText5;
    this.settingText6 = settingText6;
    this.pcsSettingAlertIconAutoUpdate = pcsSettingAlertIconAutoUpdate;
    this.pcsSettingAlertIconBackupRestore = pcsSettingAlertIconBackupRestore;
    this.pcsSettingAlertIconCategory = pcsSettingAlertIconCategory;
    this.pcsSettingAlertIconExternalPlayer = pcsSettingAlertIconExternalPlayer;
    this.pcsSettingAlertIconGroups = pcsSettingAlertIconGroups;
    this.pcsSettingAlertIconMacLock = pcsSettingAlertIconMacLock;
    this.pcsSettingAlertIconResolution = pcsSettingAlertIconResolution;
    this.profileHeader = profileHeader;
    this.rctDownloadBackupContainer = rctDownloadBackupContainer;
    this.rctRestoreBackupContainer = rctRestoreBackupContainer;
    this.rctRowAppUpdate = rctRowAppUpdate;
    this.rowAutoIPTVUpdate = rowAutoIPTVUpdate;
    this.rowBackupContainer = rowBackupContainer;
    this.rowBackupContainer1 = rowBackupContainer1;
    this.rowConnectionTimeOut = rowConnectionTimeOut;
    this.rowConnectionTimeout = rowConnectionTimeout;
    this.rowExternalPlayer = rowExternalPlayer;
    this.rowExternalPlayerContainer = rowExternalPlayerContainer;
    this.rowIptvServerLink = rowIptvServerLink;
    this.rowMASVPN = rowMASVPN;
    this.rowMacVPN = rowMacVPN;
    this.rowMacVPNAdv = rowMacVPNAdv;
    this.rowMacVPNMain = rowMacVPNMain;
    this.rowMacVPNNew = rowMacVPNNew;
    this.rowMacVPNoff = rowMacVPNoff;
    this.rowPresetChannelMac = rowPresetChannelMac;
    this.rowResolution = rowResolution;
    this.rowResolution1 = rowResolution1;
    this.rowResolution2 = rowResolution2;
    this.rowResolution3 = rowResolution3;
    this.rowTipsContainer = rowTipsContainer;
    this.selectGenre = selectGenre;
    this.selectResolutionContainerFT400S = selectResolutionContainerFT400S;
    this.selectResolutionContainerFT400S1 = selectResolutionContainerFT400S1;
    this.selectResolutionRow1 = selectResolutionRow1;
    this.selectResolutionRow2 = selectResolutionRow2;
    this.selectResolutionS1 = selectResolutionS1;
    this.selectResolutionS2 = selectResolutionS2;
    this.selectResolutionS3 = selectResolutionS3;
    this.selectResolutionS4 = selectResolutionS4;
    this.selectResolutionS5 = selectResolutionS5;
    this.settingPageProgressbar = settingPageProgressbar;
    this.switchLocking = switchLocking;
    this.switchMacVPN = switchMacVPN;
    this.switchMacVPNAd = switchMacVPNAd;
    this.switchMacVPNGC = switchMacVPNGC;
    this.switchMacVPNGe = switchMacVPNGe;
    this.switchMasVPN = switchMasVPN;
    this.switchProfileMac = switchProfileMac;
    this.switchResolution = switchResolution;
    this.switchResolution1 = switchResolution1;
    this.switchResolution2 = switchResolution2;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.tlResolutionFT400S1 = tlResolutionFT400S1;
    this.tlResolutionFT400S2 = tlResolutionFT400S2;
    this.txtAppUpdateLaterButton = txtAppUpdateLaterButton;
    this.txtAutoIPTVUpdate = txtAutoIPTVUpdate;
    this.txtBackupStatus = txtBackupStatus;
    this.txtCopyToClipboardRestore = txtCopyToClipboardRestore;
    this.txtCopyToClipboardResultRestore = txtCopyToClipboardResultRestore;
    this.txtDownloadBackup = txtDownloadBackup;
    this.txtExternalPlayer = txtExternalPlayer;
    this.txtExternalPlayerValue = txtExternalPlayerValue;
    this.txtLockParentalControl = txtLockParentalControl;
    this.txtManageCategory = txtManageCategory;
    this.txtManageCategoryValue = txtManageCategoryValue;
    this.txtMasVPN = txtMasVPN;
    this.txtMasVPNValue = txtMasVPNValue;
    this.txtMasVPNValue1 = txtMasVPNValue1;
    this.txtMasVpnPassword = txtMasVpnPassword;
    this.txtMasVpnServer = txtMasVpnServer;
    this.txtMasVpnUsername = txtMasVpnUsername;
    this.txtMyDeviceID = txtMyDeviceID;
    this.txtMyDeviceIDValue = txtMyDeviceIDValue;
    this.txtMyMacAddress = txtMyMacAddress;
    this.txtMyMacAddressResolution2 = txtMyMacAddressResolution2;
    this.txtMyMacAddressResolution3 = txtMyMacAddressResolution3;
    this.txtMyMacAddressValue = txtMyMacAddressValue;
    this.txtPresetChannelMac = txtPresetChannelMac;
    this.txtPresetChannelMacValue = txtPresetChannelMacValue;
    this.txtRequiredAppUpdate = txtRequiredAppUpdate;
    this.txtResolutionSmartIPTV = txtResolutionSmartIPTV;
    this.txtRestoreBackup = txtRestoreBackup;
    this.txtSubscriptionTypeIcon = txtSubscriptionTypeIcon;
    this.txtUpdateAppUpdate = txtUpdateAppUpdate;
    this.infoText1 = infoText1;
    this.infoText2 = infoText2;
    this.infoText3 = infoText3;
    this.infoText4 = infoText4;
    this.infoText5 = infoText5;
    this.infoText6 = infoText6;
    this.verticalGridViewResolutionFT400S = verticalGridViewResolutionFT400S;
    this.verticalGridViewResolutionFT400S1 = verticalGridViewResolutionFT400S1;
    this.viewPager = viewPager;
    this.viewPagerResolutionFT400S = viewPagerResolutionFT400S;
    // This is the last assignment; once the constructor returns, every field holds the view it was
    // given.
    this.webviewAppUpdate = webviewAppUpdate;
  }

  /**
   * Shortest form: passes the default binding component to the two-argument overload below, which
   * inflates with no parent. The returned root is therefore unattached, and the XML layout
   * parameters of its top element are ignored until it is added to a container.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this form when the views must be sized against a container. root supplies the layout
   * parameters, and attachToRoot decides whether the tree is also added to it. With attachToRoot
   * false, the caller must add getRoot() itself.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or at the overload below. inflateInternal returns the general
   * binding type, so the result is cast. The cast holds only if the runtime produces a subclass of
   * this class for activity_setting; otherwise it throws ClassCastException.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false, written out directly
   * rather than delegated.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Wraps an already inflated activity_setting tree using the default component. Unlike inflate,
   * it creates no new views.
   */
  public static ActivitySettingBinding bind2(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build for the view, and the cast requires
    // that binding to be of this type. A view from another layout makes the cast throw
    // ClassCastException.
    return (ActivitySettingBinding) ViewDataBinding.bind(component, view, R.layout.activity_setting);
  }
}
