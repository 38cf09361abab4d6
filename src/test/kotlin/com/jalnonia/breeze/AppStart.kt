package com.jalnonia.breeze

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.drawToBitmap
import androidx.core.view.isVisible
import androidx.test.core.app.ApplicationProvider
import com.jalnonia.breeze.main.MainActivity
import com.jalnonia.breeze.testing.StandInBackendRule
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Starts the app as Android would, with the stand-in backend running: the manifest's launcher
 * activity, then each activity it starts, until MainActivity shows. Prints the texts on the screen
 * and saves a screenshot to target/app-start.png. Not a test of its own (its name keeps it out of
 * `mvn test`); the README's start command runs it: `mvn -B -o test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppStart {

    @get:Rule
    val backend = StandInBackendRule()

    @Test
    fun start() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        var activity = launch(application.packageManager.getLaunchIntentForPackage(application.packageName)!!)
        val end = System.currentTimeMillis() + 60_000
        while (activity !is MainActivity) {
            check(System.currentTimeMillis() < end) { "MainActivity did not show; last: ${activity.javaClass.name}" }
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(application).nextStartedActivity?.let { activity = launch(it) } ?: Thread.sleep(20)
        }
        // The tabs load from the stand-in backend: let their calls answer.
        val settled = System.currentTimeMillis() + 3_000
        while (System.currentTimeMillis() < settled) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        println("On screen (${activity.javaClass.simpleName}):")
        texts(activity.window.decorView).forEach { println("  $it") }
        val screenshot = File("target/app-start.png")
        screenshot.outputStream().use { activity.window.decorView.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${screenshot.absolutePath}")
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** The texts of the visible views and of the Compose content, in layout order. */
    private fun texts(view: View): List<String> = when {
        !view.isVisible -> emptyList()
        view is RootForTest -> composeTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun composeTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.children.flatMap { composeTexts(it) }
}
