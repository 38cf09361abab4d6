package com.dortanex.sdk

/**
 * The stored credentials and versions that the network layer sends with its requests.
 */
interface CredentialsManager {
    fun updateAuthToken(authToken: String)
    fun clearCredentials()
    fun getDeviceId(): String?
    fun getAccountId(): String?
    fun getAuthToken(): String?
    fun getEncryptedPassword(): String?
    fun getPushReference(): String?
    fun getZdkVersion(): String?
    fun getAppVersion(): String?
    fun getCurrentDeviceReference(): String?
}
