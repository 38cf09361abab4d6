/*
 * Manages a booking's vouchers across the network and a local table. fetchVouchers, createVouchers
 * and redeemVoucher send single Api calls through makeApiCall, while the insert, delete and flow
 * methods go to VoucherDao. Vouchers saved for a booking get an expiry stamped from that booking
 * before they are stored. Callers read stored vouchers back through the returned flows.
 */
package com.jalnonia.breeze.myStays.booking.voucher

import com.jalnonia.breeze.myStays.model.Voucher
import com.jalnonia.breeze.network.http.Api
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.shared.room.VoucherDao
import com.jalnonia.breeze.shared.utils.makeApiCall

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

import retrofit2.Response

@Singleton
class VoucherRepository @Inject constructor(
    private val api: Api,
    private val vouchersDao: VoucherDao
) {

    /**
     * The result is whatever makeApiCall yields, so callers must handle null as well as an
     * unsuccessful Response.
     */
    suspend fun fetchVouchers(bookingId: String): Response<List<Voucher>>? = makeApiCall { api.getVouchers(bookingId) }

    /**
     * The passed Voucher objects are mutated before insertion, so callers see the new expireDate.
     */
    suspend fun insertVouchersInDB(bookingAndHotel: BookingAndHotel, vouchers: List<Voucher>) {
        // Each voucher's expiry is derived from the end of the reservation date range
        vouchers.forEach { voucher ->
            voucher.expireDate = bookingAndHotel.booking.reservationDateRange.endInclusive.time + bookingAndHotel.booking.days(1)
        }
        // The insert runs only after the loop has set every expireDate, so stored rows carry the
        // derived expiry.
        vouchersDao.insert(vouchers)
    }

    /**
     * No expiry is derived here; the voucher is stored with whatever expireDate it already has.
     */
    suspend fun insertVoucherInDB(voucher: Voucher) {
        vouchersDao.insert(voucher)
    }

    fun getVouchersByBookingIdFlow(bookingId: String): Flow<List<Voucher>> = vouchersDao.getVouchersByBookingIdFlow(bookingId)

    fun getAllVouchersFlow(): Flow<List<Voucher>> = vouchersDao.getAllVouchersFlow()

    suspend fun deleteVouchersInDB(vouchers: List<Voucher>) {
        // Only voucherId is passed to the DAO, so other fields of the given vouchers play no part
        // in the delete.
        vouchersDao.deleteVouchers(vouchers.map { it.voucherId })
    }

    suspend fun createVouchers(bookingId: String): Response<List<Voucher>>? = makeApiCall { api.createVouchers(bookingId) }

    suspend fun redeemVoucher(voucherId: String): Response<Voucher>? = makeApiCall { api.redeemVoucher(voucherId) }
}
