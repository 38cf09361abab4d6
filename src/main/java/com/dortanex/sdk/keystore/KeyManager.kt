/*
 * Coordinates a device's keys and keystores, using the shared instance and, for some calls, a
 * Context stored through setContext. Most work is asynchronous and passes along completion
 * lambdas. Synchronization fetches the device and continues in a callback. Device registration
 * filters the server's keystores, registers each through a key handler from KeyHandlerFactory, and
 * uploads the resulting state. The queue-driven recursive helpers handle one keystore per step:
 * each removes the head, runs the async work, and continues from its callback until the queue is
 * empty, then calls completion with what was collected.
 */
package com.dortanex.sdk.keystore

import android.content.Context
import com.dortanex.sdk.Request
import com.dortanex.sdk.DortanexException
import com.dortanex.sdk.domain.Device
import com.dortanex.sdk.domain.Key
import com.dortanex.sdk.internal.HelperLocator
import com.dortanex.sdk.internal.DortanexLog
import com.dortanex.sdk.internal.DortanexLog.LogLevel
import com.dortanex.sdk.internal.DortanexLog.LogLevel.INFO
import com.dortanex.sdk.internal.DortanexLog.printLog
import com.dortanex.zdk.ErrorType
import java.io.IOException
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean

class KeyManager {
    companion object {
        /**
         * Lives in the companion, so it is shared by all instances; synchronize sets it to true
         * and isSynchronizationOngoing reads it.
         */
        internal val isWorking = AtomicBoolean(false)
        private val keyManager = KeyManager()

        @JvmStatic
        val instance: KeyManager
            get() = keyManager
    }

    /**
     * Three outcomes for a synchronization: keys only, errors only, or both keys and errors
     * together.
     */
    interface KeySyncListener {
        fun onSyncFinished(keys: Array<Key.Data>)
        fun onSyncFailed(errors: List<SyncError>)
        fun onSyncIncomplete(keys: Array<Key.Data>, errors: List<SyncError>)
    }

    /**
     * States that doAllKeysHaveErrors treats as errors.
     */
    private val invalidStates = setOf(
            Key.State.ERROR_REMOTE,
            Key.State.ERROR_NO_DEVICE,
            Key.State.PENDING_EXTERNAL_DELETE_REQUEST,
            Key.State.PENDING_EXTERNAL_DELETE,
            Key.State.REVOKED,
            Key.State.FORRECLAIM,
            Key.State.CARD_ACTIVE)

    /**
     * States counted by countPendingKeys and matched by havePendingKeys.
     */
    private val pendingStates = setOf(
            Key.State.PENDING_CLAIM,
            Key.State.CREATED,
            Key.State.PENDING_EXTERNAL_CREATE_REQUEST,
            Key.State.PENDING_EXTERNAL_CREATE)

    private val className = KeyManager::class.java.canonicalName

    /**
     * Null until setContext is called; registerAndUploadKeystores and getUnlockHandler dereference
     * it with !!, so they throw NullPointerException if it was never set.
     */
    private var context: Context? = null

    fun getContext(): Context? = context

    fun setContext(context: Context) {
        this.context = context
    }

    fun isSynchronizationOngoing(): Boolean = isWorking.get()

    /**
     * Synchronizes (fetches new and removes outdated) all keys for current security account.
     * The currently valid keys for the account are passed to [keySyncListener].
     *
     * @param keySyncListener callback that is executed when synchronization finishes
     */
    fun synchronize(context: Context, keySyncListener: KeySyncListener) {
        // The flag is set before the async chain starts, so isSynchronizationOngoing reports true
        // from this point on.
        isWorking.set(true)

        // The chain starts at attempt 0, and the attempt number is carried into the device
        // callback.
        registerAndSyncAllKeysRecursive(context, 0,
                synchronizeCallback(keySyncListener, this)
        )
    }

