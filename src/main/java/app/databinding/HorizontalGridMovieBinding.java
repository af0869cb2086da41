/*
 * Data binding for a layout holding one LiveHorizontalGridView under a ConstraintLayout root,
 * built on FragmentDashRowBinding. The constructor maps the view tree into a two-slot array, hands
 * the root and grid to the superclass, then marks itself dirty and requests a rebind.
 * executeBindings only clears the dirty flags, since no values are bound in this layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.easy.player.R;
import com.alletec.player.customviews.LiveHorizontalGridView;

public class HorizontalGridMovieBinding extends FragmentDashRowBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the grid's ID in slot 1 of the bindings array. Slot 0 holds the root, which is why
        // a size of 2 is passed to mapBindings.
        sViewsWithIds.put(R.id.horiGridMovie, 1);
    }

    public HorizontalGridMovieBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public HorizontalGridMovieBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (LiveHorizontalGridView) bindings[1]
            );
        // Clears the tag that mapBindings read to place this view, so the root no longer carries
        // that lookup tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. requestRebind then schedules executeBindings, which
                // resets the flags to 0 and so ends hasPendingBindings being true.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Pending-rebind flags; all bits set until the first binding pass.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
