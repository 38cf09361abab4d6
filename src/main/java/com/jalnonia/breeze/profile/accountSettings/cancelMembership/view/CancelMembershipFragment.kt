/*
 * Lets a signed-in user close their membership from a Compose screen hosted in a fragment. The
 * view model's state flow picks what is drawn: the default form, a loading form, a form with an
 * error banner, or, on success, a toast. The confirm button sends a close request built from the
 * stored user id and email. It passes clearData as a callback, which removes the current user's
 * biometric entry, wipes preferences and cookies, opens the main activity and finishes this one.
 */
package com.jalnonia.breeze.profile.accountSettings.cancelMembership.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.jalnonia.breeze.BaseApplication
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.AppBanner
import com.jalnonia.breeze.core.ui.component.OutlinedButton
import com.jalnonia.breeze.core.ui.component.PrimaryButton
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.bodyPrimaryStyle
import com.jalnonia.breeze.core.ui.theme.title1Style
import com.jalnonia.breeze.profile.accountSettings.cancelMembership.model.CloseRequestBody
import com.jalnonia.breeze.shared.utils.navigateTo
import com.jalnonia.breeze.shared.utils.navigateUp
import com.jalnonia.breeze.shared.utils.showToastFor
import com.jalnonia.breeze.webView.AppCookieManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CancelMembershipFragment : Hilt_CancelMembershipFragment() {

    private val cancelMembershipViewModel: CancelMembershipViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so the UI is
            // tied to the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // Starting from null makes the else branch draw the default form until the
                    // flow emits its first state.
                    val state by cancelMembershipViewModel.state.collectAsState(initial = null)
                    CancelMembership(state = state)
                }
            }
        }
    }

    @Composable
    fun CancelMembership(state: CancelMembershipState?) {
        // Success draws no UI of its own and only shows the toast. Before the first request (null)
        // the default form is shown.
        when (state) {
            is CancelMembershipState.Loading -> {
                CancelMembershipUi(isLoading = true)
            }

            is CancelMembershipState.Success -> {
                onSuccess()
            }

            is CancelMembershipState.Error -> {
                // The state's message replaces the genericError default, so the banner shows the
                // server-side text.
                CancelMembershipUi(showError = true, errorMessage = state.message)
            }

            else -> {
                CancelMembershipUi()
            }
        }
    }

    /**
     * The default error text applies only when the argument is omitted.
     */
    @Composable
    fun CancelMembershipUi(
        isLoading: Boolean = false,
        showError: Boolean = false,
        errorMessage: String = cancelMembershipViewModel.genericError
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center
        ) {
            Column(
                modifier = Modifier
                    .padding(16.dp)
            ) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = cancelMembershipViewModel.cancelMembershipTitle,
                    textAlign = TextAlign.Center,
                    style = title1Style
                )
                Text(
                    modifier = Modifier.padding(top = 16.dp),
                    text = cancelMembershipViewModel.cancelMembershipDescription,
                    textAlign = TextAlign.Center,
                    style = bodyPrimaryStyle
                )

                // Only the Error branch passes true, so Loading and the default form never show
                // the banner.
                if (showError) {
                    AppBanner(
                        modifier = Modifier.padding(top = 16.dp),
                        text = errorMessage,
                        icon = R.drawable.ic_error
                    )
                }

                // Disabling the button while loading keeps a second tap from starting another
                // request while one is in flight.
                PrimaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    text = cancelMembershipViewModel.cancelMembershipButton,
                    enabled = !isLoading,
                    isLoading = isLoading,
                    onClick = {
                        cancelMembership()
                    }
                )

                // Returns to the previous screen without sending any request.
                OutlinedButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    text = cancelMembershipViewModel.genericCancel,
                    onClick = {
                        navigateUp()
                    }
                )
            }
        }
    }

    private fun onSuccess() {
        Toast(context).apply {
            // Shows the success text through the shared toast helper, using the fragment's
            // layoutInflater for the toast's view.
            showToastFor(layoutInflater, cancelMembershipViewModel.cancelMembershipSuccess, 36)
        }
    }

    private fun cancelMembership() {
        // When userState has no value, the tap does nothing and no request is sent.
        cancelMembershipViewModel.userState.value?.let { userState ->
            val userId = userState.userId
            // A null email becomes an empty string, so CloseRequestBody always gets a non-null
            // value.
            val emailAddress = cancelMembershipViewModel.userState.value?.emailAddress.orEmpty()
            // When clearData runs is decided by the view model's cancelMembership, not here.
            cancelMembershipViewModel.cancelMembership(userId, CloseRequestBody(emailAddress)) {
                clearData()
            }
        }
    }

    private fun clearData() {
        // Removing biometrics
        val biometricUsers = appPreferences.biometricUsers
        // find returns the first entry equal to the current user, or null, in which case nothing
        // is removed.
        val userToRemove = biometricUsers.find { it == appPreferences.currentUser }
        userToRemove?.let { biometricUsers.remove(it) }
        // Writes the edited list back so the stored biometric users reflect the removal.
        appPreferences.biometricUsers = biometricUsers
        appPreferences.currentUser = null

        appPreferences.clear()
        AppCookieManager.getInstance().clearCookies()
        // Skipped when the fragment has no activity or the application is not a BaseApplication.
        baseApplication?.setAuthorizedState()
        // Navigates before finishing so the main activity starts first and back cannot return to
        // this screen.
        navigateTo(this, R.id.action_fragment_cancelMembership_to_activity_main)
        activity?.finish()
    }

    /**
     * Nullable because the fragment may be detached and the safe cast yields null for any other
     * Application type.
     */
    private val baseApplication: BaseApplication?
        get() = activity?.application as? BaseApplication
}
