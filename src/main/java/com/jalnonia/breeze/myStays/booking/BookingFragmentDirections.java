/*
 * Builds the navigation requests that leave the booking screen. Each static method returns a
 * NavDirections whose action id picks the destination and whose getArguments Bundle carries that
 * destination's inputs. Actions without inputs use a plain ActionOnlyNavDirections. The four
 * actions with inputs use a nested class that keeps its values in a private map keyed by the
 * Bundle key names. Those classes reject null in the constructor and in every chainable setter, so
 * the map always holds every key; getArguments copies it into a new Bundle, and equals and
 * hashCode compare values plus action id.
 */
package com.jalnonia.breeze.myStays.booking;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalnonia.breeze.R;
import com.jalnonia.breeze.shared.ViaPayOrCheckInOrCreate;
import com.jalnonia.breeze.shared.enums.PresentedBy;
import com.jalnonia.breeze.shared.room.BookingAndHotel;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class BookingFragmentDirections {
  /**
   * Private, so the class is only a holder for its static factory methods.
   */
  private BookingFragmentDirections() {
  }

  /**
   * Both values are required. A null for either makes the constructor throw
   * IllegalArgumentException right here, before any navigation is attempted.
   */
  @NonNull
  public static ActionFragmentBookingToFragmentFacilityItems actionFragmentBookingToFragmentFacilityItems(
      @NonNull String[] facilityIds, @NonNull String bookingId) {
    return new ActionFragmentBookingToFragmentFacilityItems(facilityIds, bookingId);
  }

  /**
   * All three inputs are objects. A null in any one throws IllegalArgumentException from the
   * constructor, so a bad call fails at this point and not later, when the Bundle is built.
   */
  @NonNull
  public static ActionFragmentBookingToActivityPaymentCheckInCreateKey actionFragmentBookingToActivityPaymentCheckInCreateKey(
      @NonNull BookingAndHotel bookingAndHotel, @NonNull PresentedBy presentedBy, @NonNull ViaPayOrCheckInOrCreate viaPayOrCheckInOrCreate) {
    return new ActionFragmentBookingToActivityPaymentCheckInCreateKey(bookingAndHotel, presentedBy, viaPayOrCheckInOrCreate);
  }

  @NonNull
  public static ActionFragmentBookingToActivityMobileKeysInfoGuide actionFragmentBookingToActivityMobileKeysInfoGuide(
      @NonNull String bookingId, @NonNull PresentedBy presentedBy) {
    return new ActionFragmentBookingToActivityMobileKeysInfoGuide(bookingId, presentedBy);
  }

  /**
   * Carries only the action id and passes no arguments. Any data the target screen needs must
   * reach it some other way.
   */
  @NonNull
  public static NavDirections actionFragmentBookingToFragmentRegisterPoints() {
    return new ActionOnlyNavDirections(R.id.action_fragment_booking_to_fragment_register_points);
  }

  @NonNull
  public static NavDirections actionFragmentBookingToFragmentMinibarCheckOut() {
    return new ActionOnlyNavDirections(R.id.action_fragment_booking_to_fragment_minibar_check_out);
  }

  @NonNull
  public static NavDirections actionFragmentBookingToFragmentCheckOut() {
    return new ActionOnlyNavDirections(R.id.action_fragment_booking_to_fragment_check_out);
  }

  @NonNull
  public static NavDirections actionFragmentBookingToFragmentCheckIn() {
    return new ActionOnlyNavDirections(R.id.action_fragment_booking_to_fragment_check_in);
  }

  /**
   * Takes a single facility id String, not the array that
   * actionFragmentBookingToFragmentFacilityItems takes.
   */
  @NonNull
  public static ActionFragmentBookingToFragmentFacilityV2 actionFragmentBookingToFragmentFacilityV2(
      @NonNull String facilityId, @NonNull String bookingId) {
    return new ActionFragmentBookingToFragmentFacilityV2(facilityId, bookingId);
  }

  @NonNull
  public static NavDirections actionFragmentBookingToFragmentPersonalDetailsDialog() {
    return new ActionOnlyNavDirections(R.id.action_fragment_booking_to_fragment_personal_details_dialog);
  }

  @NonNull
  public static NavDirections actionFragmentBookingToFragmentBookingPager() {
    return new ActionOnlyNavDirections(R.id.action_fragment_booking_to_fragment_booking_pager);
  }

  @NonNull
  public static NavDirections actionFragmentBookingToFragmentBookingHotelGallery() {
    return new ActionOnlyNavDirections(R.id.action_fragment_booking_to_fragment_booking_hotel_gallery);
  }

  @NonNull
  public static NavDirections actionFragmentBookingToActivityVoucherList() {
    return new ActionOnlyNavDirections(R.id.action_fragment_booking_to_activity_voucher_list);
  }

  @NonNull
  public static NavDirections actionFragmentBookingToFragmentAddonList() {
    return new ActionOnlyNavDirections(R.id.action_fragment_booking_to_fragment_addon_list);
  }

  @NonNull
  public static NavDirections actionFragmentBookingToFragmentAddon() {
    return new ActionOnlyNavDirections(R.id.action_fragment_booking_to_fragment_addon);
  }

  @NonNull
  public static NavDirections actionFragmentBookingToFragmentHelpAndContactPager() {
    return new ActionOnlyNavDirections(R.id.action_fragment_booking_to_fragment_help_and_contact_pager);
  }

  /**
   * Like the other id-only actions above, this one passes nothing to its destination.
   */
  @NonNull
  public static NavDirections actionFragmentBookingToActivityMain() {
    return new ActionOnlyNavDirections(R.id.action_fragment_booking_to_activity_main);
  }

  /**
   * Request carrying an array of facility ids and the booking id. The constructor fills both keys
   * and neither may be null, so both getters return non-null values.
   */
  public static class ActionFragmentBookingToFragmentFacilityItems implements NavDirections {
    /**
     * Raw map from Bundle key to value. It is the single store behind the setters, getters,
     * getArguments, equals and hashCode. It only ever holds non-null values, because every put is
     * preceded by a null check.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentBookingToFragmentFacilityItems(@NonNull String[] facilityIds,
        @NonNull String bookingId) {
      // Checks run in parameter order, so a null facilityIds throws before bookingId is examined.
      // The exception aborts construction, so no half-filled request can be returned.
      if (facilityIds == null) {
        throw new IllegalArgumentException("Argument \"facilityIds\" is marked as non-null but was passed a null value.");
      }
      arguments.put("facilityIds", facilityIds);
      if (bookingId == null) {
        throw new IllegalArgumentException("Argument \"bookingId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("bookingId", bookingId);
    }

    /**
     * Replaces the value under the same key and returns this, so calls chain, as in
     * setBookingId("b2").setFacilityIds(ids). A null throws before the put, which leaves the
     * earlier value in place.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragmentBookingToFragmentFacilityItems setFacilityIds(
        @NonNull String[] facilityIds) {
      if (facilityIds == null) {
        throw new IllegalArgumentException("Argument \"facilityIds\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("facilityIds", facilityIds);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragmentBookingToFragmentFacilityItems setBookingId(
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
      // A new Bundle is built on every call, so changing entries of the returned Bundle does not
      // alter this object's map. The containsKey guards only matter if a key were absent, and the
      // constructor always stores both.
      Bundle __result = new Bundle();
      if (arguments.containsKey("facilityIds")) {
        String[] facilityIds = (String[]) arguments.get("facilityIds");
        __result.putStringArray("facilityIds", facilityIds);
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
      // Resource id of the navigation action. A NavController uses it to decide which destination
      // to open.
      return R.id.action_fragment_booking_to_fragment_facility_items;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getFacilityIds() {
      // Returns the stored array itself. Changing its elements therefore changes what this request
      // later writes into its Bundle and what its hash is.
      return (String[]) arguments.get("facilityIds");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBookingId() {
      return (String) arguments.get("bookingId");
    }

    @Override
    public boolean equals(Object object) {
      // Two requests are equal only if each key's presence agrees, each value agrees, and the
      // action ids agree. Checks stop at the first mismatch.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentBookingToFragmentFacilityItems that = (ActionFragmentBookingToFragmentFacilityItems) object;
      if (arguments.containsKey("facilityIds") != that.arguments.containsKey("facilityIds")) {
        return false;
      }
      if (getFacilityIds() != null ? !getFacilityIds().equals(that.getFacilityIds()) : that.getFacilityIds() != null) {
        return false;
      }
      if (arguments.containsKey("bookingId") != that.arguments.containsKey("bookingId")) {
        return false;
      }
      if (getBookingId() != null ? !getBookingId().equals(that.getBookingId()) : that.getBookingId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds with multiplier 31 from a start of 1, using the element-based Arrays.hashCode for
      // the array; a null value would add 0. With array hash f, booking hash b and action id a,
      // the result is ((31 + f) * 31 + b) * 31 + a, and int overflow simply wraps.
      result = 31 * result + (getFacilityIds() != null ? Arrays.hashCode(getFacilityIds()) : 0);
      result = 31 * result + (getBookingId() != null ? getBookingId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentBookingToFragmentFacilityItems(actionId=" + getActionId() + "){facilityIds=" + getFacilityIds() + ", bookingId=" + getBookingId() + "}";
    }
  }

  /**
   * Request carrying the booking with its hotel, the screen that presented it, and a
   * ViaPayOrCheckInOrCreate value. All three are objects, so getArguments must pick a Parcelable
   * or Serializable store for each one.
   */
  public static class ActionFragmentBookingToActivityPaymentCheckInCreateKey implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentBookingToActivityPaymentCheckInCreateKey(
        @NonNull BookingAndHotel bookingAndHotel, @NonNull PresentedBy presentedBy,
        @NonNull ViaPayOrCheckInOrCreate viaPayOrCheckInOrCreate) {
      if (bookingAndHotel == null) {
        throw new IllegalArgumentException("Argument \"bookingAndHotel\" is marked as non-null but was passed a null value.");
      }
      arguments.put("bookingAndHotel", bookingAndHotel);
      if (presentedBy == null) {
        throw new IllegalArgumentException("Argument \"presentedBy\" is marked as non-null but was passed a null value.");
      }
      arguments.put("presentedBy", presentedBy);
      if (viaPayOrCheckInOrCreate == null) {
        // Both the message and the map key use via_pay_or_check_in_or_create, not the camelCase
        // parameter name. Whatever reads this Bundle must use that exact string.
        throw new IllegalArgumentException("Argument \"via_pay_or_check_in_or_create\" is marked as non-null but was passed a null value.");
      }
      arguments.put("via_pay_or_check_in_or_create", viaPayOrCheckInOrCreate);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragmentBookingToActivityPaymentCheckInCreateKey setBookingAndHotel(
        @NonNull BookingAndHotel bookingAndHotel) {
      if (bookingAndHotel == null) {
        throw new IllegalArgumentException("Argument \"bookingAndHotel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bookingAndHotel", bookingAndHotel);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragmentBookingToActivityPaymentCheckInCreateKey setPresentedBy(
        @NonNull PresentedBy presentedBy) {
      if (presentedBy == null) {
        throw new IllegalArgumentException("Argument \"presentedBy\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("presentedBy", presentedBy);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragmentBookingToActivityPaymentCheckInCreateKey setViaPayOrCheckInOrCreate(
        @NonNull ViaPayOrCheckInOrCreate viaPayOrCheckInOrCreate) {
      if (viaPayOrCheckInOrCreate == null) {
        throw new IllegalArgumentException("Argument \"via_pay_or_check_in_or_create\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("via_pay_or_check_in_or_create", viaPayOrCheckInOrCreate);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("bookingAndHotel")) {
        BookingAndHotel bookingAndHotel = (BookingAndHotel) arguments.get("bookingAndHotel");
        // The test is on the declared class, not the instance. If BookingAndHotel implements
        // Parcelable, the value goes in with putParcelable; otherwise, if it is Serializable, it
        // goes in with putSerializable; otherwise this throws UnsupportedOperationException when
        // the Bundle is requested, not at construction. The null clause would route null to the
        // Parcelable path, but the setters never store null.
        if (Parcelable.class.isAssignableFrom(BookingAndHotel.class) || bookingAndHotel == null) {
          __result.putParcelable("bookingAndHotel", (Parcelable) Parcelable.class.cast(bookingAndHotel));
        } else if (Serializable.class.isAssignableFrom(BookingAndHotel.class)) {
          __result.putSerializable("bookingAndHotel", (Serializable) Serializable.class.cast(bookingAndHotel));
        } else {
          throw new UnsupportedOperationException(BookingAndHotel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("presentedBy")) {
        PresentedBy presentedBy = (PresentedBy) arguments.get("presentedBy");
        // An enum is Serializable in Java, so if PresentedBy is an enum and not Parcelable it
        // takes the putSerializable branch. This is why the error message accepts enums.
        if (Parcelable.class.isAssignableFrom(PresentedBy.class) || presentedBy == null) {
          __result.putParcelable("presentedBy", (Parcelable) Parcelable.class.cast(presentedBy));
        } else if (Serializable.class.isAssignableFrom(PresentedBy.class)) {
          __result.putSerializable("presentedBy", (Serializable) Serializable.class.cast(presentedBy));
        } else {
          throw new UnsupportedOperationException(PresentedBy.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("via_pay_or_check_in_or_create")) {
        ViaPayOrCheckInOrCreate viaPayOrCheckInOrCreate = (ViaPayOrCheckInOrCreate) arguments.get("via_pay_or_check_in_or_create");
        // Same type test again, writing under the snake_case key set in the constructor.
        if (Parcelable.class.isAssignableFrom(ViaPayOrCheckInOrCreate.class) || viaPayOrCheckInOrCreate == null) {
          __result.putParcelable("via_pay_or_check_in_or_create", (Parcelable) Parcelable.class.cast(viaPayOrCheckInOrCreate));
        } else if (Serializable.class.isAssignableFrom(ViaPayOrCheckInOrCreate.class)) {
          __result.putSerializable("via_pay_or_check_in_or_create", (Serializable) Serializable.class.cast(viaPayOrCheckInOrCreate));
        } else {
          throw new UnsupportedOperationException(ViaPayOrCheckInOrCreate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Resource id of the action that leads to the payment, check-in or key-creation target.
      return R.id.action_fragment_booking_to_activity_payment_check_in_create_key;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BookingAndHotel getBookingAndHotel() {
      return (BookingAndHotel) arguments.get("bookingAndHotel");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PresentedBy getPresentedBy() {
      return (PresentedBy) arguments.get("presentedBy");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ViaPayOrCheckInOrCreate getViaPayOrCheckInOrCreate() {
      return (ViaPayOrCheckInOrCreate) arguments.get("via_pay_or_check_in_or_create");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentBookingToActivityPaymentCheckInCreateKey that = (ActionFragmentBookingToActivityPaymentCheckInCreateKey) object;
      if (arguments.containsKey("bookingAndHotel") != that.arguments.containsKey("bookingAndHotel")) {
        return false;
      }
      // Relies on BookingAndHotel's own equals. If that type keeps identity equality, two requests
      // built from distinct but matching objects compare unequal.
      if (getBookingAndHotel() != null ? !getBookingAndHotel().equals(that.getBookingAndHotel()) : that.getBookingAndHotel() != null) {
        return false;
      }
      if (arguments.containsKey("presentedBy") != that.arguments.containsKey("presentedBy")) {
        return false;
      }
      if (getPresentedBy() != null ? !getPresentedBy().equals(that.getPresentedBy()) : that.getPresentedBy() != null) {
        return false;
      }
      if (arguments.containsKey("via_pay_or_check_in_or_create") != that.arguments.containsKey("via_pay_or_check_in_or_create")) {
        return false;
      }
      if (getViaPayOrCheckInOrCreate() != null ? !getViaPayOrCheckInOrCreate().equals(that.getViaPayOrCheckInOrCreate()) : that.getViaPayOrCheckInOrCreate() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Each object value contributes its own hashCode, so a change inside a stored object after
      // it is set can change this request's hash.
      result = 31 * result + (getBookingAndHotel() != null ? getBookingAndHotel().hashCode() : 0);
      result = 31 * result + (getPresentedBy() != null ? getPresentedBy().hashCode() : 0);
      result = 31 * result + (getViaPayOrCheckInOrCreate() != null ? getViaPayOrCheckInOrCreate().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentBookingToActivityPaymentCheckInCreateKey(actionId=" + getActionId() + "){bookingAndHotel=" + getBookingAndHotel() + ", presentedBy=" + getPresentedBy() + ", viaPayOrCheckInOrCreate=" + getViaPayOrCheckInOrCreate() + "}";
    }
  }

  /**
   * Request carrying the booking id as a plain String and the presenting screen as an object. Only
   * presentedBy needs the Parcelable or Serializable choice.
   */
  public static class ActionFragmentBookingToActivityMobileKeysInfoGuide implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentBookingToActivityMobileKeysInfoGuide(@NonNull String bookingId,
        @NonNull PresentedBy presentedBy) {
      // The booking id is checked and stored before presentedBy, so a null id throws without
      // presentedBy being examined.
      if (bookingId == null) {
        throw new IllegalArgumentException("Argument \"bookingId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("bookingId", bookingId);
      if (presentedBy == null) {
        throw new IllegalArgumentException("Argument \"presentedBy\" is marked as non-null but was passed a null value.");
      }
      arguments.put("presentedBy", presentedBy);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragmentBookingToActivityMobileKeysInfoGuide setBookingId(
        @NonNull String bookingId) {
      if (bookingId == null) {
        throw new IllegalArgumentException("Argument \"bookingId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bookingId", bookingId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragmentBookingToActivityMobileKeysInfoGuide setPresentedBy(
        @NonNull PresentedBy presentedBy) {
      if (presentedBy == null) {
        throw new IllegalArgumentException("Argument \"presentedBy\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("presentedBy", presentedBy);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("bookingId")) {
        String bookingId = (String) arguments.get("bookingId");
        // Strings need no type test and are written directly with putString.
        __result.putString("bookingId", bookingId);
      }
      if (arguments.containsKey("presentedBy")) {
        PresentedBy presentedBy = (PresentedBy) arguments.get("presentedBy");
        // Same declared-class test as in the payment request. An unsupported PresentedBy type
        // fails only when getArguments is called.
        if (Parcelable.class.isAssignableFrom(PresentedBy.class) || presentedBy == null) {
          __result.putParcelable("presentedBy", (Parcelable) Parcelable.class.cast(presentedBy));
        } else if (Serializable.class.isAssignableFrom(PresentedBy.class)) {
          __result.putSerializable("presentedBy", (Serializable) Serializable.class.cast(presentedBy));
        } else {
          throw new UnsupportedOperationException(PresentedBy.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Resource id of the action leading to the mobile keys guide target.
      return R.id.action_fragment_booking_to_activity_mobile_keys_info_guide;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBookingId() {
      return (String) arguments.get("bookingId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PresentedBy getPresentedBy() {
      return (PresentedBy) arguments.get("presentedBy");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentBookingToActivityMobileKeysInfoGuide that = (ActionFragmentBookingToActivityMobileKeysInfoGuide) object;
      if (arguments.containsKey("bookingId") != that.arguments.containsKey("bookingId")) {
        return false;
      }
      if (getBookingId() != null ? !getBookingId().equals(that.getBookingId()) : that.getBookingId() != null) {
        return false;
      }
      if (arguments.containsKey("presentedBy") != that.arguments.containsKey("presentedBy")) {
        return false;
      }
      // PresentedBy is compared with its equals. For an enum, that equals is identity of the
      // constant.
      if (getPresentedBy() != null ? !getPresentedBy().equals(that.getPresentedBy()) : that.getPresentedBy() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getBookingId() != null ? getBookingId().hashCode() : 0);
      result = 31 * result + (getPresentedBy() != null ? getPresentedBy().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentBookingToActivityMobileKeysInfoGuide(actionId=" + getActionId() + "){bookingId=" + getBookingId() + ", presentedBy=" + getPresentedBy() + "}";
    }
  }

  /**
   * Request carrying one facility id and the booking id, both Strings. getArguments writes both
   * with putString and needs no type test.
   */
  public static class ActionFragmentBookingToFragmentFacilityV2 implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentBookingToFragmentFacilityV2(@NonNull String facilityId,
        @NonNull String bookingId) {
      if (facilityId == null) {
        throw new IllegalArgumentException("Argument \"facilityId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("facilityId", facilityId);
      if (bookingId == null) {
        throw new IllegalArgumentException("Argument \"bookingId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("bookingId", bookingId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragmentBookingToFragmentFacilityV2 setFacilityId(@NonNull String facilityId) {
      if (facilityId == null) {
        throw new IllegalArgumentException("Argument \"facilityId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("facilityId", facilityId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragmentBookingToFragmentFacilityV2 setBookingId(@NonNull String bookingId) {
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
      // Keys are written in the order facilityId, bookingId. Order has no effect on lookups, but
      // it matches the order of the constructor checks.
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
      // Resource id of the action leading to the facility target that takes a single id.
      return R.id.action_fragment_booking_to_fragment_facility_v2;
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
      ActionFragmentBookingToFragmentFacilityV2 that = (ActionFragmentBookingToFragmentFacilityV2) object;
      if (arguments.containsKey("facilityId") != that.arguments.containsKey("facilityId")) {
        return false;
      }
      // Strings compare by content, so two requests built with equal id texts are equal even when
      // the String objects differ.
      if (getFacilityId() != null ? !getFacilityId().equals(that.getFacilityId()) : that.getFacilityId() != null) {
        return false;
      }
      if (arguments.containsKey("bookingId") != that.arguments.containsKey("bookingId")) {
        return false;
      }
      if (getBookingId() != null ? !getBookingId().equals(that.getBookingId()) : that.getBookingId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With facility hash f, booking hash b and action id a, the result is ((31 + f) * 31 + b) *
      // 31 + a. For example, f = 1, b = 2 and a = 3 give ((31 + 1) * 31 + 2) * 31 + 3 = 30820.
      result = 31 * result + (getFacilityId() != null ? getFacilityId().hashCode() : 0);
      result = 31 * result + (getBookingId() != null ? getBookingId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id followed by both argument values, for logging and debugging.
      return "ActionFragmentBookingToFragmentFacilityV2(actionId=" + getActionId() + "){facilityId=" + getFacilityId() + ", bookingId=" + getBookingId() + "}";
    }
  }
}
