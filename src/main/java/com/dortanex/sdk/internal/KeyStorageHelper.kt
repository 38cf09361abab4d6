package com.dortanex.sdk.internal

import android.content.Context
import com.dortanex.sdk.domain.Key

/**
 * Storage of the synchronized keys, each under "/v3/keys/{zuid}", in a file of its own so that the
 * keys can be reset apart from the account data kept in the general storage.
 */
@Suppress("UNUSED_PARAMETER")
internal class KeyStorageHelper(context: Context, storage: StorageHelper) :
    StorageHelper(context, KEYS_FILE), KeyStorageClient {

    override fun getAllKeys(): List<Key.Data> = keys(KEY_PREFIX).mapNotNull { get(it, Key.Data::class.java) }

    companion object {
        private const val KEYS_FILE = "dortanex_keys"
        private const val KEY_PREFIX = "/v3/keys/"
    }
}
