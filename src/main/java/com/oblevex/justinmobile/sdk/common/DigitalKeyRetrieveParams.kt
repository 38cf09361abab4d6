package com.oblevex.justinmobile.sdk.common

/**
 * Class that contains optional parameters that will be used to select the digital key to be loaded
 * in HCE
 *
 */
data class DigitalKeyRetrieveParams(
    /** Optional installation identifier. */
    val installationId: String? = null,
    /** Optional lock or unit identifier. */
    val unitId: String? = null
)
