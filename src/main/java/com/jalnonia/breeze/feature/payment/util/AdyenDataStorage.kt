/*
 * Keeps the payment amount, currency, method and booking id in a private SharedPreferences file,
 * with each setter writing asynchronously through apply. Value and currency fall back to '0' and
 * 'SEK', so their getters return non-null.
 */
package com.jalnonia.breeze.feature.payment.util

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdyenDataStorage @Inject constructor(val context: Context) {

  private val dataStoragePref: String = "data_storage_pref"
  private val paymentMethodKey: String = "payment_method_key"
  private val currencyKey: String = "currency_key"
  private val valueKey: String = "value_key"
  private val bookingIdKey: String = "booking_id_key"

  private val defaultValue: String = "0"
  private val defaultCurrency: String = "SEK"

  private val sharedPreferences: SharedPreferences =
    context.getSharedPreferences(dataStoragePref, Context.MODE_PRIVATE)

  var value: String
    get() = sharedPreferences.getString(valueKey, defaultValue)!!
    set(value) = sharedPreferences.edit().putString(valueKey, trim(value)).apply()

  var currency: String
    get() = sharedPreferences.getString(currencyKey, defaultCurrency)!!
    set(value) = sharedPreferences.edit().putString(currencyKey, value).apply()

  /**
   * Null until set; writing null removes the key, as SharedPreferences.Editor.putString does.
   */
  var paymentMethod: String?
    get() = sharedPreferences.getString(paymentMethodKey, null)
    set(value) = sharedPreferences.edit().putString(paymentMethodKey, value).apply()

    var bookingId: String?
    get() = sharedPreferences.getString(bookingIdKey, null)
    set(value) = sharedPreferences.edit().putString(bookingIdKey, value).apply()

  /**
   * Removes every comma and period, so '1,299.00' is stored as '129900'.
   */
  private fun trim(text: String): String {
      return text.replace(",", "").replace(".", "")
  }

  /**
   * Removes currency, value and booking id, so the next reads of value and currency return their
   * defaults; paymentMethod is kept.
   */
  fun clear() {
    sharedPreferences.edit().remove(currencyKey).apply()
    sharedPreferences.edit().remove(valueKey).apply()
    sharedPreferences.edit().remove(bookingIdKey).apply()
  }
}
