/*
 * Connects the addon terms layout to its concrete views and keeps a dirty-flag word that decides
 * whether a rebind is pending. The static tables tell mapBindings which slot of a four-element
 * array each view lands in. The constructor casts those slots into the parent's fields, registers
 * the included toolbar binding and then calls invalidateAll. invalidateAll and onFieldChange set
 * flag bits, hasPendingBindings reads them and executeBindings clears them, and each of these also
 * acts on the toolbar's own binding.
 */
package com.jalnonia.breeze.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentAddonTermsAndConditionsBindingImpl extends FragmentAddonTermsAndConditionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // view 1 includes toolbar_layout, bound at index 2
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {com.jalnonia.breeze.R.layout.toolbar_layout});
        // Only tv_description gets an id slot (3); slot 0 is the root ScrollView, slot 1 the
        // ConstraintLayout and slot 2 the toolbar include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalnonia.breeze.R.id.tv_description, 3);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentAddonTermsAndConditionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array so it covers slots 0 to 3 read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAddonTermsAndConditionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the toolbar include, which onFieldChange handles as local
        // field 0.
        super(bindingComponent, root, 1
            , (com.jalnonia.breeze.databinding.ToolbarLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the toolbar include as contained in this binding before invalidateAll reaches
        // layoutToolbar.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Once the views are held in fields, their tags are reset to null; slot 1 gets the same
        // treatment below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last so that every field, layoutToolbar included, is assigned before a rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4, while onChangeLayoutToolbar sets 0x1, so the two causes occupy
                // separate bits of the word.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the include as well, so hasPendingBindings stays true until both bindings
        // have run.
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
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is accepted and cast to the view model. Any other id stores nothing
        // and returns false. An object of another type for id 1 throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setAddonTermsAndConditionsViewModel((com.jalnonia.breeze.myStays.booking.addon.view.AddonTermsAndConditionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddonTermsAndConditionsViewModel(@Nullable com.jalnonia.breeze.myStays.booking.addon.view.AddonTermsAndConditionsViewModel AddonTermsAndConditionsViewModel) {
        // Stores the reference only; this method sets no flag and requests no rebind.
        this.mAddonTermsAndConditionsViewModel = AddonTermsAndConditionsViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included toolbar binding uses the same lifecycle.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.jalnonia.breeze.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.jalnonia.breeze.databinding.ToolbarLayoutBinding LayoutToolbar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other field id is ignored and returns
        // false.
        if (fieldId == 0) {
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
            // Flags are cleared under the lock first. After that, only the toolbar include is
            // executed, because this class writes nothing to views itself.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
