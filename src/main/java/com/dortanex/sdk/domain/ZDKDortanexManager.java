/*
 * Adapts the KeyManager singleton and the key storage to the DortanexManager interface. Key
 * lookups read synchronously from HelperLocator.keyStorage() and wrap each stored Key.Data in a
 * ZDKKey. fetchKeys starts a KeyManager synchronization unless one is already running. Each of the
 * sync listener's outcome callbacks clears fetchKeyHandler and then produces one listener call,
 * success or failure. The constructor hands the context to KeyManager, and fetchKeys reads it back
 * from there to start the sync. Both Handlers use the no-argument constructor, which binds them to
 * the constructing thread's Looper, so the manager must be created on a thread that has one.
 */
package com.dortanex.sdk.domain;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortanex.sdk.Request;
import com.dortanex.sdk.Source;
import com.dortanex.sdk.internal.FlowContext;
import com.dortanex.sdk.internal.HelperLocator;
import com.dortanex.sdk.internal.Utils;
import com.dortanex.sdk.internal.DortanexLog;
import com.dortanex.sdk.keystore.KeyManager;
import com.dortanex.sdk.keystore.SyncError;
import com.dortanex.zdk.CachePolicy;
import com.dortanex.zdk.ErrorType;
import com.dortanex.zdk.ZDKErrorType;
import com.dortanex.zdk.DortanexManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ZDKDortanexManager implements DortanexManager {

    private static final int MAX_POLL_RES_ATTEMPTS = 30;  // 30 seconds.
    private static final int POLL_INTERVAL_MS = 1000;  // 1 second.
    private final Handler pollHandler = new Handler();


    private static final int MAX_POLL_KEYS_ATTEMPTS = 10;  // 10 seconds
    /**
     * Every pending callback and message on this handler is cleared whenever a sync reports an
     * outcome.
     */
    private final Handler fetchKeyHandler = new Handler();
    private final KeyManager keyManager;

    private static final String className = ZDKDortanexManager.class.getCanonicalName();

    /**
     * The context is stored in the shared KeyManager instance, which fetchKeys later uses as the
     * sync context.
     */
    public ZDKDortanexManager(Context context) {
        keyManager = KeyManager.getInstance();
        keyManager.setContext(context);
    }

    /**
     * Synchronizes the keys of this device.
     *
     * @param listener that will be notified about success or failure of the synchronization
     */

    @Override
    public void fetchKeys(OnFetchKeysListener listener) {
        // Starts as attempt 1. The attempt number only appears in the server log.
        fetchKeys(listener, 1);
    }

    @NonNull
    @Override
    public String getDeviceZuid() {
        // Delegates to Device.getDeviceId().
        return Device.getDeviceId();
    }


    /**
     * Gets the key associated with the specified door.
     *
     * @param doorReference reference of the door to retrieve the associated key from
     * @return key specific for if door
     */
    @Nullable
    @Override
    public com.dortanex.zdk.Key getKeyByDoorReference(String doorReference) {
        // Logging happens before the emptiness check, so null or empty references are logged and
        // then yield null.
        DortanexLog.printLog(className, DortanexLog.LogLevel.INFO, "INFO_CALL_GET_KEY_BY_DOOR_REFERENCE Reference: " + doorReference);
        if (Utils.isEmpty(doorReference)) return null;
        // Scans every stored key and each of its door names. The first match in getAllKeys order
        // wins, e.g. if two keys both list "D1", the earlier one is returned.
        List<Key.Data> allKeys = HelperLocator.keyStorage().getAllKeys();
        for (Key.Data dto : allKeys) {
            for (String reference : dto.getDoorNames()) {
                if (doorReference.equals(reference)) {
                    return new ZDKKey(dto);
                }
            }
        }
        return null;
    }

    /**
     * Fetches, by Zuid, a key associated with the door lock.
     *
     * @param keyZuid Zuid of key to fetch
     */

    @Nullable
    @Override
    public com.dortanex.zdk.Key getKeyByZuid(String keyZuid) {
        DortanexLog.printLog(className, DortanexLog.LogLevel.INFO, "INFO_CALL_GET_KEY_BY_ZUID Zuid: " + keyZuid);
        // The formatted API path, e.g. "/v3/keys/k1" for zuid "k1", is the lookup key passed to
        // key storage.
        String urlPath = String.format("/v3/keys/%s", keyZuid);
        Key.Data key = HelperLocator.keyStorage().get(urlPath, Key.Data.class);
        return (key != null) ? new ZDKKey(key) : null        ;
    }

    /**
     * Returns all of the stored keys.
     *
     * @return List of all stored keys.
     */
    @NonNull
    @Override
    public List<com.dortanex.zdk.Key> getKeys() {
        // Wraps every stored key in a new list. Empty storage yields an empty list, never null.
        List<Key.Data> keys = HelperLocator.keyStorage().getAllKeys();
        ArrayList<com.dortanex.zdk.Key> result = new ArrayList<>();
        for (Key.Data key : keys) {
            result.add(new ZDKKey(key));
        }
        return result;
    }

    /**
     * Passes straight through to KeyManager, including its completion callback.
     */
    public Request<Key.Store[]> registerDevice(Boolean forceRegister, Function2<List<? extends Key.Store>, ErrorType, Unit> completion) {
        return keyManager.registerDevice(forceRegister, completion);
    }

    /**
     * Runs the same attempt-1 fetch as the single-argument overload.
     */
    @Override
    public void fetchKeys(CachePolicy cachePolicy, OnFetchKeysListener listener) {
        fetchKeys(listener, 1);
    }

    public void fetchKeys(final OnFetchKeysListener fetchKeysListener, final int attempt) {
        FlowContext.INSTANCE.setFlowContext(FlowContext.FlowContextType.FETCH_KEYS);
        DortanexLog.serverLog(className, DortanexLog.LogLevel.INFO, "INFO_CALL_FETCH_KEYS_SYNC_FLOW | attempts: " + attempt, null, null, false);
        // A second call made while a sync is running fails fast with SERVICE_BUSY instead of
        // starting another sync.
        if (keyManager.isSynchronizationOngoing()) {
            notifySyncAlreadyInProgress(fetchKeysListener);
        } else {
            keyManager.synchronize(keyManager.getContext(), new KeyManager.KeySyncListener() {
                @Override
                public void onSyncFinished(Key.Data[] syncedKeyDtos) {
                    DortanexLog.serverLog(className, DortanexLog.LogLevel.INFO, "INFO_DID_FETCH_KEYS_SYNC_FLOW", null, null, true);
                    fetchKeyHandler.removeCallbacksAndMessages(null);
                    notifyKeyFetchedSuccess(fetchKeysListener, syncedKeyDtos);
                }


                // A partial result: the keys that did sync are passed on together with the errors.
                @Override
                public void onSyncIncomplete(Key.Data[] syncedKeyDtos, List<SyncError> errorList) {
                    fetchKeyHandler.removeCallbacksAndMessages(null);
                    notifyKeyFetchedFailed(fetchKeysListener, syncedKeyDtos, errorList);
                }

                @Override
                public void onSyncFailed(List<SyncError> errors) {
                    // No keys synced, so the failure path receives null and builds an empty key
                    // list.
                    fetchKeyHandler.removeCallbacksAndMessages(null);
                    notifyKeyFetchedFailed(fetchKeysListener, null, errors);
                }
            });
        }
    }

    /**
     * With a null listener this only logs, and the final log entry then carries a null error type.
     */
    private void notifySyncAlreadyInProgress(OnFetchKeysListener listener) {
        DortanexLog.printLog(className, DortanexLog.LogLevel.INFO, "Sync already in progress");
        ZDKErrorType errorType = null;
        if (listener != null) {
            errorType = ZDKErrorType.SERVICE_BUSY;
            DortanexLog.serverLog(className, DortanexLog.LogLevel.ERROR, "ERROR_CALL_FETCH_KEYS", null, errorType, true);
            listener.onFetchKeysFailed(errorType, new ArrayList<>());
        }

        DortanexLog.serverLog(className, DortanexLog.LogLevel.INFO, "INFO_CALL_FETCH_KEYS_SYNC_REPEAT", null, errorType, false);
    }


    /**
     * Chooses the reported error: if any keys synced, KEYSTORE_SYNC_INCOMPLETE is reported with
     * those keys. Otherwise the error registered from KEYSTORE_SYNC_ERROR's name and the message
     * is reported with an empty list. For example, onSyncFailed passes null keys and gets the
     * registered error.
     */
    private void notifyKeyFetchedFailed(OnFetchKeysListener listener, Key.Data[] keysDTOArray, List<SyncError> errorList) {
        // Built from the list's toString, so a null list gives "Sync errors, null".
        final String message = "Sync errors, " + errorList;
        if (listener != null) {
            ZDKErrorType syncErrorType = ZDKErrorType.KEYSTORE_SYNC_ERROR;
            ErrorType errorType = ZDKErrorType.registerError(syncErrorType.name(), message);
            List<com.dortanex.zdk.Key> keyList = new ArrayList<>();
            if (Utils.notEmpty(keysDTOArray)) {
                for (Key.Data data : keysDTOArray) {
                    keyList.add(new ZDKKey(data));
                }
                errorType = ZDKErrorType.KEYSTORE_SYNC_INCOMPLETE;
                DortanexLog.serverLog(className, DortanexLog.LogLevel.INFO, "INFO_CALL_FETCH_KEYS_SYNC_INCOMPLETE | keys: " + keysDTOArray.length, null, errorType, true);
            } else {
                DortanexLog.serverLog(className, DortanexLog.LogLevel.ERROR, "ERROR_CALL_FETCH_KEYS_SYNC_FLOW\n" + describeSyncErrors(errorList), null, syncErrorType, true);
            }
            listener.onFetchKeysFailed(errorType, keyList);
        }
    }


    /**
     * Puts one error per line after the header. The list must be non-null, or the loop throws
     * NullPointerException.
     */
    private String describeSyncErrors(List<SyncError> errorList) {
        StringBuilder stringBuilder = new StringBuilder("Sync errors:");
        for (SyncError item : errorList) {
            stringBuilder.append("\n").append(item);
        }
        return stringBuilder.toString();
    }

    /**
     * Logs the key count, or "No keys" for a null or empty array. A non-null listener always gets
     * a list, which may be empty.
     */
    private void notifyKeyFetchedSuccess(OnFetchKeysListener listener, Key.Data[] keysDTOArray) {
        if (Utils.notEmpty(keysDTOArray)) {
            DortanexLog.printLog(className, DortanexLog.LogLevel.INFO, "INFO_FETCH_KEYS_FINISHED - Number of keys: " + keysDTOArray.length);
        } else {
            DortanexLog.printLog(className, DortanexLog.LogLevel.INFO, "INFO_FETCH_KEYS_FINISHED - No keys");
        }
        if (listener != null) {
            List<com.dortanex.zdk.Key> keyList = new ArrayList<>();
            if (Utils.notEmpty(keysDTOArray)) {
                for (Key.Data data : keysDTOArray) {
                    keyList.add(new ZDKKey(data));
                }
            }
            listener.onFetchKeysFinished(keyList);
        }
    }

    /**
     * Converts an error to the respective error type
     *
     * @param throwable error thrown by system
     * @return proper error type
     */
    private ErrorType getErrorTypeFromThrowable(Throwable throwable) {
        // instanceof also matches IOException subclasses such as SocketTimeoutException.
        if (throwable instanceof IOException) {
            return ZDKErrorType.CONNECTION_ERROR;
        } else {
            return ZDKErrorType.UKNOWN_ERROR;
        }
    }

    /**
     * CACHED_ONLY, NETWORK_ONLY and CACHED_ELSE_NETWORKED each map to their own source call. Every
     * other constant falls through to network with local fallback. A null policy makes the switch
     * throw NullPointerException.
     */
    private <T> Request<T> requestForCachePolicy(
            Source<T> source,
            CachePolicy cachePolicy) {
        switch (cachePolicy) {
            case CACHED_ONLY:
                return source.fromLocalStore();
            case NETWORK_ONLY:
                return source.fromNetwork();
            case CACHED_ELSE_NETWORKED:
                return source.fromLocalStoreFallbackToNetwork();
            default:
                return source.fromNetworkFallbackToLocalStore();
        }
    }
}
