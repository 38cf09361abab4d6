/*
 * Wraps add-on network calls for one booking and caches fetched add-ons in the Room DAO. Each call
 * posts LOADING and then SUCCESS or ERROR to its own status LiveData. Screens watch those statuses
 * and read the cached add-ons through the Flow or LiveData getters, so a successful getAddons
 * reaches them through the database rather than a return value. Suspend calls switch to the IO
 * dispatcher, while the database insert runs on an RxJava IO scheduler. Grouped add-ons are
 * returned directly and are not cached.
 */
package com.jalnonia.breeze.myStays.booking.addon.network


import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.jalnonia.breeze.myStays.booking.addon.model.Addon
import com.jalnonia.breeze.myStays.booking.addon.model.AddonRequest
import com.jalnonia.breeze.myStays.booking.addon.model.AddonsBody
import com.jalnonia.breeze.myStays.booking.addon.model.Delivery
import com.jalnonia.breeze.myStays.booking.addon.model.DeliveryTimes
import com.jalnonia.breeze.myStays.booking.addon.model.DisplayType
import com.jalnonia.breeze.myStays.booking.addon.model.GroupedAddonsBody
import com.jalnonia.breeze.myStays.booking.addon.model.ModifiableAddonData
import com.jalnonia.breeze.shared.di.RequestStatus
import com.jalnonia.breeze.shared.room.AddonDao
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.shared.utils.ProjectUtils

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow


import retrofit2.Response

@Singleton
class AddonRepository @Inject constructor(
    val addonService: AddonService,
    private val addonDao: AddonDao
) {
    /**
     * The class is a singleton, so every caller of an operation shares its status LiveData.
     * postValue is used because updates come from IO threads.
     */
    val getAddonsStatus = MediatorLiveData<RequestStatus>()
    val purchaseAddonStatus = MediatorLiveData<RequestStatus>()
    val modifyAddonStatus = MediatorLiveData<RequestStatus>()
    val deleteAddonStatus = MediatorLiveData<RequestStatus>()

    suspend fun deleteAddon(bookingAndHotel: BookingAndHotel, addon: Addon) {
        withContext(Dispatchers.IO) {
            deleteAddonStatus.postValue(RequestStatus.LOADING)
            val response = addonService.deleteAddon(bookingAndHotel, addon)
            // A null response or any non-2xx status is reported as ERROR, and the response body is
            // never read.
            if (response != null && response.isSuccessful) {
                deleteAddonStatus.postValue(RequestStatus.SUCCESS)
            } else {
                deleteAddonStatus.postValue(RequestStatus.ERROR)
            }
        }
    }

    suspend fun getAddons(bookingAndHotel: BookingAndHotel?) {
        withContext(Dispatchers.IO) {
            // A null booking does nothing, not even posting LOADING, so observers keep their
            // previous status.
            bookingAndHotel?.let { bookingAndHotel ->
                getAddonsStatus.postValue(RequestStatus.LOADING)
                val response = addonService.getAddons(bookingAndHotel)
                if (response != null && response.isSuccessful) {
                    // SUCCESS is posted even when the body is null and nothing is cached. The
                    // insert is only started here, so SUCCESS can arrive before the database holds
                    // the new add-ons. A null availableAddons list stays null after the filter.
                    response.body()
                        ?.let { body ->
                            // Only those that can still be cancelled are kept
                            body.copy(availableAddons = body.availableAddons?.filter { it.isBeforeCancelUntil })
                        }?.also { addonsBody ->
                            insertAddonsInDB(addonsBody)
                        }
                    getAddonsStatus.postValue(RequestStatus.SUCCESS)
                } else {
                    // The response may be null here, in which case the logged text is the string
                    // "null".
                    ProjectUtils.logMessage(response?.message().toString())
                    getAddonsStatus.postValue(RequestStatus.ERROR)
                }
            }
        }
    }

    /**
     * Reads the same booking-keyed cache as getAddonsAsLivedata, so both observe what
     * insertAddonsInDB writes.
     */
    fun getAddonsAsFlow(bookingId: String): Flow<AddonsBody?> {
        return addonDao.getAddonsFlow(bookingId)
    }

    fun getAddonsAsLivedata(bookingId: String): LiveData<AddonsBody> {
        return addonDao.getAddons(bookingId)
    }

    suspend fun getGroupedAddons(
        bookingAndHotel: BookingAndHotel,
        serviceId: String
    ): Response<GroupedAddonsBody>? {
        return withContext(Dispatchers.IO) {
            addonService.getGroupedAddons(bookingAndHotel, serviceId)
        }
    }

    /**
     * getAddons ignores the returned Disposable, so the insert runs unobserved and failures are
     * only logged.
     */
    fun insertAddonsInDB(addons: AddonsBody): Disposable {
        return addonDao.insert(addons)
            .subscribeOn(Schedulers.io())
            .subscribe({
                // NO-OP
            }) {
                ProjectUtils.logException(it)
            }
    }

    suspend fun modifyAddon(
        bookingAndHotel: BookingAndHotel,
        addon: Addon,
        addonRequest: AddonRequest
    ) {
        withContext(Dispatchers.IO) {
            modifyAddonStatus.postValue(RequestStatus.LOADING)
            val response =
                addonService.modifyAddon(bookingAndHotel, addon, addonRequest)
            if (response != null && response.isSuccessful) {
                modifyAddonStatus.postValue(RequestStatus.SUCCESS)
            } else {
                modifyAddonStatus.postValue(RequestStatus.ERROR)
            }
        }
    }


    suspend fun purchaseAddon(
        bookingAndHotel: BookingAndHotel,
        modifiableAddonData: ModifiableAddonData
    ) {
        withContext(Dispatchers.IO) {
            purchaseAddonStatus.postValue(RequestStatus.LOADING)
            // For example, when displayType equals TIME_QTY.value and requestedTime is "10:00",
            // one DeliveryTimes("10:00", 1) is sent for the booking's arrival date. Any other
            // display type sends no delivery. The comment is always wrapped in a one-element list.
            val addonRequest = AddonRequest(
                modifiableAddonData.productId,
                bookingAndHotel.hotel.hotelId,
                modifiableAddonData.quantity,
                if (modifiableAddonData.displayType == DisplayType.TIME_QTY.value) listOf(
                    DeliveryTimes(modifiableAddonData.requestedTime, 1)
                ).let {
                    Delivery(
                        it,
                        bookingAndHotel.booking.arrivalDate
                    )
                } else null,
                listOf(modifiableAddonData.comment)
            )

            // This method does not update the cached add-ons, and neither do modify or delete;
            // only getAddons writes them.
            val response = addonService.purchaseAddon(bookingAndHotel, addonRequest)
            if (response != null && response.isSuccessful) {
                purchaseAddonStatus.postValue(RequestStatus.SUCCESS)
            } else {
                purchaseAddonStatus.postValue(RequestStatus.ERROR)
            }
        }
    }
}
