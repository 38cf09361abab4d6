package com.oblevex.justinmobile.obscured

/**
 * Names used for loggers.
 */
object ClassNames {
    fun nameOf(clazz: Class<*>): String = clazz.simpleName
}
