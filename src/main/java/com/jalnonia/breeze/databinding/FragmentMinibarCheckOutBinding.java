/*
 * Declares the data-binding holder for fragment_minibar_check_out, whose views form a minibar card
 * and a reception card with buttons, texts, separators and a progress bar. The fields give direct
 * access to those views. The bindable CheckOutViewModel supplies the texts that the concrete class
 * writes into them. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's ID, which creates the concrete class; the shorter
 * overloads pass a null binding component.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.jalnonia.breeze.R;
import com.jalnonia.breeze.payCheckInCreateKey.checkout.CheckOutViewModel;

public abstract class FragmentMinibarCheckOutBinding extends ViewDataBinding {
  /**
   * A TextView, not a Button; the concrete class fills it from getGenericYes().
   */
  @NonNull
  public final TextView btnMinibarYes;

  /**
   * Also a TextView; the concrete class fills it from getMiniBarCheckOut().
   */
  @NonNull
  public final TextView btnNoLetsCheckout;

  /**
   * Filled from getGenericOK() in the concrete class.
   */
  @NonNull
  public final Button btnReceptionOkay;

  @NonNull
  public final CardView cvMinibarCheckOut;

  @NonNull
  public final CardView cvMinibarReception;

  @NonNull
  public final ImageView ivReception;

  @NonNull
  public final LinearLayout layoutMinibar;

  @NonNull
  public final ConstraintLayout layoutReception;

  @NonNull
  public final ProgressBar pbMinibarCheckout;

  @NonNull
  public final View separator;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final TextView tvMinibarSubtitle;

  @NonNull
  public final TextView tvMinibarTitle;

  @NonNull
  public final TextView tvReceptionTitle;

  /**
   * Bindable; while it is null, the concrete class writes null into all six bound texts.
   */
  @Bindable
  protected CheckOutViewModel mCheckOutViewModel;

  /**
   * The views arrive in field order and are stored as given, with no null checks here.
   */
  public FragmentMinibarCheckOutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnMinibarYes, TextView btnNoLetsCheckout,
      Button btnReceptionOkay, CardView cvMinibarCheckOut, CardView cvMinibarReception,
      ImageView ivReception, LinearLayout layoutMinibar, ConstraintLayout layoutReception,
      ProgressBar pbMinibarCheckout, View separator, View separatorLine,
      TextView tvMinibarSubtitle, TextView tvMinibarTitle, TextView tvReceptionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMinibarYes = btnMinibarYes;
    this.btnNoLetsCheckout = btnNoLetsCheckout;
    this.btnReceptionOkay = btnReceptionOkay;
    this.cvMinibarCheckOut = cvMinibarCheckOut;
    this.cvMinibarReception = cvMinibarReception;
    this.ivReception = ivReception;
    this.layoutMinibar = layoutMinibar;
    this.layoutReception = layoutReception;
    this.pbMinibarCheckout = pbMinibarCheckout;
    this.separator = separator;
    this.separatorLine = separatorLine;
    this.tvMinibarSubtitle = tvMinibarSubtitle;
    this.tvMinibarTitle = tvMinibarTitle;
    this.tvReceptionTitle = tvReceptionTitle;
  }

  /**
   * The concrete class also sets a dirty flag, notifies property observers and requests a rebind.
   */
  public abstract void setCheckOutViewModel(@Nullable CheckOutViewModel checkOutViewModel);

  @Nullable
  public CheckOutViewModel getCheckOutViewModel() {
    return mCheckOutViewModel;
  }

  @NonNull
  public static FragmentMinibarCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned default component is not used; the call forwards with a null binding component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentMinibarCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentMinibarCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentMinibarCheckOutBinding>inflateInternal(inflater, R.layout.fragment_minibar_check_out, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentMinibarCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentMinibarCheckOutBinding>inflateInternal(inflater, R.layout.fragment_minibar_check_out, root, attachToRoot, bindingComponent);
  }

  /**
   * The layout ID passed on below selects the binding class, so the view should come from
   * fragment_minibar_check_out.
   */
  public static FragmentMinibarCheckOutBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentMinibarCheckOutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentMinibarCheckOutBinding)bind(bindingComponent, view, R.layout.fragment_minibar_check_out);
  }
}
