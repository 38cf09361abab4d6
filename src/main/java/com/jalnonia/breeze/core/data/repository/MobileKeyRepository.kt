/*
 * Asks the stay API to create a wallet mobile key for a booking and reports the outcome as a
 * FetchState. The call's duration is tracked for every result before branching. Error and
 * exception results are logged and both become FetchState.Error. Only a success writes local
 * state: the returned key id is saved in app preferences together with the booking id and that
 * booking's hotel details.
 */
package com.jalnonia.breeze.core.data.repository

import com.jalnonia.breeze.core.network.api.StayApiService
import com.jalnonia.breeze.core.network.util.NetworkResult
import com.jalnonia.breeze.feature.wallet.model.WalletKeyIdInfo
import com.jalnonia.breeze.myStays.booking.FetchState
import com.jalnonia.breeze.shared.analytics.AnalyticsHelper
import com.jalnonia.breeze.shared.room.BookingDao
import com.jalnonia.breeze.shared.utils.ProjectUtils
import com.jalnonia.breeze.storage.AppPreferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MobileKeyRepository @Inject constructor(
    private val appPreferences: AppPreferences,
    private val stayApiService: StayApiService,
    private val bookingDao: BookingDao,
) {

    suspend fun createWalletKey(
        bookingId: String,
        deviceZuid: String,
        linkingToken: String,
    ): FetchState {
        // The literal true is passed as the third argument on every call, so callers cannot change
        // it.
        val response = stayApiService.createMobileKey(bookingId, deviceZuid, true, linkingToken)

        response.apiDuration?.let { duration ->
            AnalyticsHelper.trackApiDuration(duration)
        }

        when (response) {
            is NetworkResult.Error -> {
                ProjectUtils.logMessage("${response.code}: ${response.message}, Failed to create mobile key")
                return FetchState.Error
            }

            is NetworkResult.Exception -> {
                ProjectUtils.logException(response.e)
                return FetchState.Error
            }

            is NetworkResult.Success -> {
                // The booking lookup may find nothing; the key info is then still saved, with null
                // hotel id, name and brand.
                val bookingData = bookingDao.getBookingAndHotelValue(bookingId)
                val hotelData = bookingData?.hotel

                // Replaces whatever key info was saved before, so preferences hold only the most
                // recently created key.
                appPreferences.walletKeyIdInfo =
                    WalletKeyIdInfo(
                        response.data.get().key_zuid,
                        bookingId,
                        hotelData?.hotelId,
                        hotelData?.name,
                        hotelData?.hotelBrand,
                    )
                return FetchState.Success
            }
        }
    }
}
