package com.dortanex.sdk.keystore.assa

import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import com.dortanex.sdk.DortanexException
import com.dortanex.sdk.domain.Device
import com.dortanex.sdk.domain.Key
import com.dortanex.sdk.internal.Result
import com.dortanex.sdk.internal.UnlockEventData
import com.dortanex.sdk.internal.DortanexLog
import com.dortanex.sdk.internal.DortanexLog.LogLevel.ERROR
import com.dortanex.sdk.internal.DortanexLog.LogLevel.INFO
import com.dortanex.sdk.internal.DortanexLog.LogLevel.WARN
import com.dortanex.sdk.keystore.AbstractUnlockHandler
import com.dortanex.sdk.keystore.EventLogger
import com.dortanex.sdk.keystore.KeyHandler
import com.dortanex.sdk.keystore.LocalKey
import com.dortanex.sdk.keystore.UnlockData
import com.dortanex.sdk.keystore.UnlockResult
import com.dortanex.sdk.keystore.UnlockState
import com.dortanex.sdk.keystore.assa.BluetoothState.OK
import com.dortanex.zdk.ErrorType
import com.dortanex.zdk.ZDKErrorType

/**
 * KeyHandler implementation that handles registration, unregistration, synchronization with server.
 * This class can be use as singleton with the help of getInstance method.
 */
