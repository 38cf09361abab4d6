/*
 * Runs the feedback flow from the app's start under Robolectric, with the backend rule wrapping
 * the compose rule and AppScreens signing in, starting the app and launching activities. The first
 * test opens ProfileOptionsActivity on its feedback options and follows the store link. It then
 * opens the form, fills it, answers the photo picker with a real PNG, and checks both feedback
 * requests the server logged before closing. The second test launches FeedbackActivity directly
 * without signing in and leaves through its back button.
 */
package com.jalnonia.breeze.feature.feedback

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.jalnonia.breeze.BaseApplication
import com.jalnonia.breeze.R
import com.jalnonia.breeze.feature.feedback.ui.TAG_BOOKING_REFERENCE
import com.jalnonia.breeze.feature.feedback.ui.TAG_DESCRIBE_ISSUE
import com.jalnonia.breeze.feature.feedback.ui.TAG_Email
import com.jalnonia.breeze.profile.ProfileOptionsActivity
import com.jalnonia.breeze.shared.NavigateOption
import com.jalnonia.breeze.testing.AppScreens
import com.jalnonia.breeze.testing.StandInBackendRule
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * J55 from the app's start, through its Hilt graph against the stand-in backend: the profile's
 * feedback row opens the options; reviewing the app goes to the store, giving feedback opens the
 * form, whose report with a photo reaches the feedback API and ends on the success screen.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FeedbackFromStartTest {
    private val backend = StandInBackendRule()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(compose)

    private val app: BaseApplication by lazy { ApplicationProvider.getApplicationContext() }
    private val screens by lazy { AppScreens(compose) }

    @After
    fun finish() = screens.close()

    @Test
    fun feedbackOptions_reviewAndReportWithPhoto() {
        screens.signIn("anna.berg@example.com", "Sunrise2024")
        screens.startApp()
        // As the profile tab's feedback row starts it.
        val options = screens.launch<Activity>(Intent(app, ProfileOptionsActivity::class.java).putExtra("navigate_option", NavigateOption.FEEDBACK_OPTIONS))

        screens.tap(app.getString(R.string.feature_feedback_options_review_app))
        // The review row starts an intent whose data is the store's market: URI for the app's
        // package.
        assertEquals("market://details?id=com.jalnonia.breeze", screens.nextStarted()!!.dataString)

        screens.tap(app.getString(R.string.feature_feedback_options_give_feedback))
        // The form opens inside the same options activity, whose title view now shows the feedback
        // title.
        assertEquals(app.getString(R.string.feedback_title), options.findViewById<TextView>(R.id.tvTitle).text.toString())
        screens.tap(app.getString(R.string.label_category_title))
        screens.tap(app.getString(R.string.breeze_contact_category_mobile_keys))
        // Each field is scrolled into view before typing, because the form is taller than the
        // screen.
        compose.onNodeWithTag(TAG_BOOKING_REFERENCE).performScrollTo().performTextInput("5000101")
        compose.onNodeWithTag(TAG_DESCRIBE_ISSUE).performScrollTo().performTextInput("The key does not open room 412")
        compose.onNodeWithTag(TAG_Email).performScrollTo().performTextInput("anna.berg@example.com")

        // The photo picker hands back a picture.
        screens.tap(app.getString(R.string.button_add_image_link_title))
        // A real 800x600 PNG is written to the cache dir so the returned URI decodes as a picture.
        val photo = File(app.cacheDir, "photo.png").apply {
            outputStream().use { Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The add-image tap started an activity for result. Its request is answered with RESULT_OK
        // and the photo's file URI.
        val pick = shadowOf(options).nextStartedActivityForResult
        shadowOf(options).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The no-images label disappearing shows the picked photo was taken in as an attachment.
        screens.waitUntil { app.getString(R.string.inputFrom_topLabel_message_for_no_bitmaps) !in screens.texts() }

        screens.tap(app.getString(R.string.feedback_cta_title))
        screens.waitForText(app.getString(R.string.feedback_success_title))
        // Requests are logged as "METHOD path -> status". Ticket creation answers 201, and a
        // further POST to an FB- ticket path answers 200.
        val requests = backend.server.requests()
        assertTrue(requests.toString(), requests.contains("POST /feedback/tickets -> 201"))
        assertTrue(requests.toString(), requests.any { it.matches(Regex("POST /feedback/tickets/FB-\\S+ -> 200")) })

        screens.tap(app.getString(R.string.common_close_btn))
        // Closing the success screen finishes the options activity itself.
        assertTrue(options.isFinishing)
    }

    // The review prompt's low rating opens the form in FeedbackActivity; its back button ends it.
    @Test
    fun reviewPromptsFeedbackActivity_opensTheForm() {
        // No sign-in here: the app starts and FeedbackActivity is launched on its own.
        screens.startApp()
        val feedback = screens.launch<Activity>(Intent(app, FeedbackActivity::class.java))
        screens.waitForText(app.getString(R.string.feedback_cta_title))
        assertEquals(app.getString(R.string.feedback_screen_title), feedback.findViewById<TextView>(R.id.tvTitle).text.toString())
        feedback.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(feedback.isFinishing)
    }
}
