/*
 * Creates the concrete binding for activity_profile_options. A single tree walk yields the root,
 * the toolbar binding and the profile options navigation host, which the superclass stores. The
 * toolbar is local field 0, so its whole-binding changes set flag 0x1, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass on to the toolbar. Each
 * method that reads or writes mDirtyFlags holds the instance lock while doing so.
 */
package com.jalnonia.breeze.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnonia.breeze.BR;
import com.jalnonia.breeze.R;

/**
 * Binds activity_profile_options. The included toolbar is a child binding that is rebound with
 * this one.
 */
public class ActivityProfileOptionsBindingImpl extends ActivityProfileOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 is the toolbar and 2 is the navigation host.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include is inside the view at slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {1}, new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_options_navigation_host, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityProfileOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[3] that is filled in slot order in one pass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityProfileOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, which tracks the toolbar.
        super(bindingComponent, root, 1
            , (com.jalnonia.breeze.databinding.ToolbarLayoutBinding) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            );
        // Makes this binding the toolbar's container, so toolbar changes arrive as local field 0.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2), the full-rebind flag.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar too; otherwise a full rebind here would not reach its bindings.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar makes this binding pending.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.jalnonia.breeze.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.jalnonia.breeze.databinding.ToolbarLayoutBinding LayoutToolbar, int fieldId) {
        // Only BR._all sets flag 0 and returns true; other ids leave the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags, for example from 0x3 to 0, before the toolbar runs.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings within this pass.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
