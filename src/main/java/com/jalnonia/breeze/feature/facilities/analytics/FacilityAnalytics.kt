package com.jalnonia.breeze.feature.facilities.analytics

import com.jalnonia.breeze.shared.analytics.AnalyticsHelper

import javax.inject.Inject

class FacilityAnalytics @Inject constructor() {
    /**
     * Call when user clicks booking cta on from facility page
     *
     * @param bookingId generated booking id
     * @param propertyId property id
     * @param propertyName property name
     * @param propertyBrand property brand
     * @param facilityCategory name of facility category
     * @param facilityName name of facility
     */
    fun trackCtaBook(
        bookingId: String,
        propertyId: String,
        propertyName: String,
        propertyBrand: String,
        facilityCategory: String,
        facilityName: String,
    ) {
        // Keys are sent exactly as written. Renaming one changes the parameter name that the
        // cta_book event reports, and all values are passed through as given, even empty strings.
        AnalyticsHelper.trackGAEvent(
            eventName = "cta_book",
            params = mapOf(
                "booking_id" to bookingId,
                "property_id" to propertyId,
                "property_name" to propertyName,
                "property_brand" to propertyBrand,
                "facility_category" to facilityCategory,
                "facility_name" to facilityName
            )
        )
    }

}
