package com.dortanex.zdk

import annotations.ApiMarker

/**
 * An instance is delivered through ZDK.OnSetupListener.onSetupComplete or read from
 * ZDK.dortanexManager once ZDK.isSetup is true.
 */
interface DortanexManager {
    /**
     * A listener that will get called when trying to download keys associated with this SDK instance.
     */
    interface OnFetchKeysListener {
        /**
         * Will get called when network calls to Dortanex finished successfully.
         *
         * @param keys A list of all the keys associated with the SDK user.
         */
        fun onFetchKeysFinished(keys: List<Key>)

        /**
         * Will get called if a network error or an unknown one occurred.
         *
         * @param errorType Defines the type of the error.
         * @param keys If an operation could be done locally with the help of storage, available keys will be delivered here.
         */
        fun onFetchKeysFailed(errorType: ErrorType, keys: List<Key>)
    }

    /**
     * Start synchronizing the list of keys associated with this SDK instance.
     * Changes will be reflected in the [DortanexManager.getKeys] list.
     * @param fetchKeysListener A listener that defines callbacks that will be called during different phases of the keys synchronization.
     */
    @ApiMarker
    fun fetchKeys(cachePolicy: CachePolicy, fetchKeysListener: OnFetchKeysListener?)

    /**
     * Gets the keys associated with this SDK user.
     */
    fun fetchKeys(fetchKeysListener: OnFetchKeysListener?)
    /**
     * This list reflects synchronization started by fetchKeys. Read it after onFetchKeysFinished
     * or onFetchKeysFailed to see the updated keys.
     */
    fun getKeys(): List<Key>
    /**
     * This value is nullable, so callers must handle a missing device zuid.
     */
    val deviceZuid: String?

    /**
     * Gets a key matching the given door reference (can be door zuid or other identifiers) asked for.
     * @param reference A door reference (can be door zuid or other identifiers) for which trying to match a key.
     * @return The key matching the door reference or eventually null if no key was found.
     */
    fun getKeyByDoorReference(reference: String): Key?

    /**
     * Gets the key with the given zuid.
     * @param keyZuid A key zuid
     * @return The key matching the keyZuid or eventually null if no key was found.
     */
    fun getKeyByZuid(keyZuid: String): Key?
}
