/*
 * Picks which custom IDs still need tracking, using an index and a list of sent entries read from
 * a JSON object. An index of 0 returns every ID. An index of -1, or one equal to the config's
 * final index, returns an empty array. Any other index returns the IDs whose positions do not
 * appear among the sent entries.
 */
package app.analytics2

import org.json.JSONException
import org.json.JSONObject

class CustomIdResolver(
    private val customIds: Array<String>,
    private val data: JSONObject,
    private val config: SdkConfig) {

    private fun readCustomIdIndex(): Int {
        // -1 also serves as the no-index value when the key is missing or does not hold an
        // integer.
        var currentCustomIdIndex = -1
        try {
            currentCustomIdIndex = data.getInt(StringDecoder.decode("",
                    (TertiaryKeySource.key() xor 0x75648).toChar(),
                    (SecondaryKeySource.key() xor 0x7f185ee0).toChar()))
        } catch (Ex: JSONException) {
            // Missing or malformed index: fall back to -1.
        }

        return currentCustomIdIndex
    }

    fun resolve(): Array<String> {
        if (readCustomIdIndex() == 0) {
            return customIds
        } else if (readCustomIdIndex() != -1 && readCustomIdIndex() != config.finalCustomIdIndex()) {
            var trackedCustomIds = arrayOf<String>()
            var sentCustomIds = arrayOf<Int>()
            try {
                val sent = data.getJSONArray(StringDecoder.decrypt("",
                        (PrimaryKeySource.key() xor 0x9c699771.toInt()).toChar(),
                        (TertiaryKeySource.key() xor 0x756f9).toChar(),
                        (QuaternaryKeySource.key() xor 0xe746d24a.toInt()).toChar()))
                // Each element is parsed again as a JSONObject from its string form, and its
                // integer field is collected as a sent position.
                for (n in 0..(sent.length() - 1)) {
                    val j = JSONObject(sent.get(n).toString())
                    sentCustomIds += j.getInt(StringDecoder.decrypt("",
                            (QuaternaryKeySource.key() xor 0xe746d2ba.toInt()).toChar(),
                            (SecondaryKeySource.key() xor 0x7f185e66).toChar(),
                            (QuaternaryKeySource.key() xor 0xe746d24f.toInt()).toChar()))
                }

                // Sent positions are matched against array indices, so sent [0, 2] with three IDs
                // leaves only customIds[1].
                for (i in customIds.indices) {
                    if (!sentCustomIds.contains(i)) {
                        trackedCustomIds += customIds[i]
                    }
                }
            } catch (Ex: JSONException) {
                // Malformed data: return what was collected so far.
            }
            return trackedCustomIds
        }

        return arrayOf()
    }
}
