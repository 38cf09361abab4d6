package com.oblevex.justinmobile.obscured

/**
 * Told by the protocol stack how the HCE session ends.
 */
interface StateCoordinator {
    fun setErrorCode(errorCode: Int)
    fun onAuthFinished()
}
