/*
 * Wraps the vendor mobile keys SDK in one process-wide object that handles startup, endpoint
 * registration, key listing, endpoint update and unregistration. `init` builds the vendor
 * configuration once and then runs application startup, making up to three attempts when the error
 * is transient, and reports the result to its completion as an `ErrorType`. Endpoint setup
 * requests wait in a queue and are run one at a time under an `AtomicBoolean`; each vendor
 * callback clears the flag and starts the next request. Calls that use the service go through
 * `service`, which throws `DortanexException` until the vendor API reports it is initialized.
 * Vendor failure codes are mapped through `AssaKeyUtil` to the code and message passed to each
 * listener.
 */
package com.dortanex.sdk.keystore.assa

import android.content.Context
import com.assaabloy.mobilekeys.api.ApiConfiguration
import com.assaabloy.mobilekeys.api.EndpointSetupConfiguration
import com.assaabloy.mobilekeys.api.MobileKeys
import com.assaabloy.mobilekeys.api.MobileKeysApi
import com.assaabloy.mobilekeys.api.MobileKeysApiErrorCode
import com.assaabloy.mobilekeys.api.MobileKeysCallback
import com.assaabloy.mobilekeys.api.MobileKeysException
import com.assaabloy.mobilekeys.api.ReaderConnectionController
import com.assaabloy.mobilekeys.api.hce.NfcConfiguration
import com.dortanex.sdk.DortanexException
import com.dortanex.sdk.internal.DortanexLog
import com.dortanex.sdk.keystore.KeyHandler
import com.dortanex.sdk.keystore.LocalKey
import com.dortanex.zdk.ErrorType
import com.dortanex.zdk.ZDKErrorType
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean

// Log tag shared by the Assa API and its callbacks
private val className: String = AssaApi::class.java.simpleName

/**
 * As a Kotlin `object` there is one instance, so every caller shares the queues, the setup flag
 * and the vendor instance.
 */
object AssaApi {

    /**
     * Passed to the vendor as the application description in `buildApiConfiguration`.
     */
    private const val APPLICATION_DESCRIPTION = "Dortanex Android ZDK"

    /**
     * Used when `init` is called without `uuids`; the values go to
     * `AssaScanHelper.buildScanConfiguration` as they stand.
     */
    val DEFAULT_UUIDS = arrayOf(1, 2, 9)

    /**
     * Is true while an endpoint setup transaction is running. Only the caller whose
     * `getAndSet(true)` returns false may start the next one.
     */
    private var isEndpointSetupOngoing = AtomicBoolean()
    /**
     * FIFO queue of (registration code, listener) pairs. `startSetupEndpoint` takes them off in
     * order, one transaction at a time.
     */
    private val registrationQueue: ConcurrentLinkedQueue<Pair<String, KeyHandler.OnRegisterListener>> = ConcurrentLinkedQueue()
    /**
     * Filled by `unRegisterEndpoint`; each call removes one pair from it, and there is no
     * in-progress flag as there is for setup.
     */
    private val unRegistrationQueue: ConcurrentLinkedQueue<Pair<String, KeyHandler.OnUnregisterListener>> = ConcurrentLinkedQueue()

    /**
     * With `retries` set to 3, at most three startup attempts run. For example, SDK_BUSY, then
     * SDK_BUSY again, then any failure on the third attempt (retries 1) passes that last exception
     * to the callback below.
     */
    fun init(context: Context, appId: String, uuids: Array<Int> = DEFAULT_UUIDS, completion: (ErrorType?) -> Unit) {
        DortanexLog.printLog(className, DortanexLog.LogLevel.INFO,
            "INFO_ASSA_INIT"
        )
        // initialize is evaluated before any callback exists, so a DortanexException from it is
        // thrown out of init and does not reach completion.
        applicationStartupWithRecursiveRetry(initialize(context, appId, uuids), 3) { e ->
            if (e != null) {
                // A null vendor message becomes an empty string so that `registerError` always
                // receives text.
                val error = ZDKErrorType.registerError(ZDKErrorType.KEYSTORE_SETUP_ERROR.code, e.message ?: "")
                DortanexLog.serverLog(className,
                    DortanexLog.LogLevel.ERROR,
                        "ERROR_CALL_ASSA_APPLICATION_STARTUP",
                        e,
                        error,
                        true)
                completion.invoke(error)
            } else {
                completion.invoke(null)
            }
        }
    }

