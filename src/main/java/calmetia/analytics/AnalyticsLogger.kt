/*
 * Passes error, verbose and warning messages to the CashAppLogger only when options.level is at or
 * below that message's android.util.Log priority. For example, level Log.WARN lets errors and
 * warnings through but drops verbose messages.
 */
package calmetia.analytics

import android.util.Log

import logging.CashAppLogger
import logging.DefaultCashAppLogger

class AnalyticsLogger(val options: AnalyticsOptions, cashAppLogger: DefaultCashAppLogger) {

    val cashAppLogger: CashAppLogger = cashAppLogger

    fun error(tag: String, msg: String, error: Throwable?) {

        return if (options.level <= Log.ERROR) cashAppLogger.logError(tag, msg, error) else Unit
    }

    fun verbose(tag: String, msg: String) {
        return if (options.level <= Log.VERBOSE) cashAppLogger.logVerbose(tag, msg) else Unit
    }

    fun warn(msg: String) {
        return if (options.level <= Log.WARN) cashAppLogger.logWarning("CalmeTiaAnalytics", msg) else Unit
    }
}
