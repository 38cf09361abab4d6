/*
 * Serves two interfaces. As a task continuation, it passes each successful ConfigContainer result
 * to FirebaseRemoteConfig.e and returns that task. As a ShortByteConsumer, it forwards its
 * arguments unchanged to ByteSink.writeBody.
 */
package app.platform;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import app.analytics2.ByteSink;
import app.analytics2.ShortByteConsumer;

public final class RemoteConfigContinuation implements ShortByteConsumer, SuccessContinuation {
    @Override
    public Task then(Object configContainer) {
        // The result is cast without a check, so a value that is not a ConfigContainer throws
        // ClassCastException.
        return FirebaseRemoteConfig.e((ConfigContainer) configContainer);
    }

    @Override
    public void accept(byte[] data, Short shortValue, Byte byteValue) {
        ByteSink.writeBody(data, shortValue, byteValue);
    }
}
