/*
 * Binds the home live-channel item layout to the fields of IncludeHomeLivetvDescriptionBinding,
 * which it extends, and adds a containerLayout field for the LinearLayout in slot 1. mapBindings
 * walks the root into a 14-slot array using sViewsWithIds, and the constructor casts each slot,
 * wrapping slot 2 in a nested ShimmerHomeDescriptionBinding. The layout declares no variables or
 * observable fields, so the dirty flag only records that a rebind was asked for: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.easy.player.R;

public class ItemHomeLiveBinding extends IncludeHomeLivetvDescriptionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 2 to 13. Slots 0 and 1, the root and containerLayout, have no id
        // entry here, which still gives an array size of 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmerLayout, 2);
        sViewsWithIds.put(R.id.imgChannel, 3);
        sViewsWithIds.put(R.id.txtChannelNo, 4);
        sViewsWithIds.put(R.id.txtChannelName, 5);
        sViewsWithIds.put(R.id.groupChannelDesc, 6);
        sViewsWithIds.put(R.id.txtNoDataForHomeLiveDesc, 7);
        sViewsWithIds.put(R.id.btnNow, 8);
        sViewsWithIds.put(R.id.txtNowTitle, 9);
        sViewsWithIds.put(R.id.txtNowDesc, 10);
        sViewsWithIds.put(R.id.btnNext, 11);
        sViewsWithIds.put(R.id.txtNextTitle, 12);
        sViewsWithIds.put(R.id.txtNextDesc, 13);
    }
    @NonNull
    public final LinearLayout containerLayout;

    public ItemHomeLiveBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ItemHomeLiveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass constructor's parameter order, not slot order. For example,
        // slot 11 (btnNext) comes first and the root in slot 0 comes third.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , bindings[2] != null ? ShimmerHomeDescriptionBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // rootLayout is inherited. Its marker tag and containerLayout's tag are cleared once
        // mapping is done.
        this.rootLayout.setTag(null);
        // containerLayout is assigned only after super() returns, so it is unset while the
        // superclass constructor runs.
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
