/*
 * Holds the four navigation arguments of the booking screen in one untyped HashMap keyed by
 * argument name, and converts them to and from a Bundle or a SavedStateHandle. fromBundle and
 * fromSavedStateHandle require bookingAndHotel and presentedBy to be present and non-null, and
 * fill validVoucher and bookingId with null when absent, so instances built by them hold all four
 * keys. Builder is the other way in; build copies its map into the instance. equals compares key
 * presence as well as values, and toBundle and toSavedStateHandle write null for the two optional
 * keys when they are absent.
 */
package com.jalnonia.breeze.myStays.booking;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.jalnonia.breeze.feature.facilities.ProviderBundleUtils;
import com.jalnonia.breeze.myStays.model.Voucher;
import com.jalnonia.breeze.shared.enums.PresentedBy;
import com.jalnonia.breeze.shared.room.BookingAndHotel;

import java.io.Serializable;
import java.util.HashMap;

public class BookingFragmentArgs implements NavArgs {
  /**
   * A key may be present with a null value, which equals treats differently from an absent key.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private BookingFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private BookingFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later changes to a Builder's map do not reach an instance
    // already built from it.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BookingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // The two required arguments are read first, each throwing IllegalArgumentException when
    // missing or null; the two optional ones follow and default to null.
    BookingFragmentArgs __result = new BookingFragmentArgs();
    // Presence of the required bookingAndHotel key is checked through
    // ProviderBundleUtils.bundleContainsKey, while the other three keys use bundle.containsKey
    // directly.
    if (ProviderBundleUtils.bundleContainsKey(BookingFragmentArgs.class, bundle, "bookingAndHotel")) {
      // Both sides of this test are fixed classes, so its outcome is the same on every call; the
      // else branch throws only if BookingAndHotel implements neither interface.
      if (Parcelable.class.isAssignableFrom(BookingAndHotel.class) || Serializable.class.isAssignableFrom(BookingAndHotel.class)) {
        // A value of another type under this key fails here with ClassCastException, not with the
        // IllegalArgumentException below.
        BookingAndHotel bookingAndHotel = (BookingAndHotel) bundle.get("bookingAndHotel");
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
    if (bundle.containsKey("presentedBy")) {
      if (Parcelable.class.isAssignableFrom(PresentedBy.class) || Serializable.class.isAssignableFrom(PresentedBy.class)) {
        PresentedBy presentedBy = (PresentedBy) bundle.get("presentedBy");
        if (presentedBy == null) {
          throw new IllegalArgumentException("Argument \"presentedBy\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("presentedBy", presentedBy);
      } else {
        throw new UnsupportedOperationException(PresentedBy.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"presentedBy\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("validVoucher")) {
      if (Parcelable.class.isAssignableFrom(Voucher.class) || Serializable.class.isAssignableFrom(Voucher.class)) {
        Voucher validVoucher = (Voucher) bundle.get("validVoucher");
        // No null check here: a validVoucher key stored with a null value is accepted and kept as
        // null.
        __result.arguments.put("validVoucher", validVoucher);
      } else {
        throw new UnsupportedOperationException(Voucher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The key is stored even when absent, so getValidVoucher returns null and equals sees the
      // key as present.
      __result.arguments.put("validVoucher", null);
    }
    if (bundle.containsKey("bookingId")) {
      // Bundle.getString yields null when the stored value is not a String, so a wrong type
      // becomes a null bookingId rather than an exception.
      String bookingId = bundle.getString("bookingId");
      __result.arguments.put("bookingId", bookingId);
    } else {
      __result.arguments.put("bookingId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BookingFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Unlike fromBundle, this path does no Parcelable or Serializable check and reads values
    // straight from the handle, but it keeps the same required and optional rules.
    BookingFragmentArgs __result = new BookingFragmentArgs();
    if (savedStateHandle.contains("bookingAndHotel")) {
      // SavedStateHandle.get is generic, so a value of the wrong type surfaces only as a
      // ClassCastException at this assignment.
      BookingAndHotel bookingAndHotel = savedStateHandle.get("bookingAndHotel");
      if (bookingAndHotel == null) {
        throw new IllegalArgumentException("Argument \"bookingAndHotel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bookingAndHotel", bookingAndHotel);
    } else {
      throw new IllegalArgumentException("Required argument \"bookingAndHotel\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("presentedBy")) {
      PresentedBy presentedBy = savedStateHandle.get("presentedBy");
      if (presentedBy == null) {
        throw new IllegalArgumentException("Argument \"presentedBy\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("presentedBy", presentedBy);
    } else {
      throw new IllegalArgumentException("Required argument \"presentedBy\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("validVoucher")) {
      Voucher validVoucher = savedStateHandle.get("validVoucher");
      __result.arguments.put("validVoucher", validVoucher);
    } else {
      __result.arguments.put("validVoucher", null);
    }
    if (savedStateHandle.contains("bookingId")) {
      String bookingId = savedStateHandle.get("bookingId");
      __result.arguments.put("bookingId", bookingId);
    } else {
      __result.arguments.put("bookingId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public BookingAndHotel getBookingAndHotel() {
    return (BookingAndHotel) arguments.get("bookingAndHotel");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getBookingId() {
    // bookingId is absent, and so read as null, only in an instance built by the two-argument
    // Builder without setBookingId.
    return (String) arguments.get("bookingId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public PresentedBy getPresentedBy() {
    return (PresentedBy) arguments.get("presentedBy");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Voucher getValidVoucher() {
    return (Voucher) arguments.get("validVoucher");
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    // Folds the four values in with multiplier 31, using 0 for null; with all four null the result
    // goes 1, 31, 961, 29791, 923521. Key presence is not hashed, so instances that differ only in
    // absent versus null optional keys get the same hash.
    int result = 1;
    result = 31 * result + ((getBookingAndHotel() != null ? getBookingAndHotel().hashCode() : 0));
    result = 31 * result + ((getPresentedBy() != null ? getPresentedBy().hashCode() : 0));
    result = 31 * result + ((getValidVoucher() != null ? getValidVoucher().hashCode() : 0));
    result = 31 * result + ((getBookingId() != null ? getBookingId().hashCode() : 0));
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(@Nullable Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    BookingFragmentArgs that = (BookingFragmentArgs) object;
    // Each argument is compared in two steps: key presence first, then the value with a null-safe
    // equals.
    if (arguments.containsKey("bookingAndHotel") != that.arguments.containsKey("bookingAndHotel")) {
      return false;
    }
    if (getBookingAndHotel() != null ? !getBookingAndHotel().equals(that.getBookingAndHotel()) : that.getBookingAndHotel() != null) {
      return false;
    }
    if (arguments.containsKey("presentedBy") != that.arguments.containsKey("presentedBy")) {
      return false;
    }
    if (getPresentedBy() != null ? !getPresentedBy().equals(that.getPresentedBy()) : that.getPresentedBy() != null) {
      return false;
    }
    // A two-argument Builder's build has no validVoucher key, while fromBundle on a bundle lacking
    // it stores null, so those two instances are unequal although both getters return null.
    if (arguments.containsKey("validVoucher") != that.arguments.containsKey("validVoucher")) {
      return false;
    }
    if (getValidVoucher() != null ? !getValidVoucher().equals(that.getValidVoucher()) : that.getValidVoucher() != null) {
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

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    // Prints getter values, so an absent key and a null value both show as null.
    return "BookingFragmentArgs{"
        + "bookingAndHotel=" + getBookingAndHotel()
        + ", presentedBy=" + getPresentedBy()
        + ", validVoucher=" + getValidVoucher()
        + ", bookingId=" + getBookingId()
        + "}";
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Required keys are written only when present, with no null check of their values.
    Bundle result = new Bundle();
    if (arguments.containsKey("bookingAndHotel")) {
      BookingAndHotel bookingAndHotel = (BookingAndHotel) arguments.get("bookingAndHotel");
      // The Parcelable test comes first, and a null value takes the putParcelable branch whatever
      // the class, since casting null succeeds; the Serializable branch is reached only for a
      // non-null value of a non-Parcelable class.
      if (Parcelable.class.isAssignableFrom(BookingAndHotel.class) || bookingAndHotel == null) {
        result.putParcelable("bookingAndHotel", (Parcelable) Parcelable.class.cast(bookingAndHotel));
      } else if (Serializable.class.isAssignableFrom(BookingAndHotel.class)) {
        result.putSerializable("bookingAndHotel", (Serializable) Serializable.class.cast(bookingAndHotel));
      } else {
        throw new UnsupportedOperationException(BookingAndHotel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("presentedBy")) {
      PresentedBy presentedBy = (PresentedBy) arguments.get("presentedBy");
      if (Parcelable.class.isAssignableFrom(PresentedBy.class) || presentedBy == null) {
        result.putParcelable("presentedBy", (Parcelable) Parcelable.class.cast(presentedBy));
      } else if (Serializable.class.isAssignableFrom(PresentedBy.class)) {
        result.putSerializable("presentedBy", (Serializable) Serializable.class.cast(presentedBy));
      } else {
        throw new UnsupportedOperationException(PresentedBy.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("validVoucher")) {
      Voucher validVoucher = (Voucher) arguments.get("validVoucher");
      if (Parcelable.class.isAssignableFrom(Voucher.class) || validVoucher == null) {
        result.putParcelable("validVoucher", (Parcelable) Parcelable.class.cast(validVoucher));
      } else if (Serializable.class.isAssignableFrom(Voucher.class)) {
        result.putSerializable("validVoucher", (Serializable) Serializable.class.cast(validVoucher));
      } else {
        throw new UnsupportedOperationException(Voucher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent validVoucher is still written as a null entry, so reading this bundle back with
      // fromBundle stores the key with null.
      result.putSerializable("validVoucher", null);
    }
    if (arguments.containsKey("bookingId")) {
      String bookingId = (String) arguments.get("bookingId");
      result.putString("bookingId", bookingId);
    } else {
      // The same holds for bookingId, so both optional keys appear in every bundle returned.
      result.putString("bookingId", null);
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle but stores each value with set on a new handle; the Parcelable and
    // Serializable branches differ only in the static cast.
    SavedStateHandle result = new SavedStateHandle();
    if (arguments.containsKey("bookingAndHotel")) {
      BookingAndHotel bookingAndHotel = (BookingAndHotel) arguments.get("bookingAndHotel");
      if (Parcelable.class.isAssignableFrom(BookingAndHotel.class) || bookingAndHotel == null) {
        result.set("bookingAndHotel", (Parcelable) Parcelable.class.cast(bookingAndHotel));
      } else if (Serializable.class.isAssignableFrom(BookingAndHotel.class)) {
        result.set("bookingAndHotel", (Serializable) Serializable.class.cast(bookingAndHotel));
      } else {
        throw new UnsupportedOperationException(BookingAndHotel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("presentedBy")) {
      PresentedBy presentedBy = (PresentedBy) arguments.get("presentedBy");
      if (Parcelable.class.isAssignableFrom(PresentedBy.class) || presentedBy == null) {
        result.set("presentedBy", (Parcelable) Parcelable.class.cast(presentedBy));
      } else if (Serializable.class.isAssignableFrom(PresentedBy.class)) {
        result.set("presentedBy", (Serializable) Serializable.class.cast(presentedBy));
      } else {
        throw new UnsupportedOperationException(PresentedBy.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("validVoucher")) {
      Voucher validVoucher = (Voucher) arguments.get("validVoucher");
      if (Parcelable.class.isAssignableFrom(Voucher.class) || validVoucher == null) {
        result.set("validVoucher", (Parcelable) Parcelable.class.cast(validVoucher));
      } else if (Serializable.class.isAssignableFrom(Voucher.class)) {
        result.set("validVoucher", (Serializable) Serializable.class.cast(validVoucher));
      } else {
        throw new UnsupportedOperationException(Voucher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Absent optional keys become null entries here too, so fromSavedStateHandle on this handle
      // finds them present.
      result.set("validVoucher", null);
    }
    if (arguments.containsKey("bookingId")) {
      String bookingId = (String) arguments.get("bookingId");
      result.set("bookingId", (String) bookingId);
    } else {
      result.set("bookingId", null);
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    /**
     * build copies this map, so one Builder can build several independent instances.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull BookingFragmentArgs original) {
      // Copies the entries but not the objects they point to, so the original and the built
      // instance share the same BookingAndHotel, PresentedBy and Voucher objects.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull BookingAndHotel bookingAndHotel, @NonNull PresentedBy presentedBy) {
      // The null checks run in argument order, so a null bookingAndHotel throws before presentedBy
      // is checked; the optional keys are left absent rather than set to null.
      if (bookingAndHotel == null) {
        throw new IllegalArgumentException("Argument \"bookingAndHotel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bookingAndHotel", bookingAndHotel);
      if (presentedBy == null) {
        throw new IllegalArgumentException("Argument \"presentedBy\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("presentedBy", presentedBy);
    }

    @NonNull
    public BookingFragmentArgs build() {
      // The private constructor copies arguments, so setters called after build change only the
      // Builder.
      BookingFragmentArgs result = new BookingFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setBookingAndHotel(@NonNull BookingAndHotel bookingAndHotel) {
      // A required argument cannot be cleared through its setter; null is rejected with
      // IllegalArgumentException.
      if (bookingAndHotel == null) {
        throw new IllegalArgumentException("Argument \"bookingAndHotel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bookingAndHotel", bookingAndHotel);
      return this;
    }

    @NonNull
    public Builder setPresentedBy(@NonNull PresentedBy presentedBy) {
      if (presentedBy == null) {
        throw new IllegalArgumentException("Argument \"presentedBy\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("presentedBy", presentedBy);
      return this;
    }

    @NonNull
    public Builder setValidVoucher(@Nullable Voucher validVoucher) {
      // Null is accepted and stored as a present key, which equals of the built instance tells
      // apart from a key never set.
      this.arguments.put("validVoucher", validVoucher);
      return this;
    }

    @NonNull
    public Builder setBookingId(@Nullable String bookingId) {
      // As with setValidVoucher, a null here still marks the key as present.
      this.arguments.put("bookingId", bookingId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public BookingAndHotel getBookingAndHotel() {
      // Both constructors and setBookingAndHotel store only non-null values under this key, so
      // this returns non-null despite the annotation.
      return (BookingAndHotel) arguments.get("bookingAndHotel");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public PresentedBy getPresentedBy() {
      return (PresentedBy) arguments.get("presentedBy");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Voucher getValidVoucher() {
      // Returns null both for a key never set and for one set to null; the difference shows only
      // in equals of the built instance.
      return (Voucher) arguments.get("validVoucher");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getBookingId() {
      // Like getValidVoucher, null here may mean never set or set to null.
      return (String) arguments.get("bookingId");
    }
  }
}
