/*
 * Drives the Profile tab through its licences row to the licences list, then taps an entry and
 * checks the link it opens. The screen under test comes from the tab fragment's binding; the
 * checks read the toolbar copy and the intents that Robolectric recorded as started.
 */
package com.jalnonia.breeze.about

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.jalnonia.breeze.R
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.profile.ProfileFragment
import com.jalnonia.breeze.profile.ProfileOptionsActivity
import com.jalnonia.breeze.testing.AppScreens
import com.jalnonia.breeze.testing.StandInBackendRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LicencesTest {

    private val backend = StandInBackendRule()
    private val screens = AppScreens()
    private val compose = createEmptyComposeRule()

    /**
     * The chain runs the backend first and tears it down last, around the screen helper and then
     * the compose rule.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(screens).around(compose)

    // J47: the Profile tab's licences row opens the licences list, and a licence opens its link.
    @Test
    fun licencesRow_listsTheLicences_tapOpensTheLicenceLink() {
        val profile: ProfileFragment = screens.tab(screens.openTab(R.id.profile_nav_item), ProfileFragment.TAG_PROFILE_FRAGMENT)
        profile.fragmentProfileBinding.layoutAcknowledgments.root.performClick()
        // The options screen is launched from the intent the row click started.
        val options = screens.launch<ProfileOptionsActivity>(screens.awaitStarted(ProfileOptionsActivity::class.java))
        assertEquals(
            CopyRepository(screens.app).getCopy("profile_section_legal_licenses_title"),
            options.binding.layoutToolbar.tvTitle.text.toString()
        )

        compose.onNodeWithText("Card-iO").performClick()

        // Started intents are drained until one is ACTION_VIEW; if they run out first, first()
        // throws.
        val opened = generateSequence { shadowOf(screens.app).nextStartedActivity }
            .first { it.action == Intent.ACTION_VIEW }
        assertEquals("https://github.com/card-io/card.io-Android-SDK", opened.dataString)
    }
}
