/*
 * Binds the login-options layout to the image and text fields declared in
 * FragmentLoginWithoutCodeBinding, which it extends, and adds its own rootLayout field for the
 * root ConstraintLayout. mapBindings fills a 12-slot array from the root and the eleven ids listed
 * in sViewsWithIds, and the constructor casts each slot to the superclass's parameter type. There
 * are no variables or observable fields, so binding only moves a dirty flag: invalidateAll sets it
 * and schedules a rebind, executeBindings clears it without touching any view, and
 * hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.easy.player.R;

public class FragmentLoginBinding extends FragmentLoginWithoutCodeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers are array indexes. The ids map to slots 1 through 11, and slot 0 is
        // reserved for the root, which is why the array size is 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtLoginM3u8, 1);
        sViewsWithIds.put(R.id.imgLoginM3u8, 2);
        sViewsWithIds.put(R.id.txtLoginXstream, 3);
        sViewsWithIds.put(R.id.imgLoginXstream, 4);
        sViewsWithIds.put(R.id.txtLoginWithQRCode, 5);
        sViewsWithIds.put(R.id.imgLoginWithQRCode, 6);
        sViewsWithIds.put(R.id.txtLoginWithCode, 7);
        sViewsWithIds.put(R.id.imgLoginWithCode, 8);
        sViewsWithIds.put(R.id.txtLoginWithMacKey, 9);
        sViewsWithIds.put(R.id.imgLoginWithMacKey, 10);
        sViewsWithIds.put(R.id.txtLegalMsg, 11);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of casts must match the superclass constructor, not slot order. For example,
        // the first argument is bindings[2], the imgLoginM3u8 view, cast to an ImageView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag on the root once mapping is done; setRootTag then records this
        // binding on the root view.
        this.rootLayout.setTag(null);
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
