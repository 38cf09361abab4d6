/*
 * Builds the navigation actions that lead away from the choose-password screen. Each static
 * factory returns a NavDirections object: getActionId names the navigation action and getArguments
 * copies the stored arguments into a Bundle. The two actions that take arguments keep them in a
 * raw HashMap keyed by argument name. The private constructor and the setters write to that map,
 * and the typed getters, equals, hashCode and toString read it. Callers can only create instances
 * through the outer static methods, because every inner constructor is private.
 */
package com.jalnonia.breeze.signup.choosePassword;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalnonia.breeze.R;
import com.jalnonia.breeze.signup.model.RegisterMemberDetails;

import java.io.Serializable;
import java.util.HashMap;

public class ChoosePasswordFragmentDirections {
  /**
   * Private so the class is used only through its static factories.
   */
  private ChoosePasswordFragmentDirections() {
  }

  /**
   * The url must be non-null; a null url fails in the action's constructor with
   * IllegalArgumentException.
   */
  @NonNull
  public static ActionFragmentChoosePasswordToActivityWebView actionFragmentChoosePasswordToActivityWebView(
      @NonNull String url) {
    return new ActionFragmentChoosePasswordToActivityWebView(url);
  }

  /**
   * This action carries no arguments, so the plain ActionOnlyNavDirections is enough and its
   * argument Bundle is empty.
   */
  @NonNull
  public static NavDirections actionFragmentChoosePasswordToActivityResetPassword() {
    return new ActionOnlyNavDirections(R.id.action_fragmentChoosePassword_to_activityResetPassword);
  }

  /**
   * The registration details are required; a null value is rejected in the constructor.
   */
  @NonNull
  public static ActionFragmentChoosePasswordToFragmentSignUpSuccess actionFragmentChoosePasswordToFragmentSignUpSuccess(
      @NonNull RegisterMemberDetails registerMemberDetails) {
    return new ActionFragmentChoosePasswordToFragmentSignUpSuccess(registerMemberDetails);
  }

  public static class ActionFragmentChoosePasswordToActivityWebView implements NavDirections {
    /**
     * Raw map keyed by argument name; after construction it always holds "url", because the
     * constructor puts it unconditionally.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentChoosePasswordToActivityWebView(@NonNull String url) {
      // @NonNull is only an annotation and Java does not enforce it, so null is checked at runtime
      // here and again in the setter.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
    }

    @NonNull
    public ActionFragmentChoosePasswordToActivityWebView setUrl(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the earlier url and returns this so that setter calls can be chained.
      this.arguments.put("url", url);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes a caller makes to it never reach the
      // stored map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("url")) {
        // The Bundle key is the same "url" string used as the map key.
        String url = (String) arguments.get("url");
        __result.putString("url", url);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_fragmentChoosePassword_to_activityWebView;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrl() {
      // Unchecked cast from the raw map; the value is non-null because the constructor and setter
      // both reject null.
      return (String) arguments.get("url");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentChoosePasswordToActivityWebView that = (ActionFragmentChoosePasswordToActivityWebView) object;
      // Two actions are equal only when both hold a url, the urls are equal and the action ids
      // match.
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      // Null-safe comparison: two null urls count as equal, and a null url never equals a non-null
      // one.
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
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
      // Uses the same fields as equals, so equal actions hash alike; with url hash h and action id
      // a, the result is 31*(31+h)+a.
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentChoosePasswordToActivityWebView(actionId=" + getActionId() + "){"
          + "url=" + getUrl()
          + "}";
    }
  }

  public static class ActionFragmentChoosePasswordToFragmentSignUpSuccess implements NavDirections {
    /**
     * Holds "registerMemberDetails" from construction on; setRegisterMemberDetails replaces it.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentChoosePasswordToFragmentSignUpSuccess(
        @NonNull RegisterMemberDetails registerMemberDetails) {
      // Null is rejected at runtime because the @NonNull annotation is not enforced.
      if (registerMemberDetails == null) {
        throw new IllegalArgumentException("Argument \"registerMemberDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("registerMemberDetails", registerMemberDetails);
    }

    @NonNull
    public ActionFragmentChoosePasswordToFragmentSignUpSuccess setRegisterMemberDetails(
        @NonNull RegisterMemberDetails registerMemberDetails) {
      if (registerMemberDetails == null) {
        throw new IllegalArgumentException("Argument \"registerMemberDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("registerMemberDetails", registerMemberDetails);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("registerMemberDetails")) {
        RegisterMemberDetails registerMemberDetails = (RegisterMemberDetails) arguments.get("registerMemberDetails");
        // The storage method is chosen by the declared class, not the instance. It uses
        // putParcelable if RegisterMemberDetails implements Parcelable, and putSerializable if it
        // is only Serializable. So a given build always takes the same branch, and a null value
        // goes down the Parcelable path.
        if (Parcelable.class.isAssignableFrom(RegisterMemberDetails.class) || registerMemberDetails == null) {
          __result.putParcelable("registerMemberDetails", Parcelable.class.cast(registerMemberDetails));
        } else if (Serializable.class.isAssignableFrom(RegisterMemberDetails.class)) {
          __result.putSerializable("registerMemberDetails", Serializable.class.cast(registerMemberDetails));
        } else {
          // Reached only if the class implements neither interface; the failure shows up when the
          // Bundle is built, not when the action is created.
          throw new UnsupportedOperationException(RegisterMemberDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_fragmentChoosePassword_to_fragmentSignUpSuccess;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RegisterMemberDetails getRegisterMemberDetails() {
      // Unchecked cast from the raw map; it is non-null given the checks in the constructor and
      // setter.
      return (RegisterMemberDetails) arguments.get("registerMemberDetails");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentChoosePasswordToFragmentSignUpSuccess that = (ActionFragmentChoosePasswordToFragmentSignUpSuccess) object;
      // Compares whether the argument is present, then the two values with the null-safe form
      // below, then the action ids.
      if (arguments.containsKey("registerMemberDetails") != that.arguments.containsKey("registerMemberDetails")) {
        return false;
      }
      if (getRegisterMemberDetails() != null ? !getRegisterMemberDetails().equals(that.getRegisterMemberDetails()) : that.getRegisterMemberDetails() != null) {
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
      // Built from the same two fields that equals compares.
      result = 31 * result + (getRegisterMemberDetails() != null ? getRegisterMemberDetails().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The details appear through RegisterMemberDetails.toString.
      return "ActionFragmentChoosePasswordToFragmentSignUpSuccess(actionId=" + getActionId() + "){"
          + "registerMemberDetails=" + getRegisterMemberDetails()
          + "}";
    }
  }
}
