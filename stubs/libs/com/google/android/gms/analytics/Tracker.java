// Stand-in for com.google.android.gms:play-services-analytics (Google Analytics), whose
// play-services-analytics-impl the registry does not serve. Only the members the app calls.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class Tracker {
    private final Map<String, String> params = new HashMap<>();

    Tracker() {
    }

    void set(String key, String value) {
        params.put(key, value);
    }

    /** The value of a tracker parameter such as "&cid", or null when unset. */
    public String get(String key) {
        return params.get(key);
    }
}
