/*
 * Concrete binding for the load-mobile-key layout, whose only mapped child is the included
 * progress bar. The constructor maps two view slots, binds slot 1 with
 * ProgressbarWithTextLayoutBinding.bind when that view exists, and marks the binding dirty.
 * setVariable routes variable ID 20 to the view-model setter. executeBindings only clears
 * mDirtyFlags, so no view is written from the view model here.
 */
package com.jalnonia.breeze.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentLoadMobileKeyBindingImpl extends FragmentLoadMobileKeyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root ConstraintLayout; slot 1 is the view with ID layout_progressbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalnonia.breeze.R.id.layout_progressbar, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLoadMobileKeyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentLoadMobileKeyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed; if the progress-bar view is absent the
        // nested binding is null rather than an exception being thrown.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? com.jalnonia.breeze.databinding.ProgressbarWithTextLayoutBinding.bind((android.view.View) bindings[1]) : null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // ID 20 is routed to setLoadMobileKeyViewModel, where a value of another type throws
        // ClassCastException; any other ID leaves variableSet false.
        if (20 == variableId) {
            setLoadMobileKeyViewModel((com.jalnonia.breeze.payCheckInCreateKey.loadMobileKey.LoadMobileKeyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadMobileKeyViewModel(@Nullable com.jalnonia.breeze.payCheckInCreateKey.loadMobileKey.LoadMobileKeyViewModel LoadMobileKeyViewModel) {
        // Only stores the reference; no dirty flag is set and no rebind is requested.
        this.mLoadMobileKeyViewModel = LoadMobileKeyViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notification is reported as not handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll leaves only 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadMobileKeyViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
