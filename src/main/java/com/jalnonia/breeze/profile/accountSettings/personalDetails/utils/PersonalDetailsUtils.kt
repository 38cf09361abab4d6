package com.jalnonia.breeze.profile.accountSettings.personalDetails.utils

import com.jalnonia.breeze.shared.model.ISOCountry
import com.jalnonia.breeze.signup.util.ISOCountryUtils

/**
 * Loaded once per process. Both lookups return the first country whose number prefixes the input,
 * so this order decides the winner when several match.
 */
private val sortedCountries = ISOCountryUtils.getSortedISOCountries()

/**
 * Uses the same first-match rule as splitPhoneNumber, so both agree on the country.
 */
internal fun extractIsoCountry(phoneNumber: String): ISOCountry? =
    sortedCountries.find { phoneNumber.startsWith(it.countryNumber) }

/**
 * Extracts the national phone number from a phone number by stripping the country code.
 * It identifies the country code from a list of known country numbers and removes it from the start of the input string.
 * If no matching country code is found, it returns null.
 */
internal fun extractNationalPhoneNumber(phoneNumber: String): String? =
    splitPhoneNumber(phoneNumber)?.second

/**
 * Splits a full phone number into its country code and national number components.
 * It iterates through a sorted list of country numbers to find a match at the beginning of the input string.
 * When a match is found, it returns a pair containing the country's ISO code and the remaining digits of the phone number.
 * If no matching country code is found, it returns null.
 */
internal fun splitPhoneNumber(phoneNumber: String): Pair<String, String>? {
    for (country in sortedCountries) {
        if (phoneNumber.startsWith(country.countryNumber)) {
            val nationalNumber = phoneNumber.removePrefix(country.countryNumber)
            // Returns the ISO code, not the dialling number. The national part is empty if the
            // input is only the country number.
            return country.countryCode to nationalNumber
        }
    }
    return null
}
