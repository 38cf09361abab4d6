package com.oblevex.justinmobile.obscured

/**
 * Callback run when the session enters IDLE.
 */
internal class IdleState : StateCallback<ProcessResult> {
    override fun onState(context: ProcessResult) {
        JustinBleProtocolSession.stubDisconnect(context)
    }
}
