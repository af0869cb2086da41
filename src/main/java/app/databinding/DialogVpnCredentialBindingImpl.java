/*
 * Concrete binding for the credential dialog layout. It collects the root and nine identified
 * views in one pass over the tree and passes them to the abstract parent. The layout has no
 * variables or observed fields, so its dirty-flag cycle only records that a rebind was requested
 * and then clears that record.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorvobex.easy.player.R;

public class DialogVpnCredentialBindingImpl extends DialogVpnCredentialBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the ids take slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogMainBg, 1);
        sViewsWithIds.put(R.id.dialogTitleBg, 2);
        sViewsWithIds.put(R.id.txtDialogTitle, 3);
        sViewsWithIds.put(R.id.txtUsername, 4);
        sViewsWithIds.put(R.id.edtUsername, 5);
        sViewsWithIds.put(R.id.txtPassword, 6);
        sViewsWithIds.put(R.id.edtPassword, 7);
        sViewsWithIds.put(R.id.txtDialogBtn1, 8);
        sViewsWithIds.put(R.id.txtDialogBtn2, 9);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogVpnCredentialBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Ten slots: the root at 0 plus the nine ids above. sIncludes is null, so no included
        // layouts are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DialogVpnCredentialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are routed by index into the parent's parameter order; for example, edtPassword
        // sits in slot 7 but is the third argument. localFieldCount is 0 because nothing is
        // observed.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout left on the root, then setRootTag tags the root with this
        // binding, so later lookups on that view find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which here only resets the flags.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // nothing is bound; only the dirty flags are cleared
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough because there are no variables. Example:
                // mDirtyFlags starts at all ones, this sets it to 1, and executeBindings sets it
                // to 0, after which hasPendingBindings returns false.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables exist, so nothing is stored. The method still returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever causes a rebind.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
