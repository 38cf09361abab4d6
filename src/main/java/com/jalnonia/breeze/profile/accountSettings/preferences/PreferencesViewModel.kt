/*
 * Loads the signed-in user and that user's member segment for the preferences screen, and saves
 * preference toggles back to the service. On creation it puts the description copy into the UI
 * state and starts getUser, which chains into the segment fetch using the user's id. Both network
 * calls raise isLoading around their work and turn a failed response or thrown exception into
 * isError with the generic error copy. The memberSegment field is shared state: a successful fetch
 * must assign it before a save can filter its preferences.
 */
package com.jalnonia.breeze.profile.accountSettings.preferences

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.mypage.model.User
import com.jalnonia.breeze.mypage.network.UserRepository
import com.jalnonia.breeze.profile.model.MemberSegment
import com.jalnonia.breeze.profile.model.MemberSegmentBody
import com.jalnonia.breeze.profile.network.MemberSegmentService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import retrofit2.Response

@HiltViewModel
class PreferencesViewModel @Inject constructor(
    val copyRepository: CopyRepository,
    val userRepository: UserRepository,
    private val memberSegmentService: MemberSegmentService,

): ViewModel()  {

    /**
     * Assigned only when a successful fetch returns a body; reading it before then throws, and the
     * try blocks below turn that into the generic error.
     */
    lateinit var memberSegment: MemberSegment
    private val _uiState = MutableStateFlow(PreferencesUiState())
    val uiState: StateFlow<PreferencesUiState> = _uiState
    val userState: MutableState<User?> = mutableStateOf(null)

    init {
        getUser()
        _uiState.value = _uiState.value.copy(
            userPreferencesDescription = copyRepository.getCopy("userpreferences_description"))
    }

    fun getUser():Job{
        return viewModelScope.launch {
            userState.value = userRepository.getUser()
            // The repository is asked again here, and if it returns null the segment fetch is
            // skipped, leaving isLoading untouched.
            val userId = userRepository.getUser()?.userId ?: return@launch
            getMemberSegmentService(userId)
        }
    }

    fun getMemberSegmentService(userId: String): Job = viewModelScope.launch {
        _uiState.value = _uiState.value.copy(isLoading = true)
        try {
            val response: Response<MemberSegment>? = memberSegmentService.getMemberSegments(userId)
            if (response != null && response.isSuccessful){
                if (response.body() != null) {
                    memberSegment = response.body()!!
                }
                _uiState.value = _uiState.value.copy(
                    isError = false,
                    errorMessage = null,
                    memberSegment = memberSegment

                )
            }else{
                _uiState.value = _uiState.value.copy(
                    isError = true,
                    errorMessage = getGenericError()
                )
            }

        }catch (error: Exception) {
            _uiState.value = _uiState.value.copy(
                isError = true,
                errorMessage = getGenericError()
            )
        } finally {
            // Clearing the flag in finally covers success, error responses and thrown exceptions
            // alike.
            _uiState.value = _uiState.value.copy(isLoading = false)
        }
    }

    // Toggles the preference locally, then saves the whole selection for the current user.
    fun onPreferenceCheckedChange(id: Int, isChecked: Boolean){
        // This mutates the segment object in place, so the StateFlow value is not replaced and
        // collectors get no emission from this line. After a fetch, uiState and memberSegment hold
        // the same object, so the save below sees the change.
        _uiState.value.memberSegment?.preferences?.firstOrNull { it.id == id }?.selected = isChecked
        updateMemberPreferencesAndInterests(userState.value!!.userId)
    }

    fun updateMemberPreferencesAndInterests(userId: String): Job = viewModelScope.launch {
        _uiState.value = _uiState.value.copy(isLoading = true)

        try {
            // Only selected entries are sent: with preferences 1, 2 and 3 and only 2 selected, the
            // body carries preference 2 and an empty interest list.
            val selectedPreferences = memberSegment.preferences.filter { it.selected }
            val memberSegmentBody = MemberSegmentBody(interests = emptyList(), preferences = selectedPreferences)
            val response = memberSegmentService.updateMemberPreferencesAndInterests(userId, memberSegmentBody)
            if (response != null && response.isSuccessful){
                // Success re-emits the same segment reference, so the UI state reflects the toggle
                // made before the save.
                _uiState.value = _uiState.value.copy(
                    isError = false,
                    errorMessage = null,
                    memberSegment = memberSegment
                )
            }else{
                _uiState.value = _uiState.value.copy(
                    isError = true,
                    errorMessage = getGenericError()
                )
            }

        }catch (error: Exception) {
            _uiState.value = _uiState.value.copy(
                isError = true,
                errorMessage = getGenericError()
            )
        } finally {
            _uiState.value = _uiState.value.copy(isLoading = false)
        }
    }

    fun getGenericError(): String =  copyRepository.getCopy("generic_error")

}
