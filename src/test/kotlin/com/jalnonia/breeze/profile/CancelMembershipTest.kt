/*
 * Exercises CancelMembershipViewModel against the backend with a logged-in MemberSession. The
 * viewModel helper wires it from the session's copy and user repositories and a cancel service
 * over the session's API. It also adds a logout service built from table truncators and a
 * notification service. One test closes a membership, then checks that local user data is gone and
 * the credentials are rejected. The other checks the message of a refused closing.
 */
package com.jalnonia.breeze.profile

import android.app.Application
import com.jalnonia.breeze.core.data.service.NotificationService_Factory
import com.jalnonia.breeze.mypage.MemberSession
import com.jalnonia.breeze.profile.accountSettings.cancelMembership.model.CloseRequestBody
import com.jalnonia.breeze.profile.accountSettings.cancelMembership.network.CancelMembershipService_Factory
import com.jalnonia.breeze.profile.accountSettings.cancelMembership.view.CancelMembershipState
import com.jalnonia.breeze.profile.accountSettings.cancelMembership.view.CancelMembershipViewModel
import com.jalnonia.breeze.profile.accountSettings.cancelMembership.view.CancelMembershipViewModel_Factory
import com.jalnonia.breeze.shared.di.DatabaseModule
import com.jalnonia.breeze.shared.di.NetModule
import com.jalnonia.breeze.shared.model.OmniAuth
import com.jalnonia.breeze.shared.utils.DeepLinkService
import com.jalnonia.breeze.testing.StandInBackendRule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CancelMembershipTest {

    @get:Rule
    val backend = StandInBackendRule()

    /**
     * Each call builds new services over the given session's database and API, so a test's view
     * model uses that test's session.
     */
    private fun viewModel(session: MemberSession): CancelMembershipViewModel {
        val db = session.database
        return CancelMembershipViewModel_Factory.newInstance(
            session.copyRepository, session.userRepository, CancelMembershipService_Factory.newInstance(session.api),
            NetModule.provideLogoutService(
                DatabaseModule.providesTruncators(
                    db.userDao(), db.memberDao(), db.bookingDao(), db.voucherDao(), db.transactionDao(),
                    db.addonDao(), db.loyaltyDao(), db.benefitDao(), db.reviewDao(),
                )
            ),
            NotificationService_Factory.newInstance(session.context, DeepLinkService(session.context, session.appPreferences)),
        )
    }

    // J45: a member closes the membership; the member's data is cleared and the login no longer works.
    @Test
    fun cancelMembership_closesAndClearsTheMember() = runBlocking {
        val session = MemberSession()
        session.logIn("anna.berg@example.com", "Sunrise2024")
        val viewModel = viewModel(session)
        // The screen's member is loaded first, so no later load stores the member again.
        runMainLooperUntil { viewModel.userState.value != null }
        // Set by the completion callback, which can run after the awaited job has ended; hence the
        // separate wait for it below.
        var cleared = false

        // The member number and e-mail in the request belong to the session that logged in above.
        viewModel.cancelMembership("10000001", CloseRequestBody("anna.berg@example.com")) { cleared = true }.awaitOnMainLooper()

        // state is a flow; first reads its current value.
        assertEquals(CancelMembershipState.Success, viewModel.state.first())
        runMainLooperUntil { cleared }
        // No stored user shows the truncators ran. The 401 from authenticate shows the server
        // closed the account as well.
        assertFalse(session.database.userDao().userExist())
        assertEquals(401, session.api.authenticate(OmniAuth("anna.berg@example.com", "Sunrise2024")).code())
    }

    // A member who holds a Mastercard (412) is told to cancel the card first.
    @Test
    fun cancelMembership_withAMastercard_isRefused() = runBlocking {
        val session = MemberSession()
        session.logIn("erik.lund@example.com", "Harbour2024")
        val viewModel = viewModel(session)

        // The refusal's text from the server reaches the state unchanged, wrapped in Error.
        viewModel.cancelMembership("10000002", CloseRequestBody("erik.lund@example.com")) {}.awaitOnMainLooper()

        assertEquals(
            CancelMembershipState.Error("You have a Breeze Mastercard. Cancel the card before you cancel your membership."),
            viewModel.state.first()
        )
    }
}
