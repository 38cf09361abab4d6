/*
 * Room DAO for the voucher table. Its REPLACE inserts let vouchers that are sent again with an
 * existing key overwrite the stored row. Its Flow queries emit again whenever the table changes,
 * and vouchers can be deleted by a list of voucherIds.
 */
package com.jalnonia.breeze.shared.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalnonia.breeze.myStays.model.Voucher
import kotlinx.coroutines.flow.Flow

@Dao
interface VoucherDao : Truncator {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vouchers: List<Voucher>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(voucher: Voucher)

    @Query("SELECT * FROM voucher WHERE bookingId = :bookingId")
    fun getVouchersByBookingIdFlow(bookingId: String): Flow<List<Voucher>>

    @Query("SELECT * FROM voucher")
    fun getAllVouchersFlow(): Flow<List<Voucher>>

    /**
     * Room expands :vouchers into one bind argument per id. An empty list matches and deletes
     * nothing.
     */
    @Query("DELETE FROM voucher WHERE voucherId in (:vouchers)")
    suspend fun deleteVouchers(vouchers: List<String>)

    @Query("DELETE FROM voucher")
    override fun nukeTable()
}
