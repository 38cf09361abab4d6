/*
 * Runnable that turns on feature-integrity settings, but only when the guard reports neither
 * ModelManager nor IntegritySettings as disabled. It sets IntegritySettings.enabled, then reads
 * the sampling flag for the current application ID from the gatekeeper store. A Throwable is
 * handed to the guard under the class whose block threw it.
 */
package app.models;

import com.facebook.appevents.ml.ModelManager;

import gatekeeper.GateKeeperStore;

import guard.NoOpBooleanCallback;

import integrity.IntegritySettings;

import sdk.SdkContext;

public final class FeatureIntegrityInitializer implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        if (NoOpBooleanCallback.isDisabled(ModelManager.class)) {
            return;
        }
        try {
            IntegritySettings settings = IntegritySettings.instance;
            if (NoOpBooleanCallback.isDisabled(IntegritySettings.class)) {
                return;
            }
            try {
                // The enabled flag is set before the sampling lookup, so it stays true even if
                // that lookup throws.
                IntegritySettings.enabled = true;
                GateKeeperStore gateKeepers = GateKeeperStore.instance;
                IntegritySettings.sampleEnabled = GateKeeperStore.isEnabled("FBSDKFeatureIntegritySample", SdkContext.getApplicationId(), false);
            } catch (Throwable th) {
                NoOpBooleanCallback.handleThrowable(IntegritySettings.class, th);
            }
        } catch (Throwable th2) {
            NoOpBooleanCallback.handleThrowable(ModelManager.class, th2);
        }
    }
}
