/*
 * Maps a hotel content entry to an object that exposes its property code.
 */
package com.jalnonia.breeze.copy

import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField

@ContentfulEntryModel("hotel")
class HotelEntity {

    @ContentfulField
    var propertyCode: String? = null
}
