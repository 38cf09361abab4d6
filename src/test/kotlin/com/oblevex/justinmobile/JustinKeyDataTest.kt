package com.oblevex.justinmobile

import com.oblevex.justinmobile.obscured.Base62Codec
import com.oblevex.justinmobile.obscured.Crc16Calculator
import com.oblevex.justinmobile.obscured.HexConverter
import com.oblevex.justinmobile.obscured.Tlv
import com.oblevex.justinmobile.obscured.TlvCodec
import com.oblevex.justinmobile.obscured.toHexString
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.model.DigitalKey
import com.oblevex.justinmobile.sdk.model.helpers.InstallationIdUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J39: the TLV codec, the digital key's parse, build and merge rules, and installation ids. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class JustinKeyDataTest {

    private val codec = TlvCodec()

    // Legacy tags 0 (identification), 1 (access token), 2 (16-byte authentication).
    private val legacy = "C00411223344" + "C1035566AA" + "C210" + "00112233445566778899AABBCCDDEEFF"

    /** A general purpose tag wrapped in tag 3: flags byte, then the inner TLV. */
    private fun wrapped(flags: Int, tag: Int, value: String): String {
        val inner = codec.encode(listOf(Tlv(tag.toLong(), HexConverter.hexToBytes(value))))
        return codec.encode(listOf(Tlv(3, byteArrayOf(flags.toByte()) + inner))).toHexString()
    }

    @Test
    fun tlvLengthsFrom256AndLongTagsRoundTrip() {
        val encoded = codec.encode(listOf(Tlv(200, ByteArray(300) { it.toByte() })))
        // Tag 200 takes the 0x1F marker and two 7-bit groups; length 300 takes two bytes.
        assertEquals("DF8148" + "82012C", encoded.copyOfRange(0, 6).toHexString())
        val decoded = codec.decodeAll(encoded).single()
        assertEquals(200L, decoded.tagNumber)
        assertEquals(300, decoded.value.size)
        assertEquals("C00101", codec.encode(listOf(Tlv(0, byteArrayOf(1)))).toHexString())
    }

    @Test
    fun keyParsesAndBuildsTagsInOrder() {
        val hex = wrapped(0x0C, 20, "BEEF") + legacy
        val key = DigitalKey(hex)
        assertTrue(key.isValid)
        // Tags are written sorted; legacy ones raw, others inside tag 3 with their flags.
        assertEquals(legacy + wrapped(0x0C, 20, "BEEF"), key.buildHexData())
    }

    @Test
    fun keyWithoutAllLegacyTagsOrWithBadHexIsRefused() {
        for (hex in listOf("C00411223344C1035566AA", "ZZ")) {
            try {
                DigitalKey(hex)
                fail("accepted $hex")
            } catch (e: JustinException) {
                assertEquals(402, e.errorCode)
            }
        }
        assertFalse(DigitalKey("C00411223344C1035566AAC2021234").isValid)
    }

    @Test
    fun mergeFollowsTheTagFlags() {
        val current = DigitalKey(
            legacy + wrapped(0x02, 20, "01") + wrapped(0x00, 21, "02") + wrapped(0x00, 22, "03")
        )
        val update = DigitalKey(
            "C00499999999C1035566AAC21000112233445566778899AABBCCDDEEFF" +
                wrapped(0x01, 21, "12") + wrapped(0x00, 22, "13") + wrapped(0x00, 23, "14")
        )
        val merged = current.merge(update).buildHexData()
        // Legacy tag 0 is replaced; 20 (remove if absent) goes; 21 takes the update (overwrite if
        // present); 22 keeps its value; 23 is added.
        val expected = "C00499999999C1035566AAC21000112233445566778899AABBCCDDEEFF" +
            wrapped(0x01, 21, "12") + wrapped(0x00, 22, "03") + wrapped(0x00, 23, "14")
        assertEquals(expected, merged)
    }

    @Test
    fun installationIdIsDataAndCrcInBase62() {
        val id = "FFFFFFFF00000001"
        val encoded = InstallationIdUtils.hexToBase62(id)
        val data = HexConverter.hexToBytes(id)
        assertArrayEquals(data + Crc16Calculator.computeCrc16(data), Base62Codec.decode(encoded))
        assertTrue(encoded.all { it.isLetterOrDigit() })
        for (bad in listOf("XYZ", "0011")) {
            try {
                InstallationIdUtils.hexToBase62(bad)
                fail("accepted $bad")
            } catch (e: IllegalArgumentException) {
            }
        }
    }
}
