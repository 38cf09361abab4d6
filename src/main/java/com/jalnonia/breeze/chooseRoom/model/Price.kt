/*
 * Pairs a decimal amount with a currency string and implements Parcelable by hand, so it can be
 * passed in Android bundles.
 */
package com.jalnonia.breeze.chooseRoom.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal

@SuppressLint("ParcelCreator")
data class Price(val amount: BigDecimal, val currency: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Currency comes first, so currency "USD" with amount 12.50 gives "USD 12.50"; BigDecimal
     * keeps the trailing zero.
     */
    fun totalPrice(): String = "$currency $amount"

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeSerializable(amount)
        writeString(currency)
    }

    companion object CREATOR : Parcelable.Creator<Price> {
        /**
         * Reads the fields in the order writeToParcel wrote them; a null currency fails the !!
         * assertion.
         */
        override fun createFromParcel(parcel: Parcel): Price = Price(parcel.readSerializable() as BigDecimal, parcel.readString()!!)

        override fun newArray(size: Int): Array<Price?> = arrayOfNulls(size)
    }
}
