package com.jalnonia.breeze.profile

import android.app.Application
import com.jalnonia.breeze.mypage.MemberSession
import com.jalnonia.breeze.mypage.awaitValue
import com.jalnonia.breeze.mypage.network.UserRepository_Factory
import com.jalnonia.breeze.mypage.network.UserService_Factory
import com.jalnonia.breeze.network.http.Api
import com.jalnonia.breeze.profile.network.MemberSegmentService_Factory
import com.jalnonia.breeze.shared.di.RequestStatus
import com.jalnonia.breeze.testing.StandInBackendRule
import android.os.Looper
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileTest {

    @get:Rule
    val backend = StandInBackendRule()

    private lateinit var session: MemberSession

    @Before
    fun setUp() {
        session = MemberSession()
    }

    private fun viewModel(api: Api = session.api) = ProfileViewModel_Factory.newInstance(
        session.userRepository.takeIf { api === session.api } ?: UserRepository_Factory.newInstance(
            session.appPreferences, UserService_Factory.newInstance(api), session.database.memberAgreementDao(),
            session.database.loyaltyDao(), session.database.memberDao(), session.database.userDao(),
            session.database.benefitDao()
        ),
        session.copyRepository,
        MemberSegmentService_Factory.newInstance(api)
    )

    // J40: signed in, the profile loads the member's name, level and member number.
    @Test
    fun signedIn_loadsNameLevelAndMemberNumber() = runBlocking {
        session.logIn("anna.berg@example.com", "Sunrise2024")
        val viewModel = viewModel()

        viewModel.getUserMemberLoyalty()
        viewModel.status.awaitValue { it == RequestStatus.SUCCESS }
        val user = viewModel.user.awaitValue()
        assertEquals("Anna Berg", "${user.firstName} ${user.lastName}")
        assertEquals("GOLD", user.memberLevel)
        assertEquals("10000001", user.userId)
    }

    // A member fetch that fails ends the loading with an error, so the error page or retry shows.
    @Test
    fun failedMemberFetch_endsInError() = runBlocking {
        session.logIn("anna.berg@example.com", "Sunrise2024")
        val memberFails = object : Api by session.api {
            override suspend fun getMember(memberId: String) = throw IOException("no connection")
        }
        val viewModel = viewModel(memberFails)

        viewModel.getUserMemberLoyalty()
        viewModel.status.awaitValue { it == RequestStatus.ERROR }
        Unit
    }

    // J41: the red-carpet card is offered when the member's "red-carpet" notification is selected.
    @Test
    fun redCarpet_followsTheMembersRedCarpetNotification() = runBlocking {
        session.logIn("anna.berg@example.com", "Sunrise2024")
        viewModel().apply { getMemberSegmentService("10000001").awaitOnMainLooper() }.also { assertTrue(it.isRedCarpetSelected) }

        val erik = MemberSession()
        erik.logIn("erik.lund@example.com", "Harbour2024")
        val viewModel = ProfileViewModel_Factory.newInstance(
            erik.userRepository, erik.copyRepository, MemberSegmentService_Factory.newInstance(erik.api)
        )
        viewModel.getMemberSegmentService("10000002").awaitOnMainLooper()
        assertFalse(viewModel.isRedCarpetSelected)
    }
}

/** The view models launch on the main looper, which the test thread runs until the job ends. */
fun Job.awaitOnMainLooper() = runMainLooperUntil { isCompleted }

/** Runs the main looper until the state passes the check, and gives that state. */
fun <T> StateFlow<T>.awaitOnMainLooper(check: (T) -> Boolean): T {
    runMainLooperUntil { check(value) }
    return value
}

/** Runs the main looper until the condition holds. */
fun runMainLooperUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 5_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "still waiting" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
