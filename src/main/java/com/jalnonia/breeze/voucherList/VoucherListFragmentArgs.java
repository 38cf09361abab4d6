/*
 * Holds the navigation arguments for the voucher list screen. Its only argument is a required,
 * non-null BookingAndHotel stored under the key "bookingAndHotel". fromBundle and
 * fromSavedStateHandle read the argument back and throw if it is missing or null. toBundle and
 * toSavedStateHandle write it as Parcelable when the type allows, otherwise as Serializable.
 * Builder starts from an existing instance or from a booking and produces new instances, and
 * equals and hashCode compare only this one argument.
 */
package com.jalnonia.breeze.voucherList;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.jalnonia.breeze.feature.facilities.ProviderBundleUtils;
import com.jalnonia.breeze.shared.room.BookingAndHotel;

import java.io.Serializable;
import java.util.HashMap;

public class VoucherListFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. Every read goes through the "bookingAndHotel" key with an
   * unchecked cast.
   */
  private final HashMap arguments = new HashMap();

  private VoucherListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private VoucherListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static VoucherListFragmentArgs fromBundle(Bundle bundle) {
    VoucherListFragmentArgs __result = new VoucherListFragmentArgs();
    // Presence is checked through ProviderBundleUtils. A missing key throws
    // IllegalArgumentException in the else branch, because the argument has no default.
    if (ProviderBundleUtils.bundleContainsKey(VoucherListFragmentArgs.class, bundle, "bookingAndHotel")) {
      // The value is read only if BookingAndHotel implements Parcelable or Serializable. Otherwise
      // an UnsupportedOperationException names the class.
      if (Parcelable.class.isAssignableFrom(BookingAndHotel.class) || Serializable.class.isAssignableFrom(BookingAndHotel.class)) {
        BookingAndHotel bookingAndHotel = (BookingAndHotel) bundle.get("bookingAndHotel");
        // A key that is present but holds null is also rejected, so a returned instance always
        // holds a non-null booking.
        if (bookingAndHotel == null) {
          throw new IllegalArgumentException("Argument \"bookingAndHotel\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("bookingAndHotel", bookingAndHotel);
      } else {
        throw new UnsupportedOperationException(BookingAndHotel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"bookingAndHotel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static VoucherListFragmentArgs fromSavedStateHandle(
    SavedStateHandle savedStateHandle) {
    VoucherListFragmentArgs __result = new VoucherListFragmentArgs();
    // Unlike fromBundle, there is no Parcelable or Serializable check here; the value is cast
    // straight from the handle.
    if (savedStateHandle.contains("bookingAndHotel")) {
      BookingAndHotel bookingAndHotel = (BookingAndHotel) savedStateHandle.get("bookingAndHotel");
      if (bookingAndHotel == null) {
        throw new IllegalArgumentException("Argument \"bookingAndHotel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bookingAndHotel", bookingAndHotel);
    } else {
      throw new IllegalArgumentException("Required argument \"bookingAndHotel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public BookingAndHotel getBookingAndHotel() {
    // Every public way of building an instance stores a non-null booking, so this returns non-null
    // for those instances.
    return (BookingAndHotel) arguments.get("bookingAndHotel");
  }

  @SuppressWarnings({"unchecked", "GrazieInspection"})
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // If the key is absent, an empty Bundle is returned.
    if (arguments.containsKey("bookingAndHotel")) {
      BookingAndHotel bookingAndHotel = (BookingAndHotel) arguments.get("bookingAndHotel");
      // A Parcelable booking goes to putParcelable, and a Serializable-only booking falls through
      // to putSerializable. A null value also takes the Parcelable arm, because casting null
      // succeeds.
      if (Parcelable.class.isAssignableFrom(BookingAndHotel.class) || bookingAndHotel == null) {
        __result.putParcelable("bookingAndHotel", Parcelable.class.cast(bookingAndHotel));
      } else if (Serializable.class.isAssignableFrom(BookingAndHotel.class)) {
        __result.putSerializable("bookingAndHotel", Serializable.class.cast(bookingAndHotel));
      } else {
        throw new UnsupportedOperationException(BookingAndHotel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "GrazieInspection"})
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("bookingAndHotel")) {
      BookingAndHotel bookingAndHotel = (BookingAndHotel) arguments.get("bookingAndHotel");
      // Same branch choice as toBundle, but the value goes into a fresh SavedStateHandle through
      // set.
      if (Parcelable.class.isAssignableFrom(BookingAndHotel.class) || bookingAndHotel == null) {
        __result.set("bookingAndHotel", Parcelable.class.cast(bookingAndHotel));
      } else if (Serializable.class.isAssignableFrom(BookingAndHotel.class)) {
        __result.set("bookingAndHotel", Serializable.class.cast(bookingAndHotel));
      } else {
        throw new UnsupportedOperationException(BookingAndHotel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("RedundantIfStatement")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    VoucherListFragmentArgs that = (VoucherListFragmentArgs) object;
    // Key presence is compared first, then values with a null-safe equals, so two instances that
    // both lack a booking are equal.
    if (arguments.containsKey("bookingAndHotel") != that.arguments.containsKey("bookingAndHotel")) {
      return false;
    }
    if (getBookingAndHotel() != null ? !getBookingAndHotel().equals(that.getBookingAndHotel()) : that.getBookingAndHotel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and adds the booking's hash times the factor 31. For example, a null booking
    // gives 31 * 1 + 0 = 31.
    result = 31 * result + (getBookingAndHotel() != null ? getBookingAndHotel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VoucherListFragmentArgs{"
        + "bookingAndHotel=" + getBookingAndHotel()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(VoucherListFragmentArgs original) {
      // Copies the original's map, so changes made through this builder never touch the original
      // instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(BookingAndHotel bookingAndHotel) {
      if (bookingAndHotel == null) {
        throw new IllegalArgumentException("Argument \"bookingAndHotel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bookingAndHotel", bookingAndHotel);
    }

    public VoucherListFragmentArgs build() {
      // The private constructor copies the map again, so later setter calls on this builder do not
      // alter instances it has already built.
      VoucherListFragmentArgs result = new VoucherListFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setBookingAndHotel(BookingAndHotel bookingAndHotel) {
      if (bookingAndHotel == null) {
        throw new IllegalArgumentException("Argument \"bookingAndHotel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bookingAndHotel", bookingAndHotel);
      return this;
    }

    @SuppressWarnings({"unchecked", "GrazieInspection"})
    public BookingAndHotel getBookingAndHotel() {
      return (BookingAndHotel) arguments.get("bookingAndHotel");
    }
  }
}
