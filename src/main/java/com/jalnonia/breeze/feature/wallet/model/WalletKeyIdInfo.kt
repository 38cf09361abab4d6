/*
 * Holds key_zuid and bookingId; the three hotel fields may be null.
 */
package com.jalnonia.breeze.feature.wallet.model

class WalletKeyIdInfo(
    val key_zuid: String,
    val bookingId: String,
    val hotelId: String?,
    val hotelName: String?,
    val hotelBrand: String?,
)
