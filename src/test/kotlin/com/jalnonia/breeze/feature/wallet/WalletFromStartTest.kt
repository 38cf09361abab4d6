package com.jalnonia.breeze.feature.wallet

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.dortanex.zdk.DortanexManager
import com.dortanex.zdk.ErrorType
import com.dortanex.zdk.ZDK
import com.google.gson.JsonParser
import com.jalnonia.breeze.BaseApplication
import com.jalnonia.breeze.R
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.mobilekeys.model.CreateMobileKeyRequest
import com.jalnonia.breeze.myStays.booking.BookingActivity
import com.jalnonia.breeze.network.BackendUrls
import com.jalnonia.breeze.shared.di.NetModule
import com.jalnonia.breeze.storage.AppPreferences
import com.jalnonia.breeze.testing.AppScreens
import com.jalnonia.breeze.testing.StandInBackendRule
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowActivity.IntentForResult

/**
 * J36 from the app's start: a stay's wallet-key action opens the wallet screen, whose button adds the
 * stay's key to Google Wallet: TapAndPay's linking token, the key asked of the backend for the wallet,
 * the key server's provisioning link opened in the Wallet app, the card checked; and its error paths.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class WalletFromStartTest {
    private val backend = StandInBackendRule()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(compose)

    private val app: BaseApplication by lazy { ApplicationProvider.getApplicationContext() }
    private val screens by lazy { AppScreens(compose) }
    private val copy by lazy { CopyRepository(app) }

    @After
    fun finish() = screens.close()

    /** The Google Wallet app on the phone: TapAndPay then has an active wallet. */
    private fun installWallet() =
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.apps.walletnfcrel" })

    /**
     * The wallet screen of a stay at Oslo, opened by its wallet-key action: on its card for the stay
     * checked in yesterday (5000104); on the booking screen for the one arriving today (5000101),
     * whose card has room for check-in and vouchers only.
     */
    private fun openWallet(bookingId: String): WalletActivity {
        screens.signIn("anna.berg@example.com", "Sunrise2024")
        screens.startFromLauncher()
        if (bookingId == "5000101") {
            screens.click(copy.getCopy("mystays_item_label_bookingstatus_upcoming").substringBefore("%s"), substring = true)
            screens.launch<Activity>(screens.nextStartedOf(BookingActivity::class.java))
        }
        // The booking screen lies over My Stays, whose first card has the action too.
        screens.click(copy.getCopy("googlewalletkey_navigationbar_walletkey"), last = bookingId == "5000101")
        val intent = screens.nextStartedOf(WalletActivity::class.java)
        assertEquals(bookingId, intent.getStringExtra("bookingId"))
        return screens.launch(intent) as WalletActivity
    }

    /**
     * Runs the main looper and the Compose clock on until the condition holds: the key SDK asks the
     * key server again a second later while a key is pending, and the loading screen's spinner never
     * lets Compose idle.
     */
    private fun waitFor(condition: () -> Boolean) = screens.waitUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        compose.mainClock.advanceTimeBy(200)
        condition()
    }

    private fun shows(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun tapAddToWallet() {
        waitFor { compose.onAllNodes(hasContentDescription(app.getString(R.string.add_ticket_wallet))).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription(app.getString(R.string.add_ticket_wallet)).performClick()
    }

    /** The next activity the wallet screen started for a result with this action. */
    private fun startedForResult(wallet: WalletActivity, action: String): IntentForResult {
        var started: IntentForResult? = null
        waitFor { generateSequence { shadowOf(wallet).nextStartedActivityForResult }.firstOrNull { it.intent.action == action }?.also { started = it } != null }
        return started!!
    }

    /** The key server's states of the stay's keys, as the Wallet app reads a card (7: waiting for its card). */
    private fun keyStates(): List<Int> = backend.server.keysForBooking("5000104").map {
        OkHttpClient().newCall(Request.Builder().url(backend.server.url() + "wallet/card/$it").build()).execute()
            .use { reply -> JsonParser.parseString(reply.body!!.string()).asJsonObject.get("state").asInt }
    }

    @Test
    fun addToWallet_theProvisioningLinkAddsTheCard_andTheSuccessScreenViewsIt() {
        installWallet()
        val wallet = openWallet("5000104")
        tapAddToWallet()

        // The key is issued for the wallet and waits for its card; the Wallet app opens its link,
        // adds the card, and comes back.
        val provisioning = startedForResult(wallet, Intent.ACTION_VIEW)
        assertEquals(listOf(7), keyStates())
        OkHttpClient().newCall(Request.Builder().url(provisioning.intent.dataString!!).build()).execute().use { assertTrue(it.isSuccessful) }
        shadowOf(wallet).receiveResult(provisioning.intent, Activity.RESULT_OK, null)

        waitFor { shows(app.getString(R.string.success_title)) }
        compose.onNodeWithContentDescription(app.getString(R.string.my_tickets)).performClick()
        val card = startedForResult(wallet, Intent.ACTION_VIEW).intent.dataString!!
        assertTrue(card, card.endsWith("/wallet/card/" + backend.server.keysForBooking("5000104").single()))

        // Done; opened again, the wallet screen finds the card in Wallet and offers to view it.
        compose.onNodeWithText(app.getString(R.string.success_button_label)).performClick()
        screens.waitUntil { wallet.isFinishing }
        screens.click(copy.getCopy("googlewalletkey_navigationbar_walletkey"))
        screens.launch<Activity>(screens.nextStartedOf(WalletActivity::class.java))
        waitFor { compose.onAllNodes(hasContentDescription(app.getString(R.string.my_tickets))).fetchSemanticsNodes().isNotEmpty() }
    }

    // The stay's key is on the phone already, not in Wallet: the wallet screen still offers to add it.
    @Test
    fun keyOnThePhoneOnly_theWalletScreenOffersToAddIt() {
        installWallet()
        var manager: DortanexManager? = null
        ZDK.setup(app, "breeze", BackendUrls.keyServer, object : ZDK.OnSetupListener {
            override fun onSetupComplete(dortanexManager: DortanexManager) {
                manager = dortanexManager
            }

            override fun onSetupFailed(errorType: ErrorType) = throw AssertionError("setup failed: $errorType")
        })
        screens.waitUntil { manager != null }
        screens.signIn("anna.berg@example.com", "Sunrise2024")
        val api = NetModule.provideApi(NetModule.provideRetrofit(NetModule.provideOkHttpClient(app, AppPreferences(app))))
        runBlocking { api.createMobileKey("5000104", CreateMobileKeyRequest(manager!!.deviceZuid!!)) }

        openWallet("5000104")
        waitFor { compose.onAllNodes(hasContentDescription(app.getString(R.string.add_ticket_wallet))).fetchSemanticsNodes().isNotEmpty() }
    }

    // Back from Wallet without the card: the app checks for it a while (1 to 16 s apart), then shows
    // the error screen, whose guide goes back to the wallet's info.
    @Test
    fun cardNotAdded_theErrorScreenShows_andItsGuideGoesBackToTheInfo() {
        installWallet()
        val wallet = openWallet("5000104")
        tapAddToWallet()
        val provisioning = startedForResult(wallet, Intent.ACTION_VIEW)
        shadowOf(wallet).receiveResult(provisioning.intent, Activity.RESULT_CANCELED, null)

        waitFor { shows(app.getString(R.string.add_to_wallet_error_title)) }
        compose.onNodeWithText(app.getString(R.string.add_to_wallet_error_guide)).performClick()
        waitFor { shows(app.getString(R.string.google_wallet_info_title_add_key)) }
    }

    // No wallet on the phone: the app starts the Wallet app's set-up; cancelled, the error dialog
    // shows and Try again starts it again; once a wallet exists the key is asked for as usual.
    @Test
    fun noWallet_theSetUpRuns_cancelledShowsTheErrorDialog_thenTheKeyIsIssued() {
        val wallet = openWallet("5000104")
        tapAddToWallet()
        val cancelled = startedForResult(wallet, "com.google.android.gms.tapandpay.CREATE_WALLET")
        shadowOf(wallet).receiveResult(cancelled.intent, Activity.RESULT_CANCELED, null)
        waitFor { shows(app.getString(R.string.error_dialog_title)) }
        assertEquals(emptyList<String>(), backend.server.keysForBooking("5000104"))

        compose.onNodeWithText(app.getString(R.string.error_dialog_try_again_cta)).performClick()
        val setUp = startedForResult(wallet, "com.google.android.gms.tapandpay.CREATE_WALLET")
        installWallet()
        shadowOf(wallet).receiveResult(setUp.intent, Activity.RESULT_OK, null)
        startedForResult(wallet, Intent.ACTION_VIEW)
        assertEquals(listOf(7), keyStates())
    }

    // A stay not checked in yet: the backend refuses the key, the error dialog shows; Try again asks
    // again, Cancel goes back to the wallet's info.
    @Test
    fun keyRefused_showsTheErrorDialog_retryAsksAgain_cancelGoesBack() {
        installWallet()
        openWallet("5000101")
        tapAddToWallet()
        waitFor { shows(app.getString(R.string.error_dialog_title)) }
        val asked = { backend.server.requests().count { it.startsWith("POST /stay/bookings/5000101/mobilekeys -> 406") } }
        assertEquals(1, asked())

        compose.onNodeWithText(app.getString(R.string.error_dialog_try_again_cta)).performClick()
        waitFor { asked() == 2 && shows(app.getString(R.string.error_dialog_title)) }
        compose.onNodeWithText(app.getString(R.string.error_dialog_cancel_cta)).performClick()
        waitFor { !shows(app.getString(R.string.error_dialog_title)) && compose.onAllNodes(hasContentDescription(app.getString(R.string.add_ticket_wallet))).fetchSemanticsNodes().isNotEmpty() }
    }
}
