/*
 * Adapts a key record from the key server to the public Key interface. Most getters translate the
 * record's fields, turning null ids into empty strings and unlisted state, type or vendor values
 * into Undefined, Unknown or Unsupported. Each scan, unlock and stop call first records a flow
 * context, then goes through withUnlockHandler. That method loads the stored device, falling back
 * to the network, asks KeyManager for the handler that fits this key and device, and runs the
 * operation there. Failures reach the caller only through the listener's failure callback; the
 * stop calls drop them.
 */
package com.dortanex.sdk.domain

import com.dortanex.sdk.DortanexException
import com.dortanex.sdk.internal.DortanexLog
import com.dortanex.sdk.internal.FlowContext
import com.dortanex.sdk.internal.Utils
import com.dortanex.sdk.keystore.KeyManager
import com.dortanex.sdk.keystore.UnlockData
import com.dortanex.sdk.keystore.UnlockHandler
import com.dortanex.zdk.Door
import com.dortanex.zdk.ErrorType
import com.dortanex.zdk.ZDKErrorType
import java.util.Date

/**
 * A key of the key server as the SDK hands it out. Scans and unlocks go to the unlock handler of
 * the key's vendor (see KeyManager.getUnlockHandler), on the device stored at login.
 */
class ZDKKey(private val data: Key.Data) : com.dortanex.zdk.Key {

    /**
     * Used as the log tag when the device fetch fails.
     */
    private val className = ZDKKey::class.java.canonicalName

    override val zuid: String
        get() = data.id ?: ""

    override fun getSiteZuid(): String = data.siteZuid ?: ""

    override fun getKeyGroupId(): String = data.keyGroupId ?: ""

    /**
     * Each server state maps to one public state; a null state or one not listed gives Undefined.
     */
    override val state: com.dortanex.zdk.Key.State
        get() = when (data.state) {
            Key.State.CREATED -> com.dortanex.zdk.Key.State.Created
            Key.State.CLAIMED -> com.dortanex.zdk.Key.State.Claimed
            Key.State.ACTIVE -> com.dortanex.zdk.Key.State.Active
            Key.State.REJECTED -> com.dortanex.zdk.Key.State.Rejected
            Key.State.REVOKED -> com.dortanex.zdk.Key.State.Revoked
            Key.State.FORRECLAIM -> com.dortanex.zdk.Key.State.ForReclaim
            Key.State.PENDING_EXTERNAL_CREATE_REQUEST -> com.dortanex.zdk.Key.State.PendingExternalCreateRequest
            Key.State.PENDING_EXTERNAL_CREATE -> com.dortanex.zdk.Key.State.PendingExternalCreate
            Key.State.PENDING_EXTERNAL_DELETE_REQUEST -> com.dortanex.zdk.Key.State.PendingExternalDeleteRequest
            Key.State.PENDING_EXTERNAL_DELETE -> com.dortanex.zdk.Key.State.PendingExternalDelete
            Key.State.PENDING_CLAIM -> com.dortanex.zdk.Key.State.PendingClaim
            Key.State.ERROR_REMOTE -> com.dortanex.zdk.Key.State.ErrorRemote
            Key.State.ERROR_NO_DEVICE -> com.dortanex.zdk.Key.State.ErrorNoDevice
            Key.State.CARD_ACTIVE -> com.dortanex.zdk.Key.State.CardActive
            else -> com.dortanex.zdk.Key.State.Undefined
        }

    /**
     * Only mobile and wallet keys are recognised; any other value, null included, gives Unknown.
     */
    override fun getType(): com.dortanex.zdk.Key.Type = when (data.type) {
        Key.Type.MOBILE -> com.dortanex.zdk.Key.Type.Mobile
        Key.Type.WALLET -> com.dortanex.zdk.Key.Type.Wallet
        else -> com.dortanex.zdk.Key.Type.Unknown
    }

    /**
     * Onity doors are found by a scan; the other vendors' locks are opened by proximity, and keys
     * of no vendor are opened online.
     */
    override fun getUnlockMethod(): com.dortanex.zdk.Key.UnlockMethod = when (data.keyType) {
        // The method follows keyType alone, so a key with no keyType is treated as an online key.
        Key.KeyType.KEY_ONITY -> com.dortanex.zdk.Key.UnlockMethod.BleScan
        Key.KeyType.KEY_VINGCARD, Key.KeyType.KEY_KABA, Key.KeyType.KEY_SALTO -> com.dortanex.zdk.Key.UnlockMethod.BleProximity
        else -> com.dortanex.zdk.Key.UnlockMethod.Online
    }

    /**
     * The vendor also follows keyType alone; for example KEY_KABA gives DormaKaba, and no keyType
     * gives Unsupported.
     */
    override fun getLockVendor(): com.dortanex.zdk.Key.LockVendor = when (data.keyType) {
        Key.KeyType.KEY_VINGCARD -> com.dortanex.zdk.Key.LockVendor.AssaAbloy
        Key.KeyType.KEY_KABA -> com.dortanex.zdk.Key.LockVendor.DormaKaba
        Key.KeyType.KEY_SALTO -> com.dortanex.zdk.Key.LockVendor.Salto
        Key.KeyType.KEY_ONITY -> com.dortanex.zdk.Key.LockVendor.Onity
        else -> com.dortanex.zdk.Key.LockVendor.Unsupported
    }

