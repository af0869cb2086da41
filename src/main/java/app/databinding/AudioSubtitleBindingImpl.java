/*
 * Wraps an inflated dialog layout whose root is a ConstraintLayout and hands five child views to
 * the DialogPlayerSettingBinding superclass through the data binding library's slot array. The
 * static table gives each child id a slot, mapBindings fills a six-entry array from it, and the
 * three-argument constructor casts the slots into place. No variables or expressions are bound.
 * The dirty flag is set by invalidateAll and cleared by executeBindings, so hasPendingBindings
 * only reports whether a rebind is waiting.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.dorvobex.easy.player.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AudioSubtitleBindingImpl extends DialogPlayerSettingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root view, so child ids start at slot 1, and the highest slot, 5,
        // is why mapBindings is asked for 6 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogMainBg, 1);
        sViewsWithIds.put(R.id.txtAudioTitle, 2);
        sViewsWithIds.put(R.id.vgvAudio, 3);
        sViewsWithIds.put(R.id.txtSubtitleTitle, 4);
        sViewsWithIds.put(R.id.vgvSubtitleTitle, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public AudioSubtitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AudioSubtitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order the superclass constructor takes them, not in slot
        // order, so slot 4 goes before slot 3 and the table and this call must change together.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (VerticalGridView) bindings[3]
            , (VerticalGridView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
