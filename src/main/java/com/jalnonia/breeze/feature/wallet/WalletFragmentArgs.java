/*
 * Holds the wallet screen's navigation arguments, bookingId, isCheckInFlow and roomNumber, in one
 * untyped map and converts them to and from a Bundle or a SavedStateHandle. Both readers require
 * bookingId, rejecting a missing or null value, and fill absent optional values with false and an
 * empty string. Builder is the other way to create instances and copies its map into a new args
 * object at build. equals and hashCode compare the three values so instances read from different
 * sources can be matched.
 */
package com.jalnonia.breeze.feature.wallet;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.jalnonia.breeze.feature.facilities.ProviderBundleUtils;

import java.util.HashMap;

public class WalletFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names; values are String for bookingId and roomNumber and Boolean for
   * isCheckInFlow.
   */
  private final HashMap arguments = new HashMap();

  private WalletFragmentArgs() {
  }

  private WalletFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static WalletFragmentArgs fromBundle(Bundle bundle) {
    WalletFragmentArgs __result = new WalletFragmentArgs();
    // bookingId is checked through ProviderBundleUtils rather than bundle.containsKey like the
    // other keys; a missing key throws because this argument has no default.
    if (ProviderBundleUtils.bundleContainsKey(WalletFragmentArgs.class, bundle, "bookingId")) {
      String bookingId;
      bookingId = bundle.getString("bookingId");
      if (bookingId == null) {
        throw new IllegalArgumentException("Argument \"bookingId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bookingId", bookingId);
    } else {
      throw new IllegalArgumentException("Required argument \"bookingId\" is missing and does not have an android:defaultValue");
    }
    // A missing flag becomes false; a present one is read with getBoolean, which cannot yield
    // null.
    if (bundle.containsKey("isCheckInFlow")) {
      boolean isCheckInFlow;
      isCheckInFlow = bundle.getBoolean("isCheckInFlow");
      __result.arguments.put("isCheckInFlow", isCheckInFlow);
    } else {
      __result.arguments.put("isCheckInFlow", false);
    }
    // A present but null roomNumber throws, while an absent one defaults to the empty string, so
    // args read here never hold a null room.
    if (bundle.containsKey("roomNumber")) {
      String roomNumber;
      roomNumber = bundle.getString("roomNumber");
      if (roomNumber == null) {
        throw new IllegalArgumentException("Argument \"roomNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("roomNumber", roomNumber);
    } else {
      __result.arguments.put("roomNumber", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static WalletFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    WalletFragmentArgs __result = new WalletFragmentArgs();
    // Same rules as fromBundle, but presence is checked with contains and values are cast out of
    // the handle's untyped store.
    if (savedStateHandle.contains("bookingId")) {
      String bookingId;
      bookingId = (String) savedStateHandle.get("bookingId");
      if (bookingId == null) {
        throw new IllegalArgumentException("Argument \"bookingId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bookingId", bookingId);
    } else {
      throw new IllegalArgumentException("Required argument \"bookingId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isCheckInFlow")) {
      boolean isCheckInFlow;
      // Unboxing throws NullPointerException if the key exists with a null value, and a
      // non-Boolean value throws ClassCastException.
      isCheckInFlow = (Boolean) savedStateHandle.get("isCheckInFlow");
      __result.arguments.put("isCheckInFlow", isCheckInFlow);
    } else {
      __result.arguments.put("isCheckInFlow", false);
    }
    if (savedStateHandle.contains("roomNumber")) {
      String roomNumber;
      roomNumber = (String) savedStateHandle.get("roomNumber");
      if (roomNumber == null) {
        throw new IllegalArgumentException("Argument \"roomNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("roomNumber", roomNumber);
    } else {
      __result.arguments.put("roomNumber", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getBookingId() {
    return (String) arguments.get("bookingId");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsCheckInFlow() {
    // Falls back to false when the key is absent, which happens for args built through Builder
    // without setIsCheckInFlow.
    return arguments.containsKey("isCheckInFlow") ? (boolean) arguments.get("isCheckInFlow") : false;
  }

  @SuppressWarnings("unchecked")
  public String getRoomNumber() {
    // Returns null when roomNumber was never set, which is possible only through Builder; parsed
    // args always hold at least an empty string.
    return (String) arguments.get("roomNumber");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // bookingId is written only when present, while the optional keys are always written with
    // their defaults, so reading the result back yields the same getter values.
    if (arguments.containsKey("bookingId")) {
      String bookingId = (String) arguments.get("bookingId");
      __result.putString("bookingId", bookingId);
    }
    if (arguments.containsKey("isCheckInFlow")) {
      boolean isCheckInFlow = (boolean) arguments.get("isCheckInFlow");
      __result.putBoolean("isCheckInFlow", isCheckInFlow);
    } else {
      __result.putBoolean("isCheckInFlow", false);
    }
    if (arguments.containsKey("roomNumber")) {
      String roomNumber = (String) arguments.get("roomNumber");
      __result.putString("roomNumber", roomNumber);
    } else {
      __result.putString("roomNumber", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle with boxed values, so fromSavedStateHandle can cast them back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("bookingId")) {
      String bookingId = (String) arguments.get("bookingId");
      __result.set("bookingId", (String) bookingId);
    }
    if (arguments.containsKey("isCheckInFlow")) {
      boolean isCheckInFlow = (boolean) arguments.get("isCheckInFlow");
      __result.set("isCheckInFlow", (Boolean) isCheckInFlow);
    } else {
      __result.set("isCheckInFlow", (Boolean) false);
    }
    if (arguments.containsKey("roomNumber")) {
      String roomNumber = (String) arguments.get("roomNumber");
      __result.set("roomNumber", (String) roomNumber);
    } else {
      __result.set("roomNumber", (String) "");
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
    WalletFragmentArgs that = (WalletFragmentArgs) object;
    // Key presence is compared before each value, so args lacking isCheckInFlow are unequal to
    // args with it set to false, although both getters return false.
    if (arguments.containsKey("bookingId") != that.arguments.containsKey("bookingId")) {
      return false;
    }
    if (getBookingId() != null ? !getBookingId().equals(that.getBookingId()) : that.getBookingId() != null) {
      return false;
    }
    if (arguments.containsKey("isCheckInFlow") != that.arguments.containsKey("isCheckInFlow")) {
      return false;
    }
    if (getIsCheckInFlow() != that.getIsCheckInFlow()) {
      return false;
    }
    if (arguments.containsKey("roomNumber") != that.arguments.containsKey("roomNumber")) {
      return false;
    }
    if (getRoomNumber() != null ? !getRoomNumber().equals(that.getRoomNumber()) : that.getRoomNumber() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the three values with multiplier 31 from a start of 1; for example a null bookingId,
    // false flag and null room give ((1*31+0)*31+0)*31+0 = 29791. Key presence is ignored, so args
    // unequal only by presence share a hash, which the equals contract allows.
    result = 31 * result + (getBookingId() != null ? getBookingId().hashCode() : 0);
    result = 31 * result + (getIsCheckInFlow() ? 1 : 0);
    result = 31 * result + (getRoomNumber() != null ? getRoomNumber().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints getter values, so an absent flag shows as false and an absent room as null.
    return "WalletFragmentArgs{"
        + "bookingId=" + getBookingId()
        + ", isCheckInFlow=" + getIsCheckInFlow()
        + ", roomNumber=" + getRoomNumber()
        + "}";
  }

  /**
   * Starts either from existing args, copying their map, or from a required bookingId; setters
   * reject null strings and return this for chaining.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(WalletFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String bookingId) {
      if (bookingId == null) {
        throw new IllegalArgumentException("Argument \"bookingId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bookingId", bookingId);
    }

    public WalletFragmentArgs build() {
      // The constructor copies the map with putAll, so changing the builder after build leaves
      // args already built untouched.
      WalletFragmentArgs result = new WalletFragmentArgs(arguments);
      return result;
    }

    public Builder setBookingId(String bookingId) {
      if (bookingId == null) {
        throw new IllegalArgumentException("Argument \"bookingId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bookingId", bookingId);
      return this;
    }

    public Builder setIsCheckInFlow(boolean isCheckInFlow) {
      this.arguments.put("isCheckInFlow", isCheckInFlow);
      return this;
    }

    public Builder setRoomNumber(String roomNumber) {
      if (roomNumber == null) {
        throw new IllegalArgumentException("Argument \"roomNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("roomNumber", roomNumber);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getBookingId() {
      return (String) arguments.get("bookingId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsCheckInFlow() {
      // Same absent-means-false fallback as the outer getter.
      return arguments.containsKey("isCheckInFlow") ? (boolean) arguments.get("isCheckInFlow") : false;
    }

    @SuppressWarnings("unchecked")
    public String getRoomNumber() {
      return (String) arguments.get("roomNumber");
    }
  }
}
