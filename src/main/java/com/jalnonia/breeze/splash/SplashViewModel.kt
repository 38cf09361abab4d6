/*
 * Reads the "app_force_update" Remote Config string as JSON into an AppForceUpdate, or falls back
 * to the companion defaults. The init block activates fetched values when the ViewModel is
 * created, before getForceUpdateVersion reads them.
 */
package com.jalnonia.breeze.splash

import androidx.lifecycle.ViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import javax.inject.Inject
import timber.log.Timber

class SplashViewModel @Inject constructor() : ViewModel() {
    private var firebaseInstance = FirebaseRemoteConfig.getInstance()

    init {
        firebaseInstance.activate()
    }

    fun getForceUpdateVersion(): AppForceUpdate {
        val configuration = firebaseInstance.getString("app_force_update")
        if (configuration.isNotEmpty()) {
            // Any parse exception becomes null, so a malformed payload gets the defaults instead
            // of crashing.
            val appForceUpdate: AppForceUpdate? = try {
                Gson().fromJson(configuration, AppForceUpdate::class.java)
            } catch (e: Exception) {
                null
            }

            // Gson leaves fields missing from the JSON null, so {"type":"x"} with no version also
            // gets the defaults.
            if (appForceUpdate != null && appForceUpdate.type != null && appForceUpdate.version != null) {
                Timber.d("getForceUpdateVersion - type: ${appForceUpdate.type}, version: ${appForceUpdate.version}")
                return appForceUpdate
            }
        }

        Timber.d("getForceUpdateVersion - configuration is empty")
        // Reached for empty, unparseable and incomplete configuration alike.
        return AppForceUpdate(DEFAULT_APP_TYPE, DEFAULT_APP_VERSION)
    }

    data class AppForceUpdate(
        val type: String?,
        val version: String?
    )

    companion object {
        // Used when no force update configuration has been set from remote.
        const val DEFAULT_APP_VERSION = "759"
        const val DEFAULT_APP_TYPE = "nch"
    }
}
