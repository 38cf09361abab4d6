/*
 * Picks a handler implementation from a key's type and delivers it, or an error, through a
 * completion callback instead of a return value. Both factory methods report an unsupported type
 * by logging to the server and calling back with a null handler and KEYSTORE_SETUP_ERROR.
 */
package com.dortanex.sdk.keystore

import android.content.Context
import com.dortanex.sdk.DortanexException
import com.dortanex.sdk.domain.Key
import com.dortanex.sdk.domain.Key.KeyType.KEY_KABA
import com.dortanex.sdk.domain.Key.KeyType.KEY_ONITY
import com.dortanex.sdk.domain.Key.KeyType.KEY_SALTO
import com.dortanex.sdk.domain.Key.KeyType.KEY_VINGCARD
import com.dortanex.sdk.internal.DortanexLog
import com.dortanex.sdk.internal.DortanexLog.LogLevel
import com.dortanex.sdk.keystore.assa.AssaKeyHandler
import com.dortanex.sdk.keystore.kaba.KabaKeyHandler
import com.dortanex.sdk.keystore.onity.OnityKeyHandler
import com.dortanex.sdk.keystore.salto.SaltoUnlockHandler
import com.dortanex.zdk.ErrorType
import com.dortanex.zdk.ZDKErrorType

object KeyHandlerFactory {

    private val className = KeyHandlerFactory::class.java.canonicalName

    @JvmStatic
    fun createKeyHandler(context: Context, keystore: Key.Store, completion: (keyHandler: KeyHandler?, error: ErrorType?) -> Unit) {
        val keyType = keystore.keyType
        val state = keystore.state
        DortanexLog.printLog(className, LogLevel.INFO, "INFO_CREATE_KEYHANDLER: $keyType, state $state")
        // Any Throwable thrown by getInstance, by initialization or by the unsupported-type branch
        // is caught here. The caller then gets the error through completion rather than as an
        // exception.
        try {
            when (keyType) {
                // Here completion is passed on to ensureInstanceIsInitialized, so that call is
                // what eventually delivers the handler or the error.
                KEY_VINGCARD -> AssaKeyHandler.getInstance(context, keystore).ensureInstanceIsInitialized(context, completion)
                KEY_ONITY -> completion.invoke(OnityKeyHandler.getInstance(context, keystore), null)
                KEY_KABA -> completion.invoke(KabaKeyHandler.getInstance(context, keystore), null)
                else -> {
                    // A Salto key ends up here, because this method only builds key handlers;
                    // Salto is served by createUnlockHandler instead.
                    throw DortanexException("KEYHANDLER_ERROR", "Could not create KeyHandler for type $keyType")
                }
            }
        } catch (t: Throwable) {
            DortanexLog.serverLog(className, LogLevel.ERROR, "ERROR_CREATE_KEYHANDLER_FOR_TYPE: $keyType", t, ZDKErrorType.KEYSTORE_SETUP_ERROR, true)
            completion.invoke(null, ZDKErrorType.KEYSTORE_SETUP_ERROR)
        }
    }

    @JvmStatic
    fun createUnlockHandler(context: Context, key: Key.Data, completion: (unlockHandler: UnlockHandler?, error: ErrorType?) -> Unit) {
        DortanexLog.printLog(className, LogLevel.INFO, "INFO_CREATE_UNLOCK_HANDLER")
        when (key.keyType) {
            // Returning the Unit result of the callback exits the method, so the error path below
            // does not run after a successful Salto lookup.
            KEY_SALTO -> return completion.invoke(SaltoUnlockHandler.getInstance(context, key), null)
            else -> {
            }
        }

        // Every type except KEY_SALTO reaches this line, for example KEY_ONITY. Unlike
        // createKeyHandler, a failure inside getInstance is not caught in this method.
        DortanexLog.serverLog(className, LogLevel.ERROR, "ERROR_GET_UNLOCKHANDLER_FOR_TYPE", null, ZDKErrorType.KEYSTORE_SETUP_ERROR, true)
        completion.invoke(null, ZDKErrorType.KEYSTORE_SETUP_ERROR)
    }

}
