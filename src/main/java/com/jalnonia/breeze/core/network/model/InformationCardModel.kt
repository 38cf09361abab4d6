package com.jalnonia.breeze.core.network.model

import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.image.ImageOption

@ContentfulEntryModel("informationCard")
class InformationCardModel {

    @field:ContentfulField
    var heading: String? = null

    @field:ContentfulField
    var intro: String? = null

    @field:ContentfulField
    var ctaUrl: String? = null

    @field:ContentfulField
    var arImage: ImageMediaModel? = null

    /**
     * This is recomputed on each read and gives the URL of the first asset described "16_9", or
     * null. An asset with a missing or non-String description is skipped.
     */
    val arImageUrl: String?
        get() = arImage
            ?.images
            ?.firstOrNull { (it.getField<Any?>("description") as? String) == "16_9" }
            ?.urlForImageWith(ImageOption.https())
}
