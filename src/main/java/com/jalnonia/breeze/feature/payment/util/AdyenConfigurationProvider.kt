/*
 * Builds the Adyen checkout settings for the drop-in, with card and Google Pay configurations, on
 * the Europe environment and the device's default locale. Every property is a getter, so each
 * access builds new objects and rereads currency and value from AdyenDataStorage. Those values
 * must therefore be stored before checkoutConfiguration or googlePayConfiguration is read.
 */
package com.jalnonia.breeze.feature.payment.util

import com.adyen.checkout.card.CardConfiguration
import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.components.core.CheckoutConfiguration
import com.adyen.checkout.core.Environment
import com.adyen.checkout.core.exception.CheckoutException
import com.adyen.checkout.dropin.DropInConfiguration
import com.adyen.checkout.dropin.dropIn
import com.adyen.checkout.googlepay.GooglePayConfiguration
import com.google.android.gms.wallet.WalletConstants
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdyenConfigurationProvider @Inject constructor(private val adyenDataStorage: AdyenDataStorage) {

val checkoutConfiguration: CheckoutConfiguration
    get() = CheckoutConfiguration(
        environment,
        "YOUR_ADYEN_CLIENT_KEY",
       locale,
    ) {
        dropIn {
            getDropInConfiguration()
            // Stored payment methods are not shown preselected, and the method list stays visible
            // even when only one method is offered.
            setShowPreselectedStoredPaymentMethod(false)
            setSkipListWhenSinglePaymentMethod(false)

            addCardConfiguration(cardConfiguration)
            addGooglePayConfiguration(googlePayConfiguration)
        }
    }


  /**
   * The amount is added only when showAmount is true; with the default false, no amount is set.
   */
  private fun getDropInConfiguration(showAmount: Boolean = false): DropInConfiguration = DropInConfiguration.Builder(locale, environment).apply {
    if (showAmount) {
      setAmount(amount)
    }
  }.build()

  private val amount: Amount
    get() = Amount().apply {
      currency = adyenDataStorage.currency
      // The stored value already has its commas and periods removed, so '49.90' arrives as '4990'
      // and becomes 4990L; a non-numeric string makes toLong throw NumberFormatException.
      value = adyenDataStorage.value.toLong()
    }

  val environment: Environment
    get() = Environment.EUROPE

  private val locale: Locale
    get() = Locale.getDefault()

  private val cardConfiguration: CardConfiguration
    get() = CardConfiguration.Builder(locale, environment, "YOUR_ADYEN_CLIENT_KEY").apply {
      setHolderNameRequired(true)
    }.build()

  private val googlePayConfiguration: GooglePayConfiguration
      get() = GooglePayConfiguration.Builder(locale, environment, "YOUR_ADYEN_CLIENT_KEY").apply {
          val googlePayEnvironment = this@AdyenConfigurationProvider.googlePayEnvironment
          // Throws CheckoutException before building for any environment other than test or
          // production.
          if (googlePayEnvironment != WalletConstants.ENVIRONMENT_TEST && googlePayEnvironment != WalletConstants.ENVIRONMENT_PRODUCTION) {
              throw CheckoutException("Invalid value for Google Environment. Use either WalletConstants.ENVIRONMENT_TEST or WalletConstants.ENVIRONMENT_PRODUCTION")
          }
          setGooglePayEnvironment(googlePayEnvironment)
          setAmount(this@AdyenConfigurationProvider.amount)
      }.build()

  private val googlePayEnvironment: Int
      get() = WalletConstants.ENVIRONMENT_PRODUCTION

}
