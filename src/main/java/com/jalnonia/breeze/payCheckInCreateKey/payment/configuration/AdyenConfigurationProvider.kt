/*
 * Builds the Adyen Drop-in configuration for checkout, combining card and Google Pay settings with
 * a payment amount. getDropInConfiguration is the entry point and calls the private helpers, which
 * share one Adyen environment and a locale taken from the app's supported language. Amount and
 * currency are read from AdyenDataStorage on every build, so values stored there after one call
 * appear in the next configuration. A single instance is created lazily through getInstance and
 * kept in the companion object.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.configuration

import android.app.Application
import com.adyen.checkout.card.CardConfiguration
import com.adyen.checkout.components.model.payments.Amount
import com.adyen.checkout.core.api.Environment
import com.adyen.checkout.dropin.DropInConfiguration
import com.adyen.checkout.googlepay.GooglePayConfiguration
import com.google.android.gms.wallet.WalletConstants
import com.jalnonia.breeze.payCheckInCreateKey.payment.storage.AdyenDataStorage
import com.jalnonia.breeze.shared.utils.ProjectUtils
import java.util.Locale

internal class AdyenConfigurationProvider private constructor(
    private val application: Application
) {
    /**
     * isCardStorageEnabled switches the card form's store-details option; with includeAmount false
     * the Drop-in amount stays unset, yet Google Pay still receives the stored amount through
     * getAmount.
     */
    fun getDropInConfiguration(
        isCardStorageEnabled: Boolean = true,
        includeAmount: Boolean = true
    ): DropInConfiguration {
        return DropInConfiguration.Builder(application)
            .apply {
                setEnvironment(getEnvironment())
                addCardConfiguration(getCardConfiguration(isCardStorageEnabled))
                addGooglePayConfiguration(getGooglePayConfiguration())
                if (includeAmount) setAmount(getAmount())
            }
            .build()
    }

    /**
     * A new Amount is built on each call, so it reflects whatever AdyenDataStorage holds at that
     * moment.
     */
    private fun getAmount(): Amount = Amount().apply {
        value = AdyenDataStorage.value.toInt()
        currency = AdyenDataStorage.currency
    }

    private fun getEnvironment(): Environment = Environment.EUROPE

    /**
     * Turns the language tag from ProjectUtils into the Locale passed to both the card and Google
     * Pay builders.
     */
    private fun getLocale(): Locale {
        val preferredLocale = ProjectUtils.getSupportedLanguage()
        return Locale.forLanguageTag(preferredLocale)
    }

    private fun getCardConfiguration(isCardStorageEnabled: Boolean): CardConfiguration {
        return CardConfiguration.Builder(getLocale(), getEnvironment(), "YOUR_ADYEN_CLIENT_KEY")
            .setEnableStoreDetails(isCardStorageEnabled)
            .build()
    }

    private fun getGooglePayConfiguration(): GooglePayConfiguration {
        return GooglePayConfiguration.Builder(getLocale(), getEnvironment(), "YOUR_ADYEN_CLIENT_KEY")
            .setGooglePayEnvironment(getGooglePayEnvironment())
            .setAmount(getAmount())
            .build()
    }

    /**
     * The Google Pay environment is set separately from the Adyen environment returned by
     * getEnvironment.
     */
    private fun getGooglePayEnvironment(): Int {
        return WalletConstants.ENVIRONMENT_PRODUCTION
    }

    companion object {

        private var adyenConfigurationProvider: AdyenConfigurationProvider? = null

        /**
         * The first call creates the instance with the given Application; later calls return that
         * same instance and ignore their argument.
         */
        fun getInstance(application: Application): AdyenConfigurationProvider {
            if (adyenConfigurationProvider == null) {
                adyenConfigurationProvider = AdyenConfigurationProvider(application)
            }
            return adyenConfigurationProvider!!
        }
    }
}
