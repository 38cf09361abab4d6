package com.dortanex.sdk.internal

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * Holds the storage clients plus named helpers; callers reach it only through the companion
 * methods.
 */
internal class HelperLocator private constructor(
    val storageClient: StorageClient,
    val keyStorageClient: KeyStorageClient
) {

    class NotInitializedException : RuntimeException("You must run setup() before using this locator")

    companion object {
        private val className = HelperLocator::class.java.canonicalName
        private var instance: HelperLocator? = null

        /**
         * Get the storage client
         * @exception NotInitializedException if the helper locator is called before any setup call
         */
        @JvmStatic
        fun storage(): StorageClient = get().storageClient

        /**
         * Get the key storage client
         * @exception NotInitializedException if the helper locator is called before any setup call
         */
        @JvmStatic
        fun keyStorage(): KeyStorageClient = get().keyStorageClient

        /**
         * Get the instance
         * @exception NotInitializedException if the helper locator is called before any setup call
         */
        @JvmStatic
        fun get(): HelperLocator {
            // Every accessor goes through here, so all of them throw until setup has run.
            if (instance == null) {
                throw NotInitializedException()
            }
            return instance as HelperLocator
        }

        /**
         * Setup the storage clients
         */
        @JvmStatic
        fun setup(storage: StorageClient, keyStorage: KeyStorageClient) {
            // Calling setup again replaces the instance, discarding all registered helpers and
            // locks.
            instance = HelperLocator(storage, keyStorage)
        }

        /**
         * Get an helper
         * @param name The identifier for the helper
         * @return The helper if present, else null
         */
        @JvmStatic
        fun fetch(name: String): Any? = get().helpers[name]

        /**
         * Set an helper
         * @param lock If true, you cannot replace the helper
         * @return If the helper was added or not
         */
        @JvmStatic
        fun register(name: String, helper: Any, lock: Boolean = true): Boolean {
            // Get locator
            val locator = get()

            // Log helper
            DortanexLog.printLog(className, DortanexLog.LogLevel.INFO, "Registering $helper")

            // If helper is already registered and locked
            if (locator.helpers[name] != null && locator.locked.contains(name)) {
                // Only a name registered earlier with lock set to true is refused; the stored
                // helper is kept.
                DortanexLog.printLog(className, DortanexLog.LogLevel.INFO,"Failed, $helper was already registered and is locked")
                return false
            }

            // Save helper
            locator.helpers[name] = helper

            // Lock if asked for
            if (lock) {
                // Nothing removes names from this set, so a locked name stays locked until setup
                // runs again, and a later call with lock set to false cannot unlock it.
                locator.locked.add(name)
            }


            // Return successfully
            return true
        }
    }

    // Store created helpers
    private val helpers = ConcurrentHashMap<String, Any>()

    // Can't edit these helpers
    private val locked = Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())
}
