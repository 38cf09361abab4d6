/*
 * Value record pairing an event's JSON properties with a numeric id and a custom ID.
 */
package app.analytics2

import org.json.JSONObject

data class TrackedEvent (
    val eventProperties: JSONObject,
    val id: Int,
    val customId: String,
)
