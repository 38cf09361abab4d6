/*
 * Fetches localized Contentful content: maintenance notices, a my-page model carrying highlighted
 * offer cards, and hotel facilities. Every query is filtered by a locale derived from the device
 * language, falling back to "en-GB" when that language is not in the supported set. Maintenance
 * notices flow from an Rx observable into an in-memory map and the DAO. getMaintenanceCopies reads
 * only that map, so it returns nothing until maintenanceInfoResources has been subscribed and has
 * emitted. The suspend functions switch to Dispatchers.IO and block there on the first Rx
 * emission.
 */
package com.jalnonia.breeze.core.data.repository

import android.annotation.SuppressLint
import android.content.res.Resources
import androidx.annotation.VisibleForTesting
import androidx.core.os.LocaleListCompat
import com.contentful.java.cda.CDAClient
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.LocalizedResource
import com.jalnonia.breeze.core.database.model.MaintenanceInfoEntity
import com.jalnonia.breeze.core.network.model.FacilityModel
import com.jalnonia.breeze.core.network.model.InformationCardModel
import com.jalnonia.breeze.core.network.model.MaintenanceInfo
import com.jalnonia.breeze.core.network.model.MyPageModel
import com.jalnonia.breeze.shared.room.InMemoryCopyDao
import com.jalnonia.breeze.shared.utils.ProjectUtils
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

