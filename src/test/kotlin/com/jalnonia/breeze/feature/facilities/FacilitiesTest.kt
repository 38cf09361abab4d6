package com.jalnonia.breeze.feature.facilities

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalnonia.breeze.core.model.OpeningHourType
import com.jalnonia.breeze.core.model.CategoryType
import com.jalnonia.breeze.core.model.Facility
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.feature.FeaturesKit
import com.jalnonia.breeze.feature.facilities.analytics.FacilityAnalytics
import com.jalnonia.breeze.feature.facilities.domain.FetchFacilitiesUseCase_Factory
import com.jalnonia.breeze.feature.facilities.domain.GetFacilityBadgeTextUseCase_Factory
import com.jalnonia.breeze.feature.facilities.domain.GetFacilityScreenUiStateUseCase_Factory
import com.jalnonia.breeze.feature.facilities.domain.GetParkingContentUseCase_Factory
import com.jalnonia.breeze.feature.facilities.domain.GetParkingScreenUiStateUseCase_Factory
import com.jalnonia.breeze.feature.facilities.domain.TrackCtaBookUseCase_Factory
import com.jalnonia.breeze.feature.facilities.extensions.toBadgeText
import com.jalnonia.breeze.feature.facilities.ui.FacilitiesScreenCallback
import com.jalnonia.breeze.feature.facilities.ui.FacilityCallback
import com.jalnonia.breeze.feature.facilities.ui.FacilityItemsCallback
import com.jalnonia.breeze.feature.facilities.ui.FacilityItemsScreen
import com.jalnonia.breeze.feature.facilities.ui.ParkingScreen
import com.jalnonia.breeze.feature.facilities.utils.TimeInterval
import com.jalnonia.breeze.myStays.domain.GetFacilityGroupTitleUseCase_Factory
import com.jalnonia.breeze.myStays.domain.GetFacilityItemsUiStateUseCase_Factory
import com.jalnonia.breeze.myStays.domain.GetFacilityUseCase_Factory
import com.jalnonia.breeze.testing.StandInBackendRule
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FacilitiesTest {

    private val backend = StandInBackendRule()
    private val compose = createComposeRule()

    // The compose rule hosts its content in a ComponentActivity, which the app's manifest lacks.
    private val hostActivity = object : ExternalResource() {
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(hostActivity).around(compose)

    private fun waitForText(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodes(androidx.compose.ui.test.hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    // J54: the booking's hotel's facilities are fetched and listed; a facility shows its texts, its
    // open/closed badge and a Book link; the parking shows its tab, options and Reserve link.
    @Test
    fun facilitiesOfTheBookingsHotel_facilityAndParking() {
        val kit = FeaturesKit(RuntimeEnvironment.getApplication())
        runBlocking {
            kit.storeHotels()
            FetchFacilitiesUseCase_Factory.newInstance(kit.propertiesRepository)("OSL1")
        }
        val getFacility = GetFacilityUseCase_Factory.newInstance(kit.propertiesRepository)
        fun facilityViewModel(facilityId: String) = FacilityViewModel_Factory.newInstance(
            GetFacilityScreenUiStateUseCase_Factory.newInstance(
                kit.copy, getFacility, GetFacilityBadgeTextUseCase_Factory.newInstance(kit.propertiesRepository, kit.copy)
            ),
            GetParkingScreenUiStateUseCase_Factory.newInstance(
                GetParkingContentUseCase_Factory.newInstance(kit.propertiesRepository, kit.copy), getFacility, kit.copy
            ),
            TrackCtaBookUseCase_Factory.newInstance(kit.propertiesRepository, kit.hotelRepository, FacilityAnalytics()),
            FacilityFragmentArgs.Builder().setFacilityId(facilityId).setBookingId("5000101").build().toSavedStateHandle(),
        )
        val items = FacilityItemsViewModel_Factory.newInstance(
            GetFacilityItemsUiStateUseCase_Factory.newInstance(kit.propertiesRepository, kit.copy),
            GetFacilityGroupTitleUseCase_Factory.newInstance(kit.propertiesRepository, kit.copy),
            kit.copy,
            FacilityItemsFragmentArgs.Builder(arrayOf("OSL1_FC4_1", "OSL1_FC3_3")).setBookingId("5000101").build().toSavedStateHandle(),
        )
        val opened = mutableListOf<String>()
        val screen = mutableStateOf<@Composable () -> Unit>({})
        val facilityCallback = object : FacilitiesScreenCallback {
            override fun onNavigateUp() = Unit
            override fun onCallClick(phoneNumber: String) { opened += "tel:$phoneNumber" }
            override fun onEmailClick(email: String) { opened += "mailto:$email" }
            override fun onBookingLinkClick(bookingUrl: String) { opened += bookingUrl }
            override fun onDirectionsClick(address: String) { opened += "geo:$address" }
            override fun onCopyClick(address: String, message: String) = Unit
        }
        fun showFacility(facilityId: String) {
            val viewModel = facilityViewModel(facilityId)
            screen.value = {
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                FacilityContent(uiState = uiState, screenCallback = facilityCallback)
            }
        }
        val listCallback = object : FacilityItemsCallback {
            override fun onNavigateUp() = Unit
            override fun onFacilityClicked(facilityId: String) = showFacility(facilityId)
        }
        screen.value = {
            val uiState by items.uiState.collectAsStateWithLifecycle()
            FacilityItemsScreen(uiState = uiState, callback = listCallback)
        }
        compose.setContent { AppTheme { screen.value() } }

        waitForText("Fjord Kitchen")
        compose.onNodeWithText("Fjord Kitchen").performClick()
        waitForText("Seafood by the water.")
        compose.onNodeWithText("Restaurant").assertExists()
        // The badge is the open/closed state of the first category, whatever the time of day.
        val badge = Regex("(Open|Closed)  •  .*|${kit.copy.getCopy("facilities_open_allday")}|${kit.copy.getCopy("facilities_closing_late")}")
        compose.onNode(SemanticsMatcher("open/closed badge") { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { badge.matches(it.text) }
        }).assertExists()
        compose.onNodeWithText("Book a table").performScrollTo().performClick()
        compose.onNodeWithText("Call").performScrollTo().performClick()
        assertEquals(listOf("https://www.harbor-hotels.example/oslo/restaurant", "tel:+4722000011"), opened)

        showFacility("OSL1_FC3_3")
        waitForText("Park under the hotel")
        compose.onNodeWithText("Direct access to the hotel").assertExists()
        compose.onNodeWithText("Maximum vehicle height 2.1 m.", substring = true).assertExists()
        // The pager is the nearest scrollable parent, so the button is pressed through its action.
        compose.onNodeWithText("Reserve parking").performSemanticsAction(SemanticsActions.OnClick)
        assertEquals("https://www.harbor-hotels.example/oslo/parking", opened.last())
    }

    // Mid-way through the scroll to the second tab both pages are drawn, each with its own parking.
    @Test
    fun everyParkingPageShowsItsOwnParking() {
        val noAction = object : FacilityCallback {
            override fun onBookingLinkClick(bookingUrl: String) = Unit
            override fun onDirectionsClick(address: String) = Unit
            override fun onCopyClick(address: String, message: String) = Unit
        }
        compose.setContent {
            AppTheme {
                ParkingScreen(
                    uiStates = listOf(
                        ParkingUiState(tabTitle = "Garage", commentsTitle = "About", comments = listOf("Under the hotel")),
                        ParkingUiState(tabTitle = "Street", commentsTitle = "About", comments = listOf("Along the quay")),
                    ),
                    callback = noAction,
                )
            }
        }
        compose.mainClock.autoAdvance = false
        compose.onNodeWithText("Street").performClick()
        compose.mainClock.advanceTimeBy(100)
        compose.onNodeWithText("Under the hotel", substring = true).assertExists()
        compose.onNodeWithText("Along the quay", substring = true).assertExists()
    }

    // The badge: open all day, open until its closing time, closed until the next opening, and
    // nothing once every interval is over; a closed exception day is passed over.
    @Test
    fun badgeFollowsTheOpeningHours() {
        val texts = mapOf(
            "facilities_open_allday" to "Open all day",
            "facilities_closed" to "Closed",
            "facilities_opening" to "Opens%s",
            "facilities_open_dynamic" to "Open",
            "facilities_closing" to "Closes%s",
            "facilities_closing_late" to "Closes late",
            "facilities_closing_tomorrow" to "tomorrow",
        )
        val copy: (String) -> String = { texts.getValue(it) }
        val now = LocalDateTime.now().withSecond(0).withNano(0)
        fun interval(from: LocalDateTime, to: LocalDateTime, type: OpeningHourType = OpeningHourType.REGULAR, closed: Boolean = false) =
            TimeInterval(type, from.dayOfWeek, from, to, dynamicTime = false, isClosed = closed)
        fun badge(vararg intervals: TimeInterval): String? =
            Facility.OpeningHour.Category(CategoryType.RESTAURANT, emptyList(), intervals.toList()).toBadgeText(copy)

        val midnight = now.toLocalDate().atStartOfDay()
        assertEquals("Open all day", badge(interval(midnight, midnight.plusDays(1))))
        val closes = now.plusHours(1)
        assertEquals("Open  •  Closes ${closes.toLocalTime()}", badge(interval(now.minusHours(1), closes)))
        val opens = now.plusDays(1)
        assertEquals("Closed  •  Openstomorrow ${opens.toLocalTime()}", badge(interval(opens, opens.plusHours(2))))
        assertEquals(
            "Closed  •  Openstomorrow ${opens.toLocalTime()}",
            badge(interval(now.minusHours(1), now.plusHours(1), OpeningHourType.EXCEPTION, closed = true), interval(opens, opens.plusHours(2))),
        )
        assertNull(badge(interval(now.minusHours(3), now.minusHours(1))))
    }
}
