package com.dortanex.sdk.keystore

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.dortanex.sdk.domain.Device
import com.dortanex.sdk.domain.Key
import com.dortanex.sdk.internal.DortanexLog
import com.dortanex.sdk.internal.DortanexLog.LogLevel
import com.dortanex.zdk.ErrorType
import com.dortanex.zdk.ZDKErrorType
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue

/*
 * The steps of KeyManager's flows: device registration (register each pending keystore with its
 * vendor, then upload its state) and key synchronization (get the device, register its pending
 * keystores, synchronize the operational ones, upload their local keys, fetch the keys, wait for
 * pending keys, store the active ones).
 */

private val className = KeyManager::class.java.canonicalName

/** How often the key fetch is repeated while keys are still pending on the server. */
private const val MAX_PENDING_KEY_ATTEMPTS = 5
private const val PENDING_KEY_DELAY_MS = 1000L

internal val ErrorGeneralFailed: ErrorType =
    ZDKErrorType.registerError(ZDKErrorType.KEYSTORE_SETUP_ERROR.name, "Failed to get a key handler")

/**
 * Ends a synchronization: the flag is cleared, then the listener hears of the keys and errors.
 */
internal fun synchronizeCallback(
    listener: KeyManager.KeySyncListener,
    manager: KeyManager
): (Array<Key.Data>?, List<SyncError>?) -> Unit = { keys, errors ->
    KeyManager.isWorking.set(false)
    val errorList = errors ?: emptyList()
    when {
        keys != null && errorList.isEmpty() -> listener.onSyncFinished(keys)
        keys != null && keys.isNotEmpty() && !manager.doAllKeysHaveErrors(keys) -> listener.onSyncIncomplete(keys, errorList)
        else -> listener.onSyncFailed(errorList)
    }
}

/**
 * The synchronization once the device is known. A device that cannot be had ends it with 503.
 */
internal class DeviceSyncStep(
    private val completion: (Array<Key.Data>?, List<SyncError>?) -> Unit,
    private val manager: KeyManager,
    private val context: Context,
    private val attempt: Int
) : (Device.Data) -> Unit {

    override fun invoke(device: Device.Data) {
        val keystores = device.thirdPartyKeyStores.toList()
        val pending = keystores.filter { it.state == Key.StoreState.PENDING_SETUP }
        DortanexLog.printLog(className, LogLevel.INFO, "STEP B (3) register ${pending.size} pending keystores")
        manager.registerKeystores(context, pending) { errors ->
            val errorList = errors.toMutableList()
            val operational = keystores.filter {
                it.state == Key.StoreState.OPERATIONAL || (pending.contains(it) && errorList.none { error -> error.keyStoreId == it.id })
            }
            DortanexLog.printLog(className, LogLevel.INFO, "STEP C (4) synchronize ${operational.size} keystores")
            manager.synchronizeRecursive(context, ConcurrentLinkedQueue(operational), errorList) {
                DortanexLog.printLog(className, LogLevel.INFO, "STEP D (5) upload local keys")
                manager.getLocalKeysAndUpload(context, operational) { uploadError ->
                    uploadError?.let { errorList.add(it) }
                    fetchKeys(device, errorList, errors)
                }
            }
        }
    }

    private fun fetchKeys(device: Device.Data, errors: MutableList<SyncError>, registrationErrors: List<SyncError>) {
        DortanexLog.printLog(className, LogLevel.INFO, "STEP E (6) fetch keys")
        manager.getKeysAsync(device.accountId ?: "", device.zuid ?: "") { keys, throwable ->
            if (keys == null) {
                val code = if (throwable != null) manager.getErrorCodeFromThrowable(throwable) else 501
                errors.add(SyncError(0L, code, "Failed to fetch keys: ${throwable?.message}"))
                completion(null, errors)
            } else if (manager.havePendingKeys(keys) && attempt < MAX_PENDING_KEY_ATTEMPTS) {
                DortanexLog.printLog(className, LogLevel.INFO, "${manager.countPendingKeys(keys)} keys pending, fetching again")
                Handler(Looper.getMainLooper()).postDelayed({
                    manager.registerAndSyncAllKeysRecursive(context, attempt + 1) { retryKeys, retryErrors ->
                        completion(retryKeys, registrationErrors + retryErrors.orEmpty())
                    }
                }, PENDING_KEY_DELAY_MS)
            } else {
                DortanexLog.printLog(className, LogLevel.INFO, "STEP F (7) store active keys")
                manager.storeKeysInLocalStorage(keys)
                errors.addAll(manager.getSyncErrors(keys))
                completion(keys, errors)
            }
        }
    }

    fun onDeviceError(throwable: Throwable) {
        DortanexLog.serverLog(className, LogLevel.ERROR, "ERROR_CALL_FETCH_DEVICE", throwable, null, true)
        completion(null, listOf(SyncError(0L, manager.getErrorCodeFromThrowable(throwable), "Failed to get device: ${throwable.message}")))
    }
}

