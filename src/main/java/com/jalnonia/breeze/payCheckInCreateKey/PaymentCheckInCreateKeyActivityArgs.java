/*
 * Holds three required navigation arguments, a BookingAndHotel, a PresentedBy and a
 * ViaPayOrCheckInOrCreate, in one map keyed by argument name, and converts them to and from a
 * Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle read the keys in a fixed
 * order and throw at the first one that is missing or null, so an instance they return holds all
 * three values. toBundle and toSavedStateHandle write back only the keys present in the map. The
 * nested Builder fills its own map and build copies it into a new instance, while equals, hashCode
 * and toString read the values through the getters.
 */
package com.jalnonia.breeze.payCheckInCreateKey;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.jalnonia.breeze.feature.facilities.ProviderBundleUtils;
import com.jalnonia.breeze.shared.ViaPayOrCheckInOrCreate;
import com.jalnonia.breeze.shared.enums.PresentedBy;
import com.jalnonia.breeze.shared.room.BookingAndHotel;

import java.io.Serializable;

public class PaymentCheckInCreateKeyActivityArgs implements NavArgs {
  /**
   * Keyed by the strings "bookingAndHotel", "presentedBy" and "via_pay_or_check_in_or_create";
   * every reader and writer below repeats these exact strings, so renaming a key means changing it
   * in each method.
   */
  private final java.util.HashMap arguments = new java.util.HashMap();
  /**
   * Used only by fromBundle and fromSavedStateHandle, which fill the empty map themselves.
   */
  private PaymentCheckInCreateKeyActivityArgs() {
  }

