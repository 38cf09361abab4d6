/*
 * Reads, caches, registers and updates the current device record through account-scoped REST
 * paths. Account and device ids come from key-value storage keys and are formatted into path
 * templates. Reads pass through a cache-policy switch that picks network, storage or a fallback
 * between them, and each non-null network read is saved under its URL and the device id key.
 * Writes send a JSON body by POST, or an empty PUT for registration, inside Request.enqueue. Data
 * is the Gson-mapped device model, whose key stores default to an empty array.
 */
package com.dortanex.sdk.domain

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.dortanex.sdk.Request
import com.dortanex.sdk.Source
import com.dortanex.sdk.DortanexException
import com.dortanex.sdk.internal.Action
import com.dortanex.sdk.internal.HelperLocator
import com.dortanex.sdk.internal.NetworkHelper
import com.dortanex.sdk.internal.Transaction
import com.dortanex.sdk.internal.Utils
import com.dortanex.zdk.CachePolicy

/**
 * Only storeDevice writes the device id and only updateDeviceReference writes the reference here;
 * the account id is only read in this file.
 */
const val STORAGE_KEY_ACCOUNT_ID = "account_id"
const val STORAGE_KEY_DEVICE_ID = "device_id"
const val STORAGE_KEY_DEVICE_REF = "device_reference"

/**
 * Filled with String.format, so an id missing from storage is formatted as the text "null"; for
 * example URL_DEVICES_FOR_ACCOUNT with "a1" and "d7" gives "/v3/accounts/a1/devices/d7".
 */
const val URL_DEVICE_FOR_ACCOUNT = "/v3/accounts/%s/device/%s"
const val URL_DEVICE_REF_FOR_ACCOUNT = "/v3/accounts/%s/deviceref"
const val URL_DEVICES_FOR_ACCOUNT = "/v3/accounts/%s/devices/%s"
const val URL_REGISTER_DEVICE = "/v3/devices/%s/register"
const val URL_UPLOAD_REGISTERED_KEYSTORE = "/v3/devices/%s/keystores/%s"

private const val TAG = "Device"

object Device {

    /**
     * Each read of the property calls Source.prepare again, and the ids are read when the action
     * runs rather than when the property is read.
     */
    @JvmStatic
    val device: Source<Data>
        get() {
            return Source.prepare(object : Action<Data>() {
                override fun invoke(): Data {
                    val client = HelperLocator.storage()
                    val accountId = client.get(STORAGE_KEY_ACCOUNT_ID, String::class.java)
                    val deviceId = client.get(STORAGE_KEY_DEVICE_ID, String::class.java)
                    val url = URL_DEVICES_FOR_ACCOUNT.format(accountId, deviceId)
                    // The same formatted path serves as both the network path and the storage key
                    // of the cached Data; the policy comes from getSourceType().
                    return getDeviceFromSource(url, getSourceType())
                }
            })
        }

    /**
     * Cached Data is keyed by the full device path, so each account and device pair has its own
     * entry.
     */
    private fun getDeviceFromLocalStorage(url: String): Data? {
        return HelperLocator.storage().get(url, Data::class.java)
    }

    /**
     * A non-null response is stored before it is returned, which keeps later cached reads in step;
     * a null response leaves storage untouched.
     */
    private fun getDeviceFromNetwork(url: String): Data? {
        val networkClient = NetworkHelper.getInstance().withTransaction(Transaction.Type.READ_DEVICE)
        return networkClient.get(url, Data::class.java).let {
            it?.apply {
                storeDevice(this, url)
            }
        }
    }

    /**
     * Reads the stored id only, with no network call.
     */
    @JvmStatic
    val deviceId: String?
        get() {
            return HelperLocator.storage().get(STORAGE_KEY_DEVICE_ID, String::class.java)
        }

