/*
 * Builds the one navigation action from the add-payment-methods screen to the manage-card screen.
 * The action needs a stored payment method, kept in a map under the storedPaymentMethod key. The
 * factory method and the setter refuse null, and getArguments writes the value into a Bundle when
 * navigation asks for it. equals, hashCode and toString use the value and the action id.
 */
package com.jalnonia.breeze.feature.payment.addmethod;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.jalnonia.breeze.R;
import com.jalnonia.breeze.core.model.StoredPaymentMethod;

import java.io.Serializable;
import java.util.HashMap;

public class AddPaymentMethodsFragmentDirections {
  private AddPaymentMethodsFragmentDirections() {
  }

  public static ActionFragmentAddPaymentMethodsToFragmentManageCard actionFragmentAddPaymentMethodsToFragmentManageCard(
      StoredPaymentMethod storedPaymentMethod) {
    // A null argument throws IllegalArgumentException from the constructor before any action
    // object exists.
    return new ActionFragmentAddPaymentMethodsToFragmentManageCard(storedPaymentMethod);
  }

  @SuppressWarnings("unchecked")
  public static class ActionFragmentAddPaymentMethodsToFragmentManageCard implements NavDirections {
    /**
     * Map from bundle key to value. Every access in this class uses the same storedPaymentMethod
     * key.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentAddPaymentMethodsToFragmentManageCard(
        StoredPaymentMethod storedPaymentMethod) {
      if (storedPaymentMethod == null) {
        throw new IllegalArgumentException("Argument \"storedPaymentMethod\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("storedPaymentMethod", storedPaymentMethod);
    }

    /**
     * Replaces the stored method and returns this for chaining. Refusing null keeps the value
     * present and non-null for the object's life.
     */
    public ActionFragmentAddPaymentMethodsToFragmentManageCard setStoredPaymentMethod(
        StoredPaymentMethod storedPaymentMethod) {
      if (storedPaymentMethod == null) {
        throw new IllegalArgumentException("Argument \"storedPaymentMethod\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("storedPaymentMethod", storedPaymentMethod);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("storedPaymentMethod")) {
        StoredPaymentMethod storedPaymentMethod = (StoredPaymentMethod) arguments.get("storedPaymentMethod");
        // The path depends only on the interfaces StoredPaymentMethod declares, and Parcelable
        // takes priority over Serializable. A class with neither makes getArguments throw
        // UnsupportedOperationException when navigation asks for the arguments.
        if (Parcelable.class.isAssignableFrom(StoredPaymentMethod.class) || storedPaymentMethod == null) {
          __result.putParcelable("storedPaymentMethod", Parcelable.class.cast(storedPaymentMethod));
        } else if (Serializable.class.isAssignableFrom(StoredPaymentMethod.class)) {
          __result.putSerializable("storedPaymentMethod", Serializable.class.cast(storedPaymentMethod));
        } else {
          throw new UnsupportedOperationException(StoredPaymentMethod.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Id of this action in the navigation graph; it is also part of equality and the hash.
      return R.id.action_fragmentAddPaymentMethods_to_fragmentManageCard;
    }

    @SuppressWarnings("unchecked")
    public StoredPaymentMethod getStoredPaymentMethod() {
      return (StoredPaymentMethod) arguments.get("storedPaymentMethod");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentAddPaymentMethodsToFragmentManageCard that = (ActionFragmentAddPaymentMethodsToFragmentManageCard) object;
      if (arguments.containsKey("storedPaymentMethod") != that.arguments.containsKey("storedPaymentMethod")) {
        return false;
      }
      // The values are equal when both are null or when equals returns true. Since the value is
      // never null after construction, this comes down to StoredPaymentMethod.equals.
      if (getStoredPaymentMethod() != null ? !getStoredPaymentMethod().equals(that.getStoredPaymentMethod()) : that.getStoredPaymentMethod() != null) {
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
      // For example, a method hash of 7 and action id 5 give 31*1+7=38, then 31*38+5=1183.
      // Overflow wraps silently.
      result = 31 * result + (getStoredPaymentMethod() != null ? getStoredPaymentMethod().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentAddPaymentMethodsToFragmentManageCard(actionId=" + getActionId() + "){"
          + "storedPaymentMethod=" + getStoredPaymentMethod()
          + "}";
    }
  }
}
