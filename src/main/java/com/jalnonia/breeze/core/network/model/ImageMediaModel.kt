/*
 * Maps an arImageMetaData entry to its list of image assets, which the facility and card URL
 * getters read.
 */
package com.jalnonia.breeze.core.network.model

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField

@ContentfulEntryModel("arImageMetaData")
class ImageMediaModel {

    @field:ContentfulField
    var images: List<CDAAsset>? = null
}
