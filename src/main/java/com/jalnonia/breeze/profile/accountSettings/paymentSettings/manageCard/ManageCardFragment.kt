/*
 * Shows one stored payment card, with its number masked and its card icon, and lets the user
 * remove it after confirming in a dialog. The fragment hosts a Compose view whose content follows
 * the view model's state flow. Loading shows a progress text. Error redraws the card screen with a
 * banner. Success shows a toast and navigates back. Any other state shows the plain card screen.
 * The card comes from the fragment arguments, and the confirm action passes its payment method id
 * to the view model, whose state then picks the next screen.
 */
package com.jalnonia.breeze.profile.accountSettings.paymentSettings.manageCard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.jalnonia.breeze.R
import com.jalnonia.breeze.payCheckInCreateKey.payment.model.StoredPaymentMethod
import com.jalnonia.breeze.shared.compose.components.AlertDialog
import com.jalnonia.breeze.shared.compose.components.AppBanner
import com.jalnonia.breeze.shared.compose.components.OutlinedButton
import com.jalnonia.breeze.shared.compose.components.OutlinedTextInputField
import com.jalnonia.breeze.shared.compose.components.ProgressbarWithText
import com.jalnonia.breeze.shared.compose.components.SeparatorStrokeTintDisabledContrast
import com.jalnonia.breeze.shared.compose.theme.AppTheme
import com.jalnonia.breeze.shared.compose.theme.subheadingPrimaryStyle
import com.jalnonia.breeze.shared.utils.navigateUp
import com.jalnonia.breeze.shared.utils.showToastFor

import dagger.hilt.android.AndroidEntryPoint

/**
 * The annotation names Fragment as the base type, so the class extends Hilt_ManageCardFragment and
 * still gets its view model through injection.
 */
@AndroidEntryPoint(Fragment::class)
class ManageCardFragment : Hilt_ManageCardFragment() {

    private val manageCardViewModel: ManageCardViewModel by viewModels()
    /**
     * Callers must put a StoredPaymentMethod under this key; if the arguments or the entry are
     * missing, the non-null cast throws on first access, which happens when the card screen is
     * first composed.
     */
    private val storedPaymentMethod: StoredPaymentMethod by lazy {
        arguments?.get("storedPaymentMethod") as StoredPaymentMethod
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties the composition to the fragment's view lifecycle, so it is disposed when the view
        // is destroyed rather than only when the view leaves the window.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        setContent {
            AppTheme {
                // collectAsState makes the content recompose on each new state value, so the
                // branch below is chosen again every time the view model emits.
                ManageCardUiState(
                    deletePaymentState = manageCardViewModel.state.collectAsState().value,
                )
            }
        }
    }

    @Composable
    fun ManageCardUiState(deletePaymentState: DeletePaymentMethodState) {
        // Any state other than the three handled here falls back to the card screen without the
        // error banner.
        when (deletePaymentState) {
            is DeletePaymentMethodState.Loading -> DeletePaymentMethodLoadingUi()
            is DeletePaymentMethodState.Error -> ManageCardUi(isError = true)
            is DeletePaymentMethodState.Success -> DeletePaymentMethodSuccessUi()
            else -> ManageCardUi()
        }
    }

    @Composable
    fun DeletePaymentMethodSuccessUi() {
        // Keying on Unit runs the toast and navigation once when this branch enters composition,
        // not again on each recomposition.
        LaunchedEffect(Unit) {
            val toast = Toast(context)
            val inflater = layoutInflater
            toast.showToastFor(
                inflater,
                manageCardViewModel.profilePaymentSettingsRemoveSuccessAlertTitle,
                44,
            )
            navigateUp()
        }
    }

    @Composable
    fun DeletePaymentMethodLoadingUi() {
        // While loading, only the progress text is shown, so the card and remove button are gone
        // and no second removal can be started.
        ProgressbarWithText(
            progressbarText =
            manageCardViewModel
                .profilePaymentSettingsManageYourCardViewRemoveLoadingViewTitle,
        )
    }

    @Composable
    fun ManageCardUi(isError: Boolean = false) {
        Box {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = manageCardViewModel
                        .profilePaymentSettingsManageYourCardViewTitle,
                    modifier = Modifier.padding(top = 24.dp),
                    style = subheadingPrimaryStyle,
                )
                // The field is disabled and ignores edits, so it only displays the card; a
                // lastFour of "4242" shows as "**** 4242".
                OutlinedTextInputField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp),
                    label =
                    manageCardViewModel.profilePaymentSettingsManageYourCardViewCardTitle,
                    value = "**** " + storedPaymentMethod.lastFour,
                    onValueChange = {},
                    enabled = false,
                    singleLine = false,
                    keyboardType = KeyboardType.Number,
                    trailingIcon = {
                        Image(
                            painter = painterResource(
                                id = storedPaymentMethod.cardIcon,
                            ),
                            contentDescription = "Card icon",
                        )
                    },
                )
            }
            // Held with remember inside ManageCardUi, so the flag is lost whenever this composable
            // leaves composition, for example Loading then Error, and the error screen comes back
            // with the dialog closed.
            var showDialog by remember { mutableStateOf(false) }
            // Aligned to the Box's bottom centre, so the banner, separator and button sit at the
            // bottom below the card details.
            Column(
                modifier = Modifier.align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The banner appears only when ManageCardUiState passed isError for an Error
                // state.
                if (isError) {
                    AppBanner(
                        modifier = Modifier
                            .padding(horizontal = 16.dp),
                        iconId = R.drawable.ic_error,
                        message = manageCardViewModel
                            .profilePaymentSettingsManageYourCardViewRemoveError,
                    )
                }
                SeparatorStrokeTintDisabledContrast(
                    modifier = Modifier
                        .padding(top = 24.dp),
                )
                OutlinedButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    title = manageCardViewModel
                        .profilePaymentSettingsManageYourCardViewRemoveButtonTitle,
                    onButtonClick = { showDialog = true },
                )
            }
            // Confirming only starts the delete and does not reset showDialog, so the dialog
            // closes only if a new state replaces this composable or onDismiss sets the flag;
            // onDismiss copies the Boolean the dialog passes straight into showDialog.
            if (showDialog) {
                AlertDialog(
                    title = manageCardViewModel
                        .profilePaymentSettingsManageYourCardViewRemoveAlertTitle,
                    subTitle = manageCardViewModel
                        .profilePaymentSettingsManageYourCardViewRemoveAlertSubtitle,
                    primaryTitle = manageCardViewModel
                        .profilePaymentSettingsManageYourCardViewRemoveAlertActionButtonTitle,
                    secondaryTitle = manageCardViewModel.genericCancel,
                    onPrimaryTitleClick = { manageCardViewModel.deletePaymentMethod(storedPaymentMethod.paymentMethodId) },
                    onDismiss = { showDialog = it },
                )
            }
        }
    }
}