    internal fun registerAndSyncAllKeysRecursive(
            context: Context,
            attempt: Int,
            completion: (keys: Array<Key.Data>?, errors: List<SyncError>?) -> Unit
    ) {
        printLog(className, LogLevel.INFO, "STEP A (2) get device")
        // The device data is handed to the callback, which continues the synchronization with the
        // same completion, context and attempt.
        getDeviceAsync(registerAndSyncAllKeysRecursiveCallback(completion, this, context, attempt))
    }

    /**
     * Registration is started for every pending keystore in the loop without waiting for the
     * previous one, so handler callbacks may arrive in any order; the shared errors and
     * updatedKeystores lists plus keystoreCount are passed to each callback to relate results to
     * the total. An empty input completes at once with an empty list and no error.
     */
    private fun registerAndUploadKeystores(isFirstDevice: Boolean?, pendingKeystores: List<Key.Store>, completion: (keystores: List<Key.Store>, error: ErrorType?) -> Unit) {
        if (pendingKeystores.isNotEmpty()) {
            val keystoreCount = pendingKeystores.size
            val errors: MutableList<ErrorType> = mutableListOf()
            val updatedKeystores: MutableList<Key.Store> = mutableListOf()

            for (keystore in pendingKeystores) {
                ensureKeyHandlerRegistered(context!!, isFirstDevice, keystore) { error ->
                    uploadRegisteredKeystore(keystore, error,
                            registerAndUploadKeystoresCallback(error, errors, updatedKeystores, keystoreCount, completion)
                    )
                }
            }
        } else {
            printLog(className, LogLevel.INFO, "No keystores with Pending state, skipping registration")
            completion(emptyList(), null)
        }
    }

    /**
     * Registers the current device and sets up its keystores that are pending setup.
     */
    fun registerDevice(isFirstDevice: Boolean?, completion: (keystores: List<Key.Store>, error: ErrorType?) -> Unit): Request<Array<Key.Store>> {
        DortanexLog.serverLog(className, LogLevel.INFO, "INFO_CALL_DEVICE_REGISTRATION")
        // The error listener reports ErrorGeneralFailed with an empty list. A success with no
        // keystores, or with null, completes with an empty list and no error.
        return Device.registerDevice()
                .withErrorListener { throwable ->
                    DortanexLog.serverLog(
                            className,
                            LogLevel.ERROR,
                            "ERROR_CALL_DEVICE_REGISTRATION",
                            throwable,
                            null,
                            true
                    )
                    completion(emptyList(), ErrorGeneralFailed)

                    true
                }
                .withSuccessListener { keystores ->
                    if (keystores != null && keystores.isNotEmpty()) {
                        // If any keystore is FAILED or INVALID this returns an empty list, and
                        // registerAndUploadKeystores then completes immediately through its empty
                        // branch.
                        val keystoresToUpdate = getKeystoresToUpdate(keystores)
                        printLog(className, LogLevel.INFO, "Keystores with PendingSetup state: ${keystoresToUpdate.size}")
                        registerAndUploadKeystores(isFirstDevice, keystoresToUpdate,
                                registerDeviceResultCallback(completion))
                    } else {
                        DortanexLog.serverLog(
                                className,
                                LogLevel.INFO,
                                "INFO_DID_DEVICE_REGISTRATION"
                        )
                        completion(emptyList(), null)
                    }
                    false
                }
    }

    @Throws(DortanexException::class)
    private fun ensureKeyHandlerRegistered(context: Context, isFirstDevice: Boolean?, keyStore: Key.Store, completion: (error: ErrorType?) -> Unit) {
        getKeyHandler(context, keyStore) { keyHandler, error ->
            // make key handler register keystore

            if (error != null) {
                printLog(className, LogLevel.INFO, "ERROR_SETUP_KEYSTOREFailed to get key handler: ${error.message}")
                completion(error)
                return@getKeyHandler
            } else if (keyHandler == null) {
                printLog(className, LogLevel.INFO, "{ERROR_SETUP_KEYSTORE: keyHandler == null")
                completion(ErrorGeneralFailed)
                return@getKeyHandler
            }

            // Completion runs once on each path of this lambda: with the handler's error, or with
            // null on success.
            registerKeystore(context, keyHandler, keyStore) { err ->
                // if key handler runs into error same error is notified here
                if (err != null) {
                    completion(err)
                    return@registerKeystore
                }

                completion(null)
                return@registerKeystore
            }
        }
    }

