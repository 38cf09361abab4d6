/*
 * Passes an upload failure to the completion callback. The throwable is turned into an ErrorType,
 * paired with the keystore given at construction, and false is returned.
 */
package com.dortanex.sdk.keystore

import com.dortanex.sdk.domain.Key
import com.dortanex.sdk.internal.Utils
import com.dortanex.zdk.ErrorType

internal class UploadFailureHandler(private val completion: (Key.Store, ErrorType) -> Unit, private val keystore: Key.Store):
    (Throwable) -> Boolean {
    override fun invoke(error: Throwable): Boolean {
        completion.invoke(keystore, Utils.getErrorTypeFromThrowable(error))
        return false
    }
}
