/*
 * Concrete binding for the help-and-contact pager layout, which has no variables of its own and
 * mostly passes work on to the included toolbar binding. The constructor maps the views into a
 * five-slot array, registers the toolbar as a contained binding and calls invalidateAll.
 * Invalidation, pending-binding checks, the lifecycle owner and executeBindings are each forwarded
 * to layoutToolbar, while mDirtyFlags records local changes under the object's lock.
 */
package com.jalnonia.breeze.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalnonia.breeze.BR;

public class FragmentHelpAndContactPagerBindingImpl extends FragmentHelpAndContactPagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is llLayout (the root), 1 is clTop, which holds the include, 2 is the
        // toolbar binding, and 3 and 4 are the tab layout and view pager, looked up by ID.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The toolbar_layout include sits inside the view at slot 1, and its binding is stored at
        // slot 2.
        sIncludes.setIncludes(1, new String[] {"toolbar_layout"}, new int[] {2}, new int[] {com.jalnonia.breeze.R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalnonia.breeze.R.id.tab_layout, 3);
        sViewsWithIds.put(com.jalnonia.breeze.R.id.view_pager, 4);
    }

    public FragmentHelpAndContactPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHelpAndContactPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the toolbar binding is the one observed field, handled
        // as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.jalnonia.breeze.databinding.ToolbarLayoutBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Tags used to map views into the slots are cleared once the views are stored.
        this.clTop.setTag(null);
        setContainedBinding(this.layoutToolbar);
        this.llLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), not the toolbar flag 0x1; any non-zero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the toolbar binding counts as pending here even when this binding's own
        // flags are all clear.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is handled; any other field ID returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.jalnonia.breeze.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.jalnonia.breeze.databinding.ToolbarLayoutBinding LayoutToolbar, int fieldId) {
        // Only a change to the whole object (BR._all) sets flag 0x1 and is reported as handled; a
        // change to a single property of the toolbar returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first; then the toolbar binding runs its own bindings.
        executeBindingsOn(layoutToolbar);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
