/*
 * Builds the NavDirections objects that move from the booking pager screen to its four
 * destinations. The two add-on routes carry no arguments and use ActionOnlyNavDirections. The
 * make-changes route and the payment/check-in/create-key route collect their arguments in a
 * HashMap, reject nulls when they are set, and turn the map into a Bundle only when getArguments()
 * is called. Each argument is written as Parcelable when its declared class implements Parcelable,
 * otherwise as Serializable, and otherwise fails with UnsupportedOperationException; equals and
 * hashCode compare the action id and the argument values.
 */
package com.jalnonia.breeze.myStays.myBooking;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalnonia.breeze.R;
import com.jalnonia.breeze.shared.ViaPayOrCheckInOrCreate;
import com.jalnonia.breeze.shared.enums.PresentedBy;
import com.jalnonia.breeze.shared.room.BookingAndHotel;

import java.io.Serializable;
import java.util.HashMap;

public class MyBookingPagerFragmentDirections {
  private MyBookingPagerFragmentDirections() {
  }

  /**
   * Starts the make-changes route; throws IllegalArgumentException if bookingAndHotel is null.
   */
  public static ActionFragmentBookingPagerToFragmentMakeChanges actionFragmentBookingPagerToFragmentMakeChanges(
      BookingAndHotel bookingAndHotel) {
    return new ActionFragmentBookingPagerToFragmentMakeChanges(bookingAndHotel);
  }

  /**
   * All three arguments are required; the constructor checks them in order, so the first null
   * among bookingAndHotel, presentedBy and viaPayOrCheckInOrCreate is the one reported.
   */
  public static ActionFragmentBookingPagerToActivityPaymentCheckInCreateKey actionFragmentBookingPagerToActivityPaymentCheckInCreateKey(
      BookingAndHotel bookingAndHotel, PresentedBy presentedBy,
      ViaPayOrCheckInOrCreate viaPayOrCheckInOrCreate) {
    return new ActionFragmentBookingPagerToActivityPaymentCheckInCreateKey(bookingAndHotel, presentedBy, viaPayOrCheckInOrCreate);
  }

  /**
   * Action-only route with no arguments; only the action id is passed on to navigation.
   */
  public static NavDirections actionFragmentBookingPagerToFragmentAddon() {
    return new ActionOnlyNavDirections(R.id.action_fragment_booking_pager_to_fragment_addon);
  }

  /**
   * Same shape as the add-on route but with the add-on list action id; no arguments are attached.
   */
  public static NavDirections actionFragmentBookingPagerToFragmentAddonList() {
    return new ActionOnlyNavDirections(R.id.action_fragment_booking_pager_to_fragment_addon_list);
  }

