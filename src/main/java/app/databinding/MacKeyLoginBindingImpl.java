/*
 * Concrete data binding for the fragment_mac_key_login layout. The static table assigns each child
 * id a slot, mapBindings fills a ten-entry array whose slot 0 is the root ConstraintLayout, and
 * the three-argument constructor casts the slots into the MacKeyLoginBinding fields. Nothing is
 * bound from variables: dirtyFlags is set by invalidateAll and cleared by executeBindings, and
 * hasPendingBindings reads it under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.easy.player.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MacKeyLoginBindingImpl extends MacKeyLoginBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.viewDivider, 1);
        sViewsWithIds.put(R.id.txtSteps, 2);
        sViewsWithIds.put(R.id.txtDeviceIdTitle, 3);
        sViewsWithIds.put(R.id.txtDeviceId, 4);
        sViewsWithIds.put(R.id.txtDeviceKeyTitle, 5);
        sViewsWithIds.put(R.id.txtDeviceKey, 6);
        sViewsWithIds.put(R.id.btnMacKeyRetry, 7);
        sViewsWithIds.put(R.id.btnMacKeySkip, 8);
        sViewsWithIds.put(R.id.txtLegalMsg, 9);
    }

    public MacKeyLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Ten entries cover slot 0 for the root plus the nine ids in the table, which use slots 1
        // through 9.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    public MacKeyLoginBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots are passed in the superclass's parameter order, for example slot 7
        // (btnMacKeyRetry) first and slot 1 (viewDivider) last, so the table and this call must
        // change together.
        super(bindingComponent, view, 0, (TextView) objArr[7], (TextView) objArr[8], (TextView) objArr[4], (TextView) objArr[3], (TextView) objArr[6], (TextView) objArr[5], (TextView) objArr[9], (TextView) objArr[2], (View) objArr[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        // The root's tag is cleared, and setRootTag then stores this binding on the root view.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
}
