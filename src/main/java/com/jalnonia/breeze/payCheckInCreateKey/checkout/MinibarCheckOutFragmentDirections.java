/*
 * Builds the navigation actions leaving the minibar check-out screen. One plain action goes to the
 * check-out screen; the other goes to payment with a BookingAndHotel, a PresentedBy and a
 * ViaPayOrCheckInOrCreate value. The payment action stores its values in a map keyed by argument
 * name. Setters replace those values, getters read them back, and getArguments copies them into a
 * Bundle when a NavController navigates with the action. equals, hashCode and toString all read
 * through the same getters plus the action id.
 */
package com.jalnonia.breeze.payCheckInCreateKey.checkout;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalnonia.breeze.R;
import com.jalnonia.breeze.shared.ViaPayOrCheckInOrCreate;
import com.jalnonia.breeze.shared.enums.PresentedBy;
import com.jalnonia.breeze.shared.room.BookingAndHotel;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("all")
public class MinibarCheckOutFragmentDirections {
  /**
   * Private, so the class acts only as a holder for its static factory methods.
   */
  private MinibarCheckOutFragmentDirections() {
  }

  /**
   * Returns a new action on each call. A null argument makes the constructor throw
   * IllegalArgumentException, so no half-filled action is returned.
   */
  @NonNull
  public static ActionFragmentMinibarCheckOutToFragmentPayment actionFragmentMinibarCheckOutToFragmentPayment(
      @NonNull BookingAndHotel bookingAndHotel, @NonNull PresentedBy presentedBy,
      @NonNull ViaPayOrCheckInOrCreate via_pay_or_check_in_or_create) {
    return new ActionFragmentMinibarCheckOutToFragmentPayment(bookingAndHotel, presentedBy, via_pay_or_check_in_or_create);
  }

  /**
   * No arguments travel with this action, so an ActionOnlyNavDirections carrying just the id is
   * enough.
   */
  @NonNull
  public static NavDirections actionFragmentMinibarCheckOutToFragmentCheckOut() {
    return new ActionOnlyNavDirections(R.id.action_fragment_minibar_check_out_to_fragment_check_out);
  }

