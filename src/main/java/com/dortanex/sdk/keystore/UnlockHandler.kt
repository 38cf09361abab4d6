/*
 * Declares a keystore handler's door operations: scanning, unlocking with or without a chosen
 * door, and stopping either; every method returns nothing, so results arrive through the
 * listeners.
 */
package com.dortanex.sdk.keystore

import com.dortanex.sdk.domain.Device
import com.dortanex.sdk.domain.Key
import com.dortanex.zdk.Door
import com.dortanex.zdk.Key.OnScanListener
import com.dortanex.zdk.Key.OnUnlockListener

/**
 * Scans for doors and unlocks them with a key.
 */
interface UnlockHandler {
    fun scan(device: Device.Data?, key: Key.Data?, listener: OnScanListener)
    fun stopScan(device: Device.Data?, key: Key.Data?)
    fun unlock(device: Device.Data, key: Key.Data, listener: OnUnlockListener)
    fun unlock(device: Device.Data, key: Key.Data, door: Door, listener: OnUnlockListener)
    fun stopUnlock(device: Device.Data?, key: Key.Data)
}
