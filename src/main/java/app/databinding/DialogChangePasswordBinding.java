/*
 * Binds the change-password dialog layout to the view fields declared in
 * DialogParentalControlPasswordBinding, which it extends. mapBindings collects the root and six
 * id-tagged views into an array, and the constructor hands them to the superclass by index. The
 * layout has no variables or observed fields, so the dirty-flag methods only track whether a
 * rebind was requested: invalidateAll sets the flag and schedules a rebind, executeBindings clears
 * it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.easy.player.R;

public class DialogChangePasswordBinding extends DialogParentalControlPasswordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the largest
        // slot, 6, gives the array size of 7 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogMainBg, 1);
        sViewsWithIds.put(R.id.txtChangePwdTitle, 2);
        sViewsWithIds.put(R.id.txtPCPwd, 3);
        sViewsWithIds.put(R.id.edtPCPwd, 4);
        sViewsWithIds.put(R.id.btnPCPwdCancel, 5);
        sViewsWithIds.put(R.id.btnPCPwdSubmit, 6);
    }

    public DialogChangePasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot by the table above; for example, bindings[4] is edtPCPwd as a
        // TextInputEditText. The order must follow the superclass constructor's parameters, and
        // the leading 0 declares no observed fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        // Clears the marker tag that the mapping step relied on, now that the views are collected.
        this.root.setTag(null);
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
