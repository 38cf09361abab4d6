/*
 * Immutable snapshot of the review dialog that ReviewViewModel replaces by copy on each change;
 * texts are string resource ids, selectedStars holds five flags filled from the left, and
 * navigationAction picks the continue target.
 */
package com.jalnonia.breeze.feature.review

import androidx.annotation.StringRes
import com.jalnonia.breeze.R

data class ReviewUiState(
    val showDialog: Boolean = false,
    @StringRes val title: Int = R.string.review_title_standard,
    @StringRes val instructionText: Int? = null,
    @StringRes val negativeButtonText: Int = R.string.review_negative_button,
    @StringRes val positiveButtonText: Int? = null,
    val selectedStars: List<Boolean> = listOf(false, false, false, false, false),
    val navigationAction: NavigationAction = NavigationAction.OTHER
)
