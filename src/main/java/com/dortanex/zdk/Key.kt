package com.dortanex.zdk

import annotations.ApiMarker
import com.dortanex.sdk.keystore.UnlockData
import java.util.Date

/**
 * An interface used to represent keys from Dortanex network
 */
interface Key {
    /**
     * Returns the zuid of this key. Can be used as a unique identifier for the key.
     */
    val zuid: String

    /**
     * Returns the zuid of the site that this key is validated for.
     */
    fun getSiteZuid(): String

    /**
     * Returns the zuid of the key group to which this key belongs to.
     */
    fun getKeyGroupId(): String

    /**
     * Returns the state of this key.
     *
     * @see [Key.State] for available states
     */
    val state: State

    /**
     * Returns the type of this key.
     *
     *
     * @see [Key.Type] for available types
     */
    fun getType(): Type

    /**
     * Returns the unlock method for this key.
     *
     *
     * @see [Key.UnlockMethod] for available unlock methods
     */
    fun getUnlockMethod(): UnlockMethod

    /**
     * @return The vendor of the lock this key is configured for. See [Key.LockVendor] for available
     * vendors.
     *
     * @remarks Currently, calling [Key.scanDoors] and [Key.unlock]
     * is only possible for AssaAbloy, DormaKaba and Salto lock vendors.
     */
    fun getLockVendor(): LockVendor

    /**
     * Returns true if this key is online, false otherwise.
     */
    fun isOnlineKey(): Boolean

    /**
     * Returns true if this key uses BLE, false otherwise.
     */
    fun isBluetoothKey(): Boolean

    /**
     * Returns true if this key uses NFC, false otherwise.
     */
    fun isNfcKey(): Boolean

    /**
     * Returns a list of doors to which the key is configured for.
     */
    val doors: List<Door>

    /**
     * Returns the sdk wallet that contains data required for provisioning the key to Google.
     */
    val wallet: Wallet

    /**
     * Returns the validity start date of this key or null if it's unavailable.
     */
    fun getValidityStart(): Date?

    /**
     * Returns the validity end date of this key or null if it's unavailable.
     */
    fun getValidityEnd(): Date?

    @ApiMarker
    fun validityStart(): Date?

    @ApiMarker
    fun validityEnd(): Date?

    /**
     * Returns true if this key is the master key from the key group, false otherwise.
     */
    fun isOriginal(): Boolean

    /**
     * Returns true if it's possible to share this key to other users or false otherwise.
     */
    fun isShareable(): Boolean

    /**
     * Initiate a scan of doors compatible with this key.
     * @param listener The methods of this listener get called before scanning, after scanning and in case of errors during scanning.
     * If the scan finishes successfully and the key has available doors then the method onDiscoveredLocks of the listener will get called.
     */
    fun scanDoors(listener: OnScanListener?)

    /**
     * Stops scanning for doors. If no scan was initiated before it does nothing.
     */
    fun stopScan()

    /**
     * Initiate a request to unlock all doors to which this key is configured for.
     * @param listener The listener will be notified if there was any error during the unlock request or after it was sent successfully.
     *
     * @remarks Calling this method is only possible for AssaAbloy, DormaKaba and Salto lock vendors.
     * In addition, the key must have as unlock method either BleProximity or BleScan.
     */
    fun unlock(listener: OnUnlockListener?)

    /**
     * Initiate a request to unlock a single door to which this key is configured for.
     * @param listener The listener will be notified if there was any error during the unlock request or after it was sent successfully.
     *
     * @remarks Calling this method is only possible for AssaAbloy, DormaKaba and Salto lock vendors.
     * In addition, the key must have as unlock method either BleProximity or BleScan.
     */
    fun unlock(door: Door?, listener: OnUnlockListener?)

    /**
     * Cleans internal resources. If no unlock process is active then it does nothing.
     */
    fun stopUnlock()

    /**
     * Pauses unlock or scan.
     */
    @ApiMarker
    fun pauseUnlock()

