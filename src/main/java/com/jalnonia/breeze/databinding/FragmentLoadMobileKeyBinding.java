/*
 * Declares the data-binding holder for fragment_load_mobile_key, exposing the nested progress-bar
 * binding and a bindable LoadMobileKeyViewModel variable. The concrete class stores the view model
 * through setLoadMobileKeyViewModel, and the getter reads back the same field. Every inflate and
 * bind overload passes the layout's ID to ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * which produce the concrete class.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.jalnonia.breeze.R;
import com.jalnonia.breeze.payCheckInCreateKey.loadMobileKey.LoadMobileKeyViewModel;

public abstract class FragmentLoadMobileKeyBinding extends ViewDataBinding {
  @NonNull
  public final ProgressbarWithTextLayoutBinding layoutProgressbar;

  @Bindable
  protected LoadMobileKeyViewModel mLoadMobileKeyViewModel;

  public FragmentLoadMobileKeyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressbarWithTextLayoutBinding layoutProgressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutProgressbar = layoutProgressbar;
  }

  /**
   * Implemented by the concrete class, which stores the argument in mLoadMobileKeyViewModel.
   */
  public abstract void setLoadMobileKeyViewModel(@Nullable LoadMobileKeyViewModel loadMobileKeyViewModel);

  @Nullable
  public LoadMobileKeyViewModel getLoadMobileKeyViewModel() {
    return mLoadMobileKeyViewModel;
  }

  @NonNull
  public static FragmentLoadMobileKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned default component is not used; the call forwards with a null binding component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentLoadMobileKeyBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentLoadMobileKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentLoadMobileKeyBinding>inflateInternal(inflater, R.layout.fragment_load_mobile_key, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentLoadMobileKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentLoadMobileKeyBinding>inflateInternal(inflater, R.layout.fragment_load_mobile_key, root, attachToRoot, bindingComponent);
  }

  /**
   * The layout ID passed on below selects the binding class, so the view should be inflated from
   * fragment_load_mobile_key.
   */
  public static FragmentLoadMobileKeyBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentLoadMobileKeyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentLoadMobileKeyBinding)bind(bindingComponent, view, R.layout.fragment_load_mobile_key);
  }
}
