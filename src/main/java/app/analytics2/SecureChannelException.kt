/*
 * Wraps a secure-channel failure as a MobileKeysException that also keeps its status word in a
 * property of its own. The constructor taking a MobileKeysException cause reuses that cause's
 * error code, while the others report INTERNAL_ERROR.
 */
package app.analytics2

import com.assaabloy.mobilekeys.api.MobileKeysApiErrorCode
import com.assaabloy.mobilekeys.api.MobileKeysException
import com.assaabloy.seos.access.apdu.StatusWord

class SecureChannelException : MobileKeysException
{
    val statusWord: StatusWord

    constructor(message: String, rootCause: MobileKeysException, statusWord: StatusWord)
        : super(message, rootCause.errorCode, rootCause, statusWord)
    {
        this.statusWord = statusWord
    }

    // Passing null as the cause resolves to the Throwable? constructor, so no root cause is
    // recorded.
    constructor(message: String, statusWord: StatusWord) : this(message, null, statusWord)

    constructor(message: String, rootCause: Throwable?, statusWord: StatusWord)
        : super(message, MobileKeysApiErrorCode.INTERNAL_ERROR, rootCause, statusWord)
    {
        this.statusWord = statusWord
    }
}