    /**
     * The caller's completion is wrapped by registerKeystoreCallback before it is given to the
     * handler.
     */
    internal fun registerKeystore(context: Context, keyHandler: KeyHandler, keystore: Key.Store, completion: (error: ErrorType?) -> Unit) {
        keyHandler.register(context, keystore, registerKeystoreCallback(completion))
    }

    /**
     * Pairs a keystore with the error, if any, from its registration.
     */
    internal data class RegisterKeystoresResult(val keystore: Key.Store?, val error: ErrorType?)

    internal fun registerKeystores(context: Context, keystores: List<Key.Store>, completion: (errors: List<SyncError>) -> Unit) {
        /**
         * The list is copied into a queue so the recursion can consume it without modifying the
         * caller's list.
         */
        val keystoresToRegister = ConcurrentLinkedQueue(keystores)
        val errors = mutableListOf<SyncError>()

        registerKeystoresRecursive(context, keystoresToRegister, errors, completion)
    }

    internal fun registerKeystoresRecursive(
        context: Context,
        keystoresToRegister: Queue<Key.Store>,
        errors: MutableList<SyncError>,
        completion: (errors: List<SyncError>) -> Unit) {
        // This is logged on every recursive step, including the final empty one; two keystores
        // give three START entries and one FINISHED entry.
        DortanexLog.serverLog(className, LogLevel.INFO, "INFO_START_REGISTER_KEYSTORES")
        // ConcurrentLinkedQueue rejects null elements, so a null peek means the queue is empty;
        // completion then receives every error gathered so far.
        if (keystoresToRegister.peek() == null) {
            DortanexLog.serverLog(className, LogLevel.INFO, "INFO_FINISHED_REGISTER_KEYSTORES")
            completion(errors)
            return
        }

        val keystore = keystoresToRegister.remove()
        // Keystores are registered one at a time with isFirstDevice as null, and the callback
        // continues with the remaining queue.
        ensureKeyHandlerRegistered(context, null, keystore, registerKeystoresRecursiveCallback(errors, keystore, this, context, keystoresToRegister, completion))
    }

    /**
     * Keys from every keystore's handler are gathered first, then uploaded together in one
     * request.
     */
    internal fun getLocalKeysAndUpload(context: Context, keystores: List<Key.Store>, completion: (error: SyncError?) -> Unit) {
        getAllLocalKeysRecursive(
                context,
                mutableListOf(),
                ConcurrentLinkedQueue(keystores)
        ) { localKeys ->
            DortanexLog.serverLog(className, LogLevel.INFO, "INFO_CALL_UPLOAD_KEYS_FROM_THIRD_PARTY_SDK Key count: ${localKeys.size}")

            // Logs each key's zuid and validity window before the upload.
            localKeys.forEach {
                DortanexLog.serverLog(className, LogLevel.INFO, "INFO_UPLOAD_KEYS_FROM_THIRD_PARTY_SDK_INFO KeyZuid: ${it.dortanex_key_zuid} start date: ${it.dtstart} end date: ${it.dtend}")
            }

            uploadLocalKeys(localKeys, completion)
        }
    }

    /**
     * Accumulates into the same mutable list across recursive steps and calls completion once the
     * queue drains.
     */
    private fun getAllLocalKeysRecursive(
            context: Context,
            localKeys: MutableList<LocalKey>,
            keyStores: Queue<Key.Store>,
            completion: (localKeys: List<LocalKey>) -> Unit
    ) {
        if (keyStores.peek() == null) {
            printLog(className, LogLevel.INFO, "Local keys size: ${localKeys.size}")
            completion(localKeys)
            return
        }

        printLog(className, LogLevel.INFO, "INFO_SETUP_KEYSTORE")
        // A keystore whose handler fails contributes no keys but does not stop the walk; with
        // three keystores where the second fails, only the first and third keys are collected.
        getKeyHandler(context, keyStores.remove()) { keyHandler, error ->
            error?.let {
                printLog(className, LogLevel.INFO, "ERROR_SETUP_KEYSTOREFailed to get key handler: ${it.message}")
            } ?: run {
                keyHandler?.let {
                    // A null handler without an error is skipped silently.
                    localKeys.addAll(it.keys)
                }
            }

            getAllLocalKeysRecursive(context, localKeys, keyStores, completion)
        }
    }

