package com.oblevex.justinmobile.sdk.model

import com.oblevex.justinmobile.sdk.common.OpResult

/**
 * Data class representing the result of a Justin operation.
 * Its string form also shows the group of the operation result.
 *
 * @property opResult The operation result code.
 * @property auditTrailEvents Optional string containing audit trail events.
 */
data class JustinResult @JvmOverloads constructor(
    val opResult: Int,
    var auditTrailEvents: String? = null
) {
    /**
     * The group is computed from opResult on each call and is not part of equals or hashCode.
     */
    override fun toString(): String =
        "JustinResult(opResult=$opResult, group=${OpResult.getGroup(opResult)}, auditTrailEvents=$auditTrailEvents)"
}
