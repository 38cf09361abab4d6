package com.jalnonia.breeze.about

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.jalnonia.breeze.about.repository.LicencesRepository
import com.jalnonia.breeze.core.ui.theme.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LicencesTest {

    private val compose = createComposeRule()

    // The compose rule hosts its content in a ComponentActivity, which the app's manifest lacks.
    private val hostActivity = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hostActivity).around(compose)

    // J47: the licences list, from the repository through the view model, opens a licence's link.
    @Test
    fun licences_listFromRepository_tapOpensTheLicenceLink() {
        val viewModel = LicencesViewModel_Factory.newInstance(LicencesRepository())
        compose.setContent {
            AppTheme {
                Licences(uiState = viewModel.uiState.collectAsState().value)
            }
        }

        compose.onNodeWithText("Card-iO").performClick()

        val app = ApplicationProvider.getApplicationContext<Application>()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://github.com/card-io/card.io-Android-SDK", opened.dataString)
    }
}
