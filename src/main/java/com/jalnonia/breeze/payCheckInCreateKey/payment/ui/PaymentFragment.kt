/*
 * Shows the payment screen for a booking's remaining balance as Compose UI inside a fragment, and
 * chooses how paying works from the hotel's PMS type. For MEWS hotels a tap sets a request flag
 * and asks the view model for payment methods. The collected state then reaches onState, which
 * converts the response and starts the Adyen drop-in, whose outcome returns through
 * onDropInResult. Other hotels open a payment dialog destination that receives the booking
 * arguments. AdyenDataStorage is filled with the booking's currency, amount and id when the view
 * is created and is cleared when the view is destroyed.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels

import c4.d_2
import c4.e_2

import com.adyen.checkout.components.model.PaymentMethodsApiResponse
import com.adyen.checkout.dropin.DropInResult
import com.google.gson.Gson
import com.jalnonia.breeze.R
import com.jalnonia.breeze.hotel.model.PmsType
import com.jalnonia.breeze.payCheckInCreateKey.PaymentCheckInCreateKeyActivity
import com.jalnonia.breeze.payCheckInCreateKey.payment.PaymentDetailsActivity
import com.jalnonia.breeze.payCheckInCreateKey.payment.configuration.AdyenConfigurationProvider
import com.jalnonia.breeze.payCheckInCreateKey.payment.model.PaymentMethodsResponse
import com.jalnonia.breeze.payCheckInCreateKey.payment.storage.AdyenDataStorage
import com.jalnonia.breeze.payCheckInCreateKey.payment.viewModel.PaymentViewModel
import com.jalnonia.breeze.shared.NavigateOption
import com.jalnonia.breeze.shared.ViaPayOrCheckInOrCreate
import com.jalnonia.breeze.shared.compose.components.AlertDialog
import com.jalnonia.breeze.shared.compose.components.AppBanner
import com.jalnonia.breeze.shared.compose.components.OutlinedTextInputField
import com.jalnonia.breeze.shared.compose.components.PrimaryButton
import com.jalnonia.breeze.shared.compose.components.SeparatorStrokeTintDisabled
import com.jalnonia.breeze.shared.compose.components.SeparatorStrokeTintDisabledContrast
import com.jalnonia.breeze.shared.compose.theme.AppTheme
import com.jalnonia.breeze.shared.compose.theme.BackgroundSecondary
import com.jalnonia.breeze.shared.compose.theme.CalloutTintPrimaryStyle
import com.jalnonia.breeze.shared.compose.theme.FootnotePrimaryStyle
import com.jalnonia.breeze.shared.compose.theme.FootnoteSecondaryStyle
import com.jalnonia.breeze.shared.compose.theme.SubheadlinePrimaryStyle
import com.jalnonia.breeze.shared.enums.PresentedBy
import com.jalnonia.breeze.shared.listener.RefreshBookingsListener
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.shared.utils.navigateTo
import com.jalnonia.breeze.shared.utils.navigateUp
import com.jalnonia.breeze.shared.utils.showWith

import org.json.JSONObject

import tc.a_2

/**
 * onDropInResult overrides a callback from the implemented interface e_2, and this fragment is
 * also passed to d_2.a and d_2.b when the launcher is built and the drop-in is started.
 */
class PaymentFragment : Hilt_PaymentFragment(), e_2 {
    private val paymentViewModel by viewModels<PaymentViewModel>()

    /**
     * Is null when the host activity doesn't implement RefreshBookingsListener, and in that case
     * the refresh in onPaymentSuccess is skipped.
     */
    private val refreshBookingsListener by lazy { activity as? RefreshBookingsListener }
    /**
     * This value and the next two are read from the arguments on first use only. Each is null when
     * the key is missing, and a value of another type makes the cast throw.
     */
    private val bookingAndHotel by lazy { arguments?.getParcelable<BookingAndHotel>("bookingAndHotel") }
    private val viaPayOrCheckInOrCreate by lazy { arguments?.getSerializable("via_pay_or_check_in_or_create") as ViaPayOrCheckInOrCreate? }
    private val presentedBy by lazy { arguments?.getSerializable("presentedBy") as PresentedBy? }
    /**
     * An empty value makes NonMewsContent show appPreferences.userEmail instead. The current value
     * is sent both to the receipt email activity and to the payment dialog.
     */
    val emailForReceiptState = mutableStateOf("")
    /**
     * A non-blank value makes PaymentErrorDialog appear. A drop-in message sets it, and confirming
     * the dialog resets it to an empty string.
     */
    private val paymentErrorState = mutableStateOf("")
    /**
     * getInt returns 0 for a missing key, and the elvis operator covers arguments that are null,
     * so the step defaults to 0 either way.
     */
    private val payOrCheckInOrCreateStep by lazy { arguments?.getInt("step") ?: 0 }

