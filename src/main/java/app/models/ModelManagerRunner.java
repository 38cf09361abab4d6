/*
 * Runnable that enables the model feature unless the guard reports ModelManager as disabled; a
 * Throwable from enabling goes to the guard's handler instead of propagating.
 */
package app.models;

import com.facebook.appevents.ml.ModelManager;

import features.ModelFeature;

import guard.NoOpBooleanCallback;

public final class ModelManagerRunner implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        if (NoOpBooleanCallback.isDisabled(ModelManager.class)) {
            return;
        }
        try {
            ModelFeature.enable();
        } catch (Throwable th) {
            NoOpBooleanCallback.handleThrowable(ModelManager.class, th);
        }
    }
}