    private fun uploadLocalKeys(localKeys: List<LocalKey>, completion: (error: SyncError?) -> Unit) {
        Key.uploadLocalKeys(localKeys)
            .withErrorListener { throwable ->
                DortanexLog.serverLog(className, LogLevel.ERROR, "ERROR_CALL_UPLOAD_KEYS_FROM_THIRD_PARTY_SDK", throwable, null, true)

                // An IOException here becomes code 503 in the SyncError, and an access-denied 403
                // becomes 513.
                val errorCode = getErrorCodeFromThrowable(throwable)
                // The id 0L is used because the failure belongs to the whole upload, not to one
                // key.
                val error = SyncError(
                        0L,
                        errorCode,
                        "Failed to upload key: ${throwable.message}"
                )

                completion(error)
                false
            }
            .withSuccessListener(uploadLocalKeysSuccessListener(completion))
    }

    private fun getDeviceAsync(completion: (Device.Data) -> Unit) {
        DortanexLog.serverLog(className, LogLevel.INFO, "INFO_CALL_FETCH_DEVICE")
        // The device is requested from the network first, falling back to the local store.
        Device.device
                .fromNetworkFallbackToLocalStore()
                .withErrorListener(getDeviceAsyncErrorListener(completion))
                .withSuccessListener(getDeviceAsyncSuccessListener(completion))
    }

    /**
     * Both listeners are built from the same completion, which receives either keys or a
     * throwable.
     */
    internal fun getKeysAsync(accountId: String, deviceId: String, completion: (Array<Key.Data>?, e: Throwable?) -> Unit) {
        DortanexLog.serverLog(className, LogLevel.INFO, "INFO_CALL_FETCH_KEYS")
        Key.getKeysForAccountAndDevice(accountId, deviceId)
                .withErrorListener(getKeysAsyncErrorListener(completion))
                .withSuccessListener(getKeysAsyncSuccessListener(completion))
    }

    /**
     * Example: [PENDING_SETUP, OPERATIONAL] yields the first keystore only, while [PENDING_SETUP,
     * FAILED] yields an empty list because of the failed one.
     */
    private fun getKeystoresToUpdate(keystores: Array<Key.Store>?): List<Key.Store> {
        if (keystores == null) {
            return emptyList()
        }

        // No keystores to update if any keystore is in failed or invalid state
        val invalidStoreStates = arrayOf(Key.StoreState.FAILED, Key.StoreState.INVALID)
        val invalidStoreCount = keystores.count { it -> invalidStoreStates.contains(it.state) }
        if (invalidStoreCount > 0) {
            return emptyList()
        }

        // Return only keystores with pending setup state
        val pendingSetupStore = mutableListOf<Key.Store>()
        keystores.forEach {
            if (it.state == Key.StoreState.PENDING_SETUP) {
                pendingSetupStore.add(it)
            }
        }

        return pendingSetupStore
    }

    /**
     * Completion only receives true or false; the throwable from a failed request is not passed
     * on.
     */
    internal fun performUpdateKeyStoreState(keyStore: Key.Store, state: Key.StoreState, completion: (Boolean) -> Unit) {
        DortanexLog.serverLog(className, LogLevel.INFO, "INFO_CALL_UPDATE_KEYSTORE_STATE keystore: ${keyStore.keyType.name} state: ${state.name}")
        Key.updateKeyStoreState(keyStore.id, keyStore.keyType, state)
                .withErrorListener {
                    completion(false)
                    false
                }
                .withSuccessListener {
                    completion(true)
                    false
                }
    }

