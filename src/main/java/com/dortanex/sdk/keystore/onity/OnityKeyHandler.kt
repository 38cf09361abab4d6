/*
 * Connects the SDK's key-handler contract to an OnityFramework instance, covering registration,
 * synchronization, scanning and opening locks. A successful synchronize fetches the authorized
 * locks into a map keyed by zuid, and getKeys turns that map into LocalKey objects. Scanning is
 * guarded by unlockState, which acts as a busy flag: a scan marks it STARTED, and stopScan,
 * unregister or a scan failure set it back. Unlocking either opens a door directly while a scan is
 * running, or scans first and opens the first matching lock. Handlers are cached per keystore id
 * through getInstance.
 */
package com.dortanex.sdk.keystore.onity

import android.content.Context
import com.dortanex.sdk.domain.Device
import com.dortanex.sdk.domain.Key
import com.dortanex.sdk.domain.Key.Store
import com.dortanex.sdk.internal.DortanexLog
import com.dortanex.sdk.internal.DortanexLog.LogLevel.ERROR
import com.dortanex.sdk.internal.DortanexLog.LogLevel.INFO
import com.dortanex.sdk.internal.DortanexLog.LogLevel.WARN
import com.dortanex.sdk.keystore.AbstractUnlockHandler
import com.dortanex.sdk.keystore.KeyHandler
import com.dortanex.sdk.keystore.KeyHandler.OnRegisterListener
import com.dortanex.sdk.keystore.KeyHandler.OnSynchronizeListener
import com.dortanex.sdk.keystore.KeyHandler.OnUnregisterListener
import com.dortanex.sdk.keystore.LocalKey
import com.dortanex.sdk.keystore.UnlockData
import com.dortanex.sdk.keystore.UnlockResult
import com.dortanex.sdk.keystore.UnlockState
import com.dortanex.zdk.Door
import com.dortanex.zdk.ErrorType
import com.dortanex.zdk.Key.OnScanListener
import com.dortanex.zdk.Key.OnScanListener.ScanInfoType
import com.dortanex.zdk.Key.OnUnlockListener
import com.dortanex.zdk.ZDKErrorType
import java.util.concurrent.ConcurrentHashMap

/**
 * The constructor is private, so instances come only from getInstance, which reuses one handler
 * per keystore id.
 */