    /**
     * Sends a PUT with a null body and returns the response's key stores without storing them
     * locally.
     */
    @JvmStatic
    fun registerDevice(): Request<Array<Key.Store>> {
        return Request.enqueue {
            val deviceId = HelperLocator.storage().get(STORAGE_KEY_DEVICE_ID, String::class.java)
            val url = URL_REGISTER_DEVICE.format(deviceId)
            val networkClient = NetworkHelper.getInstance().withTransaction(Transaction.Type.UPDATE_DEVICE)
            val response =
                networkClient.put<RegisterDeviceResponseBody>(
                    url,
                    null,
                    RegisterDeviceResponseBody::class.java,
                )
            response.key_stores
        }
    }

    /**
     * The key is built from the device's own ids, so it matches the key that the device getter
     * reads only when those ids equal the stored account and device ids.
     */
    @JvmStatic
    fun storeDevice(device: Data) {
        val url = URL_DEVICES_FOR_ACCOUNT.format(device.accountId, device.zuid)
        storeDevice(device, url)
    }

    /**
     * Saves the record before the device id, so the id key is written only after the cached
     * record.
     */
    private fun storeDevice(data: Data, url: String) {
        val client = HelperLocator.storage()
        client.save(url, data)
        client.save(STORAGE_KEY_DEVICE_ID, data.zuid)
    }

    /**
     * The singular device path is used here, while reads use the plural one. The response body is
     * ignored, and the cached Data is not refreshed, so a CACHED_ONLY read still returns the old
     * push_reference.
     */
    @JvmStatic
    fun updateDevice(
        swVersion: String,
        pushReference: String
    ): Request<Void?> {
        return Request.enqueue {
            val storage = HelperLocator.storage()
            val accountId = storage.get(STORAGE_KEY_ACCOUNT_ID, String::class.java)
            val deviceId = storage.get(STORAGE_KEY_DEVICE_ID, String::class.java)
            val path = URL_DEVICE_FOR_ACCOUNT.format(accountId, deviceId)
            val body = JsonObject().apply {
                addProperty("sw_version", swVersion)
                addProperty("push_reference", pushReference)
            }
            val networkClient = NetworkHelper.getInstance().withTransaction(Transaction.Type.UPDATE_DEVICE)
            networkClient.post(path, body, Void::class.java)
            null
        }
    }

    /**
     * The new reference is saved only after the POST returns; if the POST throws, the stored
     * reference stays unchanged.
     */
    @JvmStatic
    fun updateDeviceReference(
        oldDeviceReference: String,
        newDeviceReference: String
    ): Request<Void?> {
        return Request.enqueue {
            val storage = HelperLocator.storage()
            val accountId = storage.get(STORAGE_KEY_ACCOUNT_ID, String::class.java)
            val url = URL_DEVICE_REF_FOR_ACCOUNT.format(accountId)
            val body = JsonObject().apply {
                addProperty("old_device_reference", oldDeviceReference)
                addProperty("new_device_reference", newDeviceReference)
            }
            val client = NetworkHelper.getInstance().withTransaction(Transaction.Type.UPDATE_DEVICE)
            client.post(url, body, Void::class.java)
            storage.save(STORAGE_KEY_DEVICE_REF, newDeviceReference)
            null
        }
    }

    /* -----------------------------------------------------------------------------------
       PRIVATE -------------------------------------------------------------------------
       ----------------------------------------------------------------------------------- */

    private fun getDeviceFromSource(
        url: String,
        sourceType: CachePolicy
    ): Data {
        // Any null from any branch is turned into a NullPointerException carrying the policy and
        // URL, so callers never get null Data. For example, CACHED_ELSE_NETWORKED with an empty
        // cache goes to the network, and that result is then stored.
        return when (sourceType) {
            CachePolicy.NETWORK_ONLY -> getDeviceFromNetwork(url)
            CachePolicy.CACHED_ONLY -> getDeviceFromLocalStorage(url)
            CachePolicy.NETWORK_ELSE_CACHED -> {
                try {
                    // Converting a null result to DortanexException makes a network miss fall back
                    // to cache just like a network failure. Other exception types are not caught
                    // and propagate.
                    getDeviceFromNetwork(url) ?: throw DortanexException(NullPointerException())
                } catch (e: DortanexException) {
                    // This cache read may also return null, which then fails in the final null
                    // check.
                    getDeviceFromLocalStorage(url)
                }
            }
            CachePolicy.CACHED_ELSE_NETWORKED -> {
                getDeviceFromLocalStorage(url) ?: getDeviceFromNetwork(url)
            }
        }.let { data ->
            data ?: throw NullPointerException("No content: ($sourceType) $url")
        }
    }

