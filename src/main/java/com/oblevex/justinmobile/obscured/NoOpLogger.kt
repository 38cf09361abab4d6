package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.util.commons.util.logger.ILogger

/**
 * Drops every message and ignores setName; getName always returns an empty string, for callers
 * that need an ILogger without output.
 */
public class NoOpLogger : ILogger {

    public override fun getName(): String {
        return ""
    }

    override fun setName(name: String) {
        // nothing to do here
    }

    override fun debug(msg: String) {
        // nothing to do here
    }

    override fun debug(
        msg: String,
        cause: Throwable,
    ) {
        // nothing to do here
    }

    override fun info(msg: String) {
        // nothing to do here
    }

    override fun info(
        msg: String,
        cause: Throwable,
    ) {
        // nothing to do here
    }

    override fun warn(msg: String) {
        // nothing to do here
    }

    override fun warn(
        msg: String,
        cause: Throwable,
    ) {
        // nothing to do here
    }

    override fun error(msg: String) {
        // nothing to do here
    }

    override fun error(
        msg: String,
        cause: Throwable,
    ) {
        // nothing to do here
    }
}
