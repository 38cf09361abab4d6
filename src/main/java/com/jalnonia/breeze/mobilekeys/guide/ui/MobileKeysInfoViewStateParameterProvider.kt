/*
 * Supplies fixed sample states for Compose previews of the mobile keys info screen. It does not
 * use copy repository lookups. The two states share every text and differ only in
 * isMobileKeyButtonEnabled, so a preview renders the call-to-action button both disabled and
 * enabled.
 */
package com.jalnonia.breeze.mobilekeys.guide.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jalnonia.breeze.mobilekeys.guide.MobileKeysInfoUiState

/**
 * Both entries keep the get-key label. In the view model, that label goes with a booking that is
 * checked in but has no key yet (enabled), or with one that is not checked in (disabled unless
 * opened from payment check-in).
 */
class MobileKeysInfoViewStateParameterProvider : PreviewParameterProvider<MobileKeysInfoUiState> {
    /**
     * The sequence is built once per provider instance. Calling asSequence on a Sequence returns
     * it unchanged, and the order of the entries sets the order of the previews.
     */
    override val values: Sequence<MobileKeysInfoUiState> =
        sequenceOf(
            MobileKeysInfoUiState(
                mobileKeysInfoTitle = "Mobile keys",
                mobileKeysGuideStepTitle = "Open doors with your phone!",
                mobileKeysGuideStep1 = "Step 1",
                mobileKeysGuideStep1Description =
                "Click on \"Activate key\" when checking in via your app. " +
                        "Or, if already checked in, go to your booking in the app and click on \"Mobile key\" followed by \"Activate key\".",
                mobileKeysGuideStep2 = "Step 2",
                mobileKeysGuideStep2Description =
                "Click on your mobile key icon (the round button in the lower right corner) and touch your phone against the black pad above " +
                        "the door handle. Et voil\u00e1 - you're in! The same goes for the elevators and public guest room doors.",
                mobileKeysGuideInfoBanner = "You can activate your key once you've checked in.",
                mobileKeyCTA = "Activate mobile key",
                isMobileKeyButtonEnabled = false,
            ),
            MobileKeysInfoUiState(
                mobileKeysInfoTitle = "Mobile keys",
                mobileKeysGuideStepTitle = "Open doors with your phone!",
                mobileKeysGuideStep1 = "Step 1",
                mobileKeysGuideStep1Description =
                "Click on \"Activate key\" when checking in via your app. " +
                        "Or, if already checked in, go to your booking in the app and click on \"Mobile key\" followed by \"Activate key\".",
                mobileKeysGuideStep2 = "Step 2",
                mobileKeysGuideStep2Description =
                "Click on your mobile key icon (the round button in the lower right corner) and touch your phone against the black pad above " +
                        "the door handle. Et voil\u00e1 - you're in! The same goes for the elevators and public guest room doors.",
                mobileKeysGuideInfoBanner = "You can activate your key once you've checked in.",
                mobileKeyCTA = "Activate mobile key",
                isMobileKeyButtonEnabled = true,
            ),
        ).asSequence()
}
