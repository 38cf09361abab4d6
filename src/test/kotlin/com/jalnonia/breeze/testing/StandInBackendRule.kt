package com.jalnonia.breeze.testing

import backend.StandInBackend
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.dortanex.sdk.keystore.KeyManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jalnonia.breeze.mobilekeys.manager.MobileKeysManager
import com.jalnonia.breeze.network.BackendUrls
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.rules.ExternalResource

/**
 * Starts the stand-in backend (stubs/backend) in-process on a free port before each test, with the
 * seed's fresh state, and points the app's base URLs at it (the system properties BackendUrls
 * reads) and Remote Config's fetch too; stops it and clears them after.
 *
 *     @get:Rule val backend = StandInBackendRule()
 *
 * Everything the app builds after before() calls the stand-in. The app's Hilt graph reads the base
 * URLs when it first builds its Retrofit, so a test that goes through the graph also needs
 * @LazyApplication(LazyApplication.LazyLoad.ON): the application is then created after this rule.
 */
class StandInBackendRule : ExternalResource() {

    lateinit var server: StandInBackend
        private set

    override fun before() {
        server = StandInBackend.start(0)
        System.setProperty(BackendUrls.API, server.url())
        System.setProperty(BackendUrls.FEEDBACK, server.url())
        System.setProperty(BackendUrls.CONTENTFUL, server.contentfulUrl())
        System.setProperty(BackendUrls.KEY_SERVER, server.url())
        System.setProperty(FirebaseRemoteConfig.ENDPOINT, server.url())
    }

    override fun after() {
        listOf(BackendUrls.API, BackendUrls.FEEDBACK, BackendUrls.CONTENTFUL, BackendUrls.KEY_SERVER, FirebaseRemoteConfig.ENDPOINT)
            .forEach { System.clearProperty(it) }
        server.close()
        dropTheKeySync()
    }

    /**
     * The app's key manager syncs keys whenever the process comes to the foreground; its listener
     * stays in the process-wide lifecycle, and KeyManager keeps its busy flag in a companion, so a
     * later test in this JVM would find a stale sync running (SERVICE_BUSY).
     */
    private fun dropTheKeySync() {
        val process = ProcessLifecycleOwner.get().lifecycle as? LifecycleRegistry ?: return
        @Suppress("UNCHECKED_CAST")
        val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap").apply { isAccessible = true }
            .get(process) as Iterable<Map.Entry<LifecycleObserver, Any>>
        observers.map { it.key }.filterIsInstance<MobileKeysManager.AppLifecycleListener>().forEach(process::removeObserver)
        (KeyManager::class.java.getDeclaredField("isWorking").apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
    }
}
