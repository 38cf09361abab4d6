/*
 * Tests the bonus-points view model built from its generated factory over a MemberSession, against
 * StandInBackendRule's backend, without any screen. The first test logs in each of two members in
 * turn with a fresh session. It then triggers loads on the view model and waits on its LiveData
 * with awaitValue, which idles the main looper. The order matters: the loyalty fetch must succeed
 * before the member and the levels are read, and the member's id is needed before the periods are
 * asked for. The second test loads highlighted offers, closes the backend, and loads them again.
 */
package com.jalnonia.breeze.mypage

import android.app.Application
import com.jalnonia.breeze.mypage.ui.BonusPointsViewModel
import com.jalnonia.breeze.mypage.ui.BonusPointsViewModel_Factory
import com.jalnonia.breeze.mypage.ui.BonusPointsViewModel_MembersInjector
import com.jalnonia.breeze.shared.di.RequestStatus
import com.jalnonia.breeze.testing.StandInBackendRule
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J48: the bonus-points tab's data for a GOLD and a BLUE member: points, expiring points, the
 * nights/points/lifetime progress against the level requirements, the member's level's benefits
 * and the highlighted offers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BonusPointsTest {

    @get:Rule
    val backend = StandInBackendRule()

    /**
     * Fields are destructured in the forEach by declaration order, so reordering them would
     * silently swap the asserted values.
     */
    private data class Member(
        val email: String, val password: String, val level: String, val points: Int,
        val nights: Int, val expiring: Int, val expiringInDays: Long
    )

    /**
     * AppPreferences reaches the view model through its members injector after construction, as
     * the generated graph does it. The factory call alone leaves it unset.
     */
    private fun viewModel(session: MemberSession): BonusPointsViewModel =
        BonusPointsViewModel_Factory.newInstance(
            session.userRepository, session.copyRepository, session.memberPointsRepository,
            session.bonusPointsRepository
        ).also { BonusPointsViewModel_MembersInjector.injectAppPreferences(it, session.appPreferences) }

    @Test
    fun pointsProgressAndBenefits_forMembersAtTwoLevels() = runBlocking<Unit> {
        listOf(
            Member("anna.berg@example.com", "Sunrise2024", "GOLD", 12400, 18, 1500, 60),
            Member("erik.lund@example.com", "Harbour2024", "BLUE", 900, 2, 0, 400)
        ).forEach { (email, password, level, points, nights, expiring, expiringInDays) ->
            val session = MemberSession()
            // Each member gets a new session with its own in-memory database, so the first
            // member's stored data cannot leak into the second member's checks.
            session.logIn(email, password)
            val viewModel = viewModel(session)

            viewModel.getUserMemberLoyalty()
            // Waiting for SUCCESS ensures that member, user and benefits hold this member's
            // fetched data before they are read.
            viewModel.status().awaitValue { it == RequestStatus.SUCCESS }
            val member = viewModel.member().awaitValue()
            assertEquals(points, member.availablePoints)
            assertEquals(level, viewModel.user().awaitValue().memberLevel)
            // Only the benefits of the member's own level are stored and shown.
            val benefits = viewModel.benefits().awaitValue { it.isNotEmpty() }
            assertTrue(benefits.all { it.benefitLevel == level })

            // liveLevels is a pair whose two sides arrive separately, so the wait holds until both
            // are non-null.
            val levels = viewModel.liveLevels.awaitValue { it.first != null && it.second != null }
            val (nightsProgress, pointsProgress, lifetimeProgress) = viewModel.getBonusProgresses(member, levels)
            assertEquals("$nights nights this period", nightsProgress.subTitle)
            // SILVER at 10 nights, GOLD at 25 and PLATINUM at 60 in the backend's requirements.
            assertEquals(11..24, nightsProgress.silver)
            // These ranges are asserted unchanged for the GOLD and the BLUE member, so they come
            // from the level requirements, not from the member.
            assertEquals(15000..39999, pointsProgress.gold)
            assertEquals(400000..520000, lifetimeProgress.platinum)

            // The first period's transactions give the expiring points and their date.
            viewModel.getMemberPeriods(member.memberId)
            // getMemberPeriods starts the load, and the transaction LiveData is awaited for its
            // first value.
            val body = viewModel.getMemberTransaction().awaitValue()
            assertEquals(expiring, body.pointsToExpire)
            // The expiry date is computed in UTC. For Anna it is 60 days after today's UTC date,
            // so near midnight it can differ from the local date.
            assertEquals(
                LocalDate.now(ZoneOffset.UTC).plusDays(expiringInDays).toString(),
                body.expiryDate
            )
        }
    }

    @Test
    fun highlightedOffers_comeFromContentfulAndAreCachedForAWeek() = runBlocking<Unit> {
        val session = MemberSession()
        val viewModel = viewModel(session)
        // Read straight from the repository. The view model is built only for the load call at the
        // end.
        val first = session.bonusPointsRepository.getHighlightedOffersCards()
        assertTrue(first.isNotEmpty())
        assertEquals("Weekend by the fjord", first.first().title)
        // A second load reads the cached cards, not Contentful.
        backend.server.close()
        assertEquals(first.map { it.title }, session.bonusPointsRepository.getHighlightedOffersCards().map { it.title })
        // Called with the backend closed. The test asks only that the call does not throw.
        viewModel.loadHighlightedOffersCards()
    }
}
