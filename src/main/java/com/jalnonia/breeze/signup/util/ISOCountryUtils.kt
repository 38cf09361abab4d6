/*
 * Builds the list of countries offered for selection, each with its display name, two-letter code,
 * dialling prefix and flag emoji, all derived at call time from the JVM's ISO region list.
 * getISOCountries produces the base list sorted by display name. getISOCountry and
 * getSortedISOCountries both rebuild that list on every call, then pick the entry for the device
 * locale or reorder it.
 */
package com.jalnonia.breeze.signup.util

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.jalnonia.breeze.shared.model.ISOCountry
import java.util.Locale

object ISOCountryUtils {

    fun getISOCountries(): ArrayList<ISOCountry> {

        val isoCodes = Locale.getISOCountries()
        val countries = ArrayList<ISOCountry>()

        for (isoCode in isoCodes) {

            val loc = Locale("", isoCode)
            val countryName: String = loc.displayCountry
            val countryCode: String = loc.country
            // libphonenumber returns 0 for regions it has no calling code for, so such entries get
            // "+0".
            val phoneNumberCode = "+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(countryCode)

            // Country code to Flag
            val unicodeOffset = 0x1F1A5
            val firstFlagCodePoint = unicodeOffset + Character.codePointAt(countryCode, 0)
            val secondFlagCodePoint = unicodeOffset + Character.codePointAt(countryCode, 1)

            var countryFlag =
                String(Character.toChars(firstFlagCodePoint))
            countryFlag += String(Character.toChars(secondFlagCodePoint))

            val isoCountry = ISOCountry(countryName, countryCode, phoneNumberCode, countryFlag)

            countries.add(isoCountry)
        }

        // Display names follow the default locale, so the order changes with the device language.
        if (countries.size > 1)
            countries.sortBy { it.countryName }

        return countries
    }

    /**
     * Returns the entry whose code equals the default locale's country, or null if none matches.
     */
    fun getISOCountry(): ISOCountry? {
        val countries = getISOCountries()
        for (country in countries)
            if (Locale.getDefault().country == country.countryCode)
                return country
        return null
    }

    // Nordic countries first, in a fixed order, then all others
    fun getSortedISOCountries(): List<ISOCountry> {
        // sortedBy is stable, so within each rank, and among all countries ranked 5, the
        // alphabetical order from getISOCountries is kept.
        return getISOCountries()
            .sortedBy {
                when (it.countryCode) {
                    "SE" -> 1
                    "NO" -> 2
                    "DK" -> 3
                    "FI" -> 4
                    else -> 5
                }
            }
    }
}
