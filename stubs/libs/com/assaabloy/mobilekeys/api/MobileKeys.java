/* Stand-in for the ASSA ABLOY mobile keys SDK (not served): only the members the app calls. */
package com.assaabloy.mobilekeys.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The endpoint of this device. Setting it up needs an invitation code; without the vendor's
 * server it holds no keys. Callbacks are delivered on the main thread.
 */
public class MobileKeys {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean started;
    private String invitationCode;
    private final List<MobileKey> keys = new ArrayList<>();

    public void applicationStartup(MobileKeysCallback callback) {
        started = true;
        handler.post(callback::handleMobileKeysTransactionCompleted);
    }

    public boolean isEndpointSetupComplete() throws MobileKeysException {
        requireStarted();
        return invitationCode != null;
    }

    public List<MobileKey> listMobileKeys() throws MobileKeysException {
        requireStarted();
        if (invitationCode == null) {
            throw new MobileKeysException(MobileKeysApiErrorCode.ENDPOINT_NOT_SETUP, "Endpoint is not set up");
        }
        return new ArrayList<>(keys);
    }

    /**
     * This stub takes any non-empty invitation code and completes without contacting a server,
     * while the SDK redeems the code with its server before the endpoint counts as set up.
     */
    public void endpointSetup(MobileKeysCallback callback, String invitationCode, EndpointSetupConfiguration configuration) {
        if (invitationCode == null || invitationCode.isEmpty()) {
            fail(callback, MobileKeysApiErrorCode.INVALID_INVITATION_CODE, "Invalid invitation code");
            return;
        }
        this.invitationCode = invitationCode;
        handler.post(callback::handleMobileKeysTransactionCompleted);
    }

    /**
     * This stub only checks that setup was done and completes at once, while the SDK synchronizes
     * the endpoint's keys with its server, so the key list here never changes.
     */
    public void endpointUpdate(MobileKeysCallback callback) {
        if (invitationCode == null) {
            fail(callback, MobileKeysApiErrorCode.ENDPOINT_NOT_SETUP, "Endpoint is not set up");
            return;
        }
        handler.post(callback::handleMobileKeysTransactionCompleted);
    }

    public void unregisterEndpoint(MobileKeysCallback callback) {
        invitationCode = null;
        keys.clear();
        handler.post(callback::handleMobileKeysTransactionCompleted);
    }

    public String getEndpointInfo() {
        return invitationCode == null ? "endpoint not set up" : "endpoint set up";
    }

    private void requireStarted() throws MobileKeysException {
        if (!started) {
            throw new MobileKeysException(MobileKeysApiErrorCode.INTERNAL_ERROR, "Application startup not done");
        }
    }

    private void fail(MobileKeysCallback callback, MobileKeysApiErrorCode code, String message) {
        MobileKeysException exception = new MobileKeysException(code, message);
        handler.post(() -> callback.handleMobileKeysTransactionFailed(exception));
    }
}
