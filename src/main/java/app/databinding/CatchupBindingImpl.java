/*
 * Concrete binding for the catch-up details layout: it fills the parent's view fields from a slot
 * array and tracks pending rebinds with a dirty flag. The first constructor has mapBindings walk
 * the view tree and put each view in the slot that sViewsWithIds gives it; the second casts those
 * slots into the parent's fields. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under a lock on this object. No variables or observed fields are bound, so a rebind
 * only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.easy.player.R;

public class CatchupBindingImpl extends ActivityShowdetailsCatchupBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // Maps each view id to its slot in the bindings array.
  static {
    sIncludes = null;
    // Slots 0 and 1 are not listed here; mapBindings fills them with the root and layoutSettings
    // through those views' tags, which is why the constructor clears both tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.includeHeaderLayout, 2);
    sViewsWithIds.put(R.id.includeLayoutSettingVod, 3);
    sViewsWithIds.put(R.id.layoutChannelList, 4);
    sViewsWithIds.put(R.id.bgHeader, 5);
    sViewsWithIds.put(R.id.txtCategoryType, 6);
    sViewsWithIds.put(R.id.btnPrev, 7);
    sViewsWithIds.put(R.id.btnNext, 8);
    sViewsWithIds.put(R.id.edtSearch, 9);
    sViewsWithIds.put(R.id.btnSearchClose, 10);
    // The ids in slots 11 and 13 differ from the fields they fill: the constructor passes them on
    // as txtNoDataChannel and progressLoad.
    sViewsWithIds.put(R.id.txtNoDataforChannelVgv, 11);
    sViewsWithIds.put(R.id.vgvChannelList, 12);
    sViewsWithIds.put(R.id.progressLoadCatchup, 13);
    sViewsWithIds.put(R.id.layoutTop, 14);
    sViewsWithIds.put(R.id.vgvCatchupDate, 15);
    sViewsWithIds.put(R.id.vgvCatchupDesc, 16);
    sViewsWithIds.put(R.id.txtNoDataForCatchUpDesc, 17);
    sViewsWithIds.put(R.id.catchUpProgress, 18);
  }

  public CatchupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the slot count: the root at 0, layoutSettings at 1, and the 17 mapped ids at 2 through
    // 18.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  public CatchupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order; for example, bgHeader comes
    // from slot 5 and btnNext from slot 8. Slots 2 and 3 hold included layouts, which are wrapped
    // by their own binding classes only when found; otherwise null is passed.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[5]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[10]
        , (com.airbnb.lottie.LottieAnimationView) bindings[18]
        , (android.widget.EditText) bindings[9]
        , bindings[2] != null ? IncludeHeaderBinding.bind((android.view.View) bindings[2]) : null
        , bindings[3] != null ? DetailsSettingBinding.bind((android.view.View) bindings[3]) : null
        , (android.view.View) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[14]
        , (android.widget.ProgressBar) bindings[13]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[11]
        , (androidx.leanback.widget.VerticalGridView) bindings[15]
        , (androidx.leanback.widget.VerticalGridView) bindings[16]
        , (androidx.leanback.widget.VerticalGridView) bindings[12]
        );
    // The tags that served during mapping are cleared, then setRootTag records this binding on the
    // root view.
    this.layoutSettings.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a first executeBindings through requestRebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This binding uses a single bit, set here and cleared by executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This stays true until the first executeBindings. Before the constructor's call to
      // invalidateAll, the field still holds its all-ones start value, which is also non-zero.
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
    // No observable fields are tracked, so a change never causes a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With nothing to bind, executing only clears the flag, so hasPendingBindings then reports
      // false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
