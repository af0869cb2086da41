/*
 * Concrete binding for the M3U playlist login form: name, URL and EPG URL inputs with their
 * labels, two buttons, a title and a legal message. The constructor takes a view tree already
 * inflated from the layout. It uses mapBindings to fill an 11-slot array by id, then hands those
 * views to the parent class's constructor. The layout has no variables or observed fields, so
 * rebinding only clears a dirty flag. The flag is read and written under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.easy.player.R;

public class AddPlaylistM3uBinding extends FragmentM3uPlaylistLoginBinding {

    /**
     * Null because this layout includes no other layouts whose bindings would need creating.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, which
        // is found separately.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitleM3u, 1);
        sViewsWithIds.put(R.id.txtPlaylistName, 2);
        sViewsWithIds.put(R.id.edtPlayListName, 3);
        sViewsWithIds.put(R.id.txtPlaylistUrl, 4);
        sViewsWithIds.put(R.id.edtPlaylistUrl, 5);
        sViewsWithIds.put(R.id.txtEpgUrl, 6);
        sViewsWithIds.put(R.id.edtEpgUrl, 7);
        sViewsWithIds.put(R.id.btnAddPlaylistM3u, 8);
        sViewsWithIds.put(R.id.btnAddPlaylistSubmit, 9);
        sViewsWithIds.put(R.id.txtLegalMsg, 10);
    }
    /**
     * Starts with every bit set, so the binding reports pending work until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AddPlaylistM3uBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover the root at 0 plus the ten ids at 1–10; a smaller count would index past
        // the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public AddPlaylistM3uBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields; the slot numbers here must match the ids put into
        // sViewsWithIds, e.g. slot 8 is btnAddPlaylistM3u.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the library used to locate this view, so later code sees no stray tag on
        // the root layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so one pass of executeBindings runs
        // after construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // With no binding expressions, executing only resets the flags to 0, which makes
                // hasPendingBindings return false.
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
            // No variables exist, so nothing is stored and true is returned for any variableId.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled here.
        return false;
    }
}
