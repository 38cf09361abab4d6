/*
 * Sends blocking JSON requests to the key server over one shared OkHttp client. The static setup
 * must run before any call; until then every call throws SDK_NOT_INITIALIZED. getInstance gives a
 * helper with no transaction headers, and each withTransaction builds a new helper carrying a
 * Transaction, whose id is shared by all helpers made with the same key. Replies are parsed with
 * Gson into the requested class, and failed statuses become a DortanexException whose code is the
 * HTTP status.
 */
package com.dortanex.sdk.internal

import com.dortanex.sdk.CredentialsManager
import com.dortanex.sdk.DortanexException
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.TimeUnit

/**
 * The key server client. setup() gives it the root URL, the brand and the credentials; each call
 * is made through withTransaction(), which sends the signed-in token as a bearer token and the
 * transaction as headers.
 */
internal class NetworkHelper private constructor(private val transaction: Transaction?) : NetworkClient {

    /**
     * Without a key, each call of this overload gets a new random transaction id.
     */
    fun withTransaction(type: Transaction.Type): NetworkHelper = NetworkHelper(Transaction.of(type, null))

    fun withTransaction(key: String): NetworkHelper = NetworkHelper(Transaction.of(null, key))

    fun withTransaction(type: Transaction.Type, key: String): NetworkHelper = NetworkHelper(Transaction.of(type, key))

    override fun <R> get(path: String, responseType: Class<R>): R = call("GET", path, null, responseType)

    override fun <R> post(path: String, body: Any?, responseType: Class<R>): R = call("POST", path, body, responseType)

    override fun <R> put(path: String, body: Any?, responseType: Class<R>): R = call("PUT", path, body, responseType)

    @Suppress("UNCHECKED_CAST")
    private fun <R> call(method: String, path: String, body: Any?, responseType: Class<R>): R {
        val root = rootUrl ?: throw DortanexException("SDK_NOT_INITIALIZED", "The network layer is not set up")
        // Trailing slashes of the root are dropped, so a root of 'base/' and a path of '/v3/keys'
        // give 'base/v3/keys'; the path is expected to start with a slash.
        val builder = Request.Builder().url(root.trimEnd('/') + path).method(method, toBody(method, body))
        // The token is read on each call, so updateAuthToken takes effect on the next request;
        // with no token the header is left out.
        credentials?.getAuthToken()?.let { builder.header("Authorization", "Bearer $it") }
        brand?.let { builder.header("brand", it) }
        transaction?.let { transaction ->
            builder.header("X-Transaction-Id", transaction.id)
            transaction.type?.let { builder.header("X-Transaction-Type", it.name) }
        }
        // use closes the response; the body is read in full before the status check, so the error
        // message can come from it.
        client.newCall(builder.build()).execute().use { response ->
            val text = response.body?.string().orEmpty()
            if (!response.isSuccessful) {
                throw DortanexException(response.code.toString(), errorMessage(text) ?: response.message)
            }
            // A blank body gives null whatever the response type, so callers expecting an object
            // must handle null.
            if (responseType == Void::class.java || text.isBlank()) {
                return null as R
            }
            return gson.fromJson(text, responseType)
        }
    }

    private fun toBody(method: String, body: Any?): RequestBody? {
        // GET carries no body; for the other methods a null body is sent as an empty JSON object,
        // Strings and JsonElements as they are, and anything else through Gson.
        if (method == "GET") return null
        val json = when (body) {
            null -> "{}"
            is String -> body
            is JsonElement -> body.toString()
            else -> gson.toJson(body)
        }
        return json.toRequestBody(JSON)
    }

    /**
     * Takes message from a JSON object body, e.g. {"message":"Expired"} gives Expired; a parse
     * failure or any other shape gives null, and the HTTP reason phrase is used instead.
     */
    private fun errorMessage(text: String): String? = runCatching {
        val element = JsonParser.parseString(text)
        if (element is JsonObject && element.has("message")) element.get("message").asString else null
    }.getOrNull()

    companion object {
        private val JSON = "application/json; charset=utf-8".toMediaType()
        private val gson = Gson()
        private val client = OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()

        // Volatile so that a setup done on one thread is seen by calls on other threads.
        @Volatile
        private var rootUrl: String? = null

        @Volatile
        private var brand: String? = null

        @Volatile
        private var credentials: CredentialsManager? = null

        @JvmStatic
        fun setup(apiRootUrl: String, brandName: String, credentialsManager: CredentialsManager) {
            rootUrl = apiRootUrl
            brand = brandName
            credentials = credentialsManager
        }

        @JvmStatic
        fun getInstance(): NetworkHelper = NetworkHelper(null)
    }
}
