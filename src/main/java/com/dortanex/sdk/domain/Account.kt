/*
 * Manages the user's account against the Dortanex server: creating accounts, logging in and out,
 * changing passwords and checking login state, with every public entry point wrapped in a Request.
 * Network calls go through NetworkHelper with a Transaction type, and their results are written to
 * the shared key-value storage from HelperLocator. Several flows reset that storage and then write
 * back a chosen set of keys such as push and device references, so the order of reading, resetting
 * and saving matters. A login first resolves an identity or account id and a password, posts them,
 * picks the device by brand name, and clears local data when the device id changes.
 */
package com.dortanex.sdk.domain

import android.os.Build
import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName
import com.dortanex.sdk.Request
import com.dortanex.sdk.DortanexException
import com.dortanex.sdk.crypto.AesCbcWithIntegrity
import com.dortanex.sdk.internal.HelperLocator
import com.dortanex.sdk.internal.NetworkClient
import com.dortanex.sdk.internal.NetworkHelper
import com.dortanex.sdk.internal.Transaction
import com.dortanex.sdk.internal.Utils
import com.dortanex.sdk.internal.DortanexLog
import java.nio.charset.StandardCharsets
import java.security.GeneralSecurityException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.spec.InvalidKeySpecException
import java.util.Date
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/**
 * The Account class is in charge of handling user logins, logouts and account change requests.
 */
object Account {
    /**
     * Tag passed to every server log call made from this object.
     */
    private val className: String? = Account::class.java.canonicalName

    /**
     * Wipes storage and the key storage while keeping identity, credentials, token, device and
     * version keys: each value is read before reset() and written back afterwards, so moving any
     * get() below reset() would lose that value.
     */
    private fun clearDatabases() {
        val storage = HelperLocator.storage()
        val pushReference = storage.get("push_reference", String::class.java)
        val deviceReference = storage.get("device_reference", String::class.java)
        val name = storage.get("user_name", String::class.java)
        val password = storage.get("user_password", String::class.java)
        val accountZuid = storage.get("account_id", String::class.java)
        val deviceZuid = storage.get("device_id", String::class.java)
        val authToken = storage.get("auth_token", String::class.java)
        val apiRootUrl = storage.get("api_root_url", String::class.java)
        val webcheckinRootUrl = storage.get("wc_root_url", String::class.java)
        val zdkVersion = storage.get("zdk_version", String::class.java)
        val appVersion = storage.get("app_version", String::class.java)
        val brandName = storage.get("brand_name", String::class.java)
        storage.reset()
        storage.save("push_reference", pushReference)
        storage.save("device_reference", deviceReference)
        // Name and password go back through saveSecure, unlike the other keys, matching how
        // createAccountNow first stores them.
        storage.saveSecure("user_name", name)
        storage.saveSecure("user_password", password)
        storage.save("account_id", accountZuid)
        storage.save("device_id", deviceZuid)
        storage.save("auth_token", authToken)
        storage.save("api_root_url", apiRootUrl)
        storage.save("wc_root_url", webcheckinRootUrl)
        storage.save("zdk_version", zdkVersion)
        storage.save("app_version", appVersion)
        storage.save("brand_name", brandName)
        // Key storage is reset outright, with nothing carried over.
        HelperLocator.keyStorage().reset()
    }

    /**
     * Method to create a Dortanex Account.
     *
     * @param username the account user name.
     * @param password the account password.
     *
     * @return A request to be executed.
     */
    @JvmStatic
    fun createAccount(username: String?, password: String?): Request<Void?> {
        // The force-unwraps run inside the enqueued block, so a null username or password only
        // fails when the request executes, not when it is built.
        return Request.enqueue({
            createAccountNow(username!!, password!!)
            null
        })
    }

