/*
 * Keeps a property's facilities in the local database and exposes them as flows of domain models.
 * fetchFacilities reads the hotel's brand, loads CMS facility content for that property and brand,
 * and calls the facilities API. Each API facility that has a matching CMS entry is merged with it
 * into a FacilityEntity and written through PropertiesDao. The read methods only query the DAO and
 * map entities to Facility, so observers see new rows once fetchFacilities has written them. On
 * API errors or exceptions only a log entry is made and the stored rows stay as they were.
 */
package com.jalnonia.breeze.core.data.repository

import com.jalnonia.breeze.core.data.model.toEntity
import com.jalnonia.breeze.core.database.dao.PropertiesDao
import com.jalnonia.breeze.core.database.model.FacilityEntity
import com.jalnonia.breeze.core.database.model.toModel
import com.jalnonia.breeze.core.model.Facility
import com.jalnonia.breeze.core.network.api.PropertiesService
import com.jalnonia.breeze.core.network.model.FacilityModel
import com.jalnonia.breeze.core.network.util.NetworkResult
import com.jalnonia.breeze.feature.facilities.extensions.toFacilityCode
import com.jalnonia.breeze.feature.facilities.extensions.toPropertyCode
import com.jalnonia.breeze.shared.analytics.AnalyticsHelper
import com.jalnonia.breeze.shared.room.HotelDao
import com.jalnonia.breeze.shared.utils.ProjectUtils

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.jvm.optionals.getOrNull

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class PropertiesRepository @Inject constructor(
    private val propertiesService: PropertiesService,
    private val contentfulRepository: ContentfulRepository,
    private val propertiesDao: PropertiesDao,
    private val hotelDao: HotelDao,
) {
    /**
     * Network and DAO work all run on Dispatchers.IO. The function returns nothing, so callers see
     * its effect by collecting the DAO-backed flows below.
     */
    suspend fun fetchFacilities(propertyCode: String) {
        withContext(Dispatchers.IO) {

            /* Get all facilities from contentful for the hotel's brand */
            val hotel = hotelDao.getHotelValue(propertyCode)
            // When there is no hotel row or it has no brand, a fixed placeholder string is passed
            // so the CMS lookup still receives a non-null brand.
            val brand = hotel?.hotelBrand ?: "no brand found"
            val contentfulFacilities = contentfulRepository.getFacilities(propertyCode, brand)

            val facilityListResult = propertiesService.getFacilitiesV2(propertyCode)
            // The duration is tracked before the result type is checked, so failed calls are timed
            // as well.
            facilityListResult.apiDuration?.let {
                AnalyticsHelper.trackApiDuration(it)
            }

            when (facilityListResult) {
                is NetworkResult.Success -> {
                    // data is an Optional. An empty value ends the IO block early and nothing is
                    // inserted or deleted.
                    val facilities = facilityListResult.data.getOrNull() ?: return@withContext null
                    val facilityListToInsert = mutableListOf<FacilityEntity>()
                    facilities.facilities.mapNotNull { apiFacility ->
                        val cmsModel: FacilityModel? = contentfulFacilities.firstOrNull {
                            // The API order number is compared as a string. For example, an API
                            // facility with facilityOrder 2 matches only a CMS entry whose
                            // facilityInstance is "2" and whose code is equal. When several
                            // entries match, the first one is used. API facilities with no match
                            // are skipped.
                            it.facilityCode == apiFacility.facilityCode && it.facilityInstance == apiFacility.facilityOrder.toString()
                        }

                        // The list that mapNotNull builds is not kept, so it serves only to loop
                        // over the API facilities.
                        cmsModel?.let {
                            // Each CMS type fills different fields. Parking has empty content and
                            // adds a comment. Breakfast has no booking link. Restaurant and spa
                            // take their titles from name fields instead of a heading. Missing CMS
                            // text becomes an empty string.
                            when (cmsModel) {
                                is FacilityModel.BreakfastModel -> {
                                    facilityListToInsert.add(apiFacility.toEntity(
                                        propertyCode = propertyCode,
                                        title = cmsModel.heading ?: "",
                                        image = cmsModel.heroMediaUrl ?: "",
                                        content = cmsModel.intro ?: "",
                                        bookLink = null,
                                    ))
                                }

                                is FacilityModel.ParkingModel -> {
                                    facilityListToInsert.add(
                                        apiFacility.toEntity(
                                            propertyCode = propertyCode,
                                            title = cmsModel.heading ?: "",
                                            image = cmsModel.heroMediaUrl ?: "",
                                            content = "",
                                            bookLink = cmsModel.bookLink,
                                            comment = cmsModel.parkingComment,
                                        )
                                    )
                                }

                                is FacilityModel.RestaurantModel -> {
                                    facilityListToInsert.add(
                                        apiFacility.toEntity(
                                            propertyCode = propertyCode,
                                            title = cmsModel.restaurantSpaName ?: "",
                                            image = cmsModel.heroMediaUrl ?: "",
                                            content =  cmsModel.intro ?: "",
                                            bookLink = cmsModel.bookLink,
                                        )
                                    )
                                }

                                is FacilityModel.SpaModel -> {
                                    facilityListToInsert.add(
                                        apiFacility.toEntity(
                                            propertyCode = propertyCode,
                                            title = cmsModel.propertyName ?: "",
                                            image = cmsModel.heroMediaUrl ?: "",
                                            content = cmsModel.intro ?: "",
                                            bookLink = cmsModel.bookLink,
                                        )
                                    )
                                }
                            }

                            // This runs inside the loop for every matched facility, each time with
                            // the list built so far, so earlier entries are passed to insertAll
                            // again. The delete that follows takes its cutoff from the clock after
                            // this insert.
                            propertiesDao.insertAll(facilityListToInsert)

                            // TODO: facilities change, remove facilities are not in database anymore, a better solution need to be implemented
                            propertiesDao.deleteFacilitiesOlderThan(System.currentTimeMillis())
                        }
                    }
                }

                is NetworkResult.Error -> {
                    // Logs the error code and message with the property code. No database rows are
                    // changed.
                    ProjectUtils.logMessage("${facilityListResult.code}: ${facilityListResult.message}, Failed to load facilities for property $propertyCode")
                }

                is NetworkResult.Exception -> {
                    // The exception is logged and the stored facilities are left as they were.
                    ProjectUtils.logException(facilityListResult.e)
                }
            }
        }
    }

    /**
     * Emits a new model list each time the DAO flow for this property emits.
     */
    fun getFacilities(propertyCode: String): Flow<List<Facility>> = propertiesDao
        .getFacilities(propertyCode)
        .map { entities -> entities.map { it.toModel() } }

    /**
     * facilityId is split by extension functions into a property code and a facility code. The
     * result lists every stored facility that matches both codes.
     */
    fun getFacilitiesByCodes(facilityId: String) = propertiesDao
        .getFacilitiesByCodes(
            propertyCode = facilityId.toPropertyCode(),
            facilityCode = facilityId.toFacilityCode()
        )
        .map { entities -> entities.map { it.toModel() } }

    /**
     * Emits null while no stored facility has this id.
     */
    fun getFacility(facilityId: String) = propertiesDao
        .getFacility(facilityId)
        .map { it?.toModel() }

    /**
     * Overload that takes a list of ids and maps each emitted list of entities to models, in the
     * order the DAO returns them.
     */
    fun getFacilities(facilityIds: List<String>) = propertiesDao
        .getFacilities(facilityIds)
        .map { entities -> entities.map { it.toModel() } }
}
