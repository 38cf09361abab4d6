/*
 * Holds the navigation arguments for MobileKeysInfoFragment, a non-null bookingId string and a
 * non-null PresentedBy value, in one untyped map keyed by argument name. fromBundle and
 * fromSavedStateHandle read and validate them, and toBundle and toSavedStateHandle write back only
 * the keys present. Builder creates a set or copies an existing one, and build() copies its map
 * into a new instance. Equality, hashing and toString all go through the two getters, so instances
 * holding the same values compare equal however they were made.
 */
package com.jalnonia.breeze.mobilekeys.guide;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.jalnonia.breeze.feature.facilities.ProviderBundleUtils;
import com.jalnonia.breeze.shared.enums.PresentedBy;

import java.io.Serializable;
import java.util.HashMap;

public class MobileKeysInfoFragmentArgs implements NavArgs {
    /**
     * Keys are the argument names "bookingId" and "presentedBy". The getters cast values back, so
     * only a String and a PresentedBy may be stored under them.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by the static readers, which fill the map themselves after validating each value.
     */
    private MobileKeysInfoFragmentArgs() {
    }

    /**
     * Copies the entries into this instance's own map, so later changes to the builder do not
     * reach the built instance.
     */
    private MobileKeysInfoFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    /**
     * Checks run in a fixed order: bookingId present, bookingId non-null, presentedBy present, the
     * type test, then presentedBy non-null. The first failure throws, so a bundle missing both
     * arguments reports only bookingId.
     */
    public static MobileKeysInfoFragmentArgs fromBundle(Bundle bundle) {
        MobileKeysInfoFragmentArgs mobileKeysInfoFragmentArgs = new MobileKeysInfoFragmentArgs();
        // Presence of bookingId is tested through ProviderBundleUtils, while presentedBy below
        // uses bundle.containsKey directly.
        if (ProviderBundleUtils.bundleContainsKey(MobileKeysInfoFragmentArgs.class, bundle, "bookingId")) {
            String string = bundle.getString("bookingId");
            if (string != null) {
                mobileKeysInfoFragmentArgs.arguments.put("bookingId", string);
                if (bundle.containsKey("presentedBy")) {
                    Class cls = PresentedBy.class;
                    // The assignability test only decides whether the untyped read below is
                    // allowed; it throws UnsupportedOperationException when PresentedBy is neither
                    // Parcelable nor Serializable. Any Java enum passes, since every enum is
                    // Serializable.
                    if (Parcelable.class.isAssignableFrom(cls) || Serializable.class.isAssignableFrom(cls)) {
                        // A value of some other type stored under this key fails here with
                        // ClassCastException rather than with the IllegalArgumentException below.
                        PresentedBy presentedBy = (PresentedBy) bundle.get("presentedBy");
                        if (presentedBy == null) {
                            throw new IllegalArgumentException("Argument \"presentedBy\" is marked as non-null but was passed a null value.");
                        }
                        mobileKeysInfoFragmentArgs.arguments.put("presentedBy", presentedBy);
                    } else {
                        throw new UnsupportedOperationException(PresentedBy.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    throw new IllegalArgumentException("Required argument \"presentedBy\" is missing and does not have an android:defaultValue");
                }
                return mobileKeysInfoFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"bookingId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"bookingId\" is missing and does not have an android:defaultValue");
    }

    /**
     * Applies the same checks in the same order as fromBundle, but with no Parcelable or
     * Serializable test; a wrong-typed value fails at the cast.
     */
    public static MobileKeysInfoFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        MobileKeysInfoFragmentArgs mobileKeysInfoFragmentArgs = new MobileKeysInfoFragmentArgs();
        if (savedStateHandle.contains("bookingId")) {
            String str = (String) savedStateHandle.get("bookingId");
            if (str != null) {
                mobileKeysInfoFragmentArgs.arguments.put("bookingId", str);
                if (savedStateHandle.contains("presentedBy")) {
                    PresentedBy presentedBy = (PresentedBy) savedStateHandle.get("presentedBy");
                    if (presentedBy == null) {
                        throw new IllegalArgumentException("Argument \"presentedBy\" is marked as non-null but was passed a null value.");
                    }
                    mobileKeysInfoFragmentArgs.arguments.put("presentedBy", presentedBy);
                    return mobileKeysInfoFragmentArgs;
                }
                throw new IllegalArgumentException("Required argument \"presentedBy\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"bookingId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"bookingId\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MobileKeysInfoFragmentArgs mobileKeysInfoFragmentArgs = (MobileKeysInfoFragmentArgs) obj;
        // Key presence is compared before the values. A value that is null on both sides counts as
        // equal.
        if (this.arguments.containsKey("bookingId") != mobileKeysInfoFragmentArgs.arguments.containsKey("bookingId")) {
            return false;
        }
        if (getBookingId() != null) {
            if (!getBookingId().equals(mobileKeysInfoFragmentArgs.getBookingId())) {
                return false;
            }
        } else if (mobileKeysInfoFragmentArgs.getBookingId() != null) {
            return false;
        }
        if (this.arguments.containsKey("presentedBy") != mobileKeysInfoFragmentArgs.arguments.containsKey("presentedBy")) {
            return false;
        }
        if (getPresentedBy() != null) {
            if (!getPresentedBy().equals(mobileKeysInfoFragmentArgs.getPresentedBy())) {
                return false;
            }
        } else if (mobileKeysInfoFragmentArgs.getPresentedBy() != null) {
            return false;
        }
        return true;
    }

    public String getBookingId() {
        return (String) this.arguments.get("bookingId");
    }

    public PresentedBy getPresentedBy() {
        return (PresentedBy) this.arguments.get("presentedBy");
    }

    @Override
    public int hashCode() {
        // Computes (h1 + 31) * 31 + h2 in int arithmetic, where h1 and h2 are the two value hashes
        // and null counts as 0; overflow wraps silently. With both arguments absent: (0 + 31) * 31
        // + 0 = 961.
        return (((getBookingId() != null ? getBookingId().hashCode() : 0) + 31) * 31) + (getPresentedBy() != null ? getPresentedBy().hashCode() : 0);
    }

    /**
     * Writes only the keys present in the map, so a key that was never set stays absent from the
     * bundle.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("bookingId")) {
            bundle.putString("bookingId", (String) this.arguments.get("bookingId"));
        }
        if (this.arguments.containsKey("presentedBy")) {
            PresentedBy presentedBy = (PresentedBy) this.arguments.get("presentedBy");
            Class cls = PresentedBy.class;
            // The Parcelable branch runs when PresentedBy is Parcelable or when the stored value
            // is null. Otherwise a Serializable type goes to putSerializable, and any other type
            // throws.
            if (!Parcelable.class.isAssignableFrom(cls) && presentedBy != null) {
                if (Serializable.class.isAssignableFrom(cls)) {
                    bundle.putSerializable("presentedBy", (Serializable) Serializable.class.cast(presentedBy));
                } else {
                    throw new UnsupportedOperationException(PresentedBy.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("presentedBy", (Parcelable) Parcelable.class.cast(presentedBy));
            }
        }
        return bundle;
    }

    /**
     * Follows toBundle step for step, with the same branch order, but stores the values in a new
     * SavedStateHandle.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("bookingId")) {
            savedStateHandle.set("bookingId", (String) this.arguments.get("bookingId"));
        }
        if (this.arguments.containsKey("presentedBy")) {
            PresentedBy presentedBy = (PresentedBy) this.arguments.get("presentedBy");
            Class cls = PresentedBy.class;
            if (!Parcelable.class.isAssignableFrom(cls) && presentedBy != null) {
                if (Serializable.class.isAssignableFrom(cls)) {
                    savedStateHandle.set("presentedBy", (Serializable) Serializable.class.cast(presentedBy));
                } else {
                    throw new UnsupportedOperationException(PresentedBy.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                savedStateHandle.set("presentedBy", (Parcelable) Parcelable.class.cast(presentedBy));
            }
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        return "MobileKeysInfoFragmentArgs{bookingId=" + getBookingId() + ", presentedBy=" + getPresentedBy() + "}";
    }

    /**
     * Mutable staging map; build() copies it, so one Builder can produce several independent
     * instances.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies every entry of an existing instance, so single values can then be replaced
         * through the setters.
         */
        public Builder(MobileKeysInfoFragmentArgs mobileKeysInfoFragmentArgs) {
            this.arguments.putAll(mobileKeysInfoFragmentArgs.arguments);
        }

        /**
         * bookingId is checked first, so when both values are null the message names bookingId. A
         * null presentedBy throws after bookingId is stored, and the half-filled builder is never
         * returned.
         */
        public Builder(String str, PresentedBy presentedBy) {
            if (str != null) {
                this.arguments.put("bookingId", str);
                if (presentedBy != null) {
                    this.arguments.put("presentedBy", presentedBy);
                    return;
                }
                throw new IllegalArgumentException("Argument \"presentedBy\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"bookingId\" is marked as non-null but was passed a null value.");
        }

        public MobileKeysInfoFragmentArgs build() {
            return new MobileKeysInfoFragmentArgs(this.arguments);
        }

        public String getBookingId() {
            return (String) this.arguments.get("bookingId");
        }

        public PresentedBy getPresentedBy() {
            return (PresentedBy) this.arguments.get("presentedBy");
        }

        /**
         * Rejects null, so built instances keep the same non-null rule that fromBundle enforces;
         * returns this so calls can be chained.
         */
        public Builder setBookingId(String str) {
            if (str != null) {
                this.arguments.put("bookingId", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"bookingId\" is marked as non-null but was passed a null value.");
        }

        /**
         * Same null rule as setBookingId, applied to presentedBy.
         */
        public Builder setPresentedBy(PresentedBy presentedBy) {
            if (presentedBy != null) {
                this.arguments.put("presentedBy", presentedBy);
                return this;
            }
            throw new IllegalArgumentException("Argument \"presentedBy\" is marked as non-null but was passed a null value.");
        }
    }
}