    /**
     * Goes through `mobileKeysInstance` and therefore `api`, so reading it throws
     * `DortanexException` when `MobileKeysApi.getInstance()` returns null instead of returning
     * false.
     */
    val isInitialized: Boolean
        get() = mobileKeysInstance != null

    @get:Throws(AssaException::class, DortanexException::class)
    val isInstanceRegistered: Boolean
        get() {
            // The vendor exception is wrapped so callers only handle AssaException or
            // DortanexException.
            try {
                // Before initialization, `service` throws `DortanexException`, which passes
                // through because only `MobileKeysException` is caught.
                return service.isEndpointSetupComplete
            } catch (e: MobileKeysException) {
                throw AssaException(e)
            }
        }

    @Throws(DortanexException::class)
    fun setupEndpoint(registrationCode: String, listener: KeyHandler.OnRegisterListener) {
        // The request is queued before the start attempt. If a setup is already running, this call
        // returns at once, and the running transaction's callback later takes this entry.
        registrationQueue.add(Pair(registrationCode, listener))
        startSetupEndpoint()
    }

    /**
     * Reads from `api` directly rather than `service`, so it does not check that the vendor
     * instance is initialized.
     */
    val readerConnectionController: ReaderConnectionController
        get() = api.readerConnectionController

    //** Recursive application startup *//

    private fun applicationStartupWithRecursiveRetry(
        mobileKeys: MobileKeys,
        retries: Int,
        completion: (MobileKeysException?) -> Unit
    ) {
        applicationStartup(mobileKeys, object : MobileKeysCallback {
            override fun handleMobileKeysTransactionCompleted() {
                DortanexLog.serverLog(className,
                    DortanexLog.LogLevel.INFO,
                        "INFO_DID_ASSA_APPLICATION_STARTUP",
                        null,
                        null,
                        false)
                completion.invoke(null)
            }

            override fun handleMobileKeysTransactionFailed(e: MobileKeysException) {
                // The attempt made with `retries == 1` is the last one. Any error that
                // `shouldRetryApplicationStartup` rejects ends the chain at once, whatever the
                // remaining count.
                if (retries > 1 && shouldRetryApplicationStartup(e)) {
                    DortanexLog.serverLog(className,
                        DortanexLog.LogLevel.INFO,
                            "INFO_CALL_ASSA_APPLICATION_STARTUP Failed:" + e.errorCode + " - trying " + retries + " more times",
                            null,
                            null,
                            false)
                    // Uses the same `MobileKeys` instance and passes the same completion down, so
                    // only the last attempt in the chain reports to the caller.
                    applicationStartupWithRecursiveRetry(mobileKeys, retries - 1, completion)
                } else {
                    completion.invoke(e)
                }
            }
        })
    }

    /**
     * Returns true only for INTERNAL_ERROR, SERVER_UNREACHABLE and SDK_BUSY. Every other code
     * returns false and stops the retries, including the user-facing codes listed and any code
     * that is not listed.
     */
    fun shouldRetryApplicationStartup(exception: MobileKeysException): Boolean {
        val retryOnErrors = arrayOf(
            MobileKeysApiErrorCode.INTERNAL_ERROR,
            MobileKeysApiErrorCode.SERVER_UNREACHABLE,
            MobileKeysApiErrorCode.SDK_BUSY
        )
        val alertUserOnErrors = arrayOf(
            MobileKeysApiErrorCode.INVALID_INVITATION_CODE,
            MobileKeysApiErrorCode.DEVICE_SETUP_FAILED,
            MobileKeysApiErrorCode.SDK_INCOMPATIBLE,
            MobileKeysApiErrorCode.DEVICE_NOT_ELIGIBLE,
            MobileKeysApiErrorCode.ENDPOINT_NOT_SETUP
        )
        return when {
            retryOnErrors.contains(exception.errorCode) -> {
                true
            }

            alertUserOnErrors.contains(exception.errorCode) -> {
                false
            }

            else -> {
                false
            }
        }
    }

