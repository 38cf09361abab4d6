package com.jalnonia.breeze.mobilekeys.guide

import androidx.compose.runtime.Composable
import com.jalnonia.breeze.mobilekeys.guide.ui.MobileKeysInfoScreen

/**
 * The key info fragment's content. Up goes back as the back key does; the header opens the key
 * guide and the button gets or refreshes the key, both through the fragment.
 */
@Composable
internal fun mobileKeysInfoContent(uiState: MobileKeysInfoUiState, fragment: MobileKeysInfoFragment) {
    MobileKeysInfoScreen(
        uiState = uiState,
        onNavigateUp = { fragment.requireActivity().onBackPressedDispatcher.onBackPressed() },
        onClickMobileKeyGuide = { fragment.navigateToMobileKeyGuide() },
        onClickMobileKeyCTA = { fragment.onClickMobileKeyCTA() },
    )
}
