// Stand-in for com.google.android.gms:play-services-analytics (Google Analytics), whose
// play-services-analytics-impl the registry does not serve. Only the members the app calls.
package com.google.android.gms.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private final Context context;

    private GoogleAnalytics(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics(context);
        }
        return instance;
    }

    /**
     * A tracker for the configuration in the given XML resource. Its client id ("&cid") is made once
     * per installation and kept in the app's private preferences.
     */
    public Tracker newTracker(int configResId) {
        SharedPreferences prefs = context.getSharedPreferences("gaClientId", Context.MODE_PRIVATE);
        String clientId = prefs.getString("cid", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString();
            prefs.edit().putString("cid", clientId).apply();
        }
        Tracker tracker = new Tracker();
        tracker.set("&cid", clientId);
        return tracker;
    }
}
