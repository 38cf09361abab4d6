/*
 * Shows the account settings screen as Compose content inside a fragment. onCreateView returns a
 * ComposeView whose content is AccountSettingsUi under AppTheme. Each row takes its label from
 * AccountSettingsViewModel. A tap hands generated navigation directions to navigate, which passes
 * them to this fragment's NavController. The view model is scoped to the fragment, and the labels
 * are read while the rows compose.
 */
package com.jalnonia.breeze.profile.accountSettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.RowSectionLink
import com.jalnonia.breeze.core.ui.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * The account settings hub: one row for each screen of the member's account, each opened through
 * the profile options graph.
 */
@AndroidEntryPoint
class AccountSettingsFragment : Hilt_AccountSettingsFragment() {

    /**
     * Created on first read and kept for the fragment's lifetime, so it outlives re-creation of
     * the view.
     */
    private val accountSettingsViewModel: AccountSettingsViewModel by viewModels()

    /**
     * The labels are plain getters, not Compose state, so a changed copy text appears only when
     * this composable recomposes for some other reason.
     */
    @Composable
    fun AccountSettingsUi() {
        // Rows stack in the order written here, and that is their order on screen.
        Column {
            RowSectionLink(
                icon = R.drawable.ic_account,
                text = accountSettingsViewModel.accountSettingsRowEditProfile,
                onClick = { navigate(AccountSettingsFragmentDirections.actionFragmentAccountSettingsToFragmentPersonalDetails()) }
            )
            RowSectionLink(
                icon = R.drawable.icon_lock,
                text = accountSettingsViewModel.accountSettingsRowChangePassword,
                onClick = { navigate(AccountSettingsFragmentDirections.actionFragmentAccountSettingsToFragmentChangePassword()) }
            )
            RowSectionLink(
                icon = R.drawable.ic_membership,
                text = accountSettingsViewModel.accountSettingsRowMyPreferences,
                onClick = { navigate(AccountSettingsFragmentDirections.actionFragmentAccountSettingsToFragmentPreferences()) }
            )
            RowSectionLink(
                icon = R.drawable.ic_credit_card,
                text = accountSettingsViewModel.profileSectionSettingsPaymentSettingsTitle,
                onClick = { navigate(AccountSettingsFragmentDirections.actionFragmentAccountSettingsToFragmentAddPaymentMethods()) }
            )
            RowSectionLink(
                icon = R.drawable.ic_cancel,
                text = accountSettingsViewModel.accountSettingsRowCancelMembership,
                onClick = { navigate(AccountSettingsFragmentDirections.actionFragmentAccountSettingsToFragmentCancelMembership()) }
            )
        }
    }

    /**
     * findNavController throws when the fragment is not inside a navigation host. navigate throws
     * when the current destination has no such action.
     */
    private fun navigate(directions: NavDirections) {
        findNavController().navigate(directions)
    }

    /**
     * Builds a ComposeView instead of inflating a layout, so inflater and container are not used.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is released with the fragment's view, for example on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            // setContent only stores the content; it is composed once the view is attached to a
            // window.
            setContent {
                AppTheme {
                    AccountSettingsUi()
                }
            }
        }
    }
}
