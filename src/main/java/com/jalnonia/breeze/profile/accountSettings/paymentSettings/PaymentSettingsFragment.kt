/*
 * Shows the user's stored payment cards as a Compose screen hosted in a fragment, and opens the
 * payment provider's drop-in to add a new card. When the view is created, the drop-in error flag
 * is cleared and a fetch is requested from the view model. The view model's state is then
 * collected and drawn as a loading, error, empty or card-list view. The add button runs
 * addPaymentMethod, which launches the drop-in through dropInLauncher. The result comes back to
 * onDropInResult, which either refreshes the list or raises the error flag that both the empty and
 * list views read.
 */
package com.jalnonia.breeze.profile.accountSettings.paymentSettings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.adyen.checkout.components.model.PaymentMethodsApiResponse
import com.adyen.checkout.dropin.DropInResult
import com.google.gson.Gson
import com.jalnonia.breeze.R
import com.jalnonia.breeze.payCheckInCreateKey.payment.configuration.AdyenConfigurationProvider
import com.jalnonia.breeze.payCheckInCreateKey.payment.model.PaymentMethodsResponse
import com.jalnonia.breeze.payCheckInCreateKey.payment.model.PaymentResponseMethod
import com.jalnonia.breeze.payCheckInCreateKey.payment.model.StoredPaymentMethod
import com.jalnonia.breeze.profile.ProfileOptionsActivity
import com.jalnonia.breeze.shared.compose.components.AppBanner
import com.jalnonia.breeze.shared.compose.components.PrimaryButton
import com.jalnonia.breeze.shared.compose.components.SecondaryButton
import com.jalnonia.breeze.shared.compose.components.ProgressbarWithText
import com.jalnonia.breeze.shared.compose.components.RowSectionLink
import com.jalnonia.breeze.shared.compose.components.SeparatorStrokeTintDisabled
import com.jalnonia.breeze.shared.compose.components.SeparatorStrokeTintDisabledContrast
import com.jalnonia.breeze.shared.compose.theme.AppTheme
import com.jalnonia.breeze.shared.compose.theme.strawberryColors
import com.jalnonia.breeze.shared.compose.theme.title1Style
import com.jalnonia.breeze.shared.compose.theme.bodyPrimaryStyle
import com.jalnonia.breeze.shared.compose.theme.subheadingPrimaryStyle
import com.jalnonia.breeze.shared.utils.navigateTo
import com.jalnonia.breeze.shared.utils.showToastFor
import c4.d_2
import c4.e_2
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

@AndroidEntryPoint
class PaymentSettingsFragment : Fragment(), e_2 {

    /**
     * The view model is scoped to this fragment, so the composables and the drop-in result handler
     * read and write the same state and error flag.
     */
    val paymentSettingsViewModel: PaymentSettingsViewModel by viewModels()
    /**
     * Built once, when the fragment is constructed, with this fragment passed as both arguments;
     * addPaymentMethod is the only place that reads it.
     */
    private val dropInLauncher: ActivityResultLauncher<Intent> = d_2.a(this, this)

    /**
     * Calls getInstance on each read rather than caching a value, and requireActivity throws if
     * the fragment is not attached, so read it only while attached.
     */
    private val adyenConfigurationProvider: AdyenConfigurationProvider
        get() {
            return AdyenConfigurationProvider.getInstance(requireActivity().application)
        }

    /**
     * The view is a ComposeView built in code rather than inflated from a layout; the inflater and
     * container are unused.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the destroyed view-tree lifecycle, so the UI lives
        // as long as the fragment's view rather than ending on window detach.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppTheme {
                // The Loading initial value lets the first frame show the progress view before the
                // state flow emits anything.
                val state by paymentSettingsViewModel.state.collectAsState(initial = StoredPaymentMethodsState.Loading)
                PaymentSettingsUi(state)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the error flag before fetching, so a banner from an earlier failed add is not
        // shown again when the view is recreated.
        paymentSettingsViewModel.setDropInErrorState(false)
        paymentSettingsViewModel.getPaymentMethods()
    }

    /**
     * Only the c_2 case is handled. An empty a counts as success: a toast, a list refresh and a
     * tracking call, then the flag is set to false. A non-empty a only sets the flag to true, and
     * the list is not refreshed.
     */
    override fun onDropInResult(dropInResult: DropInResult) {
        when (dropInResult) {
            is DropInResult.c_2 -> {

                if (dropInResult.a.isEmpty()) {
                    val toast = Toast(context)
                    val inflater = layoutInflater

                    // The number 44 is passed through to showToastFor unchanged.
                    toast.showToastFor(
                        inflater,
                        paymentSettingsViewModel.profilePaymentSettingsViewAddCardSuccessAlertTitle,
                        44
                    )
                    paymentSettingsViewModel.getPaymentMethods()
                    paymentSettingsViewModel.trackPaymentInfoAdded()
                }
                // Computed for both branches so one call sets the flag either way: for example, an
                // empty a gives false and clears any earlier banner.
                val withError = dropInResult.a.isNotEmpty()
                paymentSettingsViewModel.setDropInErrorState(withError)
            }
            else -> {
                // Other drop-in results are ignored
            }
        }
    }

