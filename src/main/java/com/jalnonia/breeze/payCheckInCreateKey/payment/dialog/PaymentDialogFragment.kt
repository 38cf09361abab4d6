/*
 * Shows a bottom-sheet dialog where the user enters or scans a card and pays, with the injected
 * PaymentDialogViewModel doing the validation and payment and reporting back through the
 * PaymentDialogViewModelCallback overrides below. onViewCreated passes the navigation arguments to
 * the view model and attaches the listeners, and onResume registers this fragment as the callback
 * and focuses the card number field. Leaving a field triggers a view-model validation, and
 * setCardNumberError, setExpiryDateError and setCVVError paint the result. pay() locks the form,
 * and onError unlocks it. onSuccess and showPayment3DView dismiss the sheet and navigate on,
 * passing the same arguments forward.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.dialog

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalnonia.breeze.R
import com.jalnonia.breeze.databinding.FragmentPaymentDialogBinding
import com.jalnonia.breeze.mobilekeys.manager.MobileKeysManager
import com.jalnonia.breeze.payCheckInCreateKey.PaymentCheckInCreateKeyActivity
import com.jalnonia.breeze.payCheckInCreateKey.payment.model.PaymentObject
import com.jalnonia.breeze.shared.ViaPayOrCheckInOrCreate
import com.jalnonia.breeze.shared.enums.PresentedBy
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.shared.utils.gone
import com.jalnonia.breeze.shared.utils.getCompatColor
import com.jalnonia.breeze.shared.utils.hideProgress
import com.jalnonia.breeze.shared.utils.navigateTo
import com.jalnonia.breeze.shared.utils.navigateUp
import com.jalnonia.breeze.shared.utils.setOnRightDrawableTouchListener
import com.jalnonia.breeze.shared.utils.showProgress
import com.jalnonia.breeze.shared.utils.showWith
import com.jalnonia.breeze.shared.utils.visible
import com.jalnonia.breeze.shared.utils.ProjectUtils
import com.jalnonia.breeze.storage.AppPreferences

import dagger.hilt.android.AndroidEntryPoint

import io.card.payment.CardIOActivity
import io.card.payment.CreditCard

import javax.inject.Inject

@AndroidEntryPoint
class PaymentDialogFragment : Hilt_PaymentDialogFragment(), PaymentDialogViewModelCallback {

    /**
     * Holds the view binding only between onCreateView and onDestroyView, so the fragment does not
     * keep a destroyed view hierarchy alive.
     */
    private var _binding: FragmentPaymentDialogBinding? = null

    @Inject
    lateinit var mobileKeysManager: MobileKeysManager

    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * Starts false, is loaded from the "error_payment_web_view" argument in onViewCreated, and is
     * cleared the first time the card number field gains focus, so that error is shown only once.
     */
    private var errorPaymentWebView = false

    @Inject
    lateinit var paymentDialogViewModel: PaymentDialogViewModel

    /**
     * Each argument is read lazily on first use and is null when the argument is absent. The same
     * keys are used again when this fragment navigates on, so the next screen gets the same
     * booking context.
     */
    private val bookingAndHotel by lazy { arguments?.getParcelable<BookingAndHotel>("bookingAndHotel") }
    private val presentedBy by lazy { arguments?.getSerializable("presentedBy") as PresentedBy? }
    private val viaPayOrCheckInOrCreate by lazy { arguments?.getSerializable("via_pay_or_check_in_or_create") as ViaPayOrCheckInOrCreate? }
    private val emailForReceipt by lazy { arguments?.getString("emailForReceipt") }
    /**
     * Falls back to 0 both when there are no arguments and when the "step" key is absent, since
     * getInt also returns 0 for a missing key.
     */
    private val step by lazy { arguments?.getInt("step") ?: 0 }

    /**
     * Throws if used before onCreateView or after onDestroyView. Every callback that touches views
     * depends on being called inside that window.
     */
    private val binding: FragmentPaymentDialogBinding
        get() {
            return _binding!!
        }

    private fun hideErrorBanner() {
        binding.errorBannerLayout.root.gone()
    }

    /**
     * Forwards the booking, presenter and flow arguments. The "step" value sent on is whatever
     * goToStep returns for the current step, and it is null when the fragment has no activity;
     * showPayment3DView instead forwards the raw step.
     */
    private fun navigateTo(destinationId: Int) {
        this.navigateTo(
            destinationId,
            "bookingAndHotel" to bookingAndHotel,
            "presentedBy" to presentedBy,
            "via_pay_or_check_in_or_create" to viaPayOrCheckInOrCreate,
            "step" to (activity as PaymentCheckInCreateKeyActivity?)?.goToStep(step)
        )
    }

    /**
     * Only sets the banner text. The banner's visibility is changed separately, by onError and
     * hideErrorBanner.
     */
    private fun setErrorBanner() {
        binding.errorBannerLayout.tvBannerText.setText(paymentDialogViewModel.genericError)
    }

    private fun setListeners() {
        // A tap on the field's right drawable is sent to the view model rather than opening the
        // scanner directly.
        binding.tietCardNumber.setOnRightDrawableTouchListener {
            paymentDialogViewModel.openCardScannerPageView()
        }

        binding.tietCVV.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                val isDoneAction = actionId == EditorInfo.IME_ACTION_DONE
                val isSearchAction = actionId == EditorInfo.IME_ACTION_SEARCH
                val isPressingEnter =
                    event?.let { it.action == KeyEvent.ACTION_DOWN && it.keyCode == KeyEvent.KEYCODE_ENTER }
                        ?: false

                val isActionDone = isDoneAction || isSearchAction || isPressingEnter

                when {
                    isActionDone && !(event?.isShiftPressed ?: false) -> {
                        paymentDialogViewModel.onClickPay()
                    }
                }

                // Returning false leaves the event unconsumed, so the IME's default handling still
                // runs after onClickPay.
                return false
            }
        })

        binding.tietCardNumber.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    // A failed payment in the web view is reported once, on the first focus
                    if (errorPaymentWebView) {
                        // The flag is reset before clearFocus because clearing focus calls this
                        // listener again with hasFocus false. That second call runs the card
                        // number validation and must not show the error a second time.
                        errorPaymentWebView = false
                        binding.tietCardNumber.clearFocus()
                        onError(paymentDialogViewModel.genericError)
                    } else {
                        hideErrorBanner()
                    }
                } else {
                    // Card number validation runs only when the field loses focus, not on every
                    // keystroke. The expiry and CVV fields below work the same way.
                    paymentDialogViewModel.validateCreditCardNumber()
                }
            }
        }

        binding.tietExpiryDate.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    hideErrorBanner()
                } else {
                    paymentDialogViewModel.validateExpiryDate()
                }
            }
        }

        binding.tietCVV.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    hideErrorBanner()
                } else {
                    paymentDialogViewModel.validateCVV()
                }
            }
        }
    }

    /**
     * Uses non-null assertions, so this throws if the fragment has no activity or the presentedBy
     * or flow argument is missing. The paymentSuccess text comes from the view model.
     */
    private fun showPaymentCompleteToast() {
        Toast(context).showWith(
            activity?.layoutInflater!!,
            appPreferences,
            viaPayOrCheckInOrCreate!!,
            presentedBy!!,
            mobileKeysManager,
            paymentDialogViewModel.paymentSuccess,
            true
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the card.io request is handled. A result without EXTRA_SCAN_RESULT, such as a
        // cancelled scan, is ignored, and resultCode is never checked.
        if (requestCode == MY_SCAN_REQUEST_CODE) {
            if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
                val creditCard: CreditCard =
                    data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT)!!
                paymentDialogViewModel.setCreditCard(creditCard)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog style must be set before the dialog is created, which is why it is done in
        // onCreate rather than in onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle);
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class creates a BottomSheetDialog; any other dialog type
        // throws here.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialogInterface ->
            val d = dialogInterface as BottomSheetDialog
            // A transparent window lets the layout's own background show around the sheet.
            d.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val bottomSheet: View =
                d.findViewById(R.id.design_bottom_sheet)!!
            BottomSheetBehavior.from(bottomSheet).apply {
                // With the sheet opened expanded and skipCollapsed set, a drag-down hides the
                // sheet completely instead of stopping at a collapsed height.
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPaymentDialogBinding.inflate(inflater)
        // Gives the layout's data-binding expressions access to the same view model instance that
        // the fragment calls.
        binding.paymentDialogViewModel = paymentDialogViewModel
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Undoes each lock that pay() applied and shows the given message, or the generic error when
     * the message is null. The CVV is wiped both in the field and in the view model's creditCard,
     * so the user must enter it again before the pay button is re-evaluated.
     */
    override fun onError(error: String?) {
        binding.errorBannerLayout.root.visible()
        if (error != null) {
            binding.errorBannerLayout.tvBannerText.setText(error)
        } else {
            binding.errorBannerLayout.tvBannerText.setText(paymentDialogViewModel.genericError)
        }
        binding.btnPayNow.hideProgress(paymentDialogViewModel.paymentCardPayButton, binding.progressBar)
        binding.layoutToolbar.ivClose.isEnabled = true
        binding.tietCardNumber.isEnabled = true
        binding.tietExpiryDate.isEnabled = true
        binding.tietCVV.isEnabled = true
        isCancelable = true
        binding.tietCVV.setText("")
        paymentDialogViewModel.creditCard.cvv = ""
        paymentDialogViewModel.resetCVVValidator()
        paymentDialogViewModel.validateAndEnablePayButtonIfValid()
    }

    override fun onResume() {
        // The callback is registered before the focus request on the next line. Focusing the card
        // number field runs its listener, which may call onError straight away when the web-view
        // error flag is set.
        paymentDialogViewModel.setPaymentSummaryViewModelCallback(this)
        binding.tietCardNumber.requestFocus()
        ProjectUtils.showKeyboard(activity)
        super.onResume()
    }

    /**
     * Dismisses the sheet first, then branches on the flow. The check-in flow navigates without a
     * toast. The check-out flow shows a toast and then navigates. Any other flow, including a null
     * one, shows the toast and goes back.
     */
    override fun onSuccess() {
        dismiss()
        paymentDialogViewModel.trackPaymentCompleted()
        when (viaPayOrCheckInOrCreate) {
            ViaPayOrCheckInOrCreate.PAY_THEN_CHECK_IN -> {
                navigateTo(R.id.action_fragment_payment_dialog_to_fragment_check_in)
            }
            ViaPayOrCheckInOrCreate.PAY_THEN_CHECK_OUT -> {
                showPaymentCompleteToast()
                navigateTo(R.id.action_fragment_payment_dialog_to_fragment_check_out)
            }
            else -> {
                showPaymentCompleteToast()
                navigateUp()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loaded here, before onResume's focus request reads and clears it.
        errorPaymentWebView = arguments?.getBoolean("error_payment_web_view") ?: false

        // The view model receives its inputs before any listener can ask it to validate or pay.
        paymentDialogViewModel.setBookingAndHotel(bookingAndHotel)
        paymentDialogViewModel.setPresentedBy(presentedBy)
        paymentDialogViewModel.setEmailForReceipt(emailForReceipt)

        // The button label joins the pay text and the booking's remaining price with a space.
        val buttonText =
            "${paymentDialogViewModel.paymentCardPayButton} ${bookingAndHotel?.booking?.formattedRemainingPrice}"
        binding.btnPayNow.text = buttonText
        binding.layoutToolbar.tvTitle.text = paymentDialogViewModel.paymentCardTitle
        binding.layoutToolbar.ivClose.setOnClickListener {
            dismiss()
        }
        binding.layoutToolbar.ivClose.visible()

        setListeners()
        setErrorBanner()
    }

    override fun openCardScannerPageView() {
        val scanIntent = Intent(activity, CardIOActivity::class.java)

        // card.io is asked to collect the CVV and expiry as well. The guide colour is added only
        // while a context is attached. Manual entry and the confirmation screen are suppressed, so
        // the activity returns as soon as a card is scanned.
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, true)
        scanIntent.putExtra(CardIOActivity.EXTRA_SCAN_EXPIRY, true)
        context?.let {
            scanIntent.putExtra(
                CardIOActivity.EXTRA_GUIDE_COLOR,
                it.getCompatColor(R.color.nchCyanColor)
            )
        }
        scanIntent.putExtra(CardIOActivity.EXTRA_KEEP_APPLICATION_THEME, true)
        scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true)
        scanIntent.putExtra(CardIOActivity.EXTRA_INTENT_SENDER_IS_PAYPAL, false)
        scanIntent.putExtra("io.card.payment.hideLogo", true)
        scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_CONFIRMATION, true)

        // The request code is checked again in onActivityResult to recognise this result.
        startActivityForResult(scanIntent, MY_SCAN_REQUEST_CODE)
    }

    /**
     * Disables the inputs and the close button and makes the dialog non-cancelable, so nothing can
     * change while a payment is in progress. onError reverses each of these steps.
     */
    override fun pay() {
        binding.btnPayNow.showProgress(binding.progressBar)
        binding.layoutToolbar.ivClose.isEnabled = false
        binding.tietCardNumber.isEnabled = false
        binding.tietExpiryDate.isEnabled = false
        binding.tietCVV.isEnabled = false
        isCancelable = false
    }

    override fun requestCVVFocus() {
        binding.tietCVV.requestFocus()
    }

    override fun requestExpiryDateFocus() {
        binding.tietExpiryDate.requestFocus()
    }

    /**
     * Replaces the helper hint with the error text, or restores the hint. isErrorEnabled is set
     * last so the space reserved for the error matches the state.
     */
    override fun setCVVError(hasError: Boolean) {
        if (hasError) {
            context?.let {
                binding.tietCVV.setTextColor(it.getCompatColor(R.color.errorPrimary))
            }
            binding.tilCVV.error = paymentDialogViewModel.paymentInvalidCvv
            binding.tilCVV.helperText = null
        } else {
            context?.let {
                binding.tietCVV.setTextColor(it.getCompatColor(R.color.foregroundPrimary))
            }
            binding.tilCVV.error = null
            binding.tilCVV.helperText = paymentDialogViewModel.paymentCardCVVHint
        }

        binding.tilCVV.isErrorEnabled = hasError
    }

    override fun setCardNumberError(hasError: Boolean, showInvalidCard: Boolean) {
        if (hasError) {
            // Two error messages are possible. showInvalidCard selects the invalid-card text;
            // otherwise cardName is formatted into the unsupported-card template.
            if (showInvalidCard) {
                binding.tilCardNumber.error = paymentDialogViewModel.paymentInvalidCreditCard
            } else {
                binding.tilCardNumber.error = java.lang.String.format(
                    paymentDialogViewModel.paymentNotSupportedCreditCard,
                    paymentDialogViewModel.cardName
                )
            }
            context?.let {
                binding.tietCardNumber.setTextColor(it.getCompatColor(R.color.errorPrimary))
            }
            binding.tilCardNumber.errorIconDrawable = null
        } else {
            context?.let {
                binding.tietCardNumber.setTextColor(it.getCompatColor(R.color.foregroundPrimary))
            }
            binding.tilCardNumber.error = null
        }

        binding.tilCardNumber.isErrorEnabled = hasError
    }

    override fun setExpiryDateError(hasError: Boolean) {
        if (hasError) {
            context?.let {
                binding.tietExpiryDate.setTextColor(it.getCompatColor(R.color.errorPrimary))
            }
            binding.tilExpiryDate.error = paymentDialogViewModel.paymentInvalidExpiryDate
            binding.tilExpiryDate.helperText = null
        } else {
            context?.let {
                binding.tietExpiryDate.setTextColor(it.getCompatColor(R.color.foregroundPrimary))
            }
            binding.tilExpiryDate.error = null
            binding.tilExpiryDate.helperText = paymentDialogViewModel.paymentCardExpiryDateHint
        }
        binding.tilExpiryDate.isErrorEnabled = hasError
    }

    /**
     * Hands the PaymentObject to the web payment screen together with the booking context. Here
     * the unchanged step is forwarded, while the private navigateTo forwards the goToStep result.
     */
    override fun showPayment3DView(paymentObject: PaymentObject) {
        dismiss()
        this.navigateTo(
            R.id.action_fragment_payment_dialog_to_fragment_payment_web,
            "payment_3D_secure" to paymentObject,
            "bookingAndHotel" to bookingAndHotel,
            "presentedBy" to presentedBy,
            "via_pay_or_check_in_or_create" to viaPayOrCheckInOrCreate,
            "step" to step
        )
    }

    companion object {
        /**
         * Ties startActivityForResult in openCardScannerPageView to the check in onActivityResult.
         */
        const val MY_SCAN_REQUEST_CODE = 1001
    }
}
