/*
 * Defines the binding type for the login pager layout: an included toolbar binding, a
 * ConstraintLayout, a TabLayout, two tab line views and a ViewPager. It also holds a
 * MobileKeysViewModel, which a subclass sets. The static inflate and bind helpers create or attach
 * the binding for fragment_login_pager, and the short overloads use DataBindingUtil's default
 * component.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalnonia.breeze.mobilekeys.viewModel.MobileKeysViewModel;

public abstract class FragmentLoginPagerBinding extends ViewDataBinding {
  /**
   * The binding of the included toolbar layout rather than a plain view, so its own fields and
   * setters are reachable through this one.
   */
  @NonNull
  public final ToolbarLayoutBinding layoutToolbar;

  @NonNull
  public final ConstraintLayout llLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View vTabLine;

  @NonNull
  public final View vTabLineIndicator;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected MobileKeysViewModel mMobileKeysViewModel;

  /**
   * Stores views the subclass has already located and cast; nothing here changes them.
   */
  public FragmentLoginPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding layoutToolbar, ConstraintLayout llLayout, TabLayout tabLayout,
      View vTabLine, View vTabLineIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.llLayout = llLayout;
    this.tabLayout = tabLayout;
    this.vTabLine = vTabLine;
    this.vTabLineIndicator = vTabLineIndicator;
    this.viewPager = viewPager;
  }

  /**
   * A subclass must store the view model and schedule a rebind.
   */
  public abstract void setMobileKeysViewModel(@Nullable MobileKeysViewModel mobileKeysViewModel);

  @Nullable
  public MobileKeysViewModel getMobileKeysViewModel() {
    return mMobileKeysViewModel;
  }

  /**
   * Inflates fragment_login_pager into the given parent, attaching it only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentLoginPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginPagerBinding>inflateInternal(inflater, com.jalnonia.breeze.R.layout.fragment_login_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginPagerBinding>inflateInternal(inflater, com.jalnonia.breeze.R.layout.fragment_login_pager, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from fragment_login_pager, using the default
   * component.
   */
  public static FragmentLoginPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLoginPagerBinding)bind(component, view, com.jalnonia.breeze.R.layout.fragment_login_pager);
  }
}
