/*
 * Gson deserializer that turns a JSON array of log objects into a list of DortanexLog.Log records,
 * reading each field by its JSON name. When zdkVersion, brandName, deviceId, timestamp, level or
 * message is missing, it becomes an empty string. When traceId, class, thread or stackTrace is
 * missing, it stays null.
 */
package com.dortanex.sdk.internal

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

internal class LogGsonDeserializer : JsonDeserializer<List<DortanexLog.Log>> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): List<DortanexLog.Log> {
        val logs = mutableListOf<DortanexLog.Log>()
        // Entries keep their array order. An empty array gives an empty list. asJsonArray and
        // asJsonObject throw if the root is not an array or an element is not an object.
        for (element in json.asJsonArray) {
            val printedZdkVersion = element.asJsonObject.get("zdkVersion")?.asString
            // Writes each entry's zdkVersion to standard output, printing "null" when the key is
            // absent.
            println(printedZdkVersion)
            val zdkVersionLog = element.asJsonObject.get("zdkVersion")?.asString ?: ""
            val brandNameLog = element.asJsonObject.get("brandName")?.asString ?: ""
            val deviceIdLog = element.asJsonObject.get("deviceId")?.asString ?: ""
            // The timestamp is kept as the raw string and is not parsed.
            val timestampLog = element.asJsonObject.get("timestamp")?.asString ?: ""
            val levelLog = element.asJsonObject.get("level")?.asString ?: ""
            val traceIdLog = element.asJsonObject.get("traceId")?.asString
            val classLog = element.asJsonObject.get("class")?.asString
            val threadLog = element.asJsonObject.get("thread")?.asString
            val messageLog = element.asJsonObject.get("message")?.asString ?: ""
            val stackTraceLog = element.asJsonObject.get("stackTrace")?.asString


            logs.add(
                DortanexLog.Log(
                    zdkVersion = zdkVersionLog,
                    brandName = brandNameLog,
                    deviceId = deviceIdLog,
                    timestamp = timestampLog,
                    level = levelLog,
                    traceId = traceIdLog,
                    `class` = classLog,
                    thread = threadLog,
                    message = messageLog,
                    stackTrace = stackTraceLog
                )
            )
        }
        return logs
    }
}
