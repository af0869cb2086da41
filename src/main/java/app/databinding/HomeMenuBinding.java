/*
 * Maps a 28-view layout onto the fields of ActivityFetchDataBinding. A static table gives 27 view
 * ids the slots 1 to 27, and mapBindings fills an array with the root at slot 0. The array
 * constructor casts each slot into the superclass constructor and keeps the root as rootView. No
 * variables or observable fields are bound, so the dirty flag only records a requested rebind:
 * invalidateAll sets it at the end of construction and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.easy.player.R;

public class HomeMenuBinding extends ActivityFetchDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until executeBindings
     * first clears the flag.
     */
    public long mDirtyFlags = -1L;
    /**
     * bindings[0] is not among the superclass arguments, so this field is the binding's own typed
     * handle on the root.
     */
    @NonNull
    public final ConstraintLayout rootView;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is an included header layout; it is bound on its own through IncludeHeaderBinding,
        // not cast like the other views.
        sViewsWithIds.put(R.id.includeHeaderLayout, 1);
        // Each number is the slot in the array from mapBindings. For example, R.id.btnEpg is slot
        // 14, which the array constructor casts to TextView.
        sViewsWithIds.put(R.id.bgView, 2);
        sViewsWithIds.put(R.id.txtFetchData, 3);
        sViewsWithIds.put(R.id.progressLiveTv, 4);
        sViewsWithIds.put(R.id.layoutProgressLiveTv, 5);
        sViewsWithIds.put(R.id.bgLiveTv, 6);
        sViewsWithIds.put(R.id.imgLiveTv, 7);
        sViewsWithIds.put(R.id.btnLiveTv, 8);
        sViewsWithIds.put(R.id.imgLiveTvDone, 9);
        sViewsWithIds.put(R.id.progressEpg, 10);
        sViewsWithIds.put(R.id.layoutProgressEpg, 11);
        sViewsWithIds.put(R.id.bgEpg, 12);
        sViewsWithIds.put(R.id.imgEpg, 13);
        sViewsWithIds.put(R.id.btnEpg, 14);
        sViewsWithIds.put(R.id.imgEpgDone, 15);
        sViewsWithIds.put(R.id.progressMovie, 16);
        sViewsWithIds.put(R.id.layoutProgressMovie, 17);
        sViewsWithIds.put(R.id.bgMovie, 18);
        sViewsWithIds.put(R.id.imgMovie, 19);
        sViewsWithIds.put(R.id.btnMovie, 20);
        sViewsWithIds.put(R.id.imgMovieDone, 21);
        sViewsWithIds.put(R.id.progressSeries, 22);
        sViewsWithIds.put(R.id.layoutProgressSeries, 23);
        sViewsWithIds.put(R.id.bgSeries, 24);
        sViewsWithIds.put(R.id.imgSeries, 25);
        sViewsWithIds.put(R.id.btnSeries, 26);
        sViewsWithIds.put(R.id.imgSeriesDone, 27);
    }

    public HomeMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 covers slots 0 to 27: the root plus the 27 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; every variable id is answered with true.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The local field count passed to the superclass is 0, so no observed field exists
                // here and none triggers a rebind.
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public HomeMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first is slot 12
        // and the last is slot 3. Adding a view means changing both the table and this list. Slot
        // 1 may be null, in which case null is passed instead of a header binding.
        super(bindingComponent, root, 0
                , (ImageView) bindings[12]
                , (ImageView) bindings[6]
                , (ImageView) bindings[18]
                , (ImageView) bindings[24]
                , (View) bindings[2]
                , (TextView) bindings[14]
                , (TextView) bindings[8]
                , (TextView) bindings[20]
                , (TextView) bindings[26]
                , (ImageView) bindings[13]
                , (ImageView) bindings[15]
                , (ImageView) bindings[7]
                , (ImageView) bindings[9]
                , (ImageView) bindings[19]
                , (ImageView) bindings[21]
                , (ImageView) bindings[25]
                , (ImageView) bindings[27]
                , bindings[1] != null ? IncludeHeaderBinding.bind((View) bindings[1]) : null
                , (FrameLayout) bindings[11]
                , (FrameLayout) bindings[5]
                , (FrameLayout) bindings[17]
                , (FrameLayout) bindings[23]
                , (View) bindings[10]
                , (View) bindings[4]
                , (View) bindings[16]
                , (View) bindings[22]
                , (TextView) bindings[3]
        );
        this.rootView = ((ConstraintLayout) bindings[0]);
        // Clears the tag that mapBindings read from the root. setRootTag then records this binding
        // on the view so it can be found from it.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
