/*
 * Concrete binding for the error layout. It locates the container, image, two texts and button
 * through mapBindings, passes them to the parent class and keeps the outer ConstraintLayout
 * privately. With no variables or observed fields, setVariable, onFieldChange and executeBindings
 * change no views. The only state is the dirty flag: invalidateAll sets it and requests a rebind,
 * and executeBindings clears it, both under the object's lock.
 */
package com.jalnonia.breeze.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnonia.breeze.R;

public class ErrorBackgroundWhiteSadFaceBindingImpl extends ErrorBackgroundWhiteSadFaceBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 hold the container, image, title, description and button, with the outer root
     * at slot 0, so mapBindings needs 6 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_error, 1);
        sViewsWithIds.put(R.id.iv_error, 2);
        sViewsWithIds.put(R.id.tv_error_title, 3);
        sViewsWithIds.put(R.id.tv_error_description, 4);
        sViewsWithIds.put(R.id.btn_try_again_error, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ErrorBackgroundWhiteSadFaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ErrorBackgroundWhiteSadFaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's order, not the slot order: button slot 5,
        // container 1, image 2, description 4, title 3.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The outer root is kept only here. Clearing its tag removes the marker left on it so it
        // is not mistaken for a view still needing binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; the initial all-ones value and this value both read as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock so a concurrent invalidateAll or executeBindings is not
            // half-seen.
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
            // No expressions exist, so clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
