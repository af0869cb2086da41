/*
 * Concrete binding for the home movie row, carrying no variables. mapBindings fills an eight-slot
 * array from the root and seven registered ids. Slot 0 is the root itself and feeds the parent's
 * rootLayout field, so no separate root field is kept here. A single dirty bit, set by
 * invalidateAll and cleared by executeBindings, is the only binding state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvobex.easy.player.R;

public class RowHomeMovieBindingImpl extends RowHomeMovieBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 7 index the mapBindings array, and the constructor's casts read these exact
        // numbers.
        sViewsWithIds.put(R.id.viewLeftMovie, 1);
        sViewsWithIds.put(R.id.viewRightMovie, 2);
        sViewsWithIds.put(R.id.movieCardBorder, 3);
        sViewsWithIds.put(R.id.layoutRoundCorner, 4);
        sViewsWithIds.put(R.id.frameLayoutHomeMovie, 5);
        sViewsWithIds.put(R.id.imgIcon, 6);
        sViewsWithIds.put(R.id.imgFavoriteHomeMovie, 7);
    }

    public RowHomeMovieBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 covers slot 0 for the root plus the seven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
    }
    public RowHomeMovieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.alletec.player.customviews.SkyRoundCornerLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        // rootLayout is bindings[0], the root, so this clears the root's tag before setRootTag
        // claims it for this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit replaces the all-ones initial value and keeps hasPendingBindings true
                // until executeBindings runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and ignored, since this class stores none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass; no view is changed here.
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and a field change never
        // triggers a rebind.
        return false;
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
