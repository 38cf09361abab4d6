/*
 * Maps a page entry to its highlighted offer cards; the list and each card may be null.
 */
package com.jalnonia.breeze.copy

import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField

@ContentfulEntryModel("myPage")
class MyPageEntity {

    @ContentfulField
    var highlightedOffersCards: List<InformationCardEntity?>? = null

}
