package com.oblevex.justinmobile.obscured

/** Template for a data manipulation algorithm */
interface ByteTransform {

    /**
     * Works on whole arrays; there is no partial or streaming form.
     */
    fun transform(input: ByteArray): ByteArray
}