class OnityKeyHandler private constructor(context: Context, keyStore: Store) :
    AbstractUnlockHandler(), KeyHandler {
    /**
     * This value is the tag on every log line the handler writes.
     */
    val className = this::class.java.canonicalName
    /**
     * The framework is created once per handler from the constructor's context and keystore, and
     * every later call goes through it.
     */
    private val framework = OnityFramework.initFramework(context, keyStore)
    private val configuration: OnityConfiguration
    /**
     * Cache of authorized locks keyed by zuid. It is empty until the first successful synchronize,
     * and each successful fetch replaces its whole contents.
     */
    private val authorizedLocks = HashMap<String, OnityLock>()
    /**
     * Busy flag for scanning. scan refuses to start unless this is NOT_STARTED, then sets it to
     * STARTED. Only stopScan, unregister and a scan failure reset it.
     */
    private var unlockState = UnlockState.NOT_STARTED

    init {
        // Built only here, from the keystore given at construction. Later calls read its pinCode,
        // authCode and syncDns.
        configuration = OnityConfiguration(
            keyStore.pin,
            keyStore.registrationCode,
            keyStore.registrationUrl
        )
    }

    /**
     * Logs every state change so that scan and unlock sequences can be traced.
     */
    internal fun setUnlockState(unlockState: UnlockState) {
        DortanexLog.printLog(className, INFO, "Unlocking state: $unlockState")
        this.unlockState = unlockState
    }

    /**
     * Requests a sync with both flags false, where synchronize passes true. Failures are only
     * logged as warnings and never reach a caller. scan calls this each time a scan ends.
     */
    internal fun synchronizeLockActivitiesWithOnityCloud() {
        framework.requestSyncIfNeeded(false, false) { error: ZDKErrorType?, message: String ->
            if (error != null) {
                DortanexLog.serverLog(
                    className,
                    WARN,
                    "WARN_ONITY_SYNC_LOCK_ACTIVITIES_WITH_CLOUD_FAILED: $message",
                    null,
                    error,
                    false
                )
            }
        }
    }

    /**
     * Second step of synchronize. On error, the listener gets the error's value and message. On
     * success, the cache is refilled and then onSuccess is called, so getKeys sees the new locks
     * once the listener runs.
     */
    private fun fetchAuthorizedLocks(listener: OnSynchronizeListener) {
        framework.listAuthorizedLocks(configuration.pinCode) { authorizedLocks: List<OnityLock>, error: ZDKErrorType?, message: String ->
            if (error != null) {
                DortanexLog.serverLog(
                    className,
                    ERROR,
                    "ERROR_ONITY_REQUEST_SYNC $message",
                    null,
                    error,
                    true
                )
                listener.onFailure(error.value, message)
            } else {
                DortanexLog.serverLog(
                    className,
                    INFO,
                    "INFO_ONITY_REQUEST_SYNC_SUCCESS Found ${authorizedLocks.size} locks: "
                            + authorizedLocks.joinToString { it.title },
                    null,
                    null,
                    false
                )
                // Clearing first drops locks that are no longer authorized. If two locks share a
                // zuid, associateBy keeps the last one: A and B both with zuid "1" leave only B.
                this.authorizedLocks.clear()
                this.authorizedLocks.putAll(authorizedLocks.associateBy { it.zuid })
                listener.onSuccess()
            }
        }
    }

    /**
     * One UnlockData is created here and passed with a scan failure. The scan goes through this
     * class's scan method, so the busy check and the key's door filter both apply. If the handler
     * is already busy, the SERVICE_BUSY scan failure arrives as onUnlockFailed.
     */
    private fun scanAndUnlock(
        device: Device.Data,
        key: Key.Data,
        doorZuid: String?,
        listener: OnUnlockListener
    ) {
        val data = UnlockData()
        scan(device, key, object : OnScanListener {
            override fun onInfo(infoType: ScanInfoType, errorCode: ErrorType?) {
                // onity specific. We don't care.
            }

            override fun onDiscoveredLocks(locks: List<Door>) {
                // With a null doorZuid, the first OnityLock in the batch is taken. Otherwise it
                // must be an OnityLock whose zuid equals doorZuid.
                val door = locks.firstOrNull {
                    ((doorZuid != null && doorZuid == it.zuid) || doorZuid == null) && it is OnityLock
                }
                // If no lock in a batch matches, nothing happens for that batch and the unlock
                // listener is not called.
                if (door != null && door is OnityLock) {
                    unlock(door, key.id, listener)
                }
            }

            override fun onScanFailed(errorCode: ErrorType) {
                DortanexLog.serverLog(
                    className,
                    ERROR,
                    "ERROR_ONITY_SCAN_FAILED ${errorCode.message}",
                    null,
                    errorCode,
                    true
                )
                listener.onUnlockFailed(errorCode, data)
            }
        })
    }

    /**
     * Calls isRegistered and ignores the Boolean it returns.
     */
    fun ensureInstanceIsInitialized(context: Context) {
        isRegistered()
    }

    /**
     * Reads only the cached map and makes no network call. Each lock's key zuid, device name and
     * access window are sent to the server log before the lock is converted.
     */
    override fun getKeys(): List<LocalKey> {
        DortanexLog.printLog(
            className,
            INFO,
            "INFO_ONITY_GET_KEYS, LocalKey count: ${authorizedLocks.size}"
        )
        val locksList = authorizedLocks.values
        val list: MutableList<LocalKey> = ArrayList(authorizedLocks.size)
        for (lock in locksList) {
            DortanexLog.serverLog(
                className,
                INFO,
                "INFO_ONITY_GET_KEYS_FROM_THIRD_PARTY_SDK_INFO " +
                        "KeyZuid: ${lock.onityLock.keyZuid} " +
                        "Access to locks: ${lock.onityLock.deviceName} " +
                        "Access start date: ${lock.onityLock.accessStartDate} " +
                        "Access end date: ${lock.onityLock.accessEndDate}",
                null,
                null,
                false
            )
            list.add(lock.toDortanexKey())
        }
        return list
    }

    /**
     * Registered means the framework no longer asks for server authorization.
     */
    override fun isRegistered(): Boolean {
        return !framework.needsAuthorizationWithServer()
    }

    /**
     * The log counts keys through getKeys. authorize receives the keystore argument, but the sync
     * DNS, auth code and PIN come from the configuration built at construction.
     */
    override fun register(context: Context, keystore: Store, listener: OnRegisterListener) {
        DortanexLog.serverLog(
            className,
            INFO,
            "INFO_START_ONITY_REGISTER_KEYSTORES ${keys.count()} Keys",
            null,
            null,
            false
        )
        framework.authorize(
            context,
            keystore,
            configuration.syncDns,
            configuration.authCode,
            configuration.pinCode
        ) { error: ZDKErrorType?, message: String ->
            if (error != null) {
                DortanexLog.serverLog(
                    className,
                    ERROR,
                    "ERROR_ONITY_REGISTER_KEYSTORES $message",
                    null,
                    null,
                    true
                )
                // The error's value and message go to the caller. The server log for this failure
                // carries no error object.
                listener.onFailure(error.value, message)
            } else {
                DortanexLog.serverLog(
                    className,
                    INFO,
                    "INFO_FINISHED_ONITY_REGISTER_KEYSTORES",
                    null,
                    null,
                    false
                )
                listener.onSuccess()
            }
        }
    }

    /**
     * A second scan while one is running fails at once with SERVICE_BUSY, without touching the
     * framework.
     */
    override fun scan(device: Device.Data?, key: Key.Data?, listener: OnScanListener) {
        if (unlockState != UnlockState.NOT_STARTED) {
            listener.onScanFailed(ZDKErrorType.SERVICE_BUSY)
            return
        }
        // The state is set before scanning starts, so a call that arrives while startScanning is
        // running is already rejected.
        setUnlockState(UnlockState.STARTED)
        framework.startScanning(
            configuration.pinCode,
            object : OnScanListener {
                override fun onInfo(infoType: ScanInfoType, errorCode: ErrorType?) {
                    listener.onInfo(infoType, errorCode)
                    // When a scan ends, lock activity is pushed to the cloud. The busy state is
                    // not reset here.
                    if (infoType == ScanInfoType.SCAN_ENDED) {
                        synchronizeLockActivitiesWithOnityCloud()
                    }
                }

                override fun onDiscoveredLocks(locks: List<Door>) {
                    // With a key, only locks whose zuid is in key.doorIds are kept: doorIds
                    // ["a","c"] and discovered a, b pass on only a. Without a key, every
                    // discovered lock is passed on.
                    val list = key?.let {
                        locks.filter { lock -> it.doorIds.contains(lock.zuid) }
                    }
                        ?: locks
                    DortanexLog.serverLog(
                        className,
                        INFO,
                        "INFO_ONITY_DISCOVERED_LOCKS Lock: ${getLockTitles(locks)}" +
                                ", Keep ${if(list.isEmpty()) " None" else getLockTitles(list)}",
                        null,
                        null,
                        false
                    )
                    listener.onDiscoveredLocks(list)
                }

                override fun onScanFailed(errorCode: ErrorType) {
                    DortanexLog.serverLog(
                        className,
                        ERROR,
                        "ERROR_ONITY_SCAN_FAILED ${errorCode.message}",
                        null,
                        errorCode,
                        true
                    )
                    // The state is reset before the listener is notified, so the listener can
                    // start a new scan right away.
                    setUnlockState(UnlockState.NOT_STARTED)
                    listener.onScanFailed(errorCode)
                }

                private fun getLockTitles(locks: List<Door>): String {
                    return locks.joinToString { it.title ?: "" }
                }
            }
        )
    }

    /**
     * Resets the busy flag before asking the framework to stop, so a new scan can start.
     */
    override fun stopScan(device: Device.Data?, key: Key.Data?) {
        setUnlockState(UnlockState.NOT_STARTED)
        framework.stopScanning()
    }

    /**
     * Stopping an unlock is the same as stopping its scan.
     */
    override fun stopUnlock(device: Device.Data?, key: Key.Data) {
        stopScan(device, key)
    }

    /**
     * Two steps: first a sync with both flags true, then fetchAuthorizedLocks. An error in either
     * step reaches the listener through onFailure with the error's value.
     */
    override fun synchronize(context: Context, listener: OnSynchronizeListener) {
        DortanexLog.serverLog(className, INFO, "INFO_ONITY_REQUEST_SYNC", null, null, false)
        framework.requestSyncIfNeeded(
            true,
            true
        ) { error: ZDKErrorType?, message: String ->
            if (error != null) {
                DortanexLog.serverLog(
                    className,
                    ERROR,
                    "ERROR_ONITY_REQUEST_SYNC $message",
                    null,
                    null,
                    true
                )
                listener.onFailure(error.value, message)
            } else {
                fetchAuthorizedLocks(listener)
            }
        }
    }

    /**
     * With no door given, the first discovered OnityLock that the key's door filter allows is
     * opened.
     */
    override fun unlock(device: Device.Data, key: Key.Data, listener: OnUnlockListener) {
        scanAndUnlock(device, key, null, listener)
    }

    /**
     * Any running scan is stopped and the busy flag is reset before the framework removes its
     * authorizations.
     */
    override fun unregister(context: Context, listener: OnUnregisterListener) {
        DortanexLog.serverLog(
            className,
            INFO,
            "INFO_START_ONITY_UNREGISTER_KEYSTORES",
            null,
            null,
            false
        )
        setUnlockState(UnlockState.NOT_STARTED)
        framework.stopScanning()
        framework.removeAuthorizations { error: ZDKErrorType?, message: String ->
            if (error != null) {
                DortanexLog.serverLog(
                    className,
                    ERROR,
                    "ERROR_ONITY_UNREGISTER_KEYSTORES $message",
                    null,
                    null,
                    true
                )
                // On failure, both the error log and the finished log are written before onFailure
                // is called.
                DortanexLog.serverLog(
                    className,
                    INFO,
                    "INFO_FINISHED_ONITY_UNREGISTER_KEYSTORES",
                    null,
                    null,
                    false
                )
                listener.onFailure(error.value, message)
            } else {
                DortanexLog.serverLog(
                    className,
                    INFO,
                    "INFO_FINISHED_ONITY_UNREGISTER_KEYSTORES",
                    null,
                    null,
                    false
                )
                listener.onSuccess()
            }
        }
    }

    override fun unlock(device: Device.Data, key: Key.Data, door: Door, listener: OnUnlockListener) {
        // While a scan is running, the door is opened directly. If the state is STARTED but the
        // door is not an OnityLock, scanAndUnlock's scan reports SERVICE_BUSY instead.
        if (unlockState == UnlockState.STARTED && door is OnityLock) {
            unlock(door, key.id, listener)
        } else {
            scanAndUnlock(device, key, door.zuid, listener)
        }
    }

    /**
     * A null lock fails at once with UNLOCK_ERROR. Otherwise openLock gets the configured PIN and
     * the key id, and its callback decides between onUnlock and onUnlockFailed.
     */
    private fun unlock(lock: OnityLock?, keyId: String, listener: OnUnlockListener) {
        val unlockData = UnlockData()
        if (lock == null) {
            listener.onUnlockFailed(ZDKErrorType.UNLOCK_ERROR, unlockData)
            return
        }
        framework.openLock(
            lock,
            configuration.pinCode,
            keyId
        ) { error: ZDKErrorType? ->
            val unlockResult = UnlockResult()
            unlockResult.keyZuid = lock.onityLock.keyZuid
            if (error != null) {
                unlockResult.errorMessage = error.message
                // The framework's error is passed straight to the caller with the empty
                // UnlockData.
                listener.onUnlockFailed(error, unlockData)
            } else {
                listener.onUnlock(unlockData)
            }
        }
    }

    companion object {
        /**
         * Maps a keystore id to its handler. A later call with the same id returns the existing
         * handler, whose configuration still holds the first keystore's values.
         */
        private val keyHandlerInstances = ConcurrentHashMap<Long, KeyHandler>()
        fun getInstance(context: Context, keyStore: Store): KeyHandler {
            var keyHandler = keyHandlerInstances[keyStore.id]
            if (keyHandler == null) {
                keyHandler = OnityKeyHandler(context, keyStore)
            }
            // The entry is written back on every call, whether the handler was found or newly
            // made.
            keyHandlerInstances[keyStore.id] = keyHandler
            return keyHandler
        }
    }
}
