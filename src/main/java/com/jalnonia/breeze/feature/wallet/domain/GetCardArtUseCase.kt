/*
 * Turns a booking's hotel into the drawable used as its wallet card art, emitting a new resource
 * id each time the booking flow emits.
 */
package com.jalnonia.breeze.feature.wallet.domain

import com.jalnonia.breeze.R
import com.jalnonia.breeze.feature.wallet.ui.utils.UiWalletConstants
import com.jalnonia.breeze.myStays.booking.BookingRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetCardArtUseCase @Inject constructor(
  private val bookingRepository: BookingRepository,
) {
  operator fun invoke(bookingId: String): Flow<Int> {
    // A null booking or an unlisted hotel id falls back to the default horizontal art.
    return bookingRepository.getBooking(bookingId).map { booking ->
      when (booking?.hotelId) {
        UiWalletConstants.POST_HOTEL_ID -> {
          // Shows the default art.
          R.drawable.default_wallet_art_horizontal
        }

        UiWalletConstants.KARLATORNET_HOTEL_ID -> {
          R.drawable.quality_wallet_art_hcard
        }

        else -> R.drawable.default_wallet_art_horizontal
      }
    }
  }
}
