/*
 * Binds the QR-code login layout through a slot table that gives ten view ids the slots 1 to 10.
 * The two-argument constructor has mapBindings fill an 11-slot array from the inflated tree. The
 * three-argument constructor casts each slot and hands it to the FragmentQrCodeLoginBinding
 * constructor. The constructor's invalidateAll sets one flag bit and requests a rebind, and
 * executeBindings clears it with nothing to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class QrLoginBinding extends FragmentQrCodeLoginBinding  {
    
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slots run from 1 to 10 and slot 0 is left for the root, so the 11 passed to mapBindings
        // is this count plus the root slot.
        viewsWithIds.put(com.dorvobex.easy.player.R.id.viewDivider, 1);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.txtScanQr, 2);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.txtScanQrMsg, 3);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.imgQrCodeFrame, 4);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.imgQrCode, 5);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.txtQRCode, 6);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.txtSteps, 7);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.btnQrCodeRetry, 8);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.btnLoginSkip, 9);
        viewsWithIds.put(com.dorvobex.easy.player.R.id.txtLegalMsg, 10);
    }

    public QrLoginBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    public QrLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: btnLoginSkip (9)
        // comes first, and viewDivider (1), the only plain View, comes last. The 0 means no
        // observed fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            );
        // Slot 0 is the root. Its plain tag is cleared next and the binding is recorded on root.
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial mDirtyFlags with 0x1, so hasPendingBindings returns true
        // until executeBindings runs.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
