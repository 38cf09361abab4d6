// Stand-in for com.google.firebase:firebase-config (Remote Config), which the registry does not serve.
// Only the members the app calls. Values come from the defaults the app sets from its res/xml file,
// and from what a fetch brings: the fetch asks the Remote Config server whose base URL the system
// property firebase.remoteconfig.endpoint names (the stand-in backend serves its fetch call); with no
// server set a fetch fails and the defaults stay in force.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {
    /** The system property with the base URL of the Remote Config server. */
    public static final String ENDPOINT = "firebase.remoteconfig.endpoint";

    private static FirebaseRemoteConfig instance;
    private static final Executor network = Executors.newSingleThreadExecutor();

    private final Context context;
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();
    /** The parameters of the last fetch, until activate() makes them the active ones. */
    private Map<String, String> fetched;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    /** The instance of the default FirebaseApp. */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(FirebaseApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Reads a defaults file: defaultsMap / entry / key + value. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> values = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) key = parser.getText();
                    else if ("value".equals(tag)) value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        values.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        synchronized (this) {
            defaults.clear();
            defaults.putAll(values);
        }
        return Tasks.forResult(null);
    }

    /**
     * Asks the server for the project's published parameters (POST
     * {endpoint}v1/projects/{project}/namespaces/firebase:fetch, answering {"entries": {...}}). With no
     * server set, the fetch fails.
     */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        String endpoint = System.getProperty(ENDPOINT);
        if (endpoint == null) {
            return Tasks.forException(new IllegalStateException("no Remote Config backend"));
        }
        String project = FirebaseApp.getInstance().getOptions().getProjectId();
        return Tasks.call(network, () -> {
            HttpURLConnection connection = (HttpURLConnection) new URL(
                    endpoint + "v1/projects/" + project + "/namespaces/firebase:fetch").openConnection();
            try {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream body = connection.getOutputStream()) {
                    body.write("{}".getBytes(StandardCharsets.UTF_8));
                }
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IllegalStateException("fetch answered " + connection.getResponseCode());
                }
                String text;
                try (InputStream in = connection.getInputStream()) {
                    text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                JSONObject entries = new JSONObject(text).optJSONObject("entries");
                Map<String, String> values = new HashMap<>();
                if (entries != null) {
                    for (Iterator<String> keys = entries.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        values.put(key, entries.getString(key));
                    }
                }
                synchronized (this) {
                    fetched = values;
                }
                return null;
            } finally {
                connection.disconnect();
            }
        });
    }

    /** Makes the last fetched parameters the active ones; true when a fetch brought any. */
    public synchronized Task<Boolean> activate() {
        if (fetched == null) return Tasks.forResult(false);
        activated.clear();
        activated.putAll(fetched);
        fetched = null;
        return Tasks.forResult(true);
    }

    public synchronized String getString(String key) {
        String value = activated.containsKey(key) ? activated.get(key) : defaults.get(key);
        return value == null ? "" : value;
    }

    /** 0 when the key has no value or the value is not a number. */
    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
