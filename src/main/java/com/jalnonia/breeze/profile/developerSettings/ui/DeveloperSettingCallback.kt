/*
 * Defines the events the developer settings UI sends to its owner. The UI only calls these
 * methods, and each implementation decides what happens, as the preview's empty implementation
 * shows.
 */
package com.jalnonia.breeze.profile.developerSettings.ui

import com.jalnonia.breeze.profile.developerSettings.Feature
import com.jalnonia.breeze.profile.developerSettings.RawFileOption

interface DeveloperSettingCallback {
    fun onNavigateUp()
    fun toggleFeature(feature: Feature)
    fun setSelectedRawFile(feature: Feature, rawFile: RawFileOption)
    fun onCopyToken(confirmationText: String, token: String)
    fun onItemSelected(selectedHotel: String)
    fun onHotelNameChange(hotelName: String)
    fun onFacilityClicked(facilityIds: List<String>)
    fun onResetReviewCooldown()
}
