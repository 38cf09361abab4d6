/*
 * Serves hotel data from a local DAO and a remote service. Reads go through the DAO as flows or as
 * a suspend list. getHotels fetches from the network only when the DAO returns nothing, and does
 * not store what it gets. getRemoteHotels writes each fetched list into the DAO.
 */
package com.jalnonia.breeze.hotel

import android.annotation.SuppressLint
import com.jalnonia.breeze.hotel.model.Hotel
import com.jalnonia.breeze.hotel.network.HotelService
import com.jalnonia.breeze.shared.room.HotelDao
import com.jalnonia.breeze.shared.utils.ProjectUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class HotelRepository @Inject constructor(
    private val hotelService: HotelService,
    private val hotelDao: HotelDao
) {
    val hotelsFlow: Flow<List<Hotel>> = hotelDao.getHotelsAsFlow()

    // Falls back to the remote service when no hotels are stored locally.
    suspend fun getHotels() = hotelDao.getHotels().ifEmpty {
        val response = hotelService.getHotelsResponse()
        // A failed response or a null body yields an empty list rather than an error.
        if (response.isSuccessful) response.body().orEmpty() else emptyList()
    }

    fun getHotel(hotelId: String): Flow<Hotel> {
        return hotelDao.getHotel(hotelId)
    }

    @SuppressLint("CheckResult")
    fun getRemoteHotels(): Observable<List<Hotel>> {
        return hotelService.getHotels()
            .doOnNext { hotels ->
                hotelDao.insertAll(hotels)
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        { },
                        { error -> ProjectUtils.logException(error) }
                    )
            }
            .doOnError {
                // doOnError only observes the failure, so subscribers still receive the error.
                ProjectUtils.logException(it)
                emptyList<Hotel>()
            }
    }
}
