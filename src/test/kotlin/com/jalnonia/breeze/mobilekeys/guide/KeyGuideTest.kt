package com.jalnonia.breeze.mobilekeys.guide

import android.app.Activity
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.jalnonia.breeze.BaseApplication
import com.jalnonia.breeze.R
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.feature.wallet.WalletActivity
import com.jalnonia.breeze.payCheckInCreateKey.PaymentCheckInCreateKeyActivity
import com.jalnonia.breeze.shared.ViaPayOrCheckInOrCreate
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.testing.AppScreens
import com.jalnonia.breeze.testing.StandInBackendRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * J34: the key guide as My Stays opens it: its steps, the guide video, and the button that gets the
 * key, which only a checked-in stay may press.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class KeyGuideTest {
    private val backend = StandInBackendRule()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(compose)

    private val app: BaseApplication by lazy { ApplicationProvider.getApplicationContext() }
    private val screens by lazy { AppScreens(compose) }
    private val copy by lazy { CopyRepository(app) }

    @After
    fun finish() = screens.close()

    private fun keyButton() = compose.onNode(hasText(copy.getCopy("mobilekeys_info_getmobilekey")) and hasClickAction())

    // A stay at a hotel with mobile keys, arriving today: the card's key action opens the guide, whose
    // header plays the video; before check-in the button is off and the banner tells why.
    @Test
    fun myStaysKeyAction_showsTheSteps_andPlaysTheVideo_theButtonWaitsForCheckIn() {
        screens.signIn("anna.berg@example.com", "Sunrise2024")
        screens.startFromLauncher()
        screens.click(copy.getCopy("mystays_item_button_mobilekey"))
        val guide = screens.nextStartedOf(MobileKeysInfoGuideActivity::class.java)
        assertEquals("5000102", guide.getStringExtra("bookingId"))
        screens.launch<Activity>(guide)

        screens.waitForText(copy.getCopy("mobilekeys_guide_step2_description"))
        screens.waitForText(copy.getCopy("mobilekeys_guide_info_banner"))
        keyButton().assertIsNotEnabled()

        compose.onNode(hasContentDescription("Strawberry Image", substring = true) and hasClickAction()).performClick()
        val video = screens.launch<Activity>(screens.nextStartedOf(MobileKeysVideoActivity::class.java))
        val player = video.findViewById<PlayerView>(R.id.exo_player_view).player as ExoPlayer
        assertTrue(player.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("app_check_in_EN.mp4"))
        assertEquals(0f, player.volume)
    }

    // A checked-in stay at a Google Wallet hotel, on a phone without Wallet: the wallet screen offers
    // the mobile key, whose guide's button gets the key through the create-key flow.
    @Test
    fun checkedIn_theWalletScreensMobileKeyLink_opensTheGuide_whoseButtonGetsTheKey() {
        screens.signIn("anna.berg@example.com", "Sunrise2024")
        screens.startFromLauncher()
        screens.click(copy.getCopy("googlewalletkey_navigationbar_walletkey"))
        screens.launch<Activity>(screens.nextStartedOf(WalletActivity::class.java))
        screens.click(app.getString(R.string.app_wallet_view_booking_details_mobile_key_button))
        screens.launch<Activity>(screens.nextStartedOf(MobileKeysInfoGuideActivity::class.java))

        screens.waitForText(copy.getCopy("mobilekeys_guide_step1_description"))
        keyButton().assertIsEnabled().performClick()
        val createKey = screens.nextStartedOf(PaymentCheckInCreateKeyActivity::class.java)
        assertEquals("5000104", createKey.getParcelableExtra<BookingAndHotel>("bookingAndHotel")!!.booking.bookingId)
        assertEquals(ViaPayOrCheckInOrCreate.CREATE_MOBILE_KEY, createKey.getSerializableExtra("via_pay_or_check_in_or_create"))
    }
}
