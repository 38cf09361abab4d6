/*
 * Connects the add-booking dialog layout to its view model: a view-model change pushes five label
 * strings into one button and four included text-field bindings. State lives in one dirty bitmask
 * guarded by this object's lock. Setters and field-change callbacks set bits and request a rebind,
 * and executeBindings takes a snapshot of the mask and clears it before touching views. Bits 0x1
 * to 0x10 track the five registered includes, 0x20 tracks the view model and 0x40 marks a full
 * invalidation. Lifecycle owners and invalidation are passed on to the same five includes.
 */
package com.jalnonia.breeze.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.jalnonia.breeze.R;

public class FragmentAddBookingDialogBindingImpl extends FragmentAddBookingDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots in all: 0 and 1 are the two container views, 4 to 8 hold included layouts,
        // and the rest are single views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The toolbar include sits inside the slot-0 view and its binding lands in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {4},
            new int[] {R.layout.toolbar_layout});
        // Four includes inside the slot-1 container fill slots 5 to 8 in order; til_layout appears
        // twice, so slots 6 and 8 are separate TilLayoutBinding instances.
        sIncludes.setIncludes(1, 
            new String[] {"acactv_layout", "til_layout", "til_with_end_drawable_disabled_layout", "til_layout"},
            new int[] {5, 6, 7, 8},
            new int[] {R.layout.acactv_layout,
                R.layout.til_layout,
                R.layout.til_with_end_drawable_disabled_layout,
                R.layout.til_layout});
        // Views reached by id go to fixed slots here; slot 2 has no entry, so mapBindings finds
        // that view through its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.error_banner, 3);
        sViewsWithIds.put(R.id.tv_booking_will_be_updated, 9);
        sViewsWithIds.put(R.id.rl_btn_add_booking, 10);
        sViewsWithIds.put(R.id.btn_add_booking, 11);
        sViewsWithIds.put(R.id.cl_fetch_booking, 12);
        sViewsWithIds.put(R.id.image_view, 13);
        sViewsWithIds.put(R.id.progress_bar, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the inflated tree once and fills the 15-slot array that the private
     * constructor unpacks by index.
     */
    public FragmentAddBookingDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAddBookingDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields, matching the five cases in onFieldChange.
        // Each cast assumes its slot holds the named type, so moving a view in the layout gives a
        // ClassCastException at runtime. The error banner is wrapped only if its view was found;
        // otherwise null is passed.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (bindings[3] != null) ? ErrorBannerLayoutBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.ImageView) bindings[13]
            , (ToolbarLayoutBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (TilLayoutBinding) bindings[6]
            , (AcactvLayoutBinding) bindings[5]
            , (TilWithEndDrawableDisabledLayoutBinding) bindings[7]
            , (TilLayoutBinding) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The binding tags on the button and the two containers were needed only for mapping, so
        // they are cleared once the views are captured.
        this.btnViewBooking.setTag(null);
        // Registering an include makes it part of this binding's tree; the error banner is not
        // registered, so invalidateAll and executeBindings here never reach it.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.tilBookingReference);
        setContainedBinding(this.tilHotelName);
        setContainedBinding(this.tilLastNameDisabled);
        setContainedBinding(this.tilLastNameEnabled);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x40, so the first executeBindings copies every
        // label from the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: pending bits are dropped because 0x40 on its own already takes
            // the full refresh path (0x40 & 0x60 is non-zero).
            mDirtyFlags = 0x40L;
        }
        layoutToolbar.invalidateAll();
        tilHotelName.invalidateAll();
        tilBookingReference.invalidateAll();
        tilLastNameDisabled.invalidateAll();
        tilLastNameEnabled.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or any of the five registered includes still has work; the error
        // banner is not asked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (tilHotelName.hasPendingBindings()) {
            return true;
        }
        if (tilBookingReference.hasPendingBindings()) {
            return true;
        }
        if (tilLastNameDisabled.hasPendingBindings()) {
            return true;
        }
        if (tilLastNameEnabled.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids differ from slot order: id 0 is the hotel field in slot 5, id 1 the
        // disabled last-name field in slot 7, id 2 the booking reference in slot 6, id 3 the
        // toolbar in slot 4 and id 4 the enabled last-name field in slot 8.
        switch (localFieldId) {
            case 0 :
                return onChangeTilHotelName((AcactvLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTilLastNameDisabled((TilWithEndDrawableDisabledLayoutBinding) object, fieldId);
            case 2 :
                return onChangeTilBookingReference((TilLayoutBinding) object, fieldId);
            case 3 :
                return onChangeLayoutToolbar((ToolbarLayoutBinding) object, fieldId);
            case 4 :
                return onChangeTilLastNameEnabled((TilLayoutBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means any property of the included binding changed
    private boolean onChangeTilHotelName(AcactvLayoutBinding TilHotelName, int fieldId) {
        // Sets bit 0x1 and reports the change. Since 0x1 & 0x60 is 0, the labels are not
        // rewritten; only executeBindingsOn refreshes the include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTilLastNameDisabled(TilWithEndDrawableDisabledLayoutBinding TilLastNameDisabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTilBookingReference(TilLayoutBinding TilBookingReference, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(ToolbarLayoutBinding LayoutToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTilLastNameEnabled(TilLayoutBinding TilLastNameEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a flag set while views are being
        // updated survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that all five reads use the same model.
        com.jalnonia.breeze.myStays.bookings.addBooking.view.AddBookingDialogViewModel viewModel = mViewModel;
        java.lang.String viewModelAddBookingTextFieldBookingIdLabel = null;
        java.lang.String viewModelAddBookingTextFieldHotelLabel = null;
        java.lang.String viewModelAddBookingViewBookingCTA = null;
        java.lang.String viewModelViewBookingLastNamePlaceholder = null;
        java.lang.String viewModelAddBookingTextFieldUserLabel = null;

        // Labels are read only on a view-model change (0x20) or a full invalidation (0x40). A null
        // model leaves all five strings null, and those nulls are still pushed to the views below,
        // clearing the texts.
        if ((dirtyFlags & 0x60L) != 0) {



                if (viewModel != null) {
                    // read viewModel.addBookingTextFieldBookingIdLabel
                    viewModelAddBookingTextFieldBookingIdLabel = viewModel.getAddBookingTextFieldBookingIdLabel();
                    // read viewModel.addBookingTextFieldHotelLabel
                    viewModelAddBookingTextFieldHotelLabel = viewModel.getAddBookingTextFieldHotelLabel();
                    // read viewModel.addBookingViewBookingCTA
                    viewModelAddBookingViewBookingCTA = viewModel.getAddBookingViewBookingCTA();
                    // read viewModel.addBookingTextFieldUserLabel
                    viewModelAddBookingTextFieldUserLabel = viewModel.getAddBookingTextFieldUserLabel();
                    // read viewModel.viewBookingLastNamePlaceholder
                    viewModelViewBookingLastNamePlaceholder = viewModel.getViewBookingLastNamePlaceholder();
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            TextViewBindingAdapter.setText(this.btnViewBooking, viewModelAddBookingViewBookingCTA);
            this.tilBookingReference.setTilHint(viewModelAddBookingTextFieldBookingIdLabel);
            this.tilHotelName.setTilHint(viewModelAddBookingTextFieldHotelLabel);
            this.tilLastNameDisabled.setTilHint(viewModelAddBookingTextFieldUserLabel);
            this.tilLastNameEnabled.setTilHint(viewModelViewBookingLastNamePlaceholder);
        }
        // Nested bindings run on every pass, after this binding's own views, whatever bits were
        // set.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(tilHotelName);
        executeBindingsOn(tilBookingReference);
        executeBindingsOn(tilLastNameDisabled);
        executeBindingsOn(tilLastNameEnabled);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Passed on to the five registered includes so they observe with the same lifecycle owner as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
        this.tilHotelName.setLifecycleOwner(lifecycleOwner);
        this.tilBookingReference.setLifecycleOwner(lifecycleOwner);
        this.tilLastNameDisabled.setLifecycleOwner(lifecycleOwner);
        this.tilLastNameEnabled.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43 is the only variable id accepted; any other id returns false and changes nothing.
        if (43 == variableId) {
            setViewModel((com.jalnonia.breeze.myStays.bookings.addBooking.view.AddBookingDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalnonia.breeze.myStays.bookings.addBooking.view.AddBookingDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The model is stored before the bit is set, so the rebind requested below reads the
            // new model.
            mDirtyFlags |= 0x20L;
        }
        // Notifies with the same id 43 that setVariable accepts, then schedules the rebind that
        // applies the labels.
        notifyPropertyChanged(43);
        super.requestRebind();
    }
}
