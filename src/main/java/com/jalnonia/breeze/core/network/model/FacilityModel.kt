/*
 * Models the facility content entries fetched through the Contentful transform query, with one
 * subclass per content type that is filled field by field from its entry. The sealed base fixes
 * the shared code, instance and hero media, so callers can treat any facility type alike. The base
 * also derives heroMediaUrl from the hero media's assets, and parking overrides which asset it
 * picks.
 */
package com.jalnonia.breeze.core.network.model

import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.image.ImageOption

sealed class FacilityModel {

    /**
     * This is declared var while facilityInstance and heroMedia are val, so only the code can be
     * reassigned through the base type, although every subclass overrides all three as var.
     */
    abstract var facilityCode: String?
    abstract val facilityInstance: String?
    abstract val heroMedia: ImageMediaModel?

    open val heroMediaUrl: String? get() {
            return heroMedia
                ?.images
                ?.firstOrNull { (it.getField<Any?>("description") as? String) == "1_1" }
                ?.urlForImageWith(ImageOption.https())
        }

    @ContentfulEntryModel("breakfast")
    class BreakfastModel(
        @field:ContentfulField override var facilityCode: String? = null,
        @field:ContentfulField override var facilityInstance: String? = null,
        @field:ContentfulField var title: String? = null,
        @field:ContentfulField var heading: String? = null,
        @field:ContentfulField var intro: String? = null,
        @field:ContentfulField var chain: String? = null,
        @field:ContentfulField override var heroMedia: ImageMediaModel? = null,
    ) : FacilityModel()

    @ContentfulEntryModel("restaurantSpa")
    data class RestaurantModel(
        @field:ContentfulField override var facilityCode: String? = null,
        @field:ContentfulField override var facilityInstance: String? = null,
        @field:ContentfulField var title: String? = null,
        @field:ContentfulField var intro: String? = null,
        @field:ContentfulField var restaurantSpaName: String? = null,
        @field:ContentfulField var bookLink: String? = null,
        @field:ContentfulField override var heroMedia: ImageMediaModel? = null,
    ) : FacilityModel()

    @ContentfulEntryModel("parking")
    class ParkingModel(
        @field:ContentfulField override var facilityCode: String? = null,
        @field:ContentfulField override var facilityInstance: String? = null,
        @field:ContentfulField var title: String? = null,
        @field:ContentfulField var heading: String? = null,
        @field:ContentfulField var bookLink: String? = null,
        @field:ContentfulField var parkingComment: List<ParkingCommentModel>? = null,
        @field:ContentfulField override var heroMedia: ImageMediaModel? = null,
    ) : FacilityModel() {
        // This is the same lookup as the base but it matches "16_9", so a parking entry that only
        // has a "1_1" asset gets a null URL.
        override val heroMediaUrl: String? get() {
            return heroMedia
                ?.images
                ?.firstOrNull { (it.getField<Any?>("description") as? String) == "16_9" }
                ?.urlForImageWith(ImageOption.https())
        }
    }

    @ContentfulEntryModel("spa")
    class SpaModel(
        @field:ContentfulField override var facilityCode: String? = null,
        @field:ContentfulField override var facilityInstance: String? = null,
        @field:ContentfulField var title: String? = null,
        @field:ContentfulField var intro: String? = null,
        @field:ContentfulField var propertyName: String? = null,
        @field:ContentfulField var bookLink: String? = null,
        @field:ContentfulField override var heroMedia: ImageMediaModel? = null,
    ) : FacilityModel()
}
