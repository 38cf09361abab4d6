/*
 * Concrete binding for the room-selection error screen. It collects five views from the inflated
 * layout, and after setViewModel marks the model dirty, executeBindings copies the model's title,
 * text, button label and image into them. There are no included layouts and no observed fields.
 * The only state is a two-bit mDirtyFlags value guarded by synchronized(this): bit 0x1 for a new
 * view model and bit 0x2 for a full invalidation.
 */
package com.jalnonia.breeze.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentChooseRoomGenericErrorBindingImpl extends FragmentChooseRoomGenericErrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no views found by id alone, so all five views are located through their
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentChooseRoomGenericErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root container at 0, then the icon, title, description and close button
        // at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FragmentChooseRoomGenericErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.clMystaysContent.setTag(null);
        this.closeButton.setTag(null);
        this.description.setTag(null);
        this.title.setTag(null);
        this.warningIcon.setTag(null);
        setRootTag(root);
        // The first pass then runs with 0x2 set and writes every view, even with no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits; since the only mask used is 0x3, the result is the
                // same full rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 48 is the only id mapped to the view model; any other id returns false and changes
        // nothing.
        if (48 == variableId) {
            setViewModel((com.jalnonia.breeze.chooseRoom.viewModel.ChooseRoomGenericErrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalnonia.breeze.chooseRoom.viewModel.ChooseRoomGenericErrorViewModel ViewModel) {
        // A null model is accepted, and the next pass then writes null text and a null drawable.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set during the pass lead to a
        // later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelText = null;
        com.jalnonia.breeze.chooseRoom.viewModel.ChooseRoomGenericErrorViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelGenericOK = null;
        android.graphics.drawable.Drawable viewModelImage = null;

        // Either bit triggers a full read. For example, flags of 0x1 after setViewModel or 0x2
        // after invalidateAll both pass the 0x3 mask, while 0 skips all work.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.genericOK
                    viewModelGenericOK = viewModel.getGenericOK();
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.closeButton, viewModelGenericOK);
            TextViewBindingAdapter.setText(this.description, viewModelText);
            TextViewBindingAdapter.setText(this.title, viewModelTitle);
            // The drawable comes straight from the model and replaces whatever the icon showed
            // before, including with null.
            this.warningIcon.setImageDrawable(viewModelImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
