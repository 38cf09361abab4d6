/*
 * Stateless helpers for the SDK: null-safe defaults, emptiness and range checks, date formatting
 * and parsing, random id generation, and mapping throwables to error types. Id generation packs
 * clock time, a data-center number, a worker number and random low bits into one Long, then pairs
 * it with a random secret in a Zuid. Date parsing reads in UTC and tries a seconds pattern before
 * a milliseconds one. Each call builds its own formatter and random source, so calls share
 * nothing.
 */
package com.dortanex.sdk.internal

import android.os.SystemClock
import android.text.format.DateFormat
import com.google.common.base.Strings
import com.dortanex.sdk.DortanexException
import com.dortanex.zdk.ErrorType
import com.dortanex.zdk.ZDKErrorType
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.security.SecureRandom
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.TimeZone

object Utils {
    const val DATE_FORMAT_ISO = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    /**
     * Identical pattern to DATE_FORMAT_ASSA.
     */
    const val DATE_FORMAT_ONITY = "yyyy-MM-dd'T'HH:mm:ssZZZZZ"
    const val DATE_FORMAT_PLAIN = "yyyy-MM-dd HH:mm:ss"
    /**
     * [ISO 8601]
     * ISO 8601 specifies the use of the Gregorian calendar and defines date and time representations. Dates are
     * represented by year, month and day in the format YYYY-MM-DD and time are based on the 24-hour time format.
     *
     *  Time zone offsets are expressed as either “Z” (zero UTC offset) or sign (+/-), two digits for hours,
     * and two for minutes (+/-hh:mm) or (+/-hhmm), or (+/-hh).
     */
    const val DATE_FORMAT_ASSA = "yyyy-MM-dd'T'HH:mm:ssZZZZZ"
    const val DATE_FORMAT_ZONE = "yyyy-MM-dd'T'HH:mm:ssZ"
    /**
     * The Z is quoted, so it is matched as text and no offset is read or written; the time is UTC
     * only when the formatter's zone is set to UTC.
     */
    const val DATE_FORMAT_MILLIS = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    const val DATE_FORMAT_MILLIS_ZONE_ISO8601 = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
    // Epoch subtracted from the clock value before it is packed into a generated id
    const val TWEPOCH = 1142974214000L
    /**
     * Returned by getDateFormatPatterns; parseDate(String?) does not read this list.
     */
    private val DATE_FORMAT_PATTERNS = arrayOf(
        DATE_FORMAT_ISO,
        DATE_FORMAT_PLAIN,
        DATE_FORMAT_ZONE,
        DATE_FORMAT_MILLIS,
        DATE_FORMAT_MILLIS_ZONE_ISO8601
    )

    @JvmStatic
    fun ensureNotNull(string: String?): String {
        // Null becomes the empty string; any other value is returned unchanged.
        return if (string == null) "" else string
    }

    @JvmStatic
    fun formatDate(millis: Long): String {
        // Locale.US keeps digits ASCII; no zone is set, so the device's default zone is used and Z
        // appends its offset, e.g. +0000 on a UTC device.
        val formatter = SimpleDateFormat(
            DATE_FORMAT_ZONE,
            Locale.US
        )
        return formatter.format(Date(millis))
    }


    /**
     * Take a [Date] and return a [String] with its day and month
     * @param date the date
     * @return the [String] date in the locale's best pattern for "ddMM"
     */
    @JvmStatic
    fun formatDateMonth(date: Date?): String? {
        // The best pattern fixes the day/month order and separators the default locale prefers.
        val bestDateTimePattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "ddMM")

