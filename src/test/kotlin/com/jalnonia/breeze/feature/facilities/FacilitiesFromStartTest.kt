package com.jalnonia.breeze.feature.facilities

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import com.jalnonia.breeze.BaseApplication
import com.jalnonia.breeze.R
import com.jalnonia.breeze.myStays.booking.BookingFragmentDirections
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
import org.robolectric.annotation.experimental.LazyApplication

/**
 * J54 from the app's start, through its Hilt graph against the stand-in backend: the booking
 * screen's facilities open the facility, the parking and the list of a group of facilities.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FacilitiesFromStartTest {
    private val backend = StandInBackendRule()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(compose)

    private val app: BaseApplication by lazy { ApplicationProvider.getApplicationContext() }
    private val screens by lazy { AppScreens(compose) }

    @After
    fun finish() = screens.close()

    @Test
    fun bookingsFacilities_facilityParkingAndList() {
        screens.signIn("anna.berg@example.com", "Sunrise2024")
        screens.startApp()
        val booking = screens.launch<Activity>(screens.bookingIntent("5000101"))

        // The hotel's one restaurant opens straight on its facility screen.
        screens.tap("Restaurant")
        screens.waitForText("Seafood by the water.")
        val facility = screens.texts()
        assertTrue(facility.toString(), facility.containsAll(listOf("Fjord Kitchen", "Opening hours", "Breakfast", "Dinner", "Kaigata 1, Oslo")))
        assertTrue(facility.toString(), facility[1].matches(Regex("(Open|Closed)  •  .+|Open all day|Late")))
        screens.tap("Book a table")
        assertEquals("https://www.harbor-hotels.example/oslo/restaurant", screens.nextStarted()!!.dataString)
        screens.tap("Call")
        screens.nextStarted()!!.let { assertEquals(Intent.ACTION_DIAL to "tel:+4722000011", it.action to it.dataString) }
        screens.tap("Email us")
        assertEquals(Intent.ACTION_CHOOSER, screens.nextStarted()!!.action)

        // Parking: its tab, options, rates, payment and chargers.
        screens.pressBack()
        screens.tap("Parking")
        screens.waitForText("Park under the hotel")
        assertTrue(
            screens.texts().containsAll(
                listOf("Direct access to the hotel", "Walking distance", "50 m", "Indoor", "Reserve parking", "Rates and payment", "Electric car chargers", "Type2", "CCSComboType2")
            )
        )
        // The pager is the nearest scrollable parent, so the row is opened through its action.
        compose.onNodeWithText("Per day").performSemanticsAction(SemanticsActions.OnClick)
        screens.waitForText("NOK 350")
        assertTrue(screens.texts().containsAll(listOf("Mon - Fri", "NOK 350", "Sat - Sun", "NOK 300")))

        // A group of facilities opens the list; a tap opens that facility.
        screens.pressBack()
        screens.waitForText("Restaurant")
        booking.findNavController(R.id.nav_host_fragment)
            .navigate(BookingFragmentDirections.actionFragmentBookingToFragmentFacilityItems(arrayOf("OSL1_FC4_1", "OSL1_FC3_3"), "5000101"))
        screens.waitForText("Fjord Kitchen")
        assertTrue(screens.texts().containsAll(listOf("Food and drink", "Parking", "Fjord Kitchen")))
        screens.tap("Fjord Kitchen")
        screens.waitForText("Seafood by the water.")
    }
}
