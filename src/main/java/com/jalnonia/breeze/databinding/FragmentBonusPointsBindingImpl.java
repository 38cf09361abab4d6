/*
 * Connects the bonus points screen layout to a BonusPointsViewModel. The constructor receives the
 * inflated view tree as a 54-slot array, hands typed views and seven included layout bindings to
 * the superclass, and clears the tags on views that get bound values. One long, mDirtyFlags,
 * records what needs rebinding: bits 0x1 to 0x40 stand for the seven observed includes, 0x80 for a
 * newly set view model and 0x100 for a full invalidation. executeBindings takes and clears those
 * flags under the object's lock, then pushes view model strings into text views and section link
 * rows, and sets section icons only on a full invalidation. Finally it runs the pending bindings
 * of each include, and invalidateAll, hasPendingBindings and setLifecycleOwner forward to the same
 * seven includes.
 */
package com.jalnonia.breeze.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.jalnonia.breeze.R;
import com.jalnonia.breeze.mypage.ui.BonusPointsViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class FragmentBonusPointsBindingImpl extends FragmentBonusPointsBinding {

    /**
     * Records which layouts are included under which parent slot of the mapped array, and at which
     * slots their bindings land; the 54 passed below must equal the slot count given to
     * mapBindings in the public constructor.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds one maintenance_banner_layout at slot 22, slot 8 holds five
        // row_section_link_item rows at slots 23 to 27, and slot 10 holds a second banner at slot
        // 28, so the array positions of the includes are fixed here.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(54);
        sIncludes.setIncludes(
            1, new String[] {"maintenance_banner_layout"}, new int[] {22},
            new int[] {R.layout.maintenance_banner_layout});
        sIncludes.setIncludes(
            8, new String[] {"row_section_link_item", "row_section_link_item", "row_section_link_item", "row_section_link_item", "row_section_link_item"}, new int[] {23, 24, 25, 26, 27},
            new int[] {R.layout.row_section_link_item, R.layout.row_section_link_item, R.layout.row_section_link_item, R.layout.row_section_link_item, R.layout.row_section_link_item});
        // A second banner under slot 10 means two separate MaintenanceBannerLayoutBinding objects
        // exist, and each must be invalidated, forwarded to and executed on its own.
        sIncludes.setIncludes(
            10, new String[] {"maintenance_banner_layout"}, new int[] {28},
            new int[] {R.layout.maintenance_banner_layout});
        // Maps plain view ids to their fixed slots 20 to 53; slots 0 to 19 and the include slots
        // 22 to 28 are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_progressbar, 20);
        sViewsWithIds.put(R.id.layout_error, 21);
        sViewsWithIds.put(R.id.logged_in, 29);
        sViewsWithIds.put(R.id.cl_my_page, 30);
        sViewsWithIds.put(R.id.coordinator_layout, 31);
        sViewsWithIds.put(R.id.app_bar, 32);
        sViewsWithIds.put(R.id.collapsing_toolbar, 33);
        sViewsWithIds.put(R.id.cl_points_balance, 34);
        sViewsWithIds.put(R.id.cl_account_points, 35);
        sViewsWithIds.put(R.id.tvAccountPointsValue, 36);
        sViewsWithIds.put(R.id.vPointsDivider, 37);
        sViewsWithIds.put(R.id.cl_expiring_points, 38);
        sViewsWithIds.put(R.id.cl_expiring_points_texts, 39);
        sViewsWithIds.put(R.id.tv_expire_date, 40);
        sViewsWithIds.put(R.id.tv_expiring_points_value, 41);
        sViewsWithIds.put(R.id.tb_toolbar, 42);
        sViewsWithIds.put(R.id.cl_collapsed, 43);
        sViewsWithIds.put(R.id.tv_points_value, 44);
        sViewsWithIds.put(R.id.line, 45);
        sViewsWithIds.put(R.id.scroll_view, 46);
        sViewsWithIds.put(R.id.cl_layout, 47);
        sViewsWithIds.put(R.id.progressPager, 48);
        sViewsWithIds.put(R.id.tab_dots, 49);
        sViewsWithIds.put(R.id.benefit_list, 50);
        sViewsWithIds.put(R.id.compose_view_highlighted_offers_cards, 51);
        sViewsWithIds.put(R.id.cv_layout, 52);
        sViewsWithIds.put(R.id.layout_logged_out, 53);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Held only so its tag can be cleared in the constructor; nothing else in this class reads it.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView19;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;

    /**
     * Starts with every bit set, so anything that checks flags before the constructor's
     * invalidateAll sees all work as pending; invalidateAll then replaces this with exactly 0x100.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 54-entry array whose indexes match sIncludes and
     * sViewsWithIds, and the private constructor then reads views out of that array by index.
     */
    public FragmentBonusPointsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private FragmentBonusPointsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, matching the seven cases 0 to 6 in
        // onFieldChange; the error and progress bar layouts are wrapped with bind() only when
        // their slot is non-null, and they are not registered as contained bindings.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[33]
            , (androidx.compose.ui.platform.ComposeView) bindings[51]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[52]
            , (RowSectionLinkItemBinding) bindings[23]
            , bindings[21] != null ? FragmentErrorBinding.bind((android.view.View) bindings[21]) : null
            , (androidx.core.widget.NestedScrollView) bindings[53]
            , (RowSectionLinkItemBinding) bindings[26]
            , (RowSectionLinkItemBinding) bindings[25]
            , bindings[20] != null ? ProgressbarWithTextLayoutBinding.bind((android.view.View) bindings[20]) : null
            , (RowSectionLinkItemBinding) bindings[27]
            , (RowSectionLinkItemBinding) bindings[24]
            , (android.view.View) bindings[45]
            , (com.jalnonia.breeze.shared.ui.OnlyVerticalSwipeRefreshLayout) bindings[29]
            , (MaintenanceBannerLayoutBinding) bindings[28]
            , (MaintenanceBannerLayoutBinding) bindings[22]
            , (androidx.viewpager.widget.ViewPager) bindings[48]
            , (androidx.core.widget.NestedScrollView) bindings[46]
            , (com.google.android.material.tabs.TabLayout) bindings[49]
            , (androidx.appcompat.widget.Toolbar) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[37]
                    );
        // Clearing each tag that was used to find a view during mapping leaves the view's tag
        // empty once the binding holds a direct reference to it.
        this.btnSignIn.setTag(null);
        this.btnSignUp.setTag(null);
        this.clActions.setTag(null);
        this.clLoggedOut.setTag(null);
        // Registers each include as a child of this binding; all seven must be in place before
        // invalidateAll below calls into them.
        setContainedBinding(this.layoutBookBonusNight);
        setContainedBinding(this.layoutPartnerOffers);
        setContainedBinding(this.layoutPointsTransactions);
        setContainedBinding(this.layoutStrawberryMastercard);
        setContainedBinding(this.layoutUsePoints);
        setContainedBinding(this.loggedOutMaintenanceBannerLayout);
        setContainedBinding(this.maintenanceBannerLayout);
        // Slot 0 is the root ConstraintLayout; slots 19 and 9 are inner containers that are kept
        // only for this tag reset.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView19 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.topBox.setTag(null);
        this.tvAccountPoints.setTag(null);
        this.tvAsMember.setTag(null);
        this.tvBenefitsFooter.setTag(null);
        this.tvBenefitsLabel.setTag(null);
        this.tvBenefitsText.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvEarlyAccess.setTag(null);
        this.tvEarnPoints.setTag(null);
        this.tvExpiringPoints.setTag(null);
        this.tvHotelStaysAndProducts.setTag(null);
        this.tvPoints.setTag(null);
        this.tvSignUpBonus.setTag(null);
        // Links the root view to this binding object so later lookups from the view can find it.
        setRootTag(root);
        // Sets 0x100 and schedules the first executeBindings, which fills every text and also
        // loads the icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x100; that one bit
                // passes both the 0x180 and the 0x100 checks in executeBindings, so nothing is
                // skipped.
                mDirtyFlags = 0x100L;
        }
        // Children are invalidated outside the lock, so this object's monitor is not held while
        // their own invalidation runs.
        maintenanceBannerLayout.invalidateAll();
        layoutBookBonusNight.invalidateAll();
        layoutUsePoints.invalidateAll();
        layoutPointsTransactions.invalidateAll();
        layoutPartnerOffers.invalidateAll();
        layoutStrawberryMastercard.invalidateAll();
        loggedOutMaintenanceBannerLayout.invalidateAll();
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next frame cost a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the include bits 0x1 to 0x40 that executeBindings
            // never tests by themselves.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the seven includes in the same order used elsewhere and stops at the first one
        // with pending work; false is returned only when this object and all seven are clean.
        if (maintenanceBannerLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutBookBonusNight.hasPendingBindings()) {
            return true;
        }
        if (layoutUsePoints.hasPendingBindings()) {
            return true;
        }
        if (layoutPointsTransactions.hasPendingBindings()) {
            return true;
        }
        if (layoutPartnerOffers.hasPendingBindings()) {
            return true;
        }
        if (layoutStrawberryMastercard.hasPendingBindings()) {
            return true;
        }
        if (loggedOutMaintenanceBannerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot of the observed include: 0 book bonus night, 1 Strawberry row,
        // 2 logged-out banner, 3 point transactions, 4 partner offers, 5 use points, 6 top banner;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBookBonusNight((RowSectionLinkItemBinding) object, fieldId);
            case 1 :
                return onChangeLayoutStrawberryMastercard((RowSectionLinkItemBinding) object, fieldId);
            case 2 :
                return onChangeLoggedOutMaintenanceBannerLayout((MaintenanceBannerLayoutBinding) object, fieldId);
            case 3 :
                return onChangeLayoutPointsTransactions((RowSectionLinkItemBinding) object, fieldId);
            case 4 :
                return onChangeLayoutPartnerOffers((RowSectionLinkItemBinding) object, fieldId);
            case 5 :
                return onChangeLayoutUsePoints((RowSectionLinkItemBinding) object, fieldId);
            case 6 :
                return onChangeMaintenanceBannerLayout((MaintenanceBannerLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change reported for the whole include, sets this row's bit 0x1 and returns
     * true so a rebind is requested; changes to a single named property of the include are
     * ignored.
     */
    private boolean onChangeLayoutBookBonusNight(RowSectionLinkItemBinding LayoutBookBonusNight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2; as with the other include bits, executeBindings tests no bit
     * below 0x80 on its own, so this bit only marks the binding as pending until the next pass
     * clears it.
     */
    private boolean onChangeLayoutStrawberryMastercard(RowSectionLinkItemBinding LayoutStrawberryMastercard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 for the second banner, which is included under slot 10.
     */
    private boolean onChangeLoggedOutMaintenanceBannerLayout(MaintenanceBannerLayoutBinding LoggedOutMaintenanceBannerLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8; the row's own text and icon are applied when executeBindingsOn runs for it at the
     * end of executeBindings.
     */
    private boolean onChangeLayoutPointsTransactions(RowSectionLinkItemBinding LayoutPointsTransactions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 for the partner offers row.
     */
    private boolean onChangeLayoutPartnerOffers(RowSectionLinkItemBinding LayoutPartnerOffers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 for the use points row.
     */
    private boolean onChangeLayoutUsePoints(RowSectionLinkItemBinding LayoutUsePoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 for the banner under slot 1, the last of the seven include bits below 0x80.
     */
    private boolean onChangeMaintenanceBannerLayout(MaintenanceBannerLayoutBinding MaintenanceBannerLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The superclass handles this binding's own observers; each include gets the same owner so
        // any lifecycle-aware values inside the includes follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        maintenanceBannerLayout.setLifecycleOwner(lifecycleOwner);
        layoutBookBonusNight.setLifecycleOwner(lifecycleOwner);
        layoutUsePoints.setLifecycleOwner(lifecycleOwner);
        layoutPointsTransactions.setLifecycleOwner(lifecycleOwner);
        layoutPartnerOffers.setLifecycleOwner(lifecycleOwner);
        layoutStrawberryMastercard.setLifecycleOwner(lifecycleOwner);
        loggedOutMaintenanceBannerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variableId 2 is accepted, the same id this class passes to notifyPropertyChanged;
        // any other id returns false, telling the caller that this layout has no such variable,
        // and leaves the flags untouched.
        boolean variableSet = true;
        if (2 == variableId) {
            setBonusPointsViewModel((BonusPointsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null; the next executeBindings then sets every bound text and row title to null
     * rather than keeping the old values.
     */
    @Override
    public void setBonusPointsViewModel(BonusPointsViewModel BonusPointsViewModel) {
        this.mBonusPointsViewModel = BonusPointsViewModel;
        synchronized(this) {
            // Bit 0x80 makes the next pass re-read every string from the model but does not reload
            // the icons.
            mDirtyFlags |= 0x80L;
        }
        // Announces the change under the same id that setVariable accepts, then schedules a pass
        // instead of binding at once.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Taking the flags and zeroing them in one locked step means a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all setters in this pass use the same model, even if a setter
        // call replaces the field meanwhile.
        BonusPointsViewModel bonusPointsViewModel = mBonusPointsViewModel;
        // Every local starts as null, so when the model is null each text view and row title below
        // is cleared.
        java.lang.String bonusPointsViewModelBenefitsTitle = null;
        java.lang.String bonusPointsViewModelBonusPointsLoggedOutBullet2 = null;
        java.lang.String bonusPointsViewModelBonusPointsHeaderExpiringPointsLabel = null;
        java.lang.String bonusPointsViewModelBonusPointsLoggedOutBullet4 = null;
        java.lang.String bonusPointsViewModelBonusPointsLoggedOutLoginButton = null;
        java.lang.String bonusPointsViewModelTotalPoints = null;
        java.lang.String bonusPointsViewModelBonusPointsLoggedOutSignupButton = null;
        java.lang.String bonusPointsViewModelBonusPointsLoggedOutSubtitle = null;
        java.lang.String bonusPointsViewModelNCCMemberPagesQuickLinksPointTransactions = null;
        java.lang.String bonusPointsViewModelBonusPointsLoggedOutTitle = null;
        java.lang.String bonusPointsViewModelBonusPointsBookBonusNightTitle = null;
        java.lang.String bonusPointsViewModelBenefitsDetails = null;
        java.lang.String bonusPointsViewModelBenefitsFooter = null;
        java.lang.String bonusPointsViewModelBonusPointsPointshopTitle = null;
        java.lang.String bonusPointsViewModelBonusPointsPartnerOffersTitle = null;
        java.lang.String bonusPointsViewModelBonusPointsLoggedOutBullet1 = null;
        java.lang.String bonusPointsViewModelBonusPointsLoggedOutBullet3 = null;
        java.lang.String bonusPointsViewModelBonusPointsStrawberryMastercardTitle = null;

        // 0x180 is 0x80 or 0x100; for example, after only setBonusPointsViewModel the flags are
        // 0x80, so 0x80 & 0x180 is nonzero and the strings are read again, while 0x80 & 0x100 is
        // zero and the icons are skipped.
        if ((dirtyFlags & 0x180L) != 0) {



                // With a null model no getter is called and the locals stay null.
                if (bonusPointsViewModel != null) {
                    // read bonusPointsViewModel.benefitsTitle
                    bonusPointsViewModelBenefitsTitle = bonusPointsViewModel.getBenefitsTitle();
                    // read bonusPointsViewModel.bonusPointsLoggedOutBullet2
                    bonusPointsViewModelBonusPointsLoggedOutBullet2 = bonusPointsViewModel.getBonusPointsLoggedOutBullet2();
                    // read bonusPointsViewModel.bonusPointsHeaderExpiringPointsLabel
                    bonusPointsViewModelBonusPointsHeaderExpiringPointsLabel = bonusPointsViewModel.getBonusPointsHeaderExpiringPointsLabel();
                    // read bonusPointsViewModel.bonusPointsLoggedOutBullet4
                    bonusPointsViewModelBonusPointsLoggedOutBullet4 = bonusPointsViewModel.getBonusPointsLoggedOutBullet4();
                    // read bonusPointsViewModel.bonusPointsLoggedOutLoginButton
                    bonusPointsViewModelBonusPointsLoggedOutLoginButton = bonusPointsViewModel.getBonusPointsLoggedOutLoginButton();
                    // read bonusPointsViewModel.totalPoints
                    bonusPointsViewModelTotalPoints = bonusPointsViewModel.getTotalPoints();
                    // read bonusPointsViewModel.bonusPointsLoggedOutSignupButton
                    bonusPointsViewModelBonusPointsLoggedOutSignupButton = bonusPointsViewModel.getBonusPointsLoggedOutSignupButton();
                    // read bonusPointsViewModel.bonusPointsLoggedOutSubtitle
                    bonusPointsViewModelBonusPointsLoggedOutSubtitle = bonusPointsViewModel.getBonusPointsLoggedOutSubtitle();
                    // read bonusPointsViewModel's point transactions link title
                    bonusPointsViewModelNCCMemberPagesQuickLinksPointTransactions = bonusPointsViewModel.getNCCMemberPagesQuickLinksPointTransactions();
                    // read bonusPointsViewModel.bonusPointsLoggedOutTitle
                    bonusPointsViewModelBonusPointsLoggedOutTitle = bonusPointsViewModel.getBonusPointsLoggedOutTitle();
                    // read bonusPointsViewModel.bonusPointsBookBonusNightTitle
                    bonusPointsViewModelBonusPointsBookBonusNightTitle = bonusPointsViewModel.getBonusPointsBookBonusNightTitle();
                    // read bonusPointsViewModel.benefitsDetails
                    bonusPointsViewModelBenefitsDetails = bonusPointsViewModel.getBenefitsDetails();
                    // read bonusPointsViewModel.benefitsFooter
                    bonusPointsViewModelBenefitsFooter = bonusPointsViewModel.getBenefitsFooter();
                    // read bonusPointsViewModel.bonusPointsPointshopTitle
                    bonusPointsViewModelBonusPointsPointshopTitle = bonusPointsViewModel.getBonusPointsPointshopTitle();
                    // read bonusPointsViewModel.bonusPointsPartnerOffersTitle
                    bonusPointsViewModelBonusPointsPartnerOffersTitle = bonusPointsViewModel.getBonusPointsPartnerOffersTitle();
                    // read bonusPointsViewModel.bonusPointsLoggedOutBullet1
                    bonusPointsViewModelBonusPointsLoggedOutBullet1 = bonusPointsViewModel.getBonusPointsLoggedOutBullet1();
                    // read bonusPointsViewModel.bonusPointsLoggedOutBullet3
                    bonusPointsViewModelBonusPointsLoggedOutBullet3 = bonusPointsViewModel.getBonusPointsLoggedOutBullet3();
                    // read bonusPointsViewModel's Mastercard title
                    bonusPointsViewModelBonusPointsStrawberryMastercardTitle = bonusPointsViewModel.getBonusPointsStrawberryMastercardTitle();
                }
        }

        // Same mask as the read block, so the views are written exactly when fresh values were
        // just read.
        if ((dirtyFlags & 0x180L) != 0) {

            TextViewBindingAdapter.setText(this.btnSignIn, bonusPointsViewModelBonusPointsLoggedOutLoginButton);
            TextViewBindingAdapter.setText(this.btnSignUp, bonusPointsViewModelBonusPointsLoggedOutSignupButton);
            // Row titles go through each include's own setter and are drawn when that include is
            // executed at the end of this method.
            this.layoutBookBonusNight.setSectionItemLinkText(bonusPointsViewModelBonusPointsBookBonusNightTitle);
            this.layoutPartnerOffers.setSectionItemLinkText(bonusPointsViewModelBonusPointsPartnerOffersTitle);
            this.layoutPointsTransactions.setSectionItemLinkText(bonusPointsViewModelNCCMemberPagesQuickLinksPointTransactions);
            this.layoutStrawberryMastercard.setSectionItemLinkText(bonusPointsViewModelBonusPointsStrawberryMastercardTitle);
            this.layoutUsePoints.setSectionItemLinkText(bonusPointsViewModelBonusPointsPointshopTitle);
            // The same totalPoints string fills both tvAccountPoints and tvPoints.
            TextViewBindingAdapter.setText(this.tvAccountPoints, bonusPointsViewModelTotalPoints);
            TextViewBindingAdapter.setText(this.tvAsMember, bonusPointsViewModelBonusPointsLoggedOutSubtitle);
            TextViewBindingAdapter.setText(this.tvBenefitsFooter, bonusPointsViewModelBenefitsFooter);
            TextViewBindingAdapter.setText(this.tvBenefitsLabel, bonusPointsViewModelBenefitsTitle);
            TextViewBindingAdapter.setText(this.tvBenefitsText, bonusPointsViewModelBenefitsDetails);
            TextViewBindingAdapter.setText(this.tvDiscount, bonusPointsViewModelBonusPointsLoggedOutBullet1);
            TextViewBindingAdapter.setText(this.tvEarlyAccess, bonusPointsViewModelBonusPointsLoggedOutBullet4);
            TextViewBindingAdapter.setText(this.tvEarnPoints, bonusPointsViewModelBonusPointsLoggedOutBullet2);
            TextViewBindingAdapter.setText(this.tvExpiringPoints, bonusPointsViewModelBonusPointsHeaderExpiringPointsLabel);
            TextViewBindingAdapter.setText(this.tvHotelStaysAndProducts, bonusPointsViewModelBonusPointsLoggedOutBullet3);
            TextViewBindingAdapter.setText(this.tvPoints, bonusPointsViewModelTotalPoints);
            TextViewBindingAdapter.setText(this.tvSignUpBonus, bonusPointsViewModelBonusPointsLoggedOutTitle);
        }
        // Only invalidateAll sets 0x100, so these model-independent drawables load on the first
        // pass and after any full invalidation, never on a plain model change.
        if ((dirtyFlags & 0x100L) != 0) {
            // section link icons, loaded from drawable resources
            this.layoutBookBonusNight.setSectionItemLinkImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_bonus_night));
            // Each drawable is resolved against the root view's context, so theme attributes of
            // the fragment's views apply.
            this.layoutPartnerOffers.setSectionItemLinkImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_partner_offers));
            this.layoutPointsTransactions.setSectionItemLinkImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_point_transactions));
            this.layoutStrawberryMastercard.setSectionItemLinkImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_logo_mastercard));
            this.layoutUsePoints.setSectionItemLinkImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_shield_money));
        }
        // Runs each include after its setters above, so new titles and icons appear in this same
        // pass; an include with nothing pending does no work.
        executeBindingsOn(maintenanceBannerLayout);
        executeBindingsOn(layoutBookBonusNight);
        executeBindingsOn(layoutUsePoints);
        executeBindingsOn(layoutPointsTransactions);
        executeBindingsOn(layoutPartnerOffers);
        executeBindingsOn(layoutStrawberryMastercard);
        executeBindingsOn(loggedOutMaintenanceBannerLayout);
    }
}
