/*
 * Shows a Compose screen that either asks the user to turn on push notifications or lists three
 * notification consent switches. The "isOnboarding" argument seeds a Compose state that
 * NotificationUi reads to pick the screen, so setting it to false recomposes into the switch list.
 * The enable button either records all three consents, when notifications are already allowed, or
 * opens the system notification settings for this app. onResume repeats that check when the user
 * returns. Both screens change the host activity's toolbar, which needs the host to be a
 * ProfileOptionsActivity.
 */
package com.jalnonia.breeze.notification.view

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import com.jalnonia.breeze.R
import com.jalnonia.breeze.notification.ui.SwitchWithText
import com.jalnonia.breeze.profile.ProfileOptionsActivity
import com.jalnonia.breeze.shared.compose.components.PrimaryButton
import com.jalnonia.breeze.shared.compose.components.SecondaryButton
import com.jalnonia.breeze.shared.compose.theme.bodyPrimaryStyle
import com.jalnonia.breeze.shared.compose.theme.title1Style
import com.jalnonia.breeze.shared.utils.invisible
import com.jalnonia.breeze.shared.utils.navigateUp
import com.jalnonia.breeze.shared.utils.visible

class NotificationFragment : Hilt_NotificationFragment() {

    /**
     * Scoped to this fragment by viewModels(), so it lives as long as the fragment and not the
     * activity.
     */
    private val notificationViewModel: NotificationViewModel by viewModels()

    /**
     * Kept as Compose state so that writing value recomposes NotificationUi. It is lazy so the
     * arguments are first read after the fragment has them, and a missing bundle or key gives
     * false, which shows the switch list.
     */
    private val isOnboardingState by lazy {
        mutableStateOf(arguments?.getBoolean("isOnboarding") ?: false)
    }

    /**
     * A plain Boolean, not state, because it never changes after the first read. It only picks
     * which set of texts the onboarding screen shows, defaulting to the general onboarding texts.
     */
    private val isOnboardingFromCheckout by lazy {
        arguments?.getBoolean("isOnboardingFromCheckout") ?: false
    }

    /**
     * The first branch passes if the app is an enabled notification listener or if its
     * notifications are enabled; either one is enough.
     */
    private fun onClickTurnOnNotifications() {
        // Without notification access, send the user to the system notification settings
        if (NotificationManagerCompat.getEnabledListenerPackages(requireContext())
                .contains(requireContext().packageName) ||
            NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        ) {
            // Uses the same preference keys the switches read in NotificationScreen, so all three
            // show as on afterwards.
            notificationViewModel.setConsent(appPreferences.STAY_REMINDERS, true)
            notificationViewModel.setConsent(appPreferences.CUSTOMIZE_YOUR_STAY, true)
            notificationViewModel.setConsent(appPreferences.SPECIAL_OFFERS, true)
            // Recomposes NotificationUi into NotificationScreen, and stops onResume from running
            // this handler again.
            isOnboardingState.value = false
        } else {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                .putExtra(Settings.EXTRA_CHANNEL_ID, "MY_CHANNEL_ID")
            // Nothing is recorded here; consent is written only when onResume finds notifications
            // enabled after the user comes back.
            startActivity(intent)
        }
    }

    /**
     * The toolbar changes run during composition, so each recomposition applies them again: close
     * hidden, back shown and sending a back press.
     */
    @Composable
    fun NotificationScreen() {
        val activity = this.activity as ProfileOptionsActivity
        invisible(activity.binding.layoutToolbar.ivClose)
        visible(activity.binding.layoutToolbar.ivBack)

        activity.binding.layoutToolbar.ivBack.setOnClickListener {
            activity.onBackPressedDispatcher.onBackPressed()
        }

        Column {
            // Each switch starts from the stored preference value and passes its changes to the
            // matching view model listener.
            SwitchWithText(
                notificationViewModel.pushNotificationsSettingsStayRemindersTitle,
                notificationViewModel.pushNotificationsSettingsStayRemindersDescription,
                appPreferences.getBoolean(appPreferences.STAY_REMINDERS), {
                    notificationViewModel.stayRemindersListener(it)
                }
            )

            SwitchWithText(
                notificationViewModel.pushNotificationsSettingsUpsellTitle,
                notificationViewModel.pushNotificationsSettingsUpsellDescription,
                appPreferences.getBoolean(appPreferences.CUSTOMIZE_YOUR_STAY), {
                    notificationViewModel.customizeYourStayListener(it)
                }
            )

            SwitchWithText(
                notificationViewModel.pushNotificationsSettingsMarketingTitle,
                notificationViewModel.pushNotificationsSettingsMarketingDescription,
                appPreferences.getBoolean(appPreferences.SPECIAL_OFFERS), {
                    notificationViewModel.specialOffersListener(it)
                }
            )
        }
    }

    @Composable
    fun NotificationUi() {
        // Reading value here subscribes this composable to the state, which is how a change from
        // onClickTurnOnNotifications swaps the screen.
        if (isOnboardingState.value) {
            OnboardingScreen()
        } else {
            NotificationScreen()
        }
    }

    /**
     * Sets the toolbar the opposite way to NotificationScreen: close shown and sending a back
     * press, back hidden.
     */
    @Composable
    fun OnboardingScreen() {
        val activity = this.activity as ProfileOptionsActivity
        visible(activity.binding.layoutToolbar.ivClose)
        invisible(activity.binding.layoutToolbar.ivBack)

        activity.binding.layoutToolbar.ivClose.setOnClickListener {
            activity.onBackPressedDispatcher.onBackPressed()
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_notification),
                contentDescription = null,
                modifier = Modifier
                    .size(80.dp)
                    .padding(16.dp)
                    .drawBehind {
                        // drawBehind comes after padding, so it sees the inner 48dp area (80 minus
                        // 2 × 16), and the radius is that 48dp minimum dimension.
                        drawCircle(color = Color.Black, radius = size.minDimension)
                    }
            )

            // Each text and button picks the checkout wording when isOnboardingFromCheckout is
            // true, and the general onboarding wording otherwise.
            Text(
                text = if (isOnboardingFromCheckout) {
                    notificationViewModel.pushNotificationsPromptCheckOutTitle
                } else {
                    notificationViewModel.pushNotificationsOnboardingTitle
                },
                style = title1Style,
                modifier = Modifier.padding(top = 52.dp)
            )
            Text(
                text = if (isOnboardingFromCheckout) {
                    notificationViewModel.pushNotificationsPromptCheckOutDescription
                } else {
                    notificationViewModel.pushNotificationsOnboardingDescription
                },
                style = bodyPrimaryStyle,
                modifier = Modifier.padding(top = 16.dp)
            )
            PrimaryButton(
                text = if (isOnboardingFromCheckout) {
                    notificationViewModel.pushNotificationsPromptCheckOutEnable
                } else {
                    notificationViewModel.pushNotificationsOnboardingEnable
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp)
            ) { onClickTurnOnNotifications() }

            // Dismissing leaves the screen without writing any consent.
            SecondaryButton(
                text = if (isOnboardingFromCheckout) {
                    notificationViewModel.pushNotificationsPromptCheckOutDismiss
                } else {
                    notificationViewModel.pushNotificationsOnboardingDismiss
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            ) { navigateUp() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NotificationUi()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Covers coming back from the settings screen. With notifications now enabled, the handler
        // takes its first branch, records the consents and leaves onboarding, so it runs once at
        // most.
        if (isOnboardingState.value && NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            onClickTurnOnNotifications()
        }
    }

}
