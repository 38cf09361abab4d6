package com.oblevex.justinmobile.sdk.hce

import android.app.Activity
import android.content.Context
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import kotlin.jvm.Throws

/**
 * This class allows to uses the SDK to integrate it inside a customer's application projects (to
 * enable HCE functionalities)
 *
 * @constructor Instantiates a new [JustinHceAdvanced].
 * @param digitalKeyRetriever The Digital key data retrieval callback
 * @param resultWithDigitalKeyUpdatedCallback The automatic result callback that is needed for forwarding
 * JustinHce operation results with updated digital keys
 */
class JustinHceAdvanced(
    digitalKeyRetriever: IJustinHceDigitalKeyRetriever,
    resultWithDigitalKeyUpdatedCallback: IJustinHceResultBaseCallbacks,
) : JustinHceBase() {
    /**
     * Passes true to setDigitalKeyInRWMode; this value is the only difference from the JustinHce
     * constructor, which passes false.
     */
    init {
        setUserApi(digitalKeyRetriever, resultWithDigitalKeyUpdatedCallback)
        isDigitalKeyInRWMode = true
    }

    /**
     * These statics delegate to the same JustinHceBase members as JustinHce's companion, so calls
     * made through either class act on one shared setting.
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
            // Same call as JustinHce.setPreferredService; the class chosen here applies whichever
            // wrapper is used.
            JustinHceBase.setPreferredService(activity, cls)
        }

        /**
         * Creates or updates the HCE instance with the provided parameters.
         *
         * @param digitalKeyRetriever Digital Key Retriever callback that loads the digital key.
         * @param resultWithDigitalKeyUpdatedCallback Result callback that will return the results of HCE operations with digital key updated
         * @param isUnlockRequired Whether unlocking is required for HCE operations
         */
        @JvmStatic
        @Throws(JustinException::class)
        fun initialize(
            context: Context,
            digitalKeyRetriever: IJustinHceDigitalKeyRetriever,
            resultWithDigitalKeyUpdatedCallback: IJustinHceResultWithDigitalKeyUpdatedCallbacks,
            isUnlockRequired: Boolean
        ) {
            // The permission check runs before the instance is created or updated; if it throws,
            // createOrUpdateInstance is skipped.
            JustinHceBase.checkHCEPermissions(context)
            // Only IJustinHceResultWithDigitalKeyUpdatedCallbacks is accepted here, although the
            // constructor parameter is typed IJustinHceResultBaseCallbacks.
            JustinHceBase.createOrUpdateInstance(digitalKeyRetriever, resultWithDigitalKeyUpdatedCallback, isUnlockRequired)
        }

        /**
         * Enables the HCE transaction initiation if previously disabled
         */
        @JvmStatic
        fun enable() {
            // Calls the same JustinHceBase.enable as JustinHce.enable.
            JustinHceBase.enable()
        }

        /**
         * Disables the HCE transaction initiation
         */
        @JvmStatic
        fun disable() {
            // Calls the same JustinHceBase.disable as JustinHce.disable.
            JustinHceBase.disable()
        }
    }
}
