package com.oblevex.justinmobile.sdk.ble

import android.content.Context
import com.oblevex.justinmobile.obscured.BleUnlockManager
import com.oblevex.justinmobile.sdk.common.UnlockingParams
import com.oblevex.justinmobile.sdk.exceptions.JustinException

/**
 * Entry point of the BLE unlock: scans for the nearest lock, connects and runs the unlock with
 * the key the retriever supplies.
 */
class JustinBle private constructor(context: Context) {

    private val bleUnlockManager = BleUnlockManager(context)

    /**
     * Starts unlocking; the result comes through the callbacks on the main thread.
     */
    fun startUnlocking(
        digitalKeyRetriever: IJustinBleDigitalKeyRetriever,
        callbacks: IJustinBleResultBaseCallbacks,
        unlockingParams: UnlockingParams
    ) {
        bleUnlockManager.handleStartUnlocking(digitalKeyRetriever, callbacks, unlockingParams)
    }

    companion object {
        @Volatile
        private var instance: JustinBle? = null

        /**
         * One instance per process. Throws the permission failure when Bluetooth permissions are
         * missing; the next call tries again.
         */
        @JvmStatic
        @Throws(JustinException::class)
        fun getInstance(context: Context): JustinBle =
            instance ?: synchronized(this) {
                instance ?: JustinBle(context.applicationContext).also { instance = it }
            }
    }
}
