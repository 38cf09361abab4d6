/*
 * Backs a card payment dialog: its text watchers copy the typed card number, expiry and CVV into
 * the CreditCard and the validators, refresh the card image and the support flag, move focus
 * forward and recompute whether paying is allowed. The validator factory methods must run before
 * any watcher fires or validateAndEnablePayButtonIfValid runs, because those dereference all three
 * validators with !!. The callback must be set first as well. onClickPay builds a PaymentObject
 * from the booking, the receipt email and the card fields, then hands it to the service together
 * with the callback.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher

import androidx.core.content.ContextCompat

import com.jalnonia.breeze.R
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.mypage.network.UserRepository
import com.jalnonia.breeze.payCheckInCreateKey.payment.model.PaymentObject
import com.jalnonia.breeze.payCheckInCreateKey.payment.network.PaymentService
import com.jalnonia.breeze.payCheckInCreateKey.payment.validator.CardNumberValidator
import com.jalnonia.breeze.payCheckInCreateKey.payment.validator.ExpiryValidator
import com.jalnonia.breeze.payCheckInCreateKey.payment.validator.FixedLengthValidator
import com.jalnonia.breeze.payCheckInCreateKey.payment.validator.Validator
import com.jalnonia.breeze.shared.analytics.AnalyticsHelper
import com.jalnonia.breeze.shared.base.viewmodel.BaseViewModel
import com.jalnonia.breeze.shared.enums.PresentedBy
import com.jalnonia.breeze.shared.room.BookingAndHotel

import io.card.payment.CardType
import io.card.payment.CreditCard

import tc.a_2

class PaymentDialogViewModel(
    private val context: Context,
    private val paymentService: PaymentService, copyRepository: CopyRepository,
    userRepository: UserRepository
) : BaseViewModel() {

    /**
     * These stay null until the matching factory method runs, and they hold the text that the
     * watchers pass in.
     */
    private var expiryValidator: ExpiryValidator? = null
    private var cvvValidator: FixedLengthValidator? = null
    private var numberValidator: CardNumberValidator? = null
    lateinit var paymentDialogViewModelCallback: PaymentDialogViewModelCallback
    /**
     * Written only by validateAndEnablePayButtonIfValid, and onClickPay does nothing while it is
     * false.
     */
    private var isPayButtonEnabled: Boolean = false

    /**
     * Raw expiry text as typed. onClickPay sends it with the slash removed, and the expiryDate
     * getter falls back to it.
     */
    private var mExpiryDate: String = ""
    /**
     * Becomes false when the typed number resolves to JCB or MAESTRO, which blocks paying and
     * skips number validation.
     */
    private var isCardSupported: Boolean = true
    /**
     * CVV length for the current cvvValidator. It is reset to 4 on each cvvValidator() call and
     * replaced by the card type's cvvLength once the type is known.
     */
    var length = 4

    var cardName: String = ""

    private val copyRepository: CopyRepository = copyRepository
    val userRepository: UserRepository = userRepository

    /**
     * Only loadCardImage assigns it, and that call notifies observers.
     */
    var cardDrawable: Drawable? = null
        internal set

    /**
     * Each copy getter looks its key up in copyRepository on every read, and the result is
     * nullable.
     */
    val genericClose: String?
        get() = copyRepository.getCopy("Generic.Close")

    val genericError: String?
        get() = copyRepository.getCopy("Generic.Error")

    val genericErrorMessage: String?
        get() = copyRepository.getCopy("Generic.Error.Message")

    val genericTryAgain: String?
        get() = copyRepository.getCopy("Generic.TryAgain")

    val paymentCardCVV: String?
        get() = copyRepository.getCopy("Payment.Card.CVV")

    val paymentCardCVVHint: String?
        get() = copyRepository.getCopy("Payment.Card.CVVHint")

    val paymentCardCardNumber: String?
        get() = copyRepository.getCopy("Payment.Card.CardNumber")

    val paymentCardExpiryDate: String?
        get() = copyRepository.getCopy("Payment.Card.ExpiryDate")

    val paymentCardExpiryDateHint: String?
        get() = copyRepository.getCopy("Payment.Card.ExpiryDateHint")

    val paymentCardLoading: String?
        get() = copyRepository.getCopy("Payment.Card.Loading")

    val paymentCardPayButton: String?
        get() = copyRepository.getCopy("Payment.Card.PayButton")

    val paymentCardTitle: String?
        get() = copyRepository.getCopy("Payment.Card.Title")

    val paymentInvalidCreditCard: String?
        get() = copyRepository.getCopy("Payment.Invalid.Credit.Card")

    val paymentInvalidCvv: String?
        get() = copyRepository.getCopy("Payment.Invalid.Cvv")

    val paymentInvalidExpiryDate: String?
        get() = copyRepository.getCopy("Payment.Invalid.Expiry.Date")

    val paymentNotSupportedCreditCard: String?
        get() = copyRepository.getCopy("Payment.NotSupported.Credit.Card")

    val paymentSuccess: String?
        get() = copyRepository.getCopy("Payment.Success")

    fun loadCardImage(bitmap: Bitmap?) {
        // With no bitmap, the generic ic_payment drawable is shown instead.
        cardDrawable = if (bitmap != null) BitmapDrawable(
            context.resources,
            bitmap
        ) else ContextCompat.getDrawable(context, R.drawable.ic_payment)
        notifyChange()
    }

    @Suppress("unused")
    fun onClickPay() {
        // Does nothing unless the last validation pass enabled the button.
        if (isPayButtonEnabled) {
            val data = PaymentObject()
            data.reservationId = bookingAndHotel?.booking?.bookingId
            data.propertyCode = bookingAndHotel?.hotel?.hotelId
            data.emailAddress = emailForReceipt
            data.currency = bookingAndHotel?.booking?.remainingBalance?.currency
            // The balance is converted from cents to major units, so 12345 cents becomes 123.45.
            data.amount = bookingAndHotel?.booking?.remainingBalance?.cents?.toDouble()?.div(100)
            // The PAN is sent with its spaces stripped, while the formatted field carries the
            // redacted number.
            data.pan = creditCard.cardNumber.replace(" ", "")
            data.pan_formatted = creditCard.redactedCardNumber
            data.expiryDate = mExpiryDate.replace("/", "")
            data.securityCode = creditCard.cvv

            // The service gets the callback so it can report the outcome. pay() is called once
            // doPayment returns.
            paymentService.doPayment(paymentDialogViewModelCallback, data)
            paymentDialogViewModelCallback.pay()
        }
    }

    fun openCardScannerPageView() {
        paymentDialogViewModelCallback.openCardScannerPageView()
    }

    var bookingAndHotel: BookingAndHotel? = null
    var emailForReceipt: String? = null
    var presentedBy: PresentedBy? = null

    @Suppress("unused")
    fun trackPaymentCompleted() {
        // The booking id is sent both as the transaction id and as the booking id.
        AnalyticsHelper.trackGAEvent(
            "payment_completed", mapOf(
                "transaction_id" to bookingAndHotel?.booking?.bookingId,
                "transaction_type" to "booking",
                "payment_method" to "credit_card",
                "booking_id" to bookingAndHotel?.booking?.bookingId
            )
        )
    }

    /**
     * Starts with an empty number and CVV, so the watchers and validators read non-null strings.
     * Only replacing the whole card notifies observers; changing its fields does not.
     */
    var creditCard: CreditCard = CreditCard().apply {
        cardNumber = ""
        cvv = ""
    }
        set(value) {
            field = value
            notifyChange()
        }

    private fun isCreditCardNumberValid(): Boolean {
        // The first argument to setCardNumberError shows or hides the error, and the second is
        // always true here.
        if (numberValidator!!.isValid) {
            paymentDialogViewModelCallback.setCardNumberError(false, true)
            return true
        } else {
            paymentDialogViewModelCallback.setCardNumberError(true, true)
        }
        return false
    }

    private fun isExpiryDateValid(): Boolean {
        if (expiryValidator!!.isValid) {
            paymentDialogViewModelCallback.setExpiryDateError(false)
        } else {
            // An empty expiry still counts as invalid, but no error is shown for it.
            if (expiryDate != "") {
                paymentDialogViewModelCallback.setExpiryDateError(true)
            }
            return false
        }
        return true
    }


    private fun isCVVValid(): Boolean {
        cvvValidator?.value = creditCard.cvv
        val type = CardType.fromCardNumber(creditCard.cardNumber.trim())
        // The CVV is also accepted when more than two digits are typed and the card type can't be
        // known yet. For example, "123" with an empty card number passes even when the validator
        // expects 4.
        if (cvvValidator!!.isValid || cvvValidator!!.value!!.length > 2 && (type == CardType.INSUFFICIENT_DIGITS || creditCard.cardNumber.isEmpty())) {
            paymentDialogViewModelCallback.setCVVError(false)
            return true
        } else {
            paymentDialogViewModelCallback.setCVVError(true)
        }
        return false
    }

    fun creditCardNumberValidator(): Validator {
        // Seeds the validator with the current number, such as one already set on the card, so
        // that number is checked at once.
        numberValidator = if (creditCard.cardNumber == null || creditCard.cardNumber.isEmpty()) {
            CardNumberValidator()
        } else {
            CardNumberValidator(creditCard.cardNumber)
        }
        return numberValidator!!
    }

    fun creditCardNumberWatcher(): TextWatcher {

        return object : TextWatcher {
            /**
             * Each change re-derives the card type. A NumberFormatException from the lookup is
             * passed to a_2.a.c, and cardName and isCardSupported then keep their old values.
             */
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                creditCard.cardNumber = s.toString()
                try {
                    val type = CardType.fromCardNumber(s.toString().trim())
                    loadCardImage(type.imageBitmap(context))
                    cardName = type.name
                    isCardSupported = type != CardType.JCB && type !== CardType.MAESTRO

                } catch (e: NumberFormatException) {
                    a_2.a.c(e)
                }

            }

            override fun afterTextChanged(s: Editable) {
                if (numberValidator != null) {
                    numberValidator!!.afterTextChanged(s)
                }
                // The first argument is true only for unsupported card types.
                paymentDialogViewModelCallback.setCardNumberError(!isCardSupported, isCardSupported)

                // Focus moves to the expiry field once the number is valid. This needs
                // creditCardNumberValidator() to have run.
                if (numberValidator!!.isValid) {
                    paymentDialogViewModelCallback.requestExpiryDateFocus()
                }

                validateAndEnablePayButtonIfValid()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
        }
    }

    fun resetCVVValidator() {
        cvvValidator?.value = ""
    }

    fun cvvValidator(): Validator {
        length = 4
        // The card type is derived only from a non-empty number, and INSUFFICIENT_DIGITS keeps the
        // default of 4.
        if (creditCard.cardNumber != null && creditCard.cardNumber.isNotEmpty()) {
            val cardType = CardType.fromCardNumber(numberValidator!!.value)
            if (cardType != CardType.INSUFFICIENT_DIGITS) {
                length = cardType.cvvLength()
            }
        }
        cvvValidator = FixedLengthValidator(length)
        // Cut a too long CVV down to the card type's CVV length
        if (creditCard.cvv != null && creditCard.cvv.length > length && length > 2) {
            // For example, if cvvLength() gives 3 and the stored CVV is "1234", dropLast(1) leaves
            // "123".
            val cvv = creditCard.cvv
            creditCard.cvv = cvv.dropLast(cvv.length - length)
        }
        // The new validator starts from the possibly shortened CVV.
        cvvValidator!!.value = creditCard.cvv
        return cvvValidator!!
    }

    fun cvvWatcher(): TextWatcher {

        return object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                creditCard.cvv = s.toString()
            }

            override fun afterTextChanged(s: Editable) {
                // The error is hidden on every edit and shown again only through validateCVV.
                paymentDialogViewModelCallback.setCVVError(false)
                if (cvvValidator != null) {
                    cvvValidator!!.afterTextChanged(s)
                }

                validateAndEnablePayButtonIfValid()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
        }
    }

    fun expiryDateValidator(): Validator {
        // Seeded from the typed text, not from the expiryDate getter.
        expiryValidator = ExpiryValidator(mExpiryDate)
        return expiryValidator!!
    }

    fun expiryDateWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                mExpiryDate = s.toString()
            }

            override fun afterTextChanged(s: Editable) {
                paymentDialogViewModelCallback.setExpiryDateError(false)
                if (expiryValidator != null) {
                    expiryValidator!!.afterTextChanged(s)
                }

                // Focus moves to the CVV field once the expiry is valid, which needs
                // expiryDateValidator() to have run.
                if (expiryValidator!!.isValid) {
                    paymentDialogViewModelCallback.requestCVVFocus()
                }

                validateAndEnablePayButtonIfValid()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
        }
    }

    fun validateAndEnablePayButtonIfValid() {
        // All three validators must already exist, and an unsupported card keeps the button off
        // even when every field is valid.
        isPayButtonEnabled =
            (expiryValidator!!.isValid && numberValidator!!.isValid && cvvValidator!!.isValid && isCardSupported)
        notifyChange()
    }

    fun validateCVV() {
        // Empty fields are skipped so that an untouched field shows no error.
        if (cvvValidator != null && cvvValidator!!.value != null && cvvValidator!!.value!!.isNotEmpty()) {
            isCVVValid()
        }
    }

    @Suppress
    fun validateCreditCardNumber() {
        // Unsupported cards are skipped here because the number watcher already reports them.
        if (numberValidator != null && numberValidator!!.value != null && numberValidator!!.value!!.isNotEmpty() && isCardSupported) {
            isCreditCardNumberValid()
        }
    }

    fun validateExpiryDate() {
        if (expiryValidator != null && expiryValidator!!.value != null && expiryValidator!!.value!!.isNotEmpty()) {
            isExpiryDateValid()
        }
    }

    /**
     * Assigns the lateinit callback, which must happen before any watcher, validation or
     * onClickPay call.
     */
    fun setPaymentSummaryViewModelCallback(paymentDialogViewModelCallback: PaymentDialogViewModelCallback) {

        this.paymentDialogViewModelCallback = paymentDialogViewModelCallback

    }

    val expiryDate: String
        get() = if (creditCard.expiryMonth != 0 && creditCard.expiryYear != 0) {
            creditCard.expiryMonth.toString() + "/" + creditCard.expiryYear
        } else {
            mExpiryDate
        }

}
