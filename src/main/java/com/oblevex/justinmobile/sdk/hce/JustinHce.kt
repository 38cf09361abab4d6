package com.oblevex.justinmobile.sdk.hce

import android.app.Activity
import android.content.Context
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import kotlin.jvm.Throws

/**
 * This class allows to uses the SDK to integrate it inside a customer's application projects (to
 * enable HCE functionalities)
 *
 * @constructor Instantiates a new [JustinHce].
 * @param digitalKeyRetriever The Digital key data retrieval callback
 * @param resultCallback The automatic result callback that is needed for forwarding
 * JustinHce operation results
 */
class JustinHce(
    digitalKeyRetriever: IJustinHceDigitalKeyRetriever,
    resultCallback: IJustinHceResultBaseCallbacks,
) : JustinHceBase() {
    /**
     * Passes false to setDigitalKeyInRWMode; JustinHceAdvanced runs the same steps but passes
     * true.
     */
    init {
        setUserApi(digitalKeyRetriever, resultCallback)
        isDigitalKeyInRWMode = false
    }

    /**
     * Every member here delegates to JustinHceBase statics, so JustinHceAdvanced reads and changes
     * the same state.
     */
    companion object {
        /**
         * Whether unlocking is required for HCE operations.
         */
        @get:JvmStatic
        @set:JvmStatic
        var isUnlockRequired : Boolean
            get() = JustinHceBase.isUnlockRequired
            set(value) {
                JustinHceBase.isUnlockRequired = value
            }

        /**
         * Sets the preferred HCE service for the given activity.
         *
         * @param activity is the activity we are calling this function from.
         * @param cls service to use, [JustinHceService] by default.
         */
        @JvmStatic
        fun setPreferredService(
            activity: Activity,
            cls: Class<out JustinHceService> = JustinHceService::class.java
        ) {
            // Pass a JustinHceService subclass when the app provides its own service; otherwise
            // JustinHceService is used.
            JustinHceBase.setPreferredService(activity, cls)
        }

        /**
         * Creates or updates the HCE instance with the provided parameters.
         *
         * @param digitalKeyRetriever Digital Key Retriever callback that loads the digital key.
         * @param resultCallback Result callback that will return the results of HCE operations
         * @param isUnlockRequired Whether unlocking is required for HCE operations
         */
        @JvmStatic
        @Throws(JustinException::class)
        fun initialize(
            context: Context,
            digitalKeyRetriever: IJustinHceDigitalKeyRetriever,
            resultCallback: IJustinHceResultCallbacks,
            isUnlockRequired: Boolean
        ) {
            // The permission check runs first; if it throws, createOrUpdateInstance is never
            // reached.
            JustinHceBase.checkHCEPermissions(context)
            // Only IJustinHceResultCallbacks is accepted here, while the constructor parameter is
            // typed IJustinHceResultBaseCallbacks.
            JustinHceBase.createOrUpdateInstance(digitalKeyRetriever, resultCallback, isUnlockRequired)
        }

        /**
         * Enables the HCE transaction initiation if previously disabled
         */
        @JvmStatic
        fun enable() {
            // Calls the same JustinHceBase.enable as JustinHceAdvanced.enable.
            JustinHceBase.enable()
        }

        /**
         * Disables the HCE transaction initiation
         */
        @JvmStatic
        fun disable() {
            // Calls the same JustinHceBase.disable as JustinHceAdvanced.disable.
            JustinHceBase.disable()
        }
    }
}
