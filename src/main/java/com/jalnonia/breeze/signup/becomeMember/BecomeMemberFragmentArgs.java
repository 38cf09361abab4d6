/*
 * Carries three sign-up navigation arguments, registerMemberDetails, fieldError and isoCountry, in
 * one string-keyed map. fromBundle and fromSavedStateHandle read them in and store an explicit
 * null for each missing key. toBundle and toSavedStateHandle write them back out, emitting all
 * three keys. equals compares both key presence and values, while hashCode uses values only. The
 * nested Builder stages a map that the constructor copies when build is called.
 */
package com.jalnonia.breeze.signup.becomeMember;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.jalnonia.breeze.feature.facilities.ProviderBundleUtils;
import com.jalnonia.breeze.shared.model.ISOCountry;
import com.jalnonia.breeze.signup.model.FieldError;
import com.jalnonia.breeze.signup.model.RegisterMemberDetails;

import java.io.Serializable;
import java.util.HashMap;

public class BecomeMemberFragmentArgs implements NavArgs {
   /**
    * Keys are the argument names. A key mapped to null differs from a missing key in equals,
    * although the getters return null in both cases.
    */
   private final HashMap arguments;

   /**
    * Public entry point used by Builder.build; the int is ignored and the map is copied by the
    * private constructor.
    */
   public BecomeMemberFragmentArgs(HashMap map, int unused) {
      this(map);
   }

   /**
    * Returns the live map, not a copy, so that Builder can seed itself from an existing instance.
    */
   public static HashMap getArguments(BecomeMemberFragmentArgs args) {
      return args.arguments;
   }

   private BecomeMemberFragmentArgs() {
      this.arguments = new HashMap();
   }

   /**
    * Copies the entries into a fresh map, so later setter calls on the Builder do not change this
    * instance; the argument objects themselves are shared.
    */
   private BecomeMemberFragmentArgs(HashMap map) {
      HashMap arguments = new HashMap();
      this.arguments = arguments;
      arguments.putAll(map);
   }

