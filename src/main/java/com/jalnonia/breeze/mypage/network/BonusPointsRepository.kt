/*
 * Serves highlighted-offer cards from a local Room cache and asks the content service only when
 * the cache holds none. Remote content models are mapped to InformationCard and stored, so later
 * calls read them locally until they expire.
 */
package com.jalnonia.breeze.mypage.network

import com.jalnonia.breeze.core.data.repository.ContentfulRepository
import com.jalnonia.breeze.core.network.model.InformationCardModel
import com.jalnonia.breeze.mypage.model.InformationCard
import com.jalnonia.breeze.shared.room.InformationCardDao
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BonusPointsRepository @Inject constructor(
    private val contentfulRepository: ContentfulRepository,
    private val informationCardDao: InformationCardDao
) {
    suspend fun getHighlightedOffersCards(): List<InformationCard> {
        val cachedInformationCards: List<InformationCard> =
            informationCardDao.loadInformationCards().orEmpty()
        if (cachedInformationCards.isNotEmpty()) {
            // Expired cards are deleted from the store, yet the list returned below is the one
            // read before the delete, so they are still returned on this call and are gone on the
            // next.
            cachedInformationCards.filter {
                it.hasOneWeekCacheTimePassed
            }.toTypedArray().also {
                if (it.isNotEmpty()) {
                    informationCardDao.deleteInformationCards(it)
                }
            }
            return cachedInformationCards
        } else {
            val informationCardContentModels: List<InformationCardModel> =
                contentfulRepository.handleHighlightedOffersCards()
            val informationCards: List<InformationCard> =
                informationCardContentModels.map {
                    InformationCard(
                        title = it.heading,
                        intro = it.intro,
                        ctaUrl = it.ctaUrl,
                        url = it.arImageUrl
                    )
                }
            // An empty remote result is not stored, so the next call asks the service again.
            if (informationCards.isNotEmpty()) {
                informationCardDao.insertInformationCards(informationCards.toTypedArray())
            }
            return informationCards
        }
    }
}
