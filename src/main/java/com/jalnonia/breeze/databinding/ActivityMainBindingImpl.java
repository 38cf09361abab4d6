/*
 * Drives the main screen's mobile-key button from a MobileKeysViewModel. The setter registers the
 * model as observed field 0, so each property change it reports arrives in onFieldChange. There it
 * becomes one dirty bit, and a rebind follows. executeBindings reads only the properties whose
 * bits are set, or all of them on a full refresh, and writes them to the button, group, image and
 * text views. A click on the text view passes through a shared callback object to
 * _internalCallbackOnClick, which asks the current model to enable Bluetooth.
 */
package com.jalnonia.breeze.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnonia.breeze.BR;
import com.jalnonia.breeze.R;

public class ActivityMainBindingImpl extends ActivityMainBinding implements com.jalnonia.breeze.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The fragment host and bottom bar are found by id into slots 5 and 6; slots 1 to 4 come
        // from binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.nav_host_fragment, 5);
        sViewsWithIds.put(R.id.bottomBar, 6);
    }
    // views
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, matching the highest index placed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the view model, observed as field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            );
        // Binding tags are cleared once mapped. The bottom bar and fragment host were found by id,
        // so they are left alone.
        this.clLayout.setTag(null);
        this.mobileKeyFab.setTag(null);
        this.mobileKeyFabGroup.setTag(null);
        this.mobileKeyFabImage.setTag(null);
        this.mobileKeyFabText.setTag(null);
        // The callback with source id 1 routes clicks back to _internalCallbackOnClick and is
        // attached to the text view during the first full pass.
        setRootTag(root);
        // listeners
        mCallback2 = new com.jalnonia.breeze.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is the full-refresh bit; each mask in executeBindings includes it, so
                // every view is rewritten.
                mDirtyFlags = 0x100L;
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
        // Id 22 is the same property id the setter announces. Any other id is refused and returns
        // false.
        if (22 == variableId) {
            setMobileKeysViewModel((com.jalnonia.breeze.mobilekeys.viewModel.MobileKeysViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMobileKeysViewModel(@Nullable com.jalnonia.breeze.mobilekeys.viewModel.MobileKeysViewModel MobileKeysViewModel) {
        // Registers the new model as observed field 0 in place of any earlier one, so its change
        // events reach onFieldChange.
        updateRegistration(0, MobileKeysViewModel);
        this.mMobileKeysViewModel = MobileKeysViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding that its model changed, then asks for a
        // rebind.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMobileKeysViewModel((com.jalnonia.breeze.mobilekeys.viewModel.MobileKeysViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMobileKeysViewModel(com.jalnonia.breeze.mobilekeys.viewModel.MobileKeysViewModel MobileKeysViewModel, int fieldId) {
        // Maps each property id to one bit: 12 fabVisible 0x2, 19 keyDrawable 0x4, 10 fabText 0x8,
        // 11 fabTextSize 0x10, 21 mobileKeyFabImage 0x20, 17 infoText 0x40, 18 infoVisible 0x80; a
        // whole-object change sets the model bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Unknown property ids return false, so no rebind is scheduled for them.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a change that lands during the pass sets
        // fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean fabVisible = false;
        float mobileKeysViewModelFabTextSize = 0f;
        android.graphics.drawable.Drawable mobileKeysViewModelKeyDrawable = null;
        boolean infoVisibleBoolean = false;
        com.jalnonia.breeze.mobilekeys.viewModel.MobileKeysViewModel mobileKeysViewModel = mMobileKeysViewModel;
        android.graphics.drawable.Drawable mobileKeysViewModelMobileKeyFabImage = null;
        int mobileKeysViewModelFabVisibleViewVISIBLEViewGONE = 0;
        int mobileKeysViewModelInfoVisibleViewVISIBLEViewGONE = 0;
        java.lang.String mobileKeysViewModelFabText = null;
        java.lang.String mobileKeysViewModelInfoText = null;

        // Mask 0x1ff covers all nine tracked bits; with none of them set, nothing is read or
        // written.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Each inner mask is 0x100 plus 0x1 plus one property bit. If the model reports id 18,
            // the flags become 0x80, 0x80 & 0x181 is nonzero, and only infoVisible is read.
            if ((dirtyFlags & 0x181L) != 0) {

                if (mobileKeysViewModel != null) {
                    // read mobileKeysViewModel.infoVisible
                    infoVisibleBoolean = mobileKeysViewModel.getInfoVisible();
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    // A visible flag maps to View.VISIBLE and a hidden one to View.GONE, so the
                    // text takes no layout space when hidden.
                    if(infoVisibleBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read mobileKeysViewModel.infoVisible ? View.VISIBLE : View.GONE
                mobileKeysViewModelInfoVisibleViewVISIBLEViewGONE = ((infoVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x121L) != 0) {

                if (mobileKeysViewModel != null) {
                    // read mobileKeysViewModel.mobileKeyFabImage
                    mobileKeysViewModelMobileKeyFabImage = mobileKeysViewModel.getMobileKeyFabImage();
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                if (mobileKeysViewModel != null) {
                    // read mobileKeysViewModel.infoText
                    mobileKeysViewModelInfoText = mobileKeysViewModel.getInfoText();
                }
            }
            // With a null model fabVisible stays false, so the button group is set to GONE.
            if ((dirtyFlags & 0x103L) != 0) {

                if (mobileKeysViewModel != null) {
                    // read mobileKeysViewModel.fabVisible
                    fabVisible = mobileKeysViewModel.getFabVisible();
                }
                if ((dirtyFlags & 0x103L) != 0) {
                    if(fabVisible) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read mobileKeysViewModel.fabVisible ? View.VISIBLE : View.GONE
                mobileKeysViewModelFabVisibleViewVISIBLEViewGONE = ((fabVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x109L) != 0) {

                if (mobileKeysViewModel != null) {
                    // read mobileKeysViewModel.fabText
                    mobileKeysViewModelFabText = mobileKeysViewModel.getFabText();
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                if (mobileKeysViewModel != null) {
                    // read mobileKeysViewModel.fabTextSize
                    mobileKeysViewModelFabTextSize = mobileKeysViewModel.getFabTextSize();
                }
            }
            if ((dirtyFlags & 0x105L) != 0) {

                if (mobileKeysViewModel != null) {
                    // read mobileKeysViewModel.keyDrawable
                    mobileKeysViewModelKeyDrawable = mobileKeysViewModel.getKeyDrawable();
                }
            }
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // the key drawable is shown above the button text
            if (mobileKeysViewModelKeyDrawable != null) {
                // setCompoundDrawables uses the drawable's bounds as they are, so the bounds are
                // set to its intrinsic size first; a null drawable just clears that spot.
                mobileKeysViewModelKeyDrawable.setBounds(0, 0, mobileKeysViewModelKeyDrawable.getIntrinsicWidth(), mobileKeysViewModelKeyDrawable.getIntrinsicHeight());
            }
            android.graphics.drawable.Drawable[] compoundDrawables = this.mobileKeyFab.getCompoundDrawables();
            // Keeps the current left, right and bottom drawables and replaces only index 1, the
            // top one.
            this.mobileKeyFab.setCompoundDrawables(compoundDrawables[0], mobileKeysViewModelKeyDrawable, compoundDrawables[2], compoundDrawables[3]);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileKeyFab, mobileKeysViewModelFabText);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // The value is taken in pixels, not scaled units: a size of 42f gives 42 px.
            this.mobileKeyFab.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, mobileKeysViewModelFabTextSize);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            this.mobileKeyFabGroup.setVisibility(mobileKeysViewModelFabVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            this.mobileKeyFabImage.setBackground(mobileKeysViewModelMobileKeyFabImage);
        }
        // The listener object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mobileKeyFabText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileKeyFabText, mobileKeysViewModelInfoText);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.mobileKeyFabText.setVisibility(mobileKeysViewModelInfoVisibleViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mobileKeysViewModel
        com.jalnonia.breeze.mobilekeys.viewModel.MobileKeysViewModel mobileKeysViewModel = mMobileKeysViewModel;
        // mobileKeysViewModel != null
        boolean mobileKeysViewModelJavaLangObjectNull = false;



        // The model field is copied to a local before the check, so a concurrent setter call
        // cannot make it null between the check and the call. With no model the click does
        // nothing, and sourceId is not consulted because only one callback exists.
        mobileKeysViewModelJavaLangObjectNull = (mobileKeysViewModel) != (null);
        if (mobileKeysViewModelJavaLangObjectNull) {


            mobileKeysViewModel.enableBluetooth();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mobileKeysViewModel
        flag 1 (0x2L): mobileKeysViewModel.fabVisible
        flag 2 (0x4L): mobileKeysViewModel.keyDrawable
        flag 3 (0x8L): mobileKeysViewModel.fabText
        flag 4 (0x10L): mobileKeysViewModel.fabTextSize
        flag 5 (0x20L): mobileKeysViewModel.mobileKeyFabImage
        flag 6 (0x40L): mobileKeysViewModel.infoText
        flag 7 (0x80L): mobileKeysViewModel.infoVisible
        flag 8 (0x100L): null
        flag 9 (0x200L): mobileKeysViewModel.infoVisible ? View.VISIBLE : View.GONE
        flag 10 (0x400L): mobileKeysViewModel.infoVisible ? View.VISIBLE : View.GONE
        flag 11 (0x800L): mobileKeysViewModel.fabVisible ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): mobileKeysViewModel.fabVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
