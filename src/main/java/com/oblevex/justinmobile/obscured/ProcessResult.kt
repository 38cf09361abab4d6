/*
 * Result holding an optional payload; reset clears it along with the inherited error.
 */
package com.oblevex.justinmobile.obscured

class ProcessResult : ResultBase() {
    var payload: ProcessPayload? = null

    internal override fun reset() {
        error = null
        payload = null
    }
}
