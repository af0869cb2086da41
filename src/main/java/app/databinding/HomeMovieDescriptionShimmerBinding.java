/*
 * Concrete binding for the home movie description block in which a shimmer layout stands in while
 * content loads. The constructor maps 13 slots by id and wraps slot 2's view as a
 * ShimmerHomeDescriptionBinding, passing null when that view is absent. It also hands the parent
 * class the title, description, metadata and two buttons, and keeps an untyped LinearLayout at
 * slot 1. No variables or observed fields exist, so a rebind only resets the dirty flag under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.easy.player.R;

public class HomeMovieDescriptionShimmerBinding extends IncludeHomeMovieDescriptionBinding {

    /**
     * Null: the shimmer section is not listed as an include, so it is wrapped by hand in the
     * constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids cover slots 2–12; slot 0 is the root and slot 1 is a view found by tag, kept in
        // mboundView1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmerLayout, 2);
        sViewsWithIds.put(R.id.txtName, 3);
        sViewsWithIds.put(R.id.txtNoDataForHomeMovieDesc, 4);
        sViewsWithIds.put(R.id.groupMovieDesc, 5);
        sViewsWithIds.put(R.id.groupView, 6);
        sViewsWithIds.put(R.id.txtDescriptionTv, 7);
        sViewsWithIds.put(R.id.txtReleaseYearTv, 8);
        sViewsWithIds.put(R.id.txtTypeTv, 9);
        sViewsWithIds.put(R.id.txtDurationTv, 10);
        sViewsWithIds.put(R.id.btnWatchNowHomeMovie, 11);
        sViewsWithIds.put(R.id.btnWatchTrailerHomeMovie, 12);
    }
    /**
     * Every bit set initially, so hasPendingBindings is true until the first execution.
     */
    public long mDirtyFlags = -1L;
    /**
     * The layout gives this view no id; it is kept so its lookup tag can be cleared.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public HomeMovieDescriptionShimmerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots fit the root at 0, the tagged view at 1 and ids at 2–12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public HomeMovieDescriptionShimmerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields; slot order here must match sViewsWithIds, e.g. slot 11 is
        // btnWatchNowHomeMovie.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.view.View) bindings[6]
            , bindings[2] != null ? ShimmerHomeDescriptionBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to locate these two views.
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Nothing is bound from expressions, so executing only clears the flags.
                mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

}