@Singleton
@Suppress("TooManyFunctions")
class ContentfulRepository @Inject constructor(
    private val inMemoryCopyDao: InMemoryCopyDao,
    private val contentfulClient: CDAClient,
) {

    /**
     * The device language is a bare code such as "sv", so "en-GB" is only reached through the
     * fallback.
     */
    private val supportedLanguages = setOf("en-GB", "sv", "nb", "da", "fi")
    /**
     * Keyed by notice title and filled only by storeMaintenanceInfoResourcesInDB; a later notice
     * with the same title replaces the earlier one, and nothing is ever removed.
     */
    private val cachedMaintenanceInfoResources = mutableMapOf<String, MaintenanceInfo>()

    /**
     * Uses the first system locale; an empty locale list yields "en-GB".
     */
    private fun getDeviceLanguage(): String = LocaleListCompat.wrap(Resources.getSystem().configuration.locales)
        .takeIf { !it.isEmpty }?.get(0)?.language
        ?: "en-GB"

    /**
     * Each notification entry becomes an entity keyed by its title, with missing optional fields
     * defaulting to false, "", 0.0 or an empty list. Errors are logged and still propagate; each
     * emitted list is cached and persisted as a side effect.
     */
    private fun getMaintenanceInfo(): Observable<List<MaintenanceInfoEntity>> {
        return contentfulClient
            .observe(CDAEntry::class.java)
            .where("content_type", "notifications")
            .where("locale", getSupportedLanguage())
            .all()
            .map { array ->
                array.items()
                    .map { item ->
                        val entry = item as LocalizedResource
                        MaintenanceInfoEntity(
                            key = entry.getField("title"),
                            value = MaintenanceInfo(
                                title = entry.getField("title"),
                                domain = entry.getField("domain") ?: false,
                                messageTitle = entry.getField("messagetitle") ?: "",
                                message = entry.getField("message") ?: "",
                                severity = entry.getField("severity") ?: 0.0,
                                chanel = entry.getField("chanell") ?: emptyList(),
                            ),
                        )
                    }
                    .toList()
            }
            .toObservable()
            .doOnError { Timber.e(it) }
            .doOnNext(::storeMaintenanceInfoResourcesInDB)
    }

    @VisibleForTesting
    internal suspend fun getMyPage(): MyPageModel = withContext(Dispatchers.IO) {
        // include(2) resolves linked entries two levels deep. An empty result makes first() throw,
        // which handleHighlightedOffersCards turns into an empty list.
        return@withContext contentfulClient
            .observeAndTransform(MyPageModel::class.java)
            .where("locale", getSupportedLanguage())
            .include(2)
            .all()
            .map { it.first() }
            .blockingFirst()
    }

    /**
     * Inline and reified so that T::class.java can name the target model; matches "breakfast"
     * entries whose chain field equals brandName.
     */
    private suspend inline fun <reified T> getResourceByBrand(brandName: String): List<T> =
        withContext(Dispatchers.IO) {
            return@withContext contentfulClient
                .observeAndTransform(T::class.java)
                .where("locale", getSupportedLanguage())
                .where("content_type", "breakfast")
                .where("fields.chain", brandName)
                .all()
                .map {
                    it.toList()
                }
                .doOnError { Timber.e(it) }
                .blockingFirst()
        }

    /**
     * Matches entries linked to a "hotel" entry whose propertyCode field contains propertyCode,
     * using the [all] operator.
     */
    private suspend inline fun <reified T> getResourcesByPropertyCode(propertyCode: String): List<T> =
        withContext(Dispatchers.IO) {
            return@withContext contentfulClient
                .observeAndTransform(T::class.java)
                .where("locale", getSupportedLanguage())
                .where("fields.property.sys.contentType.sys.id", "hotel")
                .where("fields.property.fields.propertyCode[all]", propertyCode)
                .all()
                .map { it.toList() }
                .blockingFirst()
        }

    /**
     * Reads the device language twice; the result is always one of supportedLanguages.
     */
    internal fun getSupportedLanguage(): String {
        return if (supportedLanguages.contains(getDeviceLanguage())) {
            getDeviceLanguage()
        } else {
            "en-GB"
        }
    }

    /**
     * Caches the maintenance info entities in memory and stores them in the DB.
     */
    @SuppressLint("CheckResult")
    private fun storeMaintenanceInfoResourcesInDB(maintenanceInfoEntities: List<MaintenanceInfoEntity>) {
        // also kept in memory, keyed by title
        maintenanceInfoEntities.forEach {
            cachedMaintenanceInfoResources[it.key] = it.value
        }
        // Fire-and-forget insert: the returned disposable is dropped, which is why CheckResult is
        // suppressed, and failures are only logged.
        inMemoryCopyDao
            .insertAllMaintenanceInfo(maintenanceInfoEntities)
            .observeOn(Schedulers.io())
            .subscribe(
                {},
                { ProjectUtils.logException(it) },
            )
    }

    suspend fun getFacilities(
        propertyCode: String,
        brandName: String,
    ): List<FacilityModel> = withContext(Dispatchers.IO) {
        // The four queries run concurrently, and each failure collapses to an empty list, so one
        // failing category does not drop the others.
        val parkingDeferred = async {
            runCatching {
                getResourcesByPropertyCode<FacilityModel.ParkingModel>(propertyCode = propertyCode)
            }
                .getOrElse { emptyList() }
        }

        val spaDeferred = async {
            runCatching {
                getResourcesByPropertyCode<FacilityModel.SpaModel>(propertyCode = propertyCode)
            }
                .getOrElse { emptyList() }
        }

        val restaurantDeferred = async {
            runCatching {
                getResourcesByPropertyCode<FacilityModel.RestaurantModel>(propertyCode = propertyCode)
            }
                .getOrElse { emptyList() }
        }

        val breakfastDeferred = async {
            runCatching {
                getResourceByBrand<FacilityModel.BreakfastModel>(
                    brandName = brandName,
                )
            }
                .getOrElse { emptyList() }
        }

        val restaurantFacilities = restaurantDeferred.await()
        val parkingFacilities = parkingDeferred.await()
        val spaFacilities = spaDeferred.await()
        val breakfastFacilities = breakfastDeferred.await()

        // The result is ordered restaurants, parking, spa, then breakfast, whatever order the
        // queries finish in.
        restaurantFacilities + parkingFacilities + spaFacilities + breakfastFacilities
    }

    fun getMaintenanceCopies(): List<MaintenanceInfo> {
        val maintenanceInfoMap: MutableMap<String, MaintenanceInfo> = mutableMapOf()
        // Keeps only notices whose channel list contains "app"; notices with a null channel list
        // are skipped.
        cachedMaintenanceInfoResources.map {
            val value: MaintenanceInfo = it.value
            value.chanel?.let { channels ->
                when (channels.contains("app")) {
                    true -> maintenanceInfoMap[it.key] = value
                    false -> {}
                }
            }
        }
        // Sorts by severity, highest first, so notices with severities 1.0, 3.0 and 2.0 come out
        // as 3.0, 2.0, 1.0.
        return maintenanceInfoMap.toList().sortedByDescending { it.second.severity }.map { copy -> copy.second }
    }

    /**
     * Each access builds a new query; concatArray over a single source emits exactly what that
     * source emits.
     */
    val maintenanceInfoResources: Observable<List<MaintenanceInfoEntity>>
        get() = Observable.concatArray(
            getMaintenanceInfo(),
        )

    /**
     * A failed or empty my-page fetch yields null, which becomes an empty list.
     */
    suspend fun handleHighlightedOffersCards(): List<InformationCardModel> = withContext(Dispatchers.IO) {
        async {
            runCatching { getMyPage().highlightedOffersCards }
                .getOrNull()
        }.await() ?: emptyList()
    }
}
