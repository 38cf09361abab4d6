/*
 * Checks PrimaryButton inside AppTheme under Robolectric with a plain Application, so the app's
 * own graph never starts. A resource registers the compose host activity, and then the compose
 * rule renders the button, which reads its loading flag from a state holder. One click is counted
 * first. Switching the flag to loading hides the label and leaves a clickable node that is
 * disabled, and clicking that node counts nothing.
 */
package com.jalnonia.breeze.core.ui.component

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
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
class ButtonsTest {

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

    // The theme's text styles load the fonts by the numeric ids written in Typography.kt.
    @Test
    fun primaryButton_inAppTheme_clicksUntilLoadingThenIsDisabled() {
        val isLoading = mutableStateOf(false)
        var clicks = 0
        compose.setContent {
            AppTheme {
                PrimaryButton(modifier = Modifier, text = "Log in", isLoading = isLoading.value) { clicks++ }
            }
        }

        compose.onNodeWithText("Log in").performClick()
        assertEquals(1, clicks)

        // Writing the state recomposes the button with isLoading true. The "Log in" text is gone,
        // so the next step finds the button by its click action instead.
        isLoading.value = true
        compose.onNodeWithText("Log in").assertDoesNotExist()
        compose.onNode(hasClickAction()).assertIsNotEnabled().performClick()
        // The node is disabled, so its click never reaches the lambda and the count stays at 1.
        assertEquals(1, clicks)
    }
}
