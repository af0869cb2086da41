/*
 * Concrete data binding that maps the header include, a fragment container and a legal message
 * text into slots 1 to 3 of a four-slot array, then passes them to the ActivityLoginBinding
 * constructor. It has no variables, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dorvobex.easy.player.R;

public class LoginLegalBindingImpl extends ActivityLoginBinding {

    @Nullable
    
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The values are slot indexes for mapBindings and must stay below the count of 4 passed in
        // the constructor.
        viewsWithIds.put(R.id.includeHeaderLayout, 1);
        viewsWithIds.put(R.id.fragmentLoginFrame, 2);
        viewsWithIds.put(R.id.txtLegalMsg, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public LoginLegalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public LoginLegalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (the fragment container), slot 1 (the included header) and slot 3 (the message
        // text) are passed in the order the superclass constructor takes them.
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[2]
            , (bindings[1]!=null) ? IncludeHeaderLogoBinding.bind((View) bindings[1]) : null
            , (TextView) bindings[3]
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
        // Posts a rebind; executeBindings then resets mDirtyFlags to 0, after which
        // hasPendingBindings returns false.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
