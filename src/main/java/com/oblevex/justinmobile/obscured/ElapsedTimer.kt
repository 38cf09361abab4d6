package com.oblevex.justinmobile.obscured

/**
 * A single shared timer is used, and each call to start() restarts it.
 */
object ElapsedTimer {
    private var startTime: Long? = null

    /**
     * Starts the timer process
     */
    fun start() {
        this.startTime = System.currentTimeMillis()
    }

    /**
     * Returns the elapsed seconds since calling the start() method
     *
     * @return Formatted string
     */
    fun getElapsedSeconds(): String {
        val endTime = System.currentTimeMillis()
        // Before start() has been called, the elapsed time is 0, giving "0.00".
        val elapsedTime =
            (if (startTime == null) 0 else endTime - startTime!!).toDouble()
        // String.format uses the default locale, so the decimal separator may be a comma.
        return String.format("%.2f", elapsedTime / 1000)
    }
}
