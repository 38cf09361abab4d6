/*
 * Holds the view references and the mobile keys view model slot for the activity_main layout: a
 * bottom navigation bar, the root ConstraintLayout, a key button group with its image and text,
 * and a fragment host frame. A subclass supplies the binding logic behind the abstract setter.
 * Static inflate and bind helpers create or attach an instance. The shorter overloads fill in the
 * default binding component and forward to the longer ones, which pass R.layout.activity_main to
 * the base class.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalnonia.breeze.R;
import com.jalnonia.breeze.mobilekeys.viewModel.MobileKeysViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomBar;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final Button mobileKeyFab;

  @NonNull
  public final Group mobileKeyFabGroup;

  @NonNull
  public final ImageView mobileKeyFabImage;

  @NonNull
  public final TextView mobileKeyFabText;

  @NonNull
  public final FrameLayout navHostFragmentContentMain;

  /**
   * The last model passed to the setter. The subclass reads it on each rebind and in its click
   * handler; it is null until set.
   */
  protected MobileKeysViewModel mMobileKeysViewModel;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomBar, ConstraintLayout clLayout, Button mobileKeyFab,
      Group mobileKeyFabGroup, ImageView mobileKeyFabImage, TextView mobileKeyFabText,
      FrameLayout navHostFragmentContentMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.clLayout = clLayout;
    this.mobileKeyFab = mobileKeyFab;
    this.mobileKeyFabGroup = mobileKeyFabGroup;
    this.mobileKeyFabImage = mobileKeyFabImage;
    this.mobileKeyFabText = mobileKeyFabText;
    this.navHostFragmentContentMain = navHostFragmentContentMain;
  }

  /**
   * The subclass observes the model and schedules a rebind, so the views follow its later property
   * changes.
   */
  public abstract void setMobileKeysViewModel(
      @Nullable MobileKeysViewModel mobileKeysViewModel);

  @Nullable
  public MobileKeysViewModel getMobileKeysViewModel() {
    return mMobileKeysViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast relies on the base class creating the binding registered for the activity_main
    // layout id.
    return (ActivityMainBinding)inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMainBinding)inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class binds the existing view against the activity_main layout id, and the cast
    // narrows its result.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
