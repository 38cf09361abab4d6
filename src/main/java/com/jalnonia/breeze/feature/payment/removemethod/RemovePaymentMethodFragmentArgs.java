/*
 * Holds the navigation argument for the remove-payment-method screen: one non-null
 * StoredPaymentMethod under the key "storedPaymentMethod". Instances are read from a Bundle or a
 * SavedStateHandle, or made with Builder, and are written back out with toBundle and
 * toSavedStateHandle. The map is copied on construction, so later Builder changes do not reach an
 * instance already built. Equality and hashing look only at the stored method.
 */
package com.jalnonia.breeze.feature.payment.removemethod;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.jalnonia.breeze.core.model.StoredPaymentMethod;
import com.jalnonia.breeze.feature.facilities.ProviderBundleUtils;

import java.io.Serializable;
import java.util.HashMap;

public class RemovePaymentMethodFragmentArgs implements NavArgs {
   /**
    * Untyped map keyed by argument name; "storedPaymentMethod" is the only key that is read or
    * written.
    */
   private final HashMap arguments;

   private RemovePaymentMethodFragmentArgs() {
      this.arguments = new HashMap();
   }

   /**
    * putAll gives this instance its own map, although the StoredPaymentMethod value itself stays
    * shared with the source map.
    */
   private RemovePaymentMethodFragmentArgs(HashMap argumentsMap) {
      this.arguments = new HashMap();
      this.arguments.putAll(argumentsMap);
   }

   /**
    * The int parameter is ignored; it only gives this public constructor a signature distinct from
    * the private one.
    */
   public RemovePaymentMethodFragmentArgs(HashMap argumentsMap, int unused) {
      this(argumentsMap);
   }

   /**
    * Returns the live map, not a copy; Builder copies from it, and writing through it would change
    * the args object.
    */
   public static HashMap getArguments(RemovePaymentMethodFragmentArgs args) {
      return args.arguments;
   }

   public static RemovePaymentMethodFragmentArgs fromBundle(Bundle bundle) {
      RemovePaymentMethodFragmentArgs args = new RemovePaymentMethodFragmentArgs();
      // Three inputs throw here: the key is absent, StoredPaymentMethod implements neither
      // Parcelable nor Serializable, or the stored value is null.
      if (ProviderBundleUtils.bundleContainsKey(RemovePaymentMethodFragmentArgs.class, bundle, "storedPaymentMethod")) {
         if (!Parcelable.class.isAssignableFrom(StoredPaymentMethod.class) && !Serializable.class.isAssignableFrom(StoredPaymentMethod.class)) {
            throw new UnsupportedOperationException(StoredPaymentMethod.class.getName()
                  .concat(" must implement Parcelable or Serializable or must be an Enum."));
         }

         // Reads with the untyped Bundle.get and a cast, so a value of another type under this key
         // throws ClassCastException.
         StoredPaymentMethod method = (StoredPaymentMethod)bundle.get("storedPaymentMethod");
         if (method == null) {
            throw new IllegalArgumentException("Argument \"storedPaymentMethod\" is marked as non-null but was passed a null value.");
         } else {
            args.arguments.put("storedPaymentMethod", method);
            return args;
         }
      } else {
         throw new IllegalArgumentException("Required argument \"storedPaymentMethod\" is missing and does not have an android:defaultValue");
      }
   }

   public static RemovePaymentMethodFragmentArgs fromSavedStateHandle(SavedStateHandle handle) {
      RemovePaymentMethodFragmentArgs args = new RemovePaymentMethodFragmentArgs();
      // Unlike fromBundle, this path makes no Parcelable or Serializable check; it enforces only
      // that the key is present and the value is non-null.
      if (handle.contains("storedPaymentMethod")) {
         StoredPaymentMethod method = (StoredPaymentMethod)handle.get("storedPaymentMethod");
         if (method == null) {
            throw new IllegalArgumentException("Argument \"storedPaymentMethod\" is marked as non-null but was passed a null value.");
         } else {
            args.arguments.put("storedPaymentMethod", method);
            return args;
         }
      } else {
         throw new IllegalArgumentException("Required argument \"storedPaymentMethod\" is missing and does not have an android:defaultValue");
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         RemovePaymentMethodFragmentArgs that = (RemovePaymentMethodFragmentArgs)other;
         // An args object that has the key is unequal to one that lacks it, even when both would
         // return null from getStoredPaymentMethod.
         if (this.arguments.containsKey("storedPaymentMethod") != that.arguments.containsKey("storedPaymentMethod")) {
            return false;
         } else {
            return this.getStoredPaymentMethod() != null ? this.getStoredPaymentMethod().equals(that.getStoredPaymentMethod()) : that.getStoredPaymentMethod() == null;
         }
      } else {
         return false;
      }
   }