  public static class ActionFragmentBookingPagerToFragmentMakeChanges implements NavDirections {
    /**
     * Raw map from argument key to value; the keys are the Bundle keys, and containsKey tells
     * whether an argument was ever set, which equals() compares separately from the value.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentBookingPagerToFragmentMakeChanges(
        BookingAndHotel bookingAndHotel) {
      // The null check runs before the put, so a rejected value never enters the map.
      if (bookingAndHotel == null) {
        throw new IllegalArgumentException("Argument \"bookingAndHotel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bookingAndHotel", bookingAndHotel);
    }

    /**
     * Replaces the stored value and returns this so calls can be chained; null is refused with the
     * same message as in the constructor.
     */
    public ActionFragmentBookingPagerToFragmentMakeChanges setBookingAndHotel(
            BookingAndHotel bookingAndHotel) {
      if (bookingAndHotel == null) {
        throw new IllegalArgumentException("Argument \"bookingAndHotel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bookingAndHotel", bookingAndHotel);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("bookingAndHotel")) {
        BookingAndHotel bookingAndHotel = (BookingAndHotel) arguments.get("bookingAndHotel");
        // The branch depends on the declared class BookingAndHotel, not on the runtime object, so
        // it is the same for every instance; a null value takes the Parcelable branch, where
        // casting null succeeds and null is stored.
        if (Parcelable.class.isAssignableFrom(BookingAndHotel.class) || bookingAndHotel == null) {
          __result.putParcelable("bookingAndHotel", Parcelable.class.cast(bookingAndHotel));
        } else if (Serializable.class.isAssignableFrom(BookingAndHotel.class)) {
          __result.putSerializable("bookingAndHotel", Serializable.class.cast(bookingAndHotel));
        } else {
          // Reached only when BookingAndHotel is neither Parcelable nor Serializable; the
          // exception surfaces when getArguments() is called, not when the directions object is
          // built.
          throw new UnsupportedOperationException(BookingAndHotel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_fragment_booking_pager_to_fragment_make_changes;
    }

    @SuppressWarnings("unchecked")
    public BookingAndHotel getBookingAndHotel() {
      // The constructor always stores this key with a non-null value, and the setter refuses null,
      // so this returns a non-null value.
      return (BookingAndHotel) arguments.get("bookingAndHotel");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentBookingPagerToFragmentMakeChanges that = (ActionFragmentBookingPagerToFragmentMakeChanges) object;
      // Key presence is compared before the value, so an absent argument and a stored null are
      // told apart.
      if (arguments.containsKey("bookingAndHotel") != that.arguments.containsKey("bookingAndHotel")) {
        return false;
      }
      // Null-safe value comparison: equal when both are null, or when equals() on this side
      // returns true.
      if (getBookingAndHotel() != null ? !getBookingAndHotel().equals(that.getBookingAndHotel()) : that.getBookingAndHotel() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // 31-multiplier hash starting at 1, where a null argument contributes 0; for example a
      // booking hash of 7 gives 31*1+7 = 38, then the next step yields 31*38 = 1178 plus the
      // action id.
      result = 31 * result + (getBookingAndHotel() != null ? getBookingAndHotel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Debug text of the form
      // ActionFragmentBookingPagerToFragmentMakeChanges(actionId=N){bookingAndHotel=...}, built
      // from the argument's own toString().
      return "ActionFragmentBookingPagerToFragmentMakeChanges(actionId=" + getActionId() + "){"
          + "bookingAndHotel=" + getBookingAndHotel()
          + "}";
    }
  }

  /**
   * Directions to the payment/check-in/create-key screen with three required arguments, each kept
   * under its own key; the third key is via_pay_or_check_in_or_create, not the camel-case name
   * used by its getter and setter.
   */
  public static class ActionFragmentBookingPagerToActivityPaymentCheckInCreateKey implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores each argument in turn; if a later argument is null the exception is thrown
     * after the earlier ones were put, but the half-filled object is never returned to the caller.
     */
    private ActionFragmentBookingPagerToActivityPaymentCheckInCreateKey(
        BookingAndHotel bookingAndHotel, PresentedBy presentedBy,
        ViaPayOrCheckInOrCreate viaPayOrCheckInOrCreate) {
      if (bookingAndHotel == null) {
        throw new IllegalArgumentException("Argument \"bookingAndHotel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bookingAndHotel", bookingAndHotel);
      if (presentedBy == null) {
        throw new IllegalArgumentException("Argument \"presentedBy\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("presentedBy", presentedBy);
      if (viaPayOrCheckInOrCreate == null) {
        // The message names the snake_case key, matching the Bundle key, rather than the Java
        // parameter name.
        throw new IllegalArgumentException("Argument \"via_pay_or_check_in_or_create\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("via_pay_or_check_in_or_create", viaPayOrCheckInOrCreate);
    }

    public ActionFragmentBookingPagerToActivityPaymentCheckInCreateKey setBookingAndHotel(
            BookingAndHotel bookingAndHotel) {
      if (bookingAndHotel == null) {
        throw new IllegalArgumentException("Argument \"bookingAndHotel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bookingAndHotel", bookingAndHotel);
      return this;
    }

    public ActionFragmentBookingPagerToActivityPaymentCheckInCreateKey setPresentedBy(
            PresentedBy presentedBy) {
      if (presentedBy == null) {
        throw new IllegalArgumentException("Argument \"presentedBy\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("presentedBy", presentedBy);
      return this;
    }

    public ActionFragmentBookingPagerToActivityPaymentCheckInCreateKey setViaPayOrCheckInOrCreate(
            ViaPayOrCheckInOrCreate viaPayOrCheckInOrCreate) {
      if (viaPayOrCheckInOrCreate == null) {
        throw new IllegalArgumentException("Argument \"via_pay_or_check_in_or_create\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("via_pay_or_check_in_or_create", viaPayOrCheckInOrCreate);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // Writes the three arguments under their own keys with the same Parcelable-then-Serializable
      // rule, in the order bookingAndHotel, presentedBy, via_pay_or_check_in_or_create; an
      // unsupported type throws before any later argument is added.
      Bundle __result = new Bundle();
      if (arguments.containsKey("bookingAndHotel")) {
        BookingAndHotel bookingAndHotel = (BookingAndHotel) arguments.get("bookingAndHotel");
        if (Parcelable.class.isAssignableFrom(BookingAndHotel.class) || bookingAndHotel == null) {
          __result.putParcelable("bookingAndHotel", Parcelable.class.cast(bookingAndHotel));
        } else if (Serializable.class.isAssignableFrom(BookingAndHotel.class)) {
          __result.putSerializable("bookingAndHotel", Serializable.class.cast(bookingAndHotel));
        } else {
          throw new UnsupportedOperationException(BookingAndHotel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("presentedBy")) {
        PresentedBy presentedBy = (PresentedBy) arguments.get("presentedBy");
        if (Parcelable.class.isAssignableFrom(PresentedBy.class) || presentedBy == null) {
          __result.putParcelable("presentedBy", Parcelable.class.cast(presentedBy));
        } else if (Serializable.class.isAssignableFrom(PresentedBy.class)) {
          __result.putSerializable("presentedBy", Serializable.class.cast(presentedBy));
        } else {
          throw new UnsupportedOperationException(PresentedBy.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("via_pay_or_check_in_or_create")) {
        ViaPayOrCheckInOrCreate viaPayOrCheckInOrCreate = (ViaPayOrCheckInOrCreate) arguments.get("via_pay_or_check_in_or_create");
        if (Parcelable.class.isAssignableFrom(ViaPayOrCheckInOrCreate.class) || viaPayOrCheckInOrCreate == null) {
          __result.putParcelable("via_pay_or_check_in_or_create", Parcelable.class.cast(viaPayOrCheckInOrCreate));
        } else if (Serializable.class.isAssignableFrom(ViaPayOrCheckInOrCreate.class)) {
          __result.putSerializable("via_pay_or_check_in_or_create", Serializable.class.cast(viaPayOrCheckInOrCreate));
        } else {
          // The message also allows enums, which pass the Serializable test because every Java
          // enum is Serializable.
          throw new UnsupportedOperationException(ViaPayOrCheckInOrCreate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_fragment_booking_pager_to_activity_payment_checkInCreateKey;
    }

    @SuppressWarnings("unchecked")
    public BookingAndHotel getBookingAndHotel() {
      return (BookingAndHotel) arguments.get("bookingAndHotel");
    }

    @SuppressWarnings("unchecked")
    public PresentedBy getPresentedBy() {
      return (PresentedBy) arguments.get("presentedBy");
    }

    @SuppressWarnings("unchecked")
    public ViaPayOrCheckInOrCreate getViaPayOrCheckInOrCreate() {
      // Looks up the snake_case key; the other two getters use their camel-case names as keys.
      return (ViaPayOrCheckInOrCreate) arguments.get("via_pay_or_check_in_or_create");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentBookingPagerToActivityPaymentCheckInCreateKey that = (ActionFragmentBookingPagerToActivityPaymentCheckInCreateKey) object;
      // Compares the three arguments in declaration order, each first by key presence and then by
      // null-safe equals, and returns false at the first mismatch.
      if (arguments.containsKey("bookingAndHotel") != that.arguments.containsKey("bookingAndHotel")) {
        return false;
      }
      if (getBookingAndHotel() != null ? !getBookingAndHotel().equals(that.getBookingAndHotel()) : that.getBookingAndHotel() != null) {
        return false;
      }
      if (arguments.containsKey("presentedBy") != that.arguments.containsKey("presentedBy")) {
        return false;
      }
      if (getPresentedBy() != null ? !getPresentedBy().equals(that.getPresentedBy()) : that.getPresentedBy() != null) {
        return false;
      }
      if (arguments.containsKey("via_pay_or_check_in_or_create") != that.arguments.containsKey("via_pay_or_check_in_or_create")) {
        return false;
      }
      if (getViaPayOrCheckInOrCreate() != null ? !getViaPayOrCheckInOrCreate().equals(that.getViaPayOrCheckInOrCreate()) : that.getViaPayOrCheckInOrCreate() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the three argument hashes and the action id in the same order as equals(); for
      // hashes 2, 3 and 5 the steps give 33, then 1026, then 31811, and the last step gives
      // 31*31811 = 986141 plus the action id, with any int overflow simply wrapping.
      result = 31 * result + (getBookingAndHotel() != null ? getBookingAndHotel().hashCode() : 0);
      result = 31 * result + (getPresentedBy() != null ? getPresentedBy().hashCode() : 0);
      result = 31 * result + (getViaPayOrCheckInOrCreate() != null ? getViaPayOrCheckInOrCreate().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentBookingPagerToActivityPaymentCheckInCreateKey(actionId=" + getActionId() + "){"
          + "bookingAndHotel=" + getBookingAndHotel()
          + ", presentedBy=" + getPresentedBy()
          + ", viaPayOrCheckInOrCreate=" + getViaPayOrCheckInOrCreate()
          + "}";
    }
  }
}
