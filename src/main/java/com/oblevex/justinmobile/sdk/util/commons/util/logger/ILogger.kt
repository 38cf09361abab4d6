package com.oblevex.justinmobile.sdk.util.commons.util.logger

/**
 * Logger used inside the SDK; LoggerFactory hands out the implementation.
 */
interface ILogger {
    fun getName(): String
    fun setName(name: String)
    fun debug(msg: String)
    fun debug(msg: String, cause: Throwable)
    fun info(msg: String)
    fun info(msg: String, cause: Throwable)
    fun warn(msg: String)
    fun warn(msg: String, cause: Throwable)
    fun error(msg: String)
    fun error(msg: String, cause: Throwable)
}