    /**
     * Picks one sub-view per state inside a box padded 16dp at the bottom; a Success state is
     * split further by whether its card list is empty.
     */
    @Composable
    fun PaymentSettingsUi(uiState: StoredPaymentMethodsState) {
        Box(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .fillMaxHeight()
        ) {
            when (uiState) {
                is StoredPaymentMethodsState.Loading -> {
                    StoredPaymentMethodsLoadingUi()
                }
                is StoredPaymentMethodsState.Error -> {
                    StoredPaymentMethodsErrorUi()
                }
                is StoredPaymentMethodsState.Success -> {

                    // Reads the view model's drop-in error state once per composition; both the
                    // empty and the list views use it to show the banner.
                    val shouldShowDropInError by remember { paymentSettingsViewModel.dropInErrorState }

                    // Only a list that is present and empty gives true here. A null response or a
                    // null list fails the == true check, so it falls through to the list view,
                    // which then draws no rows.
                    if (uiState.response?.storedPaymentMethods?.isEmpty() == true) {
                        StoredPaymentMethodsEmptyUi(shouldShowDropInError)
                    } else {
                        StoredPaymentMethodsSuccessUi(
                            uiState,
                            shouldShowDropInError
                        )
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * The outer column fills the screen. The upper column takes the leftover height via weight(1f)
     * and scrolls, so the lower column with the banner and button stays at the bottom however many
     * cards there are.
     */
    @Composable
    fun StoredPaymentMethodsSuccessUi(
        storedPaymentMethodsState: StoredPaymentMethodsState.Success,
        shouldShowDropInError: Boolean
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                Text(
                    text = paymentSettingsViewModel.profilePaymentSettingsViewTitle,
                    style = subheadingPrimaryStyle,
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 24.dp,
                        end = 16.dp,
                        bottom = 16.dp,
                    )
                )
                SeparatorStrokeTintDisabledContrast(modifier = Modifier.padding(horizontal = 16.dp))

                // Adds one row per stored card in list order; a null response or list adds nothing
                // and leaves only the title and separator.
                storedPaymentMethodsState.response?.storedPaymentMethods?.forEach {
                    // Each row shows the card's icon and a masked label built from lastFour, for
                    // example "**** 1234".
                    RowSectionLink(
                        it.cardIcon,
                        "**** ${it.lastFour}"
                    ) {
                        // Passes this row's card to the manage-card screen.
                        navigateToManageCard(it)
                    }
                }
            }

            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
            ) {
                // The banner and its separator come before the button, so an error shows directly
                // above the add action.
                if (shouldShowDropInError) {
                    AppBanner(
                        iconResId = R.drawable.ic_error,
                        label = paymentSettingsViewModel.profilePaymentSettingsViewAddCardError,
                        modifier = Modifier.padding(top = 16.dp)
                    )
                    SeparatorStrokeTintDisabled(modifier = Modifier.padding(top = 16.dp))
                }
                // Here and in the empty view, the button starts the same drop-in flow through
                // addPaymentMethod.
                PrimaryButton(
                    label = paymentSettingsViewModel.profilePaymentSettingsViewButtonTitle,
                    onClick = {
                        addPaymentMethod()
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                )
            }
        }
    }

    /**
     * Stacks two layers in a Box: the centred empty-state content, then a bottom-aligned column
     * with the optional banner and the add button.
     */
    @Composable
    fun StoredPaymentMethodsEmptyUi(shouldShowDropInError: Boolean) {
        Box {
            ErrorEmptyStateUi(
                R.drawable.ic_credit_card,
                paymentSettingsViewModel.profilePaymentSettingsEmptyStateViewTitle,
                paymentSettingsViewModel.profilePaymentSettingsEmptyStateViewSubtitle
            )

            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = 16.dp)
            ) {
                if (shouldShowDropInError) {
                    AppBanner(
                        iconResId = R.drawable.ic_error,
                        label = paymentSettingsViewModel.profilePaymentSettingsViewAddCardError,
                        modifier = Modifier.padding(top = 16.dp)
                    )
                    SeparatorStrokeTintDisabled(modifier = Modifier.padding(top = 16.dp))
                }
                PrimaryButton(
                    label = paymentSettingsViewModel.profilePaymentSettingsViewButtonTitle,
                    onClick = {
                        addPaymentMethod()
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                )
            }
        }
    }

    /**
     * Uses the shared centred layout with an error icon, plus a bottom-pinned retry button that
     * asks the view model to fetch the list again.
     */
    @Composable
    fun StoredPaymentMethodsErrorUi() {
        Box {
            ErrorEmptyStateUi(
                R.drawable.ic_error_white,
                paymentSettingsViewModel.profilePaymentSettingsErrorViewTitle,
                paymentSettingsViewModel.profilePaymentSettingsErrorViewDescriptionLabel
            )

            Column(
                modifier = Modifier.align(Alignment.BottomCenter)
            ) {
                SeparatorStrokeTintDisabled()
                // Retry repeats the same fetch that onViewCreated starts.
                SecondaryButton(
                    label = paymentSettingsViewModel.genericRetry,
                    onClick = {
                        paymentSettingsViewModel.getPaymentMethods()
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                )
            }
        }
    }

    @Composable
    fun StoredPaymentMethodsLoadingUi() {
        // Draws the progress indicator with its label from the view model.
        ProgressbarWithText(text = paymentSettingsViewModel.profilePaymentSettingsLoadingViewTitle)
    }

    /**
     * Shared by the empty and error views. The column is centred in a full-size box, and its 64dp
     * bottom padding against 0dp top moves the visible content above the exact centre.
     */
    @Composable
    fun ErrorEmptyStateUi(
        @DrawableRes drawable: Int,
        title: String,
        description: String,
    ) {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            Column(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 0.dp,
                        end = 16.dp,
                        bottom = 64.dp
                    )
                    .align(Alignment.Center)
            ) {
                Image(
                    painter = painterResource(id = drawable),
                    contentDescription = "Symbol",
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .sizeIn(80.dp, 80.dp, 40.dp, 40.dp)
                        .drawBehind {
                            // Circular backdrop behind the symbol
                            drawCircle(
                                strawberryColors.error,
                                radius = size.minDimension
                            )
                        },
                    colorFilter = ColorFilter.tint(Color.White)
                )
                Text(
                    text = title,
                    style = title1Style,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(top = 40.dp)
                        .align(Alignment.CenterHorizontally)
                )
                Text(
                    text = description,
                    style = bodyPrimaryStyle,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .align(Alignment.CenterHorizontally)
                )
            }
        }
    }

