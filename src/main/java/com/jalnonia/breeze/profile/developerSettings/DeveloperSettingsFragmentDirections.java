/*
 * Builds the two navigation actions that lead from developer settings to facility destinations.
 * Each action keeps its arguments in a map. The required facility id or ids go to the factory
 * method and are checked for null, and the optional bookingId is added through a chained setter.
 * getArguments copies the map into a Bundle and writes an empty string when no booking id was set.
 * equals, hashCode and toString read the same map plus the action id.
 */
package com.jalnonia.breeze.profile.developerSettings;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.jalnonia.breeze.R;
import java.util.Arrays;
import java.util.HashMap;

public class DeveloperSettingsFragmentDirections {
    private DeveloperSettingsFragmentDirections() {
    }

    /**
     * Throws IllegalArgumentException for a null array; an empty array is accepted and passed on
     * unchanged.
     */
    public static ActionFragmentDeveloperSettingsToFragmentFacilityItems actionFragmentDeveloperSettingsToFragmentFacilityItems(String[] strArr) {
        return new ActionFragmentDeveloperSettingsToFragmentFacilityItems(strArr);
    }

    public static ActionFragmentDeveloperSettingsToFragmentFacilityV2 actionFragmentDeveloperSettingsToFragmentFacilityV2(String str) {
        return new ActionFragmentDeveloperSettingsToFragmentFacilityV2(str);
    }

    /**
     * Action toward the facility items destination, carrying an array of facility ids and an
     * optional booking id.
     */
    public static class ActionFragmentDeveloperSettingsToFragmentFacilityItems implements NavDirections {
        /**
         * Holds facilityIds from construction on; bookingId appears only after setBookingId is
         * called.
         */
        private final HashMap arguments = new HashMap();

        private ActionFragmentDeveloperSettingsToFragmentFacilityItems(String[] strArr) {
            if (strArr != null) {
                this.arguments.put("facilityIds", strArr);
                return;
            }
            throw new IllegalArgumentException("Argument \"facilityIds\" is marked as non-null but was passed a null value.");
        }

        /**
         * Replaces the ids on this same instance and returns it, with the same null rule as the
         * constructor.
         */
        public ActionFragmentDeveloperSettingsToFragmentFacilityItems setFacilityIds(String[] strArr) {
            if (strArr != null) {
                this.arguments.put("facilityIds", strArr);
                return this;
            }
            throw new IllegalArgumentException("Argument \"facilityIds\" is marked as non-null but was passed a null value.");
        }

        /**
         * Null is rejected rather than stored, so an unset booking id shows up only as a missing
         * key, never as a null value.
         */
        public ActionFragmentDeveloperSettingsToFragmentFacilityItems setBookingId(String str) {
            if (str != null) {
                this.arguments.put("bookingId", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"bookingId\" is marked as non-null but was passed a null value.");
        }

        public int getActionId() {
            return R.id.action_fragment_developer_settings_to_fragment_facility_items;
        }

        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The only constructor sets facilityIds, so this check holds for every instance.
            if (this.arguments.containsKey("facilityIds")) {
                bundle.putStringArray("facilityIds", (String[]) this.arguments.get("facilityIds"));
            }
            if (this.arguments.containsKey("bookingId")) {
                bundle.putString("bookingId", (String) this.arguments.get("bookingId"));
            } else {
                // Without a setBookingId call the destination still gets bookingId, as an empty
                // string.
                bundle.putString("bookingId", "");
            }
            return bundle;
        }

        public String[] getFacilityIds() {
            return (String[]) this.arguments.get("facilityIds");
        }

        /**
         * Reads the map directly, so it returns null when no booking id was set, while
         * getArguments supplies an empty string.
         */
        public String getBookingId() {
            return (String) this.arguments.get("bookingId");
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionFragmentDeveloperSettingsToFragmentFacilityItems actionFragmentDeveloperSettingsToFragmentFacilityItems = (ActionFragmentDeveloperSettingsToFragmentFacilityItems) obj;
            // Checks key presence before values, so an unset bookingId differs from any set one,
            // even an empty string that matches the Bundle default.
            if (this.arguments.containsKey("facilityIds") != actionFragmentDeveloperSettingsToFragmentFacilityItems.arguments.containsKey("facilityIds")) {
                return false;
            }
            // String arrays use Object.equals here, so two actions match only when they hold the
            // same array instance; separately built arrays with the same ids compare unequal.
            if (getFacilityIds() == null ? actionFragmentDeveloperSettingsToFragmentFacilityItems.getFacilityIds() != null : !getFacilityIds().equals(actionFragmentDeveloperSettingsToFragmentFacilityItems.getFacilityIds())) {
                return false;
            }
            if (this.arguments.containsKey("bookingId") != actionFragmentDeveloperSettingsToFragmentFacilityItems.arguments.containsKey("bookingId")) {
                return false;
            }
            if (getBookingId() == null ? actionFragmentDeveloperSettingsToFragmentFacilityItems.getBookingId() != null : !getBookingId().equals(actionFragmentDeveloperSettingsToFragmentFacilityItems.getBookingId())) {
                return false;
            }
            // The action id is a constant of the class, so after the getClass check this
            // comparison cannot differ.
            if (getActionId() != actionFragmentDeveloperSettingsToFragmentFacilityItems.getActionId()) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Arrays.hashCode works on contents. For facilityIds {"a"} and no booking id, it gives
            // 31 + 97 = 128. Then (128 + 31) * 31 = 4929, plus 0 for the null booking id, times 31
            // = 152799, plus the action id.
            int hashCode2 = (((Arrays.hashCode(getFacilityIds()) + 31) * 31) + (getBookingId() != null ? getBookingId().hashCode() : 0)) * 31;
            int actionId = getActionId();
            return hashCode2 + actionId;
        }

