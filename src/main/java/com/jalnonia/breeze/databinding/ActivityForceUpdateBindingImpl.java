/*
 * Fills the force-update screen's title, two description paragraphs and store button label from a
 * ForceUpdateViewModel. The model comes in through the setter or setVariable, which set a dirty
 * bit and schedule a rebind. executeBindings then reads the four strings once and writes them to
 * the views. The model is not registered for change events, so later changes inside it reach the
 * screen only when the setter or invalidateAll runs again.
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

public class ActivityForceUpdateBindingImpl extends ActivityForceUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only the image is looked up by id, into slot 5; slots 1
        // to 4 are filled from binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_update, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityForceUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in 0, the four tagged views in 1 to 4 and the image in 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityForceUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing inside the model is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Binding tags are cleared once the views are mapped. The image was found by id and has no
        // binding tag, so it is left alone.
        this.playStoreButton.setTag(null);
        this.updateDescriptionFirstParagraph.setTag(null);
        this.updateDescriptionSecondParagraph.setTag(null);
        this.updateTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass writes all four texts even if no model is ever set.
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
        // Id 13 is the same property id the setter announces. Any other id is refused and returns
        // false.
        if (13 == variableId) {
            setForceUpdateViewModel((com.jalnonia.breeze.update.ForceUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForceUpdateViewModel(@Nullable com.jalnonia.breeze.update.ForceUpdateViewModel ForceUpdateViewModel) {
        this.mForceUpdateViewModel = ForceUpdateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding that its model changed, then asks for a
        // rebind.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change event is ever handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock. A change that arrives during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String forceUpdateAndroidMessageTextSecond = null;
        java.lang.String forceUpdateMessageTextFirst = null;
        java.lang.String forceUpdateAndroidButtonTitle = null;
        com.jalnonia.breeze.update.ForceUpdateViewModel forceUpdateViewModel = mForceUpdateViewModel;
        java.lang.String forceUpdateMessageTitle = null;

        // Mask 0x3 covers the model bit and the full-refresh bit. After construction the flags are
        // 0x2, and 0x2 & 0x3 is 2, so the texts are read and written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all four locals stay null, so every view's text is set to
                // null.
                if (forceUpdateViewModel != null) {
                    // read forceUpdateViewModel.forceUpdateAndroidMessageTextSecond
                    forceUpdateAndroidMessageTextSecond = forceUpdateViewModel.getForceUpdateAndroidMessageTextSecond();
                    // read forceUpdateViewModel.forceUpdateMessageTextFirst
                    forceUpdateMessageTextFirst = forceUpdateViewModel.getForceUpdateMessageTextFirst();
                    // read forceUpdateViewModel.forceUpdateAndroidButtonTitle
                    forceUpdateAndroidButtonTitle = forceUpdateViewModel.getForceUpdateAndroidButtonTitle();
                    // read forceUpdateViewModel.forceUpdateMessageTitle
                    forceUpdateMessageTitle = forceUpdateViewModel.getForceUpdateMessageTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The store button takes the button title, and each text view takes the matching
            // string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playStoreButton, forceUpdateAndroidButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateDescriptionFirstParagraph, forceUpdateMessageTextFirst);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateDescriptionSecondParagraph, forceUpdateAndroidMessageTextSecond);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateTitle, forceUpdateMessageTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forceUpdateViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
