/*
 * Holds the payment screen's three navigation arguments, a BookingAndHotel, a PresentedBy and a
 * ViaPayOrCheckInOrCreate, in one map keyed by their argument names. Instances come from
 * fromBundle or fromSavedStateHandle, which reject missing or null values, or from the nested
 * Builder, which rejects nulls. toBundle and toSavedStateHandle write the map back out under the
 * same keys. equals, hashCode and toString read through the three getters, so instances compare by
 * value. The key strings must match across every reader and writer, or a round trip drops the
 * value.
 */
package com.jalnonia.breeze.feature.payment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.jalnonia.breeze.feature.facilities.ProviderBundleUtils;
import com.jalnonia.breeze.shared.ViaPayOrCheckInOrCreate;
import com.jalnonia.breeze.shared.enums.PresentedBy;
import com.jalnonia.breeze.shared.room.BookingAndHotel;

import java.io.Serializable;
import java.util.HashMap;

public class PaymentFragmentArgs
implements NavArgs {
    /**
     * Maps each argument name to its value. A key is stored only after a non-null check, so every
     * instance made by the factories or the Builder holds all three keys.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Starts with an empty map. Only the two factory methods use it, and they fill every key or
     * throw.
     */
    private PaymentFragmentArgs() {
    }

    /**
     * putAll copies the entries into this instance's own map, so later changes to the Builder's
     * map do not reach the built arguments. The value objects themselves are shared.
     */
    private PaymentFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    /**
     * Route Builder.build uses to reach the copying constructor; build passes 0, and the value has
     * no effect on the result.
     */
    public PaymentFragmentArgs(HashMap hashMap, int i) {
        this(hashMap);
    }

    /**
     * Returns the live map itself. Builder(PaymentFragmentArgs) copies from it with putAll, so the
     * source instance is left unchanged.
     */
    public static HashMap getArguments(PaymentFragmentArgs paymentFragmentArgs) {
        return paymentFragmentArgs.arguments;
    }

    /**
     * Reads the three arguments in a fixed order and throws on the first problem. A missing key or
     * a null value gives IllegalArgumentException, and a type that can be neither parcelled nor
     * serialized gives UnsupportedOperationException. For example, a bundle with bookingAndHotel
     * but no presentedBy fails with the presentedBy message, and the partly filled instance is
     * dropped.
     */
    public static PaymentFragmentArgs fromBundle(Bundle bundle) {
        PaymentFragmentArgs paymentFragmentArgs = new PaymentFragmentArgs();
        // This first key's presence check goes through ProviderBundleUtils with this class, while
        // the other two keys use Bundle.containsKey directly.
        if (!ProviderBundleUtils.bundleContainsKey(PaymentFragmentArgs.class, bundle, "bookingAndHotel")) {
            throw new IllegalArgumentException("Required argument \"bookingAndHotel\" is missing and does not have an android:defaultValue");
        }
        // Checks the declared class, not the stored value, so the outcome is the same for every
        // bundle. An enum passes because every Java enum is Serializable.
        if (!Parcelable.class.isAssignableFrom(BookingAndHotel.class) && !Serializable.class.isAssignableFrom(BookingAndHotel.class)) {
            throw new UnsupportedOperationException(BookingAndHotel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A value of another type under this key makes the cast throw ClassCastException. A key
        // present with a null value reaches the check below.
        BookingAndHotel bookingAndHotel = (BookingAndHotel)bundle.get("bookingAndHotel");
        if (bookingAndHotel == null) {
            throw new IllegalArgumentException("Argument \"bookingAndHotel\" is marked as non-null but was passed a null value.");
        }
        paymentFragmentArgs.arguments.put("bookingAndHotel", bookingAndHotel);
        if (!bundle.containsKey("presentedBy")) {
            throw new IllegalArgumentException("Required argument \"presentedBy\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(PresentedBy.class) && !Serializable.class.isAssignableFrom(PresentedBy.class)) {
            throw new UnsupportedOperationException(PresentedBy.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        PresentedBy presentedBy = (PresentedBy)bundle.get("presentedBy");
        if (presentedBy == null) {
            throw new IllegalArgumentException("Argument \"presentedBy\" is marked as non-null but was passed a null value.");
        }
        paymentFragmentArgs.arguments.put("presentedBy", presentedBy);
        // The third argument's key is the snake_case via_pay_or_check_in_or_create rather than the
        // getter's name, and toBundle writes it back under that same key.
        if (!bundle.containsKey("via_pay_or_check_in_or_create")) {
            throw new IllegalArgumentException("Required argument \"via_pay_or_check_in_or_create\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(ViaPayOrCheckInOrCreate.class) && !Serializable.class.isAssignableFrom(ViaPayOrCheckInOrCreate.class)) {
            throw new UnsupportedOperationException(ViaPayOrCheckInOrCreate.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        ViaPayOrCheckInOrCreate viaPayOrCheckInOrCreate = (ViaPayOrCheckInOrCreate)bundle.get("via_pay_or_check_in_or_create");
        if (viaPayOrCheckInOrCreate == null) {
            throw new IllegalArgumentException("Argument \"via_pay_or_check_in_or_create\" is marked as non-null but was passed a null value.");
        }
        paymentFragmentArgs.arguments.put("via_pay_or_check_in_or_create", viaPayOrCheckInOrCreate);
        return paymentFragmentArgs;
    }

    /**
     * Same order and checks as fromBundle, except that no Parcelable or Serializable check is
     * made. SavedStateHandle.contains is true for a key set to null, so the null checks are still
     * needed to reject such entries.
     */
    public static PaymentFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        PaymentFragmentArgs paymentFragmentArgs = new PaymentFragmentArgs();
        if (!savedStateHandle.contains("bookingAndHotel")) {
            throw new IllegalArgumentException("Required argument \"bookingAndHotel\" is missing and does not have an android:defaultValue");
        }
        // The cast throws ClassCastException if the handle stores another type under this key.
        BookingAndHotel bookingAndHotel = (BookingAndHotel)savedStateHandle.get("bookingAndHotel");
        if (bookingAndHotel == null) {
            throw new IllegalArgumentException("Argument \"bookingAndHotel\" is marked as non-null but was passed a null value.");
        }
        paymentFragmentArgs.arguments.put("bookingAndHotel", bookingAndHotel);
        if (!savedStateHandle.contains("presentedBy")) {
            throw new IllegalArgumentException("Required argument \"presentedBy\" is missing and does not have an android:defaultValue");
        }
        PresentedBy presentedBy = (PresentedBy)savedStateHandle.get("presentedBy");
        if (presentedBy == null) {
            throw new IllegalArgumentException("Argument \"presentedBy\" is marked as non-null but was passed a null value.");
        }
        paymentFragmentArgs.arguments.put("presentedBy", presentedBy);
        if (!savedStateHandle.contains("via_pay_or_check_in_or_create")) {
            throw new IllegalArgumentException("Required argument \"via_pay_or_check_in_or_create\" is missing and does not have an android:defaultValue");
        }
        ViaPayOrCheckInOrCreate viaPayOrCheckInOrCreate = (ViaPayOrCheckInOrCreate)savedStateHandle.get("via_pay_or_check_in_or_create");
        if (viaPayOrCheckInOrCreate == null) {
            throw new IllegalArgumentException("Argument \"via_pay_or_check_in_or_create\" is marked as non-null but was passed a null value.");
        }
        paymentFragmentArgs.arguments.put("via_pay_or_check_in_or_create", viaPayOrCheckInOrCreate);
        return paymentFragmentArgs;
    }

    /**
     * Only another instance of exactly this class can be equal, never a subclass. For each key in
     * turn it compares presence, then the values, treating two nulls as equal. Two instances built
     * from the same three values are therefore equal even though their maps are separate objects.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && this.getClass() == other.getClass()) {
            PaymentFragmentArgs paymentFragmentArgs = (PaymentFragmentArgs)other;
            if (this.arguments.containsKey("bookingAndHotel") != paymentFragmentArgs.arguments.containsKey("bookingAndHotel")) {
                return false;
            }
            if (this.getBookingAndHotel() != null ? !this.getBookingAndHotel().equals(paymentFragmentArgs.getBookingAndHotel()) : paymentFragmentArgs.getBookingAndHotel() != null) {
                return false;
            }
            if (this.arguments.containsKey("presentedBy") != paymentFragmentArgs.arguments.containsKey("presentedBy")) {
                return false;
            }
            if (this.getPresentedBy() != null ? !this.getPresentedBy().equals(paymentFragmentArgs.getPresentedBy()) : paymentFragmentArgs.getPresentedBy() != null) {
                return false;
            }
            if (this.arguments.containsKey("via_pay_or_check_in_or_create") != paymentFragmentArgs.arguments.containsKey("via_pay_or_check_in_or_create")) {
                return false;
            }
            if (this.getViaPayOrCheckInOrCreate() != null ? !this.getViaPayOrCheckInOrCreate().equals(paymentFragmentArgs.getViaPayOrCheckInOrCreate()) : paymentFragmentArgs.getViaPayOrCheckInOrCreate() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns null only if the key is absent, which the factories and the Builder rule out.
     */
    public BookingAndHotel getBookingAndHotel() {
        return (BookingAndHotel)this.arguments.get("bookingAndHotel");
    }

    public PresentedBy getPresentedBy() {
        return (PresentedBy)this.arguments.get("presentedBy");
    }

    public ViaPayOrCheckInOrCreate getViaPayOrCheckInOrCreate() {
        return (ViaPayOrCheckInOrCreate)this.arguments.get("via_pay_or_check_in_or_create");
    }

    /**
     * Combines the three value hashes as ((h1 + 31) * 31 + h2) * 31 + h3, using 0 for a null and
     * letting int overflow wrap. With all three null it gives 31 * 31 * 31 = 29791. Equal
     * instances hold equal values and so get equal hashes, as equals requires.
     */
    @Override
    public int hashCode() {
        return (((this.getBookingAndHotel() != null ? this.getBookingAndHotel().hashCode() : 0) + 31) * 31
                + (this.getPresentedBy() != null ? this.getPresentedBy().hashCode() : 0)) * 31
                + (this.getViaPayOrCheckInOrCreate() != null ? this.getViaPayOrCheckInOrCreate().hashCode() : 0);
    }

    /**
     * Writes only the keys present in the map. A non-null value whose class is not Parcelable must
     * be Serializable and goes in with putSerializable. Everything else, a Parcelable value or a
     * null, goes through putParcelable.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("bookingAndHotel")) {
            BookingAndHotel bookingAndHotel = (BookingAndHotel)this.arguments.get("bookingAndHotel");
            if (!Parcelable.class.isAssignableFrom(BookingAndHotel.class) && bookingAndHotel != null) {
                if (!Serializable.class.isAssignableFrom(BookingAndHotel.class)) {
                    throw new UnsupportedOperationException(BookingAndHotel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("bookingAndHotel", (Serializable)Serializable.class.cast(bookingAndHotel));
            } else {
                // Class.cast returns null for a null argument, so a null value is stored as null
                // here without throwing, whatever its declared class.
                bundle.putParcelable("bookingAndHotel", (Parcelable)Parcelable.class.cast(bookingAndHotel));
            }
        }
        if (this.arguments.containsKey("presentedBy")) {
            PresentedBy presentedBy = (PresentedBy)this.arguments.get("presentedBy");
            if (!Parcelable.class.isAssignableFrom(PresentedBy.class) && presentedBy != null) {
                if (!Serializable.class.isAssignableFrom(PresentedBy.class)) {
                    throw new UnsupportedOperationException(PresentedBy.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("presentedBy", (Serializable)Serializable.class.cast(presentedBy));
            } else {
                bundle.putParcelable("presentedBy", (Parcelable)Parcelable.class.cast(presentedBy));
            }
        }
        if (this.arguments.containsKey("via_pay_or_check_in_or_create")) {
            ViaPayOrCheckInOrCreate viaPayOrCheckInOrCreate = (ViaPayOrCheckInOrCreate)this.arguments.get("via_pay_or_check_in_or_create");
            if (!Parcelable.class.isAssignableFrom(ViaPayOrCheckInOrCreate.class) && viaPayOrCheckInOrCreate != null) {
                if (!Serializable.class.isAssignableFrom(ViaPayOrCheckInOrCreate.class)) {
                    throw new UnsupportedOperationException(ViaPayOrCheckInOrCreate.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("via_pay_or_check_in_or_create", (Serializable)Serializable.class.cast(viaPayOrCheckInOrCreate));
            } else {
                bundle.putParcelable("via_pay_or_check_in_or_create", (Parcelable)Parcelable.class.cast(viaPayOrCheckInOrCreate));
            }
        }
        return bundle;
    }

    /**
     * Same branching as toBundle, but each value is stored in a new SavedStateHandle with set.
     * fromSavedStateHandle later casts these values back without a type check.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("bookingAndHotel")) {
            BookingAndHotel bookingAndHotel = (BookingAndHotel)this.arguments.get("bookingAndHotel");
            if (!Parcelable.class.isAssignableFrom(BookingAndHotel.class) && bookingAndHotel != null) {
                if (!Serializable.class.isAssignableFrom(BookingAndHotel.class)) {
                    throw new UnsupportedOperationException(BookingAndHotel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                savedStateHandle.set("bookingAndHotel", (Serializable)Serializable.class.cast(bookingAndHotel));
            } else {
                savedStateHandle.set("bookingAndHotel", (Parcelable)Parcelable.class.cast(bookingAndHotel));
            }
        }
        if (this.arguments.containsKey("presentedBy")) {
            PresentedBy presentedBy = (PresentedBy)this.arguments.get("presentedBy");
            if (!Parcelable.class.isAssignableFrom(PresentedBy.class) && presentedBy != null) {
                if (!Serializable.class.isAssignableFrom(PresentedBy.class)) {
                    throw new UnsupportedOperationException(PresentedBy.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                savedStateHandle.set("presentedBy", (Serializable)Serializable.class.cast(presentedBy));
            } else {
                savedStateHandle.set("presentedBy", (Parcelable)Parcelable.class.cast(presentedBy));
            }
        }
        if (this.arguments.containsKey("via_pay_or_check_in_or_create")) {
            ViaPayOrCheckInOrCreate viaPayOrCheckInOrCreate = (ViaPayOrCheckInOrCreate)this.arguments.get("via_pay_or_check_in_or_create");
            if (!Parcelable.class.isAssignableFrom(ViaPayOrCheckInOrCreate.class) && viaPayOrCheckInOrCreate != null) {
                if (!Serializable.class.isAssignableFrom(ViaPayOrCheckInOrCreate.class)) {
                    throw new UnsupportedOperationException(ViaPayOrCheckInOrCreate.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                savedStateHandle.set("via_pay_or_check_in_or_create", (Serializable)Serializable.class.cast(viaPayOrCheckInOrCreate));
            } else {
                savedStateHandle.set("via_pay_or_check_in_or_create", (Parcelable)Parcelable.class.cast(viaPayOrCheckInOrCreate));
            }
        }
        return savedStateHandle;
    }

    /**
     * Labels the third value viaPayOrCheckInOrCreate, not its map key, and prints null values as
     * the text null.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PaymentFragmentArgs{bookingAndHotel=");
        stringBuilder.append(this.getBookingAndHotel());
        stringBuilder.append(", presentedBy=");
        stringBuilder.append(this.getPresentedBy());
        stringBuilder.append(", viaPayOrCheckInOrCreate=");
        stringBuilder.append(this.getViaPayOrCheckInOrCreate());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    /**
     * Mutable map that build copies. It is seeded either with three checked non-null values or
     * with every entry of an existing instance, and each setter replaces one entry.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Checks and stores each value in order. A null throws IllegalArgumentException naming
         * that argument, and the half-built Builder is never returned.
         */
        public Builder(BookingAndHotel bookingAndHotel, PresentedBy presentedBy, ViaPayOrCheckInOrCreate viaPayOrCheckInOrCreate) {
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
            this.arguments.put("via_pay_or_check_in_or_create", viaPayOrCheckInOrCreate);
        }

        /**
         * Copies every entry without re-checking, so it carries over exactly the keys the source
         * holds.
         */
        public Builder(PaymentFragmentArgs paymentFragmentArgs) {
            this.arguments.putAll(PaymentFragmentArgs.getArguments(paymentFragmentArgs));
        }

        /**
         * Each call copies the current map into a new instance. Calling a setter and building
         * again yields a second, independent instance, while the first keeps its values.
         */
        public PaymentFragmentArgs build() {
            PaymentFragmentArgs paymentFragmentArgs = new PaymentFragmentArgs(this.arguments, 0);
            return paymentFragmentArgs;
        }

        /**
         * Never null here, since both constructors leave all three keys set and the setters refuse
         * null.
         */
        public BookingAndHotel getBookingAndHotel() {
            return (BookingAndHotel)this.arguments.get("bookingAndHotel");
        }

        public PresentedBy getPresentedBy() {
            return (PresentedBy)this.arguments.get("presentedBy");
        }

        public ViaPayOrCheckInOrCreate getViaPayOrCheckInOrCreate() {
            return (ViaPayOrCheckInOrCreate)this.arguments.get("via_pay_or_check_in_or_create");
        }

        /**
         * Rejects null so built arguments never carry a null for this key, and returns this so
         * setter calls can be chained.
         */
        public Builder setBookingAndHotel(BookingAndHotel bookingAndHotel) {
            if (bookingAndHotel == null) {
                throw new IllegalArgumentException("Argument \"bookingAndHotel\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("bookingAndHotel", bookingAndHotel);
            return this;
        }

        public Builder setPresentedBy(PresentedBy presentedBy) {
            if (presentedBy == null) {
                throw new IllegalArgumentException("Argument \"presentedBy\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("presentedBy", presentedBy);
            return this;
        }

        public Builder setViaPayOrCheckInOrCreate(ViaPayOrCheckInOrCreate viaPayOrCheckInOrCreate) {
            if (viaPayOrCheckInOrCreate == null) {
                throw new IllegalArgumentException("Argument \"via_pay_or_check_in_or_create\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("via_pay_or_check_in_or_create", viaPayOrCheckInOrCreate);
            return this;
        }
    }
}
