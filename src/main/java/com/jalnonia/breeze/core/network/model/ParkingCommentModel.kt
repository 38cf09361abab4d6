package com.jalnonia.breeze.core.network.model

import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField

/**
 * One comment of a parking entry, linked from ParkingModel.parkingComment.
 */
@ContentfulEntryModel("parkingComment")
class ParkingCommentModel {
    @field:ContentfulField
    var comment: String? = null
}
