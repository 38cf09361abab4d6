/*
 * Maps a spa content entry, with its linked hotel and hero image metadata, to fields, and resolves
 * one hero variant to an https URL.
 */
package com.jalnonia.breeze.copy

import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.image.ImageOption

@ContentfulEntryModel("spa")
class SpaEntity {

    @ContentfulField
    var facilityCode: String? = null

    @ContentfulField
    var facilityInstance: String? = null

    @ContentfulField
    var title: String? = null

    @ContentfulField
    var intro: String? = null

    @ContentfulField
    var heroMedia: ImageMediaEntity? = null

    @ContentfulField
    var bookLink: String? = null

    @ContentfulField
    var property: HotelEntity? = null

    @ContentfulField
    var propertyName: String? = null

    // The asset variant is identified by its description, e.g. "1_1".
    fun getHeroMediaUrl(): String? {
        // Searches the assets in order and stops at the first match; it returns null when
        // heroMedia, images or a matching asset is missing.
        return heroMedia?.images?.find {
            it.getField("description") as String? == "1_1"
        }?.urlForImageWith(ImageOption.https())
    }

}
