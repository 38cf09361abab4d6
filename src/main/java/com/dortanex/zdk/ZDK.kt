package com.dortanex.zdk

import android.content.Context
import android.content.pm.PackageManager
import annotations.ApiMarker
import com.dortanex.sdk.DortanexException
import com.dortanex.sdk.domain.Dortanex
import com.dortanex.sdk.domain.ZDKDortanexManager
import com.dortanex.sdk.internal.DortanexLog

/**
 * This class allows initial setup and creation of a [DortanexManager] object.
 */
class ZDK private constructor() {
    /**
     * Interface definition for callbacks to be invoked when the setup process has completed.
     */
    interface OnSetupListener {
        /**
         * Called when setup is complete.
         *
         * @param dortanexManager Instance of DortanexManager for requesting variable key data and operations.
         */
        fun onSetupComplete(dortanexManager: DortanexManager)

        /**
         * Called when the setup process failed.
         *
         * @param errorType Defines the type of the error.
         */
        fun onSetupFailed(errorType: ErrorType)
    }

    /**
     * This state is process-wide and shared by every caller. Calling setup again replaces the
     * manager and resets the flag from the new result.
     */
    companion object {
        /**
         * The current version of ZDK
         */
        const val VERSION = "2.3.0"
        private val className = ZDK::class.java.canonicalName
        /**
         * It is only set inside the setup callbacks, so it stays false until the backend answers.
         * A later failed setup sets it back to false.
         */
        private var setupComplete = false

        /**
         * Returns true if ZDK has been setup, false otherwise.
         */
        @ApiMarker
        val isSetup: Boolean
            get() = setupComplete
        private lateinit var _dortanexManager: DortanexManager

        /**
         * Returns our dortanex manager for key fetches and  stuff
         * @throws DortanexException using SDK_NOT_INITIALIZED if this is called and ZDK is not setup (see [ZDK.isSetup]
         * @return The initialized dortanexManager if the zdk is setup
         */
        @JvmStatic
        val dortanexManager: DortanexManager
            /**
             * Callers should check isSetup first or catch DortanexException. This is a checked
             * exception from Java's point of view.
             */
            @Throws(DortanexException::class)
            get() {
                // This guard also keeps the unassigned lateinit field from being read. It throws
                // DortanexException instead of UninitializedPropertyAccessException.
                if (!isSetup) throw DortanexException(ZDKErrorType.SDK_NOT_INITIALIZED.code, ZDKErrorType.SDK_NOT_INITIALIZED.message)
                return _dortanexManager
            }

        /**
         * Performs the setup of ZDK. In addition, it registers the current device to the Dortanex server and creates the required keystore.
         * This should be the first call done to the SDK before doing any other operation offered by it.
         * @param context According to Android standards, it is the Context to which the SDK is bound.
         * @param brandName The brand name related to this SDK.
         * @param restUrl The URL of the REST backend.
         * @param listener The callback of the call. See [OnSetupListener] for details.
         */
        fun setup(context: Context, brandName: String, restUrl: String, listener: OnSetupListener) {
            DortanexLog.printLog(className, DortanexLog.LogLevel.INFO, "INFO_CALL_SETUP_ZDK_FLOW " + VERSION)
            // This stays null if the package lookup throws, and setup still goes ahead without a
            // host app version.
            var hostAppVersion: String? = null
            try {
                val packageManager = context.packageManager
                val packageName = context.packageName
                // API 33 (TIRAMISU) added the PackageInfoFlags overload and deprecated the
                // int-flags one. Flags of 0 are enough because versionName needs no extra flags.
                val packageInfo =
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU)
                        packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
                    else
                        @Suppress("DEPRECATION")
                        packageManager.getPackageInfo(packageName, 0)
                hostAppVersion = packageInfo.versionName
            } catch (ignore: Exception) {
            }
            Dortanex.setup(context, restUrl, null, brandName, null, VERSION, hostAppVersion)
                    .withSuccessListener {
                        val dortanexManager = ZDKDortanexManager(context)
                        // The field is assigned before setupComplete becomes true, so the getter
                        // never reads it unset.
                        this._dortanexManager = dortanexManager
                        // A registration error is only logged and never reaches the listener.
                        // onSetupComplete is called right after this call, whether or not this
                        // callback has run yet.
                        dortanexManager.registerDevice(it) { keystoreList, keystoreError ->
                            if (keystoreError != null) {
                                DortanexLog.serverLog(className, DortanexLog.LogLevel.ERROR, "ERROR_CALL_DEVICE_REGISTRATION", null, keystoreError, true)
                            } else {
                                DortanexLog.serverLog(className, DortanexLog.LogLevel.INFO, "INFO_KEYSTORE_REGISTERED:\n " + keystoreList!!.joinToString("---\n"), null, null, false)
                            }
                        }
                        DortanexLog.serverLog(className, DortanexLog.LogLevel.INFO, "INFO_DID_SETUP_ZDK_FLOW", null, null, true)
                        // The flag is set before the listener runs, so dortanexManager is readable
                        // inside onSetupComplete.
                        setupComplete = true
                        listener.onSetupComplete(dortanexManager)
                        false
                    }.withErrorListener { throwable ->
                        DortanexLog.serverLog(className, DortanexLog.LogLevel.ERROR, "ERROR_CALL_SETUP_ZDK_FLOW", throwable, ZDKErrorType.SDK_NOT_INITIALIZED, true)
                        // Every failure is reported to the listener as SDK_NOT_INITIALIZED; the
                        // throwable goes only to the log.
                        setupComplete = false
                        listener.onSetupFailed(ZDKErrorType.SDK_NOT_INITIALIZED)
                        false
                    }
        }
    }
}
