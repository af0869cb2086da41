/*
 * Binds the settings screen layout through a static table that gives each of 129 view ids a slot
 * from 1 to 129. The two-argument constructor has mapBindings collect the matching views from the
 * inflated tree into a 130-slot array. The three-argument constructor casts each slot, passes it
 * to the ActivitySettingBinding constructor, and keeps the root in rootLayout. There are no
 * variables or expressions, so the dirty-flag methods only record whether a rebind was requested:
 * the constructor ends with invalidateAll, which sets a flag and asks for a rebind, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Adds only rootLayout and the slot table. Every other view found in the layout is handed to the
 * ActivitySettingBinding constructor.
 */
public class FragmentSettingBinding extends ActivitySettingBinding  {
    
    /**
     * The layout's root, taken from slot 0, which is the one slot that no id in viewsWithIds uses.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Null because no included layout is mapped through this table. The header include in slot 1
     * is reached by its id like any other view.
     */
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps a view id to its slot index in the array that mapBindings fills. Slot numbers run from
     * 1 to 129 without gaps, and each must stay below the 130 passed to mapBindings, or storing
     * the view would index past the array.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Filled once when the class loads, so the table is complete before any constructor reads
        // it.
        viewsWithIds = new SparseIntArray();
        // Slot 1 is an included layout. The constructor wraps it with IncludeHeaderBinding.bind
        // instead of a plain cast.
        viewsWithIds.put(com.dorvobex.easy.player.R.id.includeHeaderLayout, 1);
        // A view's slot number is its only link to its cast and argument position in the
        // constructor. Renumbering an entry here means updating that index there too; for example,
        // slot 2 is the grid cast to VerticalGridView.
        viewsWithIds.put(com.dorvobex.easy.player.R.id.vgvSetting, 2);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.txtSettingTitle, 3);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.layoutRight, 4);
        // Slots 5 to 21 cover the account-info panel, where label and value views alternate, for
        // example 10 for txtAccountStatus and 11 for edtAccountStatus.
        viewsWithIds.put(com.dorvobex.easy.player.R.id.layoutAccountInfo, 5);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.txtPlaylistName, 6);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.edtPlaylistName, 7);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.txtUserName, 8);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.edtUserName, 9);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.txtAccountStatus, 10);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.edtAccountStatus, 11);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.txtIsTrial, 12);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.edtIsTrial, 13);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.txtActiveConnection, 14);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.edtActiveConnection, 15);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.txtCreatedDate, 16);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.edtCreatedDate, 17);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.txtExpiredDate, 18);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.edtExpiredDate, 19);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.txtMaxConnection, 20);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.edtMaxConnection, 21);
        // Slots 22 to 32 hold the stream-format choices, each a layout, a radio view and a label,
        // with the reset button at 32. The constructor casts the radio views to ImageView, not to
        // a radio button class.
        viewsWithIds.put(com.dorvobex.easy.player.R.id.layoutStreamFormat, 22);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.layoutTs, 23);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.radioXtreamCode, 24);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.txtXtreamCode, 25);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.layoutM3u8, 26);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.radioM3u, 27);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.txtM3u, 28);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.layoutDefault, 29);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.radioActiveCode, 30);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.txtActiveCode, 31);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.btnStreamFormatReset, 32);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.layoutParentalControl, 33);
        // Slots 34 to 43 are the device-type choice. radioTv (37), imgTv (38), radioMobile (41)
        // and imgMobile (42) are all passed as ImageView.
        viewsWithIds.put(com.dorvobex.easy.player.R.id.layoutDeviceType, 34);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.txtDeviceTypeTitle, 35);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.layoutTv, 36);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.radioTv, 37);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.imgTv, 38);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.txtTv, 39);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.layoutMobile, 40);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.radioMobile, 41);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.imgMobile, 42);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.txtMobile, 43);
        // Slots 45 to 57 pair each player label with its value view. Slot 47,
        // edtStreamFormatLiveTv, sits between them without a label of its own.
        viewsWithIds.put(com.dorvobex.easy.player.R.id.layoutPlayerSelection, 44);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.txtPlayerLiveTv, 45);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.edtPlayerLiveTv, 46);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.edtStreamFormatLiveTv, 47);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.txtPlayerMovies, 48);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.edtPlayerMovies, 49);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.txtPlayerSeries, 50);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.edtPlayerSeries, 51);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.txtPlayerTVGuide, 52);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.edtPlayerTVGuide, 53);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.txtPlayerCloud, 54);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.edtPlayerCloud, 55);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.txtPlayerCatchUp, 56);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.edtPlayerCatchUp, 57);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.btnPlayerReset, 58);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.layoutExternalPlayer, 59);
        // Slots 60 to 67 repeat the layout, radio and label pattern for the 24H and 12H choices,
        // followed by their reset button.
        viewsWithIds.put(com.dorvobex.easy.player.R.id.layoutTimeFormat, 60);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.layout24H, 61);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.radio24H, 62);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.txt24H, 63);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.layout12H, 64);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.radio12H, 65);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.txt12H, 66);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.btnTimeFormatReset, 67);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.txtChangeTimeZone, 68);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.selectedTimeZone, 69);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.btnTimeZoneUpdate, 70);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.btnTimeZoneReset, 71);
        // Slots 72 to 85 cover the cache, language, privacy and update panels. Slot 80 is the only
        // WebView and is passed as the last constructor argument.
        viewsWithIds.put(com.dorvobex.easy.player.R.id.layoutClearCache, 72);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.txtClearCacheTitle, 73);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.txtClearCacheMsg, 74);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.btnClearCache, 75);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.layoutChangeLanguage, 76);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.vgvChooseLanguage, 77);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.btnResetLanguage, 78);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.layoutPrivacyPolicy, 79);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.wvPrivacyPolicy, 80);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.layoutCheckUpdate, 81);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.txtCurrentVersion, 82);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.txtCurrentVersionMsg, 83);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.btnVersionUpdateBack, 84);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.btnVersionUpdate, 85);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.layoutFragmentContainer, 86);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.layoutGeneralSetting, 87);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.tabGeneralSetting, 88);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.viewpagerGeneralSetting, 89);
        // Slots 90 to 105 repeat a frame, a button and an image for each refresh target. A
        // target's button and image are adjacent, for example 95 for btnRefreshEpg and 96 for
        // imgRefreshEpg.
        viewsWithIds.put(com.dorvobex.easy.player.R.id.layoutRefreshData, 90);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.layoutRefreshLiveTv, 91);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.btnRefreshLiveTv, 92);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.imgRefreshLiveTv, 93);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.layoutRefreshEpg, 94);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.btnRefreshEpg, 95);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.imgRefreshEpg, 96);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.layoutRefreshMovie, 97);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.btnRefreshMovie, 98);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.imgRefreshMovie, 99);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.layoutRefreshSeries, 100);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.btnRefreshSeries, 101);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.imgRefreshSeries, 102);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.layoutRefreshAll, 103);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.btnRefreshAll, 104);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.imgRefreshAll, 105);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.layoutRemoveAds, 106);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.tabRemoveAds, 107);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.viewpagerRemoveAds, 108);
        // Slot 112, btnSwitchUserConsent, is the only view cast to SwitchCompat.
        viewsWithIds.put(com.dorvobex.easy.player.R.id.layoutUserConsent, 109);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.txtUserConsentMsg, 110);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.btnUserConsent, 111);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.btnSwitchUserConsent, 112);
        // Slots 113 to 129 form the VPN panel. progressVpn at 128 is the only ProgressBar, and
        // txtVpnMsg at 129 is the highest slot, one below the array size of 130.
        viewsWithIds.put(com.dorvobex.easy.player.R.id.layoutVpn, 113);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.txtVpnTitle, 114);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.selectedVpn, 115);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.txtVpnModeTitle, 116);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.layoutVpnAutomatic, 117);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.radioVpnAutomatic, 118);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.txtVpnAutomatic, 119);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.layoutVpnManual, 120);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.radioVpnManual, 121);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.txtVpnManual, 122);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.txtVpnAutoConnectTitle, 123);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.layoutVpnAutoConnect, 124);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.radioVpnAutoConnect, 125);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.txtVpnAutoConnect, 126);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.btnVpnConnect, 127);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.progressVpn, 128);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.txtVpnMsg, 129);
    }

    /**
     * Used when a caller has only the inflated root. mapBindings searches the tree under root once
     * and returns the filled array, leaving null in any slot whose id it does not find.
     */
    public FragmentSettingBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 130 is one slot for the root plus the 129 ids in viewsWithIds. An added id with slot 130
        // would need this count raised to 131.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 130, includes, viewsWithIds));
    }
    /**
     * Expects bindings to have at least 130 entries laid out as viewsWithIds describes. A view of
     * a different class under a mapped id makes its cast throw ClassCastException.
     */
    public FragmentSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reacting.
        // The casts that follow must match the ActivitySettingBinding parameter order, not slot
        // order: the first is bindings[75], btnClearCache, and the second is bindings[58],
        // btnPlayerReset. A null slot is passed on as null, and slot 1 is the only one checked for
        // null before use.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.SwitchCompat) bindings[112]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[127]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[105]
            , (android.widget.ImageView) bindings[96]
            , (android.widget.ImageView) bindings[93]
            , (android.widget.ImageView) bindings[99]
            , (android.widget.ImageView) bindings[102]
            , (android.widget.ImageView) bindings[38]
            , bindings[1] != null ? IncludeHeaderBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[81]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (android.widget.FrameLayout) bindings[86]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[87]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (android.widget.FrameLayout) bindings[103]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[90]
            , (android.widget.FrameLayout) bindings[94]
            , (android.widget.FrameLayout) bindings[91]
            , (android.widget.FrameLayout) bindings[97]
            , (android.widget.FrameLayout) bindings[100]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[106]
            , (com.alletec.player.customviews.SkyRoundCornerLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[109]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[113]
            , (android.widget.LinearLayout) bindings[124]
            , (android.widget.LinearLayout) bindings[117]
            , (android.widget.LinearLayout) bindings[120]
            , (android.widget.ProgressBar) bindings[128]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[125]
            , (android.widget.ImageView) bindings[118]
            , (android.widget.ImageView) bindings[121]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[115]
            , (com.google.android.material.tabs.TabLayout) bindings[88]
            , (com.google.android.material.tabs.TabLayout) bindings[107]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[126]
            , (android.widget.TextView) bindings[123]
            , (android.widget.TextView) bindings[119]
            , (android.widget.TextView) bindings[122]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[25]
            , (androidx.leanback.widget.VerticalGridView) bindings[77]
            , (androidx.leanback.widget.VerticalGridView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[89]
            , (androidx.viewpager2.widget.ViewPager2) bindings[108]
            , (android.webkit.WebView) bindings[80]
            );
        // Slot 0 is filled from the root view that was passed to mapBindings.
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the plain tag on the root view, which is not needed once the view sits in the
        // array.
        this.rootLayout.setTag(null);
        // Records this binding on root, so it can later be looked up from the view.
        setRootTag(root);
        // Runs after every view field is assigned. It overwrites the all-ones initial value of
        // mDirtyFlags with a single bit and schedules a rebind.
        invalidateAll();
    }

    /**
     * Called by the constructor and by any caller that wants the views refreshed. The flag stays
     * set until executeBindings clears it.
     */
    @Override
    public void invalidateAll() {
        // All three flag methods lock on this binding, so a set here and the clear in
        // executeBindings cannot interleave.
        synchronized(this) {
                // Only bit 0 is used. With no variables there is nothing to track separately, so
                // one bit stands for everything.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. requestRebind schedules executeBindings rather than running it
        // inline.
        requestRebind();
    }

    /**
     * Any nonzero mDirtyFlags counts as pending. Right after construction the value is 0x1, so
     * this returns true until executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variableId and returns true without storing the value, since no field in this
     * class holds a variable.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The constructor registers no observable fields, so there is never a change to act on and
     * false is returned.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so running bindings only clears the flag, which ends
     * the pending state reported by hasPendingBindings.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