    @Throws(DortanexException::class)
    fun listMobileKeys(): List<LocalKey> {
        // Filled in the order the vendor returns keys; an empty vendor list gives an empty result.
        val localKeys = mutableListOf<LocalKey>()
        try {
            // Reading `service` before initialization throws `DortanexException` directly, without
            // the error log in the catch below.
            val keyList = service.listMobileKeys()
            val listSize = keyList.size
            DortanexLog.serverLog(className,
                DortanexLog.LogLevel.INFO,
                "INFO_ASSA_GET_KEYS_FROM_THIRD_PARTY_SDK count: $listSize)",
                null,
                null,
                false)
            for (key in keyList) {
                DortanexLog.serverLog(className,
                    DortanexLog.LogLevel.INFO,
                    "INFO_ASSA_GET_KEYS_FROM_THIRD_PARTY_SDK_INFO " +
                            "Activated: " + key.isActivated +
                            " KeyZuid: " + key.label +
                            " start date: " + key.beginDate +
                            " end date: " + key.endDate,
                    null,
                    null,
                    false)
                // Each vendor key becomes one `LocalKey`, so the result size matches the `count`
                // logged above.
                localKeys.add(AssaKeyUtil.translateToDortanexKey(key))
            }
        } catch (e: MobileKeysException) {
            DortanexLog.serverLog(className,
                    DortanexLog.LogLevel.ERROR,
                "ERROR_ASSA_GET_KEYS_FROM_THIRD_PARTY_SDK",
                    e,
                    null,
                    true)
            // Wraps the vendor exception, so callers only see `DortanexException` from this
            // method.
            throw DortanexException(e)
        }
        return localKeys
    }

    @Throws(DortanexException::class)
    fun updateEndpoint(listener: KeyHandler.OnSynchronizeListener) {
        DortanexLog.serverLog(className,
            DortanexLog.LogLevel.INFO,
            "INFO_CALL_ASSA_UPDATE_ENDPOINT",
            null,
            null,
            false)
        // The result arrives only through the listener. Update calls are not queued, so
        // overlapping calls each start their own vendor transaction.
        service.endpointUpdate(object : MobileKeysCallback {
            override fun handleMobileKeysTransactionCompleted() {
                DortanexLog.serverLog(className,
                    DortanexLog.LogLevel.INFO,
                        "INFO_DID_ASSA_UPDATE_ENDPOINT",
                        null,
                        null,
                        false)
                listener.onSuccess()
            }

            override fun handleMobileKeysTransactionFailed(ex: MobileKeysException) {
                // The mapped `ErrorType` both tags the server log and provides the numeric code
                // passed to `onFailure`.
                val errorType = AssaKeyUtil.getErrorFromVendorCode(ex.errorCode)
                DortanexLog.serverLog(className,
                        DortanexLog.LogLevel.ERROR,
                            "ERROR_CALL_ASSA_UPDATE_ENDPOINT",
                            ex,
                            errorType,
                            true)
                listener.onFailure(
                        errorType.value,
                        "updateEndpoint  " +
                                AssaKeyUtil.getErrorMessageFromMobileKeysException(ex)
                )
            }
        })
    }


    //** Initialization *//

