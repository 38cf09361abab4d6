/*
 * Holds the navigation arguments for MakeChangesFragment: one required, non-null BookingAndHotel
 * stored under the key "bookingAndHotel". Instances come from a Bundle or a SavedStateHandle
 * through the static readers, or from the Builder. toBundle and toSavedStateHandle write the value
 * back under the same key, so a round trip keeps it. The readers and the Builder reject a missing
 * or null value with IllegalArgumentException. The Bundle reader and both writers throw
 * UnsupportedOperationException if BookingAndHotel is neither Parcelable nor Serializable. equals,
 * hashCode and toString all read through getBookingAndHotel.
 */
package com.jalnonia.breeze.myStays.makeChanges;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.jalnonia.breeze.feature.facilities.ProviderBundleUtils;
import com.jalnonia.breeze.shared.room.BookingAndHotel;

import java.io.Serializable;
import java.util.HashMap;

public class MakeChangesFragmentArgs implements NavArgs {
    /**
     * Untyped map keyed by argument name; "bookingAndHotel" is the only key ever put into it.
     */
    private final HashMap arguments = new HashMap();

    private MakeChangesFragmentArgs() {
    }

    /**
     * putAll copies the entries, so later Builder changes do not reach an instance already built.
     */
    private MakeChangesFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public static MakeChangesFragmentArgs fromBundle(Bundle bundle) {
        MakeChangesFragmentArgs __result = new MakeChangesFragmentArgs();
        // The type check runs only when the key is present; a missing key goes straight to the
        // exception in the else branch.
        if (ProviderBundleUtils.bundleContainsKey(MakeChangesFragmentArgs.class, bundle, "bookingAndHotel")) {
            if (!Parcelable.class.isAssignableFrom(BookingAndHotel.class) && 
                    !Serializable.class.isAssignableFrom(BookingAndHotel.class)) {
                throw new UnsupportedOperationException(BookingAndHotel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            BookingAndHotel bookingAndHotel;
            // Bundle.get returns the stored object as-is, so a value of another type fails this
            // cast with ClassCastException rather than IllegalArgumentException.
            bookingAndHotel = (BookingAndHotel) bundle.get("bookingAndHotel");
            if (bookingAndHotel == null) {
                throw new IllegalArgumentException("Argument \"bookingAndHotel\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("bookingAndHotel", bookingAndHotel);
        } else {
            throw new IllegalArgumentException("Required argument \"bookingAndHotel\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public static MakeChangesFragmentArgs fromSavedStateHandle(
            SavedStateHandle savedStateHandle) {
        MakeChangesFragmentArgs __result = new MakeChangesFragmentArgs();
        // Unlike fromBundle, no Parcelable or Serializable check is made here; only presence and
        // non-null are enforced.
        if (savedStateHandle.contains("bookingAndHotel")) {
            BookingAndHotel bookingAndHotel;
            bookingAndHotel = (BookingAndHotel) savedStateHandle.get("bookingAndHotel");
            if (bookingAndHotel == null) {
                throw new IllegalArgumentException("Argument \"bookingAndHotel\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("bookingAndHotel", bookingAndHotel);
        } else {
            throw new IllegalArgumentException("Required argument \"bookingAndHotel\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Every public entry point requires a non-null value under this key, so instances obtained
     * from them never return null here.
     */
    public BookingAndHotel getBookingAndHotel() {
        return (BookingAndHotel) arguments.get("bookingAndHotel");
    }

    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("bookingAndHotel")) {
            BookingAndHotel bookingAndHotel = (BookingAndHotel) arguments.get("bookingAndHotel");
            // Parcelable wins when the class implements it. The null test also sends a null value
            // down this branch, where Parcelable.class.cast(null) yields null and a null entry is
            // stored.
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

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("bookingAndHotel")) {
            BookingAndHotel bookingAndHotel = (BookingAndHotel) arguments.get("bookingAndHotel");
            if (Parcelable.class.isAssignableFrom(BookingAndHotel.class) || bookingAndHotel == null) {
                __result.set("bookingAndHotel", Parcelable.class.cast(bookingAndHotel));
            } else if (Serializable.class.isAssignableFrom(BookingAndHotel.class)) {
                __result.set("bookingAndHotel", (Serializable) Serializable.class.cast(bookingAndHotel));
            } else {
                throw new UnsupportedOperationException(BookingAndHotel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MakeChangesFragmentArgs that = (MakeChangesFragmentArgs) object;
        // Key presence is compared first, so an instance lacking the key never equals one that
        // holds it, even though both getters would return null.
        if (arguments.containsKey("bookingAndHotel") != that.arguments.containsKey("bookingAndHotel")) {
            return false;
        }
        if (getBookingAndHotel() != null ? !getBookingAndHotel().equals(that.getBookingAndHotel()) : that.getBookingAndHotel() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: a value whose hashCode is 7 gives 31 * 1 + 7 = 38, and a null value gives 31.
        result = 31 * result + (getBookingAndHotel() != null ? getBookingAndHotel().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MakeChangesFragmentArgs{"
                + "bookingAndHotel=" + getBookingAndHotel()
                + "}";
    }

    /**
     * Mutable map of argument values. build copies it into a new MakeChangesFragmentArgs, so one
     * Builder can produce several independent instances.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies the existing instance's entries; setters called on this Builder leave the
         * original unchanged.
         */
        public Builder(MakeChangesFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(BookingAndHotel bookingAndHotel) {
            if (bookingAndHotel == null) {
                throw new IllegalArgumentException("Argument \"bookingAndHotel\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("bookingAndHotel", bookingAndHotel);
        }

        public MakeChangesFragmentArgs build() {
            MakeChangesFragmentArgs result = new MakeChangesFragmentArgs(arguments);
            return result;
        }

        /**
         * Replaces the stored value and returns this for chaining; null is rejected just as in the
         * constructor.
         */
        public Builder setBookingAndHotel(BookingAndHotel bookingAndHotel) {
            if (bookingAndHotel == null) {
                throw new IllegalArgumentException("Argument \"bookingAndHotel\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("bookingAndHotel", bookingAndHotel);
            return this;
        }

        public BookingAndHotel getBookingAndHotel() {
            return (BookingAndHotel) arguments.get("bookingAndHotel");
        }
    }
}
