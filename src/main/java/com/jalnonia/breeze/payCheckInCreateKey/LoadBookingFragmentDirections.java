/*
 * Builds navigation directions out of the load-booking screen: five actions carry only a
 * destination action id, while the payment action carries a booking, a PresentedBy value and a
 * ViaPayOrCheckInOrCreate value. The payment action keeps its values in a map keyed by argument
 * name, checks each for null on the way in, and flattens them into a Bundle in getArguments when
 * navigation runs. Its equals and hashCode compare those values plus the action id, so two
 * directions built from equal inputs count as equal.
 */
package com.jalnonia.breeze.payCheckInCreateKey;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalnonia.breeze.R;
import com.jalnonia.breeze.shared.ViaPayOrCheckInOrCreate;
import com.jalnonia.breeze.shared.enums.PresentedBy;
import com.jalnonia.breeze.shared.room.BookingAndHotel;

import java.io.Serializable;
import java.util.HashMap;

public class LoadBookingFragmentDirections {
    /**
     * Only the static factory methods are offered; the private constructor blocks instances.
     */
    private LoadBookingFragmentDirections() {
    }

    @NonNull
    public static ActionFragmentLoadBookingToFragmentPayment actionFragmentLoadBookingToFragmentPayment(@NonNull BookingAndHotel bookingAndHotel, @NonNull PresentedBy presentedBy, @NonNull ViaPayOrCheckInOrCreate viaPayOrCheckInOrCreate) {
        // A null argument makes the constructor throw IllegalArgumentException, so no direction is
        // returned.
        return new ActionFragmentLoadBookingToFragmentPayment(bookingAndHotel, presentedBy, viaPayOrCheckInOrCreate);
    }

    @NonNull
    public static NavDirections actionFragmentLoadBookingToFragmentPaymentImpendiment() {
        // Action-only directions carry just the action id and pass no arguments.
        return new ActionOnlyNavDirections(R.id.action_fragment_loadBooking_to_fragment_paymentImpendiment);
    }

    @NonNull
    public static NavDirections actionFragmentLoadBookingToFragmentCheckIn() {
        return new ActionOnlyNavDirections(R.id.action_fragment_loadBooking_to_fragment_checkIn);
    }

    @NonNull
    public static NavDirections actionFragmentLoadBookingToFragmentCheckOut() {
        return new ActionOnlyNavDirections(R.id.action_fragment_loadBooking_to_fragment_checkOut);
    }

    @NonNull
    public static NavDirections actionFragmentLoadBookingToFragmentMinibarCheckOut() {
        return new ActionOnlyNavDirections(R.id.action_fragment_loadBooking_to_fragment_minibarCheckOut);
    }

    @NonNull
    public static NavDirections actionFragmentLoadBookingToFragmentLoadMobileKey() {
        return new ActionOnlyNavDirections(R.id.action_fragment_loadBooking_to_fragment_loadMobileKey);
    }

