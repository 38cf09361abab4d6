package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.exceptions.JustinException

/**
 * Turns a code reported at the end of an HCE session into the SDK's exception: SDK codes (400 and
 * up) pass through, a failed opening result of the lock is reported as 413.
 */
object FirmwareErrorMapper {
    fun toJustinException(code: Int): JustinException = JustinException(if (code >= 400) code else 413)
}