  /**
   * Copies the Builder's map with putAll, so setters called on the Builder after build do not
   * change the built instance.
   */
  private PaymentCheckInCreateKeyActivityArgs(java.util.HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads bookingAndHotel, then presentedBy, then via_pay_or_check_in_or_create, and throws
   * IllegalArgumentException at the first that is missing or null, so a returned instance holds
   * all three non-null values. Only the first key is tested through
   * ProviderBundleUtils.bundleContainsKey; the other two use Bundle.containsKey directly.
   */
  @SuppressWarnings("CheckResult")
  public static com.jalnonia.breeze.payCheckInCreateKey.PaymentCheckInCreateKeyActivityArgs fromBundle(
      Bundle bundle) {
    com.jalnonia.breeze.payCheckInCreateKey.PaymentCheckInCreateKeyActivityArgs __result = new com.jalnonia.breeze.payCheckInCreateKey.PaymentCheckInCreateKeyActivityArgs();
    if (ProviderBundleUtils.bundleContainsKey(com.jalnonia.breeze.payCheckInCreateKey.PaymentCheckInCreateKeyActivityArgs.class, bundle, "bookingAndHotel")) {
      BookingAndHotel bookingAndHotel;
      // The Parcelable or Serializable test is on the declared class, not on the value, so it
      // gives the same answer on every call; the UnsupportedOperationException branch is reached
      // only if the type itself implements neither.
      if (Parcelable.class.isAssignableFrom(BookingAndHotel.class) || Serializable.class.isAssignableFrom(BookingAndHotel.class)) {
        // If a value of another type was stored under this key, this cast throws
        // ClassCastException rather than the IllegalArgumentException used for missing or null
        // values.
        bookingAndHotel = (BookingAndHotel) bundle.get("bookingAndHotel");
      } else {
        throw new UnsupportedOperationException(BookingAndHotel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key stored with an explicit null passes the presence test above and is rejected here
      // instead.
      if (bookingAndHotel == null) {
        throw new IllegalArgumentException("Argument \"bookingAndHotel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bookingAndHotel", bookingAndHotel);
    } else {
      throw new IllegalArgumentException("Required argument \"bookingAndHotel\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("presentedBy")) {
      PresentedBy presentedBy;
      if (Parcelable.class.isAssignableFrom(PresentedBy.class) || Serializable.class.isAssignableFrom(PresentedBy.class)) {
        presentedBy = (PresentedBy) bundle.get("presentedBy");
      } else {
        throw new UnsupportedOperationException(PresentedBy.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (presentedBy == null) {
        throw new IllegalArgumentException("Argument \"presentedBy\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("presentedBy", presentedBy);
    } else {
      throw new IllegalArgumentException("Required argument \"presentedBy\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("via_pay_or_check_in_or_create")) {
      ViaPayOrCheckInOrCreate viaPayOrCheckInOrCreate;
      if (Parcelable.class.isAssignableFrom(ViaPayOrCheckInOrCreate.class) || Serializable.class.isAssignableFrom(ViaPayOrCheckInOrCreate.class)) {
        viaPayOrCheckInOrCreate = (ViaPayOrCheckInOrCreate) bundle.get("via_pay_or_check_in_or_create");
      } else {
        throw new UnsupportedOperationException(ViaPayOrCheckInOrCreate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (viaPayOrCheckInOrCreate == null) {
        throw new IllegalArgumentException("Argument \"via_pay_or_check_in_or_create\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("via_pay_or_check_in_or_create", viaPayOrCheckInOrCreate);
    } else {
      throw new IllegalArgumentException("Required argument \"via_pay_or_check_in_or_create\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Applies the same key order and the same required, non-null rules as fromBundle, but without
   * the Parcelable or Serializable check, since SavedStateHandle.get returns the stored object; a
   * value of the wrong type fails at the cast with ClassCastException.
   */
  @SuppressWarnings("CheckResult")
  public static com.jalnonia.breeze.payCheckInCreateKey.PaymentCheckInCreateKeyActivityArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    com.jalnonia.breeze.payCheckInCreateKey.PaymentCheckInCreateKeyActivityArgs __result = new com.jalnonia.breeze.payCheckInCreateKey.PaymentCheckInCreateKeyActivityArgs();
    if (savedStateHandle.contains("bookingAndHotel")) {
      BookingAndHotel bookingAndHotel;
      bookingAndHotel = (BookingAndHotel) savedStateHandle.get("bookingAndHotel");
      if (bookingAndHotel == null) {
        throw new IllegalArgumentException("Argument \"bookingAndHotel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bookingAndHotel", bookingAndHotel);
    } else {
      throw new IllegalArgumentException("Required argument \"bookingAndHotel\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("presentedBy")) {
      PresentedBy presentedBy;
      presentedBy = (PresentedBy) savedStateHandle.get("presentedBy");
      if (presentedBy == null) {
        throw new IllegalArgumentException("Argument \"presentedBy\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("presentedBy", presentedBy);
    } else {
      throw new IllegalArgumentException("Required argument \"presentedBy\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("via_pay_or_check_in_or_create")) {
      ViaPayOrCheckInOrCreate viaPayOrCheckInOrCreate;
      viaPayOrCheckInOrCreate = (ViaPayOrCheckInOrCreate) savedStateHandle.get("via_pay_or_check_in_or_create");
      if (viaPayOrCheckInOrCreate == null) {
        throw new IllegalArgumentException("Argument \"via_pay_or_check_in_or_create\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("via_pay_or_check_in_or_create", viaPayOrCheckInOrCreate);
    } else {
      throw new IllegalArgumentException("Required argument \"via_pay_or_check_in_or_create\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Returns null only when the key is absent, which does not happen for instances from fromBundle,
   * fromSavedStateHandle or the three-argument Builder, nor for a Builder copied from one of
   * those.
   */
  @SuppressWarnings("unchecked")
  public BookingAndHotel getBookingAndHotel() {
    return (BookingAndHotel) arguments.get("bookingAndHotel");
  }

  @SuppressWarnings("unchecked")
  public PresentedBy getPresentedBy() {
    return (PresentedBy) arguments.get("presentedBy");
  }

  @SuppressWarnings("unchecked")
  public ViaPayOrCheckInOrCreate getViaPayOrCheckInOrCreate() {
    return (ViaPayOrCheckInOrCreate) arguments.get("via_pay_or_check_in_or_create");
  }

  /**
   * Writes only keys present in the map, so passing the result to fromSavedStateHandle restores an
   * equal instance. Parcelable is chosen over Serializable when a type implements both.
   */
  @SuppressWarnings("CheckResult")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("bookingAndHotel")) {
      BookingAndHotel bookingAndHotel = (BookingAndHotel) arguments.get("bookingAndHotel");
      // A null value also takes the Parcelable branch, where Class.cast(null) returns null without
      // a type check, so null is stored under the key instead of an exception being thrown.
      if (Parcelable.class.isAssignableFrom(BookingAndHotel.class) || bookingAndHotel == null) {
        __result.set("bookingAndHotel", (Parcelable) Parcelable.class.cast(bookingAndHotel));
      } else if (Serializable.class.isAssignableFrom(BookingAndHotel.class)) {
        __result.set("bookingAndHotel", (Serializable) Serializable.class.cast(bookingAndHotel));
      } else {
        throw new UnsupportedOperationException(BookingAndHotel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("presentedBy")) {
      PresentedBy presentedBy = (PresentedBy) arguments.get("presentedBy");
      if (Parcelable.class.isAssignableFrom(PresentedBy.class) || presentedBy == null) {
        __result.set("presentedBy", (Parcelable) Parcelable.class.cast(presentedBy));
      } else if (Serializable.class.isAssignableFrom(PresentedBy.class)) {
        __result.set("presentedBy", (Serializable) Serializable.class.cast(presentedBy));
      } else {
        throw new UnsupportedOperationException(PresentedBy.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("via_pay_or_check_in_or_create")) {
      ViaPayOrCheckInOrCreate viaPayOrCheckInOrCreate = (ViaPayOrCheckInOrCreate) arguments.get("via_pay_or_check_in_or_create");
      if (Parcelable.class.isAssignableFrom(ViaPayOrCheckInOrCreate.class) || viaPayOrCheckInOrCreate == null) {
        __result.set("via_pay_or_check_in_or_create", (Parcelable) Parcelable.class.cast(viaPayOrCheckInOrCreate));
      } else if (Serializable.class.isAssignableFrom(ViaPayOrCheckInOrCreate.class)) {
        __result.set("via_pay_or_check_in_or_create", (Serializable) Serializable.class.cast(viaPayOrCheckInOrCreate));
      } else {
        throw new UnsupportedOperationException(ViaPayOrCheckInOrCreate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Mirrors toSavedStateHandle, using putParcelable or putSerializable with the same three keys
   * that fromBundle reads back.
   */
  @SuppressWarnings("CheckResult")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("bookingAndHotel")) {
      BookingAndHotel bookingAndHotel = (BookingAndHotel) arguments.get("bookingAndHotel");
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

  /**
   * Uses getClass rather than instanceof, so an instance of a subclass never equals an instance of
   * this class. For each key, presence must match on both sides before the values are compared, so
   * a missing key and a key mapped to null are told apart.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    com.jalnonia.breeze.payCheckInCreateKey.PaymentCheckInCreateKeyActivityArgs that = (com.jalnonia.breeze.payCheckInCreateKey.PaymentCheckInCreateKeyActivityArgs) object;
    if (arguments.containsKey("bookingAndHotel") != that.arguments.containsKey("bookingAndHotel")) {
      return false;
    }
    // Two nulls count as equal, a null and a non-null do not, and otherwise the value's own equals
    // decides.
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
    return true;
  }

  /**
   * Folds the three values with multiplier 31 starting from 1 and maps null or absent to 0; for
   * example three nulls give ((1 * 31 + 0) * 31 + 0) * 31 + 0 = 29791. Equal instances hold equal
   * values, so they get equal hashes as equals requires.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getBookingAndHotel() != null ? getBookingAndHotel().hashCode() : 0);
    result = 31 * result + (getPresentedBy() != null ? getPresentedBy().hashCode() : 0);
    result = 31 * result + (getViaPayOrCheckInOrCreate() != null ? getViaPayOrCheckInOrCreate().hashCode() : 0);
    return result;
  }

  /**
   * Prints null for any absent argument, because the getters return null for a missing key.
   */
  @Override
  public String toString() {
    return "PaymentCheckInCreateKeyActivityArgs{"
        + "bookingAndHotel=" + getBookingAndHotel()
        + ", presentedBy=" + getPresentedBy()
        + ", viaPayOrCheckInOrCreate=" + getViaPayOrCheckInOrCreate()
        + "}";
  }

  /**
   * Builds or edits an instance through its own map; build can be called more than once, each call
   * giving a separate instance from the current values.
   */
  public static final class Builder {
    private final java.util.HashMap arguments = new java.util.HashMap();
    /**
     * Starts from a copy of another instance's map, so the setters leave that instance unchanged.
     */
    public Builder(com.jalnonia.breeze.payCheckInCreateKey.PaymentCheckInCreateKeyActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Checks and stores the arguments in order, so with several nulls the exception names
     * bookingAndHotel first; the half-filled Builder is discarded when the constructor throws.
     */
    public Builder(BookingAndHotel bookingAndHotel, PresentedBy presentedBy,
        ViaPayOrCheckInOrCreate viaPayOrCheckInOrCreate) {
      if (bookingAndHotel == null) {
        throw new IllegalArgumentException("Argument \"bookingAndHotel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bookingAndHotel", bookingAndHotel);
      if (presentedBy == null) {
        throw new IllegalArgumentException("Argument \"presentedBy\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("presentedBy", presentedBy);
      if (viaPayOrCheckInOrCreate == null) {
        throw new IllegalArgumentException("Argument \"via_pay_or_check_in_or_create\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("via_pay_or_check_in_or_create", viaPayOrCheckInOrCreate);
    }

    public com.jalnonia.breeze.payCheckInCreateKey.PaymentCheckInCreateKeyActivityArgs build() {
      com.jalnonia.breeze.payCheckInCreateKey.PaymentCheckInCreateKeyActivityArgs result = new com.jalnonia.breeze.payCheckInCreateKey.PaymentCheckInCreateKeyActivityArgs(arguments);
      return result;
    }

    /**
     * Replaces any earlier value for this key and returns this for chaining; on null it throws
     * before touching the map, so the previous value stays.
     */
    public com.jalnonia.breeze.payCheckInCreateKey.PaymentCheckInCreateKeyActivityArgs.Builder setBookingAndHotel(
        BookingAndHotel bookingAndHotel) {
      if (bookingAndHotel == null) {
        throw new IllegalArgumentException("Argument \"bookingAndHotel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bookingAndHotel", bookingAndHotel);
      return this;
    }

    public com.jalnonia.breeze.payCheckInCreateKey.PaymentCheckInCreateKeyActivityArgs.Builder setPresentedBy(
        PresentedBy presentedBy) {
      if (presentedBy == null) {
        throw new IllegalArgumentException("Argument \"presentedBy\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("presentedBy", presentedBy);
      return this;
    }

    public com.jalnonia.breeze.payCheckInCreateKey.PaymentCheckInCreateKeyActivityArgs.Builder setViaPayOrCheckInOrCreate(
        ViaPayOrCheckInOrCreate viaPayOrCheckInOrCreate) {
      if (viaPayOrCheckInOrCreate == null) {
        throw new IllegalArgumentException("Argument \"via_pay_or_check_in_or_create\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("via_pay_or_check_in_or_create", viaPayOrCheckInOrCreate);
      return this;
    }

    /**
     * Reflects the Builder's current map, including values set after construction.
     */
    @SuppressWarnings("unchecked")
    public BookingAndHotel getBookingAndHotel() {
      return (BookingAndHotel) arguments.get("bookingAndHotel");
    }

    @SuppressWarnings("unchecked")
    public PresentedBy getPresentedBy() {
      return (PresentedBy) arguments.get("presentedBy");
    }

    @SuppressWarnings("unchecked")
    public ViaPayOrCheckInOrCreate getViaPayOrCheckInOrCreate() {
      return (ViaPayOrCheckInOrCreate) arguments.get("via_pay_or_check_in_or_create");
    }
  }
}
