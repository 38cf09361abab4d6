/*
 * Declares the data-binding type for the add-booking dialog layout. It exposes two buttons, a
 * fetch-booking container, an image, a progress bar, a layout wrapping the add button, a label,
 * and nested bindings for the error banner, toolbar and several text-input layouts. It carries one
 * layout variable, an AddBookingDialogViewModel, held in mViewModel: subclasses must implement
 * setViewModel, and getViewModel reads the stored value back. Static inflate and bind factories
 * pass the fragment_add_booking_dialog layout id to ViewDataBinding, using the default component
 * when none is given.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.jalnonia.breeze.R;
import com.jalnonia.breeze.myStays.bookings.addBooking.view.AddBookingDialogViewModel;

public abstract class FragmentAddBookingDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddBooking;

  @NonNull
  public final Button btnViewBooking;

  @NonNull
  public final ConstraintLayout clFetchBooking;

  /**
   * Nested bindings give access to views inside included layouts; the error banner one exposes its
   * background image and text.
   */
  @NonNull
  public final ErrorBannerLayoutBinding errorBanner;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ToolbarLayoutBinding layoutToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBtnAddBooking;

  /**
   * tilBookingReference and tilLastNameEnabled share the TilLayoutBinding type but are separate
   * instances for separate includes.
   */
  @NonNull
  public final TilLayoutBinding tilBookingReference;

  @NonNull
  public final AcactvLayoutBinding tilHotelName;

  /**
   * The disabled last-name field uses a different binding type from the enabled one, so code
   * touching either must use the matching field.
   */
  @NonNull
  public final TilWithEndDrawableDisabledLayoutBinding tilLastNameDisabled;

  @NonNull
  public final TilLayoutBinding tilLastNameEnabled;

  @NonNull
  public final TextView tvBookingWillBeUpdated;

  /**
   * Protected so the implementing class can write it. It stays null until a view model is set.
   */
  protected AddBookingDialogViewModel mViewModel;

  /**
   * Receives every view and nested binding already located; they are stored unchanged in the final
   * fields.
   */
  public FragmentAddBookingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddBooking, Button btnViewBooking,
      ConstraintLayout clFetchBooking, ErrorBannerLayoutBinding errorBanner, ImageView imageView,
      ToolbarLayoutBinding layoutToolbar, ProgressBar progressBar, RelativeLayout rlBtnAddBooking,
      TilLayoutBinding tilBookingReference, AcactvLayoutBinding tilHotelName,
      TilWithEndDrawableDisabledLayoutBinding tilLastNameDisabled, TilLayoutBinding tilLastNameEnabled,
      TextView tvBookingWillBeUpdated) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddBooking = btnAddBooking;
    this.btnViewBooking = btnViewBooking;
    this.clFetchBooking = clFetchBooking;
    this.errorBanner = errorBanner;
    this.imageView = imageView;
    this.layoutToolbar = layoutToolbar;
    this.progressBar = progressBar;
    this.rlBtnAddBooking = rlBtnAddBooking;
    this.tilBookingReference = tilBookingReference;
    this.tilHotelName = tilHotelName;
    this.tilLastNameDisabled = tilLastNameDisabled;
    this.tilLastNameEnabled = tilLastNameEnabled;
    this.tvBookingWillBeUpdated = tvBookingWillBeUpdated;
  }

  /**
   * getViewModel returns only what the implementation stores in mViewModel.
   */
  public abstract void setViewModel(@Nullable AddBookingDialogViewModel viewModel);

  @Nullable
  public AddBookingDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddBookingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // touches the default mapper so it is initialised first
    DataBindingUtil.getDefaultComponent();
    // Passes null as the component so the default one is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentAddBookingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate rules, and the result is the binding for
    // fragment_add_booking_dialog.
    return ViewDataBinding.<FragmentAddBookingDialogBinding>inflateInternal(inflater, R.layout.fragment_add_booking_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddBookingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // touches the default mapper so it is initialised first
    DataBindingUtil.getDefaultComponent();
    // Delegates to the two-argument form, which inflates with no parent and without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentAddBookingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches, so the caller is responsible for placing the returned root in a container.
    return ViewDataBinding.<FragmentAddBookingDialogBinding>inflateInternal(inflater, R.layout.fragment_add_booking_dialog, null, false, component);
  }

  public static FragmentAddBookingDialogBinding bind(@NonNull View view) {
    // touches the default mapper so it is initialised first
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentAddBookingDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view instead of inflating; the helper's result is cast to this type.
    return (FragmentAddBookingDialogBinding)bind(component, view, R.layout.fragment_add_booking_dialog);
  }
}
