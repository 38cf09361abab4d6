/*
 * Supplies the payment-at-check-in screen with the current user and its display text. state is the
 * repository's wrapped LiveData carrying user, member, loyalty links and benefits, and user
 * mirrors only the first of these through a MediatorLiveData. getUserMemberLoyalty starts the
 * repository load in viewModelScope. The getters look up display text by key.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.mypage.model.Benefit
import com.jalnonia.breeze.mypage.model.LoyaltyLink
import com.jalnonia.breeze.mypage.model.Member
import com.jalnonia.breeze.mypage.model.User
import com.jalnonia.breeze.mypage.network.UserRepository
import com.jalnonia.breeze.shared.di.State
import com.jalnonia.breeze.shared.model.Quadruple

import javax.inject.Inject

import kotlinx.coroutines.launch

class PaymentCheckInViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val copyRepository: CopyRepository
) : ViewModel() {

    val state: LiveData<State<Quadruple<User?, Member?, List<LoyaltyLink>?, List<Benefit>?>>> =
        userRepository.wrappedUserMemberLoyalty

    /**
     * A MediatorLiveData only follows state while user has active observers. The value stays unset
     * until a wrapper arrives whose data holds a non-null user.
     */
    val user = MediatorLiveData<User>().apply {
        addSource(state) { wrappedContent ->
            val data = wrappedContent?.data
            // Only publish when a user is present; otherwise leave the current value untouched
            data?.first?.let { value = it }
        }
    }

    /**
     * Returns the Job; the load is cancelled if the view model is cleared first.
     */
    fun getUserMemberLoyalty() = viewModelScope.launch {
        userRepository.getUserMemberLoyalty()
    }

    /**
     * Each getter looks up its key in the copy repository on every read, so the text is never
     * cached here.
     */
    val paymentAtReceptionNavBarTitle: String
        get() = copyRepository.getCopy("payment_atreception_navbar_title")

    val genericCheckIn: String
        get() = copyRepository.getCopy("generic_checkin")

    val genericCheckOut: String
        get() = copyRepository.getCopy("generic_checkout")

    val genericMinibar: String
        get() = copyRepository.getCopy("generic_minibar")

    val genericPayment: String
        get() = copyRepository.getCopy("generic_payment")

    val genericCreateKey: String
        get() = copyRepository.getCopy("generic_createkey")

    val genericTryAgain: String
        get() = copyRepository.getCopy("generic_tryagain")

    val genericError: String
        get() = copyRepository.getCopy("generic_error")

    val genericErrorMessage: String
        get() = copyRepository.getCopy("generic_error_message")
}
