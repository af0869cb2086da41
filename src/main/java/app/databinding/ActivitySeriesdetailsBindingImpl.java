/*
 * Concrete binding for the series details layout. It walks the inflated tree once, stores each
 * view found in the parent's fields, and tags the root so the binding can be found again from the
 * view. The layout declares no variables or expressions, so the rebind cycle only sets and clears
 * a single dirty bit: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvobex.easy.player.R;

public class ActivitySeriesdetailsBindingImpl extends ActivitySeriesdetailsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids run from 1 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.includeHeaderLayout, 1);
        sViewsWithIds.put(R.id.backdropImage, 2);
        sViewsWithIds.put(R.id.backdropImageShadow, 3);
        sViewsWithIds.put(R.id.vertiGuideline, 4);
        sViewsWithIds.put(R.id.txtTitleShowDetails, 5);
        sViewsWithIds.put(R.id.groupDetails, 6);
        sViewsWithIds.put(R.id.ratingLayout, 7);
        sViewsWithIds.put(R.id.ratingBarSeries, 8);
        sViewsWithIds.put(R.id.txtRating, 9);
        sViewsWithIds.put(R.id.txtReleasedYear, 10);
        sViewsWithIds.put(R.id.txtTypeShowDetails, 11);
        sViewsWithIds.put(R.id.txtSeasons, 12);
        sViewsWithIds.put(R.id.txtDescShowDetails, 13);
        sViewsWithIds.put(R.id.vgvSeasons, 14);
        sViewsWithIds.put(R.id.vgvEpisodes, 15);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivitySeriesdetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The array size of 16 is the root plus the 15 mapped ids. mapBindings fills each slot by
        // matching view ids against sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivitySeriesdetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each index must match sViewsWithIds. For example, bindings[2] is the backdrop ImageView
        // because backdropImage was put at 2. A wrong index hands a field the wrong view or throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            // the included header is a plain view binding, bound only when present
            , bindings[1] != null ? IncludeHeaderBinding.bind((android.view.View) bindings[1]) : null
            , (com.alletec.player.customviews.SvgRatingBar) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.leanback.widget.VerticalGridView) bindings[15]
            , (androidx.leanback.widget.VerticalGridView) bindings[14]
            );
        // Slot 0 holds the root ConstraintLayout, which the parent class has no field for.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's view tag, which was needed only while the tree was being mapped.
        this.rootLayout.setTag(null);
        // Stores this binding on the root, so a later lookup from the view returns this same
        // binding instead of a new one.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single bit and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that writes them, so a concurrent invalidateAll
            // or executeBindings is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables. Nothing is stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change is ever
        // reported.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