    /**
     * Registers a new account, then rebuilds storage around it. The stored password is the value
     * from the one-argument encryptUserPassword, and the same value is sent to the server.
     */
    @Throws(GeneralSecurityException::class)
    private fun createAccountNow(username: String, password: String) {
        DortanexLog.serverLog(className, DortanexLog.LogLevel.INFO, "INFO_CALL_CREATE_ACCOUNT")
        val encryptUserPassword = encryptUserPassword(password)
        val storage = HelperLocator.storage()
        // The request body carries no encryption key and, through the empty vararg, an empty
        // identities list.
        val responseData: CreateAccountResponseBody =
            NetworkHelper.getInstance().withTransaction(Transaction.Type.CREATE_ACCOUNT)
                .post<CreateAccountResponseBody>("/v3/accounts", CreateAccountRequestBody(
                    username,
                    encryptUserPassword,
                    null
                ), CreateAccountResponseBody::class.java)
        val data: Data? = responseData.account
        // If the response has no account object, account_id is saved as null.
        val accountZuid = if (data != null) data.id else null

        val pushReference = storage.get("push_reference", String::class.java)
        val deviceReference = storage.get("device_reference", String::class.java)
        val apiRootUrl = storage.get("api_root_url", String::class.java)
        val webCheckinRootUrl = storage.get("wc_root_url", String::class.java)
        val zdkVersion = storage.get("zdk_version", String::class.java)
        val appVersion = storage.get("app_version", String::class.java)
        val brandName = storage.get("brand_name", String::class.java)
        // The reset drops every key not saved again below, including auth_token, device_id and
        // identities, so a new account starts logged out.
        storage.reset()
        storage.save("push_reference", pushReference)
        storage.save("device_reference", deviceReference)

        storage.saveSecure("user_name", username)
        storage.saveSecure("user_password", encryptUserPassword)
        storage.save("account_id", accountZuid)
        storage.save("api_root_url", apiRootUrl)
        storage.save("wc_root_url", webCheckinRootUrl)
        storage.save("zdk_version", zdkVersion)
        storage.save("app_version", appVersion)
        storage.save("brand_name", brandName)
        DortanexLog.serverLog(className, DortanexLog.LogLevel.INFO, "INFO_DID_CREATE_ACCOUNT")
    }