   public static BecomeMemberFragmentArgs fromBundle(Bundle bundle) {
      BecomeMemberFragmentArgs args = new BecomeMemberFragmentArgs();
      // Presence of registerMemberDetails is checked through
      // ProviderBundleUtils.bundleContainsKey, while the other two keys use Bundle.containsKey
      // directly.
      if(ProviderBundleUtils.bundleContainsKey(BecomeMemberFragmentArgs.class, bundle, "registerMemberDetails")) {
         // The check depends only on the classes, so when this key is present it either throws on
         // every call or never does.
         if(!Parcelable.class.isAssignableFrom(RegisterMemberDetails.class) && !Serializable.class.isAssignableFrom(RegisterMemberDetails.class)) {
            throw new UnsupportedOperationException(RegisterMemberDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }

         // Bundle.get returns Object, so a stored value of another type fails this cast with
         // ClassCastException.
         RegisterMemberDetails details = (RegisterMemberDetails)bundle.get("registerMemberDetails");
         args.arguments.put("registerMemberDetails", details);
      } else {
         // A missing key is stored as null rather than left out. Every instance from this method
         // therefore contains all three keys, and two empty bundles give equal args.
         args.arguments.put("registerMemberDetails", (Object)null);
      }

      if(bundle.containsKey("fieldError")) {
         if(!Parcelable.class.isAssignableFrom(FieldError.class) && !Serializable.class.isAssignableFrom(FieldError.class)) {
            throw new UnsupportedOperationException(FieldError.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }

         FieldError fieldError = (FieldError)bundle.get("fieldError");
         args.arguments.put("fieldError", fieldError);
      } else {
         args.arguments.put("fieldError", (Object)null);
      }

      if(bundle.containsKey("isoCountry")) {
         if(!Parcelable.class.isAssignableFrom(ISOCountry.class) && !Serializable.class.isAssignableFrom(ISOCountry.class)) {
            throw new UnsupportedOperationException(ISOCountry.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }

         ISOCountry country = (ISOCountry)bundle.get("isoCountry");
         args.arguments.put("isoCountry", country);
      } else {
         args.arguments.put("isoCountry", (Object)null);
      }

      return args;
   }

   /**
    * Same key-by-key fill as fromBundle, including nulls for missing keys, but without the
    * Parcelable or Serializable type check.
    */
   public static BecomeMemberFragmentArgs fromSavedStateHandle(SavedStateHandle handle) {
      BecomeMemberFragmentArgs args = new BecomeMemberFragmentArgs();
      RegisterMemberDetails details;
      if(handle.contains("registerMemberDetails")) {
         details = (RegisterMemberDetails)handle.get("registerMemberDetails");
         args.arguments.put("registerMemberDetails", details);
      } else {
         args.arguments.put("registerMemberDetails", (Object)null);
      }

      FieldError fieldError;
      if(handle.contains("fieldError")) {
         fieldError = (FieldError)handle.get("fieldError");
         args.arguments.put("fieldError", fieldError);
      } else {
         args.arguments.put("fieldError", (Object)null);
      }

      ISOCountry country;
      if(handle.contains("isoCountry")) {
         country = (ISOCountry)handle.get("isoCountry");
         args.arguments.put("isoCountry", country);
      } else {
         args.arguments.put("isoCountry", (Object)null);
      }

      return args;
   }

   @Override
   public boolean equals(Object o) {
      // Starts true so that identical references fall straight through to the return.
      boolean result = true;
      if(this != o) {
         if(o != null && this.getClass() == o.getClass()) {
            BecomeMemberFragmentArgs other = (BecomeMemberFragmentArgs)o;
            // Key presence is compared before values. Args built by a Builder that never set
            // registerMemberDetails are not equal to args from fromBundle with that key missing,
            // because fromBundle stores the key as null.
            if(this.arguments.containsKey("registerMemberDetails") != other.arguments.containsKey("registerMemberDetails")) {
               return false;
            }

            // Null-safe value comparison: two nulls count as equal, while a null against a
            // non-null does not.
            if(this.getRegisterMemberDetails() != null) {
               if(!this.getRegisterMemberDetails().equals(other.getRegisterMemberDetails())) {
                  return false;
               }
            } else if(other.getRegisterMemberDetails() != null) {
               return false;
            }

            if(this.arguments.containsKey("fieldError") != other.arguments.containsKey("fieldError")) {
               return false;
            }

            if(this.getFieldError() != null) {
               if(!this.getFieldError().equals(other.getFieldError())) {
                  return false;
               }
            } else if(other.getFieldError() != null) {
               return false;
            }

            // The last key sets result instead of returning early, which gives the same outcome.
            if(this.arguments.containsKey("isoCountry") != other.arguments.containsKey("isoCountry")) {
               result = false;
            } else if(this.getIsoCountry() != null) {
               boolean isoCountryEquals = this.getIsoCountry().equals(other.getIsoCountry());
               if(!isoCountryEquals) {
                  result = false;
               }
            } else if(other.getIsoCountry() != null) {
               result = false;
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   public FieldError getFieldError() {
      return (FieldError)this.arguments.get("fieldError");
   }

   public ISOCountry getIsoCountry() {
      return (ISOCountry)this.arguments.get("isoCountry");
   }

   public RegisterMemberDetails getRegisterMemberDetails() {
      return (RegisterMemberDetails)this.arguments.get("registerMemberDetails");
   }

   @Override
   public int hashCode() {
      int detailsHash;
      if(this.getRegisterMemberDetails() != null) {
         detailsHash = this.getRegisterMemberDetails().hashCode();
      } else {
         detailsHash = 0;
      }

      // A multiplier-31 fold seeded with 1. With all three values null it gives (0+31)*31=961,
      // then 961*31=29791, then 29791*31=923521. Key presence is not hashed, so instances that are
      // equal under equals share a hash.
      int result = (detailsHash + 31) * 31;
      int fieldErrorHash;
      if(this.getFieldError() != null) {
         fieldErrorHash = this.getFieldError().hashCode();
      } else {
         fieldErrorHash = 0;
      }

      int combined = result * 31 + fieldErrorHash;
      int countryHash;
      if(this.getIsoCountry() != null) {
         countryHash = this.getIsoCountry().hashCode();
      } else {
         countryHash = 0;
      }

      return combined * 31 + countryHash;
   }

   public Bundle toBundle() {
      Bundle bundle = new Bundle();
      // A non-Parcelable type with a non-null value goes through putSerializable, which throws if
      // the type is neither Parcelable nor Serializable. Parcelable types and null values go
      // through putParcelable, where casting null succeeds.
      if(this.arguments.containsKey("registerMemberDetails")) {
         RegisterMemberDetails details = (RegisterMemberDetails)this.arguments.get("registerMemberDetails");
         if(!Parcelable.class.isAssignableFrom(RegisterMemberDetails.class) && details != null) {
            if(!Serializable.class.isAssignableFrom(RegisterMemberDetails.class)) {
               throw new UnsupportedOperationException(RegisterMemberDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            bundle.putSerializable("registerMemberDetails", (Serializable)Serializable.class.cast(details));
         } else {
            bundle.putParcelable("registerMemberDetails", (Parcelable)Parcelable.class.cast(details));
         }
      } else {
         // A missing key is still written, as null, so the bundle always has all three keys and
         // fromBundle on it restores them as present.
         bundle.putSerializable("registerMemberDetails", (Serializable)null);
      }

      if(this.arguments.containsKey("fieldError")) {
         FieldError fieldError = (FieldError)this.arguments.get("fieldError");
         if(!Parcelable.class.isAssignableFrom(FieldError.class) && fieldError != null) {
            if(!Serializable.class.isAssignableFrom(FieldError.class)) {
               throw new UnsupportedOperationException(FieldError.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            bundle.putSerializable("fieldError", (Serializable)Serializable.class.cast(fieldError));
         } else {
            bundle.putParcelable("fieldError", (Parcelable)Parcelable.class.cast(fieldError));
         }
      } else {
         bundle.putSerializable("fieldError", (Serializable)null);
      }

      if(this.arguments.containsKey("isoCountry")) {
         ISOCountry country = (ISOCountry)this.arguments.get("isoCountry");
         if(!Parcelable.class.isAssignableFrom(ISOCountry.class) && country != null) {
            if(!Serializable.class.isAssignableFrom(ISOCountry.class)) {
               throw new UnsupportedOperationException(ISOCountry.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            bundle.putSerializable("isoCountry", (Serializable)Serializable.class.cast(country));
         } else {
            bundle.putParcelable("isoCountry", (Parcelable)Parcelable.class.cast(country));
         }
      } else {
         bundle.putSerializable("isoCountry", (Serializable)null);
      }

      return bundle;
   }

   /**
    * Mirrors toBundle, choosing the Serializable or Parcelable cast the same way before calling
    * set.
    */
   public SavedStateHandle toSavedStateHandle() {
      SavedStateHandle handle = new SavedStateHandle();
      if(this.arguments.containsKey("registerMemberDetails")) {
         RegisterMemberDetails details = (RegisterMemberDetails)this.arguments.get("registerMemberDetails");
         if(!Parcelable.class.isAssignableFrom(RegisterMemberDetails.class) && details != null) {
            if(!Serializable.class.isAssignableFrom(RegisterMemberDetails.class)) {
               throw new UnsupportedOperationException(RegisterMemberDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            handle.set("registerMemberDetails", (Serializable)Serializable.class.cast(details));
         } else {
            handle.set("registerMemberDetails", (Parcelable)Parcelable.class.cast(details));
         }
      } else {
         // As in toBundle, an absent key is written as a null entry rather than skipped.
         handle.set("registerMemberDetails", (Serializable)null);
      }

      if(this.arguments.containsKey("fieldError")) {
         FieldError fieldError = (FieldError)this.arguments.get("fieldError");
         if(!Parcelable.class.isAssignableFrom(FieldError.class) && fieldError != null) {
            if(!Serializable.class.isAssignableFrom(FieldError.class)) {
               throw new UnsupportedOperationException(FieldError.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            handle.set("fieldError", (Serializable)Serializable.class.cast(fieldError));
         } else {
            handle.set("fieldError", (Parcelable)Parcelable.class.cast(fieldError));
         }
      } else {
         handle.set("fieldError", (Serializable)null);
      }

      if(this.arguments.containsKey("isoCountry")) {
         ISOCountry country = (ISOCountry)this.arguments.get("isoCountry");
         if(!Parcelable.class.isAssignableFrom(ISOCountry.class) && country != null) {
            if(!Serializable.class.isAssignableFrom(ISOCountry.class)) {
               throw new UnsupportedOperationException(ISOCountry.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            handle.set("isoCountry", (Serializable)Serializable.class.cast(country));
         } else {
            handle.set("isoCountry", (Parcelable)Parcelable.class.cast(country));
         }
      } else {
         handle.set("isoCountry", (Serializable)null);
      }

      return handle;
   }

   @Override
   public String toString() {
      return "BecomeMemberFragmentArgs{registerMemberDetails=" + this.getRegisterMemberDetails() + ", fieldError=" + this.getFieldError() + ", isoCountry=" + this.getIsoCountry() + "}";
   }

   /**
    * Mutable staging map for assembling an args instance. Its setters accept null and store it as
    * a present key, unlike the contact-details action setters, which reject null.
    */
   public static final class Builder {
      private final HashMap arguments;

      /**
       * Starts from a copy of an existing instance's entries, so edits here never reach that
       * instance.
       */
      public Builder(BecomeMemberFragmentArgs args) {
         HashMap arguments = new HashMap();
         this.arguments = arguments;
         arguments.putAll(BecomeMemberFragmentArgs.getArguments(args));
      }

      /**
       * Starts empty, so building right away yields an instance whose map has none of the three
       * keys and whose getters return null.
       */
      public Builder() {
         this.arguments = new HashMap();
      }

      public BecomeMemberFragmentArgs build() {
         // The constructor copies the map again, so further setter calls on this Builder do not
         // affect instances already built.
         return new BecomeMemberFragmentArgs(this.arguments, 0);
      }

      public FieldError getFieldError() {
         return (FieldError)this.arguments.get("fieldError");
      }

      public ISOCountry getIsoCountry() {
         return (ISOCountry)this.arguments.get("isoCountry");
      }

      public RegisterMemberDetails getRegisterMemberDetails() {
         return (RegisterMemberDetails)this.arguments.get("registerMemberDetails");
      }

      /**
       * Each setter returns this so calls can be chained.
       */
      public BecomeMemberFragmentArgs.Builder setFieldError(FieldError fieldError) {
         this.arguments.put("fieldError", fieldError);
         return this;
      }

      public BecomeMemberFragmentArgs.Builder setIsoCountry(ISOCountry country) {
         this.arguments.put("isoCountry", country);
         return this;
      }

      public BecomeMemberFragmentArgs.Builder setRegisterMemberDetails(RegisterMemberDetails details) {
         this.arguments.put("registerMemberDetails", details);
         return this;
      }
   }
}
