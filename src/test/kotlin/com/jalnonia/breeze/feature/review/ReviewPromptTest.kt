package com.jalnonia.breeze.feature.review

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.robolectric.Shadows.shadowOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.jalnonia.breeze.core.data.repository.ReviewRepository_Factory
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.feature.review.analytics.ReviewAnalytics_Factory
import com.jalnonia.breeze.feature.review.domain.ResetReviewCoolDownUseCase_Factory
import com.jalnonia.breeze.feature.review.domain.ShowReviewDialogUseCase_Factory
import com.jalnonia.breeze.feature.review.domain.TrackReviewDialogTriggeredUseCase_Factory
import com.jalnonia.breeze.feature.review.ui.ReviewDialog
import com.jalnonia.breeze.feature.review.ui.ReviewDialogCallback
import com.jalnonia.breeze.mypage.MemberSession
import com.jalnonia.breeze.testing.StandInBackendRule
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J53: the review prompt, once a voucher view has triggered it: the stars pick the next step
 * (three or more: the store; fewer: feedback), and closing it starts the cool-down.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReviewPromptTest {

    @get:Rule
    val backend = StandInBackendRule()

    private val compose = createComposeRule()

    // The compose rule hosts its content in a ComponentActivity, which the app's manifest lacks.
    private val hostActivity = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hostActivity).around(compose)

    @Test
    fun starsLeadToTheStoreOrToFeedback_andClosingStartsTheCoolDown() {
        val session = MemberSession()
        val dao = session.database.reviewDao()
        val repository = ReviewRepository_Factory.newInstance(dao)
        val analytics = ReviewAnalytics_Factory.newInstance()
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch { repository.init() }
        val viewModel = ReviewViewModel_Factory.newInstance(
            analytics,
            ShowReviewDialogUseCase_Factory.newInstance(repository),
            ResetReviewCoolDownUseCase_Factory.newInstance(repository),
            TrackReviewDialogTriggeredUseCase_Factory.newInstance(analytics, dao)
        )
        val navigations = mutableListOf<String>()
        // Wired as the voucher list wires it.
        val callback = object : ReviewDialogCallback {
            override fun onStarClick(index: Int) = viewModel.onStarClicked(index)
            override fun onClose(closeCause: CloseCause) = viewModel.closeDialog(closeCause)
            override fun navigateToFeedback() {
                viewModel.trackNavigationAction()
                navigations += "feedback"
            }
            override fun navigateToGooglePlay() {
                viewModel.trackNavigationAction()
                navigations += "store"
            }
        }
        compose.setContent {
            AppTheme {
                val state by viewModel.uiState.collectAsState()
                if (state.showDialog) ReviewDialog(state, callback)
            }
        }
        compose.waitUntil(5_000) { dao.getReviewEntityValue() != null }
        runBlocking { repository.registerVoucherViewed() }
        compose.waitUntil(5_000) { viewModel.uiState.value.showDialog }
        compose.onNodeWithText("How do you like the app?").assertExists()

        compose.onNodeWithContentDescription("4").performClick()
        compose.onNodeWithText("Thank you! Would you rate us on Google Play?").assertExists()
        compose.onNodeWithText("Continue").performClick()
        assertEquals(listOf("store"), navigations)

        viewModel.onStarClicked(2)
        assertEquals(NavigationAction.FEEDBACK, viewModel.uiState.value.navigationAction)
        assertEquals(listOf(true, true, false, false, false), viewModel.uiState.value.selectedStars)

        val before = System.currentTimeMillis()
        viewModel.closeDialog(CloseCause.DISMISS_FEEDBACK)
        compose.waitUntil(5_000) { !viewModel.uiState.value.showDialog }
        assertTrue(dao.getReviewEntityValue()!!.cooldownStamp >= before + TimeUnit.DAYS.toMillis(90))
        scope.cancel()
    }
}
