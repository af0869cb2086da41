/*
 * Declares only the single-root lookup; the library class also binds root arrays and maps layout
 * tags to ids.
 */
package androidx.databinding;

import android.view.View;

/**
 * Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime, not served here): maps a
 * layout id and its inflated root to the binding class of that layout.
 * The app's mapper is androidx.databinding.DataBinderMapperImpl.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);
}
