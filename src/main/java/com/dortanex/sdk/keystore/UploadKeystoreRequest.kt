/*
 * Sends a keystore's new state to the server with a PUT and returns the keystore parsed from the
 * response. The URL is filled with the device id and the keystore id, and the body is a JSON
 * object with a single "state" entry.
 */
package com.dortanex.sdk.keystore

import com.google.gson.Gson
import com.dortanex.sdk.domain.Device
import com.dortanex.sdk.domain.Key
import com.dortanex.sdk.domain.URL_UPLOAD_REGISTERED_KEYSTORE
import com.dortanex.sdk.internal.NetworkHelper
import com.dortanex.sdk.internal.Transaction
import com.dortanex.sdk.internal.DortanexLog

internal class UploadKeystoreRequest(private val keystore: Key.Store, private val state: Key.StoreState): () -> Key.Store {
    private val className = UploadKeystoreRequest::class.java.canonicalName

    override fun invoke(): Key.Store {
        val requestUrl = String.format(URL_UPLOAD_REGISTERED_KEYSTORE, Device.deviceId, keystore.getId())
        val gson = Gson()
        val params = gson.toJson(mapOf("state" to state))

        DortanexLog.printLog(className, DortanexLog.LogLevel.INFO, "uploadKeystore" + " id: " + keystore.getId() + " url: " + requestUrl + ", params:" + params)

        // Exceptions thrown by put are not caught here, so they reach whoever invoked this
        // request.
        val uploadKeystoreResponse = NetworkHelper.getInstance().withTransaction(Transaction.Type.UPDATE_DEVICE)
            .put(requestUrl, params, Key.Store::class.java)

        DortanexLog.printLog(className, DortanexLog.LogLevel.INFO, "Upload keystore succeeded with response: $uploadKeystoreResponse")

        return uploadKeystoreResponse
    }
}
