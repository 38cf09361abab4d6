/*
 * Builds the navigation actions that leave the check-in screen. Two of them take no arguments and
 * lead to the create-key and load-key screens. The wallet action carries arguments: it keeps them
 * in a map as they are set, then copies them into a Bundle when getArguments is called. bookingId
 * must be given at construction, while isCheckInFlow and roomNumber are optional chained setters
 * that fall back to false and an empty string in the Bundle.
 */
package com.jalnonia.breeze.payCheckInCreateKey.checkin;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalnonia.breeze.R;

import java.util.HashMap;

public class CheckInFragmentDirections {
  /**
   * Not instantiable; callers use the static action methods only.
   */
  private CheckInFragmentDirections() {
  }

  public static NavDirections actionFragmentCheckInToFragmentCreateMobileKey() {
    return new ActionOnlyNavDirections(R.id.action_fragment_check_in_to_fragment_create_mobile_key);
  }

  public static NavDirections actionFragmentCheckInToFragmentLoadMobileKey() {
    return new ActionOnlyNavDirections(R.id.action_fragment_check_in_to_fragment_load_mobile_key);
  }

  /**
   * A null bookingId makes the constructor throw IllegalArgumentException, so every wallet action
   * starts with a booking id.
   */
  public static ActionFragmentCheckInToFragmentWallet actionFragmentCheckInToFragmentWallet(
      @NonNull String bookingId) {
    return new ActionFragmentCheckInToFragmentWallet(bookingId);
  }

  public static class ActionFragmentCheckInToFragmentWallet implements NavDirections {
    /**
     * Holds only the arguments set so far, keyed by the same names the Bundle uses, so containsKey
     * tells an unset argument from one that was set.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentCheckInToFragmentWallet(@NonNull String bookingId) {
      // @NonNull is not enforced at runtime, so this explicit check is what rejects null.
      if (bookingId == null) {
        throw new IllegalArgumentException("Argument \"bookingId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bookingId", bookingId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragmentCheckInToFragmentWallet setBookingId(@NonNull String bookingId) {
      if (bookingId == null) {
        throw new IllegalArgumentException("Argument \"bookingId\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the value stored by the constructor; the key itself can never be removed.
      this.arguments.put("bookingId", bookingId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragmentCheckInToFragmentWallet setIsCheckInFlow(boolean isCheckInFlow) {
      // The flag is autoboxed into the raw map and unboxed again by getArguments and
      // getIsCheckInFlow.
      this.arguments.put("isCheckInFlow", isCheckInFlow);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragmentCheckInToFragmentWallet setRoomNumber(@NonNull String roomNumber) {
      if (roomNumber == null) {
        throw new IllegalArgumentException("Argument \"roomNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("roomNumber", roomNumber);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The constructor always stores bookingId, so this branch runs for every instance.
      if (arguments.containsKey("bookingId")) {
        String bookingId = (String) arguments.get("bookingId");
        __outBundle.putString("bookingId", bookingId);
      }
      if (arguments.containsKey("isCheckInFlow")) {
        boolean isCheckInFlow = (boolean) arguments.get("isCheckInFlow");
        __outBundle.putBoolean("isCheckInFlow", isCheckInFlow);
      } else {
        // Writing the default keeps the key present, so the destination always finds it.
        __outBundle.putBoolean("isCheckInFlow", false);
      }
      if (arguments.containsKey("roomNumber")) {
        String roomNumber = (String) arguments.get("roomNumber");
        __outBundle.putString("roomNumber", roomNumber);
      } else {
        // Example: an action built only with booking id "B1" yields bookingId "B1", isCheckInFlow
        // false and roomNumber as an empty string.
        __outBundle.putString("roomNumber", "");
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_fragment_check_in_to_fragment_wallet;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getBookingId() {
      return (String) arguments.get("bookingId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsCheckInFlow() {
      Object isCheckInFlow = arguments.get("isCheckInFlow");
      // Falls back to false when the flag was never set, the same default getArguments writes.
      return isCheckInFlow != null && (boolean) isCheckInFlow;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRoomNumber() {
      // Yields null if roomNumber was never set, whereas getArguments puts an empty string in that
      // case.
      return (String) arguments.get("roomNumber");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentCheckInToFragmentWallet that = (ActionFragmentCheckInToFragmentWallet) object;
      // Presence is compared as well as value, so an action with isCheckInFlow explicitly set to
      // false differs from one where it was never set, although both produce the same Bundle.
      if (arguments.containsKey("bookingId") != that.arguments.containsKey("bookingId")) {
        return false;
      }
      if (getBookingId() != null ? !getBookingId().equals(that.getBookingId()) : that.getBookingId() != null) {
        return false;
      }
      if (arguments.containsKey("isCheckInFlow") != that.arguments.containsKey("isCheckInFlow")) {
        return false;
      }
      if (getIsCheckInFlow() != that.getIsCheckInFlow()) {
        return false;
      }
      if (arguments.containsKey("roomNumber") != that.arguments.containsKey("roomNumber")) {
        return false;
      }
      if (getRoomNumber() != null ? !getRoomNumber().equals(that.getRoomNumber()) : that.getRoomNumber() != null) {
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
      // Only values are hashed, not presence, so actions that equals treats as equal always share
      // a hash; unset and false both contribute 0.
      result = 31 * result + (getBookingId() != null ? getBookingId().hashCode() : 0);
      result = 31 * result + (getIsCheckInFlow() ? 1 : 0);
      result = 31 * result + (getRoomNumber() != null ? getRoomNumber().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentCheckInToFragmentWallet(actionId=" + getActionId() + "){"
          + "bookingId=" + getBookingId()
          + ", isCheckInFlow=" + getIsCheckInFlow()
          + ", roomNumber=" + getRoomNumber()
          + "}";
    }
  }
}
