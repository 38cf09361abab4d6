/*
 * Binds a layout whose root ConstraintLayout holds an included toolbar layout, a TabLayout, two
 * plain line views and a ViewPager, and keeps the included toolbar binding in step with this one.
 * The constructor maps the hierarchy into six slots, passes them to the superclass, links the
 * toolbar as a contained binding and marks everything dirty. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the toolbar binding, so the two share one
 * lifecycle and one rebind pass.
 */
package com.jalnonia.breeze.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalnonia.breeze.R;

public class FragmentLoginPagerBindingImpl extends FragmentLoginPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: index 0 is the root and index 1 the included toolbar; setIncludes tells
        // mapBindings that the include inside slot 0 uses toolbar_layout and binds into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {1}, new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // Views without binding tags are found by resource id, which places the tab layout, the
        // two line views and the pager in slots 2 to 5.
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.v_tabLineIndicator, 3);
        sViewsWithIds.put(R.id.v_tabLine, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }

    public FragmentLoginPagerBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @SuppressLint("UnsafeOptInUsageError")
    private FragmentLoginPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer slots 0 and 1, the ids onFieldChange handles;
        // arguments go in the superclass parameter order, which is why slot 4 comes before slot 3.
        super(bindingComponent, root, 2
            , (com.jalnonia.breeze.databinding.ToolbarLayoutBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // Linking the toolbar as contained makes its rebind requests go through this binding
        // instead of being scheduled on their own.
        setContainedBinding(this.layoutToolbar);
        this.llLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind flag; it replaces the initial all-ones mask, so after
                // construction only this bit is set.
                mDirtyFlags = 0x4L;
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
        // Pending work in the toolbar counts as pending here, so anything waiting on this binding
        // also waits for the toolbar.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressLint("UnsafeOptInUsageError")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted; any other id returns false and changes nothing.
        if (25 == variableId) {
            setMobileKeysViewModel((com.jalnonia.breeze.mobilekeys.viewModel.MobileKeysViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMobileKeysViewModel(@Nullable com.jalnonia.breeze.mobilekeys.viewModel.MobileKeysViewModel MobileKeysViewModel) {
        this.mMobileKeysViewModel = MobileKeysViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.jalnonia.breeze.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeMobileKeysViewModel((com.jalnonia.breeze.mobilekeys.viewModel.MobileKeysViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.jalnonia.breeze.databinding.ToolbarLayoutBinding LayoutToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMobileKeysViewModel(com.jalnonia.breeze.mobilekeys.viewModel.MobileKeysViewModel MobileKeysViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared without being read because this layout binds no expressions
            // itself; the only work is running the toolbar's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolbar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): mobileKeysViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
