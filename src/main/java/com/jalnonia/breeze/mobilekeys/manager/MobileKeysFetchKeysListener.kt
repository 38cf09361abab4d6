/*
 * Turns a DortanexManager key fetch result into a plain callback. Both success and failure pass
 * the returned key list to updateMobileKeys. Only when trackAnalytics is true is the outcome then
 * logged together with app preferences.
 */
package com.jalnonia.breeze.mobilekeys.manager

import com.jalnonia.breeze.mobilekeys.analytics.MobileKeysAnalytics
import com.jalnonia.breeze.storage.AppPreferences
import com.dortanex.zdk.ErrorType
import com.dortanex.zdk.Key
import com.dortanex.zdk.DortanexManager

class MobileKeysFetchKeysListener(
    private val trackAnalytics: Boolean,
    private val appPreferences: AppPreferences,
    private val updateMobileKeys: (keys: List<Key>) -> Unit
) : DortanexManager.OnFetchKeysListener {

    private val analytics = MobileKeysAnalytics()

    override fun onFetchKeysFailed(errorType: ErrorType, keys: List<Key>) {
        // A failed fetch still forwards its key list, so the key state is refreshed either way.
        updateMobileKeys.invoke(keys)

        if (trackAnalytics) {
            analytics.trackFetchKeysFailed(errorType, appPreferences)
        }
    }

    override fun onFetchKeysFinished(keys: List<Key>) {
        updateMobileKeys.invoke(keys)

        if (trackAnalytics) {
            analytics.trackFetchKeysFinished(keys, appPreferences)
        }
    }
}
