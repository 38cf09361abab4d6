/*
 * Holds the two optional boolean navigation arguments of the notification screen, isOnboarding and
 * isOnboardingFromCheckout, in a HashMap keyed by name, and converts them to and from a Bundle and
 * a SavedStateHandle. fromBundle and fromSavedStateHandle always store both keys, filling in false
 * when one is absent. A Builder stores only what its setters put. Getters, toBundle and
 * toSavedStateHandle read a missing key as false, but equals also compares which keys are present.
 */
package com.jalnonia.breeze.feature.notification;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.jalnonia.breeze.feature.facilities.ProviderBundleUtils;

import java.util.HashMap;

public class NotificationFragmentArgs implements NavArgs {
    /**
     * The map is copied on construction and never exposed, so a Builder changed after build does
     * not alter the built instance.
     */
    private final HashMap arguments;

    /**
     * Starts empty or from a copy of an existing instance's map; each setter returns the builder
     * for chaining.
     */
    public static final class Builder {
        private final HashMap arguments;

        public Builder(NotificationFragmentArgs notificationFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(notificationFragmentArgs.arguments);
        }

        public NotificationFragmentArgs build() {
            // The private map constructor copies again, so one builder can produce several
            // independent instances.
            return new NotificationFragmentArgs(this.arguments);
        }

        public boolean getIsOnboarding() {
            // A key never set, as on a builder made with the no-arg constructor, reads as false.
            return this.arguments.containsKey("isOnboarding") && ((Boolean) this.arguments.get("isOnboarding")).booleanValue();
        }

        public boolean getIsOnboardingFromCheckout() {
            return this.arguments.containsKey("isOnboardingFromCheckout") && ((Boolean) this.arguments.get("isOnboardingFromCheckout")).booleanValue();
        }

        public Builder setIsOnboarding(boolean isOnboarding) {
            this.arguments.put("isOnboarding", Boolean.valueOf(isOnboarding));
            return this;
        }

        public Builder setIsOnboardingFromCheckout(boolean isOnboardingFromCheckout) {
            this.arguments.put("isOnboardingFromCheckout", Boolean.valueOf(isOnboardingFromCheckout));
            return this;
        }

        public Builder() {
            this.arguments = new HashMap();
        }
    }

    private NotificationFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static NotificationFragmentArgs fromBundle(Bundle bundle) {
        NotificationFragmentArgs notificationFragmentArgs = new NotificationFragmentArgs();
        // The first key is checked through ProviderBundleUtils.bundleContainsKey, while the second
        // uses Bundle.containsKey directly; either way a missing key becomes false.
        if (ProviderBundleUtils.bundleContainsKey(NotificationFragmentArgs.class, bundle, "isOnboarding")) {
            // Bundle.getBoolean yields false when the stored value is not a boolean.
            notificationFragmentArgs.arguments.put("isOnboarding", Boolean.valueOf(bundle.getBoolean("isOnboarding")));
        } else {
            notificationFragmentArgs.arguments.put("isOnboarding", Boolean.FALSE);
        }
        if (bundle.containsKey("isOnboardingFromCheckout")) {
            notificationFragmentArgs.arguments.put("isOnboardingFromCheckout", Boolean.valueOf(bundle.getBoolean("isOnboardingFromCheckout")));
        } else {
            notificationFragmentArgs.arguments.put("isOnboardingFromCheckout", Boolean.FALSE);
        }
        return notificationFragmentArgs;
    }

    public static NotificationFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        NotificationFragmentArgs notificationFragmentArgs = new NotificationFragmentArgs();
        if (savedStateHandle.contains("isOnboarding")) {
            // A key present with a null value fails the unboxing here with NullPointerException.
            boolean isOnboarding = (Boolean) savedStateHandle.get("isOnboarding");
            notificationFragmentArgs.arguments.put("isOnboarding", isOnboarding);
        } else {
            notificationFragmentArgs.arguments.put("isOnboarding", Boolean.FALSE);
        }
        if (savedStateHandle.contains("isOnboardingFromCheckout")) {
            boolean isOnboardingFromCheckout = (Boolean) savedStateHandle.get("isOnboardingFromCheckout");
            notificationFragmentArgs.arguments.put("isOnboardingFromCheckout", isOnboardingFromCheckout);
        } else {
            notificationFragmentArgs.arguments.put("isOnboardingFromCheckout", Boolean.FALSE);
        }
        return notificationFragmentArgs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        NotificationFragmentArgs notificationFragmentArgs = (NotificationFragmentArgs) obj;
        // Key presence counts here. new Builder().build() and fromBundle(new Bundle()) both read
        // false and false, yet they are unequal because only the second holds the keys, even
        // though both hash to 961.
        return this.arguments.containsKey("isOnboarding") == notificationFragmentArgs.arguments.containsKey("isOnboarding") && getIsOnboarding() == notificationFragmentArgs.getIsOnboarding() && this.arguments.containsKey("isOnboardingFromCheckout") == notificationFragmentArgs.arguments.containsKey("isOnboardingFromCheckout") && getIsOnboardingFromCheckout() == notificationFragmentArgs.getIsOnboardingFromCheckout();
    }

    /**
     * A missing key reads as false. Every value the shown code stores is a non-null Boolean, so
     * booleanValue always has a value to unbox.
     */
    public boolean getIsOnboarding() {
        return this.arguments.containsKey("isOnboarding") && ((Boolean) this.arguments.get("isOnboarding")).booleanValue();
    }

    public boolean getIsOnboardingFromCheckout() {
        return this.arguments.containsKey("isOnboardingFromCheckout") && ((Boolean) this.arguments.get("isOnboardingFromCheckout")).booleanValue();
    }

    @Override
    public int hashCode() {
        // Uses the getters, so missing keys hash as false: false/false gives (0+31)*31+0 = 961,
        // false/true 962, true/false 992 and true/true 993.
        return (((getIsOnboarding() ? 1 : 0) + 31) * 31) + (getIsOnboardingFromCheckout() ? 1 : 0);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // A missing key is written as false, so passing the result to fromBundle gives an instance
        // that holds both keys.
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

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        // Mirrors toBundle: every result holds both keys, with missing ones set to false.
        if (this.arguments.containsKey("isOnboarding")) {
            savedStateHandle.set("isOnboarding", ((Boolean) this.arguments.get("isOnboarding")).booleanValue());
        } else {
            savedStateHandle.set("isOnboarding", Boolean.FALSE);
        }
        if (this.arguments.containsKey("isOnboardingFromCheckout")) {
            savedStateHandle.set("isOnboardingFromCheckout", ((Boolean) this.arguments.get("isOnboardingFromCheckout")).booleanValue());
        } else {
            savedStateHandle.set("isOnboardingFromCheckout", Boolean.FALSE);
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        // Built from the getters, so an instance from an empty Builder prints both values as
        // false.
        return "NotificationFragmentArgs{isOnboarding=" + getIsOnboarding() + ", isOnboardingFromCheckout=" + getIsOnboardingFromCheckout() + "}";
    }

    private NotificationFragmentArgs(HashMap hashMap) {
        // Copies the given map, so later puts on the caller's map do not reach this instance.
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }
}
