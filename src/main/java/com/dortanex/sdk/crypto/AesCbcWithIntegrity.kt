/*
 * Derives a pair of keys from a password and a random salt. generateSalt makes a 16-byte salt, and
 * generateKeyFromPassword runs PBKDF2 over the password and salt, then splits the 48 derived bytes
 * into an AES key and an HMAC-SHA256 key. The same password and salt give the same pair, so a
 * caller that needs the keys again must keep the salt.
 */
package com.dortanex.sdk.crypto

import android.util.Base64
import java.security.GeneralSecurityException
import java.security.SecureRandom
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * Keys for AES-CBC with HMAC integrity, derived from a password (PBKDF2, SHA-1, 10000 rounds,
 * 384 bits: 128 for AES, 256 for HMAC-SHA256).
 */
object AesCbcWithIntegrity {

    private const val PBE_ITERATION_COUNT = 10000
    private const val PBE_SALT_LENGTH_BITS = 128
    private const val AES_KEY_LENGTH_BITS = 128
    private const val HMAC_KEY_LENGTH_BITS = 256

    /**
     * The two keys; toString gives both as Base64 (no wrap), joined by a colon.
     */
    class SecretKeys(val confidentialityKey: SecretKey, val integrityKey: SecretKey) {
        override fun toString(): String =
            Base64.encodeToString(confidentialityKey.encoded, Base64.NO_WRAP) + ":" +
                Base64.encodeToString(integrityKey.encoded, Base64.NO_WRAP)
    }

    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun generateSalt(): ByteArray {
        // 128 bits / 8 gives a 16-byte salt.
        val salt = ByteArray(PBE_SALT_LENGTH_BITS / 8)
        SecureRandom().nextBytes(salt)
        return salt
    }

    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun generateKeyFromPassword(password: String, salt: ByteArray): SecretKeys {
        // The requested length is 128 + 256 = 384 bits, so the factory returns 48 bytes.
        val spec = PBEKeySpec(password.toCharArray(), salt, PBE_ITERATION_COUNT, AES_KEY_LENGTH_BITS + HMAC_KEY_LENGTH_BITS)
        val keyBytes = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).encoded
        // Bytes 0..15 become the AES key and bytes 16..47 the 32-byte HMAC key; the split holds
        // only while the derived length equals the sum of the two key lengths.
        val confidentiality = keyBytes.copyOfRange(0, AES_KEY_LENGTH_BITS / 8)
        val integrity = keyBytes.copyOfRange(AES_KEY_LENGTH_BITS / 8, keyBytes.size)
        return SecretKeys(SecretKeySpec(confidentiality, "AES"), SecretKeySpec(integrity, "HmacSHA256"))
    }
}