    @Throws(DortanexException::class)
    private fun initialize(context: Context, appId: String, uuids: Array<Int>): MobileKeys {
        // If the vendor is already initialized, the existing instance is returned without
        // reconfiguring. A later `init` with a different appId or different UUIDs therefore keeps
        // the first configuration.
        return mobileKeysInstance ?: run {
            DortanexLog.printLog(className, DortanexLog.LogLevel.INFO, "INFO_ASSA_INITIALIZE App ID: $appId")
            val apiConfiguration = buildApiConfiguration(appId)
            val scanConfiguration =
                    AssaScanHelper.buildScanConfiguration(context, uuids)
            // The vendor receives the application context, not the `Context` the caller passed in.
            api.initialize(context.applicationContext, apiConfiguration, scanConfiguration)
            // The instance is read again after `api.initialize`. If the vendor still reports that
            // it is not initialized, this throws, and because `init` evaluates this before
            // starting up, the exception propagates out of `init`.
            mobileKeysInstance ?: throw DortanexException("ERROR_CODE_KEY_STORE_ERROR", "Failed to access Assa mobile key service")
        }
    }

    private fun applicationStartup(mobileKeys: MobileKeys, callback: MobileKeysCallback) {
        DortanexLog.serverLog(className,
            DortanexLog.LogLevel.INFO,
                "INFO_CALL_ASSA_APPLICATION_STARTUP",
                null,
                null,
                false)
        mobileKeys.applicationStartup(callback)
    }

    private fun buildApiConfiguration(applicationId: String): ApiConfiguration {
        // NFC attempts with the screen off are turned off explicitly.
        return ApiConfiguration.Builder()
            .setApplicationId(applicationId)
            .setApplicationDescription(APPLICATION_DESCRIPTION)
            .setNfcParameters(
                NfcConfiguration.Builder()
                    .unsafe_setAttemptNfcWithScreenOff(false)
                    .build())
            .build()
    }

    //** Register/Unregister *//

    internal fun startSetupEndpoint() {
        // Only one thread can move the flag from false to true. Callers that lose return at once
        // and leave their entry in the queue for the active transaction's callback.
        if (!isEndpointSetupOngoing.getAndSet(true)) {
            try {
            // Removes one request. If the queue is empty, the `?: run` branch releases the flag
            // instead of calling the vendor.
            registrationQueue.poll()
                        ?.let { (registrationCode, listener) ->
                            DortanexLog.serverLog(className,
                                DortanexLog.LogLevel.INFO,
                                    "INFO_CALL_ASSA_SETUP_ENDPOINT endpointInfo: " + service.endpointInfo,
                                    null,
                                    null,
                                    false)

                            val mobileKeysCallback: MobileKeysCallback = object : MobileKeysCallback {
                                override fun handleMobileKeysTransactionCompleted() {
                                    DortanexLog.serverLog(className,
                                        DortanexLog.LogLevel.INFO,
                                            "INFO_DID_ASSA_SETUP_ENDPOINT",
                                            null,
                                            null,
                                            false)
                                    DortanexLog.serverLog(className,
                                        DortanexLog.LogLevel.INFO,
                                        "INFO_FINISHED_ASSA_REGISTER_KEYSTORES",
                                            null,
                                            null,
                                            false)
                                    listener.onSuccess()
                                    // The flag must be cleared before the call below. Otherwise
                                    // its `getAndSet` would see true and the queued requests would
                                    // never run.
                                    isEndpointSetupOngoing.set(false)
                                    // Starts the next queued request, so requests run one after
                                    // another through the callbacks.
                                    startSetupEndpoint()
                                }

                                override fun handleMobileKeysTransactionFailed(ex: MobileKeysException) {
                                    val errorType = AssaKeyUtil.getErrorFromVendorCode(ex.errorCode)
                                    DortanexLog.serverLog(className,
                                            DortanexLog.LogLevel.ERROR,
                                                "ERROR_CALL_ASSA_SETUP_ENDPOINT",
                                                ex,
                                                errorType,
                                                true)
                                    DortanexLog.serverLog(className,
                                        DortanexLog.LogLevel.INFO,
                                        "INFO_FINISHED_ASSA_REGISTER_KEYSTORES",
                                            null,
                                            null,
                                            false)
                                    listener.onFailure(
                                            errorType.value,
                                            "setupEndpoint  " +
                                                    AssaKeyUtil.getErrorMessageFromMobileKeysException(ex)
                                    )
                                    // A failed registration releases the flag and continues with
                                    // the queue in the same way as a success, so one bad code does
                                    // not block later requests.
                                    isEndpointSetupOngoing.set(false)
                                    startSetupEndpoint()
                                }
                            }

                            service.endpointSetup(
                                    mobileKeysCallback,
                                    registrationCode,
                                    EndpointSetupConfiguration.Builder().build()
                            )
                        }
                        ?: run {
                            // After releasing the flag, the queue is checked again. This catches
                            // an entry another thread added after the poll above, since that
                            // thread saw the flag still set and returned without starting it.
                            isEndpointSetupOngoing.set(false)
                            if (registrationQueue.isNotEmpty()) startSetupEndpoint()
                        }
            } catch (e: Exception) {
                // The flag is cleared so later calls can start setups. The entry polled above has
                // already left the queue, and the exception goes to this caller rather than to
                // that entry's listener.
                isEndpointSetupOngoing.set(false)
                throw e
            }
        }
    }