   public StoredPaymentMethod getStoredPaymentMethod() {
      return (StoredPaymentMethod)this.arguments.get("storedPaymentMethod");
   }

   @Override
   public int hashCode() {
      // Without a method the hash is 31 + 0 = 31; otherwise it is 31 plus the method's hash, which
      // agrees with equals comparing only that value.
      int methodHash = this.getStoredPaymentMethod() != null ? this.getStoredPaymentMethod().hashCode() : 0;
      return 31 + methodHash;
   }

   public Bundle toBundle() {
      Bundle bundle = new Bundle();
      if (this.arguments.containsKey("storedPaymentMethod")) {
         StoredPaymentMethod method = (StoredPaymentMethod)this.arguments.get("storedPaymentMethod");
         Parcelable parcelable;
         Serializable serializable;
         // The Parcelable branch is also taken for a null value, where Class.cast returns null and
         // a null entry is stored. Serializable is used only when the class is not Parcelable, and
         // any other type throws. When the key is absent, an empty Bundle is returned.
         if (Parcelable.class.isAssignableFrom(StoredPaymentMethod.class) || method == null) {
            parcelable = (Parcelable)Parcelable.class.cast(method);
            bundle.putParcelable("storedPaymentMethod", parcelable);
         } else if (Serializable.class.isAssignableFrom(StoredPaymentMethod.class)) {
            serializable = (Serializable)Serializable.class.cast(method);
            bundle.putSerializable("storedPaymentMethod", serializable);
         } else {
            throw new UnsupportedOperationException(StoredPaymentMethod.class.getName()
                  .concat(" must implement Parcelable or Serializable or must be an Enum."));
         }
      }

      return bundle;
   }

   public SavedStateHandle toSavedStateHandle() {
      SavedStateHandle handle = new SavedStateHandle();
      // Uses the same branch order as toBundle to decide whether the value is stored in the new
      // handle as Parcelable or as Serializable.
      if (this.arguments.containsKey("storedPaymentMethod")) {
         StoredPaymentMethod method = (StoredPaymentMethod)this.arguments.get("storedPaymentMethod");
         Parcelable parcelable;
         Serializable serializable;
         if (Parcelable.class.isAssignableFrom(StoredPaymentMethod.class) || method == null) {
            parcelable = (Parcelable)Parcelable.class.cast(method);
            handle.set("storedPaymentMethod", parcelable);
         } else if (Serializable.class.isAssignableFrom(StoredPaymentMethod.class)) {
            serializable = (Serializable)Serializable.class.cast(method);
            handle.set("storedPaymentMethod", serializable);
         } else {
            throw new UnsupportedOperationException(StoredPaymentMethod.class.getName()
                  .concat(" must implement Parcelable or Serializable or must be an Enum."));
         }
      }

      return handle;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // The method is written using its own toString, or as null when the map has no entry.
      builder.append("RemovePaymentMethodFragmentArgs{storedPaymentMethod=");
      builder.append(this.getStoredPaymentMethod());
      builder.append("}");
      return builder.toString();
   }

   /**
    * Mutable builder whose StoredPaymentMethod constructor and setter both reject null, so the
    * builder never stores a null value itself.
    */
   public static final class Builder {
      private final HashMap arguments;

      /**
       * Copies the original's entries, so edits made here leave the original unchanged.
       */
      public Builder(RemovePaymentMethodFragmentArgs original) {
         this.arguments = new HashMap();
         this.arguments.putAll(RemovePaymentMethodFragmentArgs.getArguments(original));
      }

      public Builder(StoredPaymentMethod storedPaymentMethod) {
         this.arguments = new HashMap();
         if (storedPaymentMethod == null) {
            throw new IllegalArgumentException("Argument \"storedPaymentMethod\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("storedPaymentMethod", storedPaymentMethod);
         }
      }

      public RemovePaymentMethodFragmentArgs build() {
         // build hands its map to a constructor that copies it, so the builder can keep changing
         // and be reused without affecting args already built.
         return new RemovePaymentMethodFragmentArgs(this.arguments, 0);
      }

      public StoredPaymentMethod getStoredPaymentMethod() {
         return (StoredPaymentMethod)this.arguments.get("storedPaymentMethod");
      }

      public RemovePaymentMethodFragmentArgs.Builder setStoredPaymentMethod(StoredPaymentMethod storedPaymentMethod) {
         if (storedPaymentMethod == null) {
            throw new IllegalArgumentException("Argument \"storedPaymentMethod\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("storedPaymentMethod", storedPaymentMethod);
            return this;
         }
      }
   }
}
