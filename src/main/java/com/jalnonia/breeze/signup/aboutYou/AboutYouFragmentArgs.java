/*
 * Holds the three navigation arguments for the about-you screen in one string-keyed map:
 * registerMemberDetails, fieldError and isoCountry. It converts them to and from a Bundle or a
 * SavedStateHandle. fromBundle and fromSavedStateHandle read each key in turn and throw on the
 * first one that is missing or null, so an instance they return holds all three. toBundle and
 * toSavedStateHandle write back only the keys present in the map, picking the Parcelable or
 * Serializable form for each type. Builder edits a copy of the same map, and equals, hashCode and
 * toString all read through the getters.
 */
package com.jalnonia.breeze.signup.aboutYou;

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

public class AboutYouFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value, the same shape as Builder's map so either can copy the
   * other wholesale; getters cast on read and return null for an absent key.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two from-methods, which fill the map themselves.
   */
  private AboutYouFragmentArgs() {
  }

  /**
   * Used by Builder.build; putAll copies the entries into this object's own map, so later setter
   * calls on the builder do not change an args object already built.
   */
  private AboutYouFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the keys in a fixed order: registerMemberDetails, then fieldError, then isoCountry. The
   * first failing key decides the exception. For example, a bundle with registerMemberDetails set
   * but no fieldError throws the "fieldError is missing" IllegalArgumentException and never looks
   * at isoCountry.
   */
  public static AboutYouFragmentArgs fromBundle(Bundle bundle) {
    AboutYouFragmentArgs __result = new AboutYouFragmentArgs();
    // The first key's presence is tested through ProviderBundleUtils.bundleContainsKey, with this
    // class passed in, while the other two keys use Bundle.containsKey directly.
    if (ProviderBundleUtils.bundleContainsKey(AboutYouFragmentArgs.class, bundle, "registerMemberDetails")) {
      // The check looks at the class, not the value, so it gives the same answer on every call;
      // the else branch is reached only if RegisterMemberDetails implements neither interface.
      if (Parcelable.class.isAssignableFrom(RegisterMemberDetails.class) || Serializable.class.isAssignableFrom(RegisterMemberDetails.class)) {
        // bundle.get returns an Object, and the cast throws ClassCastException if the stored value
        // is not a RegisterMemberDetails.
        RegisterMemberDetails registerMemberDetails = (RegisterMemberDetails) bundle.get("registerMemberDetails");
        // A key that is present but mapped to null is rejected like a missing one, though with a
        // different message.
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
      if (Parcelable.class.isAssignableFrom(FieldError.class) || Serializable.class.isAssignableFrom(FieldError.class)) {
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
      if (Parcelable.class.isAssignableFrom(ISOCountry.class) || Serializable.class.isAssignableFrom(ISOCountry.class)) {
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
   * Uses the same three-key order and the same missing and null rules as fromBundle, but does no
   * Parcelable or Serializable class check before each cast.
   */
  public static AboutYouFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    AboutYouFragmentArgs __result = new AboutYouFragmentArgs();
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
   * Returns null only for an absent key, which does not occur for instances from fromBundle,
   * fromSavedStateHandle or Builder, since each refuses missing and null values.
   */
  public RegisterMemberDetails getRegisterMemberDetails() {
    return (RegisterMemberDetails) arguments.get("registerMemberDetails");
  }

  public FieldError getFieldError() {
    return (FieldError) arguments.get("fieldError");
  }

  public ISOCountry getIsoCountry() {
    return (ISOCountry) arguments.get("isoCountry");
  }

  /**
   * Builds a new Bundle on each call, writing each present key back under the same name it is read
   * from.
   */
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("registerMemberDetails")) {
      RegisterMemberDetails registerMemberDetails = (RegisterMemberDetails) arguments.get("registerMemberDetails");
      // A null value takes the Parcelable branch, so putParcelable stores the null instead of the
      // code reaching the type checks; a type implementing both interfaces is written as
      // Parcelable.
      if (Parcelable.class.isAssignableFrom(RegisterMemberDetails.class) || registerMemberDetails == null) {
        __result.putParcelable("registerMemberDetails", (Parcelable) Parcelable.class.cast(registerMemberDetails));
      } else if (Serializable.class.isAssignableFrom(RegisterMemberDetails.class)) {
        __result.putSerializable("registerMemberDetails", (Serializable) Serializable.class.cast(registerMemberDetails));
      } else {
        throw new UnsupportedOperationException(RegisterMemberDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("fieldError")) {
      FieldError fieldError = (FieldError) arguments.get("fieldError");
      if (Parcelable.class.isAssignableFrom(FieldError.class) || fieldError == null) {
        __result.putParcelable("fieldError", (Parcelable) Parcelable.class.cast(fieldError));
      } else if (Serializable.class.isAssignableFrom(FieldError.class)) {
        __result.putSerializable("fieldError", (Serializable) Serializable.class.cast(fieldError));
      } else {
        throw new UnsupportedOperationException(FieldError.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isoCountry")) {
      ISOCountry isoCountry = (ISOCountry) arguments.get("isoCountry");
      if (Parcelable.class.isAssignableFrom(ISOCountry.class) || isoCountry == null) {
        __result.putParcelable("isoCountry", (Parcelable) Parcelable.class.cast(isoCountry));
      } else if (Serializable.class.isAssignableFrom(ISOCountry.class)) {
        __result.putSerializable("isoCountry", (Serializable) Serializable.class.cast(isoCountry));
      } else {
        throw new UnsupportedOperationException(ISOCountry.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Does the same as toBundle for a SavedStateHandle: same keys, same Parcelable-first choice,
   * using set instead of putParcelable or putSerializable.
   */
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("registerMemberDetails")) {
      RegisterMemberDetails registerMemberDetails = (RegisterMemberDetails) arguments.get("registerMemberDetails");
      if (Parcelable.class.isAssignableFrom(RegisterMemberDetails.class) || registerMemberDetails == null) {
        __result.set("registerMemberDetails", (Parcelable) Parcelable.class.cast(registerMemberDetails));
      } else if (Serializable.class.isAssignableFrom(RegisterMemberDetails.class)) {
        __result.set("registerMemberDetails", (Serializable) Serializable.class.cast(registerMemberDetails));
      } else {
        throw new UnsupportedOperationException(RegisterMemberDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("fieldError")) {
      FieldError fieldError = (FieldError) arguments.get("fieldError");
      if (Parcelable.class.isAssignableFrom(FieldError.class) || fieldError == null) {
        __result.set("fieldError", (Parcelable) Parcelable.class.cast(fieldError));
      } else if (Serializable.class.isAssignableFrom(FieldError.class)) {
        __result.set("fieldError", (Serializable) Serializable.class.cast(fieldError));
      } else {
        throw new UnsupportedOperationException(FieldError.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isoCountry")) {
      ISOCountry isoCountry = (ISOCountry) arguments.get("isoCountry");
      if (Parcelable.class.isAssignableFrom(ISOCountry.class) || isoCountry == null) {
        __result.set("isoCountry", (Parcelable) Parcelable.class.cast(isoCountry));
      } else if (Serializable.class.isAssignableFrom(ISOCountry.class)) {
        __result.set("isoCountry", (Serializable) Serializable.class.cast(isoCountry));
      } else {
        throw new UnsupportedOperationException(ISOCountry.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Equal when the other object has exactly this class and, for each of the three keys, both maps
   * either lack it or hold equal values. The presence test is needed because an absent key and a
   * stored null both read back as null.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AboutYouFragmentArgs that = (AboutYouFragmentArgs) object;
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
    if (getIsoCountry() != null ? !getIsoCountry().equals(that.getIsoCountry()) : that.getIsoCountry() != null) {
      return false;
    }
    return true;
  }

  /**
   * Combines the three values with the 31-multiplier pattern, counting null as 0, so equal args
   * give equal hashes. For example, with all three null the result is ((1*31+0)*31+0)*31+0 =
   * 29791.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getRegisterMemberDetails() != null ? getRegisterMemberDetails().hashCode() : 0);
    result = 31 * result + (getFieldError() != null ? getFieldError().hashCode() : 0);
    result = 31 * result + (getIsoCountry() != null ? getIsoCountry().hashCode() : 0);
    return result;
  }

  /**
   * Prints each value through its own toString, or "null" when absent.
   */
  @Override
  public String toString() {
    return "AboutYouFragmentArgs{"
        + "registerMemberDetails=" + getRegisterMemberDetails()
        + ", fieldError=" + getFieldError()
        + ", isoCountry=" + getIsoCountry()
        + "}";
  }

  /**
   * Mutable copy of the argument map, used to change one or more arguments before build; every
   * setter rejects null, so built instances keep the non-null rule of the from-methods.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * putAll copies the entries of original, so setter calls here leave original unchanged.
     */
    public Builder(AboutYouFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Checks and stores the arguments one at a time, so a null fieldError throws after
     * registerMemberDetails was already put; the exception ends construction, so no partly filled
     * builder is returned.
     */
    public Builder(RegisterMemberDetails registerMemberDetails,
        FieldError fieldError, ISOCountry isoCountry) {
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
     * Each call copies the current map into a new args object, so one builder can produce several
     * instances that differ by the setter calls made in between.
     */
    public AboutYouFragmentArgs build() {
      AboutYouFragmentArgs result = new AboutYouFragmentArgs(arguments);
      return result;
    }

    /**
     * Returns this so setter calls can be chained, for example new
     * Builder(args).setIsoCountry(c).build().
     */
    public Builder setRegisterMemberDetails(RegisterMemberDetails registerMemberDetails) {
      if (registerMemberDetails == null) {
        throw new IllegalArgumentException("Argument \"registerMemberDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("registerMemberDetails", registerMemberDetails);
      return this;
    }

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

    public RegisterMemberDetails getRegisterMemberDetails() {
      return (RegisterMemberDetails) arguments.get("registerMemberDetails");
    }

    public FieldError getFieldError() {
      return (FieldError) arguments.get("fieldError");
    }

    public ISOCountry getIsoCountry() {
      return (ISOCountry) arguments.get("isoCountry");
    }
  }
}
