package com.jalnonia.breeze.myStays.booking.addon.view

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.core.ui.theme.decorationPrimary
import com.jalnonia.breeze.core.ui.theme.decorationSecondary
import com.jalnonia.breeze.core.ui.theme.errorPrimary
import com.jalnonia.breeze.core.ui.theme.foregroundPrimary
import com.jalnonia.breeze.myStays.booking.BookingRepository
import com.jalnonia.breeze.myStays.booking.addon.model.Addon
import com.jalnonia.breeze.myStays.booking.addon.model.AddonsBody
import com.jalnonia.breeze.myStays.booking.addon.model.BadgeData
import com.jalnonia.breeze.myStays.booking.addon.model.Status
import com.jalnonia.breeze.myStays.booking.addon.network.AddonRepository
import com.jalnonia.breeze.shared.room.BookingAndHotel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Drives the add-on list of one booking: purchased and available add-ons from the local database,
 * which getAddons fills from the network.
 */
@HiltViewModel
class AddonListViewModel @Inject constructor(
    private val application: Application,
    private val copyRepository: CopyRepository,
    private val addonRepository: AddonRepository,
    private val bookingRepository: BookingRepository
) : ViewModel() {

    private var bookingAndHotel: BookingAndHotel? = null

    val getAddonsStatus = addonRepository.getAddonsStatus

    /**
     * Null until the database has add-ons for the booking.
     */
    val addonsBodyState: MutableState<AddonsBody?> = mutableStateOf(null)

    fun getBookingAndHotel() = bookingAndHotel

    fun setBookingAndHotel(bookingAndHotel: BookingAndHotel?) {
        this.bookingAndHotel = bookingAndHotel
    }

    /**
     * Without a booking no request is made and no status is posted.
     */
    fun getAddons(): Job = viewModelScope.launch {
        addonRepository.getAddons(bookingAndHotel)
    }

    /**
     * Starts collecting the stored add-ons of the booking into addonsBodyState. Returns null, and
     * collects nothing, while no booking is set.
     */
    fun getAddonsUiState(): Job? {
        val bookingId = bookingAndHotel?.booking?.bookingId ?: return null
        return viewModelScope.launch {
            addonRepository.getAddonsAsFlow(bookingId)
                .collect { addonsBody ->
                    addonsBodyState.value = addonsBody
                }
        }
    }

    /**
     * Refreshes the stored booking from the network; getBookingAndHotelAsFlow picks it up.
     */
    fun getBookingDetails(bookingId: String): Job = viewModelScope.launch {
        bookingRepository.getBookingDetails(application, bookingId)
    }

    /**
     * Waits for the first stored row of the booking, then loads its add-ons as for a booking
     * passed in.
     */
    fun getBookingAndHotelAsFlow(bookingId: String): Job = viewModelScope.launch {
        setBookingAndHotel(bookingRepository.getBookingAndHotelAsFlow(bookingId).filterNotNull().first())
        getAddons()
        getAddonsUiState()
    }

    /**
     * Purchased add-ons show their quantity and status; available ones the price of one.
     */
    fun getAddonPrice(addon: Addon, isPurchasedAddon: Boolean): AnnotatedString? =
        if (isPurchasedAddon) addon.price.totalQuantityPriceText(addon.quantity, status = addon.status)
        else addon.price.totalQuantityPriceText(1)

    /**
     * Only request-based add-ons carry a status badge: pending, declined or approved.
     */
    fun handleBadge(addon: Addon): BadgeData? {
        if (!addon.isItRequestBased) return null
        return when (addon.status) {
            Status.WaitingList.value, Status.Requested.value ->
                BadgeData(AnnotatedString(getAddonsRequestStatusPending()), foregroundPrimary, decorationSecondary)

            Status.Declined.value ->
                BadgeData(AnnotatedString(getAddonsRequestStatusDeclined()), errorPrimary, decorationSecondary)

            Status.Approved.value ->
                BadgeData(AnnotatedString(getAddonsRequestStatusApproved()), foregroundPrimary, decorationPrimary)

            else -> null
        }
    }

    fun getAddonsAvailableEmptyDescription() = copyRepository.getCopy("addons_available_empty_description")

    fun getAddonsListAvailableHeader() = copyRepository.getCopy("addons_list_available_header")

    fun getAddonsListErrorDescription() = copyRepository.getCopy("addons_error_description")

    fun getAddonsListErrorTitle() = copyRepository.getCopy("addons_error_title")

    fun getAddonsListPurchasedEmpty() = copyRepository.getCopy("addons_list_purchased_empty")

    fun getAddonsListPurchasedHeader() = copyRepository.getCopy("addons_list_purchased_header")

    fun getAddonsRequestStatusApproved() = copyRepository.getCopy("addons_request_status_approved")

    fun getAddonsRequestStatusDeclined() = copyRepository.getCopy("addons_request_status_declined")

    fun getAddonsRequestStatusPending() = copyRepository.getCopy("addons_request_status_pending")

    fun getAddonsTitle() = copyRepository.getCopy("addons_title")

    fun getGenericLoading() = copyRepository.getCopy("generic_loading")

    fun getGenericTryAgain() = copyRepository.getCopy("generic_tryagain")

    companion object {
        /**
         * Orders a section by display priority. Purchased add-ons of one priority follow product
         * and variation; available ones the price paid, discount included.
         */
        fun filter(addons: List<Addon>, isPurchasedAddon: Boolean): List<Addon> =
            if (isPurchasedAddon) {
                addons.sortedWith(compareBy(::selectDisplayPriority, ::selectProductId, ::selectVariation))
            } else {
                addons.sortedWith(compareBy(::selectDisplayPriority, ::selectDiscountedOrBasePrice))
            }

        fun selectDisplayPriority(addon: Addon): Comparable<*> = addon.displayPriority

        fun selectProductId(addon: Addon): Comparable<*> = addon.productId

        fun selectDiscountedOrBasePrice(addon: Addon): Comparable<*> = addon.price.discountedPrice ?: addon.price.amount

        fun selectVariation(addon: Addon): Comparable<*>? = addon.variation
    }
}