  /**
   * Mutable: each setter changes this instance and returns it, so calls chain, for example
   * setPresentedBy(p).setBookingAndHotel(b) updates both values on one object.
   */
  public static class ActionFragmentMinibarCheckOutToFragmentPayment implements NavDirections {
    /**
     * Keys match the Bundle keys written by getArguments. The private constructor puts all three
     * and the setters only overwrite them, so every containsKey check below finds its key.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentMinibarCheckOutToFragmentPayment(@NonNull BookingAndHotel bookingAndHotel,
        @NonNull PresentedBy presentedBy,
        @NonNull ViaPayOrCheckInOrCreate via_pay_or_check_in_or_create) {
      // Checks run in parameter order, so with both bookingAndHotel and presentedBy null the
      // exception names bookingAndHotel only.
      if (bookingAndHotel == null) {
        throw new IllegalArgumentException("Argument \"bookingAndHotel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bookingAndHotel", bookingAndHotel);
      if (presentedBy == null) {
        throw new IllegalArgumentException("Argument \"presentedBy\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("presentedBy", presentedBy);
      if (via_pay_or_check_in_or_create == null) {
        throw new IllegalArgumentException("Argument \"via_pay_or_check_in_or_create\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("via_pay_or_check_in_or_create", via_pay_or_check_in_or_create);
    }

    /**
     * Applies the constructor's null rule again, so the map never holds a null for this key.
     */
    @NonNull
    public ActionFragmentMinibarCheckOutToFragmentPayment setBookingAndHotel(
        @NonNull BookingAndHotel bookingAndHotel) {
      if (bookingAndHotel == null) {
        throw new IllegalArgumentException("Argument \"bookingAndHotel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bookingAndHotel", bookingAndHotel);
      return this;
    }

    /**
     * Rejects null like the constructor, then overwrites the stored presentedBy.
     */
    @NonNull
    public ActionFragmentMinibarCheckOutToFragmentPayment setPresentedBy(
        @NonNull PresentedBy presentedBy) {
      if (presentedBy == null) {
        throw new IllegalArgumentException("Argument \"presentedBy\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("presentedBy", presentedBy);
      return this;
    }

    /**
     * Rejects null like the constructor, then overwrites the stored via_pay_or_check_in_or_create
     * value.
     */
    @NonNull
    public ActionFragmentMinibarCheckOutToFragmentPayment setViaPayOrCheckInOrCreate(
        @NonNull ViaPayOrCheckInOrCreate via_pay_or_check_in_or_create) {
      if (via_pay_or_check_in_or_create == null) {
        throw new IllegalArgumentException("Argument \"via_pay_or_check_in_or_create\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("via_pay_or_check_in_or_create", via_pay_or_check_in_or_create);
      return this;
    }

    @Override // androidx.navigation.NavDirections
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on every call, so later setter calls never change a Bundle already
      // handed out.
      Bundle __result = new Bundle();
      if (arguments.containsKey("bookingAndHotel")) {
        BookingAndHotel bookingAndHotel = (BookingAndHotel) arguments.get("bookingAndHotel");
        // The branch depends on the declared class, not the runtime value, so every
        // BookingAndHotel takes the same path. If that class implements Parcelable, the value is
        // stored with putParcelable.
        if (Parcelable.class.isAssignableFrom(BookingAndHotel.class) || bookingAndHotel == null) {
          __result.putParcelable("bookingAndHotel", Parcelable.class.cast(bookingAndHotel));
        } else if (Serializable.class.isAssignableFrom(BookingAndHotel.class)) {
          __result.putSerializable("bookingAndHotel", Serializable.class.cast(bookingAndHotel));
        } else {
          // Reached only when the type is neither Parcelable nor Serializable. Enums are always
          // Serializable, so they take the branch above.
          throw new UnsupportedOperationException(BookingAndHotel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("presentedBy")) {
        PresentedBy presentedBy = (PresentedBy) arguments.get("presentedBy");
        // Same choice as for bookingAndHotel, made on the PresentedBy class. An enum PresentedBy
        // that does not implement Parcelable is stored with putSerializable.
        if (Parcelable.class.isAssignableFrom(PresentedBy.class) || presentedBy == null) {
          __result.putParcelable("presentedBy", Parcelable.class.cast(presentedBy));
        } else if (Serializable.class.isAssignableFrom(PresentedBy.class)) {
          __result.putSerializable("presentedBy", Serializable.class.cast(presentedBy));
        } else {
          throw new UnsupportedOperationException(PresentedBy.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("via_pay_or_check_in_or_create")) {
        ViaPayOrCheckInOrCreate via_pay_or_check_in_or_create = (ViaPayOrCheckInOrCreate) arguments.get("via_pay_or_check_in_or_create");
        // Same Parcelable-then-Serializable order, decided by the ViaPayOrCheckInOrCreate class.
        if (Parcelable.class.isAssignableFrom(ViaPayOrCheckInOrCreate.class) || via_pay_or_check_in_or_create == null) {
          __result.putParcelable("via_pay_or_check_in_or_create", Parcelable.class.cast(via_pay_or_check_in_or_create));
        } else if (Serializable.class.isAssignableFrom(ViaPayOrCheckInOrCreate.class)) {
          __result.putSerializable("via_pay_or_check_in_or_create", Serializable.class.cast(via_pay_or_check_in_or_create));
        } else {
          throw new UnsupportedOperationException(ViaPayOrCheckInOrCreate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * Names this action in the navigation graph. equals and hashCode both include it.
     */
    @Override // androidx.navigation.NavDirections
    public int getActionId() {
      return R.id.action_fragment_minibar_check_out_to_fragment_payment;
    }

    /**
     * The unchecked cast holds because only the typed constructor and setter put this key.
     */
    @NonNull
    public BookingAndHotel getBookingAndHotel() {
      return (BookingAndHotel) arguments.get("bookingAndHotel");
    }

    @NonNull
    public PresentedBy getPresentedBy() {
      return (PresentedBy) arguments.get("presentedBy");
    }

    @NonNull
    public ViaPayOrCheckInOrCreate getViaPayOrCheckInOrCreate() {
      return (ViaPayOrCheckInOrCreate) arguments.get("via_pay_or_check_in_or_create");
    }

    /**
     * Equal means same class, the same keys present, values equal by their own equals, and the
     * same action id. The null-safe comparisons treat two nulls as equal.
     */
    @Override // java.lang.Object
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentMinibarCheckOutToFragmentPayment that = (ActionFragmentMinibarCheckOutToFragmentPayment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
      // Polynomial hash with base 31 in int arithmetic, which wraps on overflow: with value hashes
      // a, b, c and action id d, the result is 923521 + 29791a + 961b + 31c + d.
      int result = 1;
      result = 31 * result + (getBookingAndHotel() != null ? getBookingAndHotel().hashCode() : 0);
      result = 31 * result + (getPresentedBy() != null ? getPresentedBy().hashCode() : 0);
      result = 31 * result + (getViaPayOrCheckInOrCreate() != null ? getViaPayOrCheckInOrCreate().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints each value through its own toString, in the form
     * ActionFragmentMinibarCheckOutToFragmentPayment(actionId=…){bookingAndHotel=…, presentedBy=…,
     * viaPayOrCheckInOrCreate=…}.
     */
    @Override // java.lang.Object
    public String toString() {
      return "ActionFragmentMinibarCheckOutToFragmentPayment(actionId=" + getActionId() + "){"
          + "bookingAndHotel=" + getBookingAndHotel()
          + ", presentedBy=" + getPresentedBy()
          + ", viaPayOrCheckInOrCreate=" + getViaPayOrCheckInOrCreate()
          + "}";
    }
  }
}