    @Throws(DortanexException::class)
    private fun unregisterEndpoint() {
        // Each call removes and runs one pair. With no guard flag, calls that overlap can have
        // several unregister transactions in progress together.
        unRegistrationQueue.poll()
            ?.let { (registrationCode, listener) ->
                service.unregisterEndpoint(object : MobileKeysCallback {
                    override fun handleMobileKeysTransactionCompleted() {
                        DortanexLog.serverLog(className,
                            DortanexLog.LogLevel.INFO,
                                "INFO_FINISHED_ASSA_UNREGISTER_KEYSTORES",
                                null,
                                null,
                                false)
                        listener.onSuccess()
                    }

                    override fun handleMobileKeysTransactionFailed(ex: MobileKeysException) {
                        val errorType = AssaKeyUtil.getErrorFromVendorCode(ex.errorCode)
                        DortanexLog.serverLog(className,
                                DortanexLog.LogLevel.ERROR,
                                "ERROR_ASSA_UNREGISTER_KEYSTORES",
                                ex,
                                errorType,
                                true)
                        DortanexLog.serverLog(className,
                            DortanexLog.LogLevel.INFO,
                            "INFO_FINISHED_ASSA_UNREGISTER_KEYSTORES",
                                null,
                                null,
                                false)
                        listener.onFailure(
                                errorType.value,
                                "unregisterEndpoint  " +
                                        AssaKeyUtil.getErrorMessageFromMobileKeysException(ex)
                        )
                    }
                })
            }
    }

    /**
     * Adds the pair and then polls at once, so usually the pair just added is the one processed,
     * unless another thread adds or polls between these two steps.
     */
    @Throws(DortanexException::class)
    fun unRegisterEndpoint(registrationCode: String, listener: KeyHandler.OnUnregisterListener) {
        unRegistrationQueue.add(Pair(registrationCode, listener))
        unregisterEndpoint()
    }

    //** General *//
    private val api: MobileKeysApi
        get() = MobileKeysApi.getInstance()
            ?: throw DortanexException("ERROR_CODE_KEY_STORE_ERROR", "Failed to initialize Assa's MobileKeysApi")

    /**
     * Is null until the vendor API reports it is initialized. `api` throws `DortanexException`
     * when `MobileKeysApi.getInstance()` returns null, so this getter can throw instead of
     * returning null.
     */
    @get:Synchronized
    private val mobileKeysInstance: MobileKeys?
        get() = if (api.isInitialized) api.mobileKeys else null

    /**
     * Every service-based call requires a completed initialize and throws DortanexException before
     * that.
     */
    @get:Throws(DortanexException::class)
    private val service: MobileKeys
        get() = mobileKeysInstance ?: throw DortanexException("ERROR_CODE_KEY_STORE_ERROR", "Failed to access Assa mobile key service")
}
