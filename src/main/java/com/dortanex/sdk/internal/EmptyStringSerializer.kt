/*
 * Gson serializer that writes non-empty strings as JSON primitives and turns both null and empty
 * strings into JSON null.
 */
package com.dortanex.sdk.internal

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

internal class EmptyStringSerializer: JsonSerializer<String> {
    override fun serialize(
        src: String?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // For example, "" and null both become null, while "a" stays "a".
        return src?.let {
            if (it.isNotEmpty()) {
                JsonPrimitive(it)
            } else {
                JsonNull.INSTANCE
            }
        } ?: JsonNull.INSTANCE
    }
}
