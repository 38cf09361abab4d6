/*
 * Carries the ZDK setup result into the app. On success it gives the DortanexManager to
 * MobileKeysManager, then notifies the optional callback and records analytics. On failure it only
 * notifies the callback and records the error.
 */
package com.jalnonia.breeze.mobilekeys.manager

import com.jalnonia.breeze.mobilekeys.analytics.MobileKeysAnalytics
import com.dortanex.zdk.ErrorType
import com.dortanex.zdk.ZDK
import com.dortanex.zdk.DortanexManager

class MobileKeySetupListener(
    private val mobileKeysManager: MobileKeysManager,
    private val mobileKeySetupCallback: MobileKeySetupCallback?,
) : ZDK.OnSetupListener {

    private val mobileKeysAnalytics: MobileKeysAnalytics = MobileKeysAnalytics()

    override fun onSetupComplete(dortanexManager: DortanexManager) {
        // Stored before onComplete runs, because the fetch that follows setup goes through this
        // manager.
        mobileKeysManager.setDortanexManager(dortanexManager)
        mobileKeySetupCallback?.onComplete()
        mobileKeysAnalytics.trackMobileKeySetupSuccess()
    }

    override fun onSetupFailed(errorType: ErrorType) {
        mobileKeySetupCallback?.onFailed(errorType)
        mobileKeysAnalytics.trackMobileKeySetupFailure(errorType)
    }
}
