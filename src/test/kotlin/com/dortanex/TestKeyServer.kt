package com.dortanex

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/**
 * A tiny in-process key server for the ZDK tests (until the stand-in backend serves it): one
 * account per created account, one device per login and brand, and the keys given to it, each
 * with its door.
 */
class TestKeyServer(private val keys: List<JsonObject>) {

    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
    private var password: String? = null
    private val token = "token-1"
    val accountZuid = "account-1"
    val deviceZuid = "device-1"
    var brand: String? = null
        private set
    val requests = mutableListOf<String>()

    val url: String
        get() = "http://localhost:${server.address.port}"

    init {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val method = exchange.requestMethod
        requests.add("$method $path")
        val body = exchange.requestBody.readBytes().decodeToString()
        val json = if (body.isBlank()) JsonObject() else JsonParser.parseString(body)
        val signedIn = exchange.requestHeaders.getFirst("Authorization") == "Bearer $token"
        val reply: Pair<Int, Any?> = when {
            method == "POST" && path == "/v3/accounts" -> {
                password = json.asJsonObject.get("password").asString
                201 to JsonObject().apply { add("account", account()) }
            }
            method == "POST" && path == "/v3/login" -> {
                val login = json.asJsonObject
                if (login.get("identity").asString != accountZuid || login.get("password").asString != password) {
                    401 to null
                } else {
                    brand = exchange.requestHeaders.getFirst("brand")
                    200 to JsonObject().apply { addProperty("token", token); add("account", account()) }
                }
            }
            method == "POST" && path == "/v3/proxy/logz/logs" -> 204 to null
            !signedIn -> 401 to null
            method == "PUT" && path == "/v3/devices/$deviceZuid/register" -> 200 to JsonObject().apply { add("key_stores", JsonArray()) }
            method == "GET" && path == "/v3/accounts/$accountZuid/devices/$deviceZuid" -> 200 to device()
            method == "POST" && path == "/v3/keys/sync" -> 204 to null
            method == "GET" && path == "/v3/accounts/$accountZuid/devices/$deviceZuid/keys" ->
                200 to JsonObject().apply { add("keys", JsonArray().apply { keys.forEach { add(it) } }) }
            method == "GET" && path.startsWith("/v3/doors/") -> 200 to door(path.removePrefix("/v3/doors/"))
            method == "POST" && path.endsWith("/unlocks") -> 204 to null
            else -> 404 to null
        }
        val bytes = reply.second?.toString()?.toByteArray() ?: ByteArray(0)
        exchange.sendResponseHeaders(reply.first, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    private fun device() = JsonObject().apply {
        addProperty("device_zuid", deviceZuid)
        addProperty("account_zuid", accountZuid)
        addProperty("brand_filter", brand)
        addProperty("created_at", "2026-01-01T10:00:00Z")
        add("third_party_keystores", JsonArray())
    }

    private fun account() = JsonObject().apply {
        addProperty("account_zuid", accountZuid)
        add("devices", JsonArray().apply { if (brand != null) add(device()) })
    }

    /** Door "door-101" is room 101. */
    private fun door(zuid: String) = JsonObject().apply {
        add("door", JsonObject().apply {
            addProperty("door_zuid", zuid)
            add("door_details", JsonObject().apply {
                add("common_info", JsonObject().apply {
                    addProperty("name", zuid.removePrefix("door-"))
                    addProperty("status", 30)
                })
            })
        })
    }

    companion object {
        /** A key as the server lists it; state is the position in the SDK's Key.State (2 ACTIVE, 4 REVOKED). */
        fun key(zuid: String, state: Int, room: String) = JsonObject().apply {
            addProperty("key_zuid", zuid)
            addProperty("state", state)
            add("door_zuids", JsonArray().apply { add("door-$room") })
            add("key_details", JsonObject().apply {
                addProperty("key_type", 3)
                addProperty("third_party_content", "C00411223344C1035566AAC21000112233445566778899AABBCCDDEEFF")
            })
        }
    }
}
