/*
 * Hands an uploaded keystore to the completion callback along with an error fixed at construction,
 * which may be null.
 */
package com.dortanex.sdk.keystore

import com.dortanex.sdk.domain.Key
import com.dortanex.zdk.ErrorType

internal class UploadResultHandler(private val completion: (Key.Store, ErrorType?) -> Unit, private val error: ErrorType?): (Key.Store) -> Boolean {
    override fun invoke(keystore: Key.Store): Boolean {
        completion.invoke(keystore, error)
        return false
    }
}
