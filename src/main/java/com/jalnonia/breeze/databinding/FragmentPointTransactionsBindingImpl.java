/*
 * Connects a point-transactions screen layout to a PointTransactionsViewModel. The constructor
 * maps the inflated view tree into a 24-slot array, using the include table and the id table built
 * in the static block. It hands those views to the superclass, then marks everything dirty.
 * Changes are recorded as bits in mDirtyFlags: the view-model setter sets 0x4 and each of the two
 * included bindings sets its own bit. executeBindings takes and clears those bits under a lock,
 * reads four strings from the view model, and writes them to three text views and the included
 * layout's hint. It then runs the included bindings' own pending work.
 */
package com.jalnonia.breeze.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnonia.breeze.BR;
import com.jalnonia.breeze.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentPointTransactionsBindingImpl extends FragmentPointTransactionsBinding {

    /**
     * Says which included layouts live inside which parent slot: slot 0 holds the toolbar include,
     * which fills slot 5, and slot 1 holds the til include, which fills slot 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 is the total number of binding slots (indexes 0 to 23) and must match the count
        // passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(
            0, new String[]{"toolbar_layout"}, new int[]{5}, new int[]{R.layout.toolbar_layout});
        sIncludes.setIncludes(
            1, new String[]{"til_layout"}, new int[]{6}, new int[]{R.layout.til_layout});
        // Maps layout view ids to slot indexes 7 to 23. Slots 0 to 6 are not listed here; they are
        // the root, the bound views and the two includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_layout, 7);
        sViewsWithIds.put(R.id.appbar_layout, 8);
        sViewsWithIds.put(R.id.cl_register_points, 9);
        sViewsWithIds.put(R.id.spinner, 10);
        sViewsWithIds.put(R.id.cl_points_left_this_period, 11);
        sViewsWithIds.put(R.id.tv_points_left_this_period_value, 12);
        sViewsWithIds.put(R.id.tv_expires, 13);
        sViewsWithIds.put(R.id.v_transactions_line_top, 14);
        sViewsWithIds.put(R.id.cl_transactions, 15);
        sViewsWithIds.put(R.id.rl_layout, 16);
        sViewsWithIds.put(R.id.spinner_months, 17);
        sViewsWithIds.put(R.id.iv_months_arrow, 18);
        sViewsWithIds.put(R.id.v_transactions_line_bot, 19);
        sViewsWithIds.put(R.id.cl_show_mastercard, 20);
        sViewsWithIds.put(R.id.s_show_mastercard, 21);
        sViewsWithIds.put(R.id.v_show_mastercard_line, 22);
        sViewsWithIds.put(R.id.rv_transactions_list, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPointTransactionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 24-element array, placing each found view or
        // included binding at the slot the two tables give it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentPointTransactionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the two included bindings that
        // onFieldChange handles as ids 0 and 1. The casts that follow must stay in the same order
        // as the superclass constructor's parameters.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (com.jalnonia.breeze.databinding.TilLayoutBinding) bindings[6]
            , (com.jalnonia.breeze.databinding.ToolbarLayoutBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.appcompat.widget.SwitchCompat) bindings[21]
            , (android.widget.Spinner) bindings[10]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[14]
            );
        // Views that carry binding expressions (slots 0 to 4) have their tags cleared once mapping
        // has located them.
        this.clMembershipPeriod.setTag(null);
        // Registers each included binding as a child of this one, so its changes reach
        // onFieldChange.
        setContainedBinding(this.layoutMemberPeriod);
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPointsLeftThisPeriod.setTag(null);
        this.tvShowMastercard.setTag(null);
        this.tvTransactionsList.setTag(null);
        // Associates the root view with this binding so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Forces a first full pass so the texts are filled even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, the unnamed refresh-everything flag. It falls inside the 0xc
                // mask in executeBindings, so the view-model strings are re-read on the next pass.
                mDirtyFlags = 0x8L;
        }
        // The included bindings keep their own dirty flags, so they must be invalidated
        // separately.
        layoutToolbar.invalidateAll();
        layoutMemberPeriod.invalidateAll();
        requestRebind();
    }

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
        if (layoutMemberPeriod.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.jalnonia.breeze.BR.pointTransactionsViewModel == variableId) {
            setPointTransactionsViewModel((com.jalnonia.breeze.mypage.pointTransactions.ui.PointTransactionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPointTransactionsViewModel(@Nullable com.jalnonia.breeze.mypage.pointTransactions.ui.PointTransactionsViewModel PointTransactionsViewModel) {
        // A null model is allowed; the next pass then writes null to every bound text. Bit 0x4 is
        // set under the lock, and requestRebind schedules executeBindings.
        this.mPointTransactionsViewModel = PointTransactionsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.jalnonia.breeze.BR.pointTransactionsViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        layoutMemberPeriod.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMemberPeriod((com.jalnonia.breeze.databinding.TilLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutToolbar((com.jalnonia.breeze.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMemberPeriod(com.jalnonia.breeze.databinding.TilLayoutBinding LayoutMemberPeriod, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty. Bit 0x1 lies outside the
        // 0xc mask, so it triggers a pass without rewriting the texts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.jalnonia.breeze.databinding.ToolbarLayoutBinding LayoutToolbar, int fieldId) {
        // Same rule as onChangeLayoutMemberPeriod, but for the toolbar and bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them inside one lock. A setter that runs during the pass then
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pointTransactionsPeriodsPointBalanceTitle = null;
        java.lang.String pointTransactionsPeriodsDropDownLabel = null;
        java.lang.String pointTransactionsPeriodsListHeader = null;
        java.lang.String pointTransactionsPeriodsListShowMastercard = null;
        com.jalnonia.breeze.mypage.pointTransactions.ui.PointTransactionsViewModel pointTransactionsViewModel = mPointTransactionsViewModel;

        // 0xc is 0x4 (view model) plus 0x8 (full refresh). Example: right after construction the
        // flags are 0x8, and 0x8 & 0xc is nonzero, so the strings are read. If only the toolbar
        // changed, the flags are 0x2 and 0x2 & 0xc is 0, so this block is skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                // With no view model, all four locals stay null and the views below receive null.
                if (pointTransactionsViewModel != null) {
                    // read pointTransactionsViewModel.pointTransactionsPeriodsPointBalanceTitle
                    pointTransactionsPeriodsPointBalanceTitle = pointTransactionsViewModel.getPointTransactionsPeriodsPointBalanceTitle();
                    // read pointTransactionsViewModel.pointTransactionsPeriodsDropDownLabel
                    pointTransactionsPeriodsDropDownLabel = pointTransactionsViewModel.getPointTransactionsPeriodsDropDownLabel();
                    // read pointTransactionsViewModel.pointTransactionsPeriodsListHeader
                    pointTransactionsPeriodsListHeader = pointTransactionsViewModel.getPointTransactionsPeriodsListHeader();
                    // read pointTransactionsViewModel.pointTransactionsPeriodsListShowMastercard
                    pointTransactionsPeriodsListShowMastercard = pointTransactionsViewModel.getPointTransactionsPeriodsListShowMastercard();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The drop-down label becomes the hint of the included til layout rather than text in
            // this layout.
            this.layoutMemberPeriod.setTilHint(pointTransactionsPeriodsDropDownLabel);
            TextViewBindingAdapter.setText(this.tvPointsLeftThisPeriod, pointTransactionsPeriodsPointBalanceTitle);
            TextViewBindingAdapter.setText(this.tvShowMastercard, pointTransactionsPeriodsListShowMastercard);
            TextViewBindingAdapter.setText(this.tvTransactionsList, pointTransactionsPeriodsListHeader);
        }
        // The included bindings run after this pass, so the hint just pushed into
        // layoutMemberPeriod is applied in the same frame.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layoutMemberPeriod);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMemberPeriod
        flag 1 (0x2L): layoutToolbar
        flag 2 (0x4L): pointTransactionsViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
