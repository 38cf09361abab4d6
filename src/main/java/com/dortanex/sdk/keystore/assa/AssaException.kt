package com.dortanex.sdk.keystore.assa

import com.assaabloy.mobilekeys.api.MobileKeysException
import com.dortanex.zdk.ZDKErrorType

/**
 * A failure of the Assa SDK, with the SDK's error type for it.
 */
class AssaException(cause: MobileKeysException) : Exception(AssaKeyUtil.getErrorMessageFromMobileKeysException(cause), cause) {
    val error: ZDKErrorType = AssaKeyUtil.getErrorFromVendorCode(cause.errorCode)
}