    @Throws(DortanexException::class)
    private fun synchronizeKeyStore(
            context: Context,
            keyStore: Key.Store,
            listener: KeyHandler.OnSynchronizeListener
    ) {
        // The handler is obtained asynchronously, and the callback runs the keystore
        // synchronization with the given listener.
        getKeyHandler(context, keyStore, synchronizeKeyStoreCallback(listener, context))
    }

    private fun uploadRegisteredKeystore(
            keystore: Key.Store,
            error: ErrorType?,
            completion: (keystore: Key.Store, error: ErrorType?) -> Unit
    ) {
        // The state is uploaded even when registration failed, as FAILED, so the server receives
        // an outcome for each keystore.
        var keystoreState = Key.StoreState.OPERATIONAL
        if (error != null) {
            printLog(className, LogLevel.INFO, "Registration failed, code: ${error.code} message: ${error.message}")
            keystoreState = Key.StoreState.FAILED
        }

        // The original registration error goes to the success listener, so the caller can still
        // see it after the upload succeeds.
        Request.enqueue(uploadRegisteredKeystoreRequest(keystore, keystoreState))
                .withErrorListener(uploadRegisteredKeystoreErrorListener(completion, keystore))
                .withSuccessListener(uploadRegisteredKeystoreSuccessListener(completion, error))
    }

    /**
     * Retrieves the unlock handler for the key: keystore dependant keys use the handler of their
     * keystore on the device, other keys get a dedicated unlock handler.
     */
    @Throws(DortanexException::class)
    fun getUnlockHandler(key: Key.Data, device: Device.Data, completion: (unlockHandler: UnlockHandler?, error: ErrorType?) -> Unit) {
        if (key.isKeyStoreDependant()) {
            // Throws DortanexException when the key's keystore id is not in the device's list. This
            // happens before any handler is requested.
            val keyStore = getKeyStoreFromId(device.thirdPartyKeyStores, key.keyStoreId)
            getKeyHandler(context!!, keyStore, getUnlockHandlerCallback(completion))
        } else {
            // Keys that do not depend on a keystore get their handler straight from the factory,
            // and its result is passed through unchanged.
            KeyHandlerFactory.createUnlockHandler(context!!, key) { unlockHandler, error ->
                completion(unlockHandler, error)
            }
        }
    }

    @Throws(DortanexException::class)
    private fun getKeyStoreFromId(keyStores: Array<Key.Store>, keyStoreId: Long): Key.Store {
        // Picks the first keystore whose id matches; on a miss the log lists the available ids
        // separated by spaces, for example "4 7".
        val keyStore = keyStores.firstOrNull { it.id == keyStoreId }
        if (keyStore == null) {
            DortanexLog.serverLog(
                    className,
                    LogLevel.ERROR,
                    "ERROR_KEYSTORE_NOT_FOUND_WITH_ID: $keyStoreId. Available keystores: ${keyStores.joinToString(" ") { it.id.toString() }}",
                    null,
                    null,
                    true
            )
            throw DortanexException("KEY_STORE_NOT_FOUND", "Trying to unlock with unknown key : ")
        }
        return keyStore
    }

    private fun getKeyHandler(context: Context, keystore: Key.Store, completion: (keyHandler: KeyHandler?, error: ErrorType?) -> Unit) {
        KeyHandlerFactory.createKeyHandler(context, keystore, completion)
    }

