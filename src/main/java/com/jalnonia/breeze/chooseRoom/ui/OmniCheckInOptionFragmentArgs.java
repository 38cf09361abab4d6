/*
 * Holds the two values a navigation destination needs, a BookingAndHotel and a PresentedBy, in a
 * string-keyed map and moves them to and from a Bundle or a SavedStateHandle. fromBundle and
 * fromSavedStateHandle read both keys and throw if either is absent or null, and Builder demands
 * both up front, so every instance made through these paths holds both keys with non-null values.
 * toBundle and toSavedStateHandle write the values back under the same key names the readers look
 * up. equals, hashCode and toString all read through the two getters.
 */
package com.jalnonia.breeze.chooseRoom.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.jalnonia.breeze.shared.enums.PresentedBy;
import com.jalnonia.breeze.shared.room.BookingAndHotel;

import java.io.Serializable;
import java.util.HashMap;

public class OmniCheckInOptionFragmentArgs implements NavArgs {
  /**
   * Raw map from the key names "bookingAndHotel" and "presentedBy" to their values; only this
   * class and its Builder write it, and the getters cast on the way out.
   */
  private final HashMap arguments = new HashMap();

  private OmniCheckInOptionFragmentArgs() {
  }

  /**
   * Copies the entries rather than keeping the given map, so a Builder that is changed after
   * build() does not alter the instance it returned.
   */
  private OmniCheckInOptionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads bookingAndHotel first and then presentedBy, so when both are missing the exception names
   * bookingAndHotel. A key that is present but holds a value of another type fails at the cast
   * with ClassCastException rather than with the messages below.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static OmniCheckInOptionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OmniCheckInOptionFragmentArgs __result = new OmniCheckInOptionFragmentArgs();
    // Sets the loader before any get so that Parcelable values of app classes can be unmarshalled;
    // the bundle's default loader may not find them.
    bundle.setClassLoader(OmniCheckInOptionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("bookingAndHotel")) {
      // Runtime check on the declared type: if BookingAndHotel is neither Parcelable nor
      // Serializable, reading throws UnsupportedOperationException even though the key is present.
      if (Parcelable.class.isAssignableFrom(BookingAndHotel.class) || Serializable.class.isAssignableFrom(BookingAndHotel.class)) {
        BookingAndHotel bookingAndHotel = (BookingAndHotel) bundle.get("bookingAndHotel");
        // A key stored with a null value still passes containsKey, so null has to be rejected
        // separately here.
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
    return __result;
  }

  /**
   * Same required keys, order and null checks as fromBundle, without the Parcelable or
   * Serializable test or the class loader step.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static OmniCheckInOptionFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OmniCheckInOptionFragmentArgs __result = new OmniCheckInOptionFragmentArgs();
    if (savedStateHandle.contains("bookingAndHotel")) {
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
    return __result;
  }

  /**
   * Returns null only for an instance lacking the key, which the factories and Builder here never
   * produce.
   */
  @SuppressWarnings("unchecked")
  @Nullable
  public BookingAndHotel getBookingAndHotel() {
    return (BookingAndHotel) arguments.get("bookingAndHotel");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public PresentedBy getPresentedBy() {
    return (PresentedBy) arguments.get("presentedBy");
  }

  /**
   * Writes each present value as Parcelable when the type implements Parcelable, otherwise as
   * Serializable, so a type implementing both is stored as Parcelable. Keys absent from the map
   * are left out of the bundle.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("bookingAndHotel")) {
      BookingAndHotel bookingAndHotel = (BookingAndHotel) arguments.get("bookingAndHotel");
      // The null test sends a null value down the Parcelable path, where Class.cast of null
      // returns null, so a null entry is stored instead of an exception.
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
    return __result;
  }

  /**
   * Mirrors toBundle, choosing the Parcelable or Serializable overload of set by the same rule, so
   * fromSavedStateHandle can read the result back.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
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
    return __result;
  }

  /**
   * Equal only when the same keys are present and each value is equal or both null; presence is
   * compared first because a getter returns null both for a missing key and for a null value.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OmniCheckInOptionFragmentArgs that = (OmniCheckInOptionFragmentArgs) object;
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
    return true;
  }

  /**
   * Folds the two hashes with multiplier 31, a null counting as 0: with both null, 31 * (31 * 1 +
   * 0) + 0 = 961. Uses the same values as equals, so equal instances hash equally.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getBookingAndHotel() != null ? getBookingAndHotel().hashCode() : 0);
    result = 31 * result + (getPresentedBy() != null ? getPresentedBy().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OmniCheckInOptionFragmentArgs{"
        + "bookingAndHotel=" + getBookingAndHotel()
        + ", presentedBy=" + getPresentedBy()
        + "}";
  }

  /**
   * Mutable collector for the two values; build() takes a snapshot, so one Builder can produce
   * several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of another instance's entries; the map is new but the BookingAndHotel and
     * PresentedBy objects are shared.
     */
    public Builder(@NonNull OmniCheckInOptionFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Requiring both values here is what keeps build() from yielding an instance missing a key.
     */
    public Builder(@NonNull BookingAndHotel bookingAndHotel, @NonNull PresentedBy presentedBy) {
      if (bookingAndHotel == null) {
        throw new IllegalArgumentException("Argument \"bookingAndHotel\" is marked as non-null but was passed a null value.");
      }
      if (presentedBy == null) {
        throw new IllegalArgumentException("Argument \"presentedBy\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bookingAndHotel", bookingAndHotel);
      this.arguments.put("presentedBy", presentedBy);
    }

    @NonNull
    public OmniCheckInOptionFragmentArgs build() {
      OmniCheckInOptionFragmentArgs result = new OmniCheckInOptionFragmentArgs(arguments);
      return result;
    }

    /**
     * Replaces the stored value and returns this for chaining; rejecting null keeps the non-null
     * rule set up by the constructor.
     */
    @NonNull
    public Builder setBookingAndHotel(@NonNull BookingAndHotel bookingAndHotel) {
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
  }
}
