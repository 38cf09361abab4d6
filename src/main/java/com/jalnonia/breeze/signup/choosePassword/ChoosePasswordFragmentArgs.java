/*
 * Carries the three arguments of the choose-password screen (registerMemberDetails, fieldError and
 * isoCountry) in a map keyed by argument name. fromBundle and fromSavedStateHandle read them from
 * navigation storage and reject any that is missing or null. toBundle and toSavedStateHandle write
 * them back, storing each as Parcelable or Serializable according to its type. Builder creates or
 * edits an argument set under the same non-null rules, and build copies its map into a new
 * instance. equals, hashCode and toString all read the values through the typed getters.
 */
package com.jalnonia.breeze.signup.choosePassword;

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

public class ChoosePasswordFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; fromBundle, fromSavedStateHandle and the Builder setters and
   * constructor only ever store non-null values in it.
   */
  private final HashMap arguments = new HashMap();

  private ChoosePasswordFragmentArgs() {
  }

  /**
   * Copies the entries, so later changes to the Builder's map do not reach the built instance.
   */
  private ChoosePasswordFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads and validates the arguments in a fixed order: registerMemberDetails, then fieldError,
   * then isoCountry. The first one missing or null throws IllegalArgumentException, so a bundle
   * lacking both fieldError and isoCountry reports only fieldError.
   */
  @SuppressWarnings("unchecked")
  public static ChoosePasswordFragmentArgs fromBundle(Bundle bundle) {
    ChoosePasswordFragmentArgs __result = new ChoosePasswordFragmentArgs();
    if (!ProviderBundleUtils.bundleContainsKey(ChoosePasswordFragmentArgs.class, bundle, "registerMemberDetails")) {
      throw new IllegalArgumentException("Required argument \"registerMemberDetails\" is missing and does not have an android:defaultValue");
    }
    // The check depends only on the type RegisterMemberDetails, never on the bundle. It therefore
    // either passes on every call or fails on every call.
    if (!Parcelable.class.isAssignableFrom(RegisterMemberDetails.class) &&
        !Serializable.class.isAssignableFrom(RegisterMemberDetails.class)) {
      throw new UnsupportedOperationException(RegisterMemberDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    // Bundle.get returns the stored object untyped, so a value of another type under this key
    // fails with ClassCastException before the null check.
    RegisterMemberDetails registerMemberDetails = (RegisterMemberDetails) bundle.get("registerMemberDetails");
    // A key that is present but holds null is rejected just like a missing one, because the
    // argument is non-null.
    if (registerMemberDetails == null) {
      throw new IllegalArgumentException("Argument \"registerMemberDetails\" is marked as non-null but was passed a null value.");
    }
    __result.arguments.put("registerMemberDetails", registerMemberDetails);
    if (!bundle.containsKey("fieldError")) {
      throw new IllegalArgumentException("Required argument \"fieldError\" is missing and does not have an android:defaultValue");
    }
    if (!Parcelable.class.isAssignableFrom(FieldError.class) &&
        !Serializable.class.isAssignableFrom(FieldError.class)) {
      throw new UnsupportedOperationException(FieldError.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    FieldError fieldError = (FieldError) bundle.get("fieldError");
    if (fieldError == null) {
      throw new IllegalArgumentException("Argument \"fieldError\" is marked as non-null but was passed a null value.");
    }
    __result.arguments.put("fieldError", fieldError);
    if (!bundle.containsKey("isoCountry")) {
      throw new IllegalArgumentException("Required argument \"isoCountry\" is missing and does not have an android:defaultValue");
    }
    if (!Parcelable.class.isAssignableFrom(ISOCountry.class) &&
        !Serializable.class.isAssignableFrom(ISOCountry.class)) {
      throw new UnsupportedOperationException(ISOCountry.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    ISOCountry isoCountry = (ISOCountry) bundle.get("isoCountry");
    if (isoCountry == null) {
      throw new IllegalArgumentException("Argument \"isoCountry\" is marked as non-null but was passed a null value.");
    }
    __result.arguments.put("isoCountry", isoCountry);
    return __result;
  }

  /**
   * Same order and null rules as fromBundle, but without the Parcelable/Serializable type checks;
   * the stored object is read and cast directly.
   */
  @SuppressWarnings("unchecked")
  public static ChoosePasswordFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    ChoosePasswordFragmentArgs __result = new ChoosePasswordFragmentArgs();
    if (!savedStateHandle.contains("registerMemberDetails")) {
      throw new IllegalArgumentException("Required argument \"registerMemberDetails\" is missing and does not have an android:defaultValue");
    }
    RegisterMemberDetails registerMemberDetails = (RegisterMemberDetails) savedStateHandle.get("registerMemberDetails");
    if (registerMemberDetails == null) {
      throw new IllegalArgumentException("Argument \"registerMemberDetails\" is marked as non-null but was passed a null value.");
    }
    __result.arguments.put("registerMemberDetails", registerMemberDetails);
    if (!savedStateHandle.contains("fieldError")) {
      throw new IllegalArgumentException("Required argument \"fieldError\" is missing and does not have an android:defaultValue");
    }
    FieldError fieldError = (FieldError) savedStateHandle.get("fieldError");
    if (fieldError == null) {
      throw new IllegalArgumentException("Argument \"fieldError\" is marked as non-null but was passed a null value.");
    }
    __result.arguments.put("fieldError", fieldError);
    if (!savedStateHandle.contains("isoCountry")) {
      throw new IllegalArgumentException("Required argument \"isoCountry\" is missing and does not have an android:defaultValue");
    }
    ISOCountry isoCountry = (ISOCountry) savedStateHandle.get("isoCountry");
    if (isoCountry == null) {
      throw new IllegalArgumentException("Argument \"isoCountry\" is marked as non-null but was passed a null value.");
    }
    __result.arguments.put("isoCountry", isoCountry);
    return __result;
  }

  /**
   * Each getter casts the stored map value and returns null only if the key was never put.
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
   * Only keys present in the map are written. Instances from fromBundle, fromSavedStateHandle or
   * the Builder's three-argument constructor therefore write all three.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("registerMemberDetails")) {
      RegisterMemberDetails registerMemberDetails = (RegisterMemberDetails) arguments.get("registerMemberDetails");
      // Parcelable is tried first, and a null value also takes this branch and is stored as a null
      // Parcelable. Serializable is the fallback, and a type that is neither throws
      // UnsupportedOperationException.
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
   * Mirrors toBundle, but writes into a new SavedStateHandle with set instead of the typed Bundle
   * puts.
   */
  @SuppressWarnings("unchecked")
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
   * Two instances are equal when each key is present in both or in neither and the values match by
   * equals, with null matching only null. The runtime classes must be identical, so an instance of
   * a subclass is never equal to an instance of this class.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ChoosePasswordFragmentArgs that = (ChoosePasswordFragmentArgs) object;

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
   * Folds the three values in a fixed order with multiplier 31, counting null as 0. For example,
   * with all three null: 1 becomes 31, then 961, then 29791. Equal instances hold equal values and
   * so get equal hashes.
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
   * Builds a string of the form ChoosePasswordFragmentArgs{registerMemberDetails=...,
   * fieldError=..., isoCountry=...} from each value's toString.
   */
  @Override
  public String toString() {
    return "ChoosePasswordFragmentArgs{"
        + "registerMemberDetails=" + getRegisterMemberDetails()
        + ", fieldError=" + getFieldError()
        + ", isoCountry=" + getIsoCountry()
        + "}";
  }

  /**
   * Mutable builder with its own map. The three-argument constructor demands every value, so
   * anything built from it carries all three arguments.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Values are checked in parameter order, and a null throws before any later value is stored.
     * Because the exception escapes the constructor, no partly filled builder is ever returned.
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
     * Copies the original's map entries, so edits to this builder leave the original unchanged;
     * the argument objects themselves are shared, not copied.
     */
    public Builder(ChoosePasswordFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Each call passes the map to a constructor that copies it. One builder can therefore produce
     * several independent instances, and setters called after build do not change earlier results.
     */
    public ChoosePasswordFragmentArgs build() {
      ChoosePasswordFragmentArgs result = new ChoosePasswordFragmentArgs(arguments);
      return result;
    }

    /**
     * Each setter rejects null, replaces the stored value and returns this so that calls can be
     * chained.
     */
    @SuppressWarnings("unchecked")
    public Builder setFieldError(FieldError fieldError) {
      if (fieldError == null) {
        throw new IllegalArgumentException("Argument \"fieldError\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fieldError", fieldError);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setIsoCountry(ISOCountry isoCountry) {
      if (isoCountry == null) {
        throw new IllegalArgumentException("Argument \"isoCountry\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("isoCountry", isoCountry);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setRegisterMemberDetails(RegisterMemberDetails registerMemberDetails) {
      if (registerMemberDetails == null) {
        throw new IllegalArgumentException("Argument \"registerMemberDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("registerMemberDetails", registerMemberDetails);
      return this;
    }

    /**
     * Returns the builder's current value, including any change made by a setter since
     * construction.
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
