/*
 * Concrete binding for the player layout: it maps 35 view slots, wraps a nested ads layout and
 * manages an included controller-buttons binding as a child. The constructor fills the slot array
 * with mapBindings, using ids from sViewsWithIds and the include table from sIncludes. It passes
 * the views to the parent class, clears lookup tags and requests the first rebind. Dirty tracking
 * spans two bits: 0x2 for a full invalidate and 0x1 for a change to the observed controller
 * binding. executeBindings, invalidateAll, hasPendingBindings and setLifecycleOwner each also
 * forward to rightPanel, so the child stays in step with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.easy.player.R;

public class ExoPlayerBinding extends ActivityPlayerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Declares that slot 1 contains an include: the layout
        // include_controller_player_button_exo is inflated there and its binding is stored in slot
        // 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(1, new String[] {"include_controller_player_button_exo"}, new int[] {4}, new int[] {R.layout.include_controller_player_button_exo});
        // Ids fill slots 3 and 5–34; slots 0, 1, 2 and 4 are filled by the root, tagged views and
        // the include instead.
        sViewsWithIds = new SparseIntArray();
        // Slot 3 holds the ads layout's root view, which the constructor wraps with
        // AdsLoadingLayoutBinding.bind rather than through sIncludes.
        sViewsWithIds.put(R.id.includeAdsLayout, 3);
        sViewsWithIds.put(R.id.exoplayerBg, 5);
        sViewsWithIds.put(R.id.flPlayerView, 6);
        sViewsWithIds.put(R.id.dummyPlayerView, 7);
        sViewsWithIds.put(R.id.imgPreviewThumbnail, 8);
        sViewsWithIds.put(R.id.clNavigationControlExo, 9);
        sViewsWithIds.put(R.id.txt_aspect_ratio_exo, 10);
        sViewsWithIds.put(R.id.horiGuideline, 11);
        sViewsWithIds.put(R.id.layoutMediaInfoExo, 12);
        sViewsWithIds.put(R.id.text_media_name_exo, 13);
        sViewsWithIds.put(R.id.text_media_type_exo, 14);
        sViewsWithIds.put(R.id.text_media_info_exo, 15);
        sViewsWithIds.put(R.id.seeker_exo, 16);
        sViewsWithIds.put(R.id.cl_bottom_btns_exo, 17);
        sViewsWithIds.put(R.id.seek_position_exo, 18);
        sViewsWithIds.put(R.id.txtDivider, 19);
        sViewsWithIds.put(R.id.seek_duration_exo, 20);
        sViewsWithIds.put(R.id.btn_previous_exo, 21);
        sViewsWithIds.put(R.id.btn_next_exo, 22);
        sViewsWithIds.put(R.id.btn_rewind_exo, 23);
        sViewsWithIds.put(R.id.btn_playPause_exo, 24);
        sViewsWithIds.put(R.id.btn_fastForward_exo, 25);
        sViewsWithIds.put(R.id.llAdjustIndicatorWrapper_exo, 26);
        sViewsWithIds.put(R.id.adjustIcon_exo, 27);
        sViewsWithIds.put(R.id.adjustProgressBar_exo, 28);
        sViewsWithIds.put(R.id.progressBarPlayer, 29);
        sViewsWithIds.put(R.id.textError, 30);
        sViewsWithIds.put(R.id.dummyViewVast, 31);
        sViewsWithIds.put(R.id.adsPlayerView, 32);
        sViewsWithIds.put(R.id.txtCurrentPlayer, 33);
        sViewsWithIds.put(R.id.bluePlayerView, 34);
    }
    /**
     * All bits set at first, so the binding counts as pending until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public ExoPlayerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots span indices 0–34, matching the IncludedLayouts size and the highest id slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public ExoPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is tracked (local field 0, the controller binding); the casts below
        // must line up slot by slot with sViewsWithIds and sIncludes.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ProgressBar) bindings[28]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[32]
            , (com.google.android.exoplayer2.ui.BluePlayerView) bindings[34]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , bindings[3] != null ? AdsLoadingLayoutBinding.bind((android.view.View) bindings[3]) : null
            , (IncludeControllerPlayerButtonExoBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tags used to find these views while mapping, leaving them untagged.
        this.adContainer.setTag(null);
        // Registers rightPanel as contained by this binding, so its rebinds are driven from this
        // one.
        setContainedBinding(this.rightPanel);
        this.topBar.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        // No expressions of its own, so after clearing the flags the work is to run any pending
        // bindings in the child.
        executeBindingsOn(rightPanel);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit, 0x2, then invalidates the child too, so both
                // rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        rightPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, so a clean parent with a dirty rightPanel still
        // reports true.
        if (rightPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist; true is returned for any variableId and nothing is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child so its LiveData observation follows this binding's
        // lifecycle.
        rightPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only tracked field; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onPlayerViewModelChanged((IncludeControllerPlayerButtonExoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true to trigger a rebind when the whole controller binding changes, and false for
     * changes to its individual properties.
     */
    public final boolean onPlayerViewModelChanged(IncludeControllerPlayerButtonExoBinding PlayerViewModel, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for a change of the whole object
            case 0: {
                synchronized(this) {
                        // ORs in 0x1 so an earlier 0x2 invalidate is kept; e.g. 0x2 | 0x1 gives
                        // 0x3.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
