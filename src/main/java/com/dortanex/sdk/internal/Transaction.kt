package com.dortanex.sdk.internal

import java.util.UUID

/**
 * The kind of backend call a request belongs to; requests given the same transaction key share
 * one transaction id, so the backend can group them (the key sync calls).
 */
internal class Transaction private constructor(val type: Type?, val id: String) {

    enum class Type {
        CREATE_ACCOUNT,
        VALIDATE_IDENTITY,
        LOGIN_ACCOUNT,
        LOGOUT_DEVICE,
        UPDATE_ACCOUNT,
        READ_DEVICE,
        UPDATE_DEVICE,
        READ_DOOR,
        SHARE_KEY,
        SYNC_KEYS,
        LOG_THIRD_PARTY_UNLOCK,
        UPDATE_THIRD_PARTY_KEYSTORE
    }

    companion object {
        private val ids = HashMap<String, String>()

        @Synchronized
        fun of(type: Type?, key: String?): Transaction {
            val id = if (key == null) UUID.randomUUID().toString() else ids.getOrPut(key) { UUID.randomUUID().toString() }
            return Transaction(type, id)
        }
    }
}
