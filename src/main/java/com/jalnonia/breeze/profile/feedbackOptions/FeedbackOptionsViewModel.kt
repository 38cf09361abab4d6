/*
 * Supplies the feedback options screen's text by looking up fixed keys in CopyRepository. Each
 * property is a getter, so the lookup runs again on every read and nothing is stored here.
 */
package com.jalnonia.breeze.profile.feedbackOptions

import androidx.lifecycle.ViewModel
import com.jalnonia.breeze.copy.CopyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FeedbackOptionsViewModel @Inject constructor(
    val copyRepository: CopyRepository
) : ViewModel() {

    val feedbackOptionsTitle
        get() = copyRepository.getCopy("FeedbackOptions.Title")

    val feedbackOptionsReviewTitle
        get() = copyRepository.getCopy("FeedbackOptions.Review.Title")

    val feedbackOptionsGiveFeedbackTitle
        get() = copyRepository.getCopy("FeedbackOptions.GiveFeedback.Title")

}
