/*
 * Data binding that sorts a ConstraintLayout root's tagged views into numbered slots and hands
 * them to the RegistrationBinding constructor, with no variables of its own. Construction runs
 * mapBindings over five slots, passes slots 1 to 4 to the superclass, and then marks the binding
 * dirty. executeBindings only clears that mark. mDirtyFlags, read and written under
 * synchronized(this), is the only state the overridden methods share.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvobex.easy.player.R;

public class EpgFragmentBinding extends RegistrationBinding {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // Maps view IDs to slots 1 to 4; slot 0 is not in this map and is read below as the root
        // ConstraintLayout, and slot 4 being the highest is why mapBindings is asked for 5.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.includeHeaderLayout, 1);
        viewsWithIds.put(R.id.epgLeftView, 2);
        viewsWithIds.put(R.id.epgRightView, 3);
        viewsWithIds.put(R.id.browseFrameLayout, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EpgFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public EpgFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the included header is absent, slot 1 is null and the superclass gets null instead of
        // a failed IncludeHeaderBinding.bind.
        super(bindingComponent, root, 0
            , (androidx.leanback.widget.BrowseFrameLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (bindings[1] != null) ? IncludeHeaderBinding.bind((android.view.View) bindings[1]) : null
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so later lookups of the root can find it.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty flag this binding uses; requestRebind then schedules
                // executeBindings.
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
        // Accepts any variable ID and stores nothing, so every call returns true.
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
    /**
     * Starts with every bit set and is narrowed to 0x1 by the constructor's invalidateAll; zero
     * means no pending bindings.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
