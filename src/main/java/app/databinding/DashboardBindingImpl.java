/*
 * Concrete binding for activity_dashboard. Static tables tell mapBindings where each view with an
 * id and each included layout lands in a 25-slot array, and the constructor casts those slots into
 * the parent's final fields. The layout has no variables, so executeBindings only clears the dirty
 * mask and forwards execution to the two included description bindings. Dirty state is a bit mask
 * in mDirtyFlags guarded by synchronized(this). Bits 0 and 1 are set when the movie or live TV
 * include reports a change, and bit 2 is set by invalidateAll. hasPendingBindings checks the mask
 * first and then both includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.easy.player.R;

public class DashboardBindingImpl extends DashboardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 25 slots, matching the count passed to mapBindings. setIncludes on index 0 places the
        // two included layouts under the root view, and their bindings land in slots 2 and 3 with
        // the paired layout ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"include_home_movie_description", "include_home_livetv_description"},
            new int[] {2, 3},
            new int[] {R.layout.include_home_movie_description, R.layout.include_home_livetv_description});
        // Maps view resource ids to slot indices. Slot 0 is the root and slots 2 and 3 are the
        // includes, so every other index (1 and 4 through 24) is a view found by id. The header
        // sits here as a plain view at 1, which is why the constructor binds it itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeHeaderLayout, 1);
        sViewsWithIds.put(R.id.ivBackDrop, 4);
        sViewsWithIds.put(R.id.flPreview, 5);
        sViewsWithIds.put(R.id.exoPlayerDashboard, 6);
        sViewsWithIds.put(R.id.imgFadeShadow, 7);
        sViewsWithIds.put(R.id.txtDashNoData, 8);
        sViewsWithIds.put(R.id.txtRowTitle, 9);
        sViewsWithIds.put(R.id.hgvRecentChannel, 10);
        sViewsWithIds.put(R.id.bottomView, 11);
        sViewsWithIds.put(R.id.layoutLiveTv, 12);
        sViewsWithIds.put(R.id.imgLiveTv, 13);
        sViewsWithIds.put(R.id.btnLiveTv, 14);
        sViewsWithIds.put(R.id.layoutMovie, 15);
        sViewsWithIds.put(R.id.imgMovies, 16);
        sViewsWithIds.put(R.id.btnMovie, 17);
        sViewsWithIds.put(R.id.layoutSeries, 18);
        sViewsWithIds.put(R.id.imgSeries, 19);
        sViewsWithIds.put(R.id.btnSeries, 20);
        sViewsWithIds.put(R.id.layoutCatchUp, 21);
        sViewsWithIds.put(R.id.imgCatchUp, 22);
        sViewsWithIds.put(R.id.btnCatchUp, 23);
        sViewsWithIds.put(R.id.bluePlayerView, 24);
    }

    public DashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the Object array that the second
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public DashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, the two description includes, reported to
        // onFieldChange as ids 0 and 1. Each cast must match the view type at its slot; for
        // example, slot 24 must be a BluePlayerView, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 2
            , (com.google.android.exoplayer2.ui.BluePlayerView) bindings[24]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.leanback.widget.HorizontalGridView) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (bindings[1] != null) ? app.databinding.IncludeHeaderBinding.bind((android.view.View) bindings[1]) : null
            , (app.databinding.IncludeHomeLivetvDescriptionBinding) bindings[3]
            , (app.databinding.IncludeHomeMovieDescriptionBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag the layout placed on its root view, freeing the tag slot before
        // setRootTag records this binding on the root.
        this.rootLayout.setTag(null);
        // Registers each included binding as a child of this one, so it shares this binding's
        // rebinding.
        setContainedBinding(this.includeLiveTvDescription);
        setContainedBinding(this.includeMovieDescription);
        setRootTag(root);
        // Runs last, because it touches both includes and schedules a rebind, which needs every
        // field assigned first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the full-invalidate bit; plain assignment replaces any bits set
                // earlier.
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated as well, so a full rebind reaches their views too.
        includeMovieDescription.invalidateAll();
        includeLiveTvDescription.invalidateAll();
        // Schedules executeBindings for later instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the local mask is read under the lock; the includes are asked afterwards, outside
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeMovieDescription.hasPendingBindings()) {
            return true;
        }
        if (includeLiveTvDescription.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is reported as accepted and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class takes the owner first, then each include gets the same owner, so
        // observation in the nested views follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeMovieDescription.setLifecycleOwner(lifecycleOwner);
        includeLiveTvDescription.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the movie description and 1 is the live TV description; any other id
        // returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMovieDescription((app.databinding.IncludeHomeMovieDescriptionBinding) object, fieldId);
            case 1 :
                return onChangeLiveTvDescription((app.databinding.IncludeHomeLivetvDescriptionBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMovieDescription(app.databinding.IncludeHomeMovieDescriptionBinding MovieDescription, int fieldId) {
        // Only fieldId 0 marks the mask (0x1 here, 0x2 in the live TV handler) and returns true to
        // request a rebind; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLiveTvDescription(app.databinding.IncludeHomeLivetvDescriptionBinding LiveTvDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the includes run. A change that arrives
            // during execution sets its bit again and so gets another pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the include's pending bindings now, movie first, then live TV.
        executeBindingsOn(includeMovieDescription);
        executeBindingsOn(includeLiveTvDescription);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeMovieDescription
        flag 1 (0x2L): includeLiveTvDescription
        flag 2 (0x4L): null
    flag end
    */
}
