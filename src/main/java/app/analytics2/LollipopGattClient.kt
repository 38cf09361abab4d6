/*
 * Adapts the base GATT client to Lollipop Bluetooth calls. It connects and requests a connection
 * priority. When the attempt data allows, it also requests an MTU of 517. It passes MTU changes on
 * to the progress handler. Each request records a matching session state before calling Android.
 */
package app.analytics2

import android.annotation.TargetApi
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.content.Context
import android.os.Build

import com.assaabloy.mobilekeys.api.ble.SessionState
import com.assaabloy.mobilekeys.api.ble.util.GattErrors
import com.assaabloy.mobilekeys.api.ble.util.UuidPair

import logging.Logger

/**
 * Provides a GATT client for SDK versions 21 and up.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
open class LollipopGattClient : BaseGattClient {
    private val logger: Logger = LoggerFactory.getLogger(LollipopGattClient::class.java)

    constructor(
        context: Context,
        config: ConnectionConfig,
        uuidMap: Map<Int, UuidPair>,
        sessionStore: GattSessionStore,
        attemptData: ConnectionOptions,
        keyTransactionProgress: ConnectionOptions.Listener
    ) : super(
        context,
        config,
        uuidMap,
        sessionStore,
        attemptData,
        keyTransactionProgress
    )

    override fun onMtuChanged(mtu: Int) {
        // If progressHandler() returns null, the new MTU is dropped without notice.
        progressHandler()?.handleMtuChanged(mtu)
    }

    override fun requestConnectionPriority(
        gatt: BluetoothGatt,
        priority: Int
    ) {
        // -1 means there is no priority to request
        if(priority == -1) return

        // The result is not used
        GattErrors.connectionPriorityToString(priority)
        // The state is set before the request, so it stays set even when Android rejects the
        // request.
        updateSessionState(SessionState.REQUEST_CONNECTION_PRIORITY)

        gatt.requestConnectionPriority(priority)
    }

    override fun connect(device: BluetoothDevice, callback: GattCallbackAdapter): BluetoothGatt {
        // The three-argument connectGatt passes no transport, so Android chooses it; autoConnect
        // comes from the attempt data.
        return device.connectGatt(getContext(), attemptData().autoConnect(), callback);
    }

    override fun needsCacheRefresh(gatt: BluetoothGatt): Boolean {
        if (!attemptData().shouldNegotiateMtu()) {
            return false
        }
        // Returns false and leaves the state alone when MTU negotiation is off. Otherwise it
        // returns whether requestMtu was started, not the negotiated size.
        updateSessionState(SessionState.REQUESTING_MTU_UPDATE)
        // 517 is the largest ATT MTU
        return gatt.requestMtu(517)
    }
}
