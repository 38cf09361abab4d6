package com.jalnonia.breeze.feature.wallet.domain

import com.jalnonia.breeze.core.data.repository.MobileKeyRepository
import com.jalnonia.breeze.myStays.booking.FetchState
import javax.inject.Inject

internal class CreateWalletKeyUseCase @Inject constructor(
  private val mobileKeyRepository: MobileKeyRepository,
) {
  /**
   * Hands the nullable ids straight to the repository, so null handling and the returned
   * FetchState both come from there.
   */
  suspend operator fun invoke(
    bookingId: String?,
    deviceZuid: String?,
    linkingToken: String?,
  ): FetchState = mobileKeyRepository.createWalletKey(
    bookingId = bookingId,
    deviceZuid = deviceZuid,
    linkingToken = linkingToken,
  )
}
