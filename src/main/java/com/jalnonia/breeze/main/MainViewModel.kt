/*
 * Backs the main screen. It resolves the bottom bar labels once. On creation it starts two
 * coroutines: one registers the stored user for notifications when authenticated, and the other
 * initialises the review repository. Logout goes through deleteDeviceTokens, which clears local
 * data and then reports back through the callback registered with setCallback, so that callback
 * must be set before cleanup finishes.
 */
package com.jalnonia.breeze.main

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.core.data.repository.ReviewRepository
import com.jalnonia.breeze.core.data.service.NotificationService
import com.jalnonia.breeze.main.network.LogoutService
import com.jalnonia.breeze.mypage.network.UserRepository
import com.jalnonia.breeze.storage.AppPreferences
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MainViewModel
@Inject
constructor(
    application: Application,
    private val logoutService: LogoutService,
    private val notificationService: NotificationService,
    private val copyRepository: CopyRepository,
    private val userRepository: UserRepository,
    private val appPreferences: AppPreferences,
    private val reviewRepository: ReviewRepository,
) : AndroidViewModel(application) {
    // Four labels in fixed order: bookings, new booking, bonus points, profile.
    val bottomNavigationViewLabels =
        listOf(
            copyRepository.getCopy(CopyRepository.BottomBar_Bookings_Title),
            copyRepository.getCopy(CopyRepository.BottomBar_NewBooking_Title),
            copyRepository.getCopy(CopyRepository.BottomBar_BonusPoints_Title),
            copyRepository.getCopy(CopyRepository.BottomBar_Profile_Title),
        )

    // Stays null until setCallback is called; if cleanup ends first, the ?. call skips logoutUser.
    private var callback: MainActivityCallback? = null

    init {
        getUser()
        viewModelScope.launch {
            reviewRepository.init()
        }
    }

    fun deleteDeviceTokens() {
        logoutService.cleanUp { callback?.logoutUser() }
        // Runs right away, without waiting for the asynchronous table cleanup, and the Disposable
        // returned by cleanUp is dropped.
        notificationService.unregisterToken()
    }

    fun getUser(): Job =
        viewModelScope.launch {
            userRepository.getUser()?.let { user ->
                if (appPreferences.isUserAuthenticated()) {
                    notificationService.registerUser(user.userId)
                }
            }
        }

    fun setCallback(callback: MainActivityCallback) {
        this.callback = callback
    }
}
