/*
 * Holds the single DortanexManager and the current mobile key for the app. A sync first runs ZDK
 * setup if needed, which stores the manager through MobileKeySetupListener. It then fetches keys
 * and publishes to mobileKeyStateFlow the active key that matches the stored key zuid. A process
 * lifecycle observer, registered at construction, repeats the sync each time the app comes to the
 * foreground. Callers learn through a Boolean callback whether a matching key was found.
 */
package com.jalnonia.breeze.mobilekeys.manager

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.jalnonia.breeze.R
import com.jalnonia.breeze.network.BackendUrls
import com.jalnonia.breeze.storage.AppPreferences
import com.dortanex.zdk.ErrorType
import com.dortanex.zdk.Key
import com.dortanex.zdk.ZDK
import com.dortanex.zdk.DortanexManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
class MobileKeysManager @Inject constructor(
    private val context: Context,
    private val appPreferences: AppPreferences,
) {
    /**
     * Null until setup completes; until then key fetches do nothing and isZDKSetup is false.
     */
    private var dortanexManager: DortanexManager? = null

    init {
        // Keys are synced each time the app process comes to the foreground
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleListener(this))
    }

    val mobileKeyStateFlow = MutableStateFlow<Key?>(null)

    /**
     * The callback gets false if setup fails, or if no matching active key is found; the default
     * lambda ignores the result.
     */
    fun syncKeys(trackAnalytics: Boolean = false, callback: (Boolean) -> Unit = { x -> x }) {
        if (isZDKSetup.not()) {
            setupDortanex(object : MobileKeySetupCallback {
                override fun onComplete() {
                    fetchKeys(trackAnalytics, callback)
                }

                override fun onFailed(errorType: ErrorType?) {
                    callback.invoke(false)
                }
            })
        } else {
            fetchKeys(trackAnalytics, callback)
        }
    }

    /**
     * Needs both the global ZDK flag and a manager with a device zuid, so a manager without a zuid
     * makes syncKeys run setup again.
     */
    val isZDKSetup: Boolean
        get() = ZDK.isSetup && dortanexManager?.deviceZuid != null

    fun setDortanexManager(manager: DortanexManager) {
        this.dortanexManager = manager
    }

    val dortanexDeviceZuid: String?
        get() = dortanexManager?.deviceZuid

    fun fetchKeys(callback: DortanexManager.OnFetchKeysListener) {
        dortanexManager?.fetchKeys(callback)
    }

    fun setupDortanex(
        mobileKeySetupCallback: MobileKeySetupCallback? = null,
    ) {
        if (isZDKSetup) return

        val mobileKeySetupListener = MobileKeySetupListener(this, mobileKeySetupCallback)
        // The brand and the key server are settings: the brand a resource, the server a base URL.
        ZDK.setup(
            context,
            context.getString(R.string.dortanex_brand_name),
            BackendUrls.keyServer,
            mobileKeySetupListener,
        )
    }

    /**
     * Title of the current key's first door, or an empty string when there is no key or no door.
     */
    fun getRoomNumber(): String = mobileKeyStateFlow.value?.doors?.firstOrNull()?.title ?: ""

    class AppLifecycleListener(
        val mobileKeysManager: MobileKeysManager
    ) : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            mobileKeysManager.syncKeys { x -> x }
        }
    }

    private fun fetchKeys(trackAnalytics: Boolean, callback: (Boolean) -> Unit) {
        fetchKeys(
            MobileKeysFetchKeysListener(
                trackAnalytics = trackAnalytics,
                appPreferences = appPreferences,
            ) { keys ->
                // The current key is the active one matching the stored key zuid
                mobileKeyStateFlow.value =
                    keys.find { key -> key.zuid == appPreferences.keyIdInfo?.key_zuid && key.state == Key.State.Active }

                // True only when an active key with the stored key zuid was found.
                callback.invoke(mobileKeyStateFlow.value != null)
            }
        )
    }
}
