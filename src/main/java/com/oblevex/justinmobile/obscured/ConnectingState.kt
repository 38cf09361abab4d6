package com.oblevex.justinmobile.obscured

/**
 * Callback run when the session leaves CONNECTING.
 */
internal class ConnectingState : StateCallback<ProcessResult> {
    override fun onState(context: ProcessResult) {
        JustinBleProtocolSession.stubServicesDiscovered(context)
    }
}
