/*
 * Fills the title, description and button text of the check-in done layout from an observable
 * model. setViewModel registers the model in observer slot 0, stores it, sets dirty bit 0x1 and
 * requests a rebind; a change notification from the model sets the same bit through onFieldChange.
 * executeBindings swaps the mask out under the lock and, when bit 0x1 or 0x2 is set, reads text,
 * title and genericOK and writes them to the three views, writing null to each when no model is
 * set.
 */
package com.jalnonia.breeze.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnonia.breeze.R;
import com.jalnonia.breeze.chooseRoom.model.OmniCheckInDoneModel;

public class FragmentOmniCheckinDoneBindingImpl extends FragmentOmniCheckinDoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon is found by id, into slot 4; the root, title, description and button carry
        // binding tags and fill slots 0, 1, 2 and 3.
        sViewsWithIds.put(R.id.warning_icon, 4);
    }

    public FragmentOmniCheckinDoneBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressLint("UnsafeOptInUsageError")
    private FragmentOmniCheckinDoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.clMystaysContent.setTag(null);
        this.description.setTag(null);
        this.okButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: after construction the mask is 0x2, and 0x2 & 0x3 is nonzero, so the
                // first executeBindings writes all three texts even with no model set.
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

    @SuppressLint("UnsafeOptInUsageError")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setViewModel((com.jalnonia.breeze.chooseRoom.model.OmniCheckInDoneModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OmniCheckInDoneModel ViewModel) {
        // Registering first detaches the listener from any previous model, so only the current
        // model's notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.jalnonia.breeze.chooseRoom.model.OmniCheckInDoneModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.jalnonia.breeze.chooseRoom.model.OmniCheckInDoneModel ViewModel, int fieldId) {
        // Only field id 0 sets bit 0x1; any other field id returns false and causes no rebind.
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
            // Reading and zeroing the mask in one synchronized block means a change arriving
            // during this pass sets a fresh bit for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelText = null;
        // One read of the field into a local keeps the null check and the three getter calls on
        // the same model.
        com.jalnonia.breeze.chooseRoom.model.OmniCheckInDoneModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelGenericOK = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.genericOK
                    viewModelGenericOK = viewModel.getGenericOK();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.description, viewModelText);
            TextViewBindingAdapter.setText(this.okButton, viewModelGenericOK);
            TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
