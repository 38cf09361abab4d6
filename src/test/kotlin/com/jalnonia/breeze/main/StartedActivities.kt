package com.jalnonia.breeze.main

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ActivityScenario
import com.jalnonia.breeze.shared.base.ui.BaseActivity
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app's activities as Android would (ActivityScenario), and ends every one it started in
 * close(): a leaked activity keeps its Compose content running and later Compose tests in the JVM
 * never get idle.
 */
class StartedActivities(private val application: Application) {

    private val scenarios = mutableListOf<ActivityScenario<Activity>>()

    /** Creates, starts and resumes the activity the intent names. */
    fun launch(intent: Intent): Activity {
        val scenario = ActivityScenario.launch<Activity>(intent).also { scenarios += it }
        lateinit var activity: Activity
        scenario.onActivity { activity = it }
        return activity
    }

    /** The manifest's launcher activity (with what the intent adds), then each activity it starts, until MainActivity. */
    fun startFromLauncher(extras: Intent.() -> Unit = {}): MainActivity {
        allStarted()
        var activity = launch(application.packageManager.getLaunchIntentForPackage(application.packageName)!!.apply(extras))
        waitUntil {
            nextStarted()?.let { activity = launch(it) }
            activity is MainActivity
        }
        return activity as MainActivity
    }

    fun nextStarted(): Intent? = shadowOf(application).nextStartedActivity

    /** Every activity started since the last look, oldest first. */
    fun allStarted(): List<Intent> = generateSequence { nextStarted() }.toList()

    /**
     * Ends the started activities, last first, and drops the push listener the last resumed one left
     * in BaseActivity's companion (later tests in this JVM expect none).
     */
    fun close() {
        scenarios.reversed().forEach { runCatching { it.close() } }
        scenarios.clear()
        BaseActivity.notificationListener = null
    }
}

/** Runs the main looper (its clock a frame at a time) until the condition holds; 20 s at most. */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        Thread.sleep(10)
    }
}