    /**
     * Defines the currently supported lock vendors for this SDK version.
     */
    enum class LockVendor {
        // Only AssaAbloy, DormaKaba and Salto keys can call scanDoors and unlock. Onity is listed
        // but is not one of them. Unsupported covers any other vendor, so callers should check the
        // vendor before scanning or unlocking. Adding a constant breaks exhaustive when
        // expressions in host apps.
        AssaAbloy, DormaKaba, Salto, Onity, Unsupported
    }

    /**
     * Defines the possible key types.
     */
    enum class Type {
        /**
         * Unknown is the fallback for a key whose type fits neither value. Every constant is
         * public API, so host apps that switch on the type must handle Unknown as well.
         */
        Mobile, Wallet, Unknown
    }

    /**
     * Defines the possible states of a key.
     */
    enum class State {
        /**
         * Undefined is the catch-all state, so a when over State should always handle it. The
         * Pending* and Error* values describe steps and failures of key creation, claiming and
         * deletion. Unlock requirements depend on vendor and unlock method, not on these values,
         * so no state here is checked by the code shown.
         */
        Created, Claimed, Active, Rejected, Revoked, ForReclaim, PendingExternalCreateRequest, PendingExternalCreate, PendingExternalDeleteRequest, PendingExternalDelete, PendingClaim, ErrorRemote, ErrorNoDevice, CardActive, Undefined
    }

    /**
     * Defines the possible methods used to unlock a lock.
     */
    enum class UnlockMethod {
        /**
         * Up to 2m
         */
        BleProximity,

        /**
         * Short range
         */
        BleScan, Online
    }

    /**
     * A listener for the scan process.
     */
    interface OnScanListener {
        /**
         * Defines all the possible situations when scanning decide to call the OnScanListener.
         */
        enum class ScanInfoType {
            /**
             * SCAN_STARTED and SCAN_ENDED come through onInfo and are meant to bracket a scan that
             * actually began. A scan that cannot start reports through onScanFailed instead.
             * SCAN_WARNING is the case where onInfo may carry a non-null errorCode; for the other
             * two it is expected to be null.
             */
            SCAN_STARTED, SCAN_ENDED, SCAN_WARNING
        }

        /**
         * Informative messages about the scanning process.
         *
         * @param infoType  One of [ScanInfoType] defining the type of the message.
         * @param errorCode The error regarding the status, or null in case there is no error.
         */
        fun onInfo(infoType: ScanInfoType, errorCode: ErrorType?)

        /**
         * Invoked only when the scan cannot start.
         *
         * @param errorCode Defines the type of the error.
         */
        fun onScanFailed(errorCode: ErrorType)

        /**
         * Invoked only after a scan of doors was successful.
         *
         * @param locks The available doors after the scan.
         */
        fun onDiscoveredLocks(locks: List<Door>)
    }

    /**
     * Defines methods for keeping track of a pending operations performed by this interface.
     */
    interface OnUnlockListener {
        /**
         * Called when a request to a physical lock or door controller was sent successfully.
         *
         * @param data The [UnlockData] data returned by the ZDK. In case of BLE unlock, this should always be available.
         * In case of online unlock, this might be null if it was not possible to obtain the data from the backend.
         * Also in case where the responseType is set to Immediate, this might be null if it took longer than a couple of seconds to obtain a response from the door.
         */
        fun onUnlock(data: UnlockData = UnlockData())

        /**
         * Called when an unexpected error occurred while trying to unlock a door.
         *
         * @param errorType Defines the type of the error provided by the SDK.
         * @param data The data associated with the operation. Might be null.
         */
        fun onUnlockFailed(errorType: ErrorType, data: UnlockData = UnlockData())
    }

    /**
     * This class just encapsulates all the wallet data objects.
     */
    data class Wallet(
            val requestId: String?,
            val googleLinkingToken: String?,
            val googleProvisioningUrl: String?,
            val googleViewCardUrl: String?
    )
}
