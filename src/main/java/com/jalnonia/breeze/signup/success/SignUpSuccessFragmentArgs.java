/*
 * Carries the navigation argument for the sign-up success screen: one required, non-null
 * RegisterMemberDetails stored under the key "registerMemberDetails". Instances come from a
 * Bundle, a SavedStateHandle or the Builder, and each path rejects a missing or null value with
 * IllegalArgumentException. toBundle and toSavedStateHandle write the value back under the same
 * key. The value lives in a raw HashMap read by the getters, equals, hashCode and toString, so the
 * key string must match in every method.
 */
package com.jalnonia.breeze.signup.success;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.jalnonia.breeze.feature.facilities.ProviderBundleUtils;
import com.jalnonia.breeze.signup.model.RegisterMemberDetails;

import java.io.Serializable;
import java.util.HashMap;

public class SignUpSuccessFragmentArgs implements NavArgs {
  /**
   * Holds at most the one key; every path that fills it refuses null, so a present key always maps
   * to a non-null value.
   */
  private final HashMap arguments = new HashMap();

  private SignUpSuccessFragmentArgs() {
  }

  private SignUpSuccessFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * The presence check runs first, so a missing key fails before the type check or the read.
   */
  public static SignUpSuccessFragmentArgs fromBundle(Bundle bundle) {
    SignUpSuccessFragmentArgs __result = new SignUpSuccessFragmentArgs();
    if (!ProviderBundleUtils.bundleContainsKey(SignUpSuccessFragmentArgs.class, bundle, "registerMemberDetails")) {
      throw new IllegalArgumentException("Required argument \"registerMemberDetails\" is missing and does not have an android:defaultValue");
    }
    // Inspects the declared class, not the stored object, so if RegisterMemberDetails implemented
    // neither interface every call would fail here.
    if (!Parcelable.class.isAssignableFrom(RegisterMemberDetails.class) &&
        !Serializable.class.isAssignableFrom(RegisterMemberDetails.class)) {
      throw new UnsupportedOperationException(RegisterMemberDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    // Bundle.get returns whatever object is stored, so a value of another type fails this cast
    // with ClassCastException.
    RegisterMemberDetails registerMemberDetails = (RegisterMemberDetails) bundle.get("registerMemberDetails");
    if (registerMemberDetails == null) {
      throw new IllegalArgumentException("Argument \"registerMemberDetails\" is marked as non-null but was passed a null value.");
    }
    __result.arguments.put("registerMemberDetails", registerMemberDetails);
    return __result;
  }

  /**
   * Same rules as fromBundle, but without the declared-type check, since SavedStateHandle accepts
   * the value as it is.
   */
  public static SignUpSuccessFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    SignUpSuccessFragmentArgs __result = new SignUpSuccessFragmentArgs();
    if (!savedStateHandle.contains("registerMemberDetails")) {
      throw new IllegalArgumentException("Required argument \"registerMemberDetails\" is missing and does not have an android:defaultValue");
    }
    RegisterMemberDetails registerMemberDetails = (RegisterMemberDetails) savedStateHandle.get("registerMemberDetails");
    if (registerMemberDetails == null) {
      throw new IllegalArgumentException("Argument \"registerMemberDetails\" is marked as non-null but was passed a null value.");
    }
    __result.arguments.put("registerMemberDetails", registerMemberDetails);
    return __result;
  }

  public RegisterMemberDetails getRegisterMemberDetails() {
    return (RegisterMemberDetails) arguments.get("registerMemberDetails");
  }

  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Without the key the Bundle stays empty, which fromBundle would then reject.
    if (arguments.containsKey("registerMemberDetails")) {
      RegisterMemberDetails registerMemberDetails = (RegisterMemberDetails) arguments.get("registerMemberDetails");
      // Parcelable takes precedence when the class implements it, and Serializable is only the
      // fallback; a null value would also take the Parcelable branch.
      if (Parcelable.class.isAssignableFrom(RegisterMemberDetails.class) || registerMemberDetails == null) {
        __result.putParcelable("registerMemberDetails", (Parcelable) Parcelable.class.cast(registerMemberDetails));
      } else if (Serializable.class.isAssignableFrom(RegisterMemberDetails.class)) {
        __result.putSerializable("registerMemberDetails", (Serializable) Serializable.class.cast(registerMemberDetails));
      } else {
        throw new UnsupportedOperationException(RegisterMemberDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Mirrors toBundle but stores through SavedStateHandle.set, so a handle produced here can be
   * read back by fromSavedStateHandle.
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
    SignUpSuccessFragmentArgs that = (SignUpSuccessFragmentArgs) object;
    // Key presence is compared before values, so an object without the key never equals one that
    // holds it.
    if (arguments.containsKey("registerMemberDetails") != that.arguments.containsKey("registerMemberDetails")) {
      return false;
    }
    if (getRegisterMemberDetails() != null ? !getRegisterMemberDetails().equals(that.getRegisterMemberDetails()) : that.getRegisterMemberDetails() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and mixes in the one value with multiplier 31; for example, a value hashing to 5
    // gives 31 * 1 + 5 = 36, and a missing value gives 31.
    result = 31 * result + (getRegisterMemberDetails() != null ? getRegisterMemberDetails().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SignUpSuccessFragmentArgs{"
        + "registerMemberDetails=" + getRegisterMemberDetails()
        + "}";
  }

  /**
   * Builder with its own map, so changes made through it never reach an args object that was
   * already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * putAll copies the entries, so setters here leave original unchanged, although both still
     * share the same RegisterMemberDetails object.
     */
    public Builder(SignUpSuccessFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * The required value must be supplied up front, which keeps build from producing args without
     * it.
     */
    public Builder(RegisterMemberDetails registerMemberDetails) {
      if (registerMemberDetails == null) {
        throw new IllegalArgumentException("Argument \"registerMemberDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("registerMemberDetails", registerMemberDetails);
    }

    public SignUpSuccessFragmentArgs build() {
      // The constructor copies the map again, so later setter calls on this builder do not change
      // the returned args.
      SignUpSuccessFragmentArgs result = new SignUpSuccessFragmentArgs(arguments);
      return result;
    }

    public Builder setRegisterMemberDetails(RegisterMemberDetails registerMemberDetails) {
      if (registerMemberDetails == null) {
        throw new IllegalArgumentException("Argument \"registerMemberDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("registerMemberDetails", registerMemberDetails);
      return this;
    }

    public RegisterMemberDetails getRegisterMemberDetails() {
      return (RegisterMemberDetails) arguments.get("registerMemberDetails");
    }
  }
}