    /**
     * Blocks the calling thread; an interrupt is caught and printed, so the call can return early
     * instead of throwing.
     */
    internal fun sleep(milliSeconds: Long) {
        try {
            Thread.sleep(milliSeconds)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

    }

    internal fun countPendingKeys(keysForAccount: Array<Key.Data>): Int {
        // Example: states [CREATED, ACTIVE, PENDING_CLAIM] give 2.
        return keysForAccount.filter { key -> pendingStates.contains(key.state)}.size
    }

    internal fun doAllKeysHaveErrors(keysForAccount: Array<Key.Data>): Boolean {
        // all returns true for an empty array, and it stops at the first valid key, so only that
        // key is logged.
        return keysForAccount.all {
            val invalid = invalidStates.contains(it.state)
            if (!invalid) {
                printLog(className, INFO, "doAllKeysHaveErrors: key has no errors: ${getKeyStateString(it)}")
            }
            invalid
        }
    }

    internal fun areAllKeysActive(keysForAccount: Array<Key.Data>): Boolean {
        // Also true for an empty array; only the first non-active key is logged before all stops.
        return keysForAccount.all {
            val active = it.state == Key.State.ACTIVE
            if (!active) {
                printLog(className, INFO, "areAllKeysActive: key not active: ${getKeyStateString(it)}")
            }
            active
        }
    }

    internal fun haveActiveKeys(keysForAccount: Array<Key.Data>): Boolean {
        // false for an empty array; any stops at the first active key, so at most one key is
        // logged.
        return keysForAccount.any {
            val active = it.state == Key.State.ACTIVE
            if (active) {
                printLog(className, INFO, "haveActiveKeys: key is active ${getKeyStateString(it)}")
            }
            active
        }
    }

    internal fun havePendingKeys(keysForAccount: Array<Key.Data>): Boolean {
        // Stops at the first pending key and logs only that key.
        return keysForAccount.any {
            val pending = pendingStates.contains(it.state)
            if (pending) {
                printLog(className, INFO, "havePendingKeys: pending key: ${getKeyStateString(it)}")
            }
            pending
        }
    }

    internal fun getSyncErrors(keysForAccount: Array<Key.Data>): List<SyncError> {
        val list = mutableListOf<SyncError>()
        // Every key is logged, and only keys whose SyncError reports an error are kept.
        keysForAccount.forEach { key ->
            logKeyState(key)
            val error = SyncError(key)
            if (error.isError()) {
                list.add(error)
            }
        }
        return list
    }

    private fun logKeyState(key: Key.Data) {
        printLog(className, INFO, "${getKeyStateString(key)}")
    }

    private fun getKeyStateString(key: Key.Data) = "Key ${key.id} , type: ${key.type}, state: ${key.state}"

    internal fun getErrorCodeFromThrowable(throwable: Throwable): Int {
        val dortanexException = throwable as? DortanexException
        // Both the code "403" and the exact message "Access denied" are required; a 403 with any
        // other message falls through to 501.
        if (dortanexException != null && dortanexException.errorCode == "403" && dortanexException.displayMessage == "Access denied") {
            return 513
        }

        val ioException = throwable as? IOException
        // Any IOException maps to 503, and every other throwable, including other
        // DortanexExceptions, maps to 501.
        if (ioException != null) {
            return 503
        }

        return 501
    }

    internal fun storeKeysInLocalStorage(keysForAccount: Array<Key.Data>) {
        val keysStorage = HelperLocator.keyStorage()
        // Storage is reset first, so keys that are no longer active are dropped from it.
        keysStorage.reset()

        keysForAccount.forEach { key ->
            if (key.state == Key.State.ACTIVE) {
                // Only ACTIVE keys are saved, each under a path built from its id, for example id
                // 42 gives "/v3/keys/42".
                keysStorage.saveSecure(String.format("/v3/keys/%s", key.id), key)
            }
        }
    }

    @Throws(DortanexException::class)
    internal fun synchronizeRecursive(context: Context, keystoresToSync: Queue<Key.Store>, errors: MutableList<SyncError>, completion: (errors: List<SyncError>) -> Unit) {
        if (keystoresToSync.peek() == null) {
            DortanexLog.serverLog(className, LogLevel.INFO, "INFO_FINISHED_SYNCHRONIZE_KEYSTORES")
            completion(errors)
            return
        }

        val keystore = keystoresToSync.remove()
        printLog(className, LogLevel.INFO, "Syncing keystore : ${keystore.id}")

        // Unlike registerKeystoresRecursive, the start entry is logged only for a keystore
        // actually taken from the queue.
        DortanexLog.serverLog(className, LogLevel.INFO, "INFO_START_SYNCHRONIZE_KEYSTORES")
        synchronizeKeyStore(context, keystore, synchronizeRecursiveCallback(errors, keystore, this, context, keystoresToSync, completion))
    }
}
