package com.jalnonia.breeze.feature.wallet.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jalnonia.breeze.feature.wallet.R
import com.jalnonia.breeze.feature.wallet.UiState
import kotlin.sequences.Sequence

/**
 * Preview states pair each loading mode with and without a brand logo; gradientBgLoadingText is
 * set only when loading is full screen.
 */
class SuccessUiStateParameterProvider :
    PreviewParameterProvider<UiState.SuccessUiState> {
    override val values: Sequence<UiState.SuccessUiState> = sequenceOf(
        UiState.SuccessUiState(loading = false),
        UiState.SuccessUiState(loading = true, loadingFullScreen = false),
        UiState.SuccessUiState(
            loading = true,
            loadingFullScreen = true,
            gradientBgLoadingText = "301"
        ),
        UiState.SuccessUiState(loading = false, brandLogoResId = R.drawable.ic_logo_comfort),

        UiState.SuccessUiState(
            loading = true,
            loadingFullScreen = false,
            brandLogoResId = R.drawable.ic_logo_comfort
        ),
        UiState.SuccessUiState(
            loading = true,
            loadingFullScreen = true,
            gradientBgLoadingText = "301",
            brandLogoResId = R.drawable.ic_logo_comfort
        ),
    )
}
