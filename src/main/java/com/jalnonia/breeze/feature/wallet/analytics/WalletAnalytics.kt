/*
 * Reports wallet key sync outcomes to analytics, naming each event after the AnalyticsFetchKey
 * phase it came from. Both tracking methods build their parameters from the wallet key info stored
 * in AppPreferences at call time, so those fields are null when no info has been saved. Only the
 * CREATED phase also sends a second GA event, which carries property details and the fixed key
 * type.
 */
package com.jalnonia.breeze.feature.wallet.analytics

import com.jalnonia.breeze.feature.wallet.model.WalletKeyIdInfo
import com.jalnonia.breeze.shared.analytics.AnalyticsHelper
import com.jalnonia.breeze.storage.AppPreferences
import com.dortanex.zdk.ErrorType
import com.dortanex.zdk.Key
import javax.inject.Inject

/**
 * Sent as mobile_key_type in both GA events.
 */
private const val KEY_TYPE = "google_wallet"

internal class WalletAnalytics @Inject constructor(
  private val appPreferences: AppPreferences,
) {

  /**
   * Adds the code and message from ErrorType to the payload, and the phase picks one of three
   * event names, e.g. POST gives post_sync_failure.
   */
  internal fun trackFetchKeysFailed(
    errorType: ErrorType,
    analyticsFetchKey: AnalyticsFetchKey,
  ) {
    AnalyticsHelper.trackEvent(
      when (analyticsFetchKey) {
        AnalyticsFetchKey.PRE -> "pre_sync_failure"
        AnalyticsFetchKey.POST -> "post_sync_failure"
        AnalyticsFetchKey.CREATED -> "sync_failure"
      },
      mapOf(
        "booking_id" to appPreferences.walletKeyIdInfo?.bookingId,
        "hotel_id" to appPreferences.walletKeyIdInfo?.hotelId,
        "code" to errorType.code,
        "reason" to errorType.message,
        "key_id" to appPreferences.walletKeyIdInfo?.key_zuid,
      ),
    )
    // PRE and POST failures stop after the first event.
    if (analyticsFetchKey == AnalyticsFetchKey.CREATED) {
      AnalyticsHelper.trackGAEvent(
        eventName = "mobile_key_sync_fail",
        params = mapOf(
          "property_id" to appPreferences.walletKeyIdInfo?.hotelId,
          "property_name" to appPreferences.walletKeyIdInfo?.hotelName,
          "property_brand" to appPreferences.walletKeyIdInfo?.hotelBrand,
          "mobile_key_id" to appPreferences.walletKeyIdInfo?.key_zuid,
          "mobile_key_type" to KEY_TYPE,
        ),
      )
    }
  }

  /**
   * Carries no error fields, but reports the state of the stored key and a fixed key_type of
   * wallet_key.
   */
  internal fun trackFetchKeysFinished(
    keys: List<Key>,
    analyticsFetchKey: AnalyticsFetchKey,
  ) {
    AnalyticsHelper.trackEvent(
      when (analyticsFetchKey) {
        AnalyticsFetchKey.PRE -> "pre_sync_success"
        AnalyticsFetchKey.POST -> "post_sync_success"
        AnalyticsFetchKey.CREATED -> "sync_success"
      },
      mapOf(
        "booking_id" to appPreferences.walletKeyIdInfo?.bookingId,
        "hotel_id" to appPreferences.walletKeyIdInfo?.hotelId,
        "key_id" to appPreferences.walletKeyIdInfo?.key_zuid,
        "key_state" to keys.firstOrNull {
          // key_state is null when no key in the list has the stored key_zuid, including when the
          // list is empty.
          it.zuid == appPreferences.walletKeyIdInfo?.key_zuid
        }?.state,
        "key_type" to "wallet_key",
      ),
    )
    if (analyticsFetchKey == AnalyticsFetchKey.CREATED) {
      AnalyticsHelper.trackGAEvent(
        eventName = "mobile_key_sync_success",
        params = mapOf(
          "property_id" to appPreferences.walletKeyIdInfo?.hotelId,
          "property_name" to appPreferences.walletKeyIdInfo?.hotelName,
          "property_brand" to appPreferences.walletKeyIdInfo?.hotelBrand,
          "mobile_key_id" to appPreferences.walletKeyIdInfo?.key_zuid,
          "mobile_key_type" to KEY_TYPE,
        ),
      )
    }
  }
}
