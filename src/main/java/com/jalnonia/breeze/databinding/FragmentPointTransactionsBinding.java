/*
 * Declares the bound views and the factory methods for the point-transactions layout. A subclass
 * must supply setPointTransactionsViewModel and fills the fields through this constructor. The
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_point_transactions. The overloads without a component parameter first call
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.jalnonia.breeze.R;
import com.jalnonia.breeze.mypage.pointTransactions.ui.PointTransactionsViewModel;

/**
 * Exposes each bound view as a public final field set once in the constructor, so callers reach
 * views without looking them up. layoutMemberPeriod and layoutToolbar are nested bindings for
 * included layouts rather than plain views.
 */
public abstract class FragmentPointTransactionsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout clMembershipPeriod;

  @NonNull
  public final ConstraintLayout clPointsLeftThisPeriod;

  @NonNull
  public final ConstraintLayout clRegisterPoints;

  @NonNull
  public final ConstraintLayout clShowMastercard;

  @NonNull
  public final ConstraintLayout clTransactions;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivMonthsArrow;

  @NonNull
  public final TilLayoutBinding layoutMemberPeriod;

  @NonNull
  public final ToolbarLayoutBinding layoutToolbar;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvTransactionsList;

  @NonNull
  public final SwitchCompat sShowMastercard;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final MaterialSpinner spinnerMonths;

  @NonNull
  public final TextView tvExpires;

  @NonNull
  public final TextView tvPointsLeftThisPeriod;

  @NonNull
  public final TextView tvPointsLeftThisPeriodValue;

  @NonNull
  public final TextView tvShowMastercard;

  @NonNull
  public final TextView tvTransactionsList;

  @NonNull
  public final View vShowMastercardLine;

  @NonNull
  public final View vTransactionsLineBot;

  @NonNull
  public final View vTransactionsLineTop;

  /**
   * Protected so the subclass setter can store the model. It is read back through
   * getPointTransactionsViewModel, which returns null until a model has been set.
   */
  protected PointTransactionsViewModel mPointTransactionsViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields. The views must
   * arrive in exactly this order: several arguments share a type, so swapping two ConstraintLayout
   * or TextView arguments would still compile but would bind the wrong view.
   */
  public FragmentPointTransactionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, ConstraintLayout clMembershipPeriod,
      ConstraintLayout clPointsLeftThisPeriod, ConstraintLayout clRegisterPoints,
      ConstraintLayout clShowMastercard, ConstraintLayout clTransactions,
      CoordinatorLayout coordinatorLayout, ImageView ivMonthsArrow, TilLayoutBinding layoutMemberPeriod,
      ToolbarLayoutBinding layoutToolbar, RelativeLayout rlLayout, RecyclerView rvTransactionsList,
      SwitchCompat sShowMastercard, Spinner spinner, MaterialSpinner spinnerMonths, TextView tvExpires,
      TextView tvPointsLeftThisPeriod, TextView tvPointsLeftThisPeriodValue, TextView tvShowMastercard,
      TextView tvTransactionsList, View vShowMastercardLine, View vTransactionsLineBot,
      View vTransactionsLineTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.clMembershipPeriod = clMembershipPeriod;
    this.clPointsLeftThisPeriod = clPointsLeftThisPeriod;
    this.clRegisterPoints = clRegisterPoints;
    this.clShowMastercard = clShowMastercard;
    this.clTransactions = clTransactions;
    this.coordinatorLayout = coordinatorLayout;
    this.ivMonthsArrow = ivMonthsArrow;
    this.layoutMemberPeriod = layoutMemberPeriod;
    this.layoutToolbar = layoutToolbar;
    this.rlLayout = rlLayout;
    this.rvTransactionsList = rvTransactionsList;
    this.sShowMastercard = sShowMastercard;
    this.spinner = spinner;
    this.spinnerMonths = spinnerMonths;
    this.tvExpires = tvExpires;
    this.tvPointsLeftThisPeriod = tvPointsLeftThisPeriod;
    this.tvPointsLeftThisPeriodValue = tvPointsLeftThisPeriodValue;
    this.tvShowMastercard = tvShowMastercard;
    this.tvTransactionsList = tvTransactionsList;
    this.vShowMastercardLine = vShowMastercardLine;
    this.vTransactionsLineBot = vTransactionsLineBot;
    this.vTransactionsLineTop = vTransactionsLineTop;
  }

  /**
   * Left to the subclass, which stores the model and decides how the views are refreshed from it.
   */
  public abstract void setPointTransactionsViewModel(@Nullable PointTransactionsViewModel pointTransactionsViewModel);

  @Nullable
  public PointTransactionsViewModel getPointTransactionsViewModel() {
    return mPointTransactionsViewModel;
  }

  /**
   * Inflates with no parent and does not attach. Layout params that a parent would supply are
   * therefore not applied to the root.
   */
  @NonNull
  public static FragmentPointTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure the binding utilities are initialized
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * attachToRoot adds the inflated layout to root, so it only makes sense with a non-null root.
   * With false, root only supplies layout params.
   */
  @NonNull
  public static FragmentPointTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Performs the actual inflation for the overloads above. A non-null component replaces the
   * default DataBindingComponent for this binding.
   */
  @NonNull
  @Deprecated
  public static FragmentPointTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_point_transactions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPointTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_point_transactions, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated. The view must be the root of a
   * fragment_point_transactions layout, because the layout id passed below selects how it is
   * mapped.
   */
  public static FragmentPointTransactionsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentPointTransactionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPointTransactionsBinding)bind(component, view, R.layout.fragment_point_transactions);
  }
}
