/*
 * Describes the navigation action from the about-you screen to the choose-password screen,
 * together with its three required arguments. The static factory method creates an action object
 * that checks each argument for null and keeps it in a string-keyed map. The setters can replace
 * values later under the same rule. getArguments turns the map into a Bundle under the same key
 * names that AboutYouFragmentArgs reads, and getActionId supplies the action's resource id.
 */
package com.jalnonia.breeze.signup.aboutYou;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.jalnonia.breeze.R;
import com.jalnonia.breeze.shared.model.ISOCountry;
import com.jalnonia.breeze.signup.model.FieldError;
import com.jalnonia.breeze.signup.model.RegisterMemberDetails;

import java.io.Serializable;
import java.util.HashMap;

public class AboutYouFragmentDirections {
  /**
   * Private, so the class is used only through its static factory method.
   */
  private AboutYouFragmentDirections() {
  }

  /**
   * Passes the three values straight to the private constructor, which throws
   * IllegalArgumentException on the first null in the order registerMemberDetails, fieldError,
   * isoCountry.
   */
  public static ActionFragmentAboutYouToFragmentChoosePassword actionFragmentAboutYouToFragmentChoosePassword(
      RegisterMemberDetails registerMemberDetails, FieldError fieldError,
      ISOCountry isoCountry) {
    return new ActionFragmentAboutYouToFragmentChoosePassword(registerMemberDetails, fieldError, isoCountry);
  }

  public static class ActionFragmentAboutYouToFragmentChoosePassword implements NavDirections {
    /**
     * Raw map from argument name to value. The constructor puts all three keys and the setters
     * only overwrite them, so getArguments always finds each key.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentAboutYouToFragmentChoosePassword(
        RegisterMemberDetails registerMemberDetails, FieldError fieldError,
        ISOCountry isoCountry) {
      if (registerMemberDetails == null) {
        throw new IllegalArgumentException("Argument \"registerMemberDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("registerMemberDetails", registerMemberDetails);
      if (fieldError == null) {
        throw new IllegalArgumentException("Argument \"fieldError\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fieldError", fieldError);
      if (isoCountry == null) {
        throw new IllegalArgumentException("Argument \"isoCountry\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("isoCountry", isoCountry);
    }

    /**
     * Overwrites one argument and returns this for chaining; null is refused just as in the
     * constructor.
     */
    public ActionFragmentAboutYouToFragmentChoosePassword setRegisterMemberDetails(
        RegisterMemberDetails registerMemberDetails) {
      if (registerMemberDetails == null) {
        throw new IllegalArgumentException("Argument \"registerMemberDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("registerMemberDetails", registerMemberDetails);
      return this;
    }

    public ActionFragmentAboutYouToFragmentChoosePassword setFieldError(
        FieldError fieldError) {
      if (fieldError == null) {
        throw new IllegalArgumentException("Argument \"fieldError\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fieldError", fieldError);
      return this;
    }

    public ActionFragmentAboutYouToFragmentChoosePassword setIsoCountry(
        ISOCountry isoCountry) {
      if (isoCountry == null) {
        throw new IllegalArgumentException("Argument \"isoCountry\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("isoCountry", isoCountry);
      return this;
    }

    /**
     * Builds a new Bundle on each call. For each key it uses putParcelable when the class
     * implements Parcelable or the value is null, and putSerializable otherwise. The class tests
     * give the same answer every time, so the UnsupportedOperationException branches are reached
     * only if a type implements neither interface.
     */
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("registerMemberDetails")) {
        RegisterMemberDetails registerMemberDetails = (RegisterMemberDetails) arguments.get("registerMemberDetails");
        if (Parcelable.class.isAssignableFrom(RegisterMemberDetails.class) || registerMemberDetails == null) {
          __result.putParcelable("registerMemberDetails", (Parcelable) Parcelable.class.cast(registerMemberDetails));
        } else if (Serializable.class.isAssignableFrom(RegisterMemberDetails.class)) {
          __result.putSerializable("registerMemberDetails", (Serializable) Serializable.class.cast(registerMemberDetails));
        } else {
          throw new UnsupportedOperationException(RegisterMemberDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("fieldError")) {
        FieldError fieldError = (FieldError) arguments.get("fieldError");
        if (Parcelable.class.isAssignableFrom(FieldError.class) || fieldError == null) {
          __result.putParcelable("fieldError", (Parcelable) Parcelable.class.cast(fieldError));
        } else if (Serializable.class.isAssignableFrom(FieldError.class)) {
          __result.putSerializable("fieldError", (Serializable) Serializable.class.cast(fieldError));
        } else {
          throw new UnsupportedOperationException(FieldError.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isoCountry")) {
        ISOCountry isoCountry = (ISOCountry) arguments.get("isoCountry");
        if (Parcelable.class.isAssignableFrom(ISOCountry.class) || isoCountry == null) {
          __result.putParcelable("isoCountry", (Parcelable) Parcelable.class.cast(isoCountry));
        } else if (Serializable.class.isAssignableFrom(ISOCountry.class)) {
          __result.putSerializable("isoCountry", (Serializable) Serializable.class.cast(isoCountry));
        } else {
          throw new UnsupportedOperationException(ISOCountry.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * equals and hashCode fold this id in alongside the three arguments.
     */
    @Override
    public int getActionId() {
      return R.id.action_fragment_aboutYou_to_fragment_choosePassword;
    }

    public RegisterMemberDetails getRegisterMemberDetails() {
      return (RegisterMemberDetails) arguments.get("registerMemberDetails");
    }

    public FieldError getFieldError() {
      return (FieldError) arguments.get("fieldError");
    }

    public ISOCountry getIsoCountry() {
      return (ISOCountry) arguments.get("isoCountry");
    }

    /**
     * Equal when the other object has the same class, each key is present in both or in neither
     * with equal values, and the action ids match.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentAboutYouToFragmentChoosePassword that = (ActionFragmentAboutYouToFragmentChoosePassword) object;
      if (arguments.containsKey("registerMemberDetails") != that.arguments.containsKey("registerMemberDetails")) {
        return false;
      }
      if (getRegisterMemberDetails() != null ? !getRegisterMemberDetails().equals(that.getRegisterMemberDetails()) : that.getRegisterMemberDetails() != null) {
        return false;
      }
      if (arguments.containsKey("fieldError") != that.arguments.containsKey("fieldError")) {
        return false;
      }
      if (getFieldError() != null ? !getFieldError().equals(that.getFieldError()) : that.getFieldError() != null) {
        return false;
      }
      if (arguments.containsKey("isoCountry") != that.arguments.containsKey("isoCountry")) {
        return false;
      }
      if (getIsoCountry() != null ? !getIsoCountry().equals(that.getIsoCountry()) : that.getIsoCountry() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Uses the same 31-multiplier scheme as AboutYouFragmentArgs, with the action id as a fourth
     * term. Arguments that hash to h there give 31*h + actionId here.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getRegisterMemberDetails() != null ? getRegisterMemberDetails().hashCode() : 0);
      result = 31 * result + (getFieldError() != null ? getFieldError().hashCode() : 0);
      result = 31 * result + (getIsoCountry() != null ? getIsoCountry().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Puts the action id in front of the argument list.
     */
    @Override
    public String toString() {
      return "ActionFragmentAboutYouToFragmentChoosePassword(actionId=" + getActionId() + "){"
          + "registerMemberDetails=" + getRegisterMemberDetails()
          + ", fieldError=" + getFieldError()
          + ", isoCountry=" + getIsoCountry()
          + "}";
    }
  }
}
