/*
 * Parses the bytes returned by a device operation into a result byte and two keys, and converts
 * them into a JustinResult. The constructor reads byte 0 as the result and decodes the TLVs after
 * it, keeping tag 1 as the session key and tag 2 as the audit key. toJustinResult joins the two
 * keys, wraps them base64-encoded in a JSON object, and base64-encodes that JSON's UTF-8 bytes.
 */
package com.oblevex.justinmobile.obscured

import android.util.Base64

import com.oblevex.justinmobile.sdk.model.JustinResult
import com.oblevex.justinmobile.sdk.util.commons.util.logger.ILogger
import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory

import java.nio.charset.Charset

import org.json.JSONObject

/**Parses an operation result.
 * Structure for operation result:
 * (byte)Result (OK / Error / Retry)
 * A sequence of TLV elements.
 * */
internal class OpResultReport(rawData: ByteArray) {
    private val logger: ILogger = LoggerFactory.getLogger(OpResultReport::class.java)

    companion object {
        // Values expected in byte 0 of the report.
        const val OP_SUCCESS = 0.toByte()
        const val OP_ERROR = 1.toByte()
        const val OP_RETRY = 2.toByte()
    }

    /**
     * Defaults to 0, the same value as OP_SUCCESS.
     */
    private var opResult: Byte = 0
    private var sessionKey: ByteArray? = null
    private var auditKey: ByteArray? = null

    /** Raw report bytes (opResult followed by TLVs). */
    val rawData: ByteArray

    /**
     * Overrides the parsed result for toJustinResult; rawData keeps the original byte.
     */
    fun setOpResult(opResult: Byte) {
        this.opResult = opResult
    }


    init {
        // Empty input counts as success with rawData [0, 0]; input under 4 bytes keeps only byte
        // 0, so [2, 7] becomes [2, 0] with no keys; a later TLV with the same tag overwrites an
        // earlier one.
        if (rawData.count() == 0) {
            opResult = OP_SUCCESS
            this.rawData = byteArrayOf(OP_SUCCESS, 0)
        } else if (rawData.count() < 4) {
            opResult = rawData[0]
            this.rawData = byteArrayOf(opResult, 0)
        } else {
            this.rawData = rawData
            opResult = rawData[0]
            val tlvs = rawData.copyOfRange(1, rawData.count()).decodeTlvs()
            for (curTlv in tlvs) {
                if (curTlv.tagNumber == 1L) {
                    sessionKey = curTlv.value
                } else if (curTlv.tagNumber == 2L) {
                    auditKey = curTlv.value
                }
            }
        }
    }

    private fun buildAuditTrail(): ByteArray? {
        // Both keys are needed; the audit key comes first, followed by the session key.
        if (auditKey == null || sessionKey == null) return null
        return auditKey!!.appendBytes(sessionKey!!)
    }

    fun toJustinResult(): JustinResult {
        var auditTrailStr: String? = null

        // Any error while building the trail leaves it null, and the result code is still
        // returned.
        try {
            val auditTrail = buildAuditTrail()
            if (auditTrail != null) {
                val trailJson = JSONObject()
                trailJson.put("data", Base64.encodeToString(auditTrail, Base64.NO_WRAP))
                trailJson.put("version", "v1")
                auditTrailStr = trailJson.toString()
                val auditTrailbyteData = auditTrailStr!!.toByteArray(Charset.forName("UTF-8"))
                auditTrailStr = Base64.encodeToString(auditTrailbyteData, Base64.NO_WRAP)
            }
        } catch (ex: Exception) {
            logger.error("Error parsing audit trail information")
            auditTrailStr = null
        }

        // The result byte becomes the code, for example OP_RETRY gives 2.
        return JustinResult(opResult.toInt(), auditTrailStr)
    }
}
