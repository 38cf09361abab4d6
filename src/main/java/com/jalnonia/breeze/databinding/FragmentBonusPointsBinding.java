/*
 * Declares the typed handle for the fragment_bonus_points layout, a large tree of plain widgets
 * plus bindings for included layouts such as RowSectionLinkItemBinding, FragmentErrorBinding,
 * ProgressbarWithTextLayoutBinding and MaintenanceBannerLayoutBinding. A subclass passes every
 * view and include to the constructor, which stores each in a final field. It also stores the
 * optional view model through the abstract setter. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the fragment_bonus_points id, and the short forms
 * pass DataBindingUtil's default component on as the component.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jalnonia.breeze.R;
import com.jalnonia.breeze.mypage.ui.BonusPointsViewModel;
import com.jalnonia.breeze.shared.ui.OnlyVerticalSwipeRefreshLayout;

/**
 * Abstract, so the object returned by inflate or bind is a subclass that the data binding library
 * builds for fragment_bonus_points.
 */
public abstract class FragmentBonusPointsBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Null until an implementation of setBonusPointsViewModel stores a model;
   * getBonusPointsViewModel returns it unchanged.
   */
  @Nullable
  protected BonusPointsViewModel mBonusPointsViewModel;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView benefitList;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final ConstraintLayout clAccountPoints;

  @NonNull
  public final LinearLayout clActions;

  @NonNull
  public final ConstraintLayout clCollapsed;

  @NonNull
  public final ConstraintLayout clExpiringPoints;

  @NonNull
  public final ConstraintLayout clExpiringPointsTexts;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final LinearLayout clLoggedOut;

  @NonNull
  public final ConstraintLayout clMyPage;

  @NonNull
  public final ConstraintLayout clPointsBalance;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * A ComposeView shows nothing until Compose content is given to it through setContent; this
   * binding only exposes the view.
   */
  @NonNull
  public final ComposeView composeViewHighlightedOffersCards;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CardView cvLayout;

  /**
   * Typed as an included-layout binding rather than a View, so the include's own views are reached
   * through this object's fields or getRoot(); the same holds for the other binding-typed fields
   * below.
   */
  @NonNull
  public final RowSectionLinkItemBinding layoutBookBonusNight;

  @NonNull
  public final FragmentErrorBinding layoutError;

  @NonNull
  public final NestedScrollView layoutLoggedOut;

  @NonNull
  public final RowSectionLinkItemBinding layoutPartnerOffers;

  @NonNull
  public final RowSectionLinkItemBinding layoutPointsTransactions;

  @NonNull
  public final ProgressbarWithTextLayoutBinding layoutProgressbar;

  @NonNull
  public final RowSectionLinkItemBinding layoutStrawberryMastercard;

  @NonNull
  public final RowSectionLinkItemBinding layoutUsePoints;

  @NonNull
  public final View line;

  @NonNull
  public final OnlyVerticalSwipeRefreshLayout loggedIn;

  /**
   * Two fields share the MaintenanceBannerLayoutBinding type, so code that updates a banner has to
   * choose loggedOutMaintenanceBannerLayout or maintenanceBannerLayout by name.
   */
  @NonNull
  public final MaintenanceBannerLayoutBinding loggedOutMaintenanceBannerLayout;

  @NonNull
  public final MaintenanceBannerLayoutBinding maintenanceBannerLayout;

  @NonNull
  public final ViewPager progressPager;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tabDots;

  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final ConstraintLayout topBox;

  @NonNull
  public final TextView tvAccountPoints;

  @NonNull
  public final TextView tvAccountPointsValue;

  @NonNull
  public final TextView tvAsMember;

  @NonNull
  public final TextView tvBenefitsFooter;

  @NonNull
  public final TextView tvBenefitsLabel;

  @NonNull
  public final TextView tvBenefitsText;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvEarlyAccess;

  @NonNull
  public final TextView tvEarnPoints;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvExpiringPoints;

  @NonNull
  public final TextView tvExpiringPointsValue;

  @NonNull
  public final TextView tvHotelStaysAndProducts;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsValue;

  @NonNull
  public final TextView tvSignUpBonus;

  @NonNull
  public final View vPointsDivider;

  /**
   * Parameters follow alphabetical field order. Many share a type (TextView, ConstraintLayout,
   * RowSectionLinkItemBinding, NestedScrollView, MaintenanceBannerLayoutBinding), so an argument
   * out of place still compiles and wires the wrong view; a subclass must match this order
   * exactly.
   */
  public FragmentBonusPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RecyclerView benefitList, Button btnSignIn, Button btnSignUp,
      ConstraintLayout clAccountPoints, LinearLayout clActions, ConstraintLayout clCollapsed,
      ConstraintLayout clExpiringPoints, ConstraintLayout clExpiringPointsTexts,
      ConstraintLayout clLayout, LinearLayout clLoggedOut, ConstraintLayout clMyPage,
      ConstraintLayout clPointsBalance, CollapsingToolbarLayout collapsingToolbar,
      ComposeView composeViewHighlightedOffersCards, CoordinatorLayout coordinatorLayout,
      CardView cvLayout, RowSectionLinkItemBinding layoutBookBonusNight,
      FragmentErrorBinding layoutError, NestedScrollView layoutLoggedOut,
      RowSectionLinkItemBinding layoutPartnerOffers,
      RowSectionLinkItemBinding layoutPointsTransactions,
      ProgressbarWithTextLayoutBinding layoutProgressbar,
      RowSectionLinkItemBinding layoutStrawberryMastercard,
      RowSectionLinkItemBinding layoutUsePoints, View line,
      OnlyVerticalSwipeRefreshLayout loggedIn,
      MaintenanceBannerLayoutBinding loggedOutMaintenanceBannerLayout,
      MaintenanceBannerLayoutBinding maintenanceBannerLayout, ViewPager progressPager,
      NestedScrollView scrollView, TabLayout tabDots, Toolbar tbToolbar, ConstraintLayout topBox,
      TextView tvAccountPoints, TextView tvAccountPointsValue, TextView tvAsMember,
      TextView tvBenefitsFooter, TextView tvBenefitsLabel, TextView tvBenefitsText,
      TextView tvDiscount, TextView tvEarlyAccess, TextView tvEarnPoints, TextView tvExpireDate,
      TextView tvExpiringPoints, TextView tvExpiringPointsValue,
      TextView tvHotelStaysAndProducts, TextView tvPoints, TextView tvPointsValue,
      TextView tvSignUpBonus, View vPointsDivider) {
    // super must run first, as Java requires; _localFieldCount is passed through unchanged,
    // telling the base class how many observed local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is assigned exactly once here. Adding a field means adding both a parameter
    // and an assignment, or the class will not compile.
    this.appBar = appBar;
    this.benefitList = benefitList;
    this.btnSignIn = btnSignIn;
    this.btnSignUp = btnSignUp;
    this.clAccountPoints = clAccountPoints;
    this.clActions = clActions;
    this.clCollapsed = clCollapsed;
    this.clExpiringPoints = clExpiringPoints;
    this.clExpiringPointsTexts = clExpiringPointsTexts;
    this.clLayout = clLayout;
    this.clLoggedOut = clLoggedOut;
    this.clMyPage = clMyPage;
    this.clPointsBalance = clPointsBalance;
    this.collapsingToolbar = collapsingToolbar;
    this.composeViewHighlightedOffersCards = composeViewHighlightedOffersCards;
    this.coordinatorLayout = coordinatorLayout;
    this.cvLayout = cvLayout;
    this.layoutBookBonusNight = layoutBookBonusNight;
    this.layoutError = layoutError;
    this.layoutLoggedOut = layoutLoggedOut;
    this.layoutPartnerOffers = layoutPartnerOffers;
    this.layoutPointsTransactions = layoutPointsTransactions;
    this.layoutProgressbar = layoutProgressbar;
    this.layoutStrawberryMastercard = layoutStrawberryMastercard;
    this.layoutUsePoints = layoutUsePoints;
    this.line = line;
    this.loggedIn = loggedIn;
    this.loggedOutMaintenanceBannerLayout = loggedOutMaintenanceBannerLayout;
    this.maintenanceBannerLayout = maintenanceBannerLayout;
    this.progressPager = progressPager;
    this.scrollView = scrollView;
    this.tabDots = tabDots;
    this.tbToolbar = tbToolbar;
    this.topBox = topBox;
    this.tvAccountPoints = tvAccountPoints;
    this.tvAccountPointsValue = tvAccountPointsValue;
    this.tvAsMember = tvAsMember;
    this.tvBenefitsFooter = tvBenefitsFooter;
    this.tvBenefitsLabel = tvBenefitsLabel;
    this.tvBenefitsText = tvBenefitsText;
    this.tvDiscount = tvDiscount;
    this.tvEarlyAccess = tvEarlyAccess;
    this.tvEarnPoints = tvEarnPoints;
    this.tvExpireDate = tvExpireDate;
    this.tvExpiringPoints = tvExpiringPoints;
    this.tvExpiringPointsValue = tvExpiringPointsValue;
    this.tvHotelStaysAndProducts = tvHotelStaysAndProducts;
    this.tvPoints = tvPoints;
    this.tvPointsValue = tvPointsValue;
    this.tvSignUpBonus = tvSignUpBonus;
    this.vPointsDivider = vPointsDivider;
  }

  /**
   * Implementations decide how the model is stored and whether that triggers a rebind; the getter
   * below only reads mBonusPointsViewModel.
   */
  public abstract void setBonusPointsViewModel(@Nullable BonusPointsViewModel bonusPointsViewModel);

  @Nullable
  public BonusPointsViewModel getBonusPointsViewModel() {
    return mBonusPointsViewModel;
  }

  /**
   * Resolves to the deprecated (inflater, component) overload and hands it the default component
   * rather than null.
   */
  @NonNull
  public static FragmentBonusPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the field makes sure d_2 has run its static setup
    DataBindingUtil.getDefaultComponent();
    // Passes no parent, so the root has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflated layout is added to root only when root is non-null and attachToRoot is true; a
   * non-null root with false still supplies layout params.
   */
  @NonNull
  public static FragmentBonusPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the field makes sure d_2 has run its static setup
    DataBindingUtil.getDefaultComponent();
    // The component passed on is whatever DataBindingUtil holds as default, which is null unless
    // setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The type argument fixes the return type, and the layout id selects which binding the library
   * constructs.
   */
  @Deprecated
  @NonNull
  public static FragmentBonusPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentBonusPointsBinding>inflateInternal(inflater, R.layout.fragment_bonus_points, root, attachToRoot, component);
  }

  /**
   * Passing null and false means the root element's layout params are not resolved against any
   * parent, following LayoutInflater.
   */
  @Deprecated
  @NonNull
  public static FragmentBonusPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentBonusPointsBinding>inflateInternal(inflater, R.layout.fragment_bonus_points, null, false, component);
  }

  /**
   * Passes the default component explicitly. The view should be the root of an inflated
   * fragment_bonus_points layout, because the lookup is by that layout id.
   */
  public static FragmentBonusPointsBinding bind(@NonNull View view) {
    // reading the field makes sure d_2 has run its static setup
    DataBindingUtil.getDefaultComponent();
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBonusPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result to this type.
    return (FragmentBonusPointsBinding)bind(component, view, R.layout.fragment_bonus_points);
  }
}
