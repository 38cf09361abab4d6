/*
 * Holds a device id and session report; reset clears both along with the inherited error.
 */
package com.oblevex.justinmobile.obscured

internal class DeviceSessionState: ResultBase()
{
    var deviceId: String? = null
    var session: OpResultReport? = null


    override fun reset() {
        deviceId = null
        error = null
        session = null
    }

}
