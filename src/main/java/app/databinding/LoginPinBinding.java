/*
 * Binds a layout's views to the fields declared by UserIdPinRegisterBinding. The first constructor
 * has mapBindings fill a 12-slot array, with slots 1 to 11 coming from the ids in sViewsWithIds.
 * The second constructor casts those slots in the superclass's parameter order, keeps slot 0 as
 * mboundView0 and schedules a rebind. The dirty flag only goes from set to zero: invalidateAll
 * writes 1, executeBindings writes 0, and no variables or fields are tracked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvobex.easy.player.R;

public class LoginPinBinding extends UserIdPinRegisterBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each id to a slot from 1 to 11; slot 0 has no id entry and is the one kept as
        // mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitleLoginIdPin, 1);
        sViewsWithIds.put(R.id.txtLoginId, 2);
        sViewsWithIds.put(R.id.edtLoginId, 3);
        sViewsWithIds.put(R.id.txtLoginPwd, 4);
        sViewsWithIds.put(R.id.edtLoginPwd, 5);
        sViewsWithIds.put(R.id.txtLoginConfirmPwd, 6);
        sViewsWithIds.put(R.id.edtLoginConfirmPwd, 7);
        sViewsWithIds.put(R.id.txtIdPinLogin, 8);
        sViewsWithIds.put(R.id.txtIdPinRegister, 9);
        sViewsWithIds.put(R.id.txtIdPinSkip, 10);
        sViewsWithIds.put(R.id.txtLegalMsg, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LoginPinBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover indices 0 to 11, the highest slot here being 11 for txtLegalMsg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public LoginPinBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order: the first
        // argument is slot 7, edtLoginConfirmPwd, and the last is slot 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag of the slot-0 view before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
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
            // Stores nothing and reports every variable as set.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass; no view values are changed here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
