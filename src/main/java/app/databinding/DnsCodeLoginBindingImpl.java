/*
 * Concrete binding for fragment_dns_code_login with no bound variables or expressions. The static
 * map gives each view with an id a slot number. The two-argument constructor has mapBindings walk
 * the view tree into a 12-slot array, and the array constructor casts those slots into the
 * superclass fields, keeps slot 0 as root and marks the binding dirty. Rebinding only clears the
 * dirty flag, so the binding never writes to its views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.easy.player.R;

public class DnsCodeLoginBindingImpl extends DnsCodeLoginBinding  {

    /**
     * Null means there are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11 index the bindings array. Slot 0 is the root, which has no entry here, and
        // together they make the 12 slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtDnsCodeLogin, 1);
        sViewsWithIds.put(R.id.txtDnsCodeLoginPlaylistName, 2);
        sViewsWithIds.put(R.id.edtDnsCodeLoginPlaylistName, 3);
        sViewsWithIds.put(R.id.dnsDropDown, 4);
        sViewsWithIds.put(R.id.txtDnsCodeLoginUsername, 5);
        sViewsWithIds.put(R.id.edtDnsCodeLoginUsername, 6);
        sViewsWithIds.put(R.id.txtDnsCodeLoginPwd, 7);
        sViewsWithIds.put(R.id.edtDnsCodeLoginPwd, 8);
        sViewsWithIds.put(R.id.btnDnsCodeLoginSubmit, 9);
        sViewsWithIds.put(R.id.btnDnsCodeLoginChangeCode, 10);
        sViewsWithIds.put(R.id.txtLegalMsg, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public DnsCodeLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The count 12 must equal the highest slot plus one. A slot added to the map without
        // raising the count would index past the array.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }
    public DnsCodeLoginBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slot numbers come from the map above, for example 10 for btnDnsCodeLoginChangeCode
        // and 9 for btnDnsCodeLoginSubmit. The order follows the DnsCodeLoginBinding constructor:
        // btnDnsCodeLoginChangeCode, btnDnsCodeLoginSubmit, dnsDropDown, and so on.
        super(bindingComponent, view, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing the root's tag removes the tag set at inflation. setRootTag then stores this
        // binding on the view so the library can find it from the view later.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(view);
        // Sets the dirty flag and asks for a rebind, which runs executeBindings later rather than
        // here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this keeps the write consistent with the read in hasPendingBindings and the
        // reset in executeBindings.
        synchronized(this) {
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
        // There are no variables, so the id and value are ignored and nothing is stored. The
        // result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable fields are registered and no
        // change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset. With no expressions, nothing is pushed to the views.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = -1L;
}
