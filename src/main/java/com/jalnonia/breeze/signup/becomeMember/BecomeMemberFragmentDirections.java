/*
 * Supplies the navigation actions that leave the become-member screen. One goes to the login
 * activity with no arguments. The other goes to the contact-details screen and carries
 * registerMemberDetails, fieldError and isoCountry. That action keeps its arguments in a
 * string-keyed map that rejects null in both the constructor and the setters, so all three keys
 * are always present and non-null. getArguments turns the map into the Bundle handed to
 * navigation, and equals and hashCode combine the argument values with the action id.
 */
package com.jalnonia.breeze.signup.becomeMember;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;

import com.jalnonia.breeze.R;
import com.jalnonia.breeze.shared.model.ISOCountry;
import com.jalnonia.breeze.signup.model.FieldError;
import com.jalnonia.breeze.signup.model.RegisterMemberDetails;

import java.io.Serializable;
import java.util.HashMap;

public class BecomeMemberFragmentDirections {
   /**
    * Private constructor, so the class is used only through its static methods.
    */
   private BecomeMemberFragmentDirections() {
   }

   public static NavDirections actionFragmentBecomeMemberToActivityLogin() {
      // Wraps just the action id; the destination receives no arguments.
      return new ActionOnlyNavDirections(R.id.action_fragment_become_member_to_activity_login);
   }

   public static BecomeMemberFragmentDirections.ActionFragmentBecomeMemberToFragmentContactDetails actionFragmentBecomeMemberToFragmentContactDetails(RegisterMemberDetails details, FieldError fieldError, ISOCountry country) {
      // Passes 0 for the ignored int, reaching the private constructor that validates each
      // argument.
      return new BecomeMemberFragmentDirections.ActionFragmentBecomeMemberToFragmentContactDetails(details, fieldError, country, 0);
   }

   /**
    * Argument holder for the contact-details action. Because the setters change the map in place,
    * equals and hashCode results change after a set.
    */
   public static class ActionFragmentBecomeMemberToFragmentContactDetails implements NavDirections {
      private final HashMap arguments;

      public ActionFragmentBecomeMemberToFragmentContactDetails(RegisterMemberDetails details, FieldError fieldError, ISOCountry country, int unused) {
         this(details, fieldError, country);
      }

