/*
 * Maps a channel row layout onto the fields of RowHomeLivetvBinding. A static table gives ten view
 * ids the slots 1 to 10, and mapBindings fills an 11-slot array with the root at slot 0. The array
 * constructor then casts each slot into the superclass constructor. No variables or observable
 * fields are bound, so the dirty flag only records that a rebind was asked for: the constructor
 * ends with invalidateAll, which sets the flag and requests a rebind, and executeBindings clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.easy.player.R;

public class ChannelRowBinding extends RowHomeLivetvBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each number is an index into the array mapBindings returns. For example, R.id.imgChannel
        // goes to slot 5, which the array constructor casts to ImageView. Slot 0 is left for the
        // root, which is why the size passed is 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewLeft, 1);
        sViewsWithIds.put(R.id.viewRight, 2);
        sViewsWithIds.put(R.id.cardBorder, 3);
        sViewsWithIds.put(R.id.layoutRowChannel, 4);
        sViewsWithIds.put(R.id.imgChannel, 5);
        sViewsWithIds.put(R.id.bgChannel, 6);
        sViewsWithIds.put(R.id.txtChannelNo, 7);
        sViewsWithIds.put(R.id.txtChannelDivider, 8);
        sViewsWithIds.put(R.id.txtChannelName, 9);
        sViewsWithIds.put(R.id.imgFavoriteHomeLivetv, 10);
    }

    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before invalidateAll
     * narrows the flag to 1.
     */
    public long mDirtyFlags = -1L;

    public ChannelRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; every variable id is answered with true.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public ChannelRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[6]
                , (View) bindings[3]
                , (ImageView) bindings[5]
                , (ImageView) bindings[10]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (View) bindings[1]
                , (View) bindings[2]
        );
        // Clears the tag that mapBindings read from the root view. setRootTag then records this
        // binding on root so it can later be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
}
