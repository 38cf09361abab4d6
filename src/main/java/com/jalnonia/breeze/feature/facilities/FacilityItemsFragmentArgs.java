/*
 * Carries a required String array facilityIds and a bookingId string for navigation, stored in a
 * raw HashMap and converted to and from a Bundle or SavedStateHandle. Reading throws when
 * facilityIds is absent or null. An absent bookingId becomes an empty string, and a null one
 * throws. The writers copy facilityIds only when the map holds it but always emit bookingId.
 * Builder takes the array up front or copies an existing instance, build copies the map, and the
 * array itself is kept by reference throughout.
 */
package com.jalnonia.breeze.feature.facilities;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class FacilityItemsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private FacilityItemsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private FacilityItemsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static FacilityItemsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FacilityItemsFragmentArgs __result = new FacilityItemsFragmentArgs();
    // facilityIds has no default: a missing key throws instead of being filled in, unlike
    // bookingId.
    if (ProviderBundleUtils.bundleContainsKey(FacilityItemsFragmentArgs.class, bundle, "facilityIds")) {
      String[] facilityIds;
      facilityIds = bundle.getStringArray("facilityIds");
      if (facilityIds == null) {
        throw new IllegalArgumentException("Argument \"facilityIds\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("facilityIds", facilityIds);
    } else {
      throw new IllegalArgumentException("Required argument \"facilityIds\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("bookingId")) {
      String bookingId;
      bookingId = bundle.getString("bookingId");
      if (bookingId == null) {
        throw new IllegalArgumentException("Argument \"bookingId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bookingId", bookingId);
    } else {
      __result.arguments.put("bookingId", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static FacilityItemsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FacilityItemsFragmentArgs __result = new FacilityItemsFragmentArgs();
    // Mirrors fromBundle, including the exception for a missing facilityIds.
    if (savedStateHandle.contains("facilityIds")) {
      String[] facilityIds;
      facilityIds = savedStateHandle.<String[]>get("facilityIds");
      if (facilityIds == null) {
        throw new IllegalArgumentException("Argument \"facilityIds\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("facilityIds", facilityIds);
    } else {
      throw new IllegalArgumentException("Required argument \"facilityIds\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("bookingId")) {
      String bookingId;
      bookingId = savedStateHandle.<String>get("bookingId");
      if (bookingId == null) {
        throw new IllegalArgumentException("Argument \"bookingId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bookingId", bookingId);
    } else {
      __result.arguments.put("bookingId", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String[] getFacilityIds() {
    // Returns the stored array itself, so changes to its elements show in this instance and in any
    // Builder or copy sharing it.
    return (String[]) arguments.get("facilityIds");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getBookingId() {
    return (String) arguments.get("bookingId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Unlike bookingId, facilityIds has no empty fallback, so it is written only when the map
    // holds it.
    if (arguments.containsKey("facilityIds")) {
      String[] facilityIds = (String[]) arguments.get("facilityIds");
      __result.putStringArray("facilityIds", facilityIds);
    }
    if (arguments.containsKey("bookingId")) {
      String bookingId = (String) arguments.get("bookingId");
      __result.putString("bookingId", bookingId);
    } else {
      __result.putString("bookingId", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("facilityIds")) {
      String[] facilityIds = (String[]) arguments.get("facilityIds");
      __result.set("facilityIds", facilityIds);
    }
    if (arguments.containsKey("bookingId")) {
      String bookingId = (String) arguments.get("bookingId");
      __result.set("bookingId", bookingId);
    } else {
      __result.set("bookingId", "");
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
    FacilityItemsFragmentArgs that = (FacilityItemsFragmentArgs) object;
    if (arguments.containsKey("facilityIds") != that.arguments.containsKey("facilityIds")) {
      return false;
    }
    // Arrays.equals compares element by element, so two instances holding distinct arrays with
    // equal contents are equal.
    if (!Arrays.equals(getFacilityIds(), that.getFacilityIds())) {
      return false;
    }
    if (arguments.containsKey("bookingId") != that.arguments.containsKey("bookingId")) {
      return false;
    }
    if (getBookingId() != null ? !getBookingId().equals(that.getBookingId()) : that.getBookingId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Arrays.hashCode is content-based to agree with Arrays.equals. With an empty array (hash 1)
    // and an empty bookingId (hash 0), the result is 31 * (31 * 1 + 1) + 0 = 992.
    result = 31 * result + Arrays.hashCode(getFacilityIds());
    result = 31 * result + (getBookingId() != null ? getBookingId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FacilityItemsFragmentArgs{"
        + "facilityIds=" + getFacilityIds()
        + ", bookingId=" + getBookingId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull FacilityItemsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Taking the required array here gives every instance built from this constructor a
     * facilityIds entry. bookingId stays unset, and its getter returns null, until setBookingId is
     * called.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull String[] facilityIds) {
      if (facilityIds == null) {
        throw new IllegalArgumentException("Argument \"facilityIds\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("facilityIds", facilityIds);
    }

    @NonNull
    public FacilityItemsFragmentArgs build() {
      // Copies the map entries, so later setters don't affect this instance, though both still
      // share the same array object.
      FacilityItemsFragmentArgs result = new FacilityItemsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFacilityIds(@NonNull String[] facilityIds) {
      if (facilityIds == null) {
        throw new IllegalArgumentException("Argument \"facilityIds\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("facilityIds", facilityIds);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setBookingId(@NonNull String bookingId) {
      if (bookingId == null) {
        throw new IllegalArgumentException("Argument \"bookingId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bookingId", bookingId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getFacilityIds() {
      return (String[]) arguments.get("facilityIds");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBookingId() {
      return (String) arguments.get("bookingId");
    }
  }
}