        return DateFormat.format(bestDateTimePattern, date).toString()
    }

    @JvmStatic
    fun generateAndroidZuid(): Zuid? {
        // Data center 0 and worker 20 mark Android-made ids; unlock ids use 1 and 0, so the two
        // kinds differ in bits 12 to 21.
        val dbid = generateDbId(0, 20)
        val secret = generateSecret()
        return Zuid(dbid, secret)
    }


    /**
     * Layout: bits 22 and up hold milliseconds since TWEPOCH, bits 17 to 21 the data center, bits
     * 12 to 16 the worker, bits 0 to 11 random. Both numbers must fit in 5 bits (0 to 31) or they
     * spill into the neighbouring field.
     */
    private fun generateDbId(dataCenter: Int, workerId: Int): Long {

        val time = System.currentTimeMillis()
        val timestamp = (time - TWEPOCH) shl 22
        val datacenter = dataCenter.toLong() shl 17
        val worker = workerId.toLong() shl 12
        // The mask keeps 12 bits (0 to 4095) and drops the sign bits a negative int gains when
        // widened.
        val sequence = Random().nextInt().toLong() and 0xFFFL
        // OR merges the fields without carries because their bit ranges do not overlap.
        var dbid = timestamp
        dbid = dbid or datacenter
        dbid = dbid or worker
        dbid = dbid or sequence
        return dbid
    }


    @JvmStatic
    fun generateReferenceId(): String {
        val idBuilder = StringBuilder()
        val hexSymbols = "abcdef0123456789"
        // Each of the 16 picks is uniform over the 16 symbols: nextDouble is in [0, 1), so 0.99 ×
        // 16 = 15.84 truncates to index 15, which is '9'.
        for (i in 0 until 16) {
            val index =
                (SecureRandom().nextDouble() * hexSymbols.length).toInt()
            idBuilder.append(hexSymbols[index])
        }
        return idBuilder.toString()
    }

    private fun generateSecret(): Long {
        // Any 64-bit value, negative included.
        return SecureRandom().nextLong()
    }

    @JvmStatic
    fun generateUnlockZuid(): Zuid? {
        val dbid = generateDbId(1, 0)
        val secret = generateSecret()
        return Zuid(dbid, secret)
    }

    /**
     * Maps a throwable to the matching [ErrorType]
     */
    @JvmStatic
    fun getErrorTypeFromThrowable(cause: Throwable?): ErrorType {
        // Null and any throwable not matched below stay unknown.
        var errorType: ErrorType = ZDKErrorType.UKNOWN_ERROR

        // Subclasses of IOException map to a connection error too.
        if (cause is IOException) {
            errorType = ZDKErrorType.CONNECTION_ERROR
        } else if (cause is DortanexException) {
            // The exception's own code and display message go to registerError, whose result is
            // returned.
            errorType = ZDKErrorType.registerError(cause.errorCode, cause.displayMessage)
        }

        return errorType
    }

    @JvmStatic
    fun getNative(source: Boolean?, fallback: Boolean): Boolean {
        // Unboxes a nullable value, using the fallback only for null.
        return source ?: fallback
    }

    @JvmStatic
    fun isAnyEmpty(vararg strings: String?): Boolean {
        // True if any argument is null or "".
        for (argument in strings) {
            if (isEmpty(argument)) {
                return true
            }
        }
        // An empty argument list also counts as empty, so isAnyEmpty() is true and notAnyEmpty()
        // is false.
        return false || strings.isEmpty()
    }

    @JvmStatic
    fun isEmpty(collection: Collection<*>?): Boolean {
        return collection == null || collection.isEmpty()
    }

    @JvmStatic
    fun isInRange(value: Int, inclusiveRangeExtreme1: Int, inclusiveRangeExtreme2: Int): Boolean {
        // Endpoints may come in either order: isInRange(5, 10, 1) checks 1..10 and returns true.
        val rangeStart = Math.min(inclusiveRangeExtreme1, inclusiveRangeExtreme2)
        val rangeEnd = Math.max(inclusiveRangeExtreme1, inclusiveRangeExtreme2)
        return value in rangeStart..rangeEnd
    }

    @JvmStatic
    fun notAnyEmpty(vararg strings: String?): Boolean {
        return !isAnyEmpty(*strings)
    }

    @JvmStatic
    fun notEmpty(collection: Collection<*>?): Boolean {
        return !isEmpty(collection)
    }

    @JvmStatic
    fun notInRange(value: Int, inclusiveMin: Int, inclusiveMax: Int): Boolean {
        // Because isInRange orders the endpoints, swapped min and max give the same result.
        return !isInRange(value, inclusiveMin, inclusiveMax)
    }

    @JvmStatic
    fun parseDate(date: String?): Date? {
        var parsedDate: Date? = null

        // A string with .123 before the Z fails the first pattern at the dot and is read by the
        // second; failure of both, or null input, yields null.
        try {
            parsedDate = parseDate(date, DATE_FORMAT_ISO)
        } catch (e: ParseException) {
            try {
                parsedDate = parseDate(date, DATE_FORMAT_MILLIS)
            } catch (ex: Exception) {
            }

        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        return parsedDate
    }

    fun getDateFormatPatterns(): Array<String> {
        // Hands out the array itself, in declared order.
        return DATE_FORMAT_PATTERNS
    }

    fun getStackTraceAsString(cause: Throwable?): String {

        // Null gives an empty string rather than a trace.
        if (cause == null) return ""

        val sw = StringWriter()
        val pw = PrintWriter(sw)
        // Writes the full trace, including causes, into the in-memory writer.
        cause.printStackTrace(pw)
        return sw.toString()
    }

    @JvmStatic
    fun <T> ensureNotNull(array: Array<T>?, type: Class<out T>): Array<T> {
        // Reflection builds a zero-length array of the given element type, so Java callers get a
        // correctly typed empty array.
        return array ?: (java.lang.reflect.Array.newInstance(type, 0) as Array<T>)
    }

    @JvmStatic
    fun getNative(source: Float?, fallback: Float): Float {
        return source ?: fallback
    }

    @JvmStatic
    fun isEmpty(map: Map<*, *>?): Boolean {
        return map == null || map.isEmpty()
    }

    @JvmStatic
    fun notEmpty(map: Map<*, *>?): Boolean {
        return !isEmpty(map)
    }

    @JvmStatic
    inline fun <reified T> ensureNotNull(array: Array<T>?): Array<T> {
        // Inline and reified so Kotlin callers need not pass the element class.
        return array ?: emptyArray()
    }

    @JvmStatic
    fun getNative(source: Double?, fallback: Double): Double {
        return source ?: fallback
    }

    @JvmStatic
    fun isEmpty(array: Array<*>?): Boolean {
        return array == null || array.isEmpty()
    }

    @JvmStatic
    fun notEmpty(array: Array<*>?): Boolean {
        return !isEmpty(array)
    }

    @JvmStatic
    fun ensureNotNull(map: Map<String, String>?): Map<String, String> {
        // Null yields a fresh, mutable, empty HashMap on every call.
        return map ?: HashMap()
    }

    @JvmStatic
    fun getNative(source: Int?, fallback: Int): Int {
        return source ?: fallback
    }

    @JvmStatic
    fun isEmpty(string: String?): Boolean {
        // Whitespace counts as content: "  " is not empty.
        return Strings.isNullOrEmpty(string)
    }

    @JvmStatic
    fun notEmpty(string: String?): Boolean {
        return !isEmpty(string)
    }

    @JvmStatic
    @Throws(ParseException::class)
    fun parseDate(dateString: String?, pattern: String): Date? {
        val dateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        // UTC makes patterns with a literal Z read the time as UTC.
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")

        if (dateString != null) {
            // A parse failure is thrown as ParseException; null input returns null without
            // parsing.
            return dateFormat.parse(dateString)
        }
        return null
    }

    @JvmStatic
    fun getNative(source: Long?, fallback: Long): Long {
        return source ?: fallback
    }

    @JvmStatic
    fun isEmpty(array: ByteArray?): Boolean {
        return array == null || array.isEmpty()
    }

    @JvmStatic
    fun notEmpty(array: ByteArray?): Boolean {
        return !isEmpty(array)
    }

    @JvmStatic
    fun isEmpty(array: IntArray?): Boolean {
        return array == null || array.isEmpty()
    }

    @JvmStatic
    fun notEmpty(array: IntArray?): Boolean {
        return !isEmpty(array)
    }

    @JvmStatic
    fun isEmpty(target: Any?): Boolean {
        // Only reached when the static type is Any; an empty Map, ByteArray or IntArray is not
        // detected here and gives false.
        return target == null ||
                (target is String && isEmpty(target)) ||
                target is Collection<*> && isEmpty(target) ||
                target is Array<*> && target.isEmpty()
    }
}
