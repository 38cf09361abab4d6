/*
 * Splits and validates international phone numbers with libphonenumber. Every method returns an
 * empty string or false instead of throwing when parsing fails. isValidPhoneNumber rebuilds a
 * number from its prefix and subscriber parts and asks the library whether it is valid.
 */
package com.jalnonia.breeze.shared.utils

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

object PhoneUtil {

    fun getCountryPrefix(phoneNumberWithPlus: String): String {
        var countryPrefix = ""
        val phoneUtil = PhoneNumberUtil.getInstance()
        try {
            val phoneNumber: Phonenumber.PhoneNumber =
                phoneUtil.parse(phoneNumberWithPlus, "")
            countryPrefix = "+" + "${phoneNumber.countryCode}"
        } catch (e: Exception) {
        }

        return countryPrefix
    }

    fun getSubscriberNumber(phoneNumberWithPlus: String): String {
        var subscriberNo = ""
        val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
        try {
            val phoneNumber: Phonenumber.PhoneNumber? = if (phoneNumberWithPlus.startsWith("+")) {
                phoneUtil.parse(phoneNumberWithPlus, "")
            } else {
                // A missing '+' is added here, so digits without it still parse, unlike in
                // getCountryPrefix.
                phoneUtil.parse("+$phoneNumberWithPlus", "")
            }
            subscriberNo = "${phoneNumber?.nationalNumber}"
        } catch (e: Exception) {
        }

        return subscriberNo
    }

    fun isValidPhoneNumber(number: String): Boolean {
        val phoneNumber: Phonenumber.PhoneNumber = Phonenumber.PhoneNumber()
        var isValidNumber = false
        try {
            // "+44".toInt() parses as 44. Input without '+' gives an empty prefix, so toInt throws
            // and the result is false, even though getSubscriberNumber would accept that input.
            phoneNumber.setCountryCode(getCountryPrefix(number).toInt())
                .setNationalNumber(getSubscriberNumber(number).toLong())
            isValidNumber = PhoneNumberUtil.getInstance().isValidNumber(phoneNumber)
        } catch (e: Exception) {
        }
        return isValidNumber
    }
}
