/*
 * Holds the navigation arguments for the payment details screen, whose single required argument is
 * a BookingAndHotel. The value lives in a HashMap under the key "bookingAndHotel". Instances are
 * read from a Bundle or SavedStateHandle, or assembled through Builder. toBundle and
 * toSavedStateHandle write the value back, choosing Parcelable or Serializable storage from the
 * declared class.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.jalnonia.breeze.feature.facilities.ProviderBundleUtils;
import com.jalnonia.breeze.shared.room.BookingAndHotel;

import java.io.Serializable;
import java.util.HashMap;

public class PaymentDetailsFragmentArgs implements NavArgs {
    private final HashMap arguments;

    private PaymentDetailsFragmentArgs() {
        arguments = new HashMap();
    }

    private PaymentDetailsFragmentArgs(HashMap argumentsMap) {
        // The map is copied, so later Builder changes do not alter an already-built instance. The
        // BookingAndHotel object itself is shared.
        this.arguments = new HashMap();
        arguments.putAll(argumentsMap);
    }

    
    public static PaymentDetailsFragmentArgs fromBundle(Bundle bundle) {
        PaymentDetailsFragmentArgs __result = new PaymentDetailsFragmentArgs();
        // A missing key throws IllegalArgumentException because this argument has no default
        // value.
        if (ProviderBundleUtils.bundleContainsKey(PaymentDetailsFragmentArgs.class, bundle, "bookingAndHotel")) {
            // The test is on the declared class, not the stored value, so for a given
            // BookingAndHotel type it always takes the same branch.
            if (Parcelable.class.isAssignableFrom(BookingAndHotel.class) || Serializable.class.isAssignableFrom(BookingAndHotel.class)) {
                // A null value is accepted and stored. A value of another type fails the cast with
                // ClassCastException.
                BookingAndHotel bookingAndHotel = (BookingAndHotel) bundle.get("bookingAndHotel");
                __result.arguments.put("bookingAndHotel", bookingAndHotel);
            } else {
                throw new UnsupportedOperationException(BookingAndHotel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"bookingAndHotel\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    
    /**
     * Same contract as fromBundle, but without the Parcelable/Serializable check. Presence is
     * tested with SavedStateHandle.contains.
     */
    public static PaymentDetailsFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        PaymentDetailsFragmentArgs __result = new PaymentDetailsFragmentArgs();
		if (savedStateHandle.contains("bookingAndHotel")) {
		    BookingAndHotel bookingAndHotel = (BookingAndHotel) savedStateHandle.get("bookingAndHotel");
		    __result.arguments.put("bookingAndHotel", bookingAndHotel);
		} else {
		    throw new IllegalArgumentException("Required argument \"bookingAndHotel\" is missing and does not have an android:defaultValue");
		}
        return __result;
    }

    
    @SuppressWarnings("unchecked")
    public BookingAndHotel getBookingAndHotel() {
        return (BookingAndHotel) arguments.get("bookingAndHotel");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Every construction path here puts the key, so for these instances the value is always
        // written.
        if (arguments.containsKey("bookingAndHotel")) {
            BookingAndHotel bookingAndHotel = (BookingAndHotel) arguments.get("bookingAndHotel");
            // A null value takes the Parcelable branch even if the class were only Serializable.
            // Casting null succeeds, so the key is stored with a null value.
            if (Parcelable.class.isAssignableFrom(BookingAndHotel.class) || bookingAndHotel == null) {
                __result.putParcelable("bookingAndHotel", Parcelable.class.cast(bookingAndHotel));
            } else if (Serializable.class.isAssignableFrom(BookingAndHotel.class)) {
                __result.putSerializable("bookingAndHotel", Serializable.class.cast(bookingAndHotel));
            } else {
                throw new UnsupportedOperationException(BookingAndHotel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("bookingAndHotel")) {
            BookingAndHotel bookingAndHotel = (BookingAndHotel) arguments.get("bookingAndHotel");
            // Same branch choice as toBundle, applied to a fresh SavedStateHandle.
            if (Parcelable.class.isAssignableFrom(BookingAndHotel.class) || bookingAndHotel == null) {
                __result.set("bookingAndHotel", Parcelable.class.cast(bookingAndHotel));
            } else if (Serializable.class.isAssignableFrom(BookingAndHotel.class)) {
                __result.set("bookingAndHotel", Serializable.class.cast(bookingAndHotel));
            } else {
                throw new UnsupportedOperationException(BookingAndHotel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PaymentDetailsFragmentArgs that = (PaymentDetailsFragmentArgs) object;
        // An instance holding the key with a null value is not equal to one lacking the key,
        // although both hash to 31.
        if (arguments.containsKey("bookingAndHotel") != that.arguments.containsKey("bookingAndHotel")) {
            return false;
        }
        // Null-safe comparison: two null values count as equal, and a null against a non-null
        // value does not.
        if (getBookingAndHotel() != null ? !getBookingAndHotel().equals(that.getBookingAndHotel()) : that.getBookingAndHotel() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        int result = 1;
        // With one field, the result is 31 plus the value's hash. For example, a null value gives
        // 31 * 1 + 0 = 31.
        result = 31 * result + (getBookingAndHotel() != null ? getBookingAndHotel().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "PaymentDetailsFragmentArgs{"
            + "bookingAndHotel=" + getBookingAndHotel()
            + "}";
    }

    /**
     * Mutable assembler for instances. Both constructors leave the key present, so build() never
     * yields args missing it.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(PaymentDetailsFragmentArgs original) {
            // Copies the original's map, so setters here leave the original unchanged.
            this.arguments.putAll(original.arguments);
        }

        public Builder(BookingAndHotel bookingAndHotel) {
            this.arguments.put("bookingAndHotel", bookingAndHotel);
        }

        /**
         * Each call produces an independent instance, because the constructor copies the builder's
         * map.
         */
        public PaymentDetailsFragmentArgs build() {
            PaymentDetailsFragmentArgs result = new PaymentDetailsFragmentArgs(arguments);
            return result;
        }

        /**
         * Overwrites any previous value and returns this builder for chaining.
         */
        public Builder setBookingAndHotel(BookingAndHotel bookingAndHotel) {
            this.arguments.put("bookingAndHotel", bookingAndHotel);
            return this;
        }

        @SuppressWarnings("unchecked")
        public BookingAndHotel getBookingAndHotel() {
            return (BookingAndHotel) arguments.get("bookingAndHotel");
        }
    }
}
