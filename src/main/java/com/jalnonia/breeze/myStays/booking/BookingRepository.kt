/*
 * Keeps the Room booking table in step with the booking service and hands the stored rows to
 * callers as Flow, LiveData, Observable or one-off values. getBooking sends a booking marked as a
 * view booking to getViewBooking, which looks it up by id, guest last name and hotel; other
 * bookings go to getBookingDetails, which can poll again with growing delays while a balance
 * remains. fetchBookings refreshes the stored view bookings first, then either inserts the
 * detailed list for an authenticated user or calls nukeTable. Single-booking fetches post LOADING,
 * then ERROR or SUCCESS, to one shared status LiveData.
 */
package com.jalnonia.breeze.myStays.booking

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalnonia.breeze.core.network.util.NetworkResult
import com.jalnonia.breeze.myStays.model.Booking
import com.jalnonia.breeze.myStays.model.ViewBooking
import com.jalnonia.breeze.shared.analytics.AnalyticsHelper
import com.jalnonia.breeze.shared.base.handler.BaseNetworkCallback
import com.jalnonia.breeze.shared.di.RequestStatus
import com.jalnonia.breeze.shared.di.RequestStatus.ERROR
import com.jalnonia.breeze.shared.di.RequestStatus.LOADING
import com.jalnonia.breeze.shared.di.RequestStatus.SUCCESS
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.shared.room.BookingDao
import com.jalnonia.breeze.shared.utils.DateUtil
import com.jalnonia.breeze.shared.utils.ProjectUtils
import com.jalnonia.breeze.shared.utils.ResourceManager
import com.jalnonia.breeze.storage.AppPreferences

import io.reactivex.rxjava3.core.Observable

import java.util.Calendar

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

import retrofit2.Response

/**
 * Because the instance is a singleton, every caller sees the same bookingRequestStatus, so
 * overlapping fetches overwrite each other's status.
 */
