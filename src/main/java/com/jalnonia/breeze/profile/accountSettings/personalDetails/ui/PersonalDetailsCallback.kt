/*
 * Merges the four section callbacks into one interface and adds a save event.
 */
package com.jalnonia.breeze.profile.accountSettings.personalDetails.ui

interface PersonalDetailsCallback : PersonalInformationCallback, ContactInformationCallback, AddressCallback, CommunicationCallback {
    fun onSave()
}
