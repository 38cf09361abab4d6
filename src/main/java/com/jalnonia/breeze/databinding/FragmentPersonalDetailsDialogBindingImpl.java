/*
 * Connects the personal-details dialog layout to a PersonalDetailsDialogViewModel. The static
 * tables give each layout slot an index. The constructor casts the mapped views into the
 * superclass fields and links ten included bindings. executeBindings then copies strings and
 * drawables into the views. The shared state is mDirtyFlags, a bitmask guarded by
 * synchronized(this): setters and child-change callbacks set bits, and executeBindings reads and
 * clears them under the lock, then writes only the groups of views those bits select.
 * Invalidation, lifecycle and pending-binding calls are forwarded to all ten included bindings so
 * they stay in step with this one.
 */
package com.jalnonia.breeze.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jalnonia.breeze.BR;
import com.jalnonia.breeze.R;
import com.jalnonia.breeze.profile.accountSettings.personalDetails.dialog.PersonalDetailsDialogViewModel;

/**
 * Works with 29 view slots, indexes 0 to 28: slot 0 is the root, 1 to 10 are tagged views, 11 to
 * 20 are included layouts, and 21 to 28 are views located by id.
 */
public class FragmentPersonalDetailsDialogBindingImpl extends FragmentPersonalDetailsDialogBinding  {

