/*
 * Maps the alert dialog layout's views into its parent's fields and keeps a dirty-flag word,
 * although there is nothing to bind. The static id table sizes a seven-slot array from
 * mapBindings. The constructor casts that array into the parent's fields and then calls
 * invalidateAll. executeBindings only clears the flag.
 */
package com.jalnonia.breeze.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAlertDialogBindingImpl extends FragmentAlertDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 6 in layout order; slot 0 is the root LinearLayout, which needs no
        // id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalnonia.breeze.R.id.tvTitle, 1);
        sViewsWithIds.put(com.jalnonia.breeze.R.id.tvContent, 2);
        sViewsWithIds.put(com.jalnonia.breeze.R.id.layoutPositive, 3);
        sViewsWithIds.put(com.jalnonia.breeze.R.id.btnPositive, 4);
        sViewsWithIds.put(com.jalnonia.breeze.R.id.layoutNegative, 5);
        sViewsWithIds.put(com.jalnonia.breeze.R.id.btnNegative, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAlertDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers the root slot plus the six id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAlertDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order, so slots cross over: btnNegative takes
        // slot 6, btnPositive 4, layoutNegative 5, layoutPositive 3, tvContent 2 and tvTitle 1.
        // Local field count 0 matches onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, so hasPendingBindings reports true from here until
                // executeBindings clears it.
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
        // No variables exist to match; every id returns true and nothing is stored.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
