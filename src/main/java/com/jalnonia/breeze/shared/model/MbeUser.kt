/*
 * Holds a loyalty member's profile. First name, last name, email and membership level can be set
 * from outside, while the other properties have private setters. Display names are derived from
 * the name fields, and nccLevel maps the stored level string onto NccLevel.
 */
package com.jalnonia.breeze.shared.model

import java.util.Locale

class MbeUser {
    var memberId: String? = null
        private set
    var firstName: String? = null
    var lastName: String? = null
    val formattedName: String
        get() = listOfNotNull(firstName, lastName).joinToString(" ")
    /**
     * Falls back to lastName when firstName is null, empty or whitespace. The result is null if
     * firstName is blank and lastName is null.
     */
    val friendlyName: String? get() = if (firstName.isNullOrBlank()) lastName else firstName
    var gender: String? = null
        private set
    var memberStatus: String? = null
        private set
    var isPhoneSet = false
        private set
    var mobilePhoneNumber: String? = null
        private set
    var isEmailSet = false
        private set
    var emailAddress: String? = null
    var currentBonus: String? = null
        private set
    var previousBonus: String? = null
        private set
    /**
     * Starts empty, so membershipLevel reads as "" and nccLevel returns BLUE until a level is
     * assigned.
     */
    private var storedMembershipLevel: String = ""
    /**
     * Stores the value as given but returns it upper-cased in the default locale, so setting
     * "gold" reads back as "GOLD".
     */
    var membershipLevel: String
        get() = storedMembershipLevel.uppercase(Locale.getDefault())
        set(membershipLevel) {
            this.storedMembershipLevel = membershipLevel
        }

    /**
     * Checks the upper-cased level against the enum names before calling valueOf, which would
     * otherwise throw IllegalArgumentException. For example, "gold" maps to GOLD, while "bronze"
     * or the empty default maps to BLUE.
     */
    fun nccLevel(): NccLevel {
        return if (NccLevel.values().any { it.name == membershipLevel }) {
            NccLevel.valueOf(membershipLevel)
        } else NccLevel.BLUE
    }

    var remainingNights: String? = null
        private set
    var memberType: String? = null
        private set
    var isCourtesyCustomer = false
        private set

    var upgradeLevel: String? = null
        private set
    var upgradeNights: String? = null
        private set
    var isUpgradeInProgess = false
        private set
    var language: String? = null
        private set
    var address: Address? = null
        private set
    var dateOfBirth: String? = null
        private set
}
