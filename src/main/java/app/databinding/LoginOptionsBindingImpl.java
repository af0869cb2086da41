/*
 * Concrete data binding that maps 38 view slots of an inflated login-options layout onto the
 * constructor parameters of ActivityLoginOptionsBinding. The two-argument constructor has
 * mapBindings walk the view tree into an Object array indexed by the slot numbers in
 * sViewsWithIds, with slot 0 holding the root. The three-argument constructor casts each slot to
 * the type its superclass parameter needs. No variables or observed fields are stored, so the
 * binding cycle only moves mDirtyFlags: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.easy.player.R;

public class LoginOptionsBindingImpl extends ActivityLoginOptionsBinding {

    /**
     * sIncludes registers no included layouts, so the header include is found through its id in
     * sViewsWithIds and bound by hand in the constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 to 37 are used here and 0
        // is left for the root, which is why mapBindings is asked for 38 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeHeaderLayout, 1);
        sViewsWithIds.put(R.id.clLoginOption, 2);
        sViewsWithIds.put(R.id.group1, 3);
        sViewsWithIds.put(R.id.viewVertical1, 4);
        sViewsWithIds.put(R.id.txtTitlePlaylist, 5);
        sViewsWithIds.put(R.id.viewHorizontal1, 6);
        sViewsWithIds.put(R.id.layoutM3u, 7);
        sViewsWithIds.put(R.id.imgM3u, 8);
        sViewsWithIds.put(R.id.btnM3u, 9);
        sViewsWithIds.put(R.id.layoutXstream, 10);
        sViewsWithIds.put(R.id.imgXstream, 11);
        sViewsWithIds.put(R.id.btnXstream, 12);
        sViewsWithIds.put(R.id.group2, 13);
        sViewsWithIds.put(R.id.viewVertical2, 14);
        sViewsWithIds.put(R.id.txtTitleLoginOption, 15);
        sViewsWithIds.put(R.id.viewHorizontal2, 16);
        sViewsWithIds.put(R.id.clOptions2, 17);
        sViewsWithIds.put(R.id.layoutUserIdPin, 18);
        sViewsWithIds.put(R.id.imgUserIdPin, 19);
        sViewsWithIds.put(R.id.btnUserIdPin, 20);
        sViewsWithIds.put(R.id.layoutLoginWithCode, 21);
        sViewsWithIds.put(R.id.imgLoginWithCode, 22);
        sViewsWithIds.put(R.id.btnLoginWithCode, 23);
        sViewsWithIds.put(R.id.layoutScanQR, 24);
        sViewsWithIds.put(R.id.imgScanQR, 25);
        sViewsWithIds.put(R.id.btnScanQR, 26);
        sViewsWithIds.put(R.id.group3, 27);
        sViewsWithIds.put(R.id.viewVertical3, 28);
        sViewsWithIds.put(R.id.txtTitleDeviceActivation, 29);
        sViewsWithIds.put(R.id.viewHorizontal3, 30);
        sViewsWithIds.put(R.id.clOptions3, 31);
        sViewsWithIds.put(R.id.layoutActivateDevice, 32);
        sViewsWithIds.put(R.id.imgActivateDevice, 33);
        sViewsWithIds.put(R.id.btnActivateDevice, 34);
        sViewsWithIds.put(R.id.layoutMacAndKey, 35);
        sViewsWithIds.put(R.id.imgMacAndKey, 36);
        sViewsWithIds.put(R.id.btnMacAndKey, 37);
    }
    /**
     * The root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LoginOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object array of 38 entries and places each view whose id appears in
        // sViewsWithIds at its mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    public LoginOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, and the 0 means no
        // observable local fields. For example, the first argument is slot 34, the view with id
        // btnActivateDevice. Slot 1 is wrapped with IncludeHeaderLogoBinding.bind, which throws if
        // a header child is missing, and is passed as null when slot 1 is empty.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , bindings[1] != null ? IncludeHeaderLogoBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[28]
            );
        // The root's tag is cleared here, and then setRootTag stores this binding on the root view
        // so it can be retrieved from the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first pass by marking the binding dirty and requesting a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set here, and any nonzero value counts as a pending pass.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock its writers use, so a value set on another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and value without storing them, so setting a variable never marks
        // the binding dirty.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the runtime that no observed field change needs a rebind, and none
        // are registered because the local field count is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written, so the pass only clears the flag and hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
