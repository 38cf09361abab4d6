/*
 * A logger whose debug, info, warn and error methods ignore every message and cause. Its only
 * state is the name, which starts empty; getName returns whatever setName last stored.
 */
package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.util.commons.util.logger.ILogger

class NoOpLogger2 : ILogger {
    
    private var name: String = ""

    override fun getName(): String = name

    override fun setName(name: String) {
        this.name = name
    }

    override fun debug(msg: String) {
    }

    override fun debug(msg: String, cause: Throwable) {
    }

    override fun info(msg: String) {
    }

    override fun info(msg: String, cause: Throwable) {
    }

    override fun warn(msg: String) {
    }

    override fun warn(msg: String, cause: Throwable) {
    }

    override fun error(msg: String) {
    }

    override fun error(msg: String, cause: Throwable) {
    }
}