    /**
     * Derives a hex credential from a password with the salt "account-<id>" in UTF-8; with id "42"
     * the salt is "account-42". Any exception is printed and turns into a null result, which
     * callers then save or send as null.
     */
    private fun encryptUserPassword(password: String, account_zuid: String?): String? {
        try {
            val keyString = "account-$account_zuid"
            val key = generateKey(password.toCharArray(), keyString.toByteArray(StandardCharsets.UTF_8))
            // A 128-bit key is 16 bytes, so the result is 32 lowercase hex characters.
            return bytesToHex(key.encoded)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * PBKDF2 with HMAC-SHA1, 1024 iterations and a 128-bit derived key; the same password and salt
     * always give the same key, which is what lets updatePassword and loginWith produce matching
     * values.
     */
    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    private fun generateKey(passphraseOrPin: CharArray?, salt: ByteArray): SecretKey {
        val spec = PBEKeySpec(
            passphraseOrPin, salt,
            1024, 128
        )
        val factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
        return factory.generateSecret(spec)
    }

    /**
     * Builds a password of the given length from the fixed character list; length 0 yields an
     * empty string.
     */
    private fun generateRandomPassword(length: Int): String {
        val charList = "abcdefghjkmnpqrstuvwxyzABCDEFGHJKMNPQRSTUVWXYZ23456789+@_-()&%¤#±\"!*"
        val sb = StringBuilder()
        for (i in 0 until length) {
            // nextDouble() is in [0, 1), so the truncated product is an index from 0 to
            // charList.length - 1; for example 0.5 times a length of 66 gives 33.
            val position = (SecureRandom().nextDouble() * charList.length).toInt()
            sb.append(charList.substring(position, position + 1))
        }
        return sb.toString()
    }


    /**
     * Method to check if the user is already logged in.
     *
     * @return returns a request that may be enqueued.
     */
    @JvmStatic
    fun checkLoggedIn(): Request<Boolean?> {
        // Result is null when no token is stored, false for an empty token, and true otherwise, so
        // callers must treat null as not logged in.
        return Request.enqueueLocal({
            val storedToken = HelperLocator.storage().get("auth_token", String::class.java)
            if (storedToken != null) storedToken.length > 0 else null
        })
    }

    /**
     * Gets stored account_id
     *
     * @return a request whose result is the stored account ZUID.
     */
    @JvmStatic
    fun getAccountId(): Request<String?> {
        // Reads storage only; no network call is made.
        return Request.enqueueLocal({
            HelperLocator.storage().get("account_id", String::class.java)
        })
    }

    /**
     * This method retrieves the stored account zuid and asks the server whether
     *      the first confirmed identity of the account is confirmed.
     *
     * @return a request whose result tells whether the identity is confirmed.
     */
    @JvmStatic
    fun getZuid(): Request<Boolean?> {
        return Request.enqueue({
            getZuidAndValidate()
        })
    }

    /**
     * Fetches the account stored under account_id and reports whether its first confirmed identity
     * has confirmed set to true; a null or empty array gives false.
     */
    private fun getZuidAndValidate(): Boolean {
        val storage = HelperLocator.storage()
        val account = storage.get("account_id", String::class.java)
        val client: NetworkClient =
            NetworkHelper.getInstance().withTransaction(Transaction.Type.VALIDATE_IDENTITY)
        val getAccountResponseBody =
            client.get<GetAccountResponseBody>(String.format("/v3/accounts/%s", account), GetAccountResponseBody::class.java)
        // The raw JsonArray is stored before it is inspected, so storage is updated even when the
        // check then fails.
        storage.save("confirmed_identity", getAccountResponseBody.confirmedIdentity)
        val jsonArray = getAccountResponseBody.confirmedIdentity
        // Throws if the first element is not an object or lacks a boolean "confirmed" member.
        return if (jsonArray != null && jsonArray.size() >= 1) jsonArray[0].asJsonObject["confirmed"].asBoolean else false
    }

    private val IDENTITY_TYPE_EMAIL = 1

    private val IDENTITY_TYPE_PHONE = 0

    /**
     * Returns true when nothing was saved before or the id is unchanged; otherwise local data is
     * cleared and false is returned. A null deviceZuid with a non-null saved id counts as a
     * change.
     */
    private fun isFirstDevice(currentSavedDeviceId: String?, deviceZuid: String?): Boolean {
        when (currentSavedDeviceId) {
            null, deviceZuid -> return true
            else -> {
                DortanexLog.serverLog(
                    className,
                    DortanexLog.LogLevel.INFO,
                    "INFO_DEVICE_CHANGED New device: $deviceZuid Old device: $currentSavedDeviceId"
                )
                // loginUsing saves auth_token and device_id before calling this, and
                // clearDatabases carries both over, so the new session survives the wipe.
                clearDatabases()
                return false
            }
        }
    }

    /**
     * Method to log in to Dortanex servers with the stored credentials.
     *
     * @param zdkVersion the currently running ZDK version.
     * @param appVersion the currently running App version. Optional
     *
     * @return A do-nothing request that may be enqueued to check whether an exception has been thrown.
     */
    @JvmStatic
    fun login(zdkVersion: String, appVersion: String?): Request<Void?> {
        // The Boolean from loginNow is discarded; callers learn only whether an exception was
        // thrown.
        return Request.enqueue({
            loginNow(zdkVersion, appVersion)
            null
        })
    }

    /**
     * Method to login in to Dortanex servers.
     *
     * @param identity the identity to look up.
     * @param password the account password.
     * @param zdkVersion the currently running ZDK version.
     * @param appVersion the currently running App version. Optional
     *
     * @return A request to be executed.
     */
    @JvmStatic
    fun loginAccount( identity: String, password: String, zdkVersion: String, appVersion: String?): Request<Boolean> {
        // Unlike login, the Boolean returned here reports whether the device was unchanged, as
        // decided by isFirstDevice.
        return Request.enqueue({
            loginWith(
                identity,
                password,
                zdkVersion,
                appVersion
            )
        })
    }

    /**
     * Logs in with stored data: the first saved identity if it is non-empty, otherwise account_id,
     * plus the stored user_password as saved, without deriving it again.
     */
    private fun loginNow( zdkVersion: String, appVersion: String?): Boolean {
        val storage = HelperLocator.storage()
        val identities = storage.get("identities", Array<String>::class.java)
        val identity = identities?.firstOrNull()
        val identityOrAccountZuid = if (identity != null && identity.length > 0) identity else storage.get("account_id", String::class.java)
        val password = storage.get("user_password", String::class.java)
        return loginUsing(identityOrAccountZuid, password, zdkVersion, appVersion)
    }

    /**
     * Posts the credentials with the device and push references, stores the returned token and
     * device id, then compares that device id with the one saved before this call.
     */
    private fun loginUsing(
        identityOrAccountZuid: String?,
        password: String?,
        zdkVersion: String,
        appVersion: String?
    ): Boolean {
        DortanexLog.serverLog(className, DortanexLog.LogLevel.INFO, "INFO_CALL_LOGIN")
        val storage = HelperLocator.storage()
        val reference = storage.get("device_reference", String::class.java)
        val pushInstanceId = storage.get("push_reference", String::class.java)
        val responseData: LoginResponseBody =
            NetworkHelper.getInstance().withTransaction(Transaction.Type.LOGIN_ACCOUNT).post<LoginResponseBody>(
                "/v3/login",
                LoginRequestBody(identityOrAccountZuid, password, reference, pushInstanceId, zdkVersion, appVersion),
                LoginResponseBody::class.java)
        // Read before device_id is overwritten below, so the comparison uses the old value.
        val previouslyStoredDeviceZuid = storage.get("device_id", String::class.java)
        var deviceZuid: String? = null
        val account = responseData.account
        if (account != null) {
            val brandName = storage.get("brand_name", String::class.java)
            // Devices are matched by the stored brand_name; see findDeviceByBrandName for how ties
            // are broken.
            val device = account.findDeviceByBrandName(brandName)
            if (device != null) {
                deviceZuid = device.zuid
            } else {
                // A response account with no matching device aborts before any token is saved.
                throw IllegalArgumentException("API didn't provide a device with the expected reference: $reference")
            }
        }
        // With no account in the response, device_id is saved as null, which isFirstDevice treats
        // as a change if an id was stored before.
        storage.save("auth_token", responseData.token)
        storage.save("device_id", deviceZuid)
        DortanexLog.serverLog(className, DortanexLog.LogLevel.INFO, "INFO_DID_LOGIN")
        // Check if current device was changed in account so that databases get cleared
        return isFirstDevice(previouslyStoredDeviceZuid, deviceZuid)
    }

    /**
     * Resolves a user-typed identity to an account id, derives the password credential salted with
     * that id, saves both, then logs in. Checks happen in order: empty identity, unknown identity,
     * empty password, each throwing IllegalArgumentException.
     */
    private fun loginWith(identity: String?, password: String?, zdkVersion: String, appVersion: String?): Boolean {
        if (identity == null || identity.length <= 0)
            throw IllegalArgumentException("IDENTITY_NOT_FOUND")
        val lookupResponse =
            NetworkHelper.getInstance().withTransaction(Transaction.Type.LOGIN_ACCOUNT).post<GetIdentityLookupResponseBody>("/identity/lookup",
                GetIdentityLookupRequestBody(identity),
                GetIdentityLookupResponseBody::class.java)
        // The password check comes after the lookup, so an empty password still costs one network
        // round trip.
        val accountZuid = lookupResponse.accountZuid
        if (accountZuid == null || accountZuid.length <= 0)
            throw IllegalArgumentException("IDENTITY_NOT_FOUND")
        if (password == null || password.length <= 0)
            throw IllegalArgumentException("PASSWORD_EMPTY")
        val storage = HelperLocator.storage()
        // Must use the looked-up account id as salt, since updatePassword salts with the stored
        // account_id and both must agree.
        val encryptedPassword = encryptUserPassword(password, accountZuid)
        // Saved before the login call, so a failed login still leaves the new account id and
        // password in storage.
        storage.save("account_id", accountZuid)
        storage.saveSecure("user_password", encryptedPassword)
        return loginUsing(accountZuid, encryptedPassword, zdkVersion, appVersion)
    }

    /**
     * Method to log out of the Dortanex servers and reset the stored data.
     *
     * @return A do-nothing request that may be enqueued to check whether an exception has been thrown.
     */
    @JvmStatic
    fun logout(): Request< Void?> {
        return Request.enqueue({
            val storage = HelperLocator.storage()
            val deviceId = storage.get("device_id", String::class.java)
            // The server is told about the logout only when a device id is stored; otherwise the
            // call is skipped and only local data is cleared.
            if (deviceId != null) NetworkHelper.getInstance().withTransaction(Transaction.Type.LOGOUT_DEVICE).post("/v3/logout",
                LogoutRequestBody(deviceId),
                Void::class.java)
            // clear everything except account, push and device references
            val account_id = storage.get("account_id", String::class.java)
            val pushReference = storage.get("push_reference", String::class.java)
            val deviceReference = storage.get("device_reference", String::class.java)
            // After this, auth_token is gone, so checkLoggedIn returns null.
            storage.reset()
            storage.saveSecure("account_id", account_id)
            storage.save("push_reference", pushReference)
            storage.save("device_reference", deviceReference)
            null
        })
    }

    /**
     * Method to login in to Dortanex servers as an anonymous user.
     *
     * @param zdkVersion the currently running ZDK version.
     * @param appVersion the currently running App version. Optional
     *
     * @return A request that may be enqueued.
     */
    @JvmStatic
    fun silentLogin(zdkVersion: String, appVersion: String?): Request<Boolean?> {
        // Ensures an account exists, creating one named "Anonymous" with a random 12-character
        // password if account_id is empty, and then logs in with stored data.
        return Request.enqueue({
            // Create Account with random data
            try {
                val storedIdentity = HelperLocator.storage().get("account_id", String::class.java)
                // createAccountNow stores the new account id and password, which loginNow then
                // reads back.
                if (storedIdentity == null || storedIdentity.length == 0) createAccountNow("Anonymous", generateRandomPassword(12))
                else DortanexLog.serverLog(className, DortanexLog.LogLevel.INFO, "INFO_DID_ALREADY_HAVE_ACCOUNT")
            } catch (e: DortanexException) {
                DortanexLog.serverLog(className, DortanexLog.LogLevel.ERROR, "ERROR_CALL_CREATE_ACCOUNT", e, null, true)
                // Creation failures end the request: a DortanexException is rethrown as is and any
                // other exception is wrapped in one.
                throw e
            } catch (e: Exception) {
                DortanexLog.serverLog(className, DortanexLog.LogLevel.ERROR, "ERROR_CALL_CREATE_ACCOUNT", e, null, true)
                throw DortanexException(e)
            }

            // Login Anonymous
            try {
                // Yields loginNow's result: true when the device is new or unchanged, false when
                // local data was cleared.
                return@enqueue loginNow( zdkVersion, appVersion)
            } catch (e: Exception) {
                // Login failures are only logged; the request then completes with null instead of
                // failing.
                DortanexLog.serverLog(className, DortanexLog.LogLevel.ERROR, "ERROR_CALL_LOGIN", e, null, true)
            }
            null
        })
    }

    /**
     * Method change the account password if already registered.
     *
     * @param oldPassword the current password for the account.
     * @param newPassword the new account password.
     *
     * @return A do-nothing request that may be enqueued to check whether an exception has been thrown.
     */
    @JvmStatic
    fun changePassword( oldPassword: String, newPassword: String): Request<Void?> {
        // Validation, derivation and the server call all happen in updatePassword when the request
        // runs.
        return Request.enqueue({
            updatePassword(oldPassword, newPassword)
            null
        })
    }

    /**
     * Replaces the stored token locally and returns the previous one, or null if none was stored,
     * so a caller can switch back later.
     */
    @JvmStatic
    fun switchAuthToken(newAuthToken: String): Request<String?> {
        return Request.enqueueLocal({
            val storage = HelperLocator.storage()
            val oldAuthToken = storage.get("auth_token", String::class.java)
            storage.delete("auth_token")
            storage.save("auth_token", newAuthToken)
            oldAuthToken
        })
    }


    /**
     * Both passwords are derived with the stored account id as salt, so they match what loginWith
     * saved for the same password; an empty password throws DortanexException before anything is
     * derived.
     */
    private fun updatePassword(oldPassword: String, newPassword: String) {
        if (oldPassword.isEmpty()) {
            throw DortanexException("PASSWORD_EMPTY", "Password empty")
        }
        if (newPassword.isEmpty()) {
            throw DortanexException("PASSWORD_EMPTY", "Password empty")
        }

        val storage = HelperLocator.storage()
        val account_id = storage.get("account_id", String::class.java)
        val encrypted_old_password = encryptUserPassword(oldPassword, account_id)
        val encrypted_new_password = encryptUserPassword(newPassword, account_id)
        val body = UpdatePasswordRequestBody(encrypted_old_password, encrypted_new_password)
        val responseBody = NetworkHelper.getInstance().withTransaction(Transaction.Type.UPDATE_ACCOUNT).put<UpdatePasswordResponseBody>("/v3/accounts/" + account_id + "/password", body, UpdatePasswordResponseBody::class.java)
        // The server returns a new token, which replaces the stored one; a missing token is saved
        // as null.
        storage.save("auth_token", responseBody.token)
    }

    /**
     * Generates a fresh salt on every call and returns the key's toString(), so the same password
     * does not give the same result twice.
     */
    @Throws(GeneralSecurityException::class)
    private fun encryptUserPassword(password: String): String {
        val salt = AesCbcWithIntegrity.generateSalt()
        val key = AesCbcWithIntegrity.generateKeyFromPassword(password, salt)
        return key.toString()
    }

    @JvmStatic
    internal val hexArray = "0123456789abcdef".toCharArray()
    /**
     * Turns each byte into two hex characters, high nibble first; bytes 0x0A and 0xFF give "0aff".
     */
    private fun bytesToHex(bytes: ByteArray): String? {
        val hexChars = CharArray(bytes.size * 2)
        var j = 0
        var v: Int
        for (b in bytes) {
            // Masking with 0xFF maps a negative byte such as -1 to 255, so both indexes stay in
            // 0..15.
            v = b.toInt() and 0xFF
            hexChars[j * 2] = hexArray[v ushr 4]
            hexChars[j * 2 + 1] = hexArray[v and 0x0F]
            j++
        }
        return String(hexChars)
    }

    /**
     * JSON body for the login post; besides the caller's values it adds the platform, the OS
     * release and a locale.
     */
    data class LoginRequestBody( @SerializedName("identity") private val identity: String?,  @SerializedName("password") private val password: String?,  @SerializedName("device_reference") private val device_reference: String?,
                            @SerializedName("push_reference") private val push_reference: String?,  @SerializedName("zdk_version") private val zdkVersion: String,  @SerializedName("app_version") private val appVersion: String?) {
        /**
         * Carries the same value as zdk_version, copied in init.
         */
        @SerializedName("software_version")
        private val softwareVersion: String

        @SerializedName("platform")
        private val platform: String = "android"

        @SerializedName("platform_version")
        private val platform_version: String = Build.VERSION.RELEASE

        @SerializedName("locale")
        private val locale: DortanexLocale = DortanexLocale()

        init {
            this.softwareVersion = zdkVersion
        }
    }


    data class LoginResponseBody(
        @SerializedName("token") val token: String? = null,
        @SerializedName("timestamp") private val timestamp: Long? = null,
        @SerializedName("nonce") private val nonce: String? = null,
        @SerializedName("coverage") private val coverage: String? = null,
        @SerializedName("auth") private val auth: String? = null,
        @SerializedName("account") val account: Data? = null
    )

    /**
     * Account payload read from JSON; the private constructor leaves creation to deserialization,
     * and the getters turn absent values into defaults.
     */
    class Data private constructor() {
        @SerializedName("account_zuid")
        var id: String? = null
            private set

        @SerializedName("password_generation")
        var password_generation: Int? = null
            private set

        /**
         * -1 when the server sent no password_generation.
         */
        val passwordGeneration: Int
            get() = password_generation ?: -1

        @SerializedName("created_at")
        var created_at: String? = null
            private set

        @SerializedName("updated_at")
        var updated_at: String? = null
            private set

        @SerializedName("required_change_password")
        var required_change_password: Boolean? = null
            private set

        val isRequiredChangePassword: Boolean
            get() = required_change_password ?: false

        @SerializedName("common_info")
        var common_info: CommonInfo? = null
            private set

        @SerializedName("confirmed_identities")
        var confirmed_identities: Array<Identity>? = null
            private set

        @SerializedName("pending_identities")
        var pending_identities: Array<Identity>? = null
            private set

        @SerializedName("devices")
        var devices: Array<Device.Data>? = null
            private set

        val name: String?
            get() = common_info?.name

        /**
         * Empty list when the array is absent, so callers need no null check.
         */
        val confirmedIdentities: List<Identity>
            get() = confirmed_identities?.asList() ?: listOf()

        val pendingIdentities: List<Identity>
            get() = pending_identities?.asList() ?: listOf()

        /**
         * Returns a new list each call, copied from the array.
         */
        fun getDevices(): List<Device.Data> = devices?.toList() ?: listOf()

        /**
         * Parsed on each access from the raw string with Utils.parseDate.
         */
        val createdAt: Date?
            get() = Utils.parseDate(created_at)

        val updatedAt: Date?
            get() = Utils.parseDate(updated_at)

        fun hasConfirmedIdentities(): Boolean = confirmed_identities?.isNotEmpty() ?: false

        fun hasPendingIdentities(): Boolean = pending_identities?.isNotEmpty() ?: false

        fun hasDevices(): Boolean = devices?.isNotEmpty() ?: false

        /**
         * Linear search for an exact device_reference match; null or empty input or no devices
         * gives null.
         */
        fun findDeviceByReference(deviceReference: String?): Device.Data? {
            if (deviceReference != null && deviceReference.length > 0 && hasDevices()) {
                for (d in devices!!) if (deviceReference == d.device_reference) return d
            }
            return null
        }

        /**
         * Among devices whose brand_filter equals the brand name, returns the one with the latest
         * creation date. When two or more match, any of them without a creation date makes the !!
         * throw; with exactly one match it is returned without reading its date.
         */
        fun findDeviceByBrandName(brandName: String?): Device.Data? {
            if (brandName != null && brandName.length > 0 && hasDevices()) {
                return devices?.filter { (brandName == it.brand_filter) }?.maxByOrNull { it.createdAt!! }
            }
            return null
        }

        data class Identity internal constructor(
            @SerializedName("identityZuid")
            val identityZuid: String? = null,
            @SerializedName("identity")
            val identity: String? = null
        )
    }

    data class CommonInfo internal constructor(
        @SerializedName("name")
        val name: String? = null
    )

    data class LogoutRequestBody internal constructor(
        @SerializedName("device_zuid")
        private val device_zuid: String
    )

    /**
     * The vararg identities is stored as an array; createAccountNow passes none, so it serializes
     * as an empty array.
     */
    class CreateAccountRequestBody internal constructor(
        @SerializedName("name")
        private val name: String,
        @SerializedName("password")
        private val password: String,
        @SerializedName("encryption_key")
        private val encryption_key: String?,
        @SerializedName("identities")
        private vararg val identities: String)
    {
        @SerializedName("locale")
        private val locale: DortanexLocale = DortanexLocale()
    }

    data class CreateAccountResponseBody(
        @SerializedName("account") val account: Data? = null
    )

    data class UpdatePasswordRequestBody internal constructor(
        @SerializedName("old_password")
        private val old_password: String?,
        @SerializedName("new_password")
        private val new_password: String?
    )

    data class UpdatePasswordResponseBody(
        @SerializedName("auth_token") val token: String? = null
    )

    data class GetIdentityLookupRequestBody internal constructor(
        @SerializedName("value") private val value: String
    )

    /**
     * The looked-up identity id and the account id come from the "identity" and "account" JSON
     * keys; loginWith uses only the account id.
     */
    data class GetIdentityLookupResponseBody(
        @SerializedName("identity") val identityZuid: String? = null,
        @SerializedName("account") val accountZuid: String? = null,
        @SerializedName("confirmed") val confirmed: String? = null
    )

    data class GetIdentityRequestBody internal constructor(
        @SerializedName("identity")
        private val identity: String,
        @SerializedName("identity_type")
        private val identity_type: Int
    )

    data class GetIdentityResponseBody(
        @SerializedName("error") var error: String? = null,
        @SerializedName("identityZuid") val identityZuid: String? = null,
        @SerializedName("account") val accountZuid: String? = null,
        @SerializedName("confirmed") val confirmed: String? = null
    )

    /**
     * Identities are kept as raw JSON so getZuidAndValidate can read fields from the elements
     * directly.
     */
    data class GetAccountResponseBody(
        @SerializedName("confirmed_identity") val confirmedIdentity: JsonArray? = null,
        @SerializedName("pending_identity") val pendingIdentity: JsonArray? = null
    )
}
