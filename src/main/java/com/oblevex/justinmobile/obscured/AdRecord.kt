/*
 * Splits a raw BLE scan record into length-type-data structures and offers static helpers that
 * read typed values from one structure. parseRecords walks the byte array once and keys each
 * structure by its type byte. The helpers check the stored raw type before reading a copy of the
 * data, and return null or -1, or throw, when the type does not match.
 */
package com.oblevex.justinmobile.obscured

import android.annotation.SuppressLint
import com.oblevex.justinmobile.sdk.util.commons.util.logger.ILogger
import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory
import java.io.UnsupportedEncodingException
import java.util.Arrays

/**
 * length keeps the length byte as read, which also counts the type byte, so for parsed records it
 * is one more than the data size.
 */
internal class AdRecord(
    val length: Int,
    type: Int,
    data: ByteArray,
) {

    private val data: ByteArray
    /**
     * Helpers compare rawType directly, so a record built with a value above 0xFF never matches
     * their type constants.
     */
    private val rawType: Int

    /**
     * Masks to 0..255; parsed records already lie in this range because parseRecords masks the
     * byte first.
     */
    val type: Int
        get() = rawType and 0xFF

    companion object {
        private val LOG: ILogger = LoggerFactory.getLogger(
            AdRecord::class.java,
        )

        const val TYPE_FLAGS: Int = 0x01

        const val TYPE_UUIDS_16_INCOMPLETE: Int = 0x02

        const val TYPE_UUIDS_16_COMPLETE: Int = 0x03

        const val TYPE_UUIDS_32_INCOMPLETE: Int = 0x04

        const val TYPE_UUIDS_32_COMPLETE: Int = 0x05

        const val TYPE_UUIDS_128_INCOMPLETE: Int = 0x06
        const val TYPE_UUIDS_128_COMPLETE: Int = 0x07

        const val TYPE_SHORT_NAME: Int = 0x08

        const val TYPE_COMPLETE_NAME: Int = 0x09

        const val TYPE_TX_POWER: Int = 0x0A

        const val TYPE_CONNECT_INTERVAL: Int = 0x12

        const val TYPE_SERVICE_DATA: Int = 0x16

        const val TYPE_MANUFACTURER_DATA: Int = 0xFF

        @SuppressLint("UseSparseArrays")
        fun parseRecords(scanRecord: ByteArray): HashMap<Int, AdRecord> {
            val records = HashMap<Int, AdRecord>()

            // Parse scan record bytes according to Bluetooth specification
            val totalBytes = scanRecord.size
            var currentPos = 0
            // Example: bytes 02 01 06 03 FF AA BB give a type 0x01 record holding [06] (endPos
            // 2+2-1=3) and a type 0xFF record holding [AA BB] (endPos 5+3-1=7).
            while (currentPos < totalBytes) {
                val length = scanRecord[currentPos++].toInt() and 0xFF
                // A zero length byte ends parsing, as does a final length byte with no type after
                // it; records found so far are kept.
                if (length <= 0 || currentPos >= totalBytes) {
                    break
                }
                val type: Int = scanRecord[currentPos++].toInt() and 0xFF
                if (type <= 0) { // Invalid type number
                    break
                }
                // the length byte also counts the type byte
                val endPos = currentPos + length - 1
                // A structure that claims more bytes than remain is dropped, and parsing stops
                // there.
                if (endPos > totalBytes) {
                    break
                }
                // A length of 1 gives an empty data array, since endPos then equals currentPos.
                val adRecordData = Arrays.copyOfRange(
                    scanRecord,
                    currentPos,
                    endPos,
                )
                val record = AdRecord(length, type, adRecordData)
                // A later structure of the same type replaces the earlier one, so only the last of
                // each type is kept.
                records[type] = record
                currentPos = endPos
            }

            return records
        }

        /**
         * Decodes whatever the record holds as UTF-8 without checking its type.
         */
        fun decodeName(nameRecord: AdRecord): String {
            return String(
                nameRecord.data,
                Charsets.UTF_8,
            )
        }

        /**
         * Returns a reversed copy, so the record's own array is untouched; for example, [01 02 03]
         * gives [03 02 01].
         */
        fun getReversedUuid(serviceData: AdRecord): ByteArray? {
            if (serviceData.rawType != TYPE_UUIDS_128_COMPLETE) {
                // we only consider this cases here, otherwise it's an error (return null)
                return null
            }
            val cloned = serviceData.data.copyOf(serviceData.data.size)
            cloned.reverse()
            return cloned
        }

        fun getServiceDataUuid16(serviceData: AdRecord): Int {
            if (serviceData.rawType != TYPE_SERVICE_DATA) {
                return -1
            }
            val data: ByteArray = serviceData.data
            if (data.size < 2) {
                return -1
            }
            // Little-endian: data [34 12] gives 0x1234.
            return ((data[1].toInt() and 0xFF) shl 8) + (data[0].toInt() and 0xFF)
        }

        fun getServiceDataPayload(serviceData: AdRecord): ByteArray? {
            if (serviceData.rawType != TYPE_SERVICE_DATA) {
                return null
            }
            val data = serviceData.data
            if (data.size < 0x02) {
                return null
            }
            // The first two bytes are the 16-bit UUID read by getServiceDataUuid16; data of
            // exactly two bytes gives an empty payload.
            return Arrays.copyOfRange(data, 0x02, data.size)
        }

        fun getTxPower(serviceData: AdRecord): Int {
            if (serviceData.rawType != TYPE_TX_POWER || serviceData.data.isEmpty()) {
                throw java.lang.IllegalArgumentException()
            }
            // Read as a signed byte, so 0xF4 gives -12.
            return serviceData.data[0].toInt()
        }

        /**
         * Hands a copy of the data to AdvManufacturerData and maps an IllegalArgumentException
         * from it to null.
         */
        fun getManufacturerData(serviceData: AdRecord): AdvManufacturerData? {
            if ((serviceData.rawType and 0xFF) != TYPE_MANUFACTURER_DATA) {
                // we only consider this cases here, otherwise it's an error (return null)
                return null
            } else {
                val values = serviceData.data.copyOf(serviceData.data.size)
                return try {
                    AdvManufacturerData(values)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
        }

        /**
         * Does not check the type; if decoding throws, it logs the error and returns null.
         */
        fun getCompleteLocalName(advRecord: AdRecord): String? {
            var completeLocalName: String? = null
            try {
                completeLocalName = String(advRecord.data, Charsets.UTF_8)
            } catch (e: UnsupportedEncodingException) {
                LOG.error(
                    "Unable to convert the complete local name to UTF-8",
                    e,
                )
            } catch (e: IndexOutOfBoundsException) {
                LOG.error(
                    "Error when reading complete local name",
                    e,
                )
            }
            return completeLocalName
        }
    }

    init {
        this.data = data
        rawType = type
    }

    /**
     * Labels by rawType; any type without a branch prints its decimal value, so 0x20 gives
     * "Unknown Structure: 32".
     */
    override fun toString(): String {
        return when (rawType) {
            TYPE_COMPLETE_NAME,
            TYPE_SHORT_NAME,
            -> "Name"

            TYPE_CONNECT_INTERVAL -> "Connect Interval"

            TYPE_FLAGS -> "Flags"
            TYPE_MANUFACTURER_DATA -> "Manufacturer Specific Data"

            TYPE_SERVICE_DATA -> "Service Data"

            TYPE_TX_POWER -> "Transmit Power"

            TYPE_UUIDS_16_COMPLETE,
            TYPE_UUIDS_16_INCOMPLETE,
            TYPE_UUIDS_128_COMPLETE,
            TYPE_UUIDS_128_INCOMPLETE,
            -> "UUIDs"

            else -> "Unknown Structure: $rawType"
        }
    }
}
