/*
 * Builds structured log records, keeps them in a queue that is persisted through HelperLocator
 * storage, and uploads them in batches. serverLog enriches each message with stored version, brand
 * and device values plus trace, thread and stack data, then adds it to LogEventQueue. A flush
 * takes a snapshot of the queue, removes it, groups the logs by device id and posts one LogEvent
 * per group. Logs in a failed group are put back in the queue. printLog is separate and only
 * writes to logcat.
 */
package com.dortanex.sdk.internal

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.dortanex.sdk.Request
import com.dortanex.zdk.ErrorType

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentLinkedQueue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal object DortanexLog {

    private val logEventQueue = LogEventQueue()

    // Leaves out the per-log fields that LogEvent already carries
    private val strategy = object : ExclusionStrategy {
        override fun shouldSkipClass(clazz: Class<*>?): Boolean {
            return false
        }

        override fun shouldSkipField(field: FieldAttributes): Boolean {
            // Only fields declared on Log are skipped, so LogEvent's own deviceId is still
            // written; these three values reach the body once per batch instead of once per log.
            return field.declaringClass == Log::class.java && (field.name == "brandName" || field.name == "deviceId" || field.name == "zdkVersion")
        }
    }

    enum class LogLevel {
        TRACE, DEBUG, INFO, WARN, ERROR;
    }

    @JvmStatic
    fun serverLog(
        className: String?,
        level: LogLevel,
        message: String,
        error: Throwable? = null,
        errorType: ErrorType? = null,
        send: Boolean = false
    ) {
        // Only TRACE and ERROR carry a stack trace, taken from the throwable if given, else from
        // the calling thread; other levels send null.
        val stackTrace = when (level) {
            LogLevel.TRACE, LogLevel.ERROR -> {
                error?.run { stackTrace.joinToString(separator = "\n") }
                    ?: run {
                        Thread.currentThread().stackTrace.joinToString(separator = "\n")
                    }
            }
            else -> {
                null
            }
        }

        // With an errorType, the message gets a prefix such as "ZDK returned error: NAME - CODE -
        // MSG - " ahead of the caller's text.
        var additionalInfoFromZdkError = ""
        errorType?.let {
            additionalInfoFromZdkError =
                buildString {
                    append("ZDK returned error: ${errorType.name} - ${errorType.code} - ")
                    append("${errorType?.message} - ")
                }
        }

        // Missing storage entries become the literal "UNDEFINED", so grouping by deviceId later
        // never meets null here.
        val zdkVersion = HelperLocator.storage().get("zdk_version", String::class.java) ?: "UNDEFINED"
        val brandName = HelperLocator.storage().get("brand_name", String::class.java) ?: "UNDEFINED"
        val deviceId = HelperLocator.storage().get("device_id", String::class.java) ?: "UNDEFINED"

        // The message ends with a space plus the throwable's message, so "boom" with no error
        // becomes "boom ".
        val log = Log(
            zdkVersion,
            brandName,
            deviceId,
            level = level.name,
            traceId = FlowContext.getTraceId(),
            thread = Thread.currentThread().name,
            `class` = className,
            message = "${additionalInfoFromZdkError}${message} ${error?.message ?: ""}",
            stackTrace = stackTrace
        )

        queueLogEvent(log)

        // send flushes the entire queue, including logs queued earlier, not only this one.
        if (send) {
            flushLogQueue()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun printLog(
        className: String?,
        level: LogLevel,
        message: String,
        error: Throwable? = null
    ) {
        // Logs without a throwable go to logcat at debug level and logs with one at error level;
        // nothing is queued or sent.
        if (error == null) {
            android.util.Log.d(className, """Flow: ${FlowContext.getFlowContext().name} Level: ${level.name} Message: ${message}""".trim())
        } else {
            android.util.Log.e(className, """Flow: ${FlowContext.getFlowContext().name} Level: ${level.name} Message: ${message}""".trim(), error)
        }
    }


    /**
     * Request body for one batch; in flushLogQueue, customerId is filled from the batch's
     * brandName and sdkVersion from its zdkVersion.
     */
    internal data class LogEvent(
        @SerializedName("customerId")
        val customerId: String,
        @SerializedName("deviceId")
        val deviceId: String?,
        @SerializedName("platform")
        val platform: String = "Android",
        @SerializedName("platformVersion")
        val platformVersion: String = android.os.Build.VERSION.RELEASE,
        @SerializedName("sdkVersion")
        val sdkVersion: String,
        @SerializedName("logs")
        var logs: List<Log>
    )

    /**
     * The timestamp default is evaluated when each Log is built, giving UTC time with milliseconds
     * and a literal Z.
     */
    internal class Log(
        @SerializedName("zdkVersion")
        var zdkVersion: String,
        @SerializedName("brandName")
        var brandName: String,
        @SerializedName("deviceId")
        var deviceId: String,
        @SerializedName("timestamp")
        var timestamp: String = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            Locale.US
        ).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date()),
        @SerializedName("level")
        var level: String,
        @SerializedName("traceId")
        var traceId: String?,
        @SerializedName("class")
        var `class`: String?,
        @SerializedName("thread")
        var thread: String?,
        @SerializedName("message")
        var message: String,
        @SerializedName("stackTrace")
        var stackTrace: String?
    ) {
        // Fills every field with an empty string or null, so Gson has a no-arg constructor when it
        // rebuilds logs.
        constructor() : this("", "", "", "", "", null, null, null, "", null)
    }

    /**
     * Loads its contents from storage on first access; every mutation then schedules an
     * asynchronous rewrite of the whole queue.
     */
    internal class LogEventQueue {

        private val syncLock = Object()
        /**
         * Assigned only in getLogEvents; save reads it directly, so every caller of save goes
         * through getLogEvents first.
         */
        private lateinit var log: ConcurrentLinkedQueue<Log>
        @Volatile
        private var isInitialized = false

        fun add(log: Log) {
            getLogEvents().add(log)
            save()
        }

        fun addAll(logs: List<Log>) {
            getLogEvents().addAll(logs)
            save()
        }

        fun remove(logs: List<Log>) {
            getLogEvents().removeAll(logs)
            save()
        }

        fun clear() {
            getLogEvents().clear()
            save()
        }

        /**
         * Double-checked locking: the volatile flag lets later calls skip the lock, and the second
         * check stops two threads from both loading.
         */
        fun getLogEvents(): ConcurrentLinkedQueue<Log> {
            if (!isInitialized) {
                synchronized(syncLock) {
                    if (!isInitialized) {
                        log = HelperLocator.storage()
                            .get("com.dortanex.sdk.internal.LogEvent", ConcurrentLinkedQueue<Log>()::class.java)
                            ?: ConcurrentLinkedQueue()
                        isInitialized = true
                    }
                }
            }
            return log
        }

        /**
         * Runs on a fresh IO coroutine, so the write can finish after the caller returns. An empty
         * queue deletes the key instead of storing an empty list.
         */
        fun save() {
            CoroutineScope(Dispatchers.IO).launch {
                synchronized(syncLock) {
                    if (log.isNotEmpty()) {
                        HelperLocator.storage().save("com.dortanex.sdk.internal.LogEvent", log)
                    } else {
                        HelperLocator.storage().delete("com.dortanex.sdk.internal.LogEvent")
                    }
                }
            }
        }
    }

    private fun queueLogEvent(log: Log) {
        logEventQueue.add(log)
    }

    /**
     * The Gson built here adds the exclusion strategy and EmptyStringSerializer; the enqueued
     * block posts the tree and returns null for Void.
     */
    private fun sendLogs(logEvent: LogEvent): Request<Void?> {
        return Request.enqueue<Void?> {
            val gson = GsonBuilder()
                .registerTypeAdapter(String::class.java, EmptyStringSerializer())
                .addSerializationExclusionStrategy(strategy)
                .create()
            NetworkHelper.getInstance()
                .withTransaction(Transaction.Type.LOG_THIRD_PARTY_UNLOCK)
                .post<Void>(
                    "/v3/proxy/logz/logs",
                    gson.toJsonTree(logEvent),
                    Void::class.java
                )
            null
        }
    }

    private fun flushLogQueue() {
        val gsonKeepNulls = GsonBuilder()
            .registerTypeAdapter(List::class.java, LogGsonDeserializer())
            .create()

        // Copies the queued logs through Gson before the queue is cleared
        val snapshot = logEventQueue.getLogEvents().toList()
        // The JSON round trip yields new Log objects, so the removal below still matches the
        // snapshot's original instances.
        @Suppress("UNCHECKED_CAST")
        val logsToSend: List<Log> = gsonKeepNulls.fromJson(
            gsonKeepNulls.toJson(snapshot),
            MutableList::class.java
        )!! as List<Log>
        // The snapshotted logs are removed from the queue right after the snapshot. Logs for a failed request only come back
        // through the error listener below.
        logEventQueue.remove(snapshot)
        // Logs with deviceIds A, A, B produce two requests: one with two logs for A and one with
        // one log for B.
        if (logsToSend.isNotEmpty()) {
            logsToSend.groupBy { it.deviceId }.forEach { entry ->
                val logEvent = LogEvent(
                    entry.value.first().brandName,
                    entry.value.first().deviceId,
                    sdkVersion = entry.value.first().zdkVersion,
                    logs = entry.value
                )

                sendLogs(logEvent)
                    .withErrorListener {
                        // Only this group's logs return to the queue; groups that succeed stay
                        // removed.
                        logEventQueue.addAll(entry.value)
                        false
                    }
                    .withSuccessListener {
                        // Success
                        false
                    }
            }
        }
    }
}
