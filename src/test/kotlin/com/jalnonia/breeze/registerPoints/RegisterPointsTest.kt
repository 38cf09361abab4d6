package com.jalnonia.breeze.registerPoints

import android.app.Application
import android.os.Looper
import com.jalnonia.breeze.mypage.MemberSession
import com.jalnonia.breeze.registerPoints.repository.RegisterPointsRepository_Factory
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.testing.StandInBackendRule
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J51: registering the points of a past stay, as the screen BookingFragment opens does it: the
 * request built from the stay and the member, Loading then Success, and the points in the account;
 * a second registration of the same stay ends in the error message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegisterPointsTest {

    @get:Rule
    val backend = StandInBackendRule()

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun registerPointsForAStay() = runBlocking {
        val session = MemberSession()
        session.logIn("anna.berg@example.com", "Sunrise2024")
        val booking = session.api.getBooking("5000105").body()!!
        val hotel = session.api.getHotelsResponse().body()!!.first { it.hotelId == booking.hotelId }
        val stay = BookingAndHotel(booking, hotel)
        val user = session.userRepository.getUser(true)!!
        val viewModel = RegisterPointsViewModel_Factory.newInstance(
            RegisterPointsRepository_Factory.newInstance(session.api), session.copyRepository
        )

        suspend fun register(): List<RegisterPointsState> {
            val states = async(Dispatchers.Unconfined, start = CoroutineStart.UNDISPATCHED) {
                viewModel.registerPointsState.take(2).toList()
            }
            viewModel.registerPoints(stay, viewModel.generateRequestBody(stay, user))
            // The view model runs on the main looper.
            val end = System.currentTimeMillis() + 5_000
            while (!states.isCompleted && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            return states.getCompleted()
        }

        val before = session.api.getMember("10000001").body()!!.availablePoints
        assertEquals(listOf(RegisterPointsState.Loading, RegisterPointsState.Success), register())
        // Two nights at the backend's 500 points a night.
        assertEquals(before + 1000, session.api.getMember("10000001").body()!!.availablePoints)

        assertEquals(
            listOf(RegisterPointsState.Loading, RegisterPointsState.Error(viewModel.getGenericErrorMessage())),
            register()
        )
    }
}
