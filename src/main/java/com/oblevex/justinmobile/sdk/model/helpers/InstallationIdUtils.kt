package com.oblevex.justinmobile.sdk.model.helpers

import com.oblevex.justinmobile.obscured.Base62Codec
import com.oblevex.justinmobile.obscured.Crc16Calculator
import com.oblevex.justinmobile.obscured.HexConverter
import com.oblevex.justinmobile.obscured.appendBytes

public object InstallationIdUtils {

    /**
     * This method computes CRC for the specified input and returns the encoded value.
     *
     * @param data The data bytes
     * @return The encoded value of data + the computed CRC16 bytes.
     */
    @Throws(IllegalArgumentException::class)
    private fun applyCrcWithHex(data: ByteArray): String {
        // An InstallationId is exactly 8 bytes, so the hex input to hexToBase62 must decode to 8
        // bytes; any other size fails here with the size in the message.
        require(data.size == 8) { "invalid InstallationId size, got ${data.size} and expected 8" }
        // The encoded value is the 8 input bytes followed by their CRC16.
        val dataWithCrc = data.appendBytes(Crc16Calculator.computeCrc16(data))
        return Base62Codec.encode(dataWithCrc)
    }

    /**
     * This method computes CRC for the specified input and returns the encoded value.
     *
     * @param data The data in hexadecimal format.
     * @return The encoded value of data + the computed CRC16 bytes.
     */
    @Throws(IllegalArgumentException::class)
    public fun hexToBase62(data: String): String {
        // Checking the hex first means non-hex input fails here with a clear message, not later
        // inside decoding.
        require(HexConverter.isHex(data)) { "Invalid InstallationId input, hex data expected" }

        return applyCrcWithHex(HexConverter.hexToBytes(data))
    }
}
