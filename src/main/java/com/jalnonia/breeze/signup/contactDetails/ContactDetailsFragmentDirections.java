/*
 * Describes the one navigation action from the contact-details screen to the about-you screen,
 * carrying the same three non-null arguments that ContactDetailsFragmentArgs holds. The static
 * factory builds the action object, and its setters can replace a value before navigating. The
 * navigation library then reads getActionId for the action to follow and getArguments for the
 * Bundle to pass along. Values live in an untyped map keyed by argument name, and equals, hashCode
 * and toString combine them with the action id.
 */
package com.jalnonia.breeze.signup.contactDetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.jalnonia.breeze.R;
import com.jalnonia.breeze.shared.model.ISOCountry;
import com.jalnonia.breeze.signup.model.FieldError;
import com.jalnonia.breeze.signup.model.RegisterMemberDetails;

import java.io.Serializable;
import java.util.HashMap;

public class ContactDetailsFragmentDirections {
    /**
     * Private constructor: the class only holds the static factory and the nested action type.
     */
    private ContactDetailsFragmentDirections() {
    }

    /**
     * Throws IllegalArgumentException if any of the three values is null, checked in the order
     * registerMemberDetails, fieldError, isoCountry.
     */
    public static ActionFragmentContactDetailsToFragmentAboutYou actionFragmentContactDetailsToFragmentAboutYou(RegisterMemberDetails registerMemberDetails, FieldError fieldError, ISOCountry isoCountry) {
        return new ActionFragmentContactDetailsToFragmentAboutYou(registerMemberDetails, fieldError, isoCountry);
    }

    public static class ActionFragmentContactDetailsToFragmentAboutYou
            implements NavDirections {
        /**
         * Keyed by argument name with Object values. The constructor fills all three keys and the
         * setters only overwrite them, so every key is always present with a non-null value.
         */
        private final HashMap arguments = new HashMap();

        private ActionFragmentContactDetailsToFragmentAboutYou(RegisterMemberDetails registerMemberDetails, FieldError fieldError, ISOCountry isoCountry) {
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
         * Returns this, so a caller can change a value and pass the same object straight to
         * navigation. Null is rejected here just as in the constructor.
         */
        public ActionFragmentContactDetailsToFragmentAboutYou setRegisterMemberDetails(RegisterMemberDetails registerMemberDetails) {
            if (registerMemberDetails == null) {
                throw new IllegalArgumentException("Argument \"registerMemberDetails\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("registerMemberDetails", registerMemberDetails);
            return this;
        }

        public ActionFragmentContactDetailsToFragmentAboutYou setFieldError(FieldError fieldError) {
            if (fieldError == null) {
                throw new IllegalArgumentException("Argument \"fieldError\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("fieldError", fieldError);
            return this;
        }

        public ActionFragmentContactDetailsToFragmentAboutYou setIsoCountry(ISOCountry isoCountry) {
            if (isoCountry == null) {
                throw new IllegalArgumentException("Argument \"isoCountry\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("isoCountry", isoCountry);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("registerMemberDetails")) {
                RegisterMemberDetails registerMemberDetails = (RegisterMemberDetails) arguments.get("registerMemberDetails");
                if (Parcelable.class.isAssignableFrom(RegisterMemberDetails.class) || registerMemberDetails == null) {
                    __outBundle.putParcelable("registerMemberDetails", (Parcelable) Parcelable.class.cast(registerMemberDetails));
                } else if (Serializable.class.isAssignableFrom(RegisterMemberDetails.class)) {
                    __outBundle.putSerializable("registerMemberDetails", (Serializable) Serializable.class.cast(registerMemberDetails));
                } else {
                    throw new UnsupportedOperationException(RegisterMemberDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("fieldError")) {
                FieldError fieldError = (FieldError) arguments.get("fieldError");
                if (Parcelable.class.isAssignableFrom(FieldError.class) || fieldError == null) {
                    __outBundle.putParcelable("fieldError", (Parcelable) Parcelable.class.cast(fieldError));
                } else if (Serializable.class.isAssignableFrom(FieldError.class)) {
                    __outBundle.putSerializable("fieldError", (Serializable) Serializable.class.cast(fieldError));
                } else {
                    throw new UnsupportedOperationException(FieldError.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("isoCountry")) {
                ISOCountry isoCountry = (ISOCountry) arguments.get("isoCountry");
                if (Parcelable.class.isAssignableFrom(ISOCountry.class) || isoCountry == null) {
                    __outBundle.putParcelable("isoCountry", (Parcelable) Parcelable.class.cast(isoCountry));
                } else if (Serializable.class.isAssignableFrom(ISOCountry.class)) {
                    __outBundle.putSerializable("isoCountry", (Serializable) Serializable.class.cast(isoCountry));
                } else {
                    throw new UnsupportedOperationException(ISOCountry.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            // Constant resource id of this action, which the navigation controller uses to find
            // the destination. It is also folded into equals, hashCode and toString.
            return R.id.fragment_contact_details_to_fragment_about_you;
        }

        @SuppressWarnings("unchecked")
        public RegisterMemberDetails getRegisterMemberDetails() {
            return (RegisterMemberDetails) arguments.get("registerMemberDetails");
        }

        @SuppressWarnings("unchecked")
        public FieldError getFieldError() {
            return (FieldError) arguments.get("fieldError");
        }

        @SuppressWarnings("unchecked")
        public ISOCountry getIsoCountry() {
            return (ISOCountry) arguments.get("isoCountry");
        }

        /**
         * Checks for an exact class match, then for each argument compares key presence and then
         * values null-safely, and finally compares the action id. The first mismatch returns
         * false.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionFragmentContactDetailsToFragmentAboutYou that = (ActionFragmentContactDetailsToFragmentAboutYou) object;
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
         * Uses the same 31-multiplier fold as ContactDetailsFragmentArgs with the action id added
         * as a fourth term, giving 923521 + 29791·h1 + 961·h2 + 31·h3 + actionId with int overflow
         * wrapping.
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

        @Override
        public String toString() {
            // Puts the action id in parentheses before the argument list, e.g.
            // ActionFragmentContactDetailsToFragmentAboutYou(actionId=…){registerMemberDetails=…,
            // fieldError=…, isoCountry=…}.
            return "ActionFragmentContactDetailsToFragmentAboutYou(actionId=" + getActionId() + "){"
                    + "registerMemberDetails=" + getRegisterMemberDetails()
                    + ", fieldError=" + getFieldError()
                    + ", isoCountry=" + getIsoCountry()
                    + "}";
        }
    }
}
