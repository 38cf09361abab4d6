package com.jalnonia.breeze.feature.wallet.domain

import com.jalnonia.breeze.core.data.repository.MobileKeyRepository
import com.jalnonia.breeze.myStays.booking.FetchState
import javax.inject.Inject

internal class CreateWalletKeyUseCase @Inject constructor(
  private val mobileKeyRepository: MobileKeyRepository,
) {
  /**
   * Hands the ids straight to the repository, so the returned FetchState comes from there.
   */
  suspend operator fun invoke(
    bookingId: String,
    deviceZuid: String,
    linkingToken: String,
  ): FetchState = mobileKeyRepository.createWalletKey(
    bookingId = bookingId,
    deviceZuid = deviceZuid,
    linkingToken = linkingToken,
  )
}
