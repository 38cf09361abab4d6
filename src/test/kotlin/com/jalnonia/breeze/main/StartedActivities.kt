package com.jalnonia.breeze.main

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import com.jalnonia.breeze.shared.base.ui.BaseActivity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Starts the app's activities as Android would, each through its controller, and ends every one it
 * started in close(), also one whose start failed half-way: a leaked activity keeps its Compose
 * content running and later Compose tests in the JVM never get idle.
 */
class StartedActivities(private val application: Application) {

    private val controllers = mutableListOf<ActivityController<Activity>>()

    /** Creates, starts, resumes and shows the activity the intent names. */
    fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent)
        controllers += controller
        return controller.setup().get()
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
     * Ends the started activities, last first (each taken off its window), and drops the push listener the last resumed one left
     * in BaseActivity's companion (later tests in this JVM expect none).
     */
    fun close() {
        controllers.reversed().forEach { controller ->
            // Off its window first: a window's recomposer stops only when its views leave the window.
            runCatching { controller.get().let { it.windowManager.removeViewImmediate(it.window.decorView) } }
            runCatching { controller.close() }
        }
        controllers.clear()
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