    public static class ActionFragmentLoadBookingToFragmentPayment implements NavDirections {
        @NonNull
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionFragmentLoadBookingToFragmentPayment(@NonNull BookingAndHotel bookingAndHotel, @NonNull PresentedBy presentedBy, @NonNull ViaPayOrCheckInOrCreate viaPayOrCheckInOrCreate) {
            // Each argument is checked just before it is stored, so a null third argument throws
            // after the first two were put, but the half-filled object is never returned.
            if (bookingAndHotel == null) {
                throw new IllegalArgumentException("Argument \"bookingAndHotel\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("bookingAndHotel", bookingAndHotel);
            if (presentedBy == null) {
                throw new IllegalArgumentException("Argument \"presentedBy\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("presentedBy", presentedBy);
            if (viaPayOrCheckInOrCreate == null) {
                throw new IllegalArgumentException("Argument \"via_pay_or_check_in_or_create\" is marked as non-null but was passed a null value.");
            }
            // The key is the snake-case name via_pay_or_check_in_or_create, not the camel-case
            // getter name, so the receiving side must read this exact key.
            this.arguments.put("via_pay_or_check_in_or_create", viaPayOrCheckInOrCreate);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionFragmentLoadBookingToFragmentPayment setBookingAndHotel(@NonNull BookingAndHotel bookingAndHotel) {
            // Setters replace one value and return this so calls can be chained; null is rejected
            // just as in the constructor.
            if (bookingAndHotel == null) {
                throw new IllegalArgumentException("Argument \"bookingAndHotel\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("bookingAndHotel", bookingAndHotel);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionFragmentLoadBookingToFragmentPayment setPresentedBy(@NonNull PresentedBy presentedBy) {
            if (presentedBy == null) {
                throw new IllegalArgumentException("Argument \"presentedBy\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("presentedBy", presentedBy);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionFragmentLoadBookingToFragmentPayment setViaPayOrCheckInOrCreate(@NonNull ViaPayOrCheckInOrCreate viaPayOrCheckInOrCreate) {
            if (viaPayOrCheckInOrCreate == null) {
                throw new IllegalArgumentException("Argument \"via_pay_or_check_in_or_create\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("via_pay_or_check_in_or_create", viaPayOrCheckInOrCreate);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on every call, so later setter calls do not change Bundles
            // already handed out.
            Bundle __result = new Bundle();
            if (arguments.containsKey("bookingAndHotel")) {
                BookingAndHotel bookingAndHotel = (BookingAndHotel) arguments.get("bookingAndHotel");
                // The type test uses the declared class, not the value: a Parcelable class goes to
                // putParcelable, otherwise a Serializable class goes to putSerializable, and a
                // class that is neither throws UnsupportedOperationException here. The null test
                // sends a null value down the parcelable branch, where casting null yields null.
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
                    throw new UnsupportedOperationException(ViaPayOrCheckInOrCreate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            // The id is fixed for this class whatever arguments it holds.
            return R.id.action_fragment_loadBooking_to_fragment_payment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public BookingAndHotel getBookingAndHotel() {
            // @NonNull holds because only non-null values are ever stored under this key.
            return (BookingAndHotel) arguments.get("bookingAndHotel");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public PresentedBy getPresentedBy() {
            return (PresentedBy) arguments.get("presentedBy");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ViaPayOrCheckInOrCreate getViaPayOrCheckInOrCreate() {
            return (ViaPayOrCheckInOrCreate) arguments.get("via_pay_or_check_in_or_create");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Comparing getClass rather than using instanceof means a subclass instance never
            // equals one of this class.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionFragmentLoadBookingToFragmentPayment that = (ActionFragmentLoadBookingToFragmentPayment) object;
            // Presence of each key is compared first, then the value with a null-aware equals, so
            // two maps that both lack a key still match on it.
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

        @Override
        public int hashCode() {
            int result = 1;
            // Fold with multiplier 31 in a fixed order: for value hashes 1, 2, 3 and action id 0
            // it gives 32, then 994, then 30817, then 955327; int overflow wraps silently for real
            // hashes.
            result = 31 * result + (getBookingAndHotel() != null ? getBookingAndHotel().hashCode() : 0);
            result = 31 * result + (getPresentedBy() != null ? getPresentedBy().hashCode() : 0);
            result = 31 * result + (getViaPayOrCheckInOrCreate() != null ? getViaPayOrCheckInOrCreate().hashCode() : 0);
            // The action id is mixed in because equals also compares it, which keeps the two
            // consistent.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Values print through their own toString via the getters.
            return "ActionFragmentLoadBookingToFragmentPayment(actionId=" + getActionId() + "){" +
                    "bookingAndHotel=" + getBookingAndHotel() +
                    ", presentedBy=" + getPresentedBy() +
                    ", viaPayOrCheckInOrCreate=" + getViaPayOrCheckInOrCreate() +
                    "}";
        }
    }
}
