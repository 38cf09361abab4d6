/*
 * Converts Assa SDK values into this SDK's forms: a mobile key becomes a LocalKey keyed by its
 * label, and an Assa error code becomes a ZDK error type or a "code: message" string, both used by
 * AssaException.
 */
package com.dortanex.sdk.keystore.assa

import com.assaabloy.mobilekeys.api.MobileKey
import com.assaabloy.mobilekeys.api.MobileKeysApiErrorCode
import com.assaabloy.mobilekeys.api.MobileKeysException
import com.dortanex.sdk.keystore.LocalKey
import com.dortanex.zdk.ZDKErrorType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Translations between the Assa SDK and the ZDK.
 */
object AssaKeyUtil {

    /**
     * The key's label is the key server's key zuid; dates become ISO-8601 UTC text.
     */
    fun translateToDortanexKey(key: MobileKey): LocalKey = LocalKey(key.label, format(key.beginDate), format(key.endDate))

    /**
     * A null date stays null; a new formatter per call avoids sharing SimpleDateFormat, which is
     * not thread-safe.
     */
    private fun format(date: Date?): String? = date?.let {
        // The 'Z' in the pattern is literal text, so it is correct only because the zone is pinned
        // to UTC.
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(it)
    }

    /**
     * Any code not listed, null included, falls to UKNOWN_ERROR.
     */
    fun getErrorFromVendorCode(code: MobileKeysApiErrorCode?): ZDKErrorType = when (code) {
        MobileKeysApiErrorCode.SERVER_UNREACHABLE -> ZDKErrorType.CONNECTION_ERROR
        MobileKeysApiErrorCode.SDK_BUSY -> ZDKErrorType.SERVICE_BUSY
        MobileKeysApiErrorCode.INVALID_INVITATION_CODE, MobileKeysApiErrorCode.DEVICE_SETUP_FAILED -> ZDKErrorType.KEYSTORE_SETUP_ERROR
        MobileKeysApiErrorCode.SDK_INCOMPATIBLE, MobileKeysApiErrorCode.DEVICE_NOT_ELIGIBLE -> ZDKErrorType.INVALID_DEVICE_ERROR
        MobileKeysApiErrorCode.ENDPOINT_NOT_SETUP -> ZDKErrorType.KEYSTORE_SYNC_ERROR
        else -> ZDKErrorType.UKNOWN_ERROR
    }

    fun getErrorMessageFromMobileKeysException(exception: MobileKeysException): String =
        "${exception.errorCode}: ${exception.message}"
}
