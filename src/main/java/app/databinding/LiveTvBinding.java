/*
 * Binds the live TV screen's layout to the view fields declared by ShowDetailsChannelsBinding. The
 * first constructor has mapBindings walk the root once and fill a 104-slot array, putting each
 * view whose id is listed in sViewsWithIds at its mapped slot. The second constructor casts those
 * slots in the superclass's parameter order, binds the six included layouts that are present,
 * clears some tags and schedules a first rebind. It ignores variables and observes no fields, so
 * its dirty flag only moves between pending and clear: invalidateAll sets it, executeBindings
 * zeroes it and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.dorvobex.easy.player.R;
import com.alletec.player.customviews.SkyRoundCornerLayout;

public class LiveTvBinding extends ShowDetailsChannelsBinding {

    /**
     * No includes are registered here, so the included layouts are found through their ids in
     * sViewsWithIds like any other view and are bound one by one in the constructor.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; the slots run from 6 to 103
     * with no gaps, and slots 0 to 5 have no id entry here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 6 through 11 hold the roots of included layouts; the constructor wraps each one in
        // its own binding class instead of passing the raw view.
        sViewsWithIds.put(R.id.includeHeaderLayout, 6);
        sViewsWithIds.put(R.id.layoutShimmer, 7);
        sViewsWithIds.put(R.id.includeLayoutSetting, 8);
        sViewsWithIds.put(R.id.layoutShimmerForEpg, 9);
        sViewsWithIds.put(R.id.includeControllerBtn, 10);
        sViewsWithIds.put(R.id.includeAdsLayoutLiveTv, 11);
        sViewsWithIds.put(R.id.layoutChannelList, 12);
        sViewsWithIds.put(R.id.bgHeader, 13);
        sViewsWithIds.put(R.id.txtCategoryType, 14);
        sViewsWithIds.put(R.id.btnPrev, 15);
        sViewsWithIds.put(R.id.btnNext, 16);
        sViewsWithIds.put(R.id.edtSearch, 17);
        sViewsWithIds.put(R.id.btnSearchCloseTv, 18);
        sViewsWithIds.put(R.id.vgvChannel, 19);
        sViewsWithIds.put(R.id.progressLoadLiveTv, 20);
        sViewsWithIds.put(R.id.txtNoDataforChannelVgv, 21);
        sViewsWithIds.put(R.id.layoutTop, 22);
        sViewsWithIds.put(R.id.layoutBottom, 23);
        sViewsWithIds.put(R.id.vertiGuideline, 24);
        sViewsWithIds.put(R.id.txtChannelTitle, 25);
        sViewsWithIds.put(R.id.imgChannelLogo, 26);
        sViewsWithIds.put(R.id.txtChannelNoMobile, 27);
        sViewsWithIds.put(R.id.txtChannelNameMobile, 28);
        sViewsWithIds.put(R.id.txtChannelNo, 29);
        sViewsWithIds.put(R.id.txtChannelName, 30);
        sViewsWithIds.put(R.id.groupRemainingProgramme, 31);
        sViewsWithIds.put(R.id.txtChannelProgramme, 32);
        sViewsWithIds.put(R.id.txtRemainingTime, 33);
        sViewsWithIds.put(R.id.imgAudio, 34);
        sViewsWithIds.put(R.id.imgCatchUp, 35);
        sViewsWithIds.put(R.id.imgFullScreen, 36);
        sViewsWithIds.put(R.id.imgFavorite, 37);
        sViewsWithIds.put(R.id.bgBottomCard, 38);
        sViewsWithIds.put(R.id.adView, 39);
        sViewsWithIds.put(R.id.nativeAdView, 40);
        sViewsWithIds.put(R.id.groupSchedule, 41);
        sViewsWithIds.put(R.id.txtAds, 42);
        sViewsWithIds.put(R.id.txtNoDataforSchedule, 43);
        sViewsWithIds.put(R.id.viewMobileMargin, 44);
        sViewsWithIds.put(R.id.txtNow, 45);
        sViewsWithIds.put(R.id.seekbarProgrammeProgress, 46);
        sViewsWithIds.put(R.id.txtNowProgrammeDesc, 47);
        sViewsWithIds.put(R.id.txtNowTitle, 48);
        sViewsWithIds.put(R.id.txtNowTime, 49);
        sViewsWithIds.put(R.id.txtNext, 50);
        sViewsWithIds.put(R.id.txtNextTitle, 51);
        sViewsWithIds.put(R.id.txtNextTime, 52);
        sViewsWithIds.put(R.id.layoutBottomView, 53);
        sViewsWithIds.put(R.id.viewGuideline, 54);
        sViewsWithIds.put(R.id.viewForPlayer, 55);
        sViewsWithIds.put(R.id.viewForPlayerAnim, 56);
        sViewsWithIds.put(R.id.flPlayerView, 57);
        sViewsWithIds.put(R.id.txtPlayVideoMsg, 58);
        sViewsWithIds.put(R.id.txtPlayerError, 59);
        sViewsWithIds.put(R.id.dummyPlayerViewLivetv, 60);
        sViewsWithIds.put(R.id.channelPlayerControllerLayout, 61);
        sViewsWithIds.put(R.id.channelDescriptionLayout, 62);
        sViewsWithIds.put(R.id.txtAspectRatioExo, 63);
        sViewsWithIds.put(R.id.bottomView, 64);
        sViewsWithIds.put(R.id.epgLeftView, 65);
        sViewsWithIds.put(R.id.epgRightView, 66);
        sViewsWithIds.put(R.id.imgUpArrow, 67);
        sViewsWithIds.put(R.id.imgChannelEpgLogo, 68);
        sViewsWithIds.put(R.id.txtChannelEpgNo, 69);
        sViewsWithIds.put(R.id.imgDownArrow, 70);
        sViewsWithIds.put(R.id.txtTitleEpg, 71);
        sViewsWithIds.put(R.id.groupEpgDescription, 72);
        sViewsWithIds.put(R.id.txtEpgDescNoData, 73);
        sViewsWithIds.put(R.id.txtEpgName, 74);
        sViewsWithIds.put(R.id.txtEpgTime, 75);
        sViewsWithIds.put(R.id.txtDescriptionEpg, 76);
        sViewsWithIds.put(R.id.seekbarEpg, 77);
        sViewsWithIds.put(R.id.groupNavigation, 78);
        sViewsWithIds.put(R.id.channelControllerInfoLayout, 79);
        sViewsWithIds.put(R.id.imgInfoArrowLeft, 80);
        sViewsWithIds.put(R.id.imgInfoArrowRight, 81);
        sViewsWithIds.put(R.id.txtNavigateInfo, 82);
        sViewsWithIds.put(R.id.imgInfoArrowUp, 83);
        sViewsWithIds.put(R.id.imgInfoArrowDown, 84);
        sViewsWithIds.put(R.id.txtChannelInfo, 85);
        sViewsWithIds.put(R.id.layoutEpgChannelList, 86);
        sViewsWithIds.put(R.id.bgEpgHeader, 87);
        sViewsWithIds.put(R.id.txtEpgCategoryType, 88);
        sViewsWithIds.put(R.id.btnEpgPrev, 89);
        sViewsWithIds.put(R.id.btnEpgNext, 90);
        sViewsWithIds.put(R.id.vgvEpgChannel, 91);
        sViewsWithIds.put(R.id.txtNoDataforEpgChannelVgv, 92);
        sViewsWithIds.put(R.id.hgvEpgChannel, 93);
        sViewsWithIds.put(R.id.channelControllerRatioLayout, 94);
        sViewsWithIds.put(R.id.txtRatioOriginal, 95);
        sViewsWithIds.put(R.id.txtRatioFill, 96);
        sViewsWithIds.put(R.id.txtRatioFit, 97);
        sViewsWithIds.put(R.id.txtRatioZoom, 98);
        sViewsWithIds.put(R.id.txtRatio_4_3, 99);
        sViewsWithIds.put(R.id.txtRatio_16_9, 100);
        sViewsWithIds.put(R.id.dummyViewVastLiveTv, 101);
        sViewsWithIds.put(R.id.adsPlayerViewLiveTv, 102);
        sViewsWithIds.put(R.id.bluePlayerView, 103);
    }

    /**
     * 104 is the size of the array mapBindings fills: the highest slot in sViewsWithIds is 103
     * (bluePlayerView), so 104 slots cover indices 0 to 103. Giving a new view slot 104 would need
     * this count raised to 105.
     */
    public LiveTvBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 104, sIncludes, sViewsWithIds));
    }
    /**
     * Slots left empty by mapBindings stay null and the plain casts pass null through, while each
     * included layout is checked first, so an absent include yields a null binding instead of a
     * call to bind with null.
     */
    public LiveTvBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast to the type the superclass constructor expects, so these casts
        // must follow that constructor's parameter order exactly; the 0 means no observable local
        // fields are tracked. Slots 7 and 9 are both bound with ShimmerHomeDescriptionBinding,
        // giving two separate binding objects for two different views.
        super(bindingComponent, root, 0
            , (SkyRoundCornerLayout) bindings[39]
            , (StyledPlayerView) bindings[102]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[87]
            , (android.view.View) bindings[13]
            , (com.google.android.exoplayer2.ui.BluePlayerView) bindings[103]
            , (android.view.View) bindings[64]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.ImageView) bindings[89]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[94]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[101]
            , (android.widget.EditText) bindings[17]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[66]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[57]
            , (androidx.constraintlayout.widget.Group) bindings[72]
            , (androidx.constraintlayout.widget.Group) bindings[78]
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (androidx.constraintlayout.widget.Group) bindings[41]
            , (androidx.leanback.widget.HorizontalGridView) bindings[93]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[67]
                    , bindings[11] != null ? AdsLoadingLayoutBinding.bind((android.view.View) bindings[11]) : null
                    , bindings[10] != null ? ControllerButtonLiveTvBinding.bind((android.view.View) bindings[10]) : null
                    , bindings[6] != null ? IncludeHeaderBinding.bind((android.view.View) bindings[6]) : null
                    , bindings[8] != null ? DetailsSettingBinding.bind((android.view.View) bindings[8]) : null
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
                    , bindings[7] != null ? ShimmerHomeDescriptionBinding.bind((android.view.View) bindings[7]) : null
                    , bindings[9] != null ? ShimmerHomeDescriptionBinding.bind((android.view.View) bindings[9]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[22]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[77]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[46]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[71]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.leanback.widget.VerticalGridView) bindings[19]
            , (androidx.leanback.widget.VerticalGridView) bindings[91]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[44]
            );
        // Clears the tags on these six views, which the superclass holds as fields, once the
        // binding has them, so a later getTag on them returns null.
        this.contentLayout.setTag(null);
        this.frameLayoutOne.setTag(null);
        this.linearPanelOne.setTag(null);
        this.linearPanelTwo.setTag(null);
        this.linearPanelThree.setTag(null);
        this.constraintPanelThree.setTag(null);
        // setRootTag marks the root view with this binding, so looking up the binding from the
        // root later returns this object.
        setRootTag(root);
        // Sets the flag to pending and schedules the first rebind, so hasPendingBindings is true
        // right after construction.
        invalidateAll();
    }

    /**
     * Marks the binding dirty with the single flag bit 0x1, then asks for a rebind;
     * hasPendingBindings reports true from this point until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        // The flag is read and written only under the lock on this binding, so a write on one
        // thread and a read on another see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever the flag is nonzero; after invalidateAll the value is 1, so
     * this returns true until executeBindings writes 0.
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
     * Accepts any variable id and value, stores nothing, and always returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every change; with a local field count of 0, no fields are observed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to apply to views, so a binding pass only clears the flag;
     * hasPendingBindings then returns false until invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        // The flag starts with every bit set (the value -1) when the object is created, and the
        // methods above only ever set it to 1 or 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
