package com.dortanex.sdk.keystore

import android.os.CountDownTimer
import com.dortanex.sdk.internal.DortanexLog

/**
 * Throttles scan restarts. Once 4 scans have started within 29 s, stopScan pauses unlocking and
 * keeps the Bluetooth scan running for 10 more seconds before really stopping it.
 */
object BluetoothScanWrangler {
    internal var state = State.IDLE
    private val times = ArrayDeque<Long>(5)
    private var keepAliveTimer: CountDownTimer? = null

    private val className = BluetoothScanWrangler::class.java.canonicalName

    private fun addScanTimestamp() {
        console("addTimestamp -> ${times.size + 1}")
        times.addLast(System.currentTimeMillis()) // The current system time in milliseconds since January 1, 1970 UTC.
    }

    private fun shouldPause(): Boolean {
        return cullTimestamps() >= 4 // 4 or more scans started within the last 29 seconds
    }

    private fun pauseUnlocking(
        delegate: ScanDelegate,
        function: () -> Unit
    ) {
        console("SCAN_WRANGLER::Pausing discovery but keeping bluetooth scan alive")

        state = State.PAUSED
        delegate.pauseUnlock()
        startKeepAliveTimer(function)
    }

    private fun startKeepAliveTimer(function: () -> Unit) {
        console("SCAN_WRANGLER::startPauseTimer")

        // Runs 10 000 ms and ticks every 1 000 ms; ticks counts down from 10 and only feeds the
        // log. If startScan or stopScan cancels the timer, function never runs.
        keepAliveTimer = object : CountDownTimer(10000, 1000) {
            var ticks: Long = 10

            override fun onTick(millisUntilFinished: Long) {
                val secondsLeft = this.ticks
                this.ticks -= 1
                console("BT keep-alive; scan ends in $secondsLeft seconds")
            }

            override fun onFinish() {
                function.invoke()
            }
        }.start()
    }

    private fun cullTimestamps(): Int {
        console("cullTimestamps")
        val n = times.size

        val current = System.currentTimeMillis()
        /**
         * Synchronization is only needed here and not in the other functions that update the times deq since this is the
         * only place where we bulk-update the deq. Everything else just adds 1 or none.
         */
        synchronized(times) {
            // Drops timestamps older than 29 000 ms. For example, scans at 0, 10, 20 and 35 s,
            // checked at 35 s, leave 3 entries (10, 20, 35).
            while (times.isNotEmpty() && current - times[0] > (29 /* s */ * 1000 /* s -> ms conversion */)) {
                times.removeFirst()
            }
            console("Times $n -> ${times.size}")
            return times.size
        }
    }

    private fun cancelKeepAliveTimer() {
        keepAliveTimer?.cancel()
    }

    fun stopScan(delegate: ScanDelegate) {
        console("SCAN_WRANGLER::stopScan")
        cancelKeepAliveTimer()

        // When this branch pauses, IDLE and the real delegate stop happen only after the
        // keep-alive timer finishes.
        if (shouldPause() && (state == State.SCANNING || state == State.PAUSED)) {
            // We have started 4 or more scans in the last 29s
            pauseUnlocking(delegate) {
                state = State.IDLE
                delegate.stopScan()
            }
        } else {
            state = State.IDLE
            delegate.stopScan()
        }
    }

    fun startScan(delegate: ScanDelegate) {
        console("SCAN_WRANGLER::startScan")
        cancelKeepAliveTimer()

        // Resuming from a pause reuses the running scan, so no timestamp is added; only fresh
        // starts count toward the throttle.
        if (state == State.PAUSED) {
            delegate.resumeUnlock()
        } else {
            delegate.startScan()
            addScanTimestamp()
        }

        state = State.SCANNING
    }

    private fun console(message: String) {
        DortanexLog.printLog(className, DortanexLog.LogLevel.INFO, message)
    }

    enum class State {
        IDLE, PAUSED, SCANNING
    }

    interface ScanDelegate {
        fun stopScan()
        fun pauseUnlock()
        fun startScan()
        fun resumeUnlock()
    }
}
