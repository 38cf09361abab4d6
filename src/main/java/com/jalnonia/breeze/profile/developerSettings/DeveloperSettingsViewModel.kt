package com.jalnonia.breeze.profile.developerSettings

import androidx.lifecycle.ViewModel
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.core.data.repository.ReviewRepository
import com.jalnonia.breeze.core.data.service.NotificationService
import com.jalnonia.breeze.feature.facilities.domain.FetchFacilitiesUseCase
import com.jalnonia.breeze.hotel.HotelRepository
import com.jalnonia.breeze.myStays.domain.GetFacilityGroupItemsUseCase
import com.jalnonia.breeze.storage.AppPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The developer settings' view model as the Dagger component builds it. No route leads to the
 * developer settings screen, so it holds only what it is built with.
 */
@HiltViewModel
class DeveloperSettingsViewModel @Inject constructor(
    val appPreferences: AppPreferences,
    val copyRepository: CopyRepository,
    val hotelRepository: HotelRepository,
    val getFacilityGroupItemsUseCase: GetFacilityGroupItemsUseCase,
    val fetchFacilitiesUseCase: FetchFacilitiesUseCase,
    val notificationService: NotificationService,
    val reviewRepository: ReviewRepository,
) : ViewModel()
