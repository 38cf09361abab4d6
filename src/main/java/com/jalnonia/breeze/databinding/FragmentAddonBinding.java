/*
 * Holds final, typed references to the views and included-layout bindings of the fragment_addon
 * layout, plus the bindable AddonViewModel. The constructor only stores what it is handed, in
 * parameter order, after passing the observed-field count to ViewDataBinding. Callers get an
 * instance through the static inflate or bind methods. The non-deprecated overloads first touch
 * DataBindingUtil's default component and then delegate to the deprecated overloads, which call
 * ViewDataBinding with R.layout.fragment_addon. setViewModel is abstract, so a subclass decides
 * how the model reaches the views, and getViewModel only reads mViewModel back.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jalnonia.breeze.R;
import com.jalnonia.breeze.myStays.booking.addon.view.AddonViewModel;

public abstract class FragmentAddonBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView backButtonBackground;

    /**
     * An included layout exposed as its own binding object rather than a View; its views are
     * reached through its fields or getRoot().
     */
    @NonNull
    public final BadgeLayoutBinding badgeLayout;

    /**
     * Barriers only position other ConstraintLayout children and hold no content of their own.
     */
    @NonNull
    public final Barrier barrier1;

    @NonNull
    public final Barrier barrier2;

    @NonNull
    public final Button btnDelete;

    @NonNull
    public final Button btnModify;

    @NonNull
    public final Button btnPurchaseAddon;

    /**
     * ConstraintLayout containers; changing the visibility of one affects every child view inside
     * it.
     */
    @NonNull
    public final ConstraintLayout clAddon;

    @NonNull
    public final ConstraintLayout clCheckInCheckOutTime;

    @NonNull
    public final ConstraintLayout clConfirmEdit;

    @NonNull
    public final ConstraintLayout clLayout;

    @NonNull
    public final ConstraintLayout clQuantity;

    @NonNull
    public final ConstraintLayout clTimeQuantityWithPrice;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final CardView cvConfirmEdit;

    /**
     * Two separate bindings of the same error-banner layout; updating one has no effect on the
     * other.
     */
    @NonNull
    public final ErrorBannerLayoutBinding errorBannerLayout;

    @NonNull
    public final ErrorBannerLayoutBinding errorBannerLayoutSticky;

    @NonNull
    public final FrameLayout fDecrease;

    @NonNull
    public final FrameLayout fIncrease;

    @NonNull
    public final ImageView ivBackBlack;

    @NonNull
    public final ImageView ivBackWhite;

    @NonNull
    public final ImageView ivDecrease;

    @NonNull
    public final ImageView ivHeaderImage;

    @NonNull
    public final ImageView ivIncrease;

    /**
     * Typed bindings for included layouts of different kinds; each exposes that layout's own
     * fields and variables.
     */
    @NonNull
    public final ImageWithTextLayoutBinding layoutAddonBill;

    @NonNull
    public final ErrorBackgroundWhiteSadFaceBinding layoutAddonsError;

    /**
     * layoutCheckInCheckOutTime, layoutMessageToHotel and layoutRequestHour are three independent
     * TilLayoutBinding instances, while layoutRequestDate is a TilDisabledLayoutBinding, a
     * different type with its own fields.
     */
    @NonNull
    public final TilLayoutBinding layoutCheckInCheckOutTime;

    @NonNull
    public final TilLayoutBinding layoutMessageToHotel;

    @NonNull
    public final ProgressbarWithTextWhiteBackgroundBinding layoutProgressbar;

    @NonNull
    public final TilDisabledLayoutBinding layoutRequestDate;

    @NonNull
    public final TilLayoutBinding layoutRequestHour;

    /**
     * Typed only as View, so nothing beyond View methods is available without a cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final View line2;

    @NonNull
    public final LinearLayout llConfirmed;

    /**
     * Three separate ProgressBar views; showing or hiding one leaves the others unchanged.
     */
    @NonNull
    public final ProgressBar progressBarDelete;

    @NonNull
    public final ProgressBar progressBarModify;

    @NonNull
    public final ProgressBar progressBarPurchase;

    @NonNull
    public final RelativeLayout rlBtnDelete;

    @NonNull
    public final RelativeLayout rlBtnModify;

    /**
     * An AppCompat SwitchCompat, not the platform Switch, so code that reads or sets it must use
     * this type.
     */
    @NonNull
    public final SwitchCompat sAgreeToTerms;

    @NonNull
    public final View separator;

    /**
     * A Spinner shows no items until an adapter is set, and nothing in this class sets one.
     */
    @NonNull
    public final Spinner spinnerTime;

    @NonNull
    public final NestedScrollView svScrollview;

    /**
     * This is the AppCompat Toolbar from androidx.appcompat.widget, not android.widget.Toolbar, so
     * it must be treated as that type.
     */
    @NonNull
    public final Toolbar tbToolbar;

    @NonNull
    public final TextView tvAddonDescription;

    @NonNull
    public final TextView tvAddonTitle;

    @NonNull
    public final TextView tvAddonTotalCost;

    @NonNull
    public final TextView tvAddonTotalValue;

    @NonNull
    public final TextView tvAgreeToTerms;

    @NonNull
    public final TextView tvCharacterCount;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDeliveryTime;

    @NonNull
    public final TextView tvHotel;

    @NonNull
    public final TextView tvQuantity;

    @NonNull
    public final TextView tvQuantity2;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotalCost;

    @NonNull
    public final TextView tvTotalCostValue;

    @NonNull
    public final TextView tvValueWithQuantity;

    @NonNull
    public final View vClickableRequestHour;

    @androidx.databinding.Bindable
    protected AddonViewModel mViewModel;

    /**
     * Parameters are positional: a subclass must pass views in exactly this order. Swapping two of
     * the same type, such as two TextViews, still compiles but wires the wrong view to a field.
     */
    public FragmentAddonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , ImageView backButtonBackground
        , BadgeLayoutBinding badgeLayout
        , Barrier barrier1
        , Barrier barrier2
        , Button btnDelete
        , Button btnModify
        , Button btnPurchaseAddon
        , ConstraintLayout clAddon
        , ConstraintLayout clCheckInCheckOutTime
        , ConstraintLayout clConfirmEdit
        , ConstraintLayout clLayout
        , ConstraintLayout clQuantity
        , ConstraintLayout clTimeQuantityWithPrice
        , CollapsingToolbarLayout collapsingToolbar
        , CoordinatorLayout coordinator
        , CardView cvConfirmEdit
        , ErrorBannerLayoutBinding errorBannerLayout
        , ErrorBannerLayoutBinding errorBannerLayoutSticky
        , FrameLayout fDecrease
        , FrameLayout fIncrease
        , ImageView ivBackBlack
        , ImageView ivBackWhite
        , ImageView ivDecrease
        , ImageView ivHeaderImage
        , ImageView ivIncrease
        , ImageWithTextLayoutBinding layoutAddonBill
        , ErrorBackgroundWhiteSadFaceBinding layoutAddonsError
        , TilLayoutBinding layoutCheckInCheckOutTime
        , TilLayoutBinding layoutMessageToHotel
        , ProgressbarWithTextWhiteBackgroundBinding layoutProgressbar
        , TilDisabledLayoutBinding layoutRequestDate
        , TilLayoutBinding layoutRequestHour
        , View line
        , View line2
        , LinearLayout llConfirmed
        , ProgressBar progressBarDelete
        , ProgressBar progressBarModify
        , ProgressBar progressBarPurchase
        , RelativeLayout rlBtnDelete
        , RelativeLayout rlBtnModify
        , SwitchCompat sAgreeToTerms
        , View separator
        , Spinner spinnerTime
        , NestedScrollView svScrollview
        , Toolbar tbToolbar
        , TextView tvAddonDescription
        , TextView tvAddonTitle
        , TextView tvAddonTotalCost
        , TextView tvAddonTotalValue
        , TextView tvAgreeToTerms
        , TextView tvCharacterCount
        , TextView tvDate
        , TextView tvDeliveryTime
        , TextView tvHotel
        , TextView tvQuantity
        , TextView tvQuantity2
        , TextView tvStatus
        , TextView tvTitle
        , TextView tvTotalCost
        , TextView tvTotalCostValue
        , TextView tvValueWithQuantity
        , View vClickableRequestHour
    ) {
        // The observed-field count goes to ViewDataBinding before any field is set, as Java
        // requires for a super call.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final and assigned once here, so the references stay fixed for the life of
        // the binding.
        this.appBar = appBar;
        this.backButtonBackground = backButtonBackground;
        this.badgeLayout = badgeLayout;
        this.barrier1 = barrier1;
        this.barrier2 = barrier2;
        this.btnDelete = btnDelete;
        this.btnModify = btnModify;
        this.btnPurchaseAddon = btnPurchaseAddon;
        this.clAddon = clAddon;
        this.clCheckInCheckOutTime = clCheckInCheckOutTime;
        this.clConfirmEdit = clConfirmEdit;
        this.clLayout = clLayout;
        this.clQuantity = clQuantity;
        this.clTimeQuantityWithPrice = clTimeQuantityWithPrice;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.cvConfirmEdit = cvConfirmEdit;
        this.errorBannerLayout = errorBannerLayout;
        this.errorBannerLayoutSticky = errorBannerLayoutSticky;
        this.fDecrease = fDecrease;
        this.fIncrease = fIncrease;
        this.ivBackBlack = ivBackBlack;
        this.ivBackWhite = ivBackWhite;
        this.ivDecrease = ivDecrease;
        this.ivHeaderImage = ivHeaderImage;
        this.ivIncrease = ivIncrease;
        this.layoutAddonBill = layoutAddonBill;
        this.layoutAddonsError = layoutAddonsError;
        this.layoutCheckInCheckOutTime = layoutCheckInCheckOutTime;
        this.layoutMessageToHotel = layoutMessageToHotel;
        this.layoutProgressbar = layoutProgressbar;
        this.layoutRequestDate = layoutRequestDate;
        this.layoutRequestHour = layoutRequestHour;
        this.line = line;
        this.line2 = line2;
        this.llConfirmed = llConfirmed;
        this.progressBarDelete = progressBarDelete;
        this.progressBarModify = progressBarModify;
        this.progressBarPurchase = progressBarPurchase;
        this.rlBtnDelete = rlBtnDelete;
        this.rlBtnModify = rlBtnModify;
        this.sAgreeToTerms = sAgreeToTerms;
        this.separator = separator;
        this.spinnerTime = spinnerTime;
        this.svScrollview = svScrollview;
        this.tbToolbar = tbToolbar;
        this.tvAddonDescription = tvAddonDescription;
        this.tvAddonTitle = tvAddonTitle;
        this.tvAddonTotalCost = tvAddonTotalCost;
        this.tvAddonTotalValue = tvAddonTotalValue;
        this.tvAgreeToTerms = tvAgreeToTerms;
        this.tvCharacterCount = tvCharacterCount;
        this.tvDate = tvDate;
        this.tvDeliveryTime = tvDeliveryTime;
        this.tvHotel = tvHotel;
        this.tvQuantity = tvQuantity;
        this.tvQuantity2 = tvQuantity2;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
        this.tvTotalCost = tvTotalCost;
        this.tvTotalCostValue = tvTotalCostValue;
        this.tvValueWithQuantity = tvValueWithQuantity;
        this.vClickableRequestHour = vClickableRequestHour;
    }

    /**
     * Abstract: how the model is stored and which views refresh are left to the subclass; null is
     * allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable AddonViewModel viewModel);

    /**
     * Returns the model last stored, or null if none has been set yet.
     */
    @Nullable
    public AddonViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters, and a null root supplies none.
     */
    @NonNull
    public static FragmentAddonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure the data binding setup has run
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }


    /**
     * No parent is given, so the inflated root gets no layout parameters until it is added to a
     * parent.
     */
    @NonNull
    public static FragmentAddonBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure the data binding setup has run
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }


    /**
     * The deprecated overloads do the actual work, and the newer ones route through them. All of
     * them use the same id, R.layout.fragment_addon, which must stay the layout whose views this class
     * declares.
     */
    @Deprecated
    @NonNull
    public static FragmentAddonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // The parent is fixed to null and attach to false. The cast relies on
        // R.layout.fragment_addon mapping to a FragmentAddonBinding subclass.
        return (FragmentAddonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_addon, null, false, dataBindingComponent);
    }


    @Deprecated
    @NonNull
    public static FragmentAddonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // Same as the overload above, but the caller's parent and attach flag pass through
        // unchanged.
        return (FragmentAddonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_addon, root, attachToRoot, dataBindingComponent);
    }


    /**
     * For a view tree that was already inflated from fragment_addon; the default component is used
     * because null is passed on.
     */
    public static FragmentAddonBinding bind(@NonNull View view) {
        // reading the mapper makes sure the data binding setup has run
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }


    @Deprecated
    public static FragmentAddonBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // Binds the existing view under R.layout.fragment_addon; the view must come from that
        // layout for the cast and the field mapping to line up.
        return (FragmentAddonBinding)ViewDataBinding.bind(dataBindingComponent, view, R.layout.fragment_addon);
    }


}
