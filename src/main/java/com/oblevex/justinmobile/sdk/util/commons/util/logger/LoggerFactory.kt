/*
 * Hands out loggers for a class or a name, but each getter returns a new NoOpLogger regardless of
 * its argument. setCustomLoggerType accepts a type and changes nothing, so the returned logger
 * never depends on it.
 */
package com.oblevex.justinmobile.sdk.util.commons.util.logger

import com.oblevex.justinmobile.obscured.ClassNames
import com.oblevex.justinmobile.obscured.NoOpLogger

object LoggerFactory {
    private var currentLoggerType: Class<*>? = null

    @JvmStatic
    fun getLogger(clazz: Class<*>) = getLogger(ClassNames.nameOf(clazz))

    @JvmStatic
    fun getLogger(name: String): ILogger = NoOpLogger()

    @JvmStatic
    fun getLogcatLogger(clazz: Class<*>): ILogger = NoOpLogger()

    @JvmStatic
    fun <T : ILogger> setCustomLoggerType(type: Class<T>) {
        // Custom logger types are ignored; every factory method returns a NoOpLogger.
    }
}
