package com.dortanex.sdk.keystore.assa

import com.dortanex.sdk.domain.Device
import com.dortanex.zdk.ErrorType
import com.dortanex.zdk.ZDKErrorType

object AssaKeyHandlerUtil {

    /**
     * The lock service codes of the device's Assa keystores (their assa_uuids), or the defaults
     * when none are given.
     */
    fun getUuidsFromKeyStore(device: Device.Data): Array<Int> {
        val uuids = device.thirdPartyKeyStores
            .flatMap { it.assaUuids?.toList() ?: emptyList() }
            .mapNotNull { it.trim().toIntOrNull() }
            .distinct()
        return if (uuids.isEmpty()) AssaApi.DEFAULT_UUIDS else uuids.toTypedArray()
    }

    /**
     * A failed startup of a device that was registered before: its endpoint and keys are kept, so
     * the keystore can still be used.
     */
    fun isRecoverableError(registrationDeviceId: String?, error: ErrorType): Boolean =
        !registrationDeviceId.isNullOrEmpty() && error.code == ZDKErrorType.KEYSTORE_SETUP_ERROR.code
}
