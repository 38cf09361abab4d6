/*
 * Holds the three navigation arguments for the contact-details screen (a RegisterMemberDetails, a
 * FieldError and an ISOCountry) in one untyped map keyed by their names, and moves them between
 * that map and a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle read every key
 * and throw if any is absent or null, so an instance built by them or by Builder holds all three
 * non-null values. toBundle and toSavedStateHandle write back only the keys present in the map,
 * choosing Parcelable or Serializable storage per type. The typed getters, equals, hashCode and
 * toString all read through the same map, and Builder copies that map so values can be edited
 * before build.
 */
package com.jalnonia.breeze.signup.contactDetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.jalnonia.breeze.feature.facilities.ProviderBundleUtils;
import com.jalnonia.breeze.shared.model.ISOCountry;
import com.jalnonia.breeze.signup.model.FieldError;
import com.jalnonia.breeze.signup.model.RegisterMemberDetails;

import java.io.Serializable;
import java.util.HashMap;

public class ContactDetailsFragmentArgs
        implements NavArgs {
    /**
     * Keys are the argument names "registerMemberDetails", "fieldError" and "isoCountry". Values
     * are stored as Object, so each getter casts back to its type. Only the static readers and
     * Builder fill it, and nothing changes it afterwards.
     */
    private final HashMap arguments = new HashMap();

    private ContactDetailsFragmentArgs() {
    }

    /**
     * Copies the entries instead of keeping the caller's map, so a Builder that later changes its
     * own map does not alter Args already built from it.
     */
    private ContactDetailsFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Reads the three required arguments in a fixed order: registerMemberDetails, then fieldError,
     * then isoCountry. The first one that is missing or null throws IllegalArgumentException, so a
     * bundle lacking both fieldError and isoCountry reports only fieldError.
     */
    public static ContactDetailsFragmentArgs fromBundle(Bundle bundle) {
        ContactDetailsFragmentArgs __result = new ContactDetailsFragmentArgs();
        // The presence test for this key goes through ProviderBundleUtils.bundleContainsKey with
        // this class as the first argument, while the other two keys use Bundle.containsKey
        // directly.
        if (ProviderBundleUtils.bundleContainsKey(ContactDetailsFragmentArgs.class, bundle, "registerMemberDetails")) {
            // The type test depends only on the declared class, not on the value, so it takes the
            // same branch on every call. The else branch throws UnsupportedOperationException if
            // the model class implements neither interface.
            if (Parcelable.class.isAssignableFrom(RegisterMemberDetails.class) ||
                    (Serializable.class.isAssignableFrom(RegisterMemberDetails.class))) {
                // Bundle.get returns the stored object untyped, so a stored value of another type
                // fails here with ClassCastException rather than with the IllegalArgumentException
                // below.
                RegisterMemberDetails registerMemberDetails = (RegisterMemberDetails) bundle.get("registerMemberDetails");
                // A key that is present but mapped to null counts as a bad argument, not a missing
                // one, and still throws.
                if (registerMemberDetails == null) {
                    throw new IllegalArgumentException("Argument \"registerMemberDetails\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("registerMemberDetails", registerMemberDetails);
            } else {
                throw new UnsupportedOperationException(RegisterMemberDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"registerMemberDetails\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("fieldError")) {
            if (Parcelable.class.isAssignableFrom(FieldError.class) ||
                    (Serializable.class.isAssignableFrom(FieldError.class))) {
                FieldError fieldError = (FieldError) bundle.get("fieldError");
                if (fieldError == null) {
                    throw new IllegalArgumentException("Argument \"fieldError\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("fieldError", fieldError);
            } else {
                throw new UnsupportedOperationException(FieldError.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"fieldError\" is missing and does not have an android:defaultValue");
        }

        if (bundle.containsKey("isoCountry")) {
            if (Parcelable.class.isAssignableFrom(ISOCountry.class) ||
                    (Serializable.class.isAssignableFrom(ISOCountry.class))) {
                ISOCountry isoCountry = (ISOCountry) bundle.get("isoCountry");
                if (isoCountry == null) {
                    throw new IllegalArgumentException("Argument \"isoCountry\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("isoCountry", isoCountry);
            } else {
                throw new UnsupportedOperationException(ISOCountry.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"isoCountry\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Same three checks in the same order as fromBundle, but without the Parcelable/Serializable
     * type test: the value from SavedStateHandle.get is cast directly, so a wrongly typed value
     * surfaces as ClassCastException.
     */
    public static ContactDetailsFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        ContactDetailsFragmentArgs __result = new ContactDetailsFragmentArgs();
        if (savedStateHandle.contains("registerMemberDetails")) {
            RegisterMemberDetails registerMemberDetails = (RegisterMemberDetails) savedStateHandle.get("registerMemberDetails");
            if (registerMemberDetails == null) {
                throw new IllegalArgumentException("Argument \"registerMemberDetails\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("registerMemberDetails", registerMemberDetails);
        } else {
            throw new IllegalArgumentException("Required argument \"registerMemberDetails\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("fieldError")) {
            FieldError fieldError = (FieldError) savedStateHandle.get("fieldError");
            if (fieldError == null) {
                throw new IllegalArgumentException("Argument \"fieldError\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("fieldError", fieldError);
        } else {
            throw new IllegalArgumentException("Required argument \"fieldError\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("isoCountry")) {
            ISOCountry isoCountry = (ISOCountry) savedStateHandle.get("isoCountry");
            if (isoCountry == null) {
                throw new IllegalArgumentException("Argument \"isoCountry\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("isoCountry", isoCountry);
        } else {
            throw new IllegalArgumentException("Required argument \"isoCountry\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Returns null only if the key is absent from the map, which cannot happen for instances made
     * by fromBundle, fromSavedStateHandle or Builder, since those are the only ways to obtain one.
     */
    @SuppressWarnings("unchecked")
    public FieldError getFieldError() {
        return (FieldError) arguments.get("fieldError");
    }

    @SuppressWarnings("unchecked")
    public ISOCountry getIsoCountry() {
        return (ISOCountry) arguments.get("isoCountry");
    }

    @SuppressWarnings("unchecked")
    public RegisterMemberDetails getRegisterMemberDetails() {
        return (RegisterMemberDetails) arguments.get("registerMemberDetails");
    }

    /**
     * Checks key presence before values, so an absent key and a key mapped to null are told apart.
     * Values are compared null-safely with their own equals, in the order registerMemberDetails,
     * fieldError, isoCountry, and the first mismatch returns false.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Uses a getClass comparison rather than instanceof, so only objects of exactly this class
        // can be equal.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ContactDetailsFragmentArgs that = (ContactDetailsFragmentArgs) object;
        if (arguments.containsKey("registerMemberDetails") != that.arguments.containsKey("registerMemberDetails")) {
            return false;
        }
        if (getRegisterMemberDetails() != null ? !getRegisterMemberDetails().equals(that.getRegisterMemberDetails()) : that.getRegisterMemberDetails() != null) {
            return false;
        }
        if (arguments.containsKey("fieldError") != that.arguments.containsKey("fieldError")) {
            return false;
        }
        if (getFieldError() != null ? !getFieldError().equals(that.getFieldError()) : that.getFieldError() != null) {
            return false;
        }
        if (arguments.containsKey("isoCountry") != that.arguments.containsKey("isoCountry")) {
            return false;
        }
        return getIsoCountry() != null ? getIsoCountry().equals(that.getIsoCountry()) : that.getIsoCountry() == null;

    }

    /**
     * Folds the three values with multiplier 31, using 0 for null, giving 29791 + 961·h1 + 31·h2 +
     * h3 with int overflow wrapping; with all three null the steps are 1 → 31 → 961 → 29791.
     * Objects that are equal by equals read the same three values, so they hash alike.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getRegisterMemberDetails() != null ? getRegisterMemberDetails().hashCode() : 0);
        result = 31 * result + (getFieldError() != null ? getFieldError().hashCode() : 0);
        result = 31 * result + (getIsoCountry() != null ? getIsoCountry().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ContactDetailsFragmentArgs{"
                + "registerMemberDetails=" + getRegisterMemberDetails()
                + ", fieldError=" + getFieldError()
                + ", isoCountry=" + getIsoCountry()
                + "}";
    }

    /**
     * Writes only the keys present in the map, so the output of fromBundle converts back to a
     * bundle with the same three keys. Each value prefers the Parcelable branch. That branch is
     * also taken for a null value, because Parcelable.class.cast(null) returns null without
     * throwing.
     */
    public Bundle toBundle() {
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("registerMemberDetails")) {
            RegisterMemberDetails registerMemberDetails = (RegisterMemberDetails) arguments.get("registerMemberDetails");
            if (Parcelable.class.isAssignableFrom(RegisterMemberDetails.class) || registerMemberDetails == null) {
                __outBundle.putParcelable("registerMemberDetails", (Parcelable) Parcelable.class.cast(registerMemberDetails));
            } else if (Serializable.class.isAssignableFrom(RegisterMemberDetails.class)) {
                // Reached only for a non-null value whose class is Serializable but not
                // Parcelable.
                __outBundle.putSerializable("registerMemberDetails", (Serializable) Serializable.class.cast(registerMemberDetails));
            } else {
                throw new UnsupportedOperationException(RegisterMemberDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("fieldError")) {
            FieldError fieldError = (FieldError) arguments.get("fieldError");
            if (Parcelable.class.isAssignableFrom(FieldError.class) || fieldError == null) {
                __outBundle.putParcelable("fieldError", (Parcelable) Parcelable.class.cast(fieldError));
            } else if (Serializable.class.isAssignableFrom(FieldError.class)) {
                __outBundle.putSerializable("fieldError", (Serializable) Serializable.class.cast(fieldError));
            } else {
                throw new UnsupportedOperationException(FieldError.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("isoCountry")) {
            ISOCountry isoCountry = (ISOCountry) arguments.get("isoCountry");
            if (Parcelable.class.isAssignableFrom(ISOCountry.class) || isoCountry == null) {
                __outBundle.putParcelable("isoCountry", (Parcelable) Parcelable.class.cast(isoCountry));
            } else if (Serializable.class.isAssignableFrom(ISOCountry.class)) {
                __outBundle.putSerializable("isoCountry", (Serializable) Serializable.class.cast(isoCountry));
            } else {
                throw new UnsupportedOperationException(ISOCountry.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __outBundle;
    }

    /**
     * Mirrors toBundle key by key, putting the same values into a new SavedStateHandle via set.
     * The casts only choose the static type passed to set.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
        if (arguments.containsKey("registerMemberDetails")) {
            RegisterMemberDetails registerMemberDetails = (RegisterMemberDetails) arguments.get("registerMemberDetails");
            if (Parcelable.class.isAssignableFrom(RegisterMemberDetails.class) || registerMemberDetails == null) {
                __outSavedStateHandle.set("registerMemberDetails", (Parcelable) Parcelable.class.cast(registerMemberDetails));
            } else if (Serializable.class.isAssignableFrom(RegisterMemberDetails.class)) {
                __outSavedStateHandle.set("registerMemberDetails", (Serializable) Serializable.class.cast(registerMemberDetails));
            } else {
                throw new UnsupportedOperationException(RegisterMemberDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("fieldError")) {
            FieldError fieldError = (FieldError) arguments.get("fieldError");
            if (Parcelable.class.isAssignableFrom(FieldError.class) || fieldError == null) {
                __outSavedStateHandle.set("fieldError", (Parcelable) Parcelable.class.cast(fieldError));
            } else if (Serializable.class.isAssignableFrom(FieldError.class)) {
                __outSavedStateHandle.set("fieldError", (Serializable) Serializable.class.cast(fieldError));
            } else {
                throw new UnsupportedOperationException(FieldError.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("isoCountry")) {
            ISOCountry isoCountry = (ISOCountry) arguments.get("isoCountry");
            if (Parcelable.class.isAssignableFrom(ISOCountry.class) || isoCountry == null) {
                __outSavedStateHandle.set("isoCountry", (Parcelable) Parcelable.class.cast(isoCountry));
            } else if (Serializable.class.isAssignableFrom(ISOCountry.class)) {
                __outSavedStateHandle.set("isoCountry", (Serializable) Serializable.class.cast(isoCountry));
            } else {
                throw new UnsupportedOperationException(ISOCountry.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __outSavedStateHandle;
    }

    /**
     * Mutable staging copy of the argument map: start either from existing Args or from all three
     * values, adjust them with the setters, then call build. Every setter and the three-value
     * constructor reject null, so the map handed to build always holds three non-null values.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(final ContactDetailsFragmentArgs original) {
            // Copies the original's entries, so setters on this Builder never change the original
            // instance.
            this.arguments.putAll(original.arguments);
        }

        /**
         * Each value is checked and stored before the next one is checked. If any check throws,
         * the half-filled Builder is never returned, so partial state cannot escape.
         */
        public Builder(RegisterMemberDetails registerMemberDetails, FieldError fieldError, ISOCountry isoCountry) {
            if (registerMemberDetails == null) {
                throw new IllegalArgumentException("Argument \"registerMemberDetails\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("registerMemberDetails", registerMemberDetails);
            if (fieldError == null) {
                throw new IllegalArgumentException("Argument \"fieldError\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("fieldError", fieldError);
            if (isoCountry == null) {
                throw new IllegalArgumentException("Argument \"isoCountry\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("isoCountry", isoCountry);
        }

        /**
         * Can be called more than once. Each call yields a separate Args with its own copy of the
         * current map, so later setter calls do not affect earlier results.
         */
        public ContactDetailsFragmentArgs build() {
                ContactDetailsFragmentArgs result = new ContactDetailsFragmentArgs(arguments);
                return result;
        }

        /**
         * Returns this so calls can be chained, e.g. new Builder(args).setFieldError(e).build().
         */
        public Builder setFieldError(FieldError fieldError) {
            if (fieldError == null) {
                throw new IllegalArgumentException("Argument \"fieldError\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("fieldError", fieldError);
            return this;
        }

        public Builder setIsoCountry(ISOCountry isoCountry) {
            if (isoCountry == null) {
                throw new IllegalArgumentException("Argument \"isoCountry\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("isoCountry", isoCountry);
            return this;
        }

        public Builder setRegisterMemberDetails(RegisterMemberDetails registerMemberDetails) {
            if (registerMemberDetails == null) {
                throw new IllegalArgumentException("Argument \"registerMemberDetails\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("registerMemberDetails", registerMemberDetails);
            return this;
        }

        /**
         * Builder getters read the staged map and so reflect any setter calls made so far.
         */
        @SuppressWarnings("unchecked")
        public FieldError getFieldError() {
            return (FieldError) arguments.get("fieldError");
        }

        @SuppressWarnings("unchecked")
        public ISOCountry getIsoCountry() {
            return (ISOCountry) arguments.get("isoCountry");
        }

        @SuppressWarnings("unchecked")
        public RegisterMemberDetails getRegisterMemberDetails() {
            return (RegisterMemberDetails) arguments.get("registerMemberDetails");
        }
    }
}
