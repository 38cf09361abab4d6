/*
 * Builds the success screen state once, at creation, from the navigation arguments held in the
 * saved state handle. It exposes that state as a read-only flow, which the fragment collects.
 */
package com.jalnonia.breeze.signup.success

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.jalnonia.breeze.R
import com.jalnonia.breeze.signup.model.RegisterMemberDetails
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class SignUpSuccessViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ApplicationContext val context: Context
) : ViewModel() {

    private val _uiState = MutableStateFlow(SignUpSuccessUiState())
    /**
     * The state is exposed as a read-only StateFlow, so only this class can change it.
     */
    val uiState: StateFlow<SignUpSuccessUiState> = _uiState

    /**
     * The generated navigation-args helper reads the member details from the saved state handle.
     */
    private val registerMemberDetails: RegisterMemberDetails = SignUpSuccessFragmentArgs.fromSavedStateHandle(savedStateHandle).registerMemberDetails


    /**
     * Fills the welcome text with the registered member's first name.
     */
    init {
        // String.format puts the first name into the resource's placeholder, and copy keeps
        // isTestMode unchanged.
        _uiState.value = _uiState.value.copy(
            welcomeToStrawberry = context.getString(R.string.text_signup_success_welcome).format(registerMemberDetails.firstName)
        )
    }


}
