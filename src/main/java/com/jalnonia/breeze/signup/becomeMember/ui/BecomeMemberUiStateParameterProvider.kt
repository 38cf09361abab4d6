/*
 * Supplies Compose previews with two become-member states that share the country entry with code
 * "SE"; the second one also has a phone number filled in.
 */
package com.jalnonia.breeze.signup.becomeMember.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jalnonia.breeze.signup.becomeMember.BecomeMemberUiState
import com.jalnonia.breeze.signup.util.ISOCountryUtils
import kotlin.sequences.Sequence

class BecomeMemberUiStateParameterProvider : PreviewParameterProvider<BecomeMemberUiState> {
    /**
     * The list is built once when the provider is created, then exposed as the sequence that the
     * preview interface expects.
     */
    override val values: Sequence<BecomeMemberUiState> = buildList {
        // firstOrNull leaves isoCountry null if no entry matches, so the preview still builds.
        add(
            BecomeMemberUiState(
                isoCountry = ISOCountryUtils.getISOCountries().firstOrNull { it.countryCode == "SE" }
            )
        )

        add(
            BecomeMemberUiState(
                phoneNumber = "737296193",
                isoCountry = ISOCountryUtils.getISOCountries().firstOrNull { it.countryCode == "SE" }
            )
        )
    }.asSequence()
}
