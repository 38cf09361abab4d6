package com.dortanex.sdk.keystore.onity

import com.dortanex.sdk.domain.DoorStatus
import com.dortanex.sdk.keystore.LocalKey
import com.dortanex.zdk.Door

/**
 * A lock the Onity framework authorized or found, as a door of the ZDK.
 */
class OnityLock(val onityLock: OnityFramework.Lock) : Door {

    override val zuid: String
        get() = onityLock.lockZuid

    override val title: String
        get() = onityLock.deviceName

    override val status: DoorStatus
        get() = DoorStatus.PRODUCTION

    fun toDortanexKey(): LocalKey = LocalKey(onityLock.keyZuid, onityLock.accessStartDate, onityLock.accessEndDate)
}
