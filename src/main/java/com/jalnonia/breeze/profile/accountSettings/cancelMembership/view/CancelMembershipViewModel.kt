/*
 * Loads the current user when created and runs membership cancellation, publishing progress
 * through a nullable state flow that stays null until the first attempt. A cancellation emits
 * Loading and calls the cancellation service. It then either emits Success and runs logout cleanup
 * and token unregistration, or emits an Error whose text is chosen by HTTP status. Display text is
 * read from the copy repository on every property access.
 */
package com.jalnonia.breeze.profile.accountSettings.cancelMembership.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.core.data.service.NotificationService
import com.jalnonia.breeze.main.network.LogoutService
import com.jalnonia.breeze.mypage.model.User
import com.jalnonia.breeze.mypage.network.UserRepository
import com.jalnonia.breeze.profile.accountSettings.cancelMembership.model.CloseRequestBody
import com.jalnonia.breeze.profile.accountSettings.cancelMembership.network.CancelMembershipService
import com.jalnonia.breeze.shared.Constants

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CancelMembershipViewModel @Inject constructor(
    val copyRepository: CopyRepository,
    val userRepository: UserRepository,
    private val cancelMembershipService: CancelMembershipService,
    private val logoutService: LogoutService,
    private val notificationService: NotificationService
) : ViewModel() {
    /**
     * Only this class emits into it; the public state exposes it read-only as a Flow.
     */
    private val _state: MutableStateFlow<CancelMembershipState?> = MutableStateFlow(null)
    val state: Flow<CancelMembershipState?> = _state

    val genericCancel: String
        get() = copyRepository.getCopy("generic_cancel")

    val genericError: String
        get() = copyRepository.getCopy("generic_error")

    val cancelMembershipTitle: String
        get() = copyRepository.getCopy("cancelmembership_title")

    val cancelMembershipDescription: String
        get() = copyRepository.getCopy("cancelmembership_description")

    val cancelMembershipButton: String
        get() = copyRepository.getCopy("cancelmembership_button")

    val cancelMembershipSuccess: String
        get() = copyRepository.getCopy("cancelmembership_success")
    val cancelMembershipErrorHasMastercard: String
        get() = copyRepository.getCopy("cancelmembership_error_hasmastercard")

    /**
     * Stays null until the coroutine started by getUser stores the repository result; each getUser
     * call overwrites it.
     */
    val userState: MutableState<User?> = mutableStateOf(null)

    init {
        getUser()
    }

    fun getUser() = viewModelScope.launch {
        userState.value = userRepository.getUser(true)
    }

    fun cancelMembership(
        memberId: String,
        closeRequestBody: CloseRequestBody,
        onSuccessCallback: () -> Unit
    ) = viewModelScope.launch {
        // Loading is emitted before the request so observers can show progress while the request
        // runs.
        _state.emit(CancelMembershipState.Loading)
        val response = cancelMembershipService.cancelMembership(memberId, closeRequestBody)
        // A null response and an unsuccessful one both take the error branch, since the safe call
        // yields null and null is not true.
        if (response?.isSuccessful == true) {
            _state.emit(CancelMembershipState.Success)
            // onSuccessCallback is not called directly; it runs only when cleanUp invokes the
            // passed lambda, and unregisterToken is called after cleanUp returns.
            logoutService.cleanUp { onSuccessCallback.invoke() }
            notificationService.unregisterToken()
        } else {
            // HTTP 412 signals that the membership cannot be closed because of a Mastercard
            val frontendErrorMsg = when (response?.code()) {
                // A null response gives a null code, which falls to genericError; a 500 also gets
                // genericError, while a 412 gets the Mastercard copy.
                Constants.HTTP_RESPONSE_412 ->
                    cancelMembershipErrorHasMastercard

                else -> genericError
            }
            _state.emit(CancelMembershipState.Error(message = frontendErrorMsg))
        }
    }
}
