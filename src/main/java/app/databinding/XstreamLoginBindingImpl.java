/*
 * Concrete XstreamPlaylistLoginBinding with no bound variables. A static map assigns twelve view
 * ids to slots 1 to 12, and mapBindings fills a 13-slot array from the view tree it is given. The
 * array constructor casts those slots into the superclass constructor, keeps slot 0 as root and
 * marks the binding dirty. executeBindings only resets the dirty flag, so no values are ever
 * written to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.easy.player.R;

public class XstreamLoginBindingImpl extends XstreamPlaylistLoginBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indices read in the array constructor. For example,
        // btnXstreamSubmit in slot 11 is the first view passed to the superclass.
        sViewsWithIds.put(R.id.txtTitleM3u, 1);
        sViewsWithIds.put(R.id.txtXstremaName, 2);
        sViewsWithIds.put(R.id.edtXstreamPlaylistName, 3);
        sViewsWithIds.put(R.id.txtXstreamUsername, 4);
        sViewsWithIds.put(R.id.edtXstreamUsername, 5);
        sViewsWithIds.put(R.id.txtXstreamPwd, 6);
        sViewsWithIds.put(R.id.edtXstreamPwd, 7);
        sViewsWithIds.put(R.id.txtXstreamUrl, 8);
        sViewsWithIds.put(R.id.edtXstreamUrl, 9);
        sViewsWithIds.put(R.id.txtXstreamAddPlaylist, 10);
        sViewsWithIds.put(R.id.btnXstreamSubmit, 11);
        sViewsWithIds.put(R.id.txtLegalMsg, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public XstreamLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The count 13 covers slot 0 for the root plus the twelve mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }
    public XstreamLoginBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast must fit the type the map's slot holds. Slot 7 (edtXstreamPwd) and slot 9
        // (edtXstreamUrl) are cast to TextInputEditText, and slot 12 (txtLegalMsg) to TextView. A
        // mismatch fails with ClassCastException when the binding is built.
        super(bindingComponent, view, 0
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        // Slot 0 is the root. Its inflation tag is cleared, and setRootTag then stores this
        // binding on the view so the library can look it up later.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(view);
        // The field initializer sets dirtyFlags to -1 after super returns, and this call then sets
        // it to 1. hasPendingBindings stays true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks pending work. Only bit 0x1 is used because there are no
                // expressions to track.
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
        // No variables exist, yet true is returned for any variableId and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can call this, and it reports no
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false. There is nothing else to
            // apply.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = -1L;
}
