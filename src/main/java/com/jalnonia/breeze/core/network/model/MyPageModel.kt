/*
 * Maps the Contentful "myPage" entry; highlightedOffersCards stays null until a transform query
 * fills it.
 */
package com.jalnonia.breeze.core.network.model

import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel("myPage")
class MyPageModel {
    @TransformQuery.ContentfulField
    var highlightedOffersCards: List<InformationCardModel>? = null
}
