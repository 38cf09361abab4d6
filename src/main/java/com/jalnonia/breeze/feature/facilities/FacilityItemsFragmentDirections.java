/*
 * Builds a NavDirections action whose id is
 * R.id.action_fragment_facility_items_to_fragment_facility_v2 and which carries facilityId and
 * bookingId strings. A static factory creates it from both required values. The action keeps them
 * in a raw HashMap, exposes chainable setters and getters, and hands them over as a Bundle through
 * getArguments. Equality and hashing cover both arguments and the action id.
 */
package com.jalnonia.breeze.feature.facilities;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.jalnonia.breeze.R;

import java.util.HashMap;

public class FacilityItemsFragmentDirections {
  /**
   * The private constructor prevents instances; the class only offers the static factory.
   */
  private FacilityItemsFragmentDirections() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ActionFragmentFacilityItemsToFragmentFacilityV2 actionFragmentFacilityItemsToFragmentFacilityV2(
      @NonNull String facilityId, @NonNull String bookingId) {
    // Both arguments are required; null for either makes the action's constructor throw
    // IllegalArgumentException.
    return new ActionFragmentFacilityItemsToFragmentFacilityV2(facilityId, bookingId);
  }

  public static class ActionFragmentFacilityItemsToFragmentFacilityV2 implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentFacilityItemsToFragmentFacilityV2(@NonNull String facilityId,
        @NonNull String bookingId) {
      // Checks run in order, so a null facilityId throws before bookingId is examined.
      if (facilityId == null) {
        throw new IllegalArgumentException("Argument \"facilityId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("facilityId", facilityId);
      if (bookingId == null) {
        throw new IllegalArgumentException("Argument \"bookingId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bookingId", bookingId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragmentFacilityItemsToFragmentFacilityV2 setFacilityId(
        @NonNull String facilityId) {
      if (facilityId == null) {
        throw new IllegalArgumentException("Argument \"facilityId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("facilityId", facilityId);
      // Returns this so calls can chain; the action is changed in place, not copied.
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragmentFacilityItemsToFragmentFacilityV2 setBookingId(
        @NonNull String bookingId) {
      if (bookingId == null) {
        throw new IllegalArgumentException("Argument \"bookingId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bookingId", bookingId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores both keys and the setters only replace them, so the Bundle
      // always holds both strings and needs no empty-string default.
      if (arguments.containsKey("facilityId")) {
        String facilityId = (String) arguments.get("facilityId");
        __result.putString("facilityId", facilityId);
      }
      if (arguments.containsKey("bookingId")) {
        String bookingId = (String) arguments.get("bookingId");
        __result.putString("bookingId", bookingId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_fragment_facility_items_to_fragment_facility_v2;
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentFacilityItemsToFragmentFacilityV2 that = (ActionFragmentFacilityItemsToFragmentFacilityV2) object;
      if (arguments.containsKey("facilityId") != that.arguments.containsKey("facilityId")) {
        return false;
      }
      if (getFacilityId() != null ? !getFacilityId().equals(that.getFacilityId()) : that.getFacilityId() != null) {
        return false;
      }
      if (arguments.containsKey("bookingId") != that.arguments.containsKey("bookingId")) {
        return false;
      }
      if (getBookingId() != null ? !getBookingId().equals(that.getBookingId()) : that.getBookingId() != null) {
        return false;
      }
      // Including the action id keeps an action with the same arguments but another id unequal.
      // Here the id is a fixed resource, so this check always passes between two instances of this
      // class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFacilityId() != null ? getFacilityId().hashCode() : 0);
      result = 31 * result + (getBookingId() != null ? getBookingId().hashCode() : 0);
      // Adds the action id resource as the last term of the base-31 sum, matching its role in
      // equals.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentFacilityItemsToFragmentFacilityV2(actionId=" + getActionId() + "){"
          + "facilityId=" + getFacilityId()
          + ", bookingId=" + getBookingId()
          + "}";
    }
  }
}
