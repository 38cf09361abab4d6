/*
 * Base for results carrying an optional JustinException; the default reset leaves all fields
 * unchanged.
 */
package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.exceptions.JustinException

abstract class ResultBase : DisconnectContext() {
    var error: JustinException? = null

    internal open fun reset() {

    }

    companion object {
        const val serialVersionUID = 1L
    }
}
