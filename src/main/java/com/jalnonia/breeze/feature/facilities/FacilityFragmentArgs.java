/*
 * Carries two navigation string arguments, facilityId and bookingId, in a raw HashMap and converts
 * them to and from a Bundle or SavedStateHandle. Both readers give an absent key an empty string
 * and throw on a key present with a null value. Both writers always emit both keys, writing an
 * empty string for any key the map lacks. Builder either copies an instance's map or starts empty,
 * validates each setter value, and build copies its map into a new instance.
 */
package com.jalnonia.breeze.feature.facilities;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FacilityFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names and values their Strings; because the map is raw, every read needs
   * a cast and the methods suppress unchecked warnings.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private FacilityFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private FacilityFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static FacilityFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FacilityFragmentArgs __result = new FacilityFragmentArgs();
    // Presence of facilityId is decided by ProviderBundleUtils.bundleContainsKey, while bookingId
    // below uses Bundle.containsKey directly.
    if (ProviderBundleUtils.bundleContainsKey(FacilityFragmentArgs.class, bundle, "facilityId")) {
      String facilityId;
      facilityId = bundle.getString("facilityId");
      if (facilityId == null) {
        // A key that exists but maps to null is rejected, unlike an absent key, which gets the
        // empty-string default.
        throw new IllegalArgumentException("Argument \"facilityId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("facilityId", facilityId);
    } else {
      __result.arguments.put("facilityId", "");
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
  public static FacilityFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FacilityFragmentArgs __result = new FacilityFragmentArgs();
    // Same rules as fromBundle: an absent key becomes an empty string, and a present key holding
    // null throws.
    if (savedStateHandle.contains("facilityId")) {
      String facilityId;
      facilityId = savedStateHandle.<String>get("facilityId");
      if (facilityId == null) {
        throw new IllegalArgumentException("Argument \"facilityId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("facilityId", facilityId);
    } else {
      __result.arguments.put("facilityId", "");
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
  public String getFacilityId() {
    return (String) arguments.get("facilityId");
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
    // An instance from the empty Builder lacks both keys, yet the else branches still write empty
    // strings, so the Bundle always holds both keys.
    if (arguments.containsKey("facilityId")) {
      String facilityId = (String) arguments.get("facilityId");
      __result.putString("facilityId", facilityId);
    } else {
      __result.putString("facilityId", "");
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
    // Mirrors toBundle, so fromSavedStateHandle on the returned handle yields an equal instance.
    if (arguments.containsKey("facilityId")) {
      String facilityId = (String) arguments.get("facilityId");
      __result.set("facilityId", facilityId);
    } else {
      __result.set("facilityId", "");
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
    FacilityFragmentArgs that = (FacilityFragmentArgs) object;
    // Key presence is compared first, so an instance lacking a key never equals one that holds it.
    if (arguments.containsKey("facilityId") != that.arguments.containsKey("facilityId")) {
      return false;
    }
    // Null-safe comparison: a missing key reads as null and matches only another null.
    if (getFacilityId() != null ? !getFacilityId().equals(that.getFacilityId()) : that.getFacilityId() != null) {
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
    // With both values empty, each String hashCode is 0, so the result is 31 * (31 * 1 + 0) + 0 =
    // 961.
    int result = 1;
    result = 31 * result + (getFacilityId() != null ? getFacilityId().hashCode() : 0);
    result = 31 * result + (getBookingId() != null ? getBookingId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FacilityFragmentArgs{"
        + "facilityId=" + getFacilityId()
        + ", bookingId=" + getBookingId()
        + "}";
  }

  /**
   * The copy constructor starts from an existing instance's map. The no-argument constructor
   * starts empty, so getters return null for any key not yet set.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull FacilityFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public FacilityFragmentArgs build() {
      // The constructor copies the map entries, so later setters on this Builder leave already
      // built instances unchanged.
      FacilityFragmentArgs result = new FacilityFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFacilityId(@NonNull String facilityId) {
      // The annotation doesn't stop a caller from passing null, so the value is checked at runtime
      // before it enters the map.
      if (facilityId == null) {
        throw new IllegalArgumentException("Argument \"facilityId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("facilityId", facilityId);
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
    public String getFacilityId() {
      return (String) arguments.get("facilityId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBookingId() {
      return (String) arguments.get("bookingId");
    }
  }
}
