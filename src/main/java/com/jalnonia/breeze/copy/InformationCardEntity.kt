/*
 * Maps an information card content entry, with its text, link and linked image metadata, and picks
 * one image variant's URL.
 */
package com.jalnonia.breeze.copy

import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.image.ImageOption

@ContentfulEntryModel("informationCard")
class InformationCardEntity {

    @ContentfulField
    var heading: String? = null

    @ContentfulField
    var intro: String? = null

    @ContentfulField
    var ctaUrl: String? = null

    @ContentfulField
    var arImage: ImageMediaEntity? = null

    // The asset variant is identified by its description, e.g. "16_9".
    fun getArImageUrl(): String? {
        // Yields null when arImage or images is null or no asset matches; a description that is
        // not a string makes the cast throw.
        return arImage?.images?.find {
            it.getField("description") as String? == "16_9"
        }?.urlForImageWith(ImageOption.https())
    }

}
