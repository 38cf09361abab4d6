/*
 * Stand-in for the Salesforce Marketing Cloud SDK's registration (not served). Only the members the
 * app calls. The registration lives in memory; an editor's changes take effect on commit().
 */
package com.salesforce.marketingcloud.registration;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class RegistrationManager {
    private String contactKey;
    private final Set<String> tags = new LinkedHashSet<>();
    private final Map<String, String> attributes = new HashMap<>();

    /** The member this device's registration is kept under; null until one is set. */
    public synchronized String getContactKey() {
        return contactKey;
    }

    public synchronized Set<String> getTags() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(tags));
    }

    public Editor edit() {
        return new Editor();
    }

    public final class Editor {
        private String contactKey;
        private final Set<String> added = new LinkedHashSet<>();
        private final Set<String> removed = new LinkedHashSet<>();
        private final Map<String, String> attributes = new HashMap<>();

        public Editor setContactKey(String contactKey) {
            this.contactKey = contactKey;
            return this;
        }

        public Editor setAttribute(String key, String value) {
            attributes.put(key, value);
            return this;
        }

        public Editor addTags(String... tags) {
            added.addAll(Arrays.asList(tags));
            removed.removeAll(Arrays.asList(tags));
            return this;
        }

        public Editor removeTags(String... tags) {
            removed.addAll(Arrays.asList(tags));
            added.removeAll(Arrays.asList(tags));
            return this;
        }

        public boolean commit() {
            synchronized (RegistrationManager.this) {
                if (contactKey != null) {
                    RegistrationManager.this.contactKey = contactKey;
                }
                RegistrationManager.this.attributes.putAll(attributes);
                RegistrationManager.this.tags.addAll(added);
                RegistrationManager.this.tags.removeAll(removed);
            }
            // Every commit reports success and only changes this in-memory copy, with no check of
            // the key, tags or attributes, whereas the SDK sends the registration to the Marketing
            // Cloud.
            return true;
        }
    }
}
