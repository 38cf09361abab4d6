/*
 * Keeps one process-wide HCE object that adapts the user's key retriever and result callbacks to
 * the internal DigitalKeyRetriever and DigitalKeyListener2 interfaces, which the companion hands
 * out through getKeyRetriever and getResultCallback. createOrUpdateInstance has to run first,
 * since until then those getters return null. Later calls swap the user objects on the existing
 * instance instead of building a new one. The companion also switches the HCE backend's running
 * flag, checks for the host card emulation feature, and binds a preferred service to activity
 * resume and pause.
 */
package com.oblevex.justinmobile.sdk.hce

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.cardemulation.CardEmulation
import android.content.Context
import com.oblevex.justinmobile.obscured.ActivityCallbackRegistrar
import com.oblevex.justinmobile.obscured.BackendState
import com.oblevex.justinmobile.obscured.BackendType
import com.oblevex.justinmobile.obscured.DigitalKeyListener2
import com.oblevex.justinmobile.obscured.DigitalKeyRetriever
import com.oblevex.justinmobile.obscured.NoOpBooleanCallback
import com.oblevex.justinmobile.obscured.ResultCallback
import com.oblevex.justinmobile.obscured.TagCodec
import com.oblevex.justinmobile.sdk.common.DigitalKeyRetrieveParams
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.model.DigitalKey
import com.oblevex.justinmobile.sdk.model.JustinResult
import com.oblevex.justinmobile.sdk.util.commons.util.logger.ILogger
import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory

abstract class JustinHceBase {

    /**
     * These four fields stay null until setUserApi runs, and setUserApi replaces all of them
     * together.
     */
    private var mKeyRetriever: IJustinHceDigitalKeyRetriever? = null
    private var mResultCallback: IJustinHceResultBaseCallbacks? = null
    private var mInternalKeyRetriever: DigitalKeyRetriever? = null
    private var mInternalResultCallback: ResultCallback? = null

    internal fun setUserApi(
            keyRetriever: IJustinHceDigitalKeyRetriever,
            resultCallback: IJustinHceResultBaseCallbacks
    ) {
        mKeyRetriever = keyRetriever
        mResultCallback = resultCallback
        // The adapters read mKeyRetriever and mResultCallback when they are called, not when they
        // are built, so a later setUserApi takes effect without replacing them.
        mInternalKeyRetriever = internalDigitalKeyRetriever
        mInternalResultCallback = internalResultWithDigitalKeyUpdatedCallback
    }

    // Delegates the digital key retrieval to the user-provided retriever
    private val internalDigitalKeyRetriever: DigitalKeyRetriever =
            object : DigitalKeyRetriever {
                override fun retrieve(digitalKeyRetrieveParams: DigitalKeyRetrieveParams): DigitalKey? {
                    // The `!!` throws NullPointerException if retrieval happens before setUserApi
                    // has stored a retriever.
                    return mKeyRetriever!!.retrieve(digitalKeyRetrieveParams)
                }
            }

    private val internalResultWithDigitalKeyUpdatedCallback: DigitalKeyListener2 =
            object : DigitalKeyListener2 {
                override fun onDigitalKeyUpdated(
                        newDigitalKey: DigitalKey,
                        digitalKeyRetrieveParams: DigitalKeyRetrieveParams
                ) {
                    // The check is on the current user callback, not on the instance type. A plain
                    // IJustinHceResultBaseCallbacks gets no key updates, and the update is dropped
                    // after TagCodec is skipped too.
                    if (mResultCallback is IJustinHceResultWithDigitalKeyUpdatedCallbacks) {
                        TagCodec.removeUnknownTags(newDigitalKey)
                        (mResultCallback as IJustinHceResultWithDigitalKeyUpdatedCallbacks)
                                .onDigitalKeyUpdated(newDigitalKey, digitalKeyRetrieveParams)
                    }
                }

                override fun onSuccess(justinResult: JustinResult) {
                    // The safe calls make success and failure reports a no-op while no user
                    // callback is stored.
                    mResultCallback?.onSuccess(justinResult)
                }

                override fun onFailure(ex: JustinException) {
                    mResultCallback?.onFailure(ex)
                }
            }

