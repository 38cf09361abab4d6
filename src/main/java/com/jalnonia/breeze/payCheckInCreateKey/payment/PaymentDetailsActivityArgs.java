/*
 * Carries the two required arguments of the payment details screen in one untyped map: a
 * BookingAndHotel under key "bookingAndHotel" and a NavigateOption under key "navigate_option".
 * fromBundle and fromSavedStateHandle read and check both keys, toBundle and toSavedStateHandle
 * write them back under the same keys, and Builder creates or edits a set before build() copies it
 * into a new instance. Every public way to obtain an instance throws unless both values are
 * present and non-null, so the map holds exactly these two entries.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.jalnonia.breeze.feature.facilities.ProviderBundleUtils;
import com.jalnonia.breeze.shared.NavigateOption;
import com.jalnonia.breeze.shared.room.BookingAndHotel;

import java.io.Serializable;
import java.util.HashMap;

public class PaymentDetailsActivityArgs implements NavArgs {
  /**
   * Raw map keyed by the string keys; the casts in the getters hold because each key is only ever
   * put with its matching type.
   */
  @SuppressWarnings("MismatchedReadAndWriteOfArray")
  private final HashMap arguments = new HashMap();

  /**
   * Private, so instances come only from the two from... factories and Builder.build(), which is
   * what keeps the both-keys rule.
   */
  @SuppressWarnings("unchecked")
  private PaymentDetailsActivityArgs() {
  }

  /**
   * Copies the entries into this instance's own map, so later setter calls on the Builder that
   * supplied them do not reach an already built instance.
   */
  @SuppressWarnings("unchecked")
  private PaymentDetailsActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PaymentDetailsActivityArgs fromBundle(@NonNull Bundle bundle) {
    PaymentDetailsActivityArgs __result = new PaymentDetailsActivityArgs();
    // Absence throws before navigate_option is looked at, so when both keys are missing the error
    // names bookingAndHotel.
    if (ProviderBundleUtils.bundleContainsKey(PaymentDetailsActivityArgs.class, bundle, "bookingAndHotel")) {
      // This test is on the class, not the value, so its outcome is fixed for the type; the cast
      // below can still throw ClassCastException if another type was stored under the key.
      if (Parcelable.class.isAssignableFrom(BookingAndHotel.class) || Serializable.class.isAssignableFrom(BookingAndHotel.class)) {
        BookingAndHotel bookingAndHotel = (BookingAndHotel) bundle.get("bookingAndHotel");
        // A key that is present but holds null is rejected just as a missing key is, only with a
        // different message.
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
    // Unlike the first key, presence here is checked directly on the Bundle.
    if (bundle.containsKey("navigate_option")) {
      if (Parcelable.class.isAssignableFrom(NavigateOption.class) || Serializable.class.isAssignableFrom(NavigateOption.class)) {
        NavigateOption navigateOption = (NavigateOption) bundle.get("navigate_option");
        if (navigateOption == null) {
          throw new IllegalArgumentException("Argument \"navigate_option\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("navigate_option", navigateOption);
      } else {
        throw new UnsupportedOperationException(NavigateOption.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"navigate_option\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PaymentDetailsActivityArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PaymentDetailsActivityArgs __result = new PaymentDetailsActivityArgs();
    // Values are cast without the Parcelable/Serializable test that fromBundle makes; a value of
    // another type fails with ClassCastException at the cast.
    if (savedStateHandle.contains("bookingAndHotel")) {
      BookingAndHotel bookingAndHotel = (BookingAndHotel) savedStateHandle.get("bookingAndHotel");
      if (bookingAndHotel == null) {
        throw new IllegalArgumentException("Argument \"bookingAndHotel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bookingAndHotel", bookingAndHotel);
    } else {
      throw new IllegalArgumentException("Required argument \"bookingAndHotel\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("navigate_option")) {
      NavigateOption navigateOption = (NavigateOption) savedStateHandle.get("navigate_option");
      if (navigateOption == null) {
        throw new IllegalArgumentException("Argument \"navigate_option\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("navigate_option", navigateOption);
    } else {
      throw new IllegalArgumentException("Required argument \"navigate_option\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Returns null only for a key that was never put, which the public construction paths do not
   * allow.
   */
  @SuppressWarnings("unchecked")
  @Nullable
  public BookingAndHotel getBookingAndHotel() {
    return (BookingAndHotel) arguments.get("bookingAndHotel");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public NavigateOption getNavigateOption() {
    return (NavigateOption) arguments.get("navigate_option");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // A key is written only if it is in the map; an absent key stays absent from the Bundle
    // instead of being written as null.
    Bundle __result = new Bundle();
    if (arguments.containsKey("bookingAndHotel")) {
      BookingAndHotel bookingAndHotel = (BookingAndHotel) arguments.get("bookingAndHotel");
      // Parcelable is preferred when the type implements both interfaces; a null value also takes
      // this branch, where casting null succeeds, so it would be stored as a null Parcelable.
      if (Parcelable.class.isAssignableFrom(BookingAndHotel.class) || bookingAndHotel == null) {
        __result.putParcelable("bookingAndHotel", (Parcelable) Parcelable.class.cast(bookingAndHotel));
      } else if (Serializable.class.isAssignableFrom(BookingAndHotel.class)) {
        __result.putSerializable("bookingAndHotel", (Serializable) Serializable.class.cast(bookingAndHotel));
      } else {
        throw new UnsupportedOperationException(BookingAndHotel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("navigate_option")) {
      NavigateOption navigateOption = (NavigateOption) arguments.get("navigate_option");
      if (Parcelable.class.isAssignableFrom(NavigateOption.class) || navigateOption == null) {
        __result.putParcelable("navigate_option", (Parcelable) Parcelable.class.cast(navigateOption));
      } else if (Serializable.class.isAssignableFrom(NavigateOption.class)) {
        __result.putSerializable("navigate_option", (Serializable) Serializable.class.cast(navigateOption));
      } else {
        throw new UnsupportedOperationException(NavigateOption.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Same choices as toBundle, with Parcelable first and null routed to the Parcelable branch,
    // but stored through SavedStateHandle.set.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("bookingAndHotel")) {
      BookingAndHotel bookingAndHotel = (BookingAndHotel) arguments.get("bookingAndHotel");
      if (Parcelable.class.isAssignableFrom(BookingAndHotel.class) || bookingAndHotel == null) {
        __result.set("bookingAndHotel", (Parcelable) Parcelable.class.cast(bookingAndHotel));
      } else if (Serializable.class.isAssignableFrom(BookingAndHotel.class)) {
        __result.set("bookingAndHotel", (Serializable) Serializable.class.cast(bookingAndHotel));
      } else {
        throw new UnsupportedOperationException(BookingAndHotel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("navigate_option")) {
      NavigateOption navigateOption = (NavigateOption) arguments.get("navigate_option");
      if (Parcelable.class.isAssignableFrom(NavigateOption.class) || navigateOption == null) {
        __result.set("navigate_option", (Parcelable) Parcelable.class.cast(navigateOption));
      } else if (Serializable.class.isAssignableFrom(NavigateOption.class)) {
        __result.set("navigate_option", (Serializable) Serializable.class.cast(navigateOption));
      } else {
        throw new UnsupportedOperationException(NavigateOption.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    PaymentDetailsActivityArgs that = (PaymentDetailsActivityArgs) object;
    // Presence is compared separately from the values because an absent key and a key holding null
    // both make the getter return null and would otherwise compare equal.
    if (arguments.containsKey("bookingAndHotel") != that.arguments.containsKey("bookingAndHotel")) {
      return false;
    }
    if (getBookingAndHotel() != null ? !getBookingAndHotel().equals(that.getBookingAndHotel()) : that.getBookingAndHotel() != null) {
      return false;
    }
    if (arguments.containsKey("navigate_option") != that.arguments.containsKey("navigate_option")) {
      return false;
    }
    if (getNavigateOption() != null ? !getNavigateOption().equals(that.getNavigateOption()) : that.getNavigateOption() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and folds in each value times 31, with 0 for null; two null values give 31 * (31
    // * 1 + 0) + 0 = 961. Key presence is ignored, so equal objects always share a hash.
    int result = 1;
    result = 31 * result + (getBookingAndHotel() != null ? getBookingAndHotel().hashCode() : 0);
    result = 31 * result + (getNavigateOption() != null ? getNavigateOption().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Labels the second value navigateOption, although its map key is navigate_option.
    return "PaymentDetailsActivityArgs{"
        + "bookingAndHotel=" + getBookingAndHotel()
        + ", navigateOption=" + getNavigateOption()
        + "}";
  }

  /**
   * Mutable staging area for an argument set: start from both values or from an existing instance,
   * adjust with the setters, then call build(); each build() copies the current map, so the
   * builder can be reused without altering earlier results.
   */
  public static final class Builder {
    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(PaymentDetailsActivityArgs original) {
      // Copies the entries rather than sharing the map, so setters here leave the original
      // instance untouched; the argument objects themselves are shared.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull BookingAndHotel bookingAndHotel,
        @NonNull NavigateOption navigateOption) {
      // bookingAndHotel is stored before navigateOption is checked; a null navigateOption still
      // throws, and the half-filled builder never reaches the caller.
      if (bookingAndHotel == null) {
        throw new IllegalArgumentException("Argument \"bookingAndHotel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bookingAndHotel", bookingAndHotel);
      if (navigateOption == null) {
        throw new IllegalArgumentException("Argument \"navigate_option\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("navigate_option", navigateOption);
    }

    @NonNull
    public PaymentDetailsActivityArgs build() {
      PaymentDetailsActivityArgs result = new PaymentDetailsActivityArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setBookingAndHotel(@NonNull BookingAndHotel bookingAndHotel) {
      // Rejecting null keeps built instances to the same non-null rule the from... factories
      // enforce; returns this so calls can be chained.
      if (bookingAndHotel == null) {
        throw new IllegalArgumentException("Argument \"bookingAndHotel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bookingAndHotel", bookingAndHotel);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setNavigateOption(@NonNull NavigateOption navigateOption) {
      if (navigateOption == null) {
        throw new IllegalArgumentException("Argument \"navigate_option\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("navigate_option", navigateOption);
      return this;
    }

    /**
     * Reflects any setter calls made since construction, not just the constructor's values.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public BookingAndHotel getBookingAndHotel() {
      return (BookingAndHotel) arguments.get("bookingAndHotel");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public NavigateOption getNavigateOption() {
      return (NavigateOption) arguments.get("navigate_option");
    }
  }
}
