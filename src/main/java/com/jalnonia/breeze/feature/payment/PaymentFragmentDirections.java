/*
 * Builds the navigation actions that lead away from the payment screen. The check-in and check-out
 * actions carry no arguments and are plain ActionOnlyNavDirections made from a resource id. The
 * payment-details action carries a booking-with-hotel and a navigate option in a key-to-value map.
 * The factory method and the setters reject null for both values. getArguments copies the map into
 * a Bundle when navigation asks for it, and equals and hashCode compare the two values plus the
 * action id.
 */
package com.jalnonia.breeze.feature.payment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalnonia.breeze.R;
import com.jalnonia.breeze.shared.NavigateOption;
import com.jalnonia.breeze.shared.room.BookingAndHotel;

import java.io.Serializable;
import java.util.HashMap;

public class PaymentFragmentDirections {
  /**
   * Private constructor, so the class is used only through its static factory methods.
   */
  private PaymentFragmentDirections() {
  }

  public static NavDirections actionFragmentPaymentToFragmentCheckIn() {
    return new ActionOnlyNavDirections(R.id.action_fragmentPayment_to_fragmentCheckIn);
  }

  public static NavDirections actionFragmentPaymentToFragmentCheckOut() {
    return new ActionOnlyNavDirections(R.id.action_fragmentPayment_to_fragmentCheckOut);
  }

  /**
   * Both arguments are required. A null for either one throws IllegalArgumentException from the
   * constructor, and the message names the argument by its bundle key.
   */
  public static ActionFragmentPaymentToActivityPaymentDetails actionFragmentPaymentToActivityPaymentDetails(
      BookingAndHotel bookingAndHotel, NavigateOption navigateOption) {
    return new ActionFragmentPaymentToActivityPaymentDetails(bookingAndHotel, navigateOption);
  }

  @SuppressWarnings("unchecked")
  public static class ActionFragmentPaymentToActivityPaymentDetails implements NavDirections {
    /**
     * Raw map from bundle key to argument value. Every put, get and containsKey in this class uses
     * the keys "bookingAndHotel" and "navigate_option", so renaming a key in one place alone
     * breaks the lookup.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentPaymentToActivityPaymentDetails(BookingAndHotel bookingAndHotel,
        NavigateOption navigateOption) {
      if (bookingAndHotel == null) {
        throw new IllegalArgumentException("Argument \"bookingAndHotel\" is marked as non-null but was passed a null value.");
      }
      // The booking is stored before the option is checked, but a null option still throws, so a
      // half-built object never reaches the caller.
      this.arguments.put("bookingAndHotel", bookingAndHotel);
      if (navigateOption == null) {
        throw new IllegalArgumentException("Argument \"navigate_option\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("navigate_option", navigateOption);
    }

    /**
     * Replaces the stored value under the same key and returns this, so calls can be chained. Null
     * is refused just as in the constructor, which keeps both values non-null for the object's
     * whole life.
     */
    public ActionFragmentPaymentToActivityPaymentDetails setBookingAndHotel(
        BookingAndHotel bookingAndHotel) {
      if (bookingAndHotel == null) {
        throw new IllegalArgumentException("Argument \"bookingAndHotel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bookingAndHotel", bookingAndHotel);
      return this;
    }

    public ActionFragmentPaymentToActivityPaymentDetails setNavigateOption(
        NavigateOption navigateOption) {
      if (navigateOption == null) {
        throw new IllegalArgumentException("Argument \"navigate_option\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("navigate_option", navigateOption);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("bookingAndHotel")) {
        BookingAndHotel bookingAndHotel = (BookingAndHotel) arguments.get("bookingAndHotel");
        // The branch is chosen by the declared class, not by the instance, so every call takes the
        // same path. BookingAndHotel goes through putParcelable if it implements Parcelable and
        // through putSerializable if it only implements Serializable. If it implements neither,
        // UnsupportedOperationException is thrown when navigation reads the arguments, not when
        // the action is built.
        if (Parcelable.class.isAssignableFrom(BookingAndHotel.class) || bookingAndHotel == null) {
          __result.putParcelable("bookingAndHotel", Parcelable.class.cast(bookingAndHotel));
        } else if (Serializable.class.isAssignableFrom(BookingAndHotel.class)) {
          __result.putSerializable("bookingAndHotel", Serializable.class.cast(bookingAndHotel));
        } else {
          throw new UnsupportedOperationException(BookingAndHotel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Same choice for the navigate option, written under the navigate_option key.
      if (arguments.containsKey("navigate_option")) {
        NavigateOption navigateOption = (NavigateOption) arguments.get("navigate_option");
        if (Parcelable.class.isAssignableFrom(NavigateOption.class) || navigateOption == null) {
          __result.putParcelable("navigate_option", Parcelable.class.cast(navigateOption));
        } else if (Serializable.class.isAssignableFrom(NavigateOption.class)) {
          __result.putSerializable("navigate_option", Serializable.class.cast(navigateOption));
        } else {
          throw new UnsupportedOperationException(NavigateOption.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Id of this action in the navigation graph; equals and hashCode also use it.
      return R.id.action_fragmentPayment_to_activityPaymentDetails;
    }

    @SuppressWarnings("unchecked")
    public BookingAndHotel getBookingAndHotel() {
      return (BookingAndHotel) arguments.get("bookingAndHotel");
    }

    @SuppressWarnings("unchecked")
    public NavigateOption getNavigateOption() {
      return (NavigateOption) arguments.get("navigate_option");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentPaymentToActivityPaymentDetails that = (ActionFragmentPaymentToActivityPaymentDetails) object;
      // The constructor puts both keys and no method removes them, so the key checks match for any
      // two instances. The result then rests on the value comparisons and the action id.
      if (arguments.containsKey("bookingAndHotel") != that.arguments.containsKey("bookingAndHotel")) {
        return false;
      }
      // The values are equal when both are null, or when equals on this side returns true.
      if (getBookingAndHotel() != null ? !getBookingAndHotel().equals(that.getBookingAndHotel()) : that.getBookingAndHotel() != null) {
        return false;
      }
      if (arguments.containsKey("navigate_option") != that.arguments.containsKey("navigate_option")) {
        return false;
      }
      if (getNavigateOption() != null ? !getNavigateOption().equals(that.getNavigateOption()) : that.getNavigateOption() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the values with a multiplier of 31, starting from 1 and counting null as 0. For
      // example, hashes 2 and 3 with action id 5 give 31*1+2=33, then 31*33+3=1026, then
      // 31*1026+5=31811. Overflow wraps silently.
      result = 31 * result + (getBookingAndHotel() != null ? getBookingAndHotel().hashCode() : 0);
      result = 31 * result + (getNavigateOption() != null ? getNavigateOption().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads the values through the getters, so the text shows each argument's own toString.
      return "ActionFragmentPaymentToActivityPaymentDetails(actionId=" + getActionId() + "){"
          + "bookingAndHotel=" + getBookingAndHotel()
          + ", navigateOption=" + getNavigateOption()
          + "}";
    }
  }
}