        public String toString() {
            // facilityIds is concatenated as an array object, so the text shows its type and
            // identity hash rather than the ids.
            return "ActionFragmentDeveloperSettingsToFragmentFacilityItems(actionId=" + getActionId() + "){facilityIds=" + getFacilityIds() + ", bookingId=" + getBookingId() + "}";
        }
    }

    /**
     * Action toward the V2 facility destination, carrying one required facility id and an optional
     * booking id.
     */
    public static class ActionFragmentDeveloperSettingsToFragmentFacilityV2 implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Throws IllegalArgumentException for null; an empty string is accepted.
         */
        private ActionFragmentDeveloperSettingsToFragmentFacilityV2(String str) {
            if (str != null) {
                this.arguments.put("facilityId", str);
                return;
            }
            throw new IllegalArgumentException("Argument \"facilityId\" is marked as non-null but was passed a null value.");
        }

        /**
         * Overwrites the facility id on this instance and returns it for chaining.
         */
        public ActionFragmentDeveloperSettingsToFragmentFacilityV2 setFacilityId(String str) {
            if (str != null) {
                this.arguments.put("facilityId", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"facilityId\" is marked as non-null but was passed a null value.");
        }

        public ActionFragmentDeveloperSettingsToFragmentFacilityV2 setBookingId(String str) {
            if (str != null) {
                this.arguments.put("bookingId", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"bookingId\" is marked as non-null but was passed a null value.");
        }

        public int getActionId() {
            return R.id.action_fragment_developer_settings_to_fragment_facility_v2;
        }

        /**
         * Uses the same layout as the items action: facilityId is copied when present, and
         * bookingId falls back to an empty string.
         */
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("facilityId")) {
                bundle.putString("facilityId", (String) this.arguments.get("facilityId"));
            }
            if (this.arguments.containsKey("bookingId")) {
                bundle.putString("bookingId", (String) this.arguments.get("bookingId"));
            } else {
                bundle.putString("bookingId", "");
            }
            return bundle;
        }

        public String getFacilityId() {
            return (String) this.arguments.get("facilityId");
        }

        /**
         * Returns null when setBookingId was never called.
         */
        public String getBookingId() {
            return (String) this.arguments.get("bookingId");
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionFragmentDeveloperSettingsToFragmentFacilityV2 actionFragmentDeveloperSettingsToFragmentFacilityV2 = (ActionFragmentDeveloperSettingsToFragmentFacilityV2) obj;
            // Follows the same rules as the items action, but both arguments are Strings compared
            // by content.
            if (this.arguments.containsKey("facilityId") != actionFragmentDeveloperSettingsToFragmentFacilityV2.arguments.containsKey("facilityId")) {
                return false;
            }
            if (getFacilityId() == null ? actionFragmentDeveloperSettingsToFragmentFacilityV2.getFacilityId() != null : !getFacilityId().equals(actionFragmentDeveloperSettingsToFragmentFacilityV2.getFacilityId())) {
                return false;
            }
            if (this.arguments.containsKey("bookingId") != actionFragmentDeveloperSettingsToFragmentFacilityV2.arguments.containsKey("bookingId")) {
                return false;
            }
            if (getBookingId() == null ? actionFragmentDeveloperSettingsToFragmentFacilityV2.getBookingId() != null : !getBookingId().equals(actionFragmentDeveloperSettingsToFragmentFacilityV2.getBookingId())) {
                return false;
            }
            if (getActionId() != actionFragmentDeveloperSettingsToFragmentFacilityV2.getActionId()) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // For facilityId "a" and no booking id: (97 + 31) * 31 = 3968, plus 0, times 31 =
            // 123008, plus the action id.
            int hashCode2 = (((((getFacilityId() != null ? getFacilityId().hashCode() : 0) + 31) * 31) + (getBookingId() != null ? getBookingId().hashCode() : 0)) * 31) + getActionId();
            return hashCode2;
        }

        public String toString() {
            // Prints the stored values, so an unset booking id shows as null here even though the
            // Bundle gets an empty string.
            return "ActionFragmentDeveloperSettingsToFragmentFacilityV2(actionId=" + getActionId() + "){facilityId=" + getFacilityId() + ", bookingId=" + getBookingId() + "}";
        }
    }
}
