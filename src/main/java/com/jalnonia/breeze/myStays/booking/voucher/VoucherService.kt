/*
 * Offers the same three voucher network calls as VoucherRepository, with no local storage. Each
 * method runs one Api call through makeApiCall and returns its nullable Response unchanged.
 */
package com.jalnonia.breeze.myStays.booking.voucher

import com.jalnonia.breeze.myStays.model.Voucher
import com.jalnonia.breeze.network.http.Api
import com.jalnonia.breeze.shared.utils.makeApiCall

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Response

@Singleton
class VoucherService @Inject constructor(
    private val api: Api
) {

    suspend fun getVouchers(bookingId: String): Response<List<Voucher>>? =
        makeApiCall { api.getVouchers(bookingId) }

    suspend fun createVouchers(bookingId: String): Response<List<Voucher>>? =
        makeApiCall { api.createVouchers(bookingId) }

    suspend fun redeemVoucher(voucherId: String): Response<Voucher>? =
        makeApiCall { api.redeemVoucher(voucherId) }

}