    /**
     * Sent once to the payment dialog as "error_payment_web_view", then reset to false in
     * openPaymentDialog.
     */
    var errorPaymentWebView = false

    /**
     * Makes sure a Result state starts the drop-in only after a tap asked for payment methods, not
     * when the state simply recomposes. It is cleared before the launch, so the same Result can't
     * open the drop-in a second time.
     */
    private var paymentMethodsRequested = false

    /**
     * Built in a property initializer, so it exists before the view is created. It is the launcher
     * passed to d_2.b when the drop-in opens.
     */
    private val dropInLauncher = d_2.a(this, this)

    /**
     * The provider is looked up from the application on each access. requireActivity throws when
     * the fragment is detached, so this getter works only while the fragment is attached.
     */
    private val adyenConfigurationProvider: AdyenConfigurationProvider
        get() {
            val application = requireActivity().application
            return AdyenConfigurationProvider.getInstance(application)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Ties the composition's disposal to the destruction of the view tree's lifecycle, so
            // the UI ends with the fragment's view rather than with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                AppTheme {
                    PaymentUi()
                }
            }
        }

    /**
     * Adds the four shared booking arguments to the destination. "step" holds what the host
     * activity's goToStep returns for the current step, or null when the host is not a
     * PaymentCheckInCreateKeyActivity. onPaymentSuccess uses this overload.
     */
    private fun navigateTo(destination: Int) {
        navigateTo(
            destination = destination,
            args = *listOf(
                "bookingAndHotel" to bookingAndHotel,
                "presentedBy" to presentedBy,
                "via_pay_or_check_in_or_create" to viaPayOrCheckInOrCreate,
                "step" to (activity as? PaymentCheckInCreateKeyActivity)?.goToStep(payOrCheckInOrCreateStep)
            ).toTypedArray()
        )
    }

    private fun navigateToEmailForReceipt() {
        Intent(context, PaymentDetailsActivity::class.java).apply {
            putExtra("bookingAndHotel", bookingAndHotel)
            putExtra("emailForReceipt", emailForReceiptState.value)
            putExtra("navigate_option", NavigateOption.EMAIL_FOR_RECEIPT)
            // The slide animation is applied right after the activity starts, so that it affects
            // this transition.
            startActivityForResult(this, -1)
            activity?.overridePendingTransition(
                R.anim.slide_right_in,
                R.anim.slide_right_out
            )
        }
    }

    /**
     * Only the booking and the PAYMENT_DETAILS option reach the details screen. No step or flow
     * arguments are passed.
     */
    private fun navigateToPaymentDetails() {
        navigateTo(
            R.id.action_fragment_payment_to_activity_payment_details,
            "bookingAndHotel" to bookingAndHotel,
            "navigate_option" to NavigateOption.PAYMENT_DETAILS
        )

        activity?.overridePendingTransition(
            R.anim.slide_right_in,
            R.anim.slide_right_out
        )
    }

    /**
     * Unlike the private navigateTo, this sends the step unchanged, plus the receipt email and the
     * web view error flag.
     */
    fun openPaymentDialog() {
        navigateTo(
            destination = R.id.action_fragment_payment_to_fragment_payment_dialog,
            args = *listOf(
                "bookingAndHotel" to bookingAndHotel,
                "presentedBy" to presentedBy,
                "emailForReceipt" to emailForReceiptState.value,
                "via_pay_or_check_in_or_create" to viaPayOrCheckInOrCreate,
                "step" to payOrCheckInOrCreateStep,
                "error_payment_web_view" to errorPaymentWebView
            ).toTypedArray()
        )
        // The flag is cleared after navigating, so a later opening of the dialog doesn't report
        // the same error again.
        errorPaymentWebView = false
    }

    /**
     * Calling toString on a null chain gives the text "null", so these values are stored even when
     * the booking is missing.
     */
    private fun setupDataStorage() {
        AdyenDataStorage.apply {
            setCurrency(bookingAndHotel?.booking?.remainingBalance?.currency.toString())
            setValue(bookingAndHotel?.booking?.formattedAdyenAmount.toString())
            setBookingId(bookingAndHotel?.booking?.bookingId.toString())
        }
    }

    private fun showOnPaymentSuccessToast() {
        // The toast appears only when all three arguments exist. The !! operators depend on this
        // check, since the lazy values don't change after their first read.
        if (viaPayOrCheckInOrCreate != null && presentedBy != null && bookingAndHotel != null) {
            Toast(context).showWith(
                layoutInflater = layoutInflater,
                appPreferences = appPreferences,
                viaPayOrCheckInOrCreate = viaPayOrCheckInOrCreate!!,
                presentedBy = presentedBy!!,
                mobileKeysManager = mobileKeysManager,
                paymentSuccess = paymentViewModel.paymentSuccess,
                isDuePayment = true
            )
        }
    }

    /**
     * PAY_THEN_CHECK_IN goes straight to check-in without a toast. PAY_THEN_CHECK_OUT shows the
     * toast and then goes to check-out. Any other flow, null included, refreshes the bookings and
     * navigates up, with a toast only when the flow is not null. Completion is tracked after every
     * branch.
     */
    private fun onPaymentSuccess() {
        when (viaPayOrCheckInOrCreate) {
            ViaPayOrCheckInOrCreate.PAY_THEN_CHECK_IN -> navigateTo(destination = R.id.action_fragment_payment_dialog_to_fragment_check_in)
            ViaPayOrCheckInOrCreate.PAY_THEN_CHECK_OUT -> {
                showOnPaymentSuccessToast()
                navigateTo(R.id.action_fragment_payment_dialog_to_fragment_check_out)
            }

            else -> {
                showOnPaymentSuccessToast()
                refreshBookingsListener?.refreshBookings(navigate = true)
                navigateUp()
            }
        }
        paymentViewModel.trackPaymentCompleted(bookingAndHotel)
    }

    /**
     * Error passes its message and Loading passes fixed text to a_2.a.a. A Result starts the
     * drop-in only when a tap requested it and the response is not null. Any other state passes a
     * generic text.
     */
    private fun onState(item: PaymentViewModel.PaymentMethodsState) {
        when (item) {
            is PaymentViewModel.PaymentMethodsState.Error -> a_2.a.a(item.message)
            is PaymentViewModel.PaymentMethodsState.Loading -> a_2.a.a("Loading...")
            is PaymentViewModel.PaymentMethodsState.Result -> if (paymentMethodsRequested) item.response?.run { paymentMethodsRequested = false; openPaymentDialog(this) }
            else -> a_2.a.a("Something went wrong")
        }
    }

    /**
     * The app's response model is turned into JSON text with Gson, parsed into a JSONObject and
     * read back by the Adyen serializer. This conversion depends on the model's field names
     * matching what that serializer reads.
     */
    private fun openPaymentDialog(response: PaymentMethodsResponse) {
        val dropInConfiguration = adyenConfigurationProvider.getDropInConfiguration()

        val gson = Gson()
        val serialize = gson.toJson(response)
        val jsonObject = JSONObject(serialize)
        val jsonResponse = PaymentMethodsApiResponse.SERIALIZER.a(jsonObject) as PaymentMethodsApiResponse

        d_2.b(this, dropInLauncher, jsonResponse, dropInConfiguration)
    }

    /**
     * A null result is ignored. For DropInResult.c_2, an empty message counts as success and a
     * non-empty one opens the error dialog. DropInResult.a_2 passes a fixed text, and every other
     * result is ignored.
     */
    override fun onDropInResult(result: DropInResult?) {
        if (result == null) return
        when (result) {
            is DropInResult.c_2 -> {
                val message = result.a

                if (message.isEmpty()) {
                    onPaymentSuccess()
                } else {
                    paymentErrorState.value = message
                }
            }

            is DropInResult.a_2 -> {
                a_2.a.a("Canceled by user")
            }

            else -> Unit
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the storage once per view, matching the clear in onDestroyView.
        setupDataStorage()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AdyenDataStorage.clear()
    }

    /**
     * The upper column has weight 1f, so it takes the free height and pushes the button section to
     * the bottom. MEWS hotels show no card or email rows. The error dialog is composed last and
     * appears only while an error message is set.
     */
    @Composable
    fun PaymentUi() {
        Column {
            Column(
                Modifier
                    .padding(horizontal = 16.dp)
                    .weight(1f)
            ) {
                Text(
                    text = paymentViewModel.genericTotalBill,
                    style = FootnoteSecondaryStyle,
                    modifier = Modifier.padding(top = 32.dp)
                )

                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // Falls back to empty text when the booking has no formatted remaining price.
                    val totalPrice = bookingAndHotel?.booking?.formattedRemainingPrice ?: ""
                    Text(
                        text = totalPrice,
                        style = SubheadlinePrimaryStyle
                    )
                    Text(
                        text = paymentViewModel.paymentViewDetails,
                        style = CalloutTintPrimaryStyle,
                        modifier = Modifier.clickable { navigateToPaymentDetails() }
                    )
                }
                SeparatorStrokeTintDisabledContrast(Modifier.padding(top = 16.dp))

                // Any PMS type other than MEWS, including a missing hotel, shows the card and
                // email rows.
                when (bookingAndHotel?.hotel?.pmsType) {
                    PmsType.MEWS -> Unit
                    else -> NonMewsContent()
                }
            }

            PaymentButtonSection()
            PaymentErrorDialog()
        }
    }

    @Composable
    fun PaymentButtonSection() {
        Box(
            Modifier
                .fillMaxWidth()
                .background(BackgroundSecondary)
        ) {
            Column {
                // MEWS hotels show the GDPR text above the button, and all other hotels show an
                // info banner.
                if (bookingAndHotel?.hotel?.pmsType == PmsType.MEWS) {
                    SeparatorStrokeTintDisabledContrast(Modifier.padding(horizontal = 16.dp))
                    Text(
                        text = paymentViewModel.paymentGdpr,
                        style = FootnotePrimaryStyle,
                        modifier = Modifier.padding(16.dp)
                    )
                } else {
                    AppBanner(
                        modifier = Modifier.padding(16.dp),
                        iconResId = R.drawable.ic_message,
                        message = paymentViewModel.paymentInfoBoxMessage
                    )
                }
                SeparatorStrokeTintDisabled()
                SetupPaymentButton()
            }
        }
    }

    @Composable
    fun SetupPaymentButton() {
        // Mews hotels load payment methods for the Adyen drop-in; other hotels open the payment dialog
        val data = if (bookingAndHotel?.hotel?.pmsType == PmsType.MEWS) {
            // collectAsState recomposes on every state change; each new state is handled once, and a
            // Result with a non-null response launches the drop-in only after a tap requested it.
            val state = paymentViewModel.state.collectAsState().value
            LaunchedEffect(state) { onState(state) }
            // Each branch builds a pair of button label and click action, and one PrimaryButton is
            // then built from that pair.
            paymentViewModel.paymentSelectedMethod to {
                paymentMethodsRequested = true
                // No request is sent when hotelId is null, but the request flag stays set.
                bookingAndHotel?.hotel?.hotelId?.let { paymentViewModel.getPaymentMethods(it) }
                paymentViewModel.trackPaymentStarted(bookingAndHotel)
            }
        } else {
            // The view model's pay text is formatted with the booking's remaining price. A click
            // opens the payment dialog instead of the drop-in.
            paymentViewModel.genericPayAmount.format(bookingAndHotel?.booking?.formattedRemainingPrice) to {
                openPaymentDialog()
                paymentViewModel.trackPaymentStarted(bookingAndHotel)
            }
        }

        PrimaryButton(
            modifier = Modifier
                .padding(top = 16.dp, start = 16.dp, end = 16.dp, bottom = 24.dp)
                .fillMaxWidth(),
            text = data.first,
            onClick = data.second
        )
    }

    @Composable
    fun PaymentErrorDialog() {
        // isNotBlank also keeps the dialog hidden for a message made only of whitespace.
        if (paymentErrorState.value.isNotBlank()) {
            AlertDialog(
                title = paymentViewModel.paymentAlertErrorTitle,
                body = paymentErrorState.value,
                confirmButtonTitle = paymentViewModel.paymentAlertErrorButtonDismiss,
                onConfirm = { paymentErrorState.value = "" }
            )
        }
    }

    @Composable
    fun NonMewsContent() {
        // A disabled, read-only field that only shows the card payment label, so its change and
        // icon lambdas are left empty.
        OutlinedTextInputField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp),
            isExpanded = false,
            value = paymentViewModel.paymentCreditDebitCard,
            onValueChange = { },
            enabled = false,
            label = paymentViewModel.paymentPaymentMethod,
            keyboardType = KeyboardType.Text,
            leadingIcon = { },
            trailingIcon = { }
        )
        // The whole row opens the receipt email activity, with the current email passed in.
        Row(
            Modifier
                .padding(top = 24.dp)
                .fillMaxWidth()
                .clickable(onClick = { navigateToEmailForReceipt() }),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Row {
                Image(
                    painter = painterResource(id = R.drawable.ic_icon_email),
                    contentDescription = "Icon email",
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
                Column(Modifier.padding(start = 16.dp)) {
                    Text(
                        text = paymentViewModel.paymentEmailTitle,
                        style = FootnoteSecondaryStyle
                    )
                    // Shows the stored user email until a receipt email has been set.
                    Text(
                        text = emailForReceiptState.value.ifEmpty { appPreferences.userEmail },
                        style = SubheadlinePrimaryStyle
                    )
                }
            }
            Image(
                painter = painterResource(id = R.drawable.ic_chevron_right_black),
                contentDescription = "Chevron right black",
                modifier = Modifier.align(Alignment.CenterVertically)
            )
        }
    }
}
