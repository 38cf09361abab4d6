/*
 * Launches the check-in flow host in Robolectric through ActivityScenario, in one of two ways.
 * Either as a booking card does, with an Intent carrying the booking with its hotel and a
 * ViaPayOrCheckInOrCreate value, or by following a web link through the splash screen and
 * MainActivity. Tests drive the flow with view clicks and Compose node clicks, waiting with
 * waitUntil, which moves both the main looper and the Compose clock. They read the nav
 * destination, the step labels and the backend server's records. Every started scenario is kept
 * and closed newest first after each test.
 */
package com.jalnonia.breeze.payCheckInCreateKey

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.graphics.Typeface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.adyen.checkout.dropin.SessionDropInResult
import com.adyen.checkout.sessions.core.SessionPaymentResult
import com.jalnonia.breeze.feature.payment.PaymentFragment
import com.jalnonia.breeze.feature.payment.UiState
import com.jalnonia.breeze.mobilekeys.guide.MobileKeysInfoGuideActivity
import com.jalnonia.breeze.payCheckInCreateKey.payment.PaymentDetailsActivity
import com.jalnonia.breeze.profile.ProfileOptionsActivity
import com.jalnonia.breeze.shared.NavigateOption
import com.jalnonia.breeze.shared.ViaPayOrCheckInOrCreate
import com.jalnonia.breeze.shared.di.DatabaseModule
import com.jalnonia.breeze.shared.enums.PresentedBy
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.shared.utils.DeepLinkService
import com.jalnonia.breeze.shared.utils.NotificationsActions
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.jalnonia.breeze.BaseApplication
import com.jalnonia.breeze.R
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.main.MainActivity
import com.jalnonia.breeze.shared.base.ui.BaseActivity
import com.jalnonia.breeze.shared.di.NetModule
import com.jalnonia.breeze.shared.model.OmniAuth
import com.jalnonia.breeze.shared.model.OmniToken
import com.jalnonia.breeze.splash.SplashActivity
import com.jalnonia.breeze.storage.AppPreferences
import com.jalnonia.breeze.testing.StandInBackendRule
import com.shuhart.stepview.StepView
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The check-in flow host as the app opens it, through its Hilt graph and nav graph against the
 * stand-in backend: J25 from an /appcheckout/… link and an /appcheckin/… link, J26 pay, J27/J28 check in and create the key,
 * J29 check out after the minibar step, J30 pay at the reception, and the payment details screen.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PaymentCheckInCreateKeyFlowTest {

    private val backend = StandInBackendRule()
    private val compose = createEmptyComposeRule()

    /**
     * RuleChain fixes the nesting: the backend rule is outermost, so it is in place before the
     * Compose rule starts and until after it ends.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(compose)

    /**
     * Read lazily; with LazyApplication ON the application is only created when a test first needs
     * it.
     */
    private val application: BaseApplication by lazy { ApplicationProvider.getApplicationContext() }
    private val appPreferences by lazy { AppPreferences(application) }
    private val copy by lazy { CopyRepository(application) }

    private val api by lazy {
        NetModule.provideApi(NetModule.provideRetrofit(NetModule.provideOkHttpClient(application, appPreferences)))
    }

    /**
     * Stores both the token and the authenticated flag in preferences before any activity is
     * started, so every activity launched afterwards reads a signed-in state.
     */
    private fun signIn(email: String, password: String) = runBlocking {
        appPreferences.omniToken = OmniToken(api.authenticate(OmniAuth(email, password)).body()!!.token)
        appPreferences.setUserAuthenticated(true)
    }

    @Test
    fun aCheckOutLink_afterACheckInLink_opensItsOwnBooking_withTheMinibarStep() {
        signIn("anna.berg@example.com", "Sunrise2024")
        // The first link's flow must carry its own booking id.
        assertEquals("5000101", followLink("https://www.harborhotels.example/appcheckin/5000101").intent.getStringExtra("bookingId"))
        val flow = followLink("https://www.harborhotels.example/appcheckout/5000104")
        // The second link opens a different booking, and its flow must carry that id, not the one
        // from the first link.
        assertEquals("5000104", flow.intent.getStringExtra("bookingId"))

        // Waits for the minibar destination and the step labels together. The labels are then
        // compared with the copy texts for the minibar and checkout keys, in that order.
        waitUntil { destination(flow) == R.id.fragment_minibar_check_out && steps(flow).isNotEmpty() }
        assertEquals(listOf("generic_minibar", "generic_checkout").map { copy.getCopy(it) }, steps(flow))
    }

    @Test
    fun twoLinksHeldAtOnce_theFirstStillOpensItsOwnBooking() {
        signIn("anna.berg@example.com", "Sunrise2024")
        // The paths as MainActivity hands them on; two notifications hold the intents at once.
        val links = DeepLinkService(application, appPreferences)
        // handleDeeplink returns a PendingIntent; Robolectric's shadow keeps the intents it wraps.
        val checkIn = links.handleDeeplink("/appcheckin/5000101")!!
        links.handleDeeplink("/appcheckout/5000104")

        // The last saved intent, the flow host at the end of the stack, must still name the first
        // booking after the second link was handled.
        assertEquals("5000101", shadowOf(checkIn).savedIntents.last().getStringExtra("bookingId"))
    }

    @Test
    fun aCheckInLink_withABalance_paysUnpaidUntilTheTestMarksItPaid_thenChecksInAndCreatesTheKey() {
        signIn("anna.berg@example.com", "Sunrise2024")
        val flow = followLink("https://www.harborhotels.example/appcheckin/5000102")

        // The member loads first; the step list then follows the flow the link was rewritten to.
        waitUntil { destination(flow) == R.id.fragment_payment && steps(flow).size == 3 }
        // Three steps, in order: payment, check-in, then key creation.
        assertEquals(listOf("generic_payment", "generic_checkin", "generic_createkey").map { copy.getCopy(it) }, steps(flow))
        clickText(application.getString(R.string.booking_tab_checkout_payment_info_cta))
        // Read straight after the click, so the payment fragment must already be the nav host's
        // primary navigation fragment.
        val payment = currentFragment(flow) as PaymentFragment
        waitUntil { payment.viewModel.uiState.value is UiState.Error }
        // Exactly one payment-session request is expected, and the flow must stay on the payment
        // step while the booking is unpaid.
        assertEquals(1, backend.server.requests().count { it.startsWith("POST /stay/bookings/5000102/payment-session ") })
        assertEquals(R.id.fragment_payment, destination(flow))

        // Only the test's own word makes it paid: the backend's hook and a finished drop-in.
        backend.server.markPaid("5000102")
        // The drop-in's Finished result is handed to the view model directly. Only after markPaid
        // may the flow move on to check-in.
        payment.viewModel.handleDropInResult(SessionDropInResult.Finished(SessionPaymentResult("session", "result", "data", "Authorised")))
        waitUntil { destination(flow) == R.id.fragment_check_in }
        clickText(copy.getCopy("generic_checkin"))
        waitUntil { destination(flow) == R.id.fragment_create_mobile_key }
        assertEquals("CHECKED_IN", backend.server.bookingStatus("5000102"))
        // Later updates of the stored member leave the steps where the flow is.
        assertEquals(copy.getCopy("generic_createkey"), boldStep(flow))

        // The ?. lets the poll go on while the room number view is not there yet.
        waitUntil { flow.findViewById<TextView>(R.id.tv_your_room_number)?.text.toString() == "207" }
        flow.findViewById<View>(R.id.btn_get_mobile_key).performClick()
        waitUntil { flow.isFinishing }
        // Getting the key finishes the activity; exactly one key must then be recorded for the
        // booking.
        assertEquals(1, backend.server.keysForBooking("5000102").size)
    }

    @Test
    fun thePaymentStep_opensThePaymentDetailsOfTheBooking() {
        signIn("anna.berg@example.com", "Sunrise2024")
        val flow = fromBookingCard("5000102", ViaPayOrCheckInOrCreate.PAY)
        waitUntil { destination(flow) == R.id.fragment_payment }

        clickText(application.getString(R.string.generic_show_details))
        // Started activities queue on the application shadow. The sequence drains them, skipping
        // others, until the payment details one. first throws NoSuchElementException if the queue
        // runs out.
        val opened = generateSequence { shadowOf(application).nextStartedActivity }
            .first { it.component?.className == PaymentDetailsActivity::class.java.name }
        // Robolectric only records the start, so the details activity is launched here from the
        // recorded intent.
        val details = launch(opened) as PaymentDetailsActivity
        assertEquals(copy.getCopy("payment_details_title"), details.findViewById<TextView>(R.id.tvTitle).text.toString())
        val booking = bookingAndHotel("5000102")
        // The hotel name is awaited as the sign the details have loaded; the total bill label and
        // formatted total price must then be on screen too.
        waitUntil { shown(booking.hotel.name) }
        assertTrue(shown(copy.getCopy("generic_totalbill")) && shown(booking.booking.formattedTotalPrice))
    }

    @Test
    fun checkIn_thenTheKeyPrompt_createsTheKeyOnThePhone() {
        signIn("anna.berg@example.com", "Sunrise2024")
        val flow = fromBookingCard("5000101", ViaPayOrCheckInOrCreate.CHECK_IN)
        waitUntil { destination(flow) == R.id.fragment_check_in && steps(flow).isNotEmpty() }
        assertEquals(listOf("generic_checkin", "generic_createkey").map { copy.getCopy(it) }, steps(flow))

        clickText(copy.getCopy("generic_checkin"))
        waitUntil { destination(flow) == R.id.fragment_create_mobile_key }
        assertEquals("CHECKED_IN", backend.server.bookingStatus("5000101"))
        // No ?. here, so a missing view throws out of the wait instead of polling on.
        waitUntil { flow.findViewById<TextView>(R.id.tv_your_room_number).text.toString() == "412" }
        assertFalse(flow.findViewById<View>(R.id.tv_banner_text).isShown)

        // The switch (or its label) keeps the choice to create keys without asking.
        flow.findViewById<View>(R.id.tv_create_key_auto).performClick()
        // Only the stored preference is checked, not the switch's drawn state.
        assertTrue(appPreferences.getBoolean(appPreferences.CREATE_KEY_AUTOMATIC))

        // The guide opens; coming back without its OK leaves the prompt.
        flow.findViewById<View>(R.id.cl_guide_mobile_keys).performClick()
        // Robolectric records startActivityForResult instead of running the guide; receiveResult
        // replays a cancel to the flow, and idle() runs its handling before the destination is
        // read.
        val guide = shadowOf(flow).nextStartedActivityForResult
        assertEquals(MobileKeysInfoGuideActivity::class.java.name, guide.intent.component?.className)
        shadowOf(flow).receiveResult(guide.intent, Activity.RESULT_CANCELED, null)
        idle()
        assertEquals(R.id.fragment_create_mobile_key, destination(flow))

        // Get the key: the ZDK is set up, the backend issues the key for this phone, keys are synced.
        flow.findViewById<View>(R.id.btn_get_mobile_key).performClick()
        waitUntil { flow.isFinishing }
        assertEquals(1, backend.server.keysForBooking("5000101").size)
        // The key id stored on the phone must equal the single key the backend issued for this
        // booking.
        assertEquals(backend.server.keysForBooking("5000101").single(), appPreferences.keyIdInfo?.key_zuid)
    }

    @Test
    fun checkOut_afterTheMinibarStep_thenOffersNotifications() {
        signIn("anna.berg@example.com", "Sunrise2024")
        val flow = fromBookingCard("5000104", ViaPayOrCheckInOrCreate.MINIBAR_CHECKOUT)
        waitUntil { destination(flow) == R.id.fragment_minibar_check_out && flow.findViewById<View>(R.id.btn_no_lets_checkout) != null }

        flow.findViewById<View>(R.id.btn_no_lets_checkout).performClick()
        waitUntil { destination(flow) == R.id.fragment_check_out }
        clickText(copy.getCopy("generic_checkout"))
        // The checkout click finishes the flow before the booking status and the follow-up prompt
        // are checked.
        waitUntil { flow.isFinishing }

        assertEquals("CHECKED_OUT", backend.server.bookingStatus("5000104"))
        // Same draining as for the payment details: the first started ProfileOptionsActivity is
        // the notifications prompt.
        val prompt = generateSequence { shadowOf(application).nextStartedActivity }
            .first { it.component?.className == ProfileOptionsActivity::class.java.name }
        assertEquals(NavigateOption.APP_SETTINGS, prompt.getSerializableExtra("navigate_option"))
        assertTrue(prompt.getBooleanExtra("isOnboardingFromCheckout", false))
        // Compared as a set, so a repeated broadcast passes, but any other action fails.
        assertEquals(
            setOf(NotificationsActions.REFRESH_BOOKINGS, NotificationsActions.REFRESH_MOBILE_KEYS),
            shadowOf(application).broadcastIntents.map { it.action }.toSet(),
        )
    }

    @Test
    fun aMinibarUsed_isPaidAtTheReception_andTheStayIsNotCheckedOut() {
        signIn("anna.berg@example.com", "Sunrise2024")
        val flow = fromBookingCard("5000104", ViaPayOrCheckInOrCreate.MINIBAR_CHECKOUT)
        waitUntil { destination(flow) == R.id.fragment_minibar_check_out && flow.findViewById<View>(R.id.btn_minibar_yes) != null }

        flow.findViewById<View>(R.id.btn_minibar_yes).performClick()
        // Checked right after the click with no wait, so the reception layout must appear
        // synchronously.
        assertEquals(View.VISIBLE, flow.findViewById<View>(R.id.layout_reception).visibility)
        assertTrue(flow.findViewById<View>(R.id.btn_reception_okay).isShown && !flow.findViewById<View>(R.id.btn_minibar_yes).isShown)
        flow.findViewById<View>(R.id.btn_reception_okay).performClick()
        waitUntil { flow.isFinishing }
        // Leaving through the reception path must not check the stay out.
        assertEquals("CHECKED_IN", backend.server.bookingStatus("5000104"))
    }

    @Test
    fun aBalanceThatCannotBePaidInTheApp_isPaidAtTheReception() {
        signIn("erik.lund@example.com", "Harbour2024")
        // As the booking card opens it (no presentedBy); the flow first loads the member it lacks.
        val flow = launch(
            Intent(application, PaymentCheckInCreateKeyActivity::class.java)
                .putExtra("bookingAndHotel", bookingAndHotel("5000107"))
                .putExtra("via_pay_or_check_in_or_create", ViaPayOrCheckInOrCreate.PAYMENT_IMPENDIMENT),
        ) as PaymentCheckInCreateKeyActivity
        waitUntil { destination(flow) == R.id.fragment_payment_impendiment }
        assertEquals(copy.getCopy("payment_atreception_navbar_title"), flow.findViewById<TextView>(R.id.tvTitle).text.toString())
        // Empty because steps() treats a step view that is not VISIBLE as having no steps.
        assertEquals(emptyList<String>(), steps(flow))
        compose.onNode(hasText(copy.getCopy("payment_atreception_title"))).assertExists()

        clickText(copy.getCopy("generic_ok"))
        waitUntil { flow.isFinishing }
        // No payment-session request at all: this balance never reaches in-app payment.
        assertTrue(backend.server.requests().none { it.contains("/payment-session") })
    }

    /** The flow as a booking card starts it (myStays/bookings/BookingsFragment). */
    private fun fromBookingCard(bookingId: String, via: ViaPayOrCheckInOrCreate): PaymentCheckInCreateKeyActivity =
        launch(
            Intent(application, PaymentCheckInCreateKeyActivity::class.java)
                .putExtra("bookingAndHotel", bookingAndHotel(bookingId))
                .putExtra("presentedBy", PresentedBy.BOOKING_LIST)
                .putExtra("via_pay_or_check_in_or_create", via),
        ) as PaymentCheckInCreateKeyActivity

    /** The booking with its hotel, the hotels stored as the app stores them (the flow joins the two). */
    private fun bookingAndHotel(bookingId: String): BookingAndHotel = runBlocking {
        val hotels = api.getHotelsResponse().body()!!
        // Stored through DatabaseModule's provider; blockingAwait on io makes the insert finish
        // before the activity is launched.
        DatabaseModule.providesRoomDatabase(application).hotelDao().insertAll(hotels).subscribeOn(Schedulers.io()).blockingAwait()
        val booking = api.getBooking(bookingId).body()!!
        // single fails if no hotel, or more than one, has the booking's hotel id.
        BookingAndHotel(booking, hotels.single { it.hotelId == booking.hotelId })
    }

    /**
     * Android hands the link to the activity the manifest names for it (the splash screen), which
     * starts MainActivity with the link's path; MainActivity hands the path to DeepLinkService,
     * whose task stack ends in the flow host.
     */
    private fun followLink(link: String): PaymentCheckInCreateKeyActivity {
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolved through the manifest's intent filters; the assert pins the splash screen as the
        // link's handler.
        val handler = application.packageManager.resolveActivity(view, 0)!!.activityInfo
        assertEquals(SplashActivity::class.java.name, handler.name)
        // setClassName makes the intent explicit, so the scenario launches exactly the resolved
        // handler.
        start(view.setClassName(application, handler.name))
        var flow: PaymentCheckInCreateKeyActivity? = null
        waitUntil {
            // Each poll takes at most one started activity. MainActivity is started in turn so it
            // can pass the link on, and the flow host is launched and kept. Any other activity is
            // dropped from the queue.
            shadowOf(application).nextStartedActivity?.let { next ->
                when (next.component?.className) {
                    MainActivity::class.java.name -> start(next)
                    PaymentCheckInCreateKeyActivity::class.java.name -> flow = launch(next) as PaymentCheckInCreateKeyActivity
                }
            }
            flow != null
        }
        return flow!!
    }

    /**
     * Null while the nav controller has no destination yet; the cast fails if the fragment in the
     * nav host container is not a NavHostFragment.
     */
    private fun destination(flow: Activity): Int? =
        (flow as PaymentCheckInCreateKeyActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            .let { it as NavHostFragment }.navController.currentDestination?.id

    /**
     * The primary navigation fragment of the nav host's child manager is the fragment of the
     * current destination; !! fails if the nav host is missing.
     */
    private fun currentFragment(flow: Activity) =
        (flow as PaymentCheckInCreateKeyActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment

    /**
     * singleOrNull gives null when no label is bold, or when more than one is.
     */
    private fun boldStep(flow: Activity): String? {
        val stepView = flow.findViewById<StepView>(R.id.step_view)
        return (0 until stepView.childCount).map { stepView.getChildAt(it) as TextView }
            .singleOrNull { it.typeface?.style == Typeface.BOLD }?.text?.toString()
    }

    /**
     * Fetches nodes without asserting, so an absent text gives false rather than a failure, which
     * lets waitUntil poll on it.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun clickText(text: String) {
        // onNode needs exactly one node with both the text and a click action; zero or several
        // matches fail.
        compose.onNode(hasText(text) and hasClickAction()).performClick()
    }

    private fun steps(flow: Activity): List<String> {
        val stepView = flow.findViewById<StepView>(R.id.step_view)
        // A hidden or gone step view counts as no steps, whatever labels it still holds.
        if (stepView.visibility != View.VISIBLE) return emptyList()
        return (0 until stepView.childCount).map { (stepView.getChildAt(it) as TextView).text.toString() }
    }

    private val started = mutableListOf<ActivityScenario<Activity>>()

    /** Ends the started activities and drops the push listener the last resumed one left behind. */
    @After
    fun finishActivities() {
        // Closed newest first, so an activity started from another is closed before the one that
        // started it.
        started.reversed().forEach { it.close() }
        BaseActivity.notificationListener = null
    }

    /** Starts an activity that may finish itself at once (the splash screen, MainActivity on a link). */
    private fun start(intent: Intent): ActivityScenario<Activity> = ActivityScenario.launch<Activity>(intent).also { started += it }

    private fun launch(intent: Intent): Activity {
        val scenario = start(intent)
        lateinit var activity: Activity
        // onActivity runs the block on the main thread before returning, so activity is set by the
        // time it is read.
        scenario.onActivity { activity = it }
        return activity
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Each try moves the looper clock 100 ms ahead, running whatever falls due, and the Compose
     * clock by the same amount, so delays in both advance together. The 20-second limit is
     * measured in real time.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Compose draws its frames on the test's clock: it moves on with the looper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.mainClock.advanceTimeBy(100)
            // The real sleep gives work on other threads, such as HTTP calls, time to finish
            // between tries.
            Thread.sleep(20)
        }
    }
}
