/*
 * Declares the data-binding holder for fragment_help_and_contact_pager: two ConstraintLayouts, a
 * TabLayout, a ViewPager and the nested binding of the included toolbar layout. The static inflate
 * and bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's ID, and those calls produce the concrete subclass. The shorter overloads forward a null
 * binding component to the longer ones.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalnonia.breeze.R;

public abstract class FragmentHelpAndContactPagerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ToolbarLayoutBinding layoutToolbar;

  @NonNull
  public final ConstraintLayout llLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is the number of observed fields the concrete class tracks; it goes straight
   * to ViewDataBinding together with the root view, and the views are stored as passed.
   */
  public FragmentHelpAndContactPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTop, ToolbarLayoutBinding layoutToolbar,
      ConstraintLayout llLayout, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.layoutToolbar = layoutToolbar;
    this.llLayout = llLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentHelpAndContactPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component returned here is not used; the four-argument overload is then called
    // with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentHelpAndContactPagerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentHelpAndContactPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentHelpAndContactPagerBinding>inflateInternal(inflater, R.layout.fragment_help_and_contact_pager, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentHelpAndContactPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentHelpAndContactPagerBinding>inflateInternal(inflater, R.layout.fragment_help_and_contact_pager, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view that is already inflated; the layout ID passed on below is what selects the
   * binding class, so the view should come from fragment_help_and_contact_pager.
   */
  public static FragmentHelpAndContactPagerBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentHelpAndContactPagerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast to this type, which holds when the view was inflated from this layout.
    return (FragmentHelpAndContactPagerBinding)bind(bindingComponent, view, R.layout.fragment_help_and_contact_pager);
  }
}