      /**
       * Arguments are checked in the order details, fieldError, country. The first null throws
       * IllegalArgumentException naming that argument, and the partly filled object never reaches
       * the caller.
       */
      private ActionFragmentBecomeMemberToFragmentContactDetails(RegisterMemberDetails details, FieldError fieldError, ISOCountry country) {
         this.arguments = new HashMap();
         if(details == null) {
            throw new IllegalArgumentException("Argument \"registerMemberDetails\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("registerMemberDetails", details);
            if(fieldError == null) {
               throw new IllegalArgumentException("Argument \"fieldError\" is marked as non-null but was passed a null value.");
            } else {
               this.arguments.put("fieldError", fieldError);
               if(country == null) {
                  throw new IllegalArgumentException("Argument \"isoCountry\" is marked as non-null but was passed a null value.");
               } else {
                  this.arguments.put("isoCountry", country);
               }
            }
         }
      }

      @Override
      public boolean equals(Object o) {
         if(this == o) {
            return true;
         } else if(o != null && this.getClass() == o.getClass()) {
            BecomeMemberFragmentDirections.ActionFragmentBecomeMemberToFragmentContactDetails other = (BecomeMemberFragmentDirections.ActionFragmentBecomeMemberToFragmentContactDetails)o;
            // Same presence-then-value comparison as BecomeMemberFragmentArgs.equals. Since every
            // key is always present here, the values and the action id decide the result.
            if(this.arguments.containsKey("registerMemberDetails") != other.arguments.containsKey("registerMemberDetails")) {
               return false;
            } else {
               if(this.getRegisterMemberDetails() != null) {
                  if(!this.getRegisterMemberDetails().equals(other.getRegisterMemberDetails())) {
                     return false;
                  }
               } else if(other.getRegisterMemberDetails() != null) {
                  return false;
               }

               if(this.arguments.containsKey("fieldError") != other.arguments.containsKey("fieldError")) {
                  return false;
               } else {
                  if(this.getFieldError() != null) {
                     if(!this.getFieldError().equals(other.getFieldError())) {
                        return false;
                     }
                  } else if(other.getFieldError() != null) {
                     return false;
                  }

                  if(this.arguments.containsKey("isoCountry") != other.arguments.containsKey("isoCountry")) {
                     return false;
                  } else {
                     if(this.getIsoCountry() != null) {
                        if(!this.getIsoCountry().equals(other.getIsoCountry())) {
                           return false;
                        }
                     } else if(other.getIsoCountry() != null) {
                        return false;
                     }

                     // Equal argument values still need matching action ids.
                     return this.getActionId() == other.getActionId();
                  }
               }
            }
         } else {
            return false;
         }
      }

      @Override
      public int getActionId() {
         return R.id.action_fragment_become_member_to_fragment_contact_details;
      }

      @Override
      public Bundle getArguments() {
         // Unlike BecomeMemberFragmentArgs.toBundle, absent keys are skipped rather than written
         // as null. Every key is present here, so all three are written.
         Bundle bundle = new Bundle();
         if(this.arguments.containsKey("registerMemberDetails")) {
            RegisterMemberDetails details = (RegisterMemberDetails)this.arguments.get("registerMemberDetails");
            // A non-Parcelable type goes through putSerializable and throws if it is also not
            // Serializable; otherwise putParcelable is used.
            if(!Parcelable.class.isAssignableFrom(RegisterMemberDetails.class) && details != null) {
               if(!Serializable.class.isAssignableFrom(RegisterMemberDetails.class)) {
                  throw new UnsupportedOperationException(RegisterMemberDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
               }

               bundle.putSerializable("registerMemberDetails", (Serializable)Serializable.class.cast(details));
            } else {
               bundle.putParcelable("registerMemberDetails", (Parcelable)Parcelable.class.cast(details));
            }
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
         }

         return bundle;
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

         // Same value fold as BecomeMemberFragmentArgs.hashCode, followed by one more step of 31
         // times that result plus the action id. Equal argument values under different actions
         // therefore usually hash apart.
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

         return 31 * (combined * 31 + countryHash) + this.getActionId();
      }

      /**
       * Rejects null just like the constructor, which keeps every key non-null; the setter updates
       * this instance and returns it for chaining.
       */
      public BecomeMemberFragmentDirections.ActionFragmentBecomeMemberToFragmentContactDetails setFieldError(FieldError fieldError) {
         if(fieldError == null) {
            throw new IllegalArgumentException("Argument \"fieldError\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("fieldError", fieldError);
            return this;
         }
      }

      /**
       * Same non-null rule and in-place update as setFieldError.
       */
      public BecomeMemberFragmentDirections.ActionFragmentBecomeMemberToFragmentContactDetails setIsoCountry(ISOCountry country) {
         if(country == null) {
            throw new IllegalArgumentException("Argument \"isoCountry\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("isoCountry", country);
            return this;
         }
      }

      /**
       * Same non-null rule and in-place update as setFieldError.
       */
      public BecomeMemberFragmentDirections.ActionFragmentBecomeMemberToFragmentContactDetails setRegisterMemberDetails(RegisterMemberDetails details) {
         if(details == null) {
            throw new IllegalArgumentException("Argument \"registerMemberDetails\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("registerMemberDetails", details);
            return this;
         }
      }

      @Override
      public String toString() {
         // Includes the action id, so the output tells this action apart from the plain args
         // class.
         return "ActionFragmentBecomeMemberToFragmentContactDetails(actionId=" + this.getActionId() + "){registerMemberDetails=" + this.getRegisterMemberDetails() + ", fieldError=" + this.getFieldError() + ", isoCountry=" + this.getIsoCountry() + "}";
      }
   }
}
