/*
 * Carries an error code and a display message, and builds the exception message as a JSON-like
 * string from both. The single-argument constructor marks any wrapped failure with the
 * connection-error code and message.
 */
package com.dortanex.sdk

import com.dortanex.sdk.internal.Utils
import com.dortanex.zdk.ZDKErrorType

class DortanexException(val errorCode: String, val displayMessage: String, cause: Throwable?) :
    RuntimeException("""{"error": "$errorCode", "message": "$displayMessage"}""", cause) {

    fun hasDisplayMessage(): Boolean {
        return Utils.notEmpty(displayMessage)
    }

    constructor(errorCode: String, displayMessage: String) : this(errorCode, displayMessage, null)
    constructor(cause: Throwable) : this(ZDKErrorType.CONNECTION_ERROR.code, ZDKErrorType.CONNECTION_ERROR.message, cause)
}
