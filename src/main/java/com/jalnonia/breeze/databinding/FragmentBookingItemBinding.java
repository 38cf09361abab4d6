/*
 * Declares the typed handle for the booking item layout: it keeps references to that layout's
 * views and included sub-bindings, plus the BookingsViewModel that a subclass binds into them. The
 * static inflate and bind methods are the entry points. The overloads that take no component fill
 * in the app's default DataBindingComponent and forward to the deprecated overloads, which hand
 * the layout id to ViewDataBinding so that it builds the concrete subclass. The constructor only
 * stores what that subclass has already located.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnonia.breeze.R;
import com.jalnonia.breeze.myStays.bookings.BookingsViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentBookingItemBinding extends ViewDataBinding {
  /**
   * Binding of the included add-booking layout, so its inner views are reached through this object
   * and not as fields here.
   */
  @NonNull
  public final AddMissingBookingLayoutBinding addBookingLayout;

  /**
   * Collapsed and expanded badges are two separate inclusions of the same badge layout, each with
   * its own binding.
   */
  @NonNull
  public final BadgeLayoutBinding badgeCollapsedLayout;

  @NonNull
  public final BadgeLayoutBinding badgeExpandedLayout;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ConstraintLayout cvLayout;

  @NonNull
  public final ImageView imgHeaderBackground;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final TextView tvHotelName;

  @NonNull
  public final TextView tvHotelStayDates;

  @NonNull
  public final TextView tvShowRoomNumber;

  @NonNull
  public final View v;

  @Bindable
  protected BookingsViewModel mBookingsViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the subclass
   * shown here passes 0; every view argument arrives already cast from the subclass's slot array.
   */
  public FragmentBookingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddMissingBookingLayoutBinding addBookingLayout, BadgeLayoutBinding badgeCollapsedLayout,
      BadgeLayoutBinding badgeExpandedLayout, ConstraintLayout clLayout, CardView cv,
      ConstraintLayout cvLayout, ImageView imgHeaderBackground, ImageView ivRightArrow,
      ConstraintLayout layout, View line, LinearLayout llActions, TextView tvHotelName,
      TextView tvHotelStayDates, TextView tvShowRoomNumber, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBookingLayout = addBookingLayout;
    this.badgeCollapsedLayout = badgeCollapsedLayout;
    this.badgeExpandedLayout = badgeExpandedLayout;
    this.clLayout = clLayout;
    this.cv = cv;
    this.cvLayout = cvLayout;
    this.imgHeaderBackground = imgHeaderBackground;
    this.ivRightArrow = ivRightArrow;
    this.layout = layout;
    this.line = line;
    this.llActions = llActions;
    this.tvHotelName = tvHotelName;
    this.tvHotelStayDates = tvHotelStayDates;
    this.tvShowRoomNumber = tvShowRoomNumber;
    this.v = v;
  }

  /**
   * Abstract so the subclass decides how a new model marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setBookingsViewModel(@Nullable BookingsViewModel bookingsViewModel);

  @Nullable
  public BookingsViewModel getBookingsViewModel() {
    return mBookingsViewModel;
  }

  @NonNull
  public static FragmentBookingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentBookingItemBinding>inflateInternal(inflater, R.layout.fragment_booking_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no parent layout parameters and stays
    // detached.
    return ViewDataBinding.<FragmentBookingItemBinding>inflateInternal(inflater, R.layout.fragment_booking_item, null, false, component);
  }

  public static FragmentBookingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from fragment_booking_item; the
    // cast relies on the view coming from that layout.
    return (FragmentBookingItemBinding)bind(component, view, R.layout.fragment_booking_item);
  }
}