    /**
     * Derived from the unlock method, so every key whose keyType maps to no vendor counts as
     * online and every other key as Bluetooth.
     */
    override fun isOnlineKey(): Boolean = getUnlockMethod() == com.dortanex.zdk.Key.UnlockMethod.Online

    override fun isBluetoothKey(): Boolean = !isOnlineKey()

    /**
     * Salto keys also open by NFC (HCE), AssaAbloy keys by the vendor's NFC.
     */
    override fun isNfcKey(): Boolean = data.keyType == Key.KeyType.KEY_SALTO || data.keyType == Key.KeyType.KEY_VINGCARD

    /**
     * toList builds a new list on each read.
     */
    override val doors: List<Door>
        get() = data.doors.toList()

    override val wallet: com.dortanex.zdk.Key.Wallet
        get() = data.wallet

    override fun getValidityStart(): Date? = data.validityStart

    override fun getValidityEnd(): Date? = data.validityEnd

    /**
     * These give the same two fields as getValidityStart and getValidityEnd.
     */
    override fun validityStart(): Date? = data.validityStart

    override fun validityEnd(): Date? = data.validityEnd

    override fun isOriginal(): Boolean = data.isOriginal

    override fun isShareable(): Boolean = data.isShareable

    /**
     * Without a listener the device and handler are still fetched, but the action returns before
     * scan is called, and failures go nowhere.
     */
    override fun scanDoors(listener: com.dortanex.zdk.Key.OnScanListener?) {
        FlowContext.setFlowContext(FlowContext.FlowContextType.SCAN_DOORS)
        withUnlockHandler({ error -> listener?.onScanFailed(error) }) { handler, device ->
            handler.scan(device, data, listener ?: return@withUnlockHandler)
        }
    }

    override fun stopScan() {
        FlowContext.setFlowContext(FlowContext.FlowContextType.STOP_SCAN)
        withUnlockHandler({}) { handler, device -> handler.stopScan(device, data) }
    }

    override fun unlock(listener: com.dortanex.zdk.Key.OnUnlockListener?) {
        FlowContext.setFlowContext(FlowContext.FlowContextType.UNLOCK)
        // Failures reach the listener with an empty UnlockData; a null listener is swapped for
        // NO_LISTENER, so the handler is handed a listener object.
        withUnlockHandler({ error -> listener?.onUnlockFailed(error, UnlockData()) }) { handler, device ->
            handler.unlock(device, data, listener ?: NO_LISTENER)
        }
    }

    override fun unlock(door: Door?, listener: com.dortanex.zdk.Key.OnUnlockListener?) {
        // A null door falls back to the general unlock, which records the UNLOCK flow context
        // instead of UNLOCK_SPECIFIC_DOOR.
        if (door == null) {
            unlock(listener)
            return
        }
        FlowContext.setFlowContext(FlowContext.FlowContextType.UNLOCK_SPECIFIC_DOOR)
        withUnlockHandler({ error -> listener?.onUnlockFailed(error, UnlockData()) }) { handler, device ->
            handler.unlock(device, data, door, listener ?: NO_LISTENER)
        }
    }

    override fun stopUnlock() {
        FlowContext.setFlowContext(FlowContext.FlowContextType.STOP_UNLOCK)
        withUnlockHandler({}) { handler, device -> handler.stopUnlock(device, data) }
    }

    /**
     * Pausing is the same as stopping: the handler's stopUnlock is called.
     */
    override fun pauseUnlock() {
        stopUnlock()
    }

    /**
     * Gets the stored device and the key's unlock handler, then runs the action; any failure on
     * the way (no device, no handler, an operation the handler does not support) goes to onError.
     */
    private fun withUnlockHandler(onError: (ErrorType) -> Unit, action: (UnlockHandler, Device.Data) -> Unit) {
        // The device is needed because the handler is chosen by both the key and the device.
        Device.device.fromLocalStoreFallbackToNetwork()
            .withErrorListener { throwable ->
                DortanexLog.serverLog(className, DortanexLog.LogLevel.ERROR, "ERROR_CALL_FETCH_DEVICE", throwable, null, true)
                onError(Utils.getErrorTypeFromThrowable(throwable))
                false
            }
            .withSuccessListener { device ->
                try {
                    // getUnlockHandler can fail by throwing or by passing a null handler; both end
                    // in onError, the second with UKNOWN_ERROR when it gives no error type.
                    KeyManager.instance.getUnlockHandler(data, device) { handler, error ->
                        if (handler == null) {
                            onError(error ?: ZDKErrorType.UKNOWN_ERROR)
                        } else {
                            // Only a DortanexException from the action becomes an error callback;
                            // other exceptions are not caught here.
                            try {
                                action(handler, device)
                            } catch (e: DortanexException) {
                                onError(Utils.getErrorTypeFromThrowable(e))
                            }
                        }
                    }
                } catch (e: DortanexException) {
                    onError(Utils.getErrorTypeFromThrowable(e))
                }
                false
            }
    }

    /**
     * Shows only the id and the state, for example ZDKKey(abc, ACTIVE).
     */
    override fun toString(): String = "ZDKKey(${data.id}, ${data.state})"

    companion object {
        /**
         * Listener that ignores both results, used when the caller passes null.
         */
        private val NO_LISTENER = object : com.dortanex.zdk.Key.OnUnlockListener {
            override fun onUnlock(data: UnlockData) {}
            override fun onUnlockFailed(errorType: ErrorType, data: UnlockData) {}
        }
    }
}
