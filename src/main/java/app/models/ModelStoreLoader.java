/*
 * Runnable that loads ML models from a shared-preferences cache, or from ModelManager.c() when the
 * cache is unusable, then passes them to ModelManager.a and calls b. The cache counts only when
 * the ModelRequest feature is on, the stored JSON is non-empty, a request timestamp exists and the
 * guard does not disable the manager. Newly obtained models are written back together with the
 * current time. An Exception anywhere ends the run silently, while other Throwables go to the
 * guard handler.
 */
package app.models;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FeatureManager;

import guard.NoOpBooleanCallback;

import org.json.JSONObject;

import sdk.SdkContext;

public final class ModelStoreLoader implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        JSONObject models;
        if (NoOpBooleanCallback.isDisabled(ModelManager.class)) {
            return;
        }
        try {
            Context context = SdkContext.getContext();
            SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.internal.MODEL_STORE", 0);
            String string = sharedPreferences.getString("models", null);
            // A missing or empty stored string gives an empty object, which later counts as no
            // cache because its length is zero.
            if (string == null || string.length() == 0) {
                models = new JSONObject();
            } else {
                models = new JSONObject(string);
            }
            long timestamp = sharedPreferences.getLong("model_request_timestamp", 0L);
            FeatureManager featureManager = FeatureManager.INSTANCE;
            boolean useCache = FeatureManager.b(FeatureManager.Feature.ModelRequest) && models.length() != 0;
            ModelManager modelManager = ModelManager.INSTANCE;
            // Null here signals that a fresh fetch is needed; a timestamp of 0 is the default
            // passed to getLong, meaning none was ever stored.
            if (!useCache || NoOpBooleanCallback.isDisabled(modelManager) || timestamp == 0) {
                models = null;
            } else {
                try {
                    // Stored models are fetched again once they are three days old
                    if (System.currentTimeMillis() - timestamp >= 259200000) {
                        models = null;
                    }
                } catch (Throwable th) {
                    NoOpBooleanCallback.handleThrowable(modelManager, th);
                    // If the age check throws, the cache is treated as stale.
                    models = null;
                }
            }
            if (models == null) {
                models = modelManager.c();
                if (models == null) {
                    // When the fetch yields nothing, nothing is stored and neither a nor b is
                    // called.
                    return;
                }
                // Saving the time with the JSON is what lets the next run judge the cache's age;
                // apply() writes asynchronously.
                sharedPreferences.edit().putString("models", models.toString()).putLong("model_request_timestamp", System.currentTimeMillis()).apply();
            }
            modelManager.a(models);
            modelManager.b();
        } catch (Exception unused) {
        } catch (Throwable th2) {
            NoOpBooleanCallback.handleThrowable(ModelManager.class, th2);
        }
    }
}