@Singleton
class BookingRepository @Inject constructor(
    private val bookingService: BookingService,
    private val bookingDao: BookingDao,
    private val appPreferences: AppPreferences,
) {

    companion object {
        /**
         * retryCount starts at 0 and a retry happens while it is not 2, so there are at most two
         * extra requests and three in all.
         */
        const val MAX_RETRY_COUNT = 2
        /**
         * With the default 1000 ms, the waits before the three requests are 1000, 2000 and 4000
         * ms.
         */
        const val EXPONENTIAL_BACKOFF = 2
    }

    /**
     * Set only through postValue, so it can be updated from background coroutines; this class adds
     * no sources to it.
     */
    private val bookingRequestStatus = MediatorLiveData<RequestStatus>()

    private suspend fun getViewBooking(bookingAndHotel: BookingAndHotel): Booking? {
        bookingRequestStatus.postValue(LOADING)
        val bookingId = bookingAndHotel.booking.bookingId
        // A missing room, guest or name gives an empty last name, and the request is still sent.
        val lastName = bookingAndHotel.booking.rooms?.firstOrNull()?.primaryGuest?.lastName.orEmpty()
        val hotelId = bookingAndHotel.hotel.hotelId

        val viewBooking = ViewBooking(bookingId, lastName, propertyCode = hotelId)
        // A null response is handled the same way as an unsuccessful one: ERROR is posted and null
        // returned.
        val response = bookingService.getBooking(viewBooking) ?: return null.also {
            bookingRequestStatus.postValue(ERROR)
        }
        if (!response.isSuccessful) {
            bookingRequestStatus.postValue(ERROR)
            return null
        }

        val viewBookingResponseBody = response.body()
            ?: return null.also {
                bookingRequestStatus.postValue(ERROR)
            }

        // The stored row is marked as a view booking. The caller gets the same marked booking.
        val booking = viewBookingResponseBody.copy(
            isViewBooking = true,
        )

        // This path uses update, whereas getBookingDetails inserts when no cached row exists.
        updateBookingInDB(
            booking = booking,
        )
        bookingRequestStatus.postValue(SUCCESS)
        return booking
    }

    // Resets the shared calendar to the current time unless the booking is the bundled sample booking
    private fun setCurrentTime(context : Context?, bookingId: String?) {
        context?.let {
            // Parsing needs the BookingAndHotel type for the bundled raw JSON.
            val type = TypeToken.get(BookingAndHotel::class.java).type
            val sampleBookingAndHotel = try {
                Gson().fromJson<BookingAndHotel>(
                    ResourceManager.getJSONFromRawResources(it, "booking_and_hotel"),
                    type
                )
            } catch (e: Exception) {
                // If parsing fails, sampleBookingId is null, so any non-null bookingId resets the
                // calendar, but a null bookingId does not.
                null
            }
            val sampleBookingId = sampleBookingAndHotel
                ?.booking
                ?.bookingId
            if (bookingId != sampleBookingId) {
                // DateUtil.calendar is shared state, so the sample booking keeps whatever time it
                // already had.
                DateUtil.calendar.time = Calendar.getInstance().time
            }
        }
    }

    /**
     * Mutates the fresh booking in place, copying back from the cached row each group of fields
     * named in partialContent, and returns that same object.
     */
    private fun updatePartialContent(
        booking: Booking,
        cachedBookingAndHotel: BookingAndHotel,
    ): Booking {
        // Without partialContent, the response is used as received.
        val partialContent = booking.partialContent ?: return booking
        booking.apply {
            if (partialContent.contains("cancelBooking")) {
                cancelBooking = cachedBookingAndHotel.booking.cancelBooking
            }
            // For example, a partialContent naming "checkInCheckOut" keeps the cached check-in and
            // check-out instead of the response values.
            if (partialContent.contains("checkInCheckOut")) {
                checkIn = cachedBookingAndHotel.booking.checkIn
                checkOut = cachedBookingAndHotel.booking.checkOut
            }
            if (partialContent.contains("isVoucherAvailable")) {
                isVoucherAvailable = cachedBookingAndHotel.booking.isVoucherAvailable
            }
        }
        return booking
    }

    suspend fun deleteBookingInDB(booking: Booking) {
        bookingDao.delete(arrayOf(booking))
    }

    suspend fun fetchBookings(
        bookingStatuses: String,
        departureDateFrom: String,
        departureDateTo: String,
    ): FetchState {
        // Counts view bookings that were stored plus detailed bookings received, and decides
        // between Empty and Success.
        var bookingNumber = 0
        //fetch view bookings first
        bookingDao.getViewBookings().forEach { booking ->
            val bookingId = booking.bookingId
            val lastName = booking.rooms?.firstOrNull()?.primaryGuest?.lastName.orEmpty()
            val hotelId = booking.hotelId
            val viewBooking = ViewBooking(bookingId, lastName, propertyCode = hotelId)
            // One failed view booking ends the whole fetch with Error, so the remaining view
            // bookings and the detailed fetch are skipped, while rows inserted earlier stay.
            val response = bookingService.getBooking(viewBooking) ?: return FetchState.Error
            if (!response.isSuccessful) return FetchState.Error

            // An empty body skips this booking without counting it.
            val viewBookingResponseBody = response.body() ?: return@forEach

            bookingDao.insert(
                arrayOf(
                    viewBookingResponseBody.copy(
                        isViewBooking = true,
                    )
                )
            )
            bookingNumber++
        }
        if (appPreferences.isUserAuthenticated()) {
            val result = bookingService.getDetailedBookings(
                bookingStatuses,
                departureDateFrom,
                departureDateTo
            )
            // The API duration is tracked for error results as well as successful ones.
            result.apiDuration?.let { AnalyticsHelper.trackApiDuration(it) }
            return when (result) {
                is NetworkResult.Error -> {
                    val code = result.code
                    val errorMessage = "$code: " + result.message
                    ProjectUtils.logMessage(
                        "$errorMessage, Failed to get booking bookingStatuses: " +
                            "$bookingStatuses, departureDateFrom: $departureDateFrom, departureDateTo: $departureDateTo"
                    )
                    FetchState.Error
                }
                is NetworkResult.Exception -> {
                    ProjectUtils.logException(result.e)
                    FetchState.Error
                }
                is NetworkResult.Success -> {
                    // For example, two view bookings and three detailed bookings give 5 and
                    // Success, while zero and zero give Empty.
                    bookingNumber += result.data.get().size
                    val bookings = result.data.get().toTypedArray()
                    bookingDao.insert(bookings)
                    return if (bookingNumber == 0) FetchState.Empty else FetchState.Success
                }
            }
        } else {
            // When the user is not authenticated, the result depends only on the view bookings
            // counted above.
            bookingDao.nukeTable()
            return if (bookingNumber == 0) FetchState.Empty else FetchState.Success
        }
    }

    suspend fun getBooking(
        application: Application?,
        bookingAndHotel: BookingAndHotel?,
        exponentialRefresh: Boolean = false,
    ): Booking? {
        // A null bookingAndHotel reaches getBookingDetails with a null id and returns null without
        // posting any status.
        return if (bookingAndHotel?.booking?.isViewBooking == true) {
            getViewBooking(bookingAndHotel)
        } else {
            val bookingId = bookingAndHotel?.booking?.bookingId
            getBookingDetails(application, bookingId, exponentialRefresh)
        }
    }

    fun getBookingAndHotelAsFlow(bookingId: String): Flow<BookingAndHotel?> =
        bookingDao.getBookingAndHotelAsFlow(bookingId)

    fun getBookingAndHotelAsLiveData(bookingId: String): LiveData<BookingAndHotel> =
        bookingDao.getBookingAndHotelAsLiveData(bookingId)

    suspend fun getBookingAndHotelValue(bookingId: String): BookingAndHotel? =
        bookingDao.getBookingAndHotelValue(bookingId)

    suspend fun getBookingDetails(
        context: Context?,
        bookingId: String?,
        exponentially: Boolean = false,
        retryCount: Int = 0,
        delayInMillis: Long = 1000,
    ): Booking? {
        // Returns before LOADING is posted, so the status is left unchanged.
        if (bookingId == null) {
            return null
        }
        setCurrentTime(context, bookingId)
        bookingRequestStatus.postValue(LOADING)

        // With exponentially set, the delay also comes before the first request.
        if (exponentially) {
            delay(delayInMillis)
        }

        val viewBooking = ViewBooking(bookingId)
        val bookingDetailsResponse = bookingService.getBooking(viewBooking)

        if (bookingDetailsResponse == null || bookingDetailsResponse.isSuccessful.not()) {
            bookingRequestStatus.postValue(ERROR)
            return null
        }

        val bookingDetailsBody = bookingDetailsResponse.body()
            ?: return null.also {
                bookingRequestStatus.postValue(ERROR)
            }

        val remainingBalance = bookingDetailsBody.remainingBalance
        // A retry is wanted only while a positive remaining balance, in cents, is reported.
        val hasRemainingBalance = remainingBalance != null && remainingBalance.cents > 0.0
        val shouldRetryFetchingBookingCosts =
            exponentially && retryCount != MAX_RETRY_COUNT && hasRemainingBalance
        if (shouldRetryFetchingBookingCosts) {
            // The recursive call takes the id from the response and doubles the delay. Starting
            // from retryCount 0, it goes to 1 and then 2, where polling stops and the last body is
            // stored.
            return getBookingDetails(
                context,
                bookingDetailsBody.bookingId,
                exponentially = true,
                retryCount + 1,
                delayInMillis * EXPONENTIAL_BACKOFF,
            )
        }

        // If a cached row exists, its partial content is merged and the row updated; otherwise the
        // body is inserted as a new row.
        val cachedBookingAndHotel = bookingDao.getBookingAndHotelValue(bookingId)
        val updatedBookingDetails = cachedBookingAndHotel?.let {
            // Update booking partial content
            updatePartialContent(bookingDetailsBody, it)
        }
        updatedBookingDetails?.let {
            updateBookingInDB(it)
            bookingRequestStatus.postValue(SUCCESS)
            return updatedBookingDetails
        }

        bookingDao.insert(arrayOf(bookingDetailsBody))
        bookingRequestStatus.postValue(SUCCESS)
        return bookingDetailsBody
    }

    /**
     * Hands out the mutable LiveData itself, so callers could also post to it.
     */
    fun getBookingRequestStatus(): MediatorLiveData<RequestStatus> {
        return bookingRequestStatus
    }

    fun getBookings(): Observable<List<Booking>> = bookingDao.getBookings().toObservable()

    suspend fun getBookingsValue(): List<Booking> = bookingDao.getBookingsValue()

    suspend fun insertBookingsInDB(bookings: Array<Booking>) {
        bookingDao.insert(bookings)
    }

    fun requestReceipt(
        bookingId: String,
        email: String,
        callback: BaseNetworkCallback,
    ) {
        bookingService.requestReceipt(bookingId, email, callback)
    }

    suspend fun updateBookingInDB(booking: Booking) {
        bookingDao.update(booking)
    }

    /**
     * Returns the raw service response, with no status change and no database write.
     */
    suspend fun getViewBooking(viewBooking: ViewBooking): Response<Booking>? {
        return bookingService.getBooking(viewBooking)
    }

    /**
     * Emits the stored booking for this id as it changes in the DAO.
     */
    fun getBooking(bookingId: String): Flow<Booking?> {
        return bookingDao.getBooking(bookingId)
    }
}
