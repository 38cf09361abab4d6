/*
 * Builds the booking details screen state for one booking by combining two repository flows. One
 * flow carries the booking with its hotel and the other carries its addons. init must run before
 * uiState is read, because it replaces the placeholder flow and sets bookingAndHotel, which every
 * helper below reads. Each combined emission first updates the cached bookingAndHotel and
 * addonsBody, then rebuilds the whole BookingDetailsUiState through those helpers. The result is
 * shared in viewModelScope and keeps its upstream active for five seconds after the last collector
 * leaves.
 */
package com.jalnonia.breeze.myStays.myBooking.details

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.GuestSectionUiState
import com.jalnonia.breeze.core.ui.component.HotelSectionUiState
import com.jalnonia.breeze.myStays.booking.BookingRepository
import com.jalnonia.breeze.myStays.booking.addon.model.Addon
import com.jalnonia.breeze.myStays.booking.addon.model.AddonsBody
import com.jalnonia.breeze.myStays.booking.addon.model.DisplayType
import com.jalnonia.breeze.myStays.booking.addon.network.AddonRepository
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.shared.utils.ProjectUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

@HiltViewModel
class BookingDetailsViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val bookingRepository: BookingRepository,
    private val addonRepository: AddonRepository
) : ViewModel() {

    /**
     * Seeded from the screen arguments in init, then replaced by each non-null repository value;
     * reading it before init throws.
     */
    lateinit var bookingAndHotel: BookingAndHotel

    /**
     * Last non-null addons body seen, kept so a later null emission does not hide the addon
     * section.
     */
    var addonsBody: AddonsBody? = null

    val canScrollUp: MutableState<Boolean> = mutableStateOf(false)

    var uiState: StateFlow<BookingDetailsUiState> = MutableStateFlow(BookingDetailsUiState())

    fun init(arguments: Bundle) {

        // A missing entry, or one of another type, makes this cast throw.
        bookingAndHotel = arguments.get("bookingAndHotel") as BookingAndHotel

        uiState = combine(
            bookingRepository.getBookingAndHotelAsFlow(bookingAndHotel.booking.bookingId),
            addonRepository.getAddonsAsFlow(bookingAndHotel.booking.bookingId)
        ) { newBookingAndHotel, newAddonsBody ->
            newBookingAndHotel?.let {
                // A null from the repository keeps the last known booking, which at first is the
                // one from the arguments.
                this.bookingAndHotel = newBookingAndHotel
            }

            // A null body keeps the previous addons. showAddons stays false until the first
            // non-null body arrives.
            newAddonsBody?.let { this.addonsBody = newAddonsBody }

            // Built after the two assignments above because the helper calls read those fields;
            // swapping the order would show stale data.
            BookingDetailsUiState(
                toastViewDidCopyMessage = context.getString(R.string.toastview_didcopy_message),
                bookingReferenceDescription = bookingAndHotel.booking.bookingId,
                copyValue = bookingAndHotel.booking.bookingId,
                showMakeChangesCTA = showMakeChangesCTA(),
                isCancelled = bookingAndHotel.booking.isCancelled(),
                showAddons = this.addonsBody != null,
                hotelSectionUiState = HotelSectionUiState(
                    hotelName = bookingAndHotel.hotel.name,
                    city = bookingAndHotel.hotel.address.city,
                    imageUrl = getImageUrl()
                ),
                arrivalDateSectionUiState = DateSectionUiState(
                    drawable = R.drawable.ic_login,
                    title = context.getString(R.string.check_in),
                    description = bookingAndHotel.booking.arrivalFullWeekDayAndDateAndYear(),
                    footnote = getArrivalDateFootnote()
                ),
                departureDateSectionUiState = DateSectionUiState(
                    drawable = R.drawable.ic_logout,
                    title = context.getString(R.string.check_out),
                    description = bookingAndHotel.booking.departureFullWeekDayAndDateAndYear(),
                    footnote = getDepartureDateFootnote()
                ),
                addonSectionUiState = this.addonsBody?.let {
                    // Stays null until an addons body has arrived, so the addon section is absent
                    // until then.
                    AddonSectionUiState(
                        addonsDescription = getAddonsDescription(),
                        hasPurchasedAddons = it.purchasedAddons?.isNotEmpty() ?: false,
                        purchasedAddonsSize = it.purchasedAddons?.size ?: 0,
                        addonRowTitles = it.purchasedAddons?.map {
                            getAddonRowTitle(it)
                        } ?: emptyList(),
                        addonRowDescriptions = it.purchasedAddons?.map {
                            getAddonRowDescription(it)
                        } ?: emptyList(),
                        isPast = isPast(),
                        isCancelled = bookingAndHotel.booking.isCancelled()
                    )
                },
                guestSectionUiState = GuestSectionUiState(
                    guestTitle = bookingAndHotel.booking.rooms?.firstOrNull()?.roomTypeDescription ?: "",
                    guestDescription = bookingAndHotel.booking.rooms?.firstOrNull()?.primaryGuest?.name ?: "",
                    adults = bookingAndHotel.booking.adults,
                    children = bookingAndHotel.booking.children,
                    infants = bookingAndHotel.booking.infants
                )
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = BookingDetailsUiState()
        )
    }

    /**
     * A booking counts as past when it is a no-show or already checked out.
     */
    fun isPast(): Boolean {
        return bookingAndHotel.booking.isNoShow() || bookingAndHotel.booking.isCheckedOut()
    }

    fun showMakeChangesCTA(): Boolean {
        return bookingAndHotel.booking.isUpcoming
    }

    /**
     * Takes only the first image set and, within it, the first URL with aspect ratio "AR_1_1";
     * with no image set or no such URL it returns "".
     */
    fun getImageUrl(): String {
        return bookingAndHotel.hotel.arImages
            .firstOrNull()
            ?.urls
            ?.firstOrNull {
                it.aspectRatio == "AR_1_1"
            }
            ?.url ?: ""
    }

    /**
     * The localized template is filled with the hotel-aware check-in time of the booking.
     */
    fun getArrivalDateFootnote(): String {
        with(context) {
            return getString(R.string.after_x_x_pm).format(bookingAndHotel.booking.checkInTime(bookingAndHotel.hotel))
        }
    }

    fun getDepartureDateFootnote(): String {
        with(context) {
            return getString(R.string.before_x_x_am).format(bookingAndHotel.booking.checkOutTime(bookingAndHotel.hotel))
        }
    }

    /**
     * Text appears only for a present but empty list; a null body or a null list both give "".
     */
    fun getAddonsDescription(): String =
        if (addonsBody?.purchasedAddons?.isEmpty() == true) context.getString(R.string.addon_empty_description_text) else ""

    /**
     * Precedence: a SIMPLE display type gives "". Otherwise a non-null variation wins over
     * requestedTime. A requestedTime is used only when non-empty. Anything else gives "".
     */
    fun getAddonRowDescription(addon: Addon): String {
        return if (addon.displayType == DisplayType.SIMPLE.value) "" else
            addon.variation?.let {
                context.getString(R.string.guests_staying_in_same_room, ProjectUtils.getFormattedTime(context, addon.variation))
            } ?: addon.requestedTime?.let {
                if (it.isNotEmpty()) {
                    context.getString(R.string.booked_for_time, ProjectUtils.getFormattedTime(context, addon.requestedTime))
                } else "" } ?: ""
    }

    /**
     * Example: quantity 2 and title "Breakfast" give "2 x Breakfast"; a quantity of 1 or less
     * gives the bare title.
     */
    fun getAddonRowTitle(addon: Addon): String {
        return if (addon.quantity > 1) addon.quantity.toString() + " x " + addon.title else addon.title
    }
}
