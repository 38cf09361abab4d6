/*
 * Implements every callback method with an empty body, so the hotels and facilities preview can
 * render without a real screen owner. Any interaction in the preview is silently ignored, and
 * being internal keeps this class out of use from other modules.
 */
package com.jalnonia.breeze.profile.developerSettings.ui

import com.jalnonia.breeze.profile.developerSettings.Feature
import com.jalnonia.breeze.profile.developerSettings.RawFileOption

internal class HotelsAndFacilitiesPreviewCallback : DeveloperSettingCallback {
    override fun onNavigateUp() {}
    override fun toggleFeature(feature: Feature) {}
    override fun onCopyToken(confirmationText: String, token: String) {}
    override fun setSelectedRawFile(feature: Feature, rawFile: RawFileOption) {}
    override fun onItemSelected(selectedHotel: String) {}
    override fun onHotelNameChange(hotelName: String) {}
    override fun onFacilityClicked(facilityIds: List<String>) {}
    override fun onResetReviewCooldown() {}

}