class AssaKeyHandler private constructor(
  private val context: Context,
  val keystore: Key.Store
) : AbstractUnlockHandler(), KeyHandler {
  private val className = AssaKeyHandler::class.java.canonicalName
  private var key: Key.Data? = null
  /**
   * Read once from the keystore at construction and never reassigned here, so later keystore
   * changes do not reach this instance.
   */
  private var configuration: AssaConfiguration =
    AssaConfiguration(
      this.keystore.getAssaAppId(),
      this.keystore.getRegistrationDeviceId(),
      this.keystore.getRegistrationCode()
    )

  private fun handleUnlockFailed(bluetoothState: BluetoothState, keyId: String, listener: com.dortanex.zdk.Key.OnUnlockListener) {
    val unlockResult = UnlockResult()
    val data = UnlockData()

    // Error code 504 maps to TIMEOUT. Every other bluetooth state maps to FAILED, and the code and
    // message are kept for logging.
    if (bluetoothState.errorCode == ZDKErrorType.TIME_OUT_ERROR.value) {
      unlockResult.setUnlockState(UnlockState.TIMEOUT)
    } else {
      unlockResult.setUnlockState(UnlockState.FAILED)
    }

    unlockResult.setErrorCode(bluetoothState.errorCode)
    unlockResult.setErrorMessage(bluetoothState.message)

    val errorType = EventLogger.getErrorTypeFromErrorCode(unlockResult.getErrorCode())
    DortanexLog.serverLog(
      className, ERROR, "ERROR_ASSA_UNLOCK_FAILED Failed due to bluetooth: $bluetoothState, ${bluetoothState.message}",
      null,
      errorType,
      true
    )
    // The listener gets an empty UnlockData because no lock was reached. An ERROR unlock event is
    // still logged afterwards.
    listener.onUnlockFailed(errorType, data)

    val event = UnlockEventData(
      keyId,
      result = Result("ERROR", "Message: ${bluetoothState.message} Code: ${bluetoothState.errorCode}")
    )
    EventLogger.logUnlockAttempt(event)
  }

  private fun initMobileKeysInstance(context: Context, applicationId: String, completion: (ErrorType?) -> Unit) {
    // If the device lookup fails, Assa is still initialised, just without uuids. The completion is
    // then passed through unchanged.
    Device.device.fromNetworkFallbackToLocalStore()
      .withErrorListener { deviceError ->
        DortanexLog.serverLog(
          className,
          WARN,
          "WARN_CALL_FETCH_DEVICE",
          deviceError,
          null
        )
        AssaApi.init(context, applicationId) { error -> completion(error) }
        false
      }
      .withSuccessListener { deviceData ->
        DortanexLog.printLog(className, INFO, "Found device. Trying to find uuids from stores ...")
        // On success, the uuids come from the device's key stores and go into init.
        val uuids = AssaKeyHandlerUtil.getUuidsFromKeyStore(deviceData)
        AssaApi.init(context, applicationId, uuids, completion)
        false
      }
  }

  /**
   * Internal method that registers the Assa key store
   *
   * @param listener The OnRegisterListener to communicate events.
   */
  private fun setupEndpoint(listener: KeyHandler.OnRegisterListener) {
    val code = configuration.registrationCode
    AssaApi.setupEndpoint(code, listener)

  }

  /**
   * Call this method to init Assa key store.
   *
   * @param completion The closure to get che results.
   * @param context    The current context.
   */
  fun ensureInstanceIsInitialized(context: Context, completion: (KeyHandler?, ErrorType?) -> Unit) {
    // If already initialized, the completion is called immediately with this handler and no error,
    // and no device lookup is made.
    if (AssaApi.isInitialized) {
      DortanexLog.printLog(className, INFO, "INFO_ASSA_INIT_SKIPPED Assa API already initialized")
      completion(this, null)
    } else {
      val deviceId = configuration.registrationDeviceId
      DortanexLog.printLog(className, INFO, "INFO_ASSA_CALL_INIT: Init Assa key store")

      initMobileKeysInstance(context, configuration.applicationId) { error ->
        if (error == null || AssaKeyHandlerUtil.isRecoverableError(deviceId, error)) {
          DortanexLog.printLog(className, INFO, "INFO_ASSA_DID_SETUP: Init Assa key store")
          completion(this, null)
        } else {
          completion(null, error)
        }
      }
    }
  }

  /**
   * Method to get the Assa Abloy specific [com.dortanex.sdk.keystore.LocalKey].
   *
   * @return The list of [com.dortanex.sdk.keystore.LocalKey].
   */
  @Throws(DortanexException::class)
  override fun getKeys(): List<LocalKey> {
    return AssaApi.listMobileKeys()
  }

  /**
   * Method to check if the keystore was registered.
   *
   * @return Setup status of the Assa key store.
   */
  @Throws(AssaException::class)
  override fun isRegistered(): Boolean {
    return AssaApi.isInstanceRegistered
  }

  /**
   * Perform key store registration.
   *
   * @param context  The current android context.
   * @param listener The listener that will receive result from registration attempt.
   */
  override fun register(
    context: Context,
    keystore: Key.Store,
    listener: KeyHandler.OnRegisterListener
  ) {
    DortanexLog.serverLog(className, INFO, "INFO_START_ASSA_REGISTER_KEYSTORES", null)
    try {
      // An instance that is already registered is set up again while the keystore is still
      // PENDING_SETUP. Only a registered instance whose keystore is in another state skips
      // setupEndpoint.
      if (isRegistered() && keystore.getState() != Key.StoreState.PENDING_SETUP) {
        DortanexLog.serverLog(className, INFO, "INFO_ALREADY_REGISTERED_ASSA_KEYSTORES", null)
        listener.onSuccess()
      } else {
        setupEndpoint(listener)
      }
    } catch (e: AssaException) {
      DortanexLog.serverLog(
        className, ERROR, "ERROR_ASSA_REGISTER_KEYSTORES", e,
        null, true
      )
      listener.onFailure(e.error.value, e.message)
    }
  }

  /**
   * Method to perform scan bluetooth LE and unlock.
   *
   * @param device   The Device.Data which needs to be unlocked.
   * @param key      The KeyData which needs to be unlocked.
   * @param listener The Key.OnUnlockListener.
   * @see com.dortanex.zdk.Key.OnUnlockListener
   */
  override fun unlock(device: Device.Data, key: Key.Data, listener: com.dortanex.zdk.Key.OnUnlockListener) {
    // Bluetooth is checked before any scan. If it is not OK, any scan for this key is stopped and
    // the failure is reported without starting discovery.
    val bluetoothState = BluetoothState.getBluetoothState(context)

    if (bluetoothState != OK) {
      AssaScanHelper.stop(key)
      handleUnlockFailed(bluetoothState, key.getId(), listener)
      return
    }

    DortanexLog.serverLog(className, INFO, "INFO_START_ASSA_UNLOCK", null)

    this.key = key

    // Every scan result is logged as an unlock attempt before it is mapped to a listener callback.
    AssaScanHelper.startDiscovery(context, key) { unlockResult, eventData, unlockData ->

      EventLogger.logUnlockAttempt(eventData)

      when (unlockResult.getUnlockState()) {
        UnlockState.SUCCEEDED -> {
          DortanexLog.serverLog(
            className, INFO,
            "INFO_ASSA_UNLOCKED Lock: ${eventData.lock?.name}",
            null
          )
          listener.onUnlock(unlockData)
        }

        // A completed operation is reported through onUnlockFailed with its own type, not with a
        // type derived from an error code.
        UnlockState.UNLOCK_OPERATION_COMPLETED -> {
          DortanexLog.serverLog(className, INFO, "INFO_ASSA_UNLOCK_OPERATION_COMPLETED", null)
          listener.onUnlockFailed(ZDKErrorType.UNLOCK_OPERATION_COMPLETED, unlockData)
        }

        else -> {
          // Any other state turns its error code into an error type through EventLogger.
          val errorType = EventLogger.getErrorTypeFromErrorCode(unlockResult.getErrorCode())
          DortanexLog.serverLog(
            className, ERROR,
            "ERROR_ASSA_UNLOCK_FAILED Lock: ${eventData.lock?.name}",
            null, errorType, true
          )
          listener.onUnlockFailed(errorType, unlockData)
        }
      }


    }
  }

  /**
   * Method to perform Assa key store unregistration
   *
   * @param context  The current context.
   * @param listener The listener that will receive result from unregistration attempt.
   */
  override fun unregister(context: Context, listener: KeyHandler.OnUnregisterListener) {
    DortanexLog.serverLog(className, INFO, "INFO_START_ASSA_UNREGISTER_KEYSTORES", null)
    try {
      // Unregistration uses the same registration code that setupEndpoint registers with.
      AssaApi.unRegisterEndpoint(configuration.registrationCode, listener)
    } catch (e: AssaException) {
      DortanexLog.serverLog(
        className, ERROR, "ERROR_ASSA_UNREGISTER_KEYSTORES", e,
        null, true
      )
      listener.onFailure(e.error.value, e.message)
    }
  }

  /**
   * Synchronize Assa key store with server.
   *
   * @param context  The current app context.
   * @param listener The listener that will receive result from synchronization attempt.
   */
  override fun synchronize(context: Context, listener: KeyHandler.OnSynchronizeListener) {
    DortanexLog.printLog(className, INFO, "INFO_ASSA_SYNCHRONIZE")
    AssaApi.updateEndpoint(listener)
  }

  override fun stopUnlock(device: Device.Data?, key: Key.Data) {
    DortanexLog.serverLog(className, INFO, "INFO_ASSA_SCAN_STOP", null)
    AssaScanHelper.stop(key)
  }

  companion object {
    private val instantiatedkeyHandlers = ConcurrentHashMap<Long, AssaKeyHandler>()

    /**
     * Keeps one handler per keystore id. Handlers hold the application context, so the static map
     * never keeps a caller's Activity alive. A second call for the same id returns the stored
     * handler and keeps its existing configuration.
     */
    fun getInstance(context: Context, keystore: Key.Store): AssaKeyHandler {
      var keyHandler = instantiatedkeyHandlers[keystore.getId()]

      if (keyHandler == null) {
        keyHandler = AssaKeyHandler(context.applicationContext, keystore)
      }

      instantiatedkeyHandlers[keystore.getId()] = keyHandler
      return keyHandler
    }
  }
}
