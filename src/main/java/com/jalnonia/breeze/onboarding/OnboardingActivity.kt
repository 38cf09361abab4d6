/*
 * Shows a one-screen welcome for onboarding and records that it has been shown. When the activity
 * is created, a coroutine stores true under HAS_SHOWN_ONBOARDING in the data store. The screen is
 * then rendered with four copy strings taken from copyRepository. The flag is saved at creation,
 * before the user acts, so leaving the screen at once still counts as having seen it. The toolbar
 * back arrow and the main button both just close the activity.
 */
package com.jalnonia.breeze.onboarding

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.lifecycleScope
import com.jalnonia.breeze.R
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.core.ui.component.AppToolbar
import com.jalnonia.breeze.core.ui.component.PrimaryButton
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.appTypography
import com.jalnonia.breeze.core.ui.theme.backgroundSecondary
import com.jalnonia.breeze.shared.base.ui.BaseActivity
import com.jalnonia.breeze.storage.HAS_SHOWN_ONBOARDING
import com.jalnonia.breeze.storage.dataStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OnboardingActivity : BaseActivity() {
    /**
     * The write runs in lifecycleScope, so it is tied to this activity's lifecycle, and onCreate
     * does not keep or await the returned Job.
     */
    private fun setOnboardingAsShown(): Job = lifecycleScope.launch {
        dataStore.edit { preferences ->
            preferences[HAS_SHOWN_ONBOARDING] = true
        }
    }

    // Copy texts are looked up on every access
    val welcomeOnboardingToolbarTitle get() = copyRepository.getCopy(CopyRepository.Welcome_Onboarding_Toolbar_Title)
    val welcomeOnboardingContentTitle get() = copyRepository.getCopy(CopyRepository.Welcome_Onboarding_Content_Title)
    val welcomeOnboardingContentDescription get() = copyRepository.getCopy(CopyRepository.Welcome_Onboarding_Content_Description)
    val welcomeOnboardingButtonTitle get() = copyRepository.getCopy(CopyRepository.Welcome_Onboarding_Button_Title)

    /**
     * Takes plain strings instead of reading copyRepository itself, so the preview can drive it
     * with literal text.
     */
    @Composable
    fun OnboardingUi(
        toolbarTitle: String,
        contentTitle: String,
        contentDescription: String,
        buttonTitle: String
    ) {
        // The outer column fills the screen with the secondary background and keeps the toolbar
        // pinned to the top.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundSecondary, shape = RectangleShape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AppToolbar(
                title = toolbarTitle,
                navigationIcon = Icons.Default.ArrowBack,
                onNavigateUp = {
                    finish()
                }
            )
            // The inner column centres the logo, texts and button both ways, with 16dp of padding
            // at each side.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally

            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_logo_strawberry),
                    contentDescription = "Brightstay logo"
                )
                // The 88dp top padding puts the large gap between the logo and the title.
                Text(
                    modifier = Modifier.padding(top = 88.dp),
                    text = contentTitle,
                    textAlign = TextAlign.Center,
                    style = appTypography.h5
                )
                Text(
                    modifier = Modifier.padding(top = 16.dp),
                    text = contentDescription,
                    textAlign = TextAlign.Center,
                    style = appTypography.body1
                )
                // Full width with a 32dp gap above it; the click opens no other screen, it only
                // closes this activity.
                PrimaryButton(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 32.dp),
                    buttonTitle
                ) {
                    finish()
                }
            }

        }
    }

    /**
     * Uses fixed English strings, so the preview renders without any copy lookup.
     */
    @Preview
    @Composable
    fun OnboardingUiPreview() {
        OnboardingUi(
            "Brightstay Introduction",
            "Welcome to Brightstay!",
            "Discover amazing experiences in hotels, restaurants, and bars with our new and improved app. Let's explore together!",
            "Next"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContent and is not awaited, so the screen appears while the flag is still
        // being saved.
        setOnboardingAsShown()
        setContent {
            AppTheme {
                // The getters are read inside the content lambda, so each time the lambda runs,
                // the four copy strings are fetched again.
                OnboardingUi(
                    welcomeOnboardingToolbarTitle,
                    welcomeOnboardingContentTitle,
                    welcomeOnboardingContentDescription,
                    welcomeOnboardingButtonTitle
                )
            }
        }
    }
}
