/* Stand-in for the Onity lock framework (not served): only the members the app calls. */
package com.dortanex.sdk.keystore.onity

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.dortanex.sdk.domain.Key
import com.dortanex.zdk.Key.OnScanListener
import com.dortanex.zdk.Key.OnScanListener.ScanInfoType
import com.dortanex.zdk.ZDKErrorType

/**
 * The Onity framework of one keystore. Authorizing with the keystore's codes lets it list the
 * locks assigned to the PIN and scan for them. No Onity server or lock can be reached here: a
 * sync finds no assigned locks, a scan finds no lock, and opening a lock fails.
 */
class OnityFramework private constructor(private val keystoreId: Long) {

    /**
     * A lock as the framework knows it: its zuid, name, and the key that opens it with its
     * access period (ISO-8601 text).
     */
    data class Lock(
        val lockZuid: String,
        val deviceName: String,
        val keyZuid: String?,
        val accessStartDate: String?,
        val accessEndDate: String?
    )

    private val handler = Handler(Looper.getMainLooper())
    private var authorizedPin: String? = null
    private val assignedLocks = ArrayList<Lock>()
    private var scanListener: OnScanListener? = null

    fun needsAuthorizationWithServer(): Boolean = authorizedPin == null

    fun authorize(
        context: Context,
        keystore: Key.Store,
        syncDns: String?,
        authCode: String?,
        pinCode: String?,
        completion: (ZDKErrorType?, String) -> Unit
    ) {
        if (syncDns.isNullOrEmpty() || authCode.isNullOrEmpty() || pinCode.isNullOrEmpty()) {
            post { completion(ZDKErrorType.KEYSTORE_SETUP_ERROR, "Keystore ${keystore.id} lacks the Onity codes") }
            return
        }
        authorizedPin = pinCode
        post { completion(null, "Authorized") }
    }

    fun requestSyncIfNeeded(force: Boolean, includeLocks: Boolean, completion: (ZDKErrorType?, String) -> Unit) {
        if (authorizedPin == null) {
            post { completion(ZDKErrorType.KEYSTORE_SYNC_ERROR, "Not authorized") }
            return
        }
        post { completion(null, "Synchronized") }
    }

    fun listAuthorizedLocks(pinCode: String?, completion: (List<OnityLock>, ZDKErrorType?, String) -> Unit) {
        if (authorizedPin == null || authorizedPin != pinCode) {
            post { completion(emptyList(), ZDKErrorType.KEYSTORE_SYNC_ERROR, "PIN not authorized") }
            return
        }
        val locks = assignedLocks.map { OnityLock(it) }
        post { completion(locks, null, "${locks.size} locks") }
    }

    fun startScanning(pinCode: String?, listener: OnScanListener) {
        if (authorizedPin == null || authorizedPin != pinCode) {
            post { listener.onScanFailed(ZDKErrorType.PERMISSION_ERROR) }
            return
        }
        scanListener = listener
        post {
            listener.onInfo(ScanInfoType.SCAN_STARTED, null)
            listener.onDiscoveredLocks(emptyList())
            listener.onInfo(ScanInfoType.SCAN_ENDED, null)
        }
    }

    fun stopScanning() {
        scanListener = null
    }

    fun openLock(lock: OnityLock, pinCode: String?, keyId: String, completion: (ZDKErrorType?) -> Unit) {
        post { completion(ZDKErrorType.UNLOCK_ERROR) }
    }

    fun removeAuthorizations(completion: (ZDKErrorType?, String) -> Unit) {
        authorizedPin = null
        assignedLocks.clear()
        post { completion(null, "Authorizations removed") }
    }

    private fun post(action: () -> Unit) {
        handler.post(action)
    }

    companion object {
        private val frameworks = HashMap<Long, OnityFramework>()

        @Synchronized
        fun initFramework(context: Context, keystore: Key.Store): OnityFramework =
            frameworks.getOrPut(keystore.id) { OnityFramework(keystore.id) }
    }
}
