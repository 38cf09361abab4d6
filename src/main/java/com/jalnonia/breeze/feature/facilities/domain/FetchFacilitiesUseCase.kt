package com.jalnonia.breeze.feature.facilities.domain

import com.jalnonia.breeze.core.data.repository.PropertiesRepository

import javax.inject.Inject

class FetchFacilitiesUseCase @Inject constructor(
    private val propertiesRepository: PropertiesRepository
) {
    /**
     * Fetches facilities for the given [propertyCode].
     */
    suspend operator fun invoke(propertyCode: String?) {
        // A null propertyCode fetches nothing.
        propertyCode?.let { propertiesRepository.fetchFacilities(it) }
    }
}
