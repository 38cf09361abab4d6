/*
 * Binds the contact-details sign-up screen to a ContactDetailsViewModel. The screen is a scroll
 * view with three containers holding five included text-input layouts, plus a button and two text
 * views. The constructor resolves 14 views and included bindings through mapBindings, then calls
 * invalidateAll so the first pass writes everything. Setting the view model, or a change reported
 * by an included binding, sets bits in mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings then takes and clears those bits, copies the view model's strings into the
 * button, the two text views and the five hints, and finally runs each included binding.
 */
package com.jalnonia.breeze.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalnonia.breeze.R;
import com.jalnonia.breeze.signup.contactDetails.ContactDetailsViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Holds only the container views and the dirty bits; every other view and included binding is
 * passed up to the base constructor.
 */
public class FragmentContactDetailsBindingImpl extends FragmentContactDetailsBinding  {

    /**
     * Describes which binding slots are filled by included layouts: each setIncludes call gives
     * the parent view's slot, the include tags, the slots the child bindings go to and the layouts
     * they inflate.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 14 matches the count passed to mapBindings. Slot 1 feeds includes into slots 7
        // and 8, slot 4 into 9 and 10, and slot 5 into 11, giving five til_layout bindings in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"til_layout", "til_layout"},
            new int[] {7, 8},
            new int[] {com.jalnonia.breeze.R.layout.til_layout,
                com.jalnonia.breeze.R.layout.til_layout});
        sIncludes.setIncludes(4, 
            new String[] {"til_layout", "til_layout"},
            new int[] {9, 10},
            new int[] {com.jalnonia.breeze.R.layout.til_layout,
                com.jalnonia.breeze.R.layout.til_layout});
        sIncludes.setIncludes(5, 
            new String[] {"til_layout"},
            new int[] {11},
            new int[] {com.jalnonia.breeze.R.layout.til_layout});
        // Views located by id rather than by binding tag: the phone number value goes to slot 12
        // and the country view to slot 13, the two highest slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_phoneNumberValue, 12);
        sViewsWithIds.put(R.id.v_country, 13);
    }
    /**
     * Container views kept only so their tags can be cleared; slot 0 is the root scroll view and
     * slots 1, 4 and 5 are the parents of the includes.
     */
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final ConstraintLayout mboundView5;

