/*
 * Connects an OmniConfirmRoomModel to the confirm-room views and routes button clicks back to it.
 * setViewModel registers the model as an observed field, marks a dirty bit and requests a rebind.
 * executeBindings later copies the model's labels and the selected room's number, type description
 * and total price into the text views. A long bitmask records pending work: 0x1 means the model
 * changed, and 0x2, set by invalidateAll, means a full pass that also installs the click
 * listeners. The confirm and skip buttons reach _internalCallbackOnClick, which calls confirm or
 * cancel on whatever model is current.
 */
package com.jalnonia.breeze.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnonia.breeze.R;
import com.jalnonia.breeze.chooseRoom.model.AvailableRoom;
import com.jalnonia.breeze.chooseRoom.model.OmniConfirmRoomModel;
import com.jalnonia.breeze.chooseRoom.model.Price;
import com.jalnonia.breeze.chooseRoom.model.Type;
import com.jalnonia.breeze.generated.callback.OnClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentOmniConfirmRoomBindingImpl extends FragmentOmniConfirmRoomBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings needs no include table.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, with their slot in the bindings
     * array; only the divider (slot 9) is located this way, the other slots are filled from view
     * tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 9);
    }

    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set so the binding reports pending work until the constructor's
     * invalidateAll replaces the value with 2.
     */
    private long mDirtyFlags = -1L;

    public FragmentOmniConfirmRoomBindingImpl(DataBindingComponent component, View root) {
        // 10 is the size of the bindings array, slots 0 through 9, which the private constructor
        // indexes.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentOmniConfirmRoomBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // A local field count of 1 means only the view model, as local field 0, is observed. Each
        // array index must match the slot the layout assigned, e.g. slot 7 is the confirm button
        // and slot 8 the skip button.
        super(component, root, 1
                , (Button) bindings[7]
                , (View) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (Button) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        this.btnConfirmRoom.setTag(null);
        // Slot 0 is the root ConstraintLayout, kept so its mapping tag can be cleared like the
        // others.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.roomTypeLabel.setTag(null);
        this.roomTypeText.setTag(null);
        this.skipButton.setTag(null);
        this.tvChooseText.setTag(null);
        this.tvRoom.setTag(null);
        this.upgradeCostLabel.setTag(null);
        this.upgradeCostText.setTag(null);
        // Stores this binding on the root view so a later lookup by view can return it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Schedules the first full pass so listeners are attached and texts set even if no model
        // is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 2 passes both tests in executeBindings: 2 & 0x3 = 2 and 2 &
            // 0x2 = 2, so texts and listeners are both applied.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any change until executeBindings takes and clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 48 is the variable id for viewModel. Any other id returns false so the caller knows this
        // binding did not take the value.
        if (48 == variableId) {
            setViewModel((OmniConfirmRoomModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(OmniConfirmRoomModel ViewModel) {
        // Moves the observation in local field 0 to the new model, so notifications from a
        // previous model no longer mark this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        // Only schedules a pass; the views change when executeBindings runs, not during this call.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((OmniConfirmRoomModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(OmniConfirmRoomModel ViewModel, int fieldId) {
        // Only field id 0, the id for a change to all properties, marks the binding dirty; any
        // other property id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so bits set by a change during this pass
        // survive for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelGetTotalCostLabel = null;
        String viewModelRoomPriceTotalPrice = null;
        String viewModelConfirmChoiceLabel = null;
        AvailableRoom viewModelRoom = null;
        String viewModelRoomLabel = null;
        String viewModelAnotherRoomLabel = null;
        Type viewModelRoomType = null;
        String viewModelRoomTypeDescription = null;
        String viewModelRoomRoomNumber = null;
        Price viewModelRoomPrice = null;
        String viewModelRoomTypeLabel = null;
        OmniConfirmRoomModel viewModel = mViewModel;

        // Runs on a model change or a full pass: flags 1 give 1 & 0x3 = 1, and flags 2 give 2 &
        // 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every local stays null, so the setText calls below clear all
                // eight text views.
                if (viewModel != null) {
                    // read viewModel.getTotalCostLabel()
                    viewModelGetTotalCostLabel = viewModel.getTotalCostLabel();
                    // read viewModel.getConfirmChoiceLabel()
                    viewModelConfirmChoiceLabel = viewModel.getConfirmChoiceLabel();
                    // read viewModel.getRoom()
                    viewModelRoom = viewModel.getRoom();
                    // read viewModel.getRoomLabel()
                    viewModelRoomLabel = viewModel.getRoomLabel();
                    // read viewModel.getAnotherRoomLabel()
                    viewModelAnotherRoomLabel = viewModel.getAnotherRoomLabel();
                    // read viewModel.getRoomTypeLabel()
                    viewModelRoomTypeLabel = viewModel.getRoomTypeLabel();
                }


                // A null room, type or price leaves only the strings that depend on it null
                // instead of throwing, e.g. a room without a price still shows its number.
                if (viewModelRoom != null) {
                    viewModelRoomType = viewModelRoom.getType();
                    // read viewModel.room.roomNumber
                    viewModelRoomRoomNumber = viewModelRoom.getRoomNumber();
                    viewModelRoomPrice = viewModelRoom.getPrice();
                }
                if (viewModelRoomType != null) {
                    // read viewModel.room.type.description
                    viewModelRoomTypeDescription = viewModelRoomType.getDescription();
                }
                if (viewModelRoomPrice != null) {
                    // read viewModel.room.price.totalPrice()
                    viewModelRoomPriceTotalPrice = viewModelRoomPrice.totalPrice();
                }
        }
        // Only a full pass reinstalls the listeners. A plain model change has flags 1, and 1 & 0x2
        // = 0, so the listeners from the first pass stay in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnConfirmRoom.setOnClickListener(mCallback1);
            this.skipButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.btnConfirmRoom, viewModelConfirmChoiceLabel);
            TextViewBindingAdapter.setText(this.roomTypeLabel, viewModelRoomTypeLabel);
            TextViewBindingAdapter.setText(this.roomTypeText, viewModelRoomTypeDescription);
            TextViewBindingAdapter.setText(this.skipButton, viewModelAnotherRoomLabel);
            // The room number goes to tvChooseText, while tvRoom shows the room label text.
            TextViewBindingAdapter.setText(this.tvChooseText, viewModelRoomRoomNumber);
            TextViewBindingAdapter.setText(this.tvRoom, viewModelRoomLabel);
            TextViewBindingAdapter.setText(this.upgradeCostLabel, viewModelGetTotalCostLabel);
            TextViewBindingAdapter.setText(this.upgradeCostText, viewModelRoomPriceTotalPrice);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                OmniConfirmRoomModel viewModel = mViewModel;
                // A click before any model is set does nothing.
                if (viewModel != null) {
                    viewModel.confirm();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                OmniConfirmRoomModel viewModel = mViewModel;
                // The skip button maps to cancel on the model, not to a separate skip action.
                if (viewModel != null) {
                    viewModel.cancel();
                }
                break;
            }
        }
    }
}
