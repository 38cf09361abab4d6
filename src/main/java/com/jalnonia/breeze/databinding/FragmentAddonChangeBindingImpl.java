/*
 * Binds the add-on change screen to an AddonChangeViewModel. The constructor maps six view slots,
 * registers the included toolbar binding and requests a first bind. setViewModel marks the model
 * bit. executeBindings then copies the view model's button, header and description strings into
 * the button and two text views, and lets the toolbar include bind its own state.
 */
package com.jalnonia.breeze.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnonia.breeze.BR;
import com.jalnonia.breeze.R;

public class FragmentAddonChangeBindingImpl extends FragmentAddonChangeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: slot 0 is the root ConstraintLayout, whose toolbar_layout include lands in
        // slot 4. Slots 1 to 3 are the tagged title, description and button, and slot 5 is
        // iv_change, located by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"},
            new int[] {4},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_change, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAddonChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAddonChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count for the single observed include, which onFieldChange
        // handles as field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.jalnonia.breeze.databinding.ToolbarLayoutBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.btnCallTheHotel.setTag(null);
        setContainedBinding(this.layoutToolbar);
        // The base class has no field for the root layout, so it is kept here and used in this
        // file only to clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChangeDescription.setTag(null);
        this.tvChangeTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x4, the full-invalidation bit, which satisfies the 0x6 mask in executeBindings. The
     * toolbar include is invalidated too before a single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or the toolbar include has pending work.
     */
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

    /**
     * Accepts only variable id 43 and casts it to AddonChangeViewModel; any other id returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (43 == variableId) {
            setViewModel((com.jalnonia.breeze.myStays.booking.addon.view.AddonChangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * ORs in 0x2 so the next executeBindings rereads the three strings, then announces the change
     * under id 43.
     */
    @Override
    public void setViewModel(@Nullable com.jalnonia.breeze.myStays.booking.addon.view.AddonChangeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.jalnonia.breeze.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets bit 0x1. executeBindings does not test that bit, so it only keeps the
     * binding pending until executeBindingsOn refreshes the include.
     */
    private boolean onChangeLayoutToolbar(com.jalnonia.breeze.databinding.ToolbarLayoutBinding LayoutToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits under the lock, so changes made during the pass schedule a new
        // one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvChangeDescriptionAddonsRequestChangesDescription = null;
        com.jalnonia.breeze.myStays.booking.addon.view.AddonChangeViewModel viewModel = mViewModel;
        java.lang.String btnCallTheHotelAddonsRequestChangesButton = null;
        java.lang.String tvChangeTitleAddonsRequestChangesHeader = null;

        // 0x6 is the view model bit 0x2 plus the full-invalidation bit 0x4. With a null view model
        // the three strings stay null and are still written to the views.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.addonsRequestChangesButton
                    btnCallTheHotelAddonsRequestChangesButton = viewModel.getAddonsRequestChangesButton();
                    // read viewModel.addonsRequestChangesHeader
                    tvChangeTitleAddonsRequestChangesHeader = viewModel.getAddonsRequestChangesHeader();
                    // read viewModel.addonsRequestChangesDescription
                    tvChangeDescriptionAddonsRequestChangesDescription = viewModel.getAddonsRequestChangesDescription();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCallTheHotel, btnCallTheHotelAddonsRequestChangesButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChangeDescription, tvChangeDescriptionAddonsRequestChangesDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChangeTitle, tvChangeTitleAddonsRequestChangesHeader);
        }
        // Runs after the text updates, so the toolbar include binds within the same pass.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
