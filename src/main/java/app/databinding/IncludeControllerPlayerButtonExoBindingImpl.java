/*
 * Concrete binding for the controller button layout, with no variables or observed fields.
 * mapBindings fills a ten-slot array with the root in slot 0 and nine registered ids in slots 1 to
 * 9. The constructor casts those slots into the parent's typed fields. Pending work is tracked by
 * one dirty bit that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvobex.easy.player.R;

public class IncludeControllerPlayerButtonExoBindingImpl extends IncludeControllerPlayerButtonExoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids come in groups of three consecutive slots. For example, btn_aspect_exo, its icon and
        // txtAspectExo take slots 7, 8 and 9.
        sViewsWithIds.put(R.id.btn_switchtoplayer_exo, 1);
        sViewsWithIds.put(R.id.btn_switchtoplayer_exo_icon, 2);
        sViewsWithIds.put(R.id.txtSwitchPlayerExoExo, 3);
        sViewsWithIds.put(R.id.btn_subtitle_track_exo, 4);
        sViewsWithIds.put(R.id.btn_subtitle_track_exo_icon, 5);
        sViewsWithIds.put(R.id.txtSubtitleTrackExo, 6);
        sViewsWithIds.put(R.id.btn_aspect_exo, 7);
        sViewsWithIds.put(R.id.btn_aspect_exo_icon, 8);
        sViewsWithIds.put(R.id.txtAspectExo, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public IncludeControllerPlayerButtonExoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 is the root plus the nine ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, sViewsWithIds));
    }
    public IncludeControllerPlayerButtonExoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not numeric order: 7 and 8 come first,
        // then 4 and 5, then 1 and 2, and the three TextViews last as 9, 6 and 3.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's inflation tag before setRootTag stores this binding on it.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set and is narrowed to one bit here. Any nonzero
                // value makes hasPendingBindings report true.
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
        // No value is kept, so every id is accepted and its value dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated from expressions; a pass only clears the pending flag.
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
