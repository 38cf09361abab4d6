/*
 * Builds the navigation actions that leave the app settings screen. Two destinations carry no
 * arguments. The notifications action collects two optional boolean flags in a map through chained
 * setters and turns them into a Bundle when navigation calls getArguments. Its equals and hashCode
 * follow those flags plus the action id, so two actions built the same way compare equal.
 */
package com.jalnonia.breeze.profile.appSettings;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalnonia.breeze.R;
import java.util.HashMap;

public class AppSettingsFragmentDirections {
    private AppSettingsFragmentDirections() {
    }

    /**
     * Returns directions that carry only the resource id, so this destination gets no arguments
     * from the action.
     */
    public static NavDirections actionFragmentAppSettingsToActivityMobileKeySettings() {
        return new ActionOnlyNavDirections(R.id.action_fragment_app_settings_to_activity_mobile_key_settings);
    }

    public static NavDirections actionFragmentAppSettingsToFragmentDeveloperSettings() {
        return new ActionOnlyNavDirections(R.id.action_fragment_app_settings_to_fragment_developer_settings);
    }

    /**
     * Returns a new mutable builder with neither flag set; callers chain setIsOnboarding and
     * setIsOnboardingFromCheckout on it before navigating.
     */
    public static ActionFragmentAppSettingsToFragmentNotifications actionFragmentAppSettingsToFragmentNotifications() {
        return new ActionFragmentAppSettingsToFragmentNotifications();
    }

    public static class ActionFragmentAppSettingsToFragmentNotifications implements NavDirections {
        /**
         * Holds only the flags a caller set. equals tells a missing key apart from an explicit
         * false, while getArguments and the getters read a missing key as false.
         */
        private final HashMap arguments = new HashMap();

        private ActionFragmentAppSettingsToFragmentNotifications() {
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.action_fragment_app_settings_to_fragment_notifications;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Both keys are written every time, so the destination gets false for any flag the
            // caller never set.
            if (this.arguments.containsKey("isOnboarding")) {
                bundle.putBoolean("isOnboarding", ((Boolean) this.arguments.get("isOnboarding")).booleanValue());
            } else {
                bundle.putBoolean("isOnboarding", false);
            }
            if (this.arguments.containsKey("isOnboardingFromCheckout")) {
                bundle.putBoolean("isOnboardingFromCheckout", ((Boolean) this.arguments.get("isOnboardingFromCheckout")).booleanValue());
            } else {
                bundle.putBoolean("isOnboardingFromCheckout", false);
            }
            return bundle;
        }

        /**
         * Stores the flag and returns this same instance so calls can chain; a second call
         * overwrites the earlier value.
         */
        public ActionFragmentAppSettingsToFragmentNotifications setIsOnboarding(boolean z) {
            this.arguments.put("isOnboarding", Boolean.valueOf(z));
            return this;
        }

        public ActionFragmentAppSettingsToFragmentNotifications setIsOnboardingFromCheckout(boolean z) {
            this.arguments.put("isOnboardingFromCheckout", Boolean.valueOf(z));
            return this;
        }

        /**
         * Unboxes the map entry, or returns false when the flag is unset, the same default that getArguments applies.
         */
        public boolean getIsOnboarding() {
            return this.arguments.containsKey("isOnboarding") && ((Boolean) this.arguments.get("isOnboarding")).booleanValue();
        }

        public boolean getIsOnboardingFromCheckout() {
            return this.arguments.containsKey("isOnboardingFromCheckout") && ((Boolean) this.arguments.get("isOnboardingFromCheckout")).booleanValue();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionFragmentAppSettingsToFragmentNotifications actionFragmentAppSettingsToFragmentNotifications = (ActionFragmentAppSettingsToFragmentNotifications) obj;
            // Compares whether each key is present as well as its value. An action with
            // isOnboarding set to false is therefore unequal to one where it was never set, even
            // though both give the same Bundle and the same hashCode.
            if (this.arguments.containsKey("isOnboarding") != actionFragmentAppSettingsToFragmentNotifications.arguments.containsKey("isOnboarding") || getIsOnboarding() != actionFragmentAppSettingsToFragmentNotifications.getIsOnboarding() || this.arguments.containsKey("isOnboardingFromCheckout") != actionFragmentAppSettingsToFragmentNotifications.arguments.containsKey("isOnboardingFromCheckout") || getIsOnboardingFromCheckout() != actionFragmentAppSettingsToFragmentNotifications.getIsOnboardingFromCheckout() || getActionId() != actionFragmentAppSettingsToFragmentNotifications.getActionId()) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Each flag counts as 1 or 0. With both false the result is ((0 + 31) * 31 + 0) * 31 +
            // actionId = 29791 + actionId; setting only isOnboarding gives 30752 + actionId.
            return (((((getIsOnboarding() ? 1 : 0) + 31) * 31) + (getIsOnboardingFromCheckout() ? 1 : 0)) * 31) + getActionId();
        }

        public String toString() {
            return "ActionFragmentAppSettingsToFragmentNotifications(actionId=" + getActionId() + "){isOnboarding=" + getIsOnboarding() + ", isOnboardingFromCheckout=" + getIsOnboardingFromCheckout() + "}";
        }
    }
}
