package com.dortanex.sdk.internal

/**
 * Key-value storage of the SDK. Values are kept as JSON; get reads a value whether it was saved
 * plainly or with saveSecure.
 */
interface StorageClient {
    fun <T> get(key: String, type: Class<T>): T?
    fun save(key: String, value: Any?)
    fun saveSecure(key: String, value: Any?)
    fun delete(key: String)
    fun reset()
}
