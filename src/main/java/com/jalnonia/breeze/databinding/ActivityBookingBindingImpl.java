/*
 * Drives the mobile key button views from a MobileKeysViewModel. The setter registers the model as
 * observed field 0 and stores it. Property changes on the model then arrive in onFieldChange,
 * which turns known property ids into bits in mDirtyFlags. executeBindings takes the bits under
 * the lock and reads only the model properties whose bit, the model bit or the invalidate bit is
 * set. It then pushes those properties into the button, group, image and text views. A click on
 * the text view calls enableBluetooth on the model current at click time.
 */
package com.jalnonia.breeze.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnonia.breeze.R;
import com.jalnonia.breeze.mobilekeys.viewModel.MobileKeysViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityBookingBindingImpl extends ActivityBookingBinding implements com.jalnonia.breeze.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only slot 5 is found by id; slots 0 to 4 come from view tags, which the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_host_fragment, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listener created once in the constructor; the invalidate bit is the only condition
     * under which it is attached to mobileKeyFabText.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, four button views and the fragment container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, for the view model.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            );
        // The root layout is kept privately only so its mapping tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mobileKeyFab.setTag(null);
        this.mobileKeyFabGroup.setTag(null);
        this.mobileKeyFabImage.setTag(null);
        this.mobileKeyFabText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jalnonia.breeze.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with only the invalidate bit, which every mask in
        // executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x100 alone forces every property to be read and the click listener to be
            // attached.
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
        // 22 is the id for the view model, matching the one passed to notifyPropertyChanged; other
        // ids return false.
        if (22 == variableId) {
            setMobileKeysViewModel((com.jalnonia.breeze.mobilekeys.viewModel.MobileKeysViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMobileKeysViewModel(@Nullable MobileKeysViewModel MobileKeysViewModel) {
        // Moves observation from the previous model to the new one, so only the current model's
        // property changes reach onFieldChange.
        updateRegistration(0, MobileKeysViewModel);
        this.mMobileKeysViewModel = MobileKeysViewModel;
        synchronized(this) {
            // Bit 0x1 is in every property mask, so a new or null model refreshes all bound views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object; anything else causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMobileKeysViewModel((com.jalnonia.breeze.mobilekeys.viewModel.MobileKeysViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMobileKeysViewModel(MobileKeysViewModel MobileKeysViewModel, int fieldId) {
        // Field id 0 is treated as a change of the whole model and sets the same bit as replacing
        // it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 19) {
            // keyDrawable
            synchronized(this) {
                    // Each recognised property id sets its own bit and returns true, which makes
                    // the base class schedule a rebind.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 10) {
            // fabText
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 11) {
            // fabTextSize
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 21) {
            // mobileKeyFabImage
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 17) {
            // infoText
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 18) {
            // infoVisible
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 12) {
            // fabVisible
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Unknown property ids return false, so they cause no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together lets changes made during the pass set bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass uses one model even if the setter runs
        // concurrently.
        com.jalnonia.breeze.mobilekeys.viewModel.MobileKeysViewModel mobileKeysViewModel = mMobileKeysViewModel;
        // These defaults are what the views receive when the model is null: size 0, hidden, no
        // text and no drawables.
        float fabTextSize = 0f;
        boolean fabVisible = false;
        java.lang.String infoText = null;
        java.lang.String fabText = null;
        android.graphics.drawable.Drawable mobileKeyFabImageViewMobileKeyFabImageGetValue = null;
        boolean infoVisible = false;
        android.graphics.drawable.Drawable keyDrawable = null;

        // 0x1ff is bits 0 to 8, that is the model, the seven properties and the invalidate bit.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x141 is the model, infoVisible and the invalidate bit.
            if ((dirtyFlags & 0x141L) != 0) {
                    // read mobileKeysViewModel.infoVisible
                    infoVisible = (mobileKeysViewModel != null) ? mobileKeysViewModel.getInfoVisible() : false;
                if((dirtyFlags & 0x141L) != 0) {
                    if(infoVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // 0x111 is the model, mobileKeyFabImage and the invalidate bit.
            if ((dirtyFlags & 0x111L) != 0) {

                    // read mobileKeysViewModel.mobileKeyFabImage
                    if (mobileKeysViewModel != null)
                        mobileKeyFabImageViewMobileKeyFabImageGetValue = mobileKeysViewModel.getMobileKeyFabImage();
            }
            // 0x121 is the model, infoText and the invalidate bit.
            if ((dirtyFlags & 0x121L) != 0) {

                    // read mobileKeysViewModel.infoText
                    infoText = (mobileKeysViewModel != null) ? mobileKeysViewModel.getInfoText() : null;
            }
            // 0x181 is the model, fabVisible and the invalidate bit.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read mobileKeysViewModel.fabVisible
                    fabVisible = (mobileKeysViewModel != null) ? mobileKeysViewModel.getFabVisible() : false;
                if((dirtyFlags & 0x181L) != 0) {
                    if(fabVisible) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // 0x105 is the model, fabText and the invalidate bit.
            if ((dirtyFlags & 0x105L) != 0) {

                    // read mobileKeysViewModel.fabText
                    fabText = (mobileKeysViewModel != null) ? mobileKeysViewModel.getFabText() : null;
            }
            // 0x109 is the model, fabTextSize and the invalidate bit.
            if ((dirtyFlags & 0x109L) != 0) {

                    // read mobileKeysViewModel.fabTextSize
                    fabTextSize = (mobileKeysViewModel != null) ? mobileKeysViewModel.getFabTextSize() : 0f;
            }
            // 0x103 is the model, keyDrawable and the invalidate bit. If only keyDrawable changed,
            // the flags are 0x2, so only this block and its matching view update run.
            if ((dirtyFlags & 0x103L) != 0) {

                    // read mobileKeysViewModel.keyDrawable
                    keyDrawable = (mobileKeysViewModel != null) ? mobileKeysViewModel.getKeyDrawable() : null;
            }
        }
        if ((dirtyFlags & 0x103L) != 0) {
            // shows the key drawable above the button text
            if (keyDrawable != null) {
                // setCompoundDrawables draws using the drawable's existing bounds, so they are set
                // to its intrinsic size here.
                keyDrawable.setBounds(0, 0, keyDrawable.getIntrinsicWidth(), keyDrawable.getIntrinsicHeight());
            }
            // Keeps the left, right and bottom drawables and replaces only the top one; a null
            // keyDrawable removes the top drawable.
            Drawable[] compoundDrawables = this.mobileKeyFab.getCompoundDrawables();
            this.mobileKeyFab.setCompoundDrawables(compoundDrawables[0], keyDrawable, compoundDrawables[2], compoundDrawables[3]);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            TextViewBindingAdapter.setText(this.mobileKeyFab, fabText);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // The size is taken in pixels, so fabTextSize must already be a pixel value.
            this.mobileKeyFab.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, fabTextSize);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // GONE removes the whole group from layout when fabVisible is false or the model is
            // null.
            this.mobileKeyFabGroup.setVisibility(fabVisible ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // A null image clears the background.
            this.mobileKeyFabImage.setBackground(mobileKeyFabImageViewMobileKeyFabImageGetValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The listener does not depend on model values, so it is attached only on
            // invalidation; it reads the model when clicked.
            this.mobileKeyFabText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.mobileKeyFabText, infoText);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // The text view is removed from layout when infoVisible is false or the model is null.
            this.mobileKeyFabText.setVisibility(infoVisible ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mobileKeysViewModel
        com.jalnonia.breeze.mobilekeys.viewModel.MobileKeysViewModel mobileKeysViewModel = mMobileKeysViewModel;
        // mobileKeysViewModel != null
        boolean mobileKeysViewModelJavaLangObjectNull = false;



        // The model is read once into a local; if it is null when the click arrives, the click
        // does nothing.
        mobileKeysViewModelJavaLangObjectNull = (mobileKeysViewModel) != (null);
        if (mobileKeysViewModelJavaLangObjectNull) {



            // The only action a click triggers.
            mobileKeysViewModel.enableBluetooth();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mobileKeysViewModel
        flag 1 (0x2L): mobileKeysViewModel.keyDrawable
        flag 2 (0x4L): mobileKeysViewModel.fabText
        flag 3 (0x8L): mobileKeysViewModel.fabTextSize
        flag 4 (0x10L): mobileKeysViewModel.mobileKeyFabImage
        flag 5 (0x20L): mobileKeysViewModel.infoText
        flag 6 (0x40L): mobileKeysViewModel.infoVisible
        flag 7 (0x80L): mobileKeysViewModel.fabVisible
        flag 8 (0x100L): null
        flag 9 (0x200L): mobileKeysViewModel.infoVisible ? View.VISIBLE : View.GONE
        flag 10 (0x400L): mobileKeysViewModel.infoVisible ? View.VISIBLE : View.GONE
        flag 11 (0x800L): mobileKeysViewModel.fabVisible ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): mobileKeysViewModel.fabVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
