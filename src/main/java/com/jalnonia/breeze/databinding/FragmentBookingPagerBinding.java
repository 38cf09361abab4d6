/*
 * Declares the typed handle for the booking pager layout. It holds the included toolbar's binding,
 * the root ConstraintLayout, the swipe-to-refresh container, the tab strip and the ViewPager. It
 * declares no bindable variable, so callers only use it to reach these views. The inflate and bind
 * overloads fill in the default component when none is given and pass
 * R.layout.fragment_booking_pager to ViewDataBinding, which creates the concrete subclass.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalnonia.breeze.R;

@SuppressWarnings("unchecked")
public abstract class FragmentBookingPagerBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout; the subclass watches it as its single observed field.
   */
  @NonNull
  public final ToolbarLayoutBinding layoutToolbar;

  @NonNull
  public final ConstraintLayout llLayout;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes a local field count of 1 for the toolbar binding; the views are already
   * cast from its slot array.
   */
  public FragmentBookingPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding layoutToolbar, ConstraintLayout llLayout,
      SwipeRefreshLayout swipeToRefresh, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.llLayout = llLayout;
    this.swipeToRefresh = swipeToRefresh;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentBookingPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters.
    return ViewDataBinding.<FragmentBookingPagerBinding>inflateInternal(inflater, R.layout.fragment_booking_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookingPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached and without parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBookingPagerBinding>inflateInternal(inflater, R.layout.fragment_booking_pager, null, false, component);
  }

  public static FragmentBookingPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookingPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_booking_pager.
    return (FragmentBookingPagerBinding)bind(component, view, R.layout.fragment_booking_pager);
  }
}