    /**
     * The private constructor leaves Gson as the only way to fill these fields, and each of them
     * stays null when absent from the JSON.
     */
    @Suppress("PropertyName")
    class Data private constructor() {
        @SerializedName("account_zuid")
        val account_zuid: String? = null

        @SerializedName("application_version")
        val application_version: String? = null

        @SerializedName("blocked")
        val blocked: Boolean? = null

        @SerializedName("brand_filter")
        val brand_filter: String? = null

        @SerializedName("created_at")
        val created_at: String? = null

        @SerializedName("device_reference")
        val device_reference: String? = null

        @SerializedName("locale")
        val locale: DortanexLocale? = null

        @SerializedName("logged_in_at")
        val logged_in_at: String? = null

        @SerializedName("platform")
        val platform: String? = null

        @SerializedName("push_reference")
        val push_reference: String? = null

        @SerializedName("third_party_keystores")
        val third_party_keystores: Array<Key.Store>? = null

        /**
         * The JSON key device_zuid maps to zuid, the value that storeDevice saves as the device
         * id.
         */
        @SerializedName("device_zuid")
        val zuid: String? = null

        val accountId: String?
            get() = account_zuid

        /**
         * Utils.parseDate is called again on every access to createdAt and loggedInAt.
         */
        val createdAt
            get() = Utils.parseDate(created_at)

        val loggedInAt
            get() = Utils.parseDate(logged_in_at)

        /**
         * Indicates if this device has KeyStores already configured.
         *
         * @return `true` if this device has KeyStores, `false` otherwise.
         */
        fun hasKeyStores(): Boolean {
            return thirdPartyKeyStores.isNotEmpty()
        }

        /**
         * Returns the KeyStores configured to this device, for third party locking systems.
         *
         * @return The KeyStores configured to this device.
         */
        val thirdPartyKeyStores: Array<Key.Store>
            get() = this.third_party_keystores ?: emptyArray()

        /**
         * Returns the same value as the property, an empty array when the JSON field was null.
         */
        fun thirdPartyKeyStores(): Array<Key.Store> {
            return thirdPartyKeyStores
        }

        /**
         * Prints one "name: value" line per field, shows parsed dates instead of the raw strings,
         * and leaves out brand_filter.
         */
        override fun toString(): String {

            val sb = StringBuilder()

            sb
                .append("account_zuid: ").append(accountId).append("\n")
                .append("application_version: ").append(application_version).append("\n")
                .append("blocked: ").append(blocked).append("\n")
                .append("created_at: ").append(createdAt).append("\n")
                .append("device_zuid: ").append(zuid).append("\n")
                .append("locale: ").append(locale).append("\n")
                .append("device_reference: ").append(device_reference).append("\n")
                .append("logged_in_at: ").append(loggedInAt).append("\n")
                .append("platform: ").append(platform).append("\n")
                .append("push_reference: ").append(push_reference).append("\n")

            // Two stores give "third_party_keystores: [s1\n\ts2]\n", and none gives
            // "third_party_keystores: []\n".
            sb.append(
                thirdPartyKeyStores
                    .joinToString("\n\t", prefix = "third_party_keystores: [", postfix = "]\n")
            )

            return sb.toString()
        }
    }

    /**
     * The data-class defaults would compare the array by reference, so equals and hashCode use the
     * array's contents instead.
     */
    data class RegisterDeviceResponseBody(
        @SerializedName("key_stores")
        val key_stores: Array<Key.Store> = emptyArray()
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Rejects null and any other runtime class, subclasses included.
            if (javaClass != other?.javaClass) return false
            other as RegisterDeviceResponseBody
            if (!key_stores.contentEquals(other.key_stores)) return false
            return true
        }

        override fun hashCode(): Int {
            return key_stores.contentHashCode()
        }
    }

}