internal fun registerAndSyncAllKeysRecursiveCallback(
    completion: (Array<Key.Data>?, List<SyncError>?) -> Unit,
    manager: KeyManager,
    context: Context,
    attempt: Int
): (Device.Data) -> Unit = DeviceSyncStep(completion, manager, context, attempt)

internal fun getDeviceAsyncErrorListener(completion: (Device.Data) -> Unit): (Throwable) -> Boolean = { throwable ->
    (completion as? DeviceSyncStep)?.onDeviceError(throwable)
    false
}

internal fun getDeviceAsyncSuccessListener(completion: (Device.Data) -> Unit): (Device.Data) -> Boolean = { device ->
    completion(device)
    false
}

internal fun getKeysAsyncErrorListener(completion: (Array<Key.Data>?, Throwable?) -> Unit): (Throwable) -> Boolean = { throwable ->
    DortanexLog.serverLog(className, LogLevel.ERROR, "ERROR_CALL_FETCH_KEYS", throwable, null, true)
    completion(null, throwable)
    false
}

internal fun getKeysAsyncSuccessListener(completion: (Array<Key.Data>?, Throwable?) -> Unit): (Array<Key.Data>) -> Boolean = { keys ->
    DortanexLog.serverLog(className, LogLevel.INFO, "INFO_DID_FETCH_KEYS count: ${keys.size}")
    completion(keys, null)
    false
}

internal fun uploadLocalKeysSuccessListener(completion: (SyncError?) -> Unit): (Void?) -> Boolean = {
    DortanexLog.serverLog(className, LogLevel.INFO, "INFO_DID_UPLOAD_KEYS_FROM_THIRD_PARTY_SDK")
    completion(null)
    false
}

/**
 * Registration listener for one keystore: success gives no error, a failure the vendor's code and
 * message (KEYSTORE_SETUP_ERROR when it gives no code).
 */
internal fun registerKeystoreCallback(completion: (ErrorType?) -> Unit) = object : KeyHandler.OnRegisterListener {
    override fun onSuccess() {
        completion(null)
    }

    override fun onFailure(errorCode: Int?, message: String?) {
        completion(ZDKErrorType.registerError(errorCode?.toString() ?: ZDKErrorType.KEYSTORE_SETUP_ERROR.code, message ?: ""))
    }
}

/**
 * After one keystore of the sync is registered: its state goes to the server (OPERATIONAL or
 * FAILED), then the next keystore is registered.
 */
