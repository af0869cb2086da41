/*
 * Binds the views of the subscription-plans layout that PurchaseBinding declares: three plan
 * blocks, each with a container, a background, a title, a price, five text lines and a get-started
 * text, plus a restore text and an included header. A static table gives 33 view ids slots 1 to
 * 33. The constructor has the library fill a 34-slot array from the root and passes each slot to
 * the superclass in that class's parameter order. The root ConstraintLayout from slot 0 is kept as
 * rootLayout. One dirty flag, guarded by the object's lock, records a pending rebind, and no
 * variables are bound.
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

public class SubscriptionPlansBinding extends PurchaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the root of an included layout rather than a plain view, and the
        // constructor wraps it in its own binding.
        sViewsWithIds.put(R.id.includeHeaderLayout, 1);
        sViewsWithIds.put(R.id.bgView, 2);
        // Each plan block takes ten consecutive slots, from its container to its get-started text:
        // 3 to 12, 13 to 22 and 23 to 32.
        sViewsWithIds.put(R.id.llSixMonth, 3);
        sViewsWithIds.put(R.id.bgSixMonth, 4);
        sViewsWithIds.put(R.id.txtSixMonth, 5);
        sViewsWithIds.put(R.id.txtSixMonthPrice, 6);
        sViewsWithIds.put(R.id.txtSixMonth1, 7);
        sViewsWithIds.put(R.id.txtSixMonth2, 8);
        sViewsWithIds.put(R.id.txtSixMonth3, 9);
        sViewsWithIds.put(R.id.txtSixMonth4, 10);
        sViewsWithIds.put(R.id.txtSixMonth5, 11);
        sViewsWithIds.put(R.id.txtGetStartedSixMonthly, 12);
        sViewsWithIds.put(R.id.llYearly, 13);
        sViewsWithIds.put(R.id.bgYearly, 14);
        sViewsWithIds.put(R.id.txtYearly, 15);
        sViewsWithIds.put(R.id.txtYearlyPrice, 16);
        sViewsWithIds.put(R.id.txtYearly1, 17);
        sViewsWithIds.put(R.id.txtYearly2, 18);
        sViewsWithIds.put(R.id.txtYearly3, 19);
        sViewsWithIds.put(R.id.txtYearly4, 20);
        sViewsWithIds.put(R.id.txtYearly5, 21);
        sViewsWithIds.put(R.id.txtGetStartedYearly, 22);
        sViewsWithIds.put(R.id.llLifeTime, 23);
        sViewsWithIds.put(R.id.bgLifeTime, 24);
        sViewsWithIds.put(R.id.txtLifeTime, 25);
        sViewsWithIds.put(R.id.txtLifeTimePrice, 26);
        sViewsWithIds.put(R.id.txtLifeTime1, 27);
        sViewsWithIds.put(R.id.txtLifeTime2, 28);
        sViewsWithIds.put(R.id.txtLifeTime3, 29);
        sViewsWithIds.put(R.id.txtLifeTime4, 30);
        sViewsWithIds.put(R.id.txtLifeTime5, 31);
        sViewsWithIds.put(R.id.txtGetStartedLifeTime, 32);
        // Slot 33 is the highest, so with slot 0 for the root the array below needs 34 entries.
        sViewsWithIds.put(R.id.txtRestorePurchase, 33);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public SubscriptionPlansBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public SubscriptionPlansBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, which is not slot order. The first is
        // bindings[24] (bgLifeTime) and the seventh is bindings[3] (llSixMonth), so any change to
        // the table means rechecking each index here. The fifth argument is null when slot 1 is
        // empty, and otherwise it is IncludeHeaderLogoBinding.bind of that view.
        super(bindingComponent, root, 0
            , (View) bindings[24]
            , (View) bindings[4]
            , (View) bindings[2]
            , (View) bindings[14]
            , bindings[1] != null ? app.databinding.IncludeHeaderLogoBinding.bind((View) bindings[1]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // Slot 0 is the root. Its tag is cleared and setRootTag links it to this binding before
        // invalidateAll queues the first rebind.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending, and the field starts with all bits
                // set, so the binding already reports one before this method first runs.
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
            // Only resets the flag, and no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
