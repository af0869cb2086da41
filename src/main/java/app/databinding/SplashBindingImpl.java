/*
 * Concrete binding for activity_splash. mapBindings fills a 16-slot array, with the root at 0 and
 * fifteen views with ids at 1 through 15, following the sViewsWithIds table. The constructor
 * passes slots 1 to 15 to the parent in its parameter order and keeps the root here. The layout
 * has no variables or observed fields, so the binding's only state is the one-bit mDirtyFlags, set
 * by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.easy.player.R;

public class SplashBindingImpl extends SplashBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts in this screen.
        sIncludes = null;
        // Each entry gives a view's slot in the mapped array; for example, btnExit lands at 14,
        // which the constructor passes first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgRootSplash, 1);
        sViewsWithIds.put(R.id.imgSplashAppIcon, 2);
        sViewsWithIds.put(R.id.videoView, 3);
        sViewsWithIds.put(R.id.splashLoader, 4);
        sViewsWithIds.put(R.id.txtVpnConnectMsg, 5);
        sViewsWithIds.put(R.id.grpIAgree, 6);
        sViewsWithIds.put(R.id.imgAppIconPrivacy, 7);
        sViewsWithIds.put(R.id.txtHeaderLayoutTitle, 8);
        sViewsWithIds.put(R.id.shieldLoader, 9);
        sViewsWithIds.put(R.id.flCheckBox, 10);
        sViewsWithIds.put(R.id.checkBoxIAgree, 11);
        sViewsWithIds.put(R.id.txtIAgreeMsg, 12);
        sViewsWithIds.put(R.id.btnIAgree, 13);
        sViewsWithIds.put(R.id.btnExit, 14);
        sViewsWithIds.put(R.id.txtLegalMsg, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus fifteen mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public SplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Each cast must match the view type at its slot, for example slot 3
        // must be a FullScreenVideoView, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (com.alletec.player.views.FullScreenVideoView) bindings[3]
            );
        // The root lives in this class because the parent constructor takes only the child views.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout's tag on the root so setRootTag can record this binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind once all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag; assignment resets the mask to fully dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the local mask matters, since there are no nested bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing in the layout depends on a variable, so execution only clears the mask.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag end
    */
}
