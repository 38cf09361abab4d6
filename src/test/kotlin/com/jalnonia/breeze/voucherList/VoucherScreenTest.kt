package com.jalnonia.breeze.voucherList

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.room.Room
import com.jalnonia.breeze.R
import com.jalnonia.breeze.myStays.model.Voucher
import com.jalnonia.breeze.shared.di.DatabaseModule
import com.jalnonia.breeze.shared.di.NetModule
import com.jalnonia.breeze.shared.room.AppDatabase
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.storage.AppPreferences
import com.jalnonia.breeze.testing.AppScreens
import com.jalnonia.breeze.testing.StandInBackendRule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * J52 in the app: the voucher list of Anna's stay in progress (5000104) opened over
 * MainActivity as the booking's voucher action opens it, through the Hilt graph and against the
 * stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class VoucherScreenTest {

    private val backend = StandInBackendRule()
    private val screens = AppScreens()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(screens).around(compose)

    private fun text(id: Int) = screens.app.getString(id)

    /** MainActivity signed in, then the voucher list with the stay that the voucher action hands on. */
    private fun openVouchers() {
        screens.signIn(backend, "anna.berg@example.com", "Sunrise2024")
        screens.startFromLauncher()
        val api = NetModule.provideApi(
            NetModule.provideRetrofit(NetModule.provideOkHttpClient(screens.app, AppPreferences(screens.app)))
        )
        val stay = runBlocking {
            val booking = api.getBooking("5000104").body()!!
            BookingAndHotel(booking, api.getHotelsResponse().body()!!.first { it.hotelId == booking.hotelId })
        }
        screens.launch<VoucherListActivity>(
            Intent(screens.app, VoucherListActivity::class.java).putExtra("bookingAndHotel", stay)
        )
    }

    private fun database() = Room.databaseBuilder(screens.app, AppDatabase::class.java, DatabaseModule.DATABASE_NAME)
        .allowMainThreadQueries().build()

    // J52: the stay's vouchers are created (the backend has none yet: 404) and listed with the
    // redeem button, and a stored voucher past its expiry (here of an earlier stay) is removed.
    @Test
    fun listOpens_createsAndListsTheVouchers_andRemovesExpiredOnes() {
        val expired = Voucher(
            "OLD-1", "5000099", 150, "NOK", "10000001", "GOLD", null, "EXPIRED",
            "2024-01-01T00:00:00Z", "2024-01-02T00:00:00Z", System.currentTimeMillis() - 86_400_000
        )
        database().apply { runBlocking { voucherDao().insert(expired) } }.close()

        openVouchers()
        compose.waitUntil(20_000) {
            compose.onAllNodes(hasText(text(R.string.voucher_list_memberbenefit_title))).fetchSemanticsNodes().isNotEmpty()
        }
        val stored = { database().let { db -> runBlocking { db.voucherDao().getAllVouchersFlow().first() }.also { db.close() } } }
        screens.waitUntil { stored().let { vouchers -> vouchers.none { it.voucherId == "OLD-1" } && vouchers.size == 2 } }
        assertTrue(stored().all { it.bookingId == "5000104" })
        assertEquals(2, stored().size)
        assertTrue("POST /stay/restaurant-vouchers/5000104 -> 200" in backend.server.requests())
        compose.onAllNodes(hasText(text(R.string.mystays_item_button_voucher)) and hasClickAction()).onLast().assertExists()
    }
}
