/*
 * Binds a profile screen's layout to a ProfileViewModel. Button labels, headings and the titles of
 * the included section rows come from the view model's strings, and row icons are set on each full
 * invalidation. The constructor resolves the layout's views into a 51-slot array, passes them to
 * the superclass, links ten child bindings and then invalidates everything. Pending work is kept
 * as bits in mDirtyFlags, guarded by a lock on this object. invalidateAll, setProfileViewModel and
 * the child-change callbacks set those bits, and executeBindings takes and clears them, updates
 * the views and then runs each child binding's own pending work.
 */
package com.jalnonia.breeze.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.jalnonia.breeze.R;

/**
 * Concrete binding for the profile fragment layout; besides its own views it owns ten included
 * bindings, nine row_section_item rows and one maintenance banner, whose invalidation, lifecycle
 * owner and execution it forwards.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    /**
     * Describes which container slots host included layouts and which slots their bindings occupy;
     * shared by every instance and passed to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 51 slots cover indices 0 to 50; the highest index used below is 50 (iv_update_app), so
        // growing the layout means raising this count and the one passed to mapBindings together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(51);
        // The container in slot 1 includes the maintenance banner, whose binding is stored in slot
        // 18.
        sIncludes.setIncludes(1, new String[] {"maintenance_banner_layout"}, new int[] {18}, new int[] {R.layout.maintenance_banner_layout});
        // The container in slot 8 includes seven section rows, whose bindings land in slots 21 to
        // 27 in the order listed.
        sIncludes.setIncludes(8, new String[] {"row_section_item", "row_section_item", "row_section_item", "row_section_item", "row_section_item", "row_section_item", "row_section_item"}, new int[] {21, 22, 23, 24, 25, 26, 27}, new int[] {R.layout.row_section_item, R.layout.row_section_item, R.layout.row_section_item, R.layout.row_section_item, R.layout.row_section_item, R.layout.row_section_item, R.layout.row_section_item});
        // The container in slot 9 includes two section rows, bound into slots 19 and 20.
        sIncludes.setIncludes(9, new String[] {"row_section_item", "row_section_item"}, new int[] {19, 20}, new int[] {R.layout.row_section_item, R.layout.row_section_item});
        // Maps view ids to slot indices so mapBindings can place views located by id rather than
        // by include; slots 16 to 50 are filled this way.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 16 and 17 hold plain views that the private constructor later wraps with
        // FragmentErrorBinding.bind and ProgressbarWithTextLayoutBinding.bind.
        sViewsWithIds.put(R.id.layout_error, 16);
        sViewsWithIds.put(R.id.layout_progressbar, 17);
        sViewsWithIds.put(R.id.logged_in, 28);
        sViewsWithIds.put(R.id.coordinator_layout, 29);
        sViewsWithIds.put(R.id.app_bar, 30);
        sViewsWithIds.put(R.id.collapsing_toolbar, 31);
        sViewsWithIds.put(R.id.cl_member, 32);
        sViewsWithIds.put(R.id.tv_member_level, 33);
        sViewsWithIds.put(R.id.tvAccountFullName, 34);
        sViewsWithIds.put(R.id.tvAccountMemberId, 35);
        sViewsWithIds.put(R.id.btn_show_employee_id, 36);
        sViewsWithIds.put(R.id.btn_show_red_carpet, 37);
        sViewsWithIds.put(R.id.cl_logged_out, 38);
        sViewsWithIds.put(R.id.tb_toolbar, 39);
        sViewsWithIds.put(R.id.cl_collapsed, 40);
        sViewsWithIds.put(R.id.tv_name, 41);
        sViewsWithIds.put(R.id.tv_member_id, 42);
        sViewsWithIds.put(R.id.line, 43);
        sViewsWithIds.put(R.id.scroll_view, 44);
        sViewsWithIds.put(R.id.v_settings, 45);
        sViewsWithIds.put(R.id.v_contact_service, 46);
        sViewsWithIds.put(R.id.v_user_terms_of_use, 47);
        sViewsWithIds.put(R.id.tv_version_number, 48);
        sViewsWithIds.put(R.id.cl_update_app, 49);
        sViewsWithIds.put(R.id.iv_update_app, 50);
    }
    /**
     * Slots 0 and 6 are not handed to the superclass constructor, so this class keeps them itself
     * in order to clear their tags.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;

    /**
     * Resolves every view and included binding under root into a 51-element array via mapBindings,
     * then delegates to the private constructor that distributes the array.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array; each cast below must match the view type in the layout, or a
     * ClassCastException is thrown when the binding is created.
     */
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observed local fields, matching the ten cases in onFieldChange
        // and the ten setContainedBinding calls. Arguments must follow the superclass
        // constructor's parameter order exactly. For slots 16 and 17 the bind call is made only
        // when the view was found; otherwise null is passed for that child binding.
        super(bindingComponent, root, 10
            , (com.google.android.material.appbar.AppBarLayout) bindings[30]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[36]
            , (android.widget.Button) bindings[37]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[31]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[29]
            , (android.widget.ImageView) bindings[50]
            , (com.jalnonia.breeze.databinding.RowSectionItemBinding) bindings[26]
            , (com.jalnonia.breeze.databinding.RowSectionItemBinding) bindings[20]
            , (com.jalnonia.breeze.databinding.RowSectionItemBinding) bindings[21]
            , (bindings[16] != null) ? com.jalnonia.breeze.databinding.FragmentErrorBinding.bind((android.view.View) bindings[16]) : null
            , (com.jalnonia.breeze.databinding.RowSectionItemBinding) bindings[22]
            , (com.jalnonia.breeze.databinding.RowSectionItemBinding) bindings[27]
            , (bindings[17] != null) ? com.jalnonia.breeze.databinding.ProgressbarWithTextLayoutBinding.bind((android.view.View) bindings[17]) : null
            , (com.jalnonia.breeze.databinding.RowSectionItemBinding) bindings[23]
            , (com.jalnonia.breeze.databinding.RowSectionItemBinding) bindings[25]
            , (com.jalnonia.breeze.databinding.RowSectionItemBinding) bindings[24]
            , (android.view.View) bindings[43]
            , (com.jalnonia.breeze.databinding.RowSectionItemBinding) bindings[19]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[28]
            , (com.jalnonia.breeze.databinding.MaintenanceBannerLayoutBinding) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[44]
            , (androidx.appcompat.widget.Toolbar) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[42]
            , (TextView) bindings[33]
            , (TextView) bindings[41]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            , (TextView) bindings[48]
            , (View) bindings[46]
            , (View) bindings[45]
            , (View) bindings[47]
            );
        // Clears the tag each of these views carried now that mapBindings has already used the
        // layout to place them in the array.
        this.btnLogin.setTag(null);
        this.btnLogout.setTag(null);
        this.btnSignIn.setTag(null);
        this.clLayout.setTag(null);
        this.clLoggedIn.setTag(null);
        // Registers each of the ten included bindings as a child of this one, so their rebinds are
        // driven from this binding's executeBindings instead of independently.
        setContainedBinding(this.layoutAcknowledgments);
        setContainedBinding(this.layoutAppSettings);
        setContainedBinding(this.layoutContactService);
        setContainedBinding(this.layoutFeedback);
        setContainedBinding(this.layoutMembershipConditions);
        setContainedBinding(this.layoutQuestions);
        setContainedBinding(this.layoutTermsOfUse);
        setContainedBinding(this.layoutUserTermsOfUse);
        setContainedBinding(this.llAccountSettings);
        setContainedBinding(this.maintenanceBannerLayout);
        // Slot 0 is the layout's root container.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 6 is a container kept here only so its tag can be cleared.
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.topBox.setTag(null);
        this.tvAppVersionText.setTag(null);
        this.tvHelpSupport.setTag(null);
        this.tvKeepTrack.setTag(null);
        this.tvLegally.setTag(null);
        this.tvSettings.setTag(null);
        this.tvSignInOrUp.setTag(null);
        this.tvSignUpCollapsed.setTag(null);
        this.tvUpdateApp.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Called last, after every field and child is assigned, so the first scheduled pass sees a
        // fully built binding.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x800 (flag 11) rather than OR-ing them in. That bit falls
     * inside both masks tested in executeBindings: 0x800 & 0xc00 = 0x800 and 0x800 & 0x800 =
     * 0x800, so the next pass re-reads all view-model strings and reloads every row icon.
     */
    @Override
    public void invalidateAll() {
        // The same lock guards every read and write of mDirtyFlags in this class.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Children are invalidated before requestRebind so the scheduled pass finds them dirty too
        // and redraws them when executeBindingsOn reaches them.
        maintenanceBannerLayout.invalidateAll();
        llAccountSettings.invalidateAll();
        layoutAppSettings.invalidateAll();
        layoutContactService.invalidateAll();
        layoutFeedback.invalidateAll();
        layoutQuestions.invalidateAll();
        layoutUserTermsOfUse.invalidateAll();
        layoutTermsOfUse.invalidateAll();
        layoutAcknowledgments.invalidateAll();
        layoutMembershipConditions.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding has any dirty bit or any of the ten children reports
     * pending work; only when all eleven checks fail is the answer false.
     */
    @Override
    public boolean hasPendingBindings() {
        // Only the read of mDirtyFlags is locked; the child checks run outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (maintenanceBannerLayout.hasPendingBindings()) {
            return true;
        }
        if (llAccountSettings.hasPendingBindings()) {
            return true;
        }
        if (layoutAppSettings.hasPendingBindings()) {
            return true;
        }
        if (layoutContactService.hasPendingBindings()) {
            return true;
        }
        if (layoutFeedback.hasPendingBindings()) {
            return true;
        }
        if (layoutQuestions.hasPendingBindings()) {
            return true;
        }
        if (layoutUserTermsOfUse.hasPendingBindings()) {
            return true;
        }
        if (layoutTermsOfUse.hasPendingBindings()) {
            return true;
        }
        if (layoutAcknowledgments.hasPendingBindings()) {
            return true;
        }
        if (layoutMembershipConditions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id; only id 26 is handled, and any other id returns false
     * without changing state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the binding id of profileViewModel
        if (26 == variableId) {
            // A non-null value of another type makes this cast throw ClassCastException; null
            // passes the cast and is stored.
            setProfileViewModel((com.jalnonia.breeze.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, marks bit 0x400 (flag 10), notifies observers of property 26 and
     * schedules a rebind. A null argument is accepted: executeBindings then skips all reads and
     * passes null to every text target, blanking them.
     */
    @Override
    public void setProfileViewModel(@Nullable com.jalnonia.breeze.profile.ProfileViewModel ProfileViewModel) {
        this.mProfileViewModel = ProfileViewModel;
        synchronized(this) {
            // OR-ing keeps any bits already pending, such as 0x800 from invalidateAll, so both
            // updates run in the same pass.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Applies the owner to this binding and then to each of the ten included bindings, so they
     * observe under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        maintenanceBannerLayout.setLifecycleOwner(lifecycleOwner);
        llAccountSettings.setLifecycleOwner(lifecycleOwner);
        layoutAppSettings.setLifecycleOwner(lifecycleOwner);
        layoutContactService.setLifecycleOwner(lifecycleOwner);
        layoutFeedback.setLifecycleOwner(lifecycleOwner);
        layoutQuestions.setLifecycleOwner(lifecycleOwner);
        layoutUserTermsOfUse.setLifecycleOwner(lifecycleOwner);
        layoutTermsOfUse.setLifecycleOwner(lifecycleOwner);
        layoutAcknowledgments.setLifecycleOwner(lifecycleOwner);
        layoutMembershipConditions.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change in included binding number localFieldId (0 to 9, in the order of the flag
     * mapping) to its handler; any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTermsOfUse((com.jalnonia.breeze.databinding.RowSectionItemBinding) object, fieldId);
            case 1 :
                return onChangeLayoutFeedback((com.jalnonia.breeze.databinding.RowSectionItemBinding) object, fieldId);
            case 2 :
                return onChangeLayoutAppSettings((com.jalnonia.breeze.databinding.RowSectionItemBinding) object, fieldId);
            case 3 :
                return onChangeLayoutUserTermsOfUse((com.jalnonia.breeze.databinding.RowSectionItemBinding) object, fieldId);
            case 4 :
                return onChangeLayoutMembershipConditions((com.jalnonia.breeze.databinding.RowSectionItemBinding) object, fieldId);
            case 5 :
                return onChangeLayoutContactService((com.jalnonia.breeze.databinding.RowSectionItemBinding) object, fieldId);
            case 6 :
                return onChangeLayoutQuestions((com.jalnonia.breeze.databinding.RowSectionItemBinding) object, fieldId);
            case 7 :
                return onChangeLlAccountSettings((com.jalnonia.breeze.databinding.RowSectionItemBinding) object, fieldId);
            case 8 :
                return onChangeMaintenanceBannerLayout((com.jalnonia.breeze.databinding.MaintenanceBannerLayoutBinding) object, fieldId);
            case 9 :
                return onChangeLayoutAcknowledgments((com.jalnonia.breeze.databinding.RowSectionItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, setting the one dirty bit reserved for its child
     * (here 0x1, flag 0) and returning true to report a change; every other fieldId returns false
     * and leaves the flags alone.
     */
    private boolean onChangeLayoutTermsOfUse(com.jalnonia.breeze.databinding.RowSectionItemBinding LayoutTermsOfUse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as above, for bit 0x2 (flag 1).
     */
    private boolean onChangeLayoutFeedback(com.jalnonia.breeze.databinding.RowSectionItemBinding LayoutFeedback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, for bit 0x4 (flag 2).
     */
    private boolean onChangeLayoutAppSettings(com.jalnonia.breeze.databinding.RowSectionItemBinding LayoutAppSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, for bit 0x8 (flag 3).
     */
    private boolean onChangeLayoutUserTermsOfUse(com.jalnonia.breeze.databinding.RowSectionItemBinding LayoutUserTermsOfUse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, for bit 0x10 (flag 4).
     */
    private boolean onChangeLayoutMembershipConditions(com.jalnonia.breeze.databinding.RowSectionItemBinding LayoutMembershipConditions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, for bit 0x20 (flag 5).
     */
    private boolean onChangeLayoutContactService(com.jalnonia.breeze.databinding.RowSectionItemBinding LayoutContactService, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, for bit 0x40 (flag 6).
     */
    private boolean onChangeLayoutQuestions(com.jalnonia.breeze.databinding.RowSectionItemBinding LayoutQuestions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, for bit 0x80 (flag 7).
     */
    private boolean onChangeLlAccountSettings(com.jalnonia.breeze.databinding.RowSectionItemBinding llAccountSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the maintenance banner, bit 0x100 (flag 8).
     */
    private boolean onChangeMaintenanceBannerLayout(com.jalnonia.breeze.databinding.MaintenanceBannerLayoutBinding MaintenanceBannerLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, for bit 0x200 (flag 9).
     */
    private boolean onChangeLayoutAcknowledgments(com.jalnonia.breeze.databinding.RowSectionItemBinding LayoutAcknowledgments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Performs one binding pass: takes the pending bits, pushes view-model text and row icons as
     * those bits require, then executes each child binding.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means a setter that runs during this
        // pass sets fresh bits for a later pass instead of having them wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every text local starts as null, so when the view model is null the setters below
        // receive null.
        java.lang.String profileLoggedOutHeaderSubtitleProfileViewModel = null;
        java.lang.String profileSectionSupportContactSupportTitleProfileViewModel = null;
        java.lang.String profileSectionLegalTermsAndConditionsTitleProfileViewModel = null;
        java.lang.String profileSectionSettingsAccountSettingsTitleProfileViewModel = null;
        java.lang.String profileSectionSupportFeedbackTitleProfileViewModel = null;
        java.lang.String settingsLogoutButtonProfileViewModel = null;
        java.lang.String profileSectionSupportTitleProfileViewModel = null;
        java.lang.String profileSectionLegalMembershipConditionsTitleProfileViewModel = null;
        java.lang.String profileLoggedOutHeaderTitleProfileViewModel = null;
        java.lang.String profileSectionLegalLicensesTitleProfileViewModel = null;
        java.lang.String settingsVersionNewProfileViewModel = null;
        java.lang.String profileSectionSettingsAppSettingsTitleProfileViewModel = null;
        java.lang.String loginRegisterProfileViewModel = null;
        java.lang.String profileSectionSettingsTitleProfileViewModel = null;
        java.lang.String settingsVersionGetProfileViewModel = null;
        java.lang.String profileLoggedOutHeaderSignupButtonProfileViewModel = null;
        java.lang.String profileLoggedOutHeaderLoginButtonProfileViewModel = null;
        java.lang.String profileSectionLegalPrivacyTitleProfileViewModel = null;
        java.lang.String profileSectionSupportFAQTitleProfileViewModel = null;
        java.lang.String profileSectionLegalTitleProfileViewModel = null;
        // The field is read once into a local so the whole pass uses one view-model object even if
        // setProfileViewModel runs meanwhile.
        com.jalnonia.breeze.profile.ProfileViewModel profileViewModel = mProfileViewModel;

        // 0xc00 is 0x400 | 0x800, so strings are read after setProfileViewModel or invalidateAll.
        // Example: after only setProfileViewModel, dirtyFlags is 0x400; 0x400 & 0xc00 = 0x400, so
        // this block and the text block run, while 0x400 & 0x800 = 0 skips the icon block.
        if ((dirtyFlags & 0xc00L) != 0) {



                // With a null view model none of the twenty getters is called and all locals stay
                // null.
                if (profileViewModel != null) {
                    // read profileViewModel.profileLoggedOutHeaderSubtitle
                    profileLoggedOutHeaderSubtitleProfileViewModel = profileViewModel.getProfileLoggedOutHeaderSubtitle();
                    // read profileViewModel.profileSectionSupportContactSupportTitle
                    profileSectionSupportContactSupportTitleProfileViewModel = profileViewModel.getProfileSectionSupportContactSupportTitle();
                    // read profileViewModel.profileSectionLegalTermsAndConditionsTitle
                    profileSectionLegalTermsAndConditionsTitleProfileViewModel = profileViewModel.getProfileSectionLegalTermsAndConditionsTitle();
                    // read profileViewModel.profileSectionSettingsAccountSettingsTitle
                    profileSectionSettingsAccountSettingsTitleProfileViewModel = profileViewModel.getProfileSectionSettingsAccountSettingsTitle();
                    // read profileViewModel.profileSectionSupportFeedbackTitle
                    profileSectionSupportFeedbackTitleProfileViewModel = profileViewModel.getProfileSectionSupportFeedbackTitle();
                    // read profileViewModel.settingsLogoutButton
                    settingsLogoutButtonProfileViewModel = profileViewModel.getSettingsLogoutButton();
                    // read profileViewModel.profileSectionSupportTitle
                    profileSectionSupportTitleProfileViewModel = profileViewModel.getProfileSectionSupportTitle();
                    // read profileViewModel.profileSectionLegalMembershipConditionsTitle
                    profileSectionLegalMembershipConditionsTitleProfileViewModel = profileViewModel.getProfileSectionLegalMembershipConditionsTitle();
                    // read profileViewModel.profileLoggedOutHeaderTitle
                    profileLoggedOutHeaderTitleProfileViewModel = profileViewModel.getProfileLoggedOutHeaderTitle();
                    // read profileViewModel.profileSectionLegalLicensesTitle
                    profileSectionLegalLicensesTitleProfileViewModel = profileViewModel.getProfileSectionLegalLicensesTitle();
                    // read profileViewModel.settingsVersionNew
                    settingsVersionNewProfileViewModel = profileViewModel.getSettingsVersionNew();
                    // read profileViewModel.profileSectionSettingsAppSettingsTitle
                    profileSectionSettingsAppSettingsTitleProfileViewModel = profileViewModel.getProfileSectionSettingsAppSettingsTitle();
                    // read profileViewModel.loginRegister
                    loginRegisterProfileViewModel = profileViewModel.getLoginRegister();
                    // read profileViewModel.profileSectionSettingsTitle
                    profileSectionSettingsTitleProfileViewModel = profileViewModel.getProfileSectionSettingsTitle();
                    // read profileViewModel.settingsVersionGet
                    settingsVersionGetProfileViewModel = profileViewModel.getSettingsVersionGet();
                    // read profileViewModel.profileLoggedOutHeaderSignupButton
                    profileLoggedOutHeaderSignupButtonProfileViewModel = profileViewModel.getProfileLoggedOutHeaderSignupButton();
                    // read profileViewModel.profileLoggedOutHeaderLoginButton
                    profileLoggedOutHeaderLoginButtonProfileViewModel = profileViewModel.getProfileLoggedOutHeaderLoginButton();
                    // read profileViewModel.profileSectionLegalPrivacyTitle
                    profileSectionLegalPrivacyTitleProfileViewModel = profileViewModel.getProfileSectionLegalPrivacyTitle();
                    // read profileViewModel.profileSectionSupportFAQTitle
                    profileSectionSupportFAQTitleProfileViewModel = profileViewModel.getProfileSectionSupportFAQTitle();
                    // read profileViewModel.profileSectionLegalTitle
                    profileSectionLegalTitleProfileViewModel = profileViewModel.getProfileSectionLegalTitle();
                }
        }
        // This block sits outside the null check, so a null view model still reaches the views:
        // each setter gets null, which a TextView shows as empty text.
        if ((dirtyFlags & 0xc00L) != 0) {

            TextViewBindingAdapter.setText(this.btnLogin, profileLoggedOutHeaderLoginButtonProfileViewModel);
            TextViewBindingAdapter.setText(this.btnLogout, settingsLogoutButtonProfileViewModel);
            TextViewBindingAdapter.setText(this.btnSignIn, profileLoggedOutHeaderSignupButtonProfileViewModel);
            // Section rows get their titles through their own binding variables; those rows update
            // their views when executeBindingsOn runs them at the end of this pass.
            this.layoutAcknowledgments.setSectionItemText(profileSectionLegalLicensesTitleProfileViewModel);
            this.layoutAppSettings.setSectionItemText(profileSectionSettingsAppSettingsTitleProfileViewModel);
            this.layoutContactService.setSectionItemText(profileSectionSupportContactSupportTitleProfileViewModel);
            this.layoutFeedback.setSectionItemText(profileSectionSupportFeedbackTitleProfileViewModel);
            this.layoutMembershipConditions.setSectionItemText(profileSectionLegalMembershipConditionsTitleProfileViewModel);
            this.layoutQuestions.setSectionItemText(profileSectionSupportFAQTitleProfileViewModel);
            this.layoutTermsOfUse.setSectionItemText(profileSectionLegalTermsAndConditionsTitleProfileViewModel);
            this.layoutUserTermsOfUse.setSectionItemText(profileSectionLegalPrivacyTitleProfileViewModel);
            this.llAccountSettings.setSectionItemText(profileSectionSettingsAccountSettingsTitleProfileViewModel);
            TextViewBindingAdapter.setText(this.tvAppVersionText, settingsVersionNewProfileViewModel);
            TextViewBindingAdapter.setText(this.tvHelpSupport, profileSectionSupportTitleProfileViewModel);
            TextViewBindingAdapter.setText(this.tvKeepTrack, profileLoggedOutHeaderSubtitleProfileViewModel);
            TextViewBindingAdapter.setText(this.tvLegally, profileSectionLegalTitleProfileViewModel);
            TextViewBindingAdapter.setText(this.tvSettings, profileSectionSettingsTitleProfileViewModel);
            TextViewBindingAdapter.setText(this.tvSignInOrUp, profileLoggedOutHeaderTitleProfileViewModel);
            TextViewBindingAdapter.setText(this.tvSignUpCollapsed, loginRegisterProfileViewModel);
            TextViewBindingAdapter.setText(this.tvUpdateApp, settingsVersionGetProfileViewModel);
        }
        // Only 0x800 enables this block, and only invalidateAll sets it (including the call from
        // the constructor), so setting a new view model does not reload the icons. Each drawable
        // is resolved against the root view's context.
        if ((dirtyFlags & 0x800L) != 0) {

                this.layoutAcknowledgments.setSectionItemActionImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_right));
                this.layoutAppSettings.setSectionItemActionImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_right));
                // Five rows (app settings, contact service, feedback, questions, account settings)
                // get a leading image plus a visibility flag of true; the other four get only the
                // trailing action image.
                this.layoutAppSettings.setSectionItemImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_app_settings));
                this.layoutAppSettings.setSectionItemImageVisible(true);
                this.layoutContactService.setSectionItemActionImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_right));
                this.layoutContactService.setSectionItemImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_contact_us));
                this.layoutContactService.setSectionItemImageVisible(true);
                this.layoutFeedback.setSectionItemActionImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_right));
                this.layoutFeedback.setSectionItemImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_feedback));
                this.layoutFeedback.setSectionItemImageVisible(true);
                // The membership conditions row uses ic_new_tab as its action image, unlike the
                // chevron used by every other row.
                this.layoutMembershipConditions.setSectionItemActionImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_new_tab));
                this.layoutQuestions.setSectionItemActionImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_right));
                this.layoutQuestions.setSectionItemImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_faq_open));
                this.layoutQuestions.setSectionItemImageVisible(true);
                this.layoutTermsOfUse.setSectionItemActionImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_right));
                this.layoutUserTermsOfUse.setSectionItemActionImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_right));
                this.llAccountSettings.setSectionItemActionImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_right));
                this.llAccountSettings.setSectionItemImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_account));
                this.llAccountSettings.setSectionItemImageVisible(true);
        }
        // Children run after this binding has pushed their titles and images above, so the values
        // set in this pass appear in the same frame; the order of these ten calls matches the
        // order used in invalidateAll and setLifecycleOwner.
        executeBindingsOn(maintenanceBannerLayout);
        executeBindingsOn(llAccountSettings);
        executeBindingsOn(layoutAppSettings);
        executeBindingsOn(layoutContactService);
        executeBindingsOn(layoutFeedback);
        executeBindingsOn(layoutQuestions);
        executeBindingsOn(layoutUserTermsOfUse);
        executeBindingsOn(layoutTermsOfUse);
        executeBindingsOn(layoutAcknowledgments);
        executeBindingsOn(layoutMembershipConditions);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTermsOfUse
        flag 1 (0x2L): layoutFeedback
        flag 2 (0x4L): layoutAppSettings
        flag 3 (0x8L): layoutUserTermsOfUse
        flag 4 (0x10L): layoutMembershipConditions
        flag 5 (0x20L): layoutContactService
        flag 6 (0x40L): layoutQuestions
        flag 7 (0x80L): llAccountSettings
        flag 8 (0x100L): maintenanceBannerLayout
        flag 9 (0x200L): layoutAcknowledgments
        flag 10 (0x400L): profileViewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
