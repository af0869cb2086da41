/*
 * Binds the views that SkipDialogBinding declares for its dialog. A static table gives each view
 * id a slot, the constructor has the library fill a seven-slot array from the root view and hands
 * those slots to the superclass, and the root ConstraintLayout in slot 0 is kept as rootLayout. A
 * single dirty flag, read and written under the object's lock, records whether a rebind is
 * pending. invalidateAll sets the flag and executeBindings clears it, and there are no bound
 * variables to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.easy.player.R;

public class MessageDialogBinding extends SkipDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are indices into the bindings array, and slot 0 is left for the root, so
        // the six views take slots 1 to 6 and the array size passed below is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogMainBg, 1);
        sViewsWithIds.put(R.id.dialogTitleBg, 2);
        sViewsWithIds.put(R.id.txtDialogTitle, 3);
        sViewsWithIds.put(R.id.txtDialogMsg, 4);
        sViewsWithIds.put(R.id.txtDialogBtn1, 5);
        sViewsWithIds.put(R.id.txtDialogBtn2, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MessageDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MessageDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: txtDialogBtn1 is
        // registered as slot 5 and goes third as bindings[5], while txtDialogTitle, slot 3, goes
        // last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag ties the root view to this binding, and
        // invalidateAll then marks the binding for its first rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, so any nonzero value means a rebind is pending.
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
            // Clearing the flag ends the pending state that hasPendingBindings reports, and no
            // view is changed here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
