/*
 * Binds a layout made of a search view, a list and an included toolbar to a country code picker
 * view model, copying the view model's search bar placeholder into the search view's query hint.
 * mapBindings finds the views once and stores them in a four-slot array: 0 is the root
 * LinearLayout, 1 the SearchView, 2 the included toolbar binding and 3 the RecyclerView. Setting
 * the view model, or a change reported by the toolbar binding, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then reads and clears those bits, applies the hint only when
 * the view model bit or the full-invalidation bit is set, and runs the toolbar's own bindings.
 * invalidateAll and setLifecycleOwner pass through to the toolbar binding, so parent and child are
 * refreshed together.
 */
package com.jalnonia.breeze.databinding;

import android.view.View;

@SuppressWarnings("unchecked")
public class FragmentCountryCodePickerDialogBindingImpl extends FragmentCountryCodePickerDialogBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view at slot 0 holds an include of toolbar_layout whose binding is stored in slot 2,
        // and the array is sized for all four slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {com.jalnonia.breeze.R.layout.toolbar_layout});
        // The list has an id but no bound expression, so it gets slot 3 only so the constructor
        // can expose it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalnonia.breeze.R.id.rv, 3);
    }

    public FragmentCountryCodePickerDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCountryCodePickerDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the toolbar binding, which
        // onFieldChange knows as local field 0. Each cast must match the slot chosen by the static
        // tables above.
        super(bindingComponent, root, 1
            , (com.jalnonia.breeze.databinding.ToolbarLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.SearchView) bindings[1]
            );
        // Links the included toolbar binding to this binding as its container.
        setContainedBinding(this.layoutToolbar);
        // The tags that were used to find these views are cleared once the views are held in
        // fields.
        this.ll.setTag(null);
        this.tietSearch.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first pass sets the hint even if no view model is ever
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough because 0x4 alone already passes the 0x6
                // test in executeBindings.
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
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id of the view model. Any other id returns false, so the caller learns
        // this layout does not use that variable.
        if (6 == variableId) {
            setCountryCodePickerViewModel((com.jalnonia.breeze.shared.dialog.countryCodePicker.CountryCodePickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountryCodePickerViewModel(com.jalnonia.breeze.shared.dialog.countryCodePicker.CountryCodePickerViewModel CountryCodePickerViewModel) {
        this.mCountryCodePickerViewModel = CountryCodePickerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        // notifyPropertyChanged tells this binding's own observers about the new value.
        // requestRebind then schedules executeBindings instead of binding at once.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Field id 0 means the whole toolbar binding changed. The 0x1 bit makes hasPendingBindings
        // true, but the 0x6 mask in executeBindings ignores it, so only the toolbar's own bindings
        // rerun.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cognitoCountryCodePickerSearchBarPlaceholder = null;
        com.jalnonia.breeze.shared.dialog.countryCodePicker.CountryCodePickerViewModel countryCodePickerViewModel = mCountryCodePickerViewModel;

        // 0x6 combines the view model bit 0x2 and the invalidation bit 0x4. After the constructor
        // the flags are 0x4, and 0x4 & 0x6 = 4, so the hint is applied. After a toolbar-only
        // change the flags are 0x1, and 0x1 & 0x6 = 0, so the hint is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no view model the placeholder stays null, and the query hint is cleared.
                if (countryCodePickerViewModel != null) {
                    // read countryCodePickerViewModel.cognitoCountryCodePickerSearchBarPlaceholder
                    cognitoCountryCodePickerSearchBarPlaceholder = countryCodePickerViewModel.getCognitoCountryCodePickerSearchBarPlaceholder();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.tietSearch.setQueryHint(cognitoCountryCodePickerSearchBarPlaceholder);
        }
        // This runs on every pass, whatever the dirty bits, so the toolbar's pending bindings are
        // always flushed.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): countryCodePickerViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
