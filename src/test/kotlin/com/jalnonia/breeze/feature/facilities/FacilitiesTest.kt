/*
 * Robolectric tests of the facility feature under a plain Application. They cover the parking
 * pager while it is between pages, the opening-hours badge text, a facility screen state built
 * from FeaturesKit's repositories and in-memory Room, and how an exception day's periods replace
 * the regular hours once entities are mapped to models. As in the other Compose tests, the outer
 * rule registers the host activity before the compose rule starts. The time-based tests build
 * their inputs from the current clock, so each interval falls at a fixed offset from now.
 */
package com.jalnonia.breeze.feature.facilities

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.jalnonia.breeze.core.database.model.FacilityEntity
import com.jalnonia.breeze.core.database.model.toModel
import com.jalnonia.breeze.core.model.OpeningHourType
import com.jalnonia.breeze.core.model.CategoryType
import com.jalnonia.breeze.core.model.Facility
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.feature.FeaturesKit
import com.jalnonia.breeze.feature.facilities.domain.GetFacilityBadgeTextUseCase
import com.jalnonia.breeze.feature.facilities.domain.GetFacilityScreenUiStateUseCase
import com.jalnonia.breeze.feature.facilities.extensions.toBadgeText
import com.jalnonia.breeze.feature.facilities.ui.FacilityCallback
import com.jalnonia.breeze.feature.facilities.ui.ParkingScreen
import com.jalnonia.breeze.feature.facilities.utils.TimeInterval
import com.jalnonia.breeze.myStays.domain.GetFacilityUseCase
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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

    private val compose = createComposeRule()

    // The compose rule hosts its content in a ComponentActivity, which the app's manifest lacks.
    private val hostActivity = object : ExternalResource() {
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hostActivity).around(compose)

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
        // With the clock paused, the click starts the scroll to the second page but only 100 ms of
        // it runs. The pager is left between pages, so both pages are composed.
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
        // These are the copy keys the badge text is built from, each mapped to a fixed string.
        // getValue throws on any other key, so an unexpected lookup fails the test.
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
        // Seconds and nanos are cleared so that toLocalTime prints minutes only. For example,
        // 10:30:45.5 becomes 10:30, and closes then prints as "11:30".
        val now = LocalDateTime.now().withSecond(0).withNano(0)
        // Each interval takes its day of week from its start time.
        fun interval(from: LocalDateTime, to: LocalDateTime, type: OpeningHourType = OpeningHourType.REGULAR, closed: Boolean = false) =
            TimeInterval(type, from.dayOfWeek, from, to, dynamicTime = false, isClosed = closed)
        fun badge(vararg intervals: TimeInterval): String? =
            Facility.OpeningHour.Category(CategoryType.RESTAURANT, emptyList(), intervals.toList()).toBadgeText(copy)

        val midnight = now.toLocalDate().atStartOfDay()
        // Midnight to the next midnight covers the whole day.
        assertEquals("Open all day", badge(interval(midnight, midnight.plusDays(1))))
        val closes = now.plusHours(1)
        assertEquals("Open  •  Closes ${closes.toLocalTime()}", badge(interval(now.minusHours(1), closes)))
        val opens = now.plusDays(1)
        // The expected text is the opening copy with its %s filled by the tomorrow copy, followed
        // by the time. For now at 10:30 that gives "Closed  •  Openstomorrow 10:30".
        assertEquals("Closed  •  Openstomorrow ${opens.toLocalTime()}", badge(interval(opens, opens.plusHours(2))))
        // Now falls inside a closed exception interval. The badge comes out the same as when only
        // the next interval is given.
        assertEquals(
            "Closed  •  Openstomorrow ${opens.toLocalTime()}",
            badge(interval(now.minusHours(1), now.plusHours(1), OpeningHourType.EXCEPTION, closed = true), interval(opens, opens.plusHours(2))),
        )
        // The only interval ended an hour ago, so nothing lies ahead.
        assertNull(badge(interval(now.minusHours(3), now.minusHours(1))))
    }

    // A facility that lists no opening hours still gets its screen, without a badge.
    @Test
    fun facilityWithoutOpeningHours_showsItsScreenWithoutBadge() = runBlocking {
        // The facility goes straight into the kit's in-memory Room with no primary or exception
        // hours, so the use case has no hours to build a badge from.
        val kit = FeaturesKit(RuntimeEnvironment.getApplication())
        val contact = FacilityEntity.Contact(null, "Kaigata 1, floor -1", null, null, null)
        kit.db.propertiesDao().insertAll(listOf(FacilityEntity("OSL1_FC12_2", "OSL1", "FC12", "2", "Harbor Gym", "", "", contact, null)))
        val screen = GetFacilityScreenUiStateUseCase(
            kit.copy,
            GetFacilityUseCase(kit.propertiesRepository),
            GetFacilityBadgeTextUseCase(kit.propertiesRepository, kit.copy),
        )
        // first() takes the first emitted state. The timeout turns a flow that never emits into a
        // failure after 5 s instead of a hung test.
        val state = withTimeout(5_000) { screen("OSL1_FC12_2").first() }
        assertEquals("Harbor Gym", state.title)
        assertNull(state.badge)
    }

    // A restaurant open 07:00–23:00 every day from today, with one exception day: its intervals as
    // the screen and its badge read them, by day.
    private fun restaurantIntervals(exceptionDay: LocalDate, vararg periods: Pair<String, String>): Map<LocalDate, List<String>> {
        // Builds one opening-hour block with a restaurant category whose periods apply on all
        // seven days, between the from and to dates as ISO strings.
        fun hours(type: FacilityEntity.OpeningHourType, from: LocalDate, to: LocalDate, vararg periods: Pair<String, String>) =
            FacilityEntity.OpeningHour(
                listOf(FacilityEntity.Category(FacilityEntity.CategoryType.RESTAURANT, listOf(FacilityEntity.Hour(DayOfWeek.values().toList(), periods.map { FacilityEntity.Period(it.first, it.second, false) })))),
                type, from.toString(), to.toString(),
            )
        val today = LocalDate.now()
        // Regular hours run 07:00–23:00 from today to tomorrow. The exception block covers only
        // exceptionDay, with the given periods.
        val restaurant = FacilityEntity(
            "OSL1_FC4_1", "OSL1", "FC4", "1", "Fjord Kitchen", "", "", FacilityEntity.Contact(null, null, null, null, null), null,
            primary = listOf(hours(FacilityEntity.OpeningHourType.REGULAR, today, today.plusDays(1), "07:00:00" to "23:00:00")),
            exceptions = listOf(hours(FacilityEntity.OpeningHourType.EXCEPTION, exceptionDay, exceptionDay, *periods)),
        )
        // Maps the entity to its model and groups the first category's intervals by start date.
        // Each interval is written as type and times, for example "REGULAR 07:00-23:00".
        return restaurant.toModel().primary.first().categories.first().timeIntervals
            .groupBy({ it.from.toLocalDate() }, { "${it.type} ${it.from.toLocalTime()}-${it.to.toLocalTime()}" })
    }

    // An exception day with a lunch and a dinner period shows both in place of the regular hours.
    @Test
    fun exceptionDayWithTwoPeriods_replacesTheRegularHoursWithBoth() {
        val tomorrow = LocalDate.now().plusDays(1)
        val intervals = restaurantIntervals(tomorrow, "11:00:00" to "14:00:00", "18:00:00" to "22:00:00")
        assertEquals(listOf("EXCEPTION 11:00-14:00", "EXCEPTION 18:00-22:00"), intervals[tomorrow])
    }

    // Today's exception still replaces today's regular hours once it has closed. It closes one
    // second after midnight, the earliest a period can close without being open all day.
    @Test
    fun todaysClosedException_stillReplacesTodaysRegularHours() {
        val today = LocalDate.now()
        // LocalTime.toString keeps seconds only when they are non-zero, which is why the expected
        // closing time is written as "00:00:01".
        val intervals = restaurantIntervals(today, "00:00:00" to "00:00:01")
        assertEquals(listOf("EXCEPTION 00:00-00:00:01"), intervals[today])
    }
}
