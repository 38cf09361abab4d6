/*
 * Shows header, body and button text from a view model on the check-in options layout and sends
 * clicks on the button to the model's chooseRoom. The model is not observed: the local field count
 * is 0, setViewModel only stores it, sets bit 0x1 and requests a rebind, and onFieldChange always
 * returns false, so the texts refresh only on setViewModel or invalidateAll. The click listener is
 * built once in the constructor, attached on a full rebind and reads mViewModel at click time, so
 * it follows later models without being reattached.
 */
package com.jalnonia.breeze.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnonia.breeze.R;
import com.jalnonia.breeze.chooseRoom.model.OmniCheckInOptionModel;

public class FragmentOmniCheckinOptionsBindingImpl extends FragmentOmniCheckinOptionsBinding implements com.jalnonia.breeze.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The header layout and image are found by id into slots 4 and 5; the root, title, body
        // and button carry binding tags in slots 0 to 3.
        sViewsWithIds.put(R.id.headerLayout, 4);
        sViewsWithIds.put(R.id.choose_room_image, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback3;

    public FragmentOmniCheckinOptionsBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @SuppressLint("UnsafeOptInUsageError")
    private FragmentOmniCheckinOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[3]
            );
        // The root from slot 0 is kept here because none of the superclass fields covers it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChooseText.setTag(null);
        this.tvChooseTitle.setTag(null);
        this.viewAllAvailableRooms.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.jalnonia.breeze.generated.callback.OnClickListener(this, 1);
        // The listener just built reports source id 1 to _internalCallbackOnClick; invalidateAll
        // then sets bit 0x2 so the first pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: mask 0x2 passes both the 0x3 text test and the 0x2 listener test; a
                // later setViewModel leaves 0x1, which updates the texts but skips the listener
                // since 0x1 & 0x2 is 0.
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
            setViewModel((com.jalnonia.breeze.chooseRoom.model.OmniCheckInOptionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OmniCheckInOptionModel ViewModel) {
        // Without an updateRegistration call, property changes inside the model do not reach the
        // views.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping the mask under the lock lets a setViewModel during this pass mark a new bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelButton1 = null;
        java.lang.String viewModelHeader = null;
        java.lang.String viewModelBody = null;
        com.jalnonia.breeze.chooseRoom.model.OmniCheckInOptionModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.button1
                    viewModelButton1 = viewModel.getButton1();
                    // read viewModel.header
                    viewModelHeader = viewModel.getHeader();
                    // read viewModel.body
                    viewModelBody = viewModel.getBody();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvChooseText, viewModelBody);
            TextViewBindingAdapter.setText(this.tvChooseTitle, viewModelHeader);
            TextViewBindingAdapter.setText(this.viewAllAvailableRooms, viewModelButton1);
        }
        // Only the full-rebind bit attaches the listener, which then stays on the button.
        if ((dirtyFlags & 0x2L) != 0) {

            this.viewAllAvailableRooms.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override()
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.chooseRoom()
        com.jalnonia.breeze.chooseRoom.model.OmniCheckInOptionModel viewModel = mViewModel;
        // The field is read into a local once, so the null check and the call use the same model;
        // with no model the click does nothing, and sourceId is not consulted.
        if ((viewModel) != (null)) {


            viewModel.chooseRoom();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
