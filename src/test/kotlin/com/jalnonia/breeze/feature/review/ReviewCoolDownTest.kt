package com.jalnonia.breeze.feature.review

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.jalnonia.breeze.core.data.repository.ReviewRepository
import com.jalnonia.breeze.shared.room.AppDatabase
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The review prompt's rules, through ReviewRepository on the app's Room database: every tenth app
 * start or a trigger (a booking viewed again, a voucher viewed) shows it, and closing it starts a
 * 90-day cool-down during which neither shows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReviewCoolDownTest {

    private lateinit var database: AppDatabase
    private val scope = CoroutineScope(Dispatchers.IO)

    @Before
    fun setUp() {
        database = Room.inMemoryDatabaseBuilder(
            ApplicationProvider.getApplicationContext<Application>(), AppDatabase::class.java
        ).allowMainThreadQueries().build()
    }

    @After
    fun tearDown() {
        database.close()
    }

    /** One app start: a new repository, as a new process builds it, runs its init. */
    private suspend fun start(): Pair<ReviewRepository, Job> {
        val repository = ReviewRepository(database.reviewDao())
        val starts = (database.reviewDao().getReviewEntityValue()?.numberOfAppStarts ?: 0) + 1
        val job = scope.launch { repository.init() }
        withTimeout(5_000) {
            while (database.reviewDao().getReviewEntityValue()?.numberOfAppStarts != starts) delay(10)
        }
        return repository to job
    }

    private suspend fun ReviewRepository.shows(): Boolean {
        // A true value arrives with the first emission of the database flow; false is the start.
        return runCatching { withTimeout(500) { showDialog.first { it } } }.isSuccess
    }

    @Test
    fun everyTenthStartShowsThePrompt() = runBlocking {
        val shown = (1..20).map { start ->
            val (repository, job) = start()
            repository.shows().also { job.cancelAndJoin() }
        }
        assertEquals((1..20).filter { it % 10 == 0 }, shown.indices.filter { shown[it] }.map { it + 1 })
    }

    @Test
    fun closingStartsA90DayCoolDown_thenAVoucherViewShowsItAgain() = runBlocking {
        repeat(9) { start().second.cancelAndJoin() }
        val (repository, job) = start()
        assertTrue(repository.shows())

        val before = System.currentTimeMillis()
        repository.setCooldown()
        val stamp = database.reviewDao().getReviewEntityValue()!!.cooldownStamp
        assertTrue(stamp >= before + TimeUnit.DAYS.toMillis(90))
        withTimeout(1_000) { repository.showDialog.first { !it } }
        job.cancelAndJoin()

        // Within the cool-down neither a voucher view nor the 20th start shows the prompt.
        repeat(9) { start().second.cancelAndJoin() }
        val (twentieth, job20) = start()
        twentieth.registerVoucherViewed()
        assertFalse(twentieth.shows())
        job20.cancelAndJoin()

        // Once the cool-down has passed, a voucher view shows it again.
        database.reviewDao().updateCooldownStamp(System.currentTimeMillis() - 1)
        val (later, jobLater) = start()
        assertFalse(later.shows())
        later.registerVoucherViewed()
        assertTrue(later.shows())
        jobLater.cancelAndJoin()
    }

    @Test
    fun aBookingViewedTwiceTriggersThePrompt_andTheNextStartClearsTheTrigger() = runBlocking {
        val (repository, job) = start()
        repository.registerBookingViewed("B1")
        assertFalse(repository.shows())
        repository.registerBookingViewed("B1")
        assertTrue(repository.shows())
        job.cancelAndJoin()

        val (next, nextJob) = start()
        assertFalse(next.shows())
        nextJob.cancelAndJoin()
    }
}