    /**
     * Builds a one-entry method list of type "scheme" and turns it into JSON with Gson. The JSON
     * is parsed into a JSONObject and passed to SERIALIZER.a, whose result goes with the drop-in
     * configuration to d_2.b along with the launcher. The result comes back through
     * onDropInResult.
     */
    private fun addPaymentMethod() {
        // Dummy response model needed to launch payment provider
        val paymentMethodsResponse = PaymentMethodsResponse(
            listOf(
                PaymentResponseMethod(
                    name = "Credit Card",
                    type = "scheme"
                )
            )
        )

        // Convert the PaymentMethodsResponse model to a PaymentMethodsApiResponse through its JSON form
        val dummyPaymentResponse =
            PaymentMethodsApiResponse.SERIALIZER.a(JSONObject(Gson().toJson(paymentMethodsResponse)))
        // Launch the payment provider drop-in
        d_2.b(
            this,
            dropInLauncher,
            dummyPaymentResponse,
            adyenConfigurationProvider.getDropInConfiguration(
                false,
                viewPaymentMethodsOnly = false
            )
        )
    }

    /**
     * The card travels as a nav argument under the key "storedPaymentMethod". The toolbar title is
     * then set directly on the host activity, which is cast to ProfileOptionsActivity; the cast
     * throws if the fragment is hosted by any other activity.
     */
    private fun navigateToManageCard(storedPaymentMethod: StoredPaymentMethod) {
        navigateTo(
            this,
            R.id.action_fragment_payment_settings_to_fragment_manage_card,
            Pair("storedPaymentMethod", storedPaymentMethod)
        )
        (activity as ProfileOptionsActivity).binding.layoutToolbar.tvTitle.text = paymentSettingsViewModel.profilePaymentSettingsManageYourCardViewNavBarTitle
    }
}
