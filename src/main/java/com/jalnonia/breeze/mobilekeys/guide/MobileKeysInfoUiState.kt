/*
 * Immutable snapshot of the mobile keys info screen: title, guide step texts, info banner, CTA
 * label and whether the button is enabled.
 */
package com.jalnonia.breeze.mobilekeys.guide

/**
 * A default instance has empty texts and a disabled CTA flag until the view model fills it in.
 */
data class MobileKeysInfoUiState(
    val mobileKeysInfoTitle: String = "",
    val mobileKeysGuideStepTitle: String = "",
    val mobileKeysGuideStep1: String = "",
    val mobileKeysGuideStep1Description: String = "",
    val mobileKeysGuideStep2: String = "",
    val mobileKeysGuideStep2Description: String = "",
    val mobileKeysGuideInfoBanner: String = "",
    val mobileKeyCTA: String = "",
    val isMobileKeyButtonEnabled: Boolean = false
)