    /**
     * Records which included layouts sit inside which parent slot. For example, slot 4 holds three
     * til_layout includes that land at binding indexes 15, 16 and 17.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 29 equals the count passed to mapBindings in the public constructor, and every
        // index given to setIncludes must be below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout"}, 
            new int[] {11}, 
            new int[] {R.layout.toolbar_layout});
        // Slot 2 holds two different includes in order, so the first name at index 12 uses the
        // til_with_end_drawable_disabled_layout binding and index 13 uses til_layout.
        sIncludes.setIncludes(2, 
            new String[] {"til_with_end_drawable_disabled_layout", "til_layout"}, 
            new int[] {12, 13}, 
            new int[] {R.layout.til_with_end_drawable_disabled_layout, 
                R.layout.til_layout});
        sIncludes.setIncludes(3, 
            new String[] {"til_layout"}, 
            new int[] {14}, 
            new int[] {R.layout.til_layout});
        sIncludes.setIncludes(4, 
            new String[] {"til_layout", "til_layout", "til_layout"}, 
            new int[] {15, 16, 17}, 
            new int[] {R.layout.til_layout, R.layout.til_layout, R.layout.til_layout});
        sIncludes.setIncludes(5, 
            new String[] {"til_layout"}, 
            new int[] {18}, 
            new int[] {R.layout.til_layout});
        sIncludes.setIncludes(10, 
            new String[] {"info_banner_layout", "image_with_text_layout"}, 
            new int[] {19, 20}, 
            new int[] {R.layout.info_banner_layout, R.layout.image_with_text_layout});
        // Views that are located by their id rather than by a tag get the fixed indexes 21 to 28,
        // so mapBindings can place them into the array that the constructor casts from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_details, 21);
        sViewsWithIds.put(R.id.tv_email_title, 22);
        sViewsWithIds.put(R.id.v_country, 23);
        sViewsWithIds.put(R.id.cl_mastercard_info, 24);
        sViewsWithIds.put(R.id.iv_mastercard_info, 25);
        sViewsWithIds.put(R.id.rl_btn_done, 26);
        sViewsWithIds.put(R.id.btn_done, 27);
        sViewsWithIds.put(R.id.progress_bar, 28);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings walks root once and fills a 29-slot array using the two static tables; the
     * private constructor then reads every view from that array.
     */
    public FragmentPersonalDetailsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view or binding type in the superclass argument order, so every
     * index here must agree with the index assigned in the static tables. The value 10 is the
     * local field count, which matches cases 0 to 9 of onFieldChange.
     */
    private FragmentPersonalDetailsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.jalnonia.breeze.databinding.InfoBannerLayoutBinding) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (com.jalnonia.breeze.databinding.TilLayoutBinding) bindings[17]
            , (com.jalnonia.breeze.databinding.TilLayoutBinding) bindings[18]
            , (com.jalnonia.breeze.databinding.TilLayoutBinding) bindings[14]
            , (com.jalnonia.breeze.databinding.TilWithEndDrawableDisabledLayoutBinding) bindings[12]
            , (com.jalnonia.breeze.databinding.TilLayoutBinding) bindings[13]
            , (com.jalnonia.breeze.databinding.ImageWithTextLayoutBinding) bindings[20]
            , (com.jalnonia.breeze.databinding.TilLayoutBinding) bindings[15]
            , (com.jalnonia.breeze.databinding.ToolbarLayoutBinding) bindings[11]
            , (com.jalnonia.breeze.databinding.TilLayoutBinding) bindings[16]
            , (android.widget.ProgressBar) bindings[28]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[23]
            );
        // Tagged views get a null tag once they have been mapped, so the layout's binding tags do
        // not stay on them.
        this.btnOkay.setTag(null);
        this.clAddress.setTag(null);
        this.clButtonAndInfo.setTag(null);
        this.clCountry.setTag(null);
        this.clEditLastName.setTag(null);
        this.clEmail.setTag(null);
        this.clLayout.setTag(null);
        // Makes this binding the container of the included binding, so rebind requests raised by
        // the child are handled through this one.
        setContainedBinding(this.errorBannerLayout);
        setContainedBinding(this.layoutCity);
        setContainedBinding(this.layoutCountry);
        setContainedBinding(this.layoutEmail);
        setContainedBinding(this.layoutFirstName);
        setContainedBinding(this.layoutLastName);
        setContainedBinding(this.layoutReceiptInfo);
        setContainedBinding(this.layoutStreet);
        setContainedBinding(this.layoutToolbar);
        setContainedBinding(this.layoutZipCode);
        // Index 0 is the root CoordinatorLayout, kept here instead of in the superclass.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMastercardInfoDescription.setTag(null);
        this.tvMastercardInfoDescriptionLink.setTag(null);
        this.tvMastercardInfoTitle.setTag(null);
        // Stores this binding on root so it can be looked up from the view later.
        setRootTag(root);
        // Runs last because it touches every included binding field, and those must already be
        // assigned. It schedules the first full bind.
        invalidateAll();
    }

    /**
     * Sets only bit 0x800 (flag 11) rather than all bits. That is enough for a full refresh: in
     * executeBindings, 0x800 triggers the drawable pass, and because 0x800 & 0xc00 = 0x800 is
     * nonzero, the view-model text pass runs too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed, so pending child bits 0x1 to 0x200 are
                // dropped; the children are invalidated directly below instead.
                mDirtyFlags = 0x800L;
        }
        // Forwards the invalidation so each included layout also rebinds fully on its next pass.
        layoutToolbar.invalidateAll();
        layoutFirstName.invalidateAll();
        layoutLastName.invalidateAll();
        layoutEmail.invalidateAll();
        layoutStreet.invalidateAll();
        layoutZipCode.invalidateAll();
        layoutCity.invalidateAll();
        layoutCountry.invalidateAll();
        errorBannerLayout.invalidateAll();
        layoutReceiptInfo.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or any of the ten includes reports pending
     * work, stopping at the first true. Only the read of the own flags is locked; the child checks
     * run outside the lock.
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
        if (layoutFirstName.hasPendingBindings()) {
            return true;
        }
        if (layoutLastName.hasPendingBindings()) {
            return true;
        }
        if (layoutEmail.hasPendingBindings()) {
            return true;
        }
        if (layoutStreet.hasPendingBindings()) {
            return true;
        }
        if (layoutZipCode.hasPendingBindings()) {
            return true;
        }
        if (layoutCity.hasPendingBindings()) {
            return true;
        }
        if (layoutCountry.hasPendingBindings()) {
            return true;
        }
        if (errorBannerLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutReceiptInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Accepts only the personalDetailsDialogViewModel id. Any other id leaves the state unchanged
     * and returns false, so the caller can tell the variable was not applied. A value of the wrong
     * type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.personalDetailsDialogViewModel == variableId) {
            setPersonalDetailsDialogViewModel((PersonalDetailsDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and marks flag 10 (0x400) so the next executeBindings reruns the text pass.
     * It then notifies observers of this binding and schedules a rebind. A null model is accepted;
     * the text values then all become null.
     */
    @Override
    public void setPersonalDetailsDialogViewModel(@Nullable PersonalDetailsDialogViewModel PersonalDetailsDialogViewModel) {
        this.mPersonalDetailsDialogViewModel = PersonalDetailsDialogViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.personalDetailsDialogViewModel);
        super.requestRebind();
    }

    /**
     * Passes the same owner on to all ten includes so their observation follows one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        layoutFirstName.setLifecycleOwner(lifecycleOwner);
        layoutLastName.setLifecycleOwner(lifecycleOwner);
        layoutEmail.setLifecycleOwner(lifecycleOwner);
        layoutStreet.setLifecycleOwner(lifecycleOwner);
        layoutZipCode.setLifecycleOwner(lifecycleOwner);
        layoutCity.setLifecycleOwner(lifecycleOwner);
        layoutCountry.setLifecycleOwner(lifecycleOwner);
        errorBannerLayout.setLifecycleOwner(lifecycleOwner);
        layoutReceiptInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sends a change from local field 0 to 9 to the handler for that include. The numbering here
     * follows the flag mapping at the end of the class, not the constructor order. Unknown ids
     * return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCity((com.jalnonia.breeze.databinding.TilLayoutBinding) object, fieldId);
            case 1 :
                return onChangeErrorBannerLayout((com.jalnonia.breeze.databinding.InfoBannerLayoutBinding) object, fieldId);
            case 2 :
                return onChangeLayoutToolbar((com.jalnonia.breeze.databinding.ToolbarLayoutBinding) object, fieldId);
            case 3 :
                return onChangeLayoutZipCode((com.jalnonia.breeze.databinding.TilLayoutBinding) object, fieldId);
            case 4 :
                return onChangeLayoutStreet((com.jalnonia.breeze.databinding.TilLayoutBinding) object, fieldId);
            case 5 :
                return onChangeLayoutCountry((com.jalnonia.breeze.databinding.TilLayoutBinding) object, fieldId);
            case 6 :
                return onChangeLayoutFirstName((com.jalnonia.breeze.databinding.TilWithEndDrawableDisabledLayoutBinding) object, fieldId);
            case 7 :
                return onChangeLayoutLastName((com.jalnonia.breeze.databinding.TilLayoutBinding) object, fieldId);
            case 8 :
                return onChangeLayoutEmail((com.jalnonia.breeze.databinding.TilLayoutBinding) object, fieldId);
            case 9 :
                return onChangeLayoutReceiptInfo((com.jalnonia.breeze.databinding.ImageWithTextLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to a whole-object change (BR._all): it marks flag 0 and returns true so a rebind
     * follows, and any other field id returns false. The nine handlers below repeat this pattern
     * with bits 0x2 through 0x200.
     */
    private boolean onChangeLayoutCity(com.jalnonia.breeze.databinding.TilLayoutBinding LayoutCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorBannerLayout(com.jalnonia.breeze.databinding.InfoBannerLayoutBinding ErrorBannerLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.jalnonia.breeze.databinding.ToolbarLayoutBinding LayoutToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutZipCode(com.jalnonia.breeze.databinding.TilLayoutBinding LayoutZipCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutStreet(com.jalnonia.breeze.databinding.TilLayoutBinding LayoutStreet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCountry(com.jalnonia.breeze.databinding.TilLayoutBinding LayoutCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFirstName(com.jalnonia.breeze.databinding.TilWithEndDrawableDisabledLayoutBinding LayoutFirstName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLastName(com.jalnonia.breeze.databinding.TilLayoutBinding LayoutLastName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEmail(com.jalnonia.breeze.databinding.TilLayoutBinding LayoutEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * These child bits (0x1 to 0x200) are not tested by either block in executeBindings. A child
     * change therefore only leads to executeBindingsOn reaching that include.
     */
    private boolean onChangeLayoutReceiptInfo(com.jalnonia.breeze.databinding.ImageWithTextLayoutBinding LayoutReceiptInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the dirty bits and zeroes them under the lock, so a change arriving during the pass
     * sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String layoutFirstNameEditProfileFieldFirstNameLabel = null;
        java.lang.String editProfileMastercardInfoTitle = null;
        java.lang.String layoutCityEditProfileFieldCityLabel = null;
        java.lang.String layoutLastNameEditProfileFieldLastNameLabel = null;
        java.lang.String btnOkayEditProfileMastercardInfoButton = null;
        java.lang.String editProfileMastercardInfoDescription = null;
        java.lang.String layoutReceiptInfoReceiptInformationMewsMigration = null;
        java.lang.String layoutEmailEditProfileFieldEmailLabel = null;
        java.lang.String layoutCountrySignUpContactDetailsCountryHint = null;
        java.lang.String layoutStreetEditProfileFieldAddressLabel = null;
        java.lang.String layoutZipCodeEditProfileFieldZipCodeLabel = null;
        java.lang.String editProfileMastercardInfoEmail = null;
        // The model is read once into a local variable so the whole pass uses one instance even if
        // the setter runs meanwhile.
        com.jalnonia.breeze.profile.accountSettings.personalDetails.dialog.PersonalDetailsDialogViewModel personalDetailsDialogViewModel = mPersonalDetailsDialogViewModel;

        // The mask 0xc00 is flag 10 (model set) plus flag 11 (full invalidate), and either one
        // means the strings must be read again. Example: after setPersonalDetailsDialogViewModel
        // the dirty value is 0x400, and 0x400 & 0xc00 = 0x400, which is nonzero.
        if ((dirtyFlags & 0xc00L) != 0) {



                // With a null model the getters are skipped and every string stays null, so the
                // views below receive null text and hints.
                if (personalDetailsDialogViewModel != null) {
                    // read personalDetailsDialogViewModel.editProfileFieldFirstNameLabel
                    layoutFirstNameEditProfileFieldFirstNameLabel = personalDetailsDialogViewModel.getEditProfileFieldFirstNameLabel();
                    // read personalDetailsDialogViewModel.editProfileMastercardInfoTitle
                    editProfileMastercardInfoTitle = personalDetailsDialogViewModel.getEditProfileMastercardInfoTitle();
                    // read personalDetailsDialogViewModel.editProfileFieldCityLabel
                    layoutCityEditProfileFieldCityLabel = personalDetailsDialogViewModel.getEditProfileFieldCityLabel();
                    // read personalDetailsDialogViewModel.editProfileFieldLastNameLabel
                    layoutLastNameEditProfileFieldLastNameLabel = personalDetailsDialogViewModel.getEditProfileFieldLastNameLabel();
                    // read personalDetailsDialogViewModel.editProfileMastercardInfoButton
                    btnOkayEditProfileMastercardInfoButton = personalDetailsDialogViewModel.getEditProfileMastercardInfoButton();
                    // read personalDetailsDialogViewModel.editProfileMastercardInfoDescription
                    editProfileMastercardInfoDescription = personalDetailsDialogViewModel.getEditProfileMastercardInfoDescription();
                    // read personalDetailsDialogViewModel.receiptInformationMewsMigration
                    layoutReceiptInfoReceiptInformationMewsMigration = personalDetailsDialogViewModel.getReceiptInformationMewsMigration();
                    // read personalDetailsDialogViewModel.editProfileFieldEmailLabel
                    layoutEmailEditProfileFieldEmailLabel = personalDetailsDialogViewModel.getEditProfileFieldEmailLabel();
                    // read personalDetailsDialogViewModel.signUpContactDetailsCountryHint
                    layoutCountrySignUpContactDetailsCountryHint = personalDetailsDialogViewModel.getSignUpContactDetailsCountryHint();
                    // read personalDetailsDialogViewModel.editProfileFieldAddressLabel
                    layoutStreetEditProfileFieldAddressLabel = personalDetailsDialogViewModel.getEditProfileFieldAddressLabel();
                    // read personalDetailsDialogViewModel.editProfileFieldZipCodeLabel
                    layoutZipCodeEditProfileFieldZipCodeLabel = personalDetailsDialogViewModel.getEditProfileFieldZipCodeLabel();
                    // read personalDetailsDialogViewModel.editProfileMastercardInfoEmail
                    editProfileMastercardInfoEmail = personalDetailsDialogViewModel.getEditProfileMastercardInfoEmail();
                }
        }
        // Uses the same mask as the read block, so views are written only when their values were
        // just read. A child-only value such as 0x1 skips both blocks.
        if ((dirtyFlags & 0xc00L) != 0) {

            TextViewBindingAdapter.setText(this.btnOkay, btnOkayEditProfileMastercardInfoButton);
            this.layoutCity.setTilHint(layoutCityEditProfileFieldCityLabel);
            this.layoutCountry.setTilHint(layoutCountrySignUpContactDetailsCountryHint);
            this.layoutEmail.setTilHint(layoutEmailEditProfileFieldEmailLabel);
            this.layoutFirstName.setTilHint(layoutFirstNameEditProfileFieldFirstNameLabel);
            this.layoutLastName.setTilHint(layoutLastNameEditProfileFieldLastNameLabel);
            this.layoutReceiptInfo.setText(layoutReceiptInfoReceiptInformationMewsMigration);
            this.layoutStreet.setTilHint(layoutStreetEditProfileFieldAddressLabel);
            this.layoutZipCode.setTilHint(layoutZipCodeEditProfileFieldZipCodeLabel);
            TextViewBindingAdapter.setText(this.tvMastercardInfoDescription, editProfileMastercardInfoDescription);
            TextViewBindingAdapter.setText(this.tvMastercardInfoDescriptionLink, editProfileMastercardInfoEmail);
            TextViewBindingAdapter.setText(this.tvMastercardInfoTitle, editProfileMastercardInfoTitle);
        }
        // The icons are fixed resources, so they are applied only on a full invalidate (0x800) and
        // not on a model change alone. They are resolved against the root view's context.
        if ((dirtyFlags & 0x800L) != 0) {

            this.errorBannerLayout.setInfoBannerIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_error));
            this.layoutReceiptInfo.setDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_info));
        }
        // Runs pending bindings on each include after this binding has pushed hints, text and
        // drawables into them, so the includes show the new values in this same pass.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layoutFirstName);
        executeBindingsOn(layoutLastName);
        executeBindingsOn(layoutEmail);
        executeBindingsOn(layoutStreet);
        executeBindingsOn(layoutZipCode);
        executeBindingsOn(layoutCity);
        executeBindingsOn(layoutCountry);
        executeBindingsOn(errorBannerLayout);
        executeBindingsOn(layoutReceiptInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCity
        flag 1 (0x2L): errorBannerLayout
        flag 2 (0x4L): layoutToolbar
        flag 3 (0x8L): layoutZipCode
        flag 4 (0x10L): layoutStreet
        flag 5 (0x20L): layoutCountry
        flag 6 (0x40L): layoutFirstName
        flag 7 (0x80L): layoutLastName
        flag 8 (0x100L): layoutEmail
        flag 9 (0x200L): layoutReceiptInfo
        flag 10 (0x400L): personalDetailsDialogViewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