    companion object {
        @Volatile var instance: JustinHceBase? = null
        internal var isUnlockRequired: Boolean = true
        internal var isDigitalKeyInRWMode: Boolean = false
        private val logger: ILogger = LoggerFactory.getLogger(JustinHceBase::class.java)

        internal fun createOrUpdateInstance(
                keyRetriever: IJustinHceDigitalKeyRetriever,
                resultWithDigitalKeyUpdatedCallback: IJustinHceResultBaseCallbacks,
                isUnlockRequired: Boolean
        ) {
            // This is double-checked locking: the second null check inside the lock stops two
            // racing threads from each creating an instance.
            if (instance == null) {
                synchronized(JustinHceBase::class.java) {
                    if (instance == null) {
                        instance =
                                if (resultWithDigitalKeyUpdatedCallback is
                                        IJustinHceResultWithDigitalKeyUpdatedCallbacks) {
                                    JustinHceAdvanced(
                                            keyRetriever,
                                            resultWithDigitalKeyUpdatedCallback
                                    )
                                } else {
                                    JustinHce(keyRetriever, resultWithDigitalKeyUpdatedCallback)
                                }
                    }
                }
            } else {
                instance!!.setUserApi(keyRetriever, resultWithDigitalKeyUpdatedCallback)
            }
            // `this.` is needed because the parameter shadows the companion property. The flag is
            // overwritten on every call, in both branches.
            this.isUnlockRequired = isUnlockRequired
        }

        internal fun disable() {
            // disable and enable only flip the HCE entry in BackendState and touch no instance.
            BackendState.setRunning(BackendType.HCE, false)
        }

        internal fun enable() {
            BackendState.setRunning(BackendType.HCE, true)
        }

        @Throws(JustinException::class)
        internal fun checkHCEPermissions(context: Context) {
            val packageManager: PackageManager = context.getPackageManager()
            if (!packageManager.hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION)) {
                // If the device lacks host card emulation, a JustinException with code 503 is
                // thrown.
                throw JustinException(503)
            }
        }

        @SuppressLint("MissingPermission", "NewApi")
        internal fun setPreferredService(activity: Activity, cls: Class<out JustinHceService>) {
            val nfcAdapter = NfcAdapter.getDefaultAdapter(activity)
            // Without an NFC adapter or the HCE feature, the method returns silently and registers
            // nothing.
            if (nfcAdapter != null &&
                            activity.packageManager.hasSystemFeature(
                                    PackageManager.FEATURE_NFC_HOST_CARD_EMULATION
                            )
            ) {
                val cardEmulation = CardEmulation.getInstance(nfcAdapter)
                val foregroundPreferenceSet =
                        cardEmulation.categoryAllowsForegroundPreference(CardEmulation.CATEGORY_OTHER)
                val application = activity.application
                if ((application != null) && foregroundPreferenceSet) {
                    val cb: NoOpBooleanCallback =
                            object : NoOpBooleanCallback() {
                                // The service is preferred only while an activity is resumed and
                                // is released on pause. runCatching logs any failure instead of
                                // throwing it out of the lifecycle callback.
                                override fun onActivityResumed(activity: Activity) {
                                    runCatching {
                                        logger.debug("setPreferredService onActivityResumed")
                                        val componentName = ComponentName(activity, cls)
                                        cardEmulation.setPreferredService(activity, componentName)
                                    }.onFailure { throwable ->
                                        logger.error("setPreferredService error: ", throwable)
                                    }
                                }
                                override fun onActivityPaused(activity: Activity) {
                                    runCatching {
                                        logger.debug("unsetPreferredService onActivityPaused")
                                        cardEmulation.unsetPreferredService(activity)
                                    }.onFailure { throwable ->
                                        logger.error("unsetPreferredService error: ", throwable)
                                    }
                                }
                            }
                    ActivityCallbackRegistrar.unregisterCallbacks(application, cb)
                    ActivityCallbackRegistrar.registerCallbacks(application, cb)
                }
            }
        }

        internal fun getKeyRetriever(): DigitalKeyRetriever? {
            // This returns null until an instance exists, and also while that instance has had no
            // setUserApi call.
            return instance?.mInternalKeyRetriever
        }

        internal fun getResultCallback(): ResultCallback? {
            return instance?.mInternalResultCallback
        }
    }
}
