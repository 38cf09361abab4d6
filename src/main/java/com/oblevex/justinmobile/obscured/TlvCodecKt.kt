/*
 * Extension functions that encode a Tlv list or decode bytes into one, each call using a fresh
 * TlvCodec.
 */
package com.oblevex.justinmobile.obscured

fun List<Tlv>.encodeTlvs(): ByteArray = TlvCodec().encode(this)

fun ByteArray.decodeTlvs(offset: Int = 0, maxTlvs: Int = -1): List<Tlv> =
    TlvCodec().decodeTlvs(this, offset, maxTlvs)
