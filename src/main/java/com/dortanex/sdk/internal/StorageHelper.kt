/*
 * Stores values as Gson JSON strings in two private SharedPreferences files, the named one and one
 * with the suffix _secure. save and saveSecure each remove the key from the other file first, so
 * they keep a key in at most one of the two, and get checks the secure file before the plain one.
 * Writes use commit, so each change is written before the method returns.
 */
package com.dortanex.sdk.internal

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * StorageClient on two private preference files: one for plain values and one for values saved
 * with saveSecure (credentials, keys). Saving null deletes the key.
 */
internal open class StorageHelper @JvmOverloads constructor(context: Context, name: String = "dortanex_storage") : StorageClient {

    private val plain: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    private val secure: SharedPreferences = context.getSharedPreferences(name + "_secure", Context.MODE_PRIVATE)
    private val gson = Gson()

    override fun <T> get(key: String, type: Class<T>): T? {
        // A key missing from both files gives null; otherwise the JSON is parsed into the given
        // type.
        val json = secure.getString(key, null) ?: plain.getString(key, null) ?: return null
        return gson.fromJson(json, type)
    }

    override fun save(key: String, value: Any?) {
        secure.edit().remove(key).commit()
        write(plain, key, value)
    }

    override fun saveSecure(key: String, value: Any?) {
        plain.edit().remove(key).commit()
        write(secure, key, value)
    }

    private fun write(preferences: SharedPreferences, key: String, value: Any?) {
        // Null removes the key instead of storing JSON null, so a later get returns null.
        if (value == null) {
            preferences.edit().remove(key).commit()
        } else {
            preferences.edit().putString(key, gson.toJson(value)).commit()
        }
    }

    /**
     * Clears the key from both files, whichever one it was saved in.
     */
    override fun delete(key: String) {
        plain.edit().remove(key).commit()
        secure.edit().remove(key).commit()
    }

    override fun reset() {
        plain.edit().clear().commit()
        secure.edit().clear().commit()
    }

    /**
     * Every stored key whose name starts with the prefix.
     */
    fun keys(prefix: String): List<String> =
        (plain.all.keys + secure.all.keys).filter { it.startsWith(prefix) }.distinct()
}
