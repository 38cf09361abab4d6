/*
 * Tests the feedback form's Compose screen and view model without the app graph. FeaturesKit
 * supplies prefs, repositories and the network setup aimed at the server StandInBackendRule runs,
 * and the view model is assembled through the generated factories. An interceptor on the feedback
 * client records each path and body in sent before passing the request on, so tests can read the
 * ticket's JSON. showForm binds the screen to the view model through a hand-written callback.
 * Tests then drive the form through Compose and poll uiState with kit.awaitUntil.
 */
package com.jalnonia.breeze.feature.feedback

import android.app.Application
import android.content.ComponentName
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.data.repository.FeedbackRepository_Factory
import com.jalnonia.breeze.core.domain.GetHotelNamesUseCase_Factory
import com.jalnonia.breeze.core.domain.GetHotelsUseCase_Factory
import com.jalnonia.breeze.core.domain.GetUserIdUseCase_Factory
import com.jalnonia.breeze.core.network.api.FeedbackService_Factory
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.feature.FeaturesKit
import com.jalnonia.breeze.feature.feedback.domain.AddAttachmentUseCase_Factory
import com.jalnonia.breeze.feature.feedback.domain.SendFeedbackUseCase_Factory
import com.jalnonia.breeze.feature.feedback.ui.FeedbackCallback
import com.jalnonia.breeze.feature.feedback.ui.FeedbackScreen
import com.jalnonia.breeze.feature.feedback.ui.TAG_DESCRIBE_ISSUE
import com.jalnonia.breeze.shared.di.NetModule
import com.jalnonia.breeze.testing.StandInBackendRule
import java.io.File
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedbackTest {

    private val backend = StandInBackendRule()
    private val compose = createComposeRule()

    // The compose rule hosts its content in a ComponentActivity, which the app's manifest lacks.
    private val hostActivity = object : ExternalResource() {
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(hostActivity).around(compose)

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * This is lazy so the kit's init, which binds the Firebase session service and sets up
     * analytics, runs inside the test after all rules have started.
     */
    private val kit by lazy { FeaturesKit(app) }

    /** The bodies the feedback client sends, by path. */
    private val sent = mutableListOf<Pair<String, String>>()

    /** The form's view model as the component builds it, its feedback client recording what it sends. */
    private fun feedbackViewModel(): FeedbackViewModel {
        // newBuilder keeps the NetModule client's own settings and interceptors. The recorder is
        // added after them, so it sees the request as they left it.
        val client = NetModule.provideFeedbackOkHttpClient(app, kit.prefs).newBuilder()
            .addInterceptor { chain ->
                val body = Buffer().also { chain.request().body?.writeTo(it) }.readUtf8()
                sent += chain.request().url.encodedPath to body
                chain.proceed(chain.request())
            }.build()
        // Wired by hand as the component would wire it. The repository sits on a Retrofit built
        // from the recording client, and the use cases sit on the kit's repositories.
        val repository = FeedbackRepository_Factory.newInstance(
            kit.prefs, FeedbackService_Factory.newInstance(NetModule.provideFeedbackRetrofit(client))
        )
        return FeedbackViewModel_Factory.newInstance(
            app,
            GetHotelsUseCase_Factory.newInstance(kit.hotelRepository),
            GetHotelNamesUseCase_Factory.newInstance(kit.hotelRepository),
            SendFeedbackUseCase_Factory.newInstance(repository, GetUserIdUseCase_Factory.newInstance(kit.userRepository), app),
            AddAttachmentUseCase_Factory.newInstance(repository, kit.prefs),
        )
    }

    /** The form wired to its view model as FeedbackCallbackImpl wires it; a photo pick hands on [photo]. */
    private fun showForm(viewModel: FeedbackViewModel, photo: Uri? = null, closed: MutableList<String>) {
        val callback = object : FeedbackCallback {
            override fun onBookingReferenceChange(bookingReference: String) = viewModel.onBookingReferenceValueChange(bookingReference)
            override fun onHotelNameChange(hotelName: String) = viewModel.onHotelNameValueChange(hotelName)
            override fun onHotelItemSelected(selectedHotel: String) = viewModel.onHotelItemSelected(selectedHotel)
            override fun onCategoryItemSelected(selectedCategory: String) = viewModel.onCategoryItemSelected(selectedCategory)
            override fun onDescribeIssueChange(describeIssue: String) = viewModel.onDescribeIssueChange(describeIssue)
            // With no photo given, the add-attachment action does nothing. Otherwise the URI goes
            // to handleImage as a picked image would.
            override fun onAddAttachments() { photo?.let { viewModel.handleImage(it) } }
            override fun onRemoveAttachment(attachment: Bitmap) = viewModel.onRemoveAttachment(attachment)
            override fun onEmailChange(email: String) = viewModel.onEmailChange(email)
            override fun onSendReport() = viewModel.sendFeedback()
            override fun onEmailClear() = viewModel.onEmailClear()
        }
        compose.setContent {
            AppTheme {
                // Each new uiState value recomposes the screen.
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                // Closing appends a marker, so a test can check that the close action ran exactly
                // once.
                FeedbackScreen(uiState = uiState, callback = callback, successCallback = { closed += "closed" })
            }
        }
    }

    // The ticket's body (J55 runs from the app's start in FeedbackFromStartTest): a category picked
    // from the form's list and the hotel label the ticket, with the hotel's property code; then the
    // photo goes to the ticket and the success screen closes the flow.
    @Test
    fun reportWithPhoto_isSentTaggedAndShowsSuccess() {
        val photo = File(app.cacheDir, "photo.png").apply {
            outputStream().use { Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val viewModel = feedbackViewModel()
        val closed = mutableListOf<String>()
        showForm(viewModel, Uri.fromFile(photo), closed)
        // Hotel names load through the kit's hotel repository. Waiting keeps the later hotel
        // selection from racing that load.
        kit.awaitUntil { viewModel.uiState.value.hotelNames.isNotEmpty() }

        // The category is picked from the form's own list.
        compose.onNodeWithText(app.getString(R.string.label_category_title)).performClick()
        compose.onNodeWithText(app.getString(R.string.breeze_contact_category_mobile_keys)).performClick()
        kit.awaitUntil { viewModel.uiState.value.category.isNotEmpty() }
        // The hotel is set directly on the view model, not through the form.
        viewModel.onHotelItemSelected("Harbor Fjord Oslo")
        compose.onNodeWithTag(TAG_DESCRIBE_ISSUE).performTextInput("The key does not open room 412")
        compose.onNodeWithText(app.getString(R.string.button_add_image_link_title)).performScrollTo().performClick()
        // The wait ends once exactly one attachment is in the state.
        kit.awaitUntil { viewModel.uiState.value.attachments.size == 1 }
        compose.onNodeWithText(app.getString(R.string.feedback_cta_title)).performScrollTo().performClick()

        kit.awaitUntil { viewModel.uiState.value.isSuccess }
        // The first body recorded for the ticket path is parsed as JSON. If none was recorded,
        // first throws NoSuchElementException.
        val ticket = JSONObject(sent.first { it.first == "/feedback/tickets" }.second)
        assertEquals("The key does not open room 412", ticket.getString("summary"))
        // Index 2 of labels holds the category's slug. The hotel's name reaches the ticket as its
        // property code, OSL1.
        assertEquals("mobile-keys", ticket.getJSONArray("labels").getString(2))
        assertEquals("OSL1", ticket.getString("propertyCode"))
        // The photo upload is checked in the server's log, as any 2xx answer to an FB- ticket
        // path.
        assertTrue(backend.server.requests().any { it.matches(Regex("POST /feedback/tickets/FB-\\S+ -> 2\\d\\d")) })

        compose.onNodeWithText(app.getString(R.string.feedback_success_title)).assertExists()
        compose.onNodeWithText(app.getString(R.string.common_close_btn)).performClick()
        assertEquals(listOf("closed"), closed)
    }

    // An empty form cannot be sent: the button stays off and nothing reaches the server.
    @Test
    fun emptyForm_cannotBeSent() {
        val viewModel = feedbackViewModel()
        showForm(viewModel, closed = mutableListOf())
        // The button is disabled, so this click sends nothing, and the final check on sent covers
        // it too.
        compose.onNodeWithText(app.getString(R.string.feedback_cta_title)).assertIsNotEnabled().performClick()
        compose.onNodeWithTag(TAG_DESCRIBE_ISSUE).performTextInput("No category chosen")
        // A description alone does not enable the button while no category is chosen.
        compose.onNodeWithText(app.getString(R.string.feedback_cta_title)).assertIsNotEnabled()
        assertEquals(emptyList<Pair<String, String>>(), sent)
    }

    // A picked file that does not decode as a picture is left out, and the form stays open.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pickedFileThatIsNoPicture_isNotAttached() {
        val notAPicture = File(app.cacheDir, "receipt.png").apply { writeText("not a picture") }
        val viewModel = feedbackViewModel()
        showForm(viewModel, Uri.fromFile(notAPicture), mutableListOf())
        compose.onNodeWithText(app.getString(R.string.button_add_image_link_title)).performScrollTo().performClick()
        // Lets the pick be handled before the attachment count is read.
        compose.waitForIdle()
        assertEquals(0, viewModel.uiState.value.attachments.size)
        // The send button is still there, so the form is still shown.
        compose.onNodeWithText(app.getString(R.string.feedback_cta_title)).assertExists()
    }
}
