/*
 * Binds the country-code row layout, exposing its flag text, number text, code image and container
 * as fields, with no layout variables. The constructor finds the views through mapBindings, passes
 * them to the parent class and marks the binding dirty. The framework then runs executeBindings,
 * which here only clears the dirty flag, so the views keep whatever the layout itself sets.
 */
package com.jalnonia.breeze.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalnonia.breeze.R;

public class CountryCodeLayoutBindingImpl extends CountryCodeLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is the root container, so
     * three ids need the array of 4 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_country_flag, 1);
        sViewsWithIds.put(R.id.tv_country_number, 2);
        sViewsWithIds.put(R.id.iv_country_code, 3);
    }

    public CountryCodeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CountryCodeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers above: the image is slot 3, the container slot 0, flag
        // text slot 1 and number text slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the marker tag on the container, then tags the root with this binding so later
        // lookups on the root find it.
        this.llCountryCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used here. Any non-zero value makes hasPendingBindings report a
                // pending rebind until executeBindings resets it to 0.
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
        // There are no variables or observed fields, so clearing the flag under the same lock as
        // invalidateAll is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