internal fun registerKeystoresRecursiveCallback(
    errors: MutableList<SyncError>,
    keystore: Key.Store,
    manager: KeyManager,
    context: Context,
    keystoresToRegister: Queue<Key.Store>,
    completion: (List<SyncError>) -> Unit
): (ErrorType?) -> Unit = { error ->
    if (error != null) {
        errors.add(SyncError(keystore.id, error))
    }
    manager.performUpdateKeyStoreState(keystore, if (error == null) Key.StoreState.OPERATIONAL else Key.StoreState.FAILED) {
        manager.registerKeystoresRecursive(context, keystoresToRegister, errors, completion)
    }
}

/**
 * After one keystore of the sync is synchronized (or failed to), the next one is.
 */
internal fun synchronizeRecursiveCallback(
    errors: MutableList<SyncError>,
    keystore: Key.Store,
    manager: KeyManager,
    context: Context,
    keystoresToSync: Queue<Key.Store>,
    completion: (List<SyncError>) -> Unit
) = object : KeyHandler.OnSynchronizeListener {
    override fun onSuccess() {
        manager.synchronizeRecursive(context, keystoresToSync, errors, completion)
    }

    override fun onFailure(errorCode: Int?, message: String?) {
        errors.add(SyncError(keystore.id, errorCode ?: 501, message ?: "Keystore synchronization failed"))
        manager.synchronizeRecursive(context, keystoresToSync, errors, completion)
    }
}

internal fun synchronizeKeyStoreCallback(
    listener: KeyHandler.OnSynchronizeListener,
    context: Context
): (KeyHandler?, ErrorType?) -> Unit = { keyHandler, error ->
    if (keyHandler != null) {
        keyHandler.synchronize(context, listener)
    } else {
        val errorType = error ?: ErrorGeneralFailed
        listener.onFailure(errorType.code.toIntOrNull(), errorType.message)
    }
}

/**
 * Device registration: collects the result of each keystore's upload and completes once all have
 * answered, with the keystores the server returned and the first error, if any.
 */
internal fun registerAndUploadKeystoresCallback(
    registrationError: ErrorType?,
    errors: MutableList<ErrorType>,
    updatedKeystores: MutableList<Key.Store>,
    keystoreCount: Int,
    completion: (List<Key.Store>, ErrorType?) -> Unit
): (Key.Store, ErrorType?) -> Unit = { keystore, uploadError ->
    val done = synchronized(updatedKeystores) {
        (registrationError ?: uploadError)?.let { errors.add(it) }
        updatedKeystores.add(keystore)
        updatedKeystores.size == keystoreCount
    }
    if (done) {
        completion(updatedKeystores.toList(), errors.firstOrNull())
    }
}

internal fun registerDeviceResultCallback(
    completion: (List<Key.Store>, ErrorType?) -> Unit
): (List<Key.Store>, ErrorType?) -> Unit = { keystores, error ->
    DortanexLog.serverLog(className, LogLevel.INFO, "INFO_DID_DEVICE_REGISTRATION keystores: ${keystores.size}")
    completion(keystores, error)
}

internal fun uploadRegisteredKeystoreRequest(keystore: Key.Store, state: Key.StoreState): () -> Key.Store =
    UploadKeystoreRequest(keystore, state)

internal fun uploadRegisteredKeystoreErrorListener(
    completion: (Key.Store, ErrorType?) -> Unit,
    keystore: Key.Store
): (Throwable) -> Boolean = UploadFailureHandler(completion, keystore)

internal fun uploadRegisteredKeystoreSuccessListener(
    completion: (Key.Store, ErrorType?) -> Unit,
    error: ErrorType?
): (Key.Store) -> Boolean = UploadResultHandler(completion, error)

/**
 * A keystore's handler is its unlock handler; without one the error (or a general failure) is
 * passed on.
 */
internal fun getUnlockHandlerCallback(
    completion: (UnlockHandler?, ErrorType?) -> Unit
): (KeyHandler?, ErrorType?) -> Unit = { keyHandler, error ->
    val unlockHandler = keyHandler as? UnlockHandler
    completion(unlockHandler, if (unlockHandler == null) error ?: ErrorGeneralFailed else null)
}
