/*
 * Connects the Adyen drop-in UI to the app's backend. When drop-in submits payment or action data,
 * the service Base64-encodes the JSON. It posts the result to a booking endpoint when a booking id
 * is stored, and otherwise to the user's card endpoints. It then turns the HTTP reply into a
 * DropInServiceResult. The user is loaded into userState on creation and reused for phone numbers
 * and user ids in requests. After a payment call, the chosen payment method type is written to
 * AdyenDataStorage.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.service

import android.util.Base64
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.format
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.stringOrNull
import com.adyen.checkout.components.ActionComponentData
import com.adyen.checkout.components.PaymentComponentState
import com.adyen.checkout.components.model.payments.response.Action
import com.adyen.checkout.dropin.service.DropInServiceResult
import com.jalnonia.breeze.BaseApplication
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.mypage.model.User
import com.jalnonia.breeze.mypage.network.UserRepository
import com.jalnonia.breeze.payCheckInCreateKey.payment.model.AddCardRequest
import com.jalnonia.breeze.payCheckInCreateKey.payment.model.PaymentDetailsRequest
import com.jalnonia.breeze.payCheckInCreateKey.payment.model.PaymentRequest
import com.jalnonia.breeze.payCheckInCreateKey.payment.network.PaymentService
import com.jalnonia.breeze.payCheckInCreateKey.payment.storage.AdyenDataStorage
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response
import tc.AppLog

class AdyenDropInService : Hilt_AdyenDropInService() {

    @Inject
    lateinit var copyRepository: CopyRepository

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var paymentService: PaymentService

    /**
     * Starts as null and is filled asynchronously by getUser. Requests built before it loads carry
     * a null phone number and user id.
     */
    val userState: MutableState<User?> = mutableStateOf(null)

    fun getUser() {
        launch(Dispatchers.IO) {
            val user = userRepository.getUser()
            userState.value = user
        }
    }

    override fun onCreate() {
        super.onCreate()
        getUser()
    }

    private fun getBaseApplication() = application as BaseApplication

    override fun onPaymentsCallRequested(paymentComponentState: PaymentComponentState<*>, paymentComponentJson: JSONObject) {
        launch(Dispatchers.IO) {
            AppLog.d("paymentComponentJson - ${paymentComponentJson.format()}")

            var dropInServiceResponse: Response<ResponseBody>? = null

            // Whether a booking id is stored decides the route: booking payment or card storage.
            getBookingId()?.let { bookingId ->
                val paymentRequest = createPaymentRequest(paymentComponentJson.toString())
                dropInServiceResponse = paymentService.payment(bookingId, paymentRequest)
            }

            // Without a booking payment, the card is stored on the user's account instead
            if (dropInServiceResponse == null) {
                // apply changes paymentComponentJson itself, so the paymentMethod read further
                // down uses the same modified object.
                val addCardPaymentComponentJson: JSONObject = paymentComponentJson.apply {
                    put("storePaymentMethod", "true")
                }
                val addCardRequest = createAddCardRequest(addCardPaymentComponentJson.toString())
                // Covers the case where the fetch started in onCreate has not finished yet: the
                // user is fetched here and cached.
                val user = userState.value ?: userRepository.getUser().also { userState.value = it }
                dropInServiceResponse = paymentService.addPaymentMethod(user?.userId.toString(), addCardRequest)
            }

            // The result reaches drop-in before the payment method type is stored.
            sendResult(handleResponse(dropInServiceResponse))

            val paymentMethod: JSONObject = paymentComponentJson.get("paymentMethod") as JSONObject
            var paymentMethodType = stringOrNull("type", paymentMethod)
            // For example, type "scheme" without storedPaymentMethodId becomes "credit_card", and
            // with one it becomes "stored_credit_card". Other types are stored unchanged.
            if (paymentMethodType == "scheme") {
                paymentMethodType = if (stringOrNull("storedPaymentMethodId", paymentMethod) == null) "credit_card" else "stored_credit_card"
            }

            AdyenDataStorage.setPaymentMethod(paymentMethodType)
        }
    }

    override fun onDetailsCallRequested(actionComponentData: ActionComponentData, actionComponentJson: JSONObject) {
        launch(Dispatchers.IO) {
            AppLog.d("actionComponentJson - ${actionComponentJson.format()}")

            val detailsRequest = createPaymentDetailsRequest(actionComponentJson.toString())
            // This is null when no booking id is stored, which triggers the user-level fallback
            // below.
            var dropInServiceResponse = getBookingId()?.let { bookingId ->
                paymentService.paymentDetails(bookingId, detailsRequest)
            }

            if (dropInServiceResponse == null) {
                dropInServiceResponse = paymentService.submitPaymentDetails(userState.value?.userId.toString(),
                    detailsRequest)
            }
            sendResult(handleResponse(dropInServiceResponse))
        }
    }

    /**
     * A successful reply with an action tells drop-in to continue, for example to a redirect or a
     * 3DS step. Every other outcome becomes an Error. A null or unsuccessful response goes to the
     * error-body branch.
     */
    internal fun handleResponse(response: Response<ResponseBody>?): DropInServiceResult {
        if (response?.isSuccessful == true) {
            val responseJSON = response.body()?.string()?.let { JSONObject(it) }
            AppLog.d("successfulResponse - ${responseJSON?.format()}")

            if (responseJSON?.has("action") == true) {
                // runCatching yields null when "action" is not a JSON object. The code then falls
                // through to the resultCode check instead of throwing.
                runCatching { responseJSON.getJSONObject("action") }.getOrNull()?.let {
                    val action = Action.SERIALIZER.deserialize(it)
                    return DropInServiceResult.Action(action)
                }
            }

            // The match ignores case, so "Cancelled" gives the generic error text. Any other code,
            // such as "Authorised", gives an Error with an empty message.
            return if (responseJSON?.has("resultCode") == true &&
                runCatching { responseJSON["resultCode"].toString() }.getOrNull()?.lowercase()?.contains("cancelled") == true) {
                DropInServiceResult.Error(getGenericError())
            } else {
                DropInServiceResult.Error("")
            }
        }

        // Error responses are shown with the copy text matching their error code
        val errorMessage = runCatching {
            // With no error body, the lookup key becomes the text "null". Any parse or lookup
            // exception makes errorMessage null, and the generic error is used at the final
            // return.
            val errorJSON = response?.errorBody()?.string()?.let { JSONObject(it) }
            copyRepository.getCopy(errorJSON?.get("errorCode").toString(), getGenericError())
        }.getOrNull()

        return DropInServiceResult.Error(errorMessage ?: getGenericError())
    }

    internal fun getBookingId(): String? {
        return AdyenDataStorage.getBookingId()
    }

    /**
     * Base64.DEFAULT wraps output with line breaks, and this strips them so the payload is one
     * continuous string.
     */
    private fun withoutNewLines(base64Encode: String): String {
        return base64Encode.replace("\n", "")
    }

    private fun getGenericError() = copyRepository.getCopy("Generic.Error")

    internal fun createAddCardRequest(paymentComponentJson: String): AddCardRequest {
        val base64EncodedJson = Base64.encodeToString(paymentComponentJson.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        return AddCardRequest(
            withoutNewLines(base64EncodedJson),
            "adyencheckout://${applicationContext.packageName}",
        )
    }

    /**
     * The user's mobile phone number is added to the payload. It is null if userState has not
     * loaded yet.
     */
    internal fun createPaymentRequest(paymentComponentJsonString: String): PaymentRequest {

        val base64EncodedJson = Base64.encodeToString(paymentComponentJsonString.toByteArray(Charsets.UTF_8), Base64.DEFAULT)

        return PaymentRequest(
            withoutNewLines(base64EncodedJson),
            "adyencheckout://${applicationContext.packageName}",
            userState.value?.mobilePhoneNumber,
        )
    }

    /**
     * Only the encoded action data is sent. The target endpoint is chosen by the caller.
     */
    internal fun createPaymentDetailsRequest(paymentDetailsJson: String): PaymentDetailsRequest {

        val base64EncodedJson = Base64.encodeToString(paymentDetailsJson.toByteArray(Charsets.UTF_8), Base64.DEFAULT)

        return PaymentDetailsRequest(
            withoutNewLines(base64EncodedJson),
        )
    }
}
