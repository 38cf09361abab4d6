/*
 * Supplies a default UnlockHandler in which all five operations reject the call with the same
 * error code and differ only in their message. A concrete handler inherits this and replaces just
 * the operations it implements.
 */
package com.dortanex.sdk.keystore

import com.dortanex.sdk.DortanexException
import com.dortanex.sdk.domain.Device
import com.dortanex.sdk.domain.Key
import com.dortanex.zdk.Door
import com.dortanex.zdk.Key.OnScanListener
import com.dortanex.zdk.Key.OnUnlockListener

/**
 * Each operation throws DortanexException with ERROR_CODE_INVALID_FUNCTIONALITY. Subclasses override
 * only the calls their lock type supports, so calling an unsupported operation fails instead of
 * silently doing nothing.
 */
abstract class AbstractUnlockHandler : UnlockHandler {

    /**
     * Device and key are nullable here, so a scan can be requested without naming a specific
     * device or key; this default ignores both and throws before using them.
     */
    override fun scan(device: Device.Data?, key: Key.Data?, listener: OnScanListener) {
        throw DortanexException("ERROR_CODE_INVALID_FUNCTIONALITY", "Only scan-type locks support scanning for locks")
    }

    override fun stopScan(device: Device.Data?, key: Key.Data?) {
        throw DortanexException("ERROR_CODE_INVALID_FUNCTIONALITY", "Only scan-type locks support scanning for locks")
    }

    /**
     * The message points callers to the overload that takes a Door rather than to some other kind
     * of lock.
     */
    override fun unlock(device: Device.Data, key: Key.Data, listener: OnUnlockListener) {
        throw DortanexException("ERROR_CODE_INVALID_FUNCTIONALITY", "Scan-type locks require specifying which door to unlock")
    }

    override fun unlock(device: Device.Data, key: Key.Data, door: Door, listener: OnUnlockListener) {
        throw DortanexException("ERROR_CODE_INVALID_FUNCTIONALITY", "Only scan-type locks support specifying which door to unlock")
    }

    override fun stopUnlock(device: Device.Data?, key: Key.Data) {
        throw DortanexException("ERROR_CODE_INVALID_FUNCTIONALITY", "Scan-type locks require specifying which door to unlock")
    }
}
