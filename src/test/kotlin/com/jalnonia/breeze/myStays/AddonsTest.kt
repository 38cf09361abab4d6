package com.jalnonia.breeze.myStays

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.jalnonia.breeze.myStays.booking.addon.model.Addon
import com.jalnonia.breeze.myStays.booking.addon.model.GroupedAddonData
import com.jalnonia.breeze.myStays.booking.addon.view.AddonListViewModel
import com.jalnonia.breeze.myStays.booking.addon.view.AddonListViewModel_Factory
import com.jalnonia.breeze.myStays.booking.addon.view.AddonViewModelCallback
import com.jalnonia.breeze.myStays.booking.addon.view.AddonViewModel_Factory
import com.jalnonia.breeze.shared.di.RequestStatus
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.testing.StandInBackendRule
import java.lang.reflect.Proxy
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J20: the add-on list of a stay; buying an add-on with quantity, time and comment, changing and
 * deleting it; the variations of a grouped add-on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddonsTest {
    @get:Rule
    val backend = StandInBackendRule()

    private lateinit var kit: MyStaysKit
    /**
     * Set once in setUp and handed to every view model the tests build.
     */
    private lateinit var stay: BookingAndHotel

    /** The add-on screen's callback: every call the view model makes, by name. */
    private val calls = mutableListOf<Pair<String, Any?>>()
    /**
     * The proxy implements every method of the callback interface. It returns false where the
     * return type is primitive boolean and null otherwise, because a null returned for a primitive
     * boolean would fail when it is unboxed.
     */
    private val screen = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AddonViewModelCallback::class.java)) { _, method, args ->
        calls += method.name to args?.firstOrNull()
        if (method.returnType == Boolean::class.javaPrimitiveType) false else null
    } as AddonViewModelCallback

    @Before
    fun setUp() {
        kit = MyStaysKit(ApplicationProvider.getApplicationContext())
        stay = runBlocking(Dispatchers.IO) {
            kit.storeHotels()
            // Erik's stay in five days, whose add-ons can still be changed
            kit.signIn("erik.lund@example.com", "Harbour2024")
            // getBookingDetails fetches the booking and stores it first, so the read on the next
            // line finds the stay; the !! fails setUp if it does not.
            kit.bookingRepository.getBookingDetails(kit.app, "5000107")
            kit.bookingRepository.getBookingAndHotelValue("5000107")!!
        }
    }

    private fun listed(): AddonListViewModel {
        val list = AddonListViewModel_Factory.newInstance(kit.app, kit.copy, kit.addonRepository, kit.bookingRepository)
        list.setBookingAndHotel(stay)
        // Both the add-on request and the UI state are started here, and the wait at 357 needs the
        // SUCCESS status and a non-null body together.
        list.getAddons()
        list.getAddonsUiState()
        kit.awaitUntil { list.getAddonsStatus.value == RequestStatus.SUCCESS && list.addonsBodyState.value != null }
        return list
    }

    private fun detail(addon: Addon, purchased: Boolean) =
        AddonViewModel_Factory.newInstance(kit.copy, kit.addonRepository).apply {
            callback = screen
            bookingAndHotel = stay
            this.addon = addon
            init(purchased)
        }

    @Test
    fun buyChangeAndDeleteAnAddon() {
        val list = listed()
        val available = list.addonsBodyState.value!!.availableAddons!!
        assertEquals(
            listOf("OSL1-BRK-ROOM", "OSL1-BRK-ROOM-VEG", "OSL1-LATE-CO", "OSL1-PARK"),
            AddonListViewModel.filter(available, false).map { it.productId },
        )
        // A fresh stay starts with an empty list of purchased add-ons.
        assertEquals(emptyList<Addon>(), list.addonsBodyState.value!!.purchasedAddons)
        // The list follows the stored add-ons, which a reload replaces.
        fun reloaded(): List<Addon> {
            // The old body is kept so the wait ends only once a new value is published. This
            // relies on the reload producing a value that differs from the old one.
            val before = list.addonsBodyState.value
            list.getAddons()
            kit.awaitUntil { list.addonsBodyState.value != before }
            return list.addonsBodyState.value!!.purchasedAddons!!
        }

        // Parking is bought by quantity for a time on the arrival date.
        val buy = detail(available.first { it.productId == "OSL1-PARK" }, purchased = false)
        // One increase from the starting quantity gives the 2 that is asserted at 395.
        buy.increase()
        buy.modifiableAddonData.requestedTime = "16:00"
        buy.modifiableAddonData.comment = "Electric car"
        buy.purchaseAddon()
        kit.awaitUntil { buy.purchaseAddonStatus.value == RequestStatus.SUCCESS }

        val bought = reloaded().single()
        // The delivery date must equal the stay's arrival date, and the comment comes back as a
        // one-entry list.
        assertEquals(listOf(2, "16:00", stay.booking.arrivalDate, listOf("Electric car")), listOf(bought.quantity, bought.requestedTime, bought.deliveryDate, bought.comments))

        val change = detail(bought, purchased = true)
        // One increase from the bought quantity of 2 gives 3, which is checked after the reload at
        // 401.
        change.increase()
        change.modifyAddon()
        kit.awaitUntil { change.modifyAddonStatus.value == RequestStatus.SUCCESS }
        assertEquals(3, reloaded().single().quantity)

        // Deleting uses the same view model that made the change, and the reload must then give an
        // empty list.
        change.deleteAddon()
        kit.awaitUntil { change.deleteAddonStatus.value == RequestStatus.SUCCESS }
        assertEquals(emptyList<Addon>(), reloaded())
    }

    @Test
    fun aBoughtAddonWithoutAComment_opensPastItsDeadline_withTheCommentHidden() {
        val parking = listed().addonsBodyState.value!!.availableAddons!!.first { it.productId == "OSL1-PARK" }
        // No comment comes as no list or as an empty one.
        for (comments in listOf(null, emptyList<String>())) {
            calls.clear()
            // Date(0) is the epoch, so the cancel deadline has long passed, and purchased = true
            // opens the add-on as already bought.
            val bought = detail(parking.copy(cancelUntil = Date(0), comments = comments), purchased = true)
            // handleStatus is called directly. The comment field must end up empty, and the proxy
            // must have recorded a hideComment call.
            bought.handleStatus()
            assertEquals("", bought.modifiableAddonData.comment)
            assertTrue(calls.any { it.first == "hideComment" })
        }
    }

    @Test
    fun aGroupedAddonOffersItsVariations_cheapestFirst() {
        val breakfast = listed().addonsBodyState.value!!.availableAddons!!.first { it.productId == "OSL1-BRK-ROOM" }
        val detail = detail(breakfast, purchased = false)
        // The variations reach the test only through the callback, so they are read from the
        // recorded setGroupedAddonList call.
        detail.getGroupedAddons()
        kit.awaitUntil { detail.getGroupedAddonsStatus.value == RequestStatus.SUCCESS }

        @Suppress("UNCHECKED_CAST")
        val variations = calls.first { it.first == "setGroupedAddonList" }.second as List<GroupedAddonData>
        assertEquals(listOf("Plant-based", "Continental"), variations.map { it.variation })
    }
}
