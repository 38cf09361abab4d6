/*
 * Registers a JCA provider named AndroidKeyStore whose KeyStoreSpi keeps keys in one process-wide
 * map, and seeds that map with a 256-bit AES key under the master-key alias. KeyStore.getInstance
 * with that name then reaches Spi, which serves secret keys by alias only; it never holds
 * certificates, and load and store do nothing. install may run repeatedly, since the provider and
 * the key are each added only once per process.
 */
package com.jalnonia.breeze.login

import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.Security
import java.security.cert.Certificate
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator

/**
 * An in-memory "AndroidKeyStore" for Robolectric, which has none: it holds the AES master key that
 * androidx.security's MasterKeys would have the device create, so EncryptedFile (the stored
 * biometric logins) encrypts with a real AES-GCM key.
 */
object FakeAndroidKeyStore {

    private const val MASTER_KEY_ALIAS = "_androidx_security_master_key_"

    private val keys = mutableMapOf<String, Key>()

    fun install() {
        // Without this check, each test's setup would try to add a second provider under the same
        // name.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(object : Provider("AndroidKeyStore", 1.0, "in-memory key store for tests") {
                init {
                    // The JCA creates the SPI by class name through reflection, so Spi must remain
                    // a public class with a no-argument constructor.
                    put("KeyStore.AndroidKeyStore", Spi::class.java.name)
                }
            })
        }
        // install and every Spi instance share the map, so every access locks on it. getOrPut
        // keeps the first key, so later installs reuse it and data encrypted earlier in the
        // process can still be decrypted.
        synchronized(keys) {
            keys.getOrPut(MASTER_KEY_ALIAS) { KeyGenerator.getInstance("AES").apply { init(256) }.generateKey() }
        }
    }

    class Spi : KeyStoreSpi() {
        /**
         * The password is ignored. An unknown alias gives null, which KeyStore reports as no
         * entry.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = synchronized(keys) { keys[alias] }
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * No creation dates are kept, so each call reports the current time.
         */
        override fun engineGetCreationDate(alias: String): Date = Date()
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            synchronized(keys) { keys[alias] = key }
        }
        /**
         * Only Key objects are accepted; encoded keys and certificates throw.
         */
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { synchronized(keys) { keys.remove(alias) } }
        /**
         * Enumerates a copy of the aliases, so later changes to the map do not affect an
         * enumeration already handed out.
         */
        override fun engineAliases(): Enumeration<String> = synchronized(keys) { Collections.enumeration(keys.keys.toList()) }
        override fun engineContainsAlias(alias: String): Boolean = synchronized(keys) { alias in keys }
        override fun engineSize(): Int = synchronized(keys) { keys.size }
        /**
         * Every entry is a key entry, so this gives the same answer as containsAlias.
         */
        override fun engineIsKeyEntry(alias: String): Boolean = engineContainsAlias(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Nothing is persisted; the keys last only as long as the process.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        override fun engineLoad(param: KeyStore.LoadStoreParameter?) {}
    }
}
