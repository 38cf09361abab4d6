/*
 * Handlers are cached per keystore id in the companion map, and each builds its failure message
 * once from that id; register also sends a server log, while synchronize only answers its
 * listener.
 */
package com.dortanex.sdk.keystore.kaba

import android.content.Context
import com.dortanex.sdk.domain.Key
import com.dortanex.sdk.internal.DortanexLog
import com.dortanex.sdk.internal.DortanexLog.LogLevel.ERROR
import com.dortanex.sdk.keystore.AbstractUnlockHandler
import com.dortanex.sdk.keystore.KeyHandler
import com.dortanex.sdk.keystore.LocalKey
import com.dortanex.zdk.ZDKErrorType
import java.util.concurrent.ConcurrentHashMap

/**
 * KeyHandler of DormaKaba keystores. This app carries no DormaKaba SDK, so the keystore cannot be
 * registered or synchronized: both report KEYSTORE_SETUP_ERROR, and it holds no keys.
 */
class KabaKeyHandler private constructor(private val keystore: Key.Store) : AbstractUnlockHandler(), KeyHandler {

    private val className = KabaKeyHandler::class.java.canonicalName
    /**
     * E.g. keystore id 7 gives "DormaKaba keystore 7 is not supported"; register and synchronize
     * pass it to onFailure with code 512.
     */
    private val message = "DormaKaba keystore ${keystore.id} is not supported"

    override fun getKeys(): List<LocalKey> = emptyList()

    override fun isRegistered(): Boolean = false

    override fun register(context: Context, keystore: Key.Store, listener: KeyHandler.OnRegisterListener) {
        DortanexLog.serverLog(className, ERROR, "ERROR_KABA_REGISTER_KEYSTORES $message", null, ZDKErrorType.KEYSTORE_SETUP_ERROR, true)
        listener.onFailure(ZDKErrorType.KEYSTORE_SETUP_ERROR.value, message)
    }

    override fun unregister(context: Context, listener: KeyHandler.OnUnregisterListener) {
        // Succeeds at once, since nothing was ever registered on the device.
        listener.onSuccess()
    }

    override fun synchronize(context: Context, listener: KeyHandler.OnSynchronizeListener) {
        listener.onFailure(ZDKErrorType.KEYSTORE_SETUP_ERROR.value, message)
    }

    companion object {
        private val instances = ConcurrentHashMap<Long, KabaKeyHandler>()

        /**
         * getOrPut keeps the first handler made for an id, so a later call with another Key.Store
         * of the same id returns that first one; the context is not used.
         */
        fun getInstance(context: Context, keystore: Key.Store): KeyHandler =
            instances.getOrPut(keystore.id) { KabaKeyHandler(keystore) }
    }
}
