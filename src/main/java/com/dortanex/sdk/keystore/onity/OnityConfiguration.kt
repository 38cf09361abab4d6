package com.dortanex.sdk.keystore.onity

/**
 * What the Onity framework needs from a keystore: the PIN, the authorization code and the sync
 * server address (the keystore's registration code and URL).
 */
class OnityConfiguration(
    val pinCode: String?,
    val authCode: String?,
    val syncDns: String?
)
