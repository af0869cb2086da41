/*
 * Concrete binding for dialog_common. A static table maps six view ids to slots 1 to 6, and
 * mapBindings fills a seven-slot array whose slot 0 is the root; the constructor then hands those
 * views to DialogCommonBinding. There are no variables or expressions here, so executeBindings
 * only clears the dirty flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.easy.player.R;

public class DialogCommonBindingImpl extends DialogCommonBinding {

    @Nullable
    
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    
    public static final SparseIntArray viewsWithIds;
    static {
        // The values are array indexes for mapBindings, so each must stay below the count of 7
        // passed in the constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.dialogMainBg, 1);
        viewsWithIds.put(R.id.dialogTitleBg, 2);
        viewsWithIds.put(R.id.txtDialogTitle, 3);
        viewsWithIds.put(R.id.txtDialogMsg, 4);
        viewsWithIds.put(R.id.txtDialogBtn1, 5);
        viewsWithIds.put(R.id.txtDialogBtn2, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public DialogCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    public DialogCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered here: slot 5 (txtDialogBtn1) becomes button1, slot 6 becomes
        // button2, slot 4 becomes message and slot 3 becomes title.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, after which setRootTag records
        // this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A value of 1 marks a pending rebind. requestRebind schedules executeBindings, which
            // resets the flag to 0.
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
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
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
