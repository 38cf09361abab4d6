/*
 * Groups small callbacks: an arithmetic helper, an algorithm-registration helper, a feature-check
 * callback that turns on crash handling, crash-shield report upload and thread checking, a
 * first-frame player event, and a registrar processor that passes components through. In the
 * feature callback, the crash handler is installed under a shared lock before any stored reports
 * are read. Each later step checks its own feature, so the features can be on independently.
 */
package com.afollestad.materialdialogs.internal.button

import android.util.Log

import com.facebook.GraphRequest
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.InstrumentData
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.ListenerSet
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor

import crashanalysis.ExceptionReporter
import crashanalysis.ReportFileFilter
import crashanalysis.ReportStorage
import crashanalysis.ReportUploadCallback

import crashreport.CrashHandler

import crashshield.CrashShieldHandler

import java.util.ArrayList

import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import org.json.JSONException
import org.json.JSONObject

import sdkcore.BatchRequestTask
import sdkcore.RequestBatch
import sdkcore.SdkConfig
import sdkcore.UserSettings

import sdkutil.SdkUtils
import sdkutil.Validator

import threadcheck.ThreadCheckHandler

class a_2 : ListenerSet.Event<Player.Listener>, ComponentRegistrarProcessor, FeatureManager.Callback {
    companion object {
        /**
         * Plain Int arithmetic that wraps on overflow: a(2, 3, 4, 5) gives 2*3 + 4 + 5 = 15.
         */
        @JvmStatic
        fun a(
            x: Int,
            y: Int,
            measuredWidth: Int,
            j: Int
        ): Int { return x * y + measuredWidth + j }

        /** Registers the algorithm with the builder's accumulated text and hands back a fresh builder. */
        @JvmStatic
        fun c(
            sb: StringBuilder?,
            oid: String?,
            provider: ConfigurableProvider?,
            key: String?,
            identifier: ASN1ObjectIdentifier?
        ): StringBuilder? {
            // Throws if the builder or provider is null; the registered text is whatever the
            // builder already held, followed by oid.
            sb!!.append(oid)
            provider!!.addAlgorithm(key, identifier, sb.toString())
            return StringBuilder()
        }
    }

    /** Installs the crash handler and uploads stored crash-shield reports once the feature check completes. */
    override fun onCompleted(enabled: Boolean) {
        // A false flag leaves every handler, flag and report below unchanged.
        if (enabled) {
            // The lock keeps two completions from both installing a handler; pending reports are
            // sent first, while the lock is held.
            synchronized(CrashHandler.lock) {
                if (UserSettings.isEnabled()) {
                    CrashHandler.sendPendingReports()
                }
                if (CrashHandler.instance != null) {
                    Log.w(CrashHandler.tag, "Already enabled!")
                } else {
                    // The handler already in place is passed to the new CrashHandler, which then
                    // becomes the process-wide default.
                    val defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
                    CrashHandler.instance =
                        CrashHandler(defaultExceptionHandler)
                    Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance)
                }
            }
            if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                ExceptionReporter.enabled = true
                if (UserSettings.isEnabled() && !SdkUtils.isRestricted()) {
                    val listOfJsonObjects = ArrayList<GraphRequest>()
                    // A missing directory or a failed listing yields null, so the loop runs zero
                    // times.
                    val reports =
                        ReportStorage.getReportDirectory()
                            ?.listFiles(ReportFileFilter()) ?: arrayOf()
                    for (file in reports) {
                        val report = InstrumentData.Builder.load(file)
                        // Each valid report becomes one POST to the app's instruments path, with
                        // its text under crash_shield; a JSON failure drops just that report.
                        if (report.isValid()) {
                            val publishParams =
                                JSONObject()
                            try {
                                publishParams.put("crash_shield", report.toString())

                                val postRequest: GraphRequest = GraphRequest.newPostRequest(
                                    null,
                                    String.format("%s/instruments", SdkConfig.getApplicationId()),
                                    publishParams,
                                    ReportUploadCallback(
                                        report
                                    )
                                )

                                listOfJsonObjects.add(postRequest)
                            } catch (e: JSONException) { // ignore
                            }
                        }
                    }

                    // The requests go out as one validated batch on the SDK executor, and only
                    // when at least one report qualified.
                    if (!listOfJsonObjects.isEmpty()) {
                        val batch: RequestBatch = RequestBatch(listOfJsonObjects)
                        Validator.validate(batch)
                        val callback: BatchRequestTask =
                            BatchRequestTask(batch)
                        callback.executeOnExecutor(SdkConfig.getExecutor(), *arrayOfNulls<Void>(0))
                    }
                }
                // Set even when uploads were skipped by user settings or restriction, since it
                // depends only on the feature check.
                CrashShieldHandler.enabled = true
            }
            if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
                ThreadCheckHandler.state = true
            }
        }
    }

    /**
     * Dispatched to each player listener to report that a first frame was rendered.
     */
    override fun invoke(listener: Player.Listener) {
        listener.onRenderedFirstFrame()
    }

    /**
     * Passes the registrar's component list through unchanged, with no filtering.
     */
    override fun processRegistrar(registrar: ComponentRegistrar):
            List<Component<*>?>? {
        return registrar.components
    }
}
