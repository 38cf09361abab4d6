/*
 * Describes the views of the activity_booking layout and a bindable MobileKeysViewModel. The views
 * are the mobile key button, the group that shows or hides it, its image and text, and the booking
 * fragment container. The static inflate and bind factories resolve to R.layout.activity_booking
 * in the same way as the other layouts. The non-deprecated ones initialise the default component
 * and pass null. A subclass must implement setMobileKeysViewModel so that the model drives these
 * views.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentContainerView;

import com.jalnonia.breeze.R;
import com.jalnonia.breeze.mobilekeys.viewModel.MobileKeysViewModel;

public abstract class ActivityBookingBinding extends ViewDataBinding {
  @NonNull
  public final Button mobileKeyFab;

  @NonNull
  public final Group mobileKeyFabGroup;

  @NonNull
  public final ImageView mobileKeyFabImage;

  @NonNull
  public final TextView mobileKeyFabText;

  @NonNull
  public final FragmentContainerView navHostFragmentContentBooking;

  /**
   * Current view model, read by getMobileKeysViewModel; only the subclass's setter assigns it.
   */
  @Bindable
  protected MobileKeysViewModel mMobileKeysViewModel;

  /**
   * Stores the views the subclass located; _localFieldCount tells the parent how many observable
   * objects will be watched.
   */
  public ActivityBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button mobileKeyFab, Group mobileKeyFabGroup, ImageView mobileKeyFabImage,
      TextView mobileKeyFabText, FragmentContainerView navHostFragmentContentBooking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mobileKeyFab = mobileKeyFab;
    this.mobileKeyFabGroup = mobileKeyFabGroup;
    this.mobileKeyFabImage = mobileKeyFabImage;
    this.mobileKeyFabText = mobileKeyFabText;
    this.navHostFragmentContentBooking = navHostFragmentContentBooking;
  }

  @Deprecated
  public static ActivityBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityBookingBinding>inflateInternal(inflater, R.layout.activity_booking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // initializes the shared binder mapper
    DataBindingUtil.getDefaultComponent();
    // Forwards to the overload that inflates with no parent.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBookingBinding>inflateInternal(inflater, R.layout.activity_booking, null, false, component);
  }

  @NonNull
  public static ActivityBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // initializes the shared binder mapper
    DataBindingUtil.getDefaultComponent();
    // A null component selects the default binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityBookingBinding bind(@NonNull View view) {
    // initializes the shared binder mapper
    DataBindingUtil.getDefaultComponent();
    // Uses the default component before binding an existing view.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_booking.
    return (ActivityBookingBinding)bind(component, view, R.layout.activity_booking);
  }

  @Nullable
  public MobileKeysViewModel getMobileKeysViewModel() {
    return mMobileKeysViewModel;
  }

  /**
   * Implementations must store the model and schedule a rebind so the button views reflect it.
   */
  public abstract void setMobileKeysViewModel(@Nullable MobileKeysViewModel mobileKeysViewModel);
}
