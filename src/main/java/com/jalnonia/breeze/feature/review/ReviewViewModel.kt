/*
 * Drives the review dialog: a flow from ShowReviewDialogUseCase shows or hides it, star taps
 * rewrite its texts and choose feedback or Google Play, and closing or continuing sends analytics.
 * All state sits in one MutableStateFlow exposed read-only as uiState. closeDialog and
 * trackNavigationAction both read the stars and action left by the last onStarClicked.
 */
package com.jalnonia.breeze.feature.review

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnonia.breeze.R
import com.jalnonia.breeze.feature.review.analytics.ReviewAnalytics
import com.jalnonia.breeze.feature.review.domain.ResetReviewCoolDownUseCase
import com.jalnonia.breeze.feature.review.domain.ShowReviewDialogUseCase
import com.jalnonia.breeze.feature.review.domain.TrackReviewDialogTriggeredUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ReviewViewModel @Inject constructor(
    private val reviewAnalytics: ReviewAnalytics,
    private val showReviewDialogUseCase: ShowReviewDialogUseCase,
    private val resetReviewCoolDownUseCase: ResetReviewCoolDownUseCase,
    private val trackReviewDialogTriggeredUseCase: TrackReviewDialogTriggeredUseCase,
) : ViewModel() {

    /**
     * Starts hidden with the instruction and a not-now button; the positive button only gets text
     * after a star tap.
     */
    private val _uiState = MutableStateFlow(
        ReviewUiState(
            showDialog = false,
            title = R.string.review_title_standard,
            instructionText = R.string.review_instruction,
            negativeButtonText = R.string.review_not_now,
            positiveButtonText = null
        )
    )
    val uiState: StateFlow<ReviewUiState> = _uiState

    init {
        // Collects for the ViewModel's lifetime; each emission overwrites showDialog, so later
        // emissions can hide or reshow it.
        viewModelScope.launch(Dispatchers.IO) {
            showReviewDialogUseCase().collect { result ->
                if(result){
                    // Child coroutine so tracking the trigger does not hold up the state update
                    // below.
                    launch {
                        trackReviewDialogTriggeredUseCase()
                    }
                }
                _uiState.update { it.copy(showDialog = result) }
            }
        }
    }

    fun closeDialog(closeCause: CloseCause) {
        viewModelScope.launch {
            // Star count goes out before the cause-specific event, e.g. three filled stars sends
            // "3".
            val selectedStars = _uiState.value.selectedStars
            val filledStars = selectedStars.filter { it }
            reviewAnalytics.trackStartClicked(filledStars.size.toString())
            when(closeCause) {
                CloseCause.NOT_NOW -> reviewAnalytics.trackDismiss()
                CloseCause.DISMISS_FEEDBACK -> reviewAnalytics.trackFeedbackDismissed()
                CloseCause.DISMISS_GOOGLE_PLAY -> reviewAnalytics.trackReviewDismissed()
            }
            // Runs for every close cause, after the analytics calls.
            resetReviewCoolDownUseCase()
        }
    }

    fun onStarClicked(index: Int) {
        // index is 1-based: 3 gives [true, true, true, false, false]; 0 or less fills none, 6 or
        // more fills all.
        val updatedList = (1..5).map { i -> i <= index }

        // Up to two stars lead to feedback, three or more to Google Play; title and action share
        // this threshold.
        val title = if (index <= 2) {
            R.string.review_title_failure
        } else {
            R.string.review_title_success
        }
        val navigationAction = if (index <= 2) NavigationAction.FEEDBACK else NavigationAction.GOOGLE_PLAY
        _uiState.update { it.copy(
            title = title,
            instructionText = null,
            negativeButtonText = R.string.review_negative_button,
            positiveButtonText = R.string.continue_cta,
            selectedStars = updatedList,
            navigationAction = navigationAction
        ) }
    }

    /**
     * Before any star tap the action is still OTHER, so only the star count is sent.
     */
    fun trackNavigationAction() {
        val selectedStars = _uiState.value.selectedStars
        val filledStars = selectedStars.filter { it }
        reviewAnalytics.trackStartClicked( filledStars.size.toString())
        when(_uiState.value.navigationAction){
            NavigationAction.FEEDBACK -> {
                reviewAnalytics.trackFeedbackCta()
            }
            NavigationAction.GOOGLE_PLAY -> {
                reviewAnalytics.trackReviewCta()
            }
            NavigationAction.OTHER -> {

            }
        }
    }
}
