/*
 * Implements EventStore2 on top of one private SharedPreferences file, named by a decoded prefix
 * followed by fileSuffix. The file is opened lazily, and that first open also stores the random
 * UUID that getSessionId returns. Properties are kept as one JSON string that is rewritten whole
 * on each change. Each timed event is a separate Long entry whose key is a prefix plus the event
 * name, and every write uses a blocking commit.
 */
package app.analytics2

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import java.util.UUID
import org.json.JSONObject

@SuppressLint("ApplySharedPref")
class PreferenceStore(
    private val appContext: Context, private val fileSuffix: String
) : EventStore2 {
    private val prefsName = StringBuilder()
        .append(
            StringDecoder.decodeTwoKeys(
                "",
                (KeySeedBeta.seed() xor 0xe746d263.toInt()).toChar(),
                (KeySeedAlpha.seed() xor 0x7563f).toChar()
            )
        ).append(fileSuffix)
        .toString()

    private val propertiesKey = StringDecoder.decodeTwoKeys(
        "",
        (KeySeedDelta.seed() xor 0x9c699719.toInt()).toChar(),
        (KeySeedAlpha.seed() xor 0x7563d).toChar()
    )

    private val timeEventPrefix = StringDecoder.decodeTwoKeys(
        "",
        (KeySeedBeta.seed() xor 0xe746d2c4.toInt()).toChar(),
        (KeySeedAlpha.seed() xor 0x7563b).toChar()
    )

    private val uuidKey = StringDecoder.decodeTwoKeys(
        "",
        (KeySeedAlpha.seed() xor 0x756c8).toChar(),
        (KeySeedGamma.seed() xor 0x7f185ee1).toChar()
    )

    /**
     * The file is not opened, and no id is written, until preferences is first read. That happens
     * on whichever thread reads it first, and later reads reuse the same instance.
     */
    private val prefsLazy by lazy { initPreferences(appContext) }

    // Opens the preferences file and stores a random id in it the first time.
    private fun initPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
            .also { prefs ->
                if (prefs.getString(uuidKey, null) == null) {
                    // This runs only when no id is stored yet, so an existing id is kept across
                    // instances and restarts.
                    prefs.edit().putString(uuidKey, UUID.randomUUID().toString()).commit()
                }
            }

    private val preferences: SharedPreferences
        get() = prefsLazy

    override fun removeProperty(name: String) {
        // The getter parses a new JSONObject on each read, so the change is stored only when the
        // object is written back. Removing a name that is absent still rewrites the unchanged
        // JSON.
        val properties = properties
        properties.remove(name)
        preferences.edit()
            .putString(propertiesKey, properties.toString())
            .commit()
    }

    override var properties: JSONObject
        get() {
            // When nothing is stored yet, the decoded default text is parsed instead. Because the
            // default is non-null, getString cannot return null here, which the !! relies on.
            val json = preferences.getString(
                propertiesKey,
                StringDecoder.decodeThreeKeys(
                    "",
                    (KeySeedGamma.seed() xor 0x7f185ea0).toChar(),
                    (KeySeedAlpha.seed() xor 0x756c4).toChar(),
                    (KeySeedAlpha.seed() xor 0x7563a).toChar()
                )
            )!!
            return JSONObject(json)
        }
        set(value) {
            preferences.edit()
                .putString(propertiesKey, value.toString())
                .commit()
        }

    override fun putTimeEvent(name: String, timestamp: Long) {
        preferences.edit()
            .putLong(StringBuilder().append(timeEventPrefix).append(name).toString(), timestamp)
            .commit()
    }

    override fun removeTimeEvent(name: String) {
        // This builds the same key as putTimeEvent, so it removes the entry written there.
        preferences.edit()
            .remove(timeEventPrefix + name)
            .commit()
    }

    /**
     * Reading preferences runs initPreferences first, so the id has already been written before
     * this lookup.
     */
    override fun getSessionId(): String =
        preferences.getString(uuidKey, null)!!

    override fun getTimeEvents(): Map<String, Long> {
        val result = HashMap<String, Long>()
        for (entry in preferences.all) {
            if (entry.key.startsWith(timeEventPrefix)) {
                // The prefix is removed from the returned key, so putTimeEvent("a", 5) comes back
                // as the entry a -> 5. The value is parsed from its text, so a prefixed entry that
                // is not a number throws NumberFormatException.
                result[entry.key.substring(timeEventPrefix.length)] =
                    entry.value.toString().toLong()
            }
        }
        return result
    }
}
