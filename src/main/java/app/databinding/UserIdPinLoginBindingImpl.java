/*
 * Concrete login binding that collects the layout's views into a slot array, assigns them to the
 * parent's fields and adds its own rootLayout field. The first constructor has mapBindings fill
 * ten slots using sViewsWithIds; the second casts them, clears the root's tag and records this
 * binding on the root. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under a lock on this object. With no variables, a rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.easy.player.R;

public class UserIdPinLoginBindingImpl extends FragmentUserIdPinLoginBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // Maps each view id to its slot in the bindings array.
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is not mapped by id; it holds the root view.
    sViewsWithIds.put(R.id.txtTitleLoginIdPin, 1);
    sViewsWithIds.put(R.id.txtLoginId, 2);
    sViewsWithIds.put(R.id.edtLoginId, 3);
    sViewsWithIds.put(R.id.txtLoginPwd, 4);
    sViewsWithIds.put(R.id.edtLoginPwd, 5);
    sViewsWithIds.put(R.id.txtIdPinLogin, 6);
    sViewsWithIds.put(R.id.txtIdPinRegister, 7);
    sViewsWithIds.put(R.id.txtIdPinSkip, 8);
    sViewsWithIds.put(R.id.txtLegalMsg, 9);
  }

  /**
   * Declared here because the parent class has no root field; it is filled from slot 0 after super
   * returns.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public UserIdPinLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root at 0 and the nine mapped ids at 1 through 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public UserIdPinLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, so slots are taken out of order; for example,
    // edtLoginId comes from slot 3 before txtLoginId from slot 2.
    super(bindingComponent, root, 0
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    // Assigned after super because Java allows no field assignment before the superclass
    // constructor runs; the parent never sees this view.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and schedules the first executeBindings.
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
