/*
 * Binds the playlist row layout to the fields declared in RowPlaylistBinding, its superclass. It
 * maps the root and ten id-tagged views into an 11-slot array and casts each slot to the matching
 * constructor parameter. The row has no variables or observed fields: invalidateAll only sets the
 * dirty flag and schedules a rebind, executeBindings only clears it, and hasPendingBindings
 * reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.easy.player.R;

public class ItemPlaylistRowBinding extends RowPlaylistBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root and the ten ids take slots 1 to 10, so mapBindings is given a
        // size of 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewLeftMargin, 1);
        sViewsWithIds.put(R.id.viewRightMargin, 2);
        sViewsWithIds.put(R.id.viewBgPlaylistRow, 3);
        sViewsWithIds.put(R.id.playlistRowLayout, 4);
        sViewsWithIds.put(R.id.imgLoginMode, 5);
        sViewsWithIds.put(R.id.imgPlaylistIcon, 6);
        sViewsWithIds.put(R.id.txtLoginMode, 7);
        sViewsWithIds.put(R.id.txtPlaylistType, 8);
        sViewsWithIds.put(R.id.txtPlaylistUrl, 9);
        sViewsWithIds.put(R.id.imgDelete, 10);
    }

    public ItemPlaylistRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemPlaylistRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow RowPlaylistBinding's parameter order, not slot order. imgDelete comes from
        // slot 10, imgLoginMode from slot 5, and the root ConstraintLayout from slot 0 becomes
        // rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.alletec.player.customviews.SkyRoundCornerLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Clears the mapping marker tag on the root; setRootTag then records this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules the first rebind. This replaces the all-ones
        // value the field initializer stored after super() returned.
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