    public FragmentContactDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns a 14-element array indexed by the slot
        // numbers used in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentContactDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, one per included binding, matching
        // localFieldId 0 to 4 in onFieldChange. The included bindings are passed out of slot
        // order, so each cast must stay paired with the constructor parameter it fills.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[6]
            , (com.jalnonia.breeze.databinding.TilLayoutBinding) bindings[8]
            , (com.jalnonia.breeze.databinding.TilLayoutBinding) bindings[10]
            , (com.jalnonia.breeze.databinding.TilLayoutBinding) bindings[11]
            , (com.jalnonia.breeze.databinding.TilLayoutBinding) bindings[7]
            , (com.jalnonia.breeze.databinding.TilLayoutBinding) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.btnContinueWithDetails.setTag(null);
        // Links each included binding to this one as its container.
        setContainedBinding(this.layoutAddress);
        setContainedBinding(this.layoutCity);
        setContainedBinding(this.layoutCountry);
        setContainedBinding(this.layoutEmail);
        setContainedBinding(this.layoutPostalCode);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvContactDetails.setTag(null);
        this.tvPhoneNumberTitle.setTag(null);
        // Tags the root with this binding before the first pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        layoutEmail.invalidateAll();
        layoutAddress.invalidateAll();
        layoutPostalCode.invalidateAll();
        layoutCity.invalidateAll();
        layoutCountry.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutEmail.hasPendingBindings()) {
            return true;
        }
        if (layoutAddress.hasPendingBindings()) {
            return true;
        }
        if (layoutPostalCode.hasPendingBindings()) {
            return true;
        }
        if (layoutCity.hasPendingBindings()) {
            return true;
        }
        if (layoutCountry.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the contactDetailsViewModel variable
        if (6 == variableId) {
            setContactDetailsViewModel((ContactDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting flag 5 (0x20), so the next executeBindings reads the new
     * instance. Null is allowed and sets every bound text and hint to null on that pass.
     * notifyPropertyChanged(6) then reports the change for variable id 6 before a rebind is
     * requested.
     */
    public void setContactDetailsViewModel(@Nullable ContactDetailsViewModel ContactDetailsViewModel) {
        this.mContactDetailsViewModel = ContactDetailsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmail.setLifecycleOwner(lifecycleOwner);
        layoutAddress.setLifecycleOwner(lifecycleOwner);
        layoutPostalCode.setLifecycleOwner(lifecycleOwner);
        layoutCity.setLifecycleOwner(lifecycleOwner);
        layoutCountry.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAddress((com.jalnonia.breeze.databinding.TilLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutCountry((com.jalnonia.breeze.databinding.TilLayoutBinding) object, fieldId);
            case 2 :
                return onChangeLayoutPostalCode((com.jalnonia.breeze.databinding.TilLayoutBinding) object, fieldId);
            case 3 :
                return onChangeLayoutCity((com.jalnonia.breeze.databinding.TilLayoutBinding) object, fieldId);
            case 4 :
                return onChangeLayoutEmail((com.jalnonia.breeze.databinding.TilLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is recorded, as flag 0 (0x1); the other four handlers use 0x2, 0x4, 0x8 and
     * 0x10 the same way. These bits lie outside the 0x60 mask in executeBindings, so the pass they
     * trigger runs the included bindings without rewriting this binding's texts.
     */
    private boolean onChangeLayoutAddress(com.jalnonia.breeze.databinding.TilLayoutBinding LayoutAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCountry(com.jalnonia.breeze.databinding.TilLayoutBinding LayoutCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPostalCode(com.jalnonia.breeze.databinding.TilLayoutBinding LayoutPostalCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCity(com.jalnonia.breeze.databinding.TilLayoutBinding LayoutCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEmail(com.jalnonia.breeze.databinding.TilLayoutBinding LayoutEmail, int fieldId) {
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
        // The bits are copied and reset under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String layoutEmailEmailHintJavaLangStringSignUpContactDetailsEmailHint = null;
        java.lang.String layoutPostalCodePostalCodeHintJavaLangStringSignUpContactDetailsPostalCodeHint = null;
        java.lang.String tvContactDetailsJavaLangStringSignUpContactDetailsTitle = null;
        com.jalnonia.breeze.signup.contactDetails.ContactDetailsViewModel contactDetailsViewModel = mContactDetailsViewModel;
        java.lang.String layoutCountryCountryHintJavaLangStringSignUpContactDetailsCountryHint = null;
        java.lang.String btnContinueWithDetailsJavaLangStringSignUpContactDetailsContinue = null;
        java.lang.String tvPhoneNumberTitleJavaLangStringSignUpContactDetailsPhoneNumberHint = null;
        java.lang.String layoutAddressAddressHintJavaLangStringSignUpContactDetailsAddressHint = null;
        java.lang.String layoutCityCityHintJavaLangStringSignUpContactDetailsCityHint = null;

        // 0x60 covers flag 5 (view model replaced) and flag 6 (invalidateAll). For example,
        // dirtyFlags 0x24 gives 0x24 & 0x60 = 0x20, so the strings are re-read; 0x04 alone gives
        // 0, and the texts are left as they are.
        if ((dirtyFlags & 0x60L) != 0) {



                // With no view model every local stays null, so the texts and hints below are all
                // set to null rather than skipped.
                if (contactDetailsViewModel != null) {
                    // read com.jalnonia.breeze.signup.contactDetails.ContactDetailsViewModel.getSignUpContactDetailsEmailHint()
                    layoutEmailEmailHintJavaLangStringSignUpContactDetailsEmailHint = contactDetailsViewModel.getSignUpContactDetailsEmailHint();
                    // read com.jalnonia.breeze.signup.contactDetails.ContactDetailsViewModel.getSignUpContactDetailsPostalCodeHint()
                    layoutPostalCodePostalCodeHintJavaLangStringSignUpContactDetailsPostalCodeHint = contactDetailsViewModel.getSignUpContactDetailsPostalCodeHint();
                    // read com.jalnonia.breeze.signup.contactDetails.ContactDetailsViewModel.getSignUpContactDetailsTitle()
                    tvContactDetailsJavaLangStringSignUpContactDetailsTitle = contactDetailsViewModel.getSignUpContactDetailsTitle();
                    // read com.jalnonia.breeze.signup.contactDetails.ContactDetailsViewModel.getSignUpContactDetailsCountryHint()
                    layoutCountryCountryHintJavaLangStringSignUpContactDetailsCountryHint = contactDetailsViewModel.getSignUpContactDetailsCountryHint();
                    // read com.jalnonia.breeze.signup.contactDetails.ContactDetailsViewModel.getSignUpContactDetailsContinue()
                    btnContinueWithDetailsJavaLangStringSignUpContactDetailsContinue = contactDetailsViewModel.getSignUpContactDetailsContinue();
                    // read com.jalnonia.breeze.signup.contactDetails.ContactDetailsViewModel.getSignUpContactDetailsPhoneNumberHint()
                    tvPhoneNumberTitleJavaLangStringSignUpContactDetailsPhoneNumberHint = contactDetailsViewModel.getSignUpContactDetailsPhoneNumberHint();
                    // read com.jalnonia.breeze.signup.contactDetails.ContactDetailsViewModel.getSignUpContactDetailsAddressHint()
                    layoutAddressAddressHintJavaLangStringSignUpContactDetailsAddressHint = contactDetailsViewModel.getSignUpContactDetailsAddressHint();
                    // read com.jalnonia.breeze.signup.contactDetails.ContactDetailsViewModel.getSignUpContactDetailsCityHint()
                    layoutCityCityHintJavaLangStringSignUpContactDetailsCityHint = contactDetailsViewModel.getSignUpContactDetailsCityHint();
                }
        }
        // Same mask as above, so values are written only on a pass where they were read.
        if ((dirtyFlags & 0x60L) != 0) {

            TextViewBindingAdapter.setText(this.btnContinueWithDetails, btnContinueWithDetailsJavaLangStringSignUpContactDetailsContinue);
            this.layoutAddress.setTilHint(layoutAddressAddressHintJavaLangStringSignUpContactDetailsAddressHint);
            this.layoutCity.setTilHint(layoutCityCityHintJavaLangStringSignUpContactDetailsCityHint);
            this.layoutCountry.setTilHint(layoutCountryCountryHintJavaLangStringSignUpContactDetailsCountryHint);
            this.layoutEmail.setTilHint(layoutEmailEmailHintJavaLangStringSignUpContactDetailsEmailHint);
            this.layoutPostalCode.setTilHint(layoutPostalCodePostalCodeHintJavaLangStringSignUpContactDetailsPostalCodeHint);
            TextViewBindingAdapter.setText(this.tvContactDetails, tvContactDetailsJavaLangStringSignUpContactDetailsTitle);
            TextViewBindingAdapter.setText(this.tvPhoneNumberTitle, tvPhoneNumberTitleJavaLangStringSignUpContactDetailsPhoneNumberHint);
        }
        // Children run after their hints are set, so a change made by setTilHint above is applied
        // in this same pass.
        executeBindingsOn(layoutEmail);
        executeBindingsOn(layoutAddress);
        executeBindingsOn(layoutPostalCode);
        executeBindingsOn(layoutCity);
        executeBindingsOn(layoutCountry);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x40 before
     * any pass runs. The mapping below lists which bit each source sets.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAddress
        flag 1 (0x2L): layoutCountry
        flag 2 (0x4L): layoutPostalCode
        flag 3 (0x8L): layoutCity
        flag 4 (0x10L): layoutEmail
        flag 5 (0x20L): contactDetailsViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
