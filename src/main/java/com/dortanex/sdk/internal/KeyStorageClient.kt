/*
 * Storage client that can also list the data of all keys.
 */
package com.dortanex.sdk.internal

import com.dortanex.sdk.domain.Key

internal interface KeyStorageClient : StorageClient {
    fun getAllKeys(): List<Key.Data>
}
