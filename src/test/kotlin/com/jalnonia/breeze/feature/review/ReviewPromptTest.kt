/*
 * Runs the review prompt from a real app start under Robolectric. Each test seeds the Room review
 * row with nine recorded starts, signs in against the backend rule, starts the app from the
 * launcher and waits for the prompt's standard title. From there the stars lead to the feedback
 * screen or a store intent, and closing the prompt leads to a cool-down stamp written back to the
 * same database file. The rule chain puts the backend outermost, then the screens helper, then
 * Compose, so the backend is running before the app starts and is torn down last.
 */
package com.jalnonia.breeze.feature.review

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.room.Room
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.database.model.ReviewEntity
import com.jalnonia.breeze.feature.feedback.FeedbackActivity
import com.jalnonia.breeze.shared.di.DatabaseModule
import com.jalnonia.breeze.shared.room.AppDatabase
import com.jalnonia.breeze.testing.AppScreens
import com.jalnonia.breeze.testing.StandInBackendRule
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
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
 * J53 from the app's start: the tenth start (nine are on record) shows the review prompt over the
 * My Stays tab, through the Hilt graph; the stars pick the next step, and closing it starts the
 * cool-down.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ReviewPromptTest {

    private val backend = StandInBackendRule()
    private val screens = AppScreens()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(screens).around(compose)

    private fun text(id: Int) = screens.app.getString(id)

    /**
     * Opens the app's own database file by its module name rather than an in-memory one, so the
     * row seeded here is the one the app reads when it starts. Main-thread queries are allowed
     * because the test reads and writes the database directly.
     */
    private fun database() = Room.databaseBuilder(screens.app, AppDatabase::class.java, DatabaseModule.DATABASE_NAME)
        .allowMainThreadQueries().build()

    private fun tenthStart() {
        // The row must be written and the database closed before the app starts, so that the
        // coming start is counted as the tenth. A cooldownStamp of 0 lies before any current time
        // in milliseconds.
        database().apply { runBlocking { reviewDao().insert(ReviewEntity(numberOfAppStarts = 9, cooldownStamp = 0)) } }.close()
        screens.signIn(backend, "anna.berg@example.com", "Sunrise2024")
        screens.startFromLauncher()
        // The standard title appearing is the sign that the prompt is shown. Every test begins
        // from this state, and the wait fails after 20 seconds.
        compose.waitUntil(20_000) {
            compose.onAllNodes(hasText(text(R.string.review_title_standard))).fetchSemanticsNodes().isNotEmpty()
        }
    }

    @Test
    fun tenthStart_fewStarsLeadToFeedback() {
        tenthStart()
        // The star buttons are found by their content description, which is the star count as
        // text. Two stars are expected to give the failure title.
        compose.onNodeWithContentDescription("2").performClick()
        compose.onNode(hasText(text(R.string.review_title_failure))).assertExists()
        compose.onNode(hasText(text(R.string.continue_cta)) and hasClickAction()).performClick()
        screens.awaitStarted(FeedbackActivity::class.java)
    }

    @Test
    fun tenthStart_manyStarsLeadToTheStore() {
        tenthStart()
        // Four stars are expected to give the success title instead.
        compose.onNodeWithContentDescription("4").performClick()
        compose.onNode(hasText(text(R.string.review_title_success))).assertExists()
        compose.onNode(hasText(text(R.string.continue_cta)) and hasClickAction()).performClick()
        var store: Intent? = null
        screens.waitUntil {
            // Robolectric queues each started activity. The sequence drains that queue until it is
            // empty or a view intent turns up, skipping other activities started on the way, and
            // the outer wait repeats this until one appears.
            store = generateSequence { shadowOf(screens.app).nextStartedActivity }
                .firstOrNull { it.action == Intent.ACTION_VIEW }
            store != null
        }
        // The store link must use the market scheme with the app's own package id.
        assertEquals("market://details?id=com.jalnonia.breeze", store!!.dataString)
    }

    @Test
    fun closingThePrompt_startsTheCoolDown() {
        tenthStart()
        // Taken before the tap, so any stamp written as a result of closing the prompt compares as
        // later.
        val before = System.currentTimeMillis()
        compose.onNode(hasText(text(R.string.review_not_now)) and hasClickAction()).performClick()
        compose.waitUntil(20_000) {
            compose.onAllNodes(hasText(text(R.string.review_title_standard))).fetchSemanticsNodes().isEmpty()
        }
        // Each call reopens the database and closes it again, so each poll sees what the app has
        // written since the last one. The row must exist, or the !! throws.
        val stamp = { database().let { db -> db.reviewDao().getReviewEntityValue()!!.cooldownStamp.also { db.close() } } }
        screens.waitUntil { stamp() > before }
        // The stamp lies in the future, at least 90 days after the moment before the tap. For
        // example, before = 1,000 ms requires a stamp of at least 1,000 + 7,776,000,000 ms.
        assertTrue(stamp() >= before + TimeUnit.DAYS.toMillis(90))
    }
}
