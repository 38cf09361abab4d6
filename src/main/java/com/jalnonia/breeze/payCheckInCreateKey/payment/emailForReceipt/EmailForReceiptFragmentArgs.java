/*
 * Holds the two navigation arguments of the email-for-receipt screen, a BookingAndHotel and a
 * receipt email string, in one map keyed by argument name. fromBundle and fromSavedStateHandle
 * fill the map from incoming state and throw IllegalArgumentException when either key is absent.
 * toBundle and toSavedStateHandle write the map back out under the same keys. The nested Builder
 * starts from both values or from an existing instance's map and builds a new instance that holds
 * a copy of its entries. equals and hashCode compare the stored values, so two instances built
 * from the same arguments match.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.emailForReceipt;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.jalnonia.breeze.feature.facilities.ProviderBundleUtils;
import com.jalnonia.breeze.shared.room.BookingAndHotel;

import java.io.Serializable;
import java.util.HashMap;

public class EmailForReceiptFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names "bookingAndHotel" and "emailForReceipt". Every getter, converter
   * and equals reads through this map, so renaming a key means changing it everywhere at once.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private EmailForReceiptFragmentArgs() {
  }

  private EmailForReceiptFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EmailForReceiptFragmentArgs fromBundle(Bundle bundle) {
    EmailForReceiptFragmentArgs __result = new EmailForReceiptFragmentArgs();
    // Whether the booking is present is decided by ProviderBundleUtils.bundleContainsKey, not by
    // Bundle.containsKey as used for the email below. A false result ends in
    // IllegalArgumentException.
    if (ProviderBundleUtils.bundleContainsKey(EmailForReceiptFragmentArgs.class, bundle, "bookingAndHotel")) {
      // This checks the declared class, not the stored object. The raw bundle value is then cast,
      // so a value of another type under this key throws ClassCastException.
      if (Parcelable.class.isAssignableFrom(BookingAndHotel.class) || Serializable.class.isAssignableFrom(BookingAndHotel.class)) {
        BookingAndHotel bookingAndHotel = (BookingAndHotel) bundle.get("bookingAndHotel");
        __result.arguments.put("bookingAndHotel", bookingAndHotel);
      } else {
        throw new UnsupportedOperationException(BookingAndHotel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"bookingAndHotel\" is missing and does not have an android:defaultValue");
    }
    // Only presence of the key is checked, so a key holding null stores null as the email.
    if (bundle.containsKey("emailForReceipt")) {
      String emailForReceipt;
      emailForReceipt = bundle.getString("emailForReceipt");
      __result.arguments.put("emailForReceipt", emailForReceipt);
    } else {
      throw new IllegalArgumentException("Required argument \"emailForReceipt\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static EmailForReceiptFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    EmailForReceiptFragmentArgs __result = new EmailForReceiptFragmentArgs();
    // Uses the same required-key rules as fromBundle. Values are read with the handle's generic
    // get, so no Parcelable or Serializable check happens here.
    if (savedStateHandle.contains("bookingAndHotel")) {
      BookingAndHotel bookingAndHotel;
      bookingAndHotel = savedStateHandle.get("bookingAndHotel");
      __result.arguments.put("bookingAndHotel", bookingAndHotel);
    } else {
      throw new IllegalArgumentException("Required argument \"bookingAndHotel\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("emailForReceipt")) {
      String emailForReceipt;
      emailForReceipt = savedStateHandle.get("emailForReceipt");
      __result.arguments.put("emailForReceipt", emailForReceipt);
    } else {
      throw new IllegalArgumentException("Required argument \"emailForReceipt\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public BookingAndHotel getBookingAndHotel() {
    return (BookingAndHotel) arguments.get("bookingAndHotel");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getEmailForReceipt() {
    return (String) arguments.get("emailForReceipt");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A key absent from the map is left out of the bundle rather than written as null.
    if (arguments.containsKey("bookingAndHotel")) {
      BookingAndHotel bookingAndHotel = (BookingAndHotel) arguments.get("bookingAndHotel");
      // A null booking takes this branch whatever the class implements, so it is written with
      // putParcelable as a null entry.
      if (Parcelable.class.isAssignableFrom(BookingAndHotel.class) || bookingAndHotel == null) {
        __result.putParcelable("bookingAndHotel", (Parcelable) Parcelable.class.cast(bookingAndHotel));
      } else if (Serializable.class.isAssignableFrom(BookingAndHotel.class)) {
        __result.putSerializable("bookingAndHotel", (Serializable) Serializable.class.cast(bookingAndHotel));
      } else {
        throw new UnsupportedOperationException(BookingAndHotel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("emailForReceipt")) {
      String emailForReceipt = (String) arguments.get("emailForReceipt");
      __result.putString("emailForReceipt", emailForReceipt);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("bookingAndHotel")) {
      BookingAndHotel bookingAndHotel = (BookingAndHotel) arguments.get("bookingAndHotel");
      // As in toBundle, null passes the Parcelable cast and is stored under the key.
      if (Parcelable.class.isAssignableFrom(BookingAndHotel.class) || bookingAndHotel == null) {
        __result.set("bookingAndHotel", (Parcelable) Parcelable.class.cast(bookingAndHotel));
      } else if (Serializable.class.isAssignableFrom(BookingAndHotel.class)) {
        __result.set("bookingAndHotel", (Serializable) Serializable.class.cast(bookingAndHotel));
      } else {
        throw new UnsupportedOperationException(BookingAndHotel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("emailForReceipt")) {
      String emailForReceipt = (String) arguments.get("emailForReceipt");
      __result.set("emailForReceipt", emailForReceipt);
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
    EmailForReceiptFragmentArgs that = (EmailForReceiptFragmentArgs) object;
    // Presence is compared before values, so an instance lacking a key differs from one holding
    // null under it, even though the getters return null for both.
    if (arguments.containsKey("bookingAndHotel") != that.arguments.containsKey("bookingAndHotel")) {
      return false;
    }
    if (getBookingAndHotel() != null ? !getBookingAndHotel().equals(that.getBookingAndHotel()) : that.getBookingAndHotel() != null) {
      return false;
    }
    if (arguments.containsKey("emailForReceipt") != that.arguments.containsKey("emailForReceipt")) {
      return false;
    }
    if (getEmailForReceipt() != null ? !getEmailForReceipt().equals(that.getEmailForReceipt()) : that.getEmailForReceipt() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the two values with the usual 31 multiplier, counting null as 0. For example, with
    // both values null: 31 * 1 + 0 = 31, then 31 * 31 + 0 = 961.
    int result = 1;
    result = 31 * result + (getBookingAndHotel() != null ? getBookingAndHotel().hashCode() : 0);
    result = 31 * result + (getEmailForReceipt() != null ? getEmailForReceipt().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EmailForReceiptFragmentArgs{"
        + "bookingAndHotel=" + getBookingAndHotel()
        + ", emailForReceipt=" + getEmailForReceipt()
        + "}";
  }

  /**
   * The Builder keeps its own map. Both constructors fill it, the setters overwrite single keys,
   * and build copies the map into a new instance, so setter calls made later don't change
   * instances already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so edits to this builder leave the original unchanged.
     */
    public Builder(EmailForReceiptFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull BookingAndHotel bookingAndHotel, @NonNull String emailForReceipt) {
      this.arguments.put("bookingAndHotel", bookingAndHotel);
      this.arguments.put("emailForReceipt", emailForReceipt);
    }

    @NonNull
    public EmailForReceiptFragmentArgs build() {
      EmailForReceiptFragmentArgs result = new EmailForReceiptFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setBookingAndHotel(@NonNull BookingAndHotel bookingAndHotel) {
      this.arguments.put("bookingAndHotel", bookingAndHotel);
      return this;
    }

    @NonNull
    public Builder setEmailForReceipt(@NonNull String emailForReceipt) {
      this.arguments.put("emailForReceipt", emailForReceipt);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BookingAndHotel getBookingAndHotel() {
      return (BookingAndHotel) arguments.get("bookingAndHotel");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEmailForReceipt() {
      return (String) arguments.get("emailForReceipt");
    }
  }
}
