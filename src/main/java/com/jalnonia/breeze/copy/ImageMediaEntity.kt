/*
 * Maps an image metadata entry to its asset list, which the card and facility entities search by
 * description.
 */
package com.jalnonia.breeze.copy

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField

@ContentfulEntryModel("arImageMetaData")
class ImageMediaEntity {

    @ContentfulField
    var images: List<CDAAsset>? = null

}
