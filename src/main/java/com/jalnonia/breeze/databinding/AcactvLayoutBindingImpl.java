/*
 * Turns an inflated acactv_layout tree into a binding and keeps the text input layout's hint in
 * step with mTilHint. The constructor maps the view tree into a five-slot array, hands the slots
 * to the parent constructor, clears the mapping tags and marks everything dirty. setTilHint and
 * invalidateAll set bits in mDirtyFlags under the object lock. executeBindings takes and clears
 * those bits, then applies the hint when either bit is set.
 */
package com.jalnonia.breeze.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnonia.breeze.R;

public class AcactvLayoutBindingImpl extends AcactvLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 2 to 4 are found by id here; slot 0 (the root layout) and slot 1 (the text
        // input layout) are found through their view tags, which the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.acactv, 2);
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(R.id.spinner, 4);
    }

    public AcactvLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the size of the slot array that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AcactvLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up means no observable fields are registered, so onFieldChange is never
        // consulted for real changes.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.jalnonia.breeze.shared.ui.CustomSpinner) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // Removes the tags used to locate these views so they do not linger on the views.
        this.clLayout.setTag(null);
        this.til.setTag(null);
        setRootTag(root);
        // Forces a first binding pass so the hint is set even if setTilHint is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, leaving only the invalidate bit 0x2, which is part of
            // the 0x3 mask checked in executeBindings.
            mDirtyFlags = 0x2L;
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
        // 41 is the id this binding accepts for the hint, the same id it reports through
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (41 == variableId) {
            setTilHint((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTilHint(@Nullable String TilHint) {
        // The field is written before the dirty bit is set, so the pass that sees the bit reads
        // the new value.
        this.mTilHint = TilHint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed objects, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setTilHint arriving during the
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tilHint = mTilHint;

        // 0x3 covers the hint bit and the invalidate bit. For example, just after construction the
        // flags are 0x2, so til receives mTilHint even when it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.til.setHint(tilHint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tilHint
        flag 1 (0x2L): null
    flag mapping end*/
}
