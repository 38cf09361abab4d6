/*
 * Runs a card payment in two network steps, and also offers coroutine wrappers over the shared
 * Api. doPayment stores the payment object and dialog callback in inherited state and registers
 * the amount with the default payment API. It then copies the returned identifiers onto the
 * payment object and calls callTerminal. callTerminal posts the card fields to a terminal endpoint
 * on a separate Retrofit client that does not follow redirects. The reply is either HTML for a 3-D
 * view or a redirect whose response code lets processing continue. doPayment must run first, since
 * it initialises the terminal API and the shared state that callTerminal reads.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.network

import com.jalnonia.breeze.network.http.Api
import com.jalnonia.breeze.network.model.Error
import com.jalnonia.breeze.payCheckInCreateKey.payment.dialog.PaymentDialogViewModelCallback
import com.jalnonia.breeze.payCheckInCreateKey.payment.model.AddCardRequest
import com.jalnonia.breeze.payCheckInCreateKey.payment.model.PaymentDetailsRequest
import com.jalnonia.breeze.payCheckInCreateKey.payment.model.PaymentObject
import com.jalnonia.breeze.payCheckInCreateKey.payment.model.PaymentRegistrationObject
import com.jalnonia.breeze.payCheckInCreateKey.payment.model.PaymentRequest
import com.jalnonia.breeze.payCheckInCreateKey.payment.model.PaymentTerminalCallObject
import com.jalnonia.breeze.shared.base.handler.BaseNetworkCallback
import com.jalnonia.breeze.shared.utils.makeApiCall
import com.jalnonia.breeze.shared.utils.makeCall
import com.jalnonia.breeze.shared.utils.ProjectUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Singleton
class PaymentService @Inject constructor(
    retrofit: Retrofit,
    val api: Api
) : PaymentProcessService(retrofit) {

    /**
     * Set only in doPayment, so reading it before that throws
     * UninitializedPropertyAccessException; callTerminal relies on doPayment having run.
     */
    private lateinit var terminalPaymentApi: PaymentAPI

    /**
     * The stored payment object must hold a non-null security code, expiry date, merchant id,
     * transaction id and PAN, since each is asserted with !! here and in
     * createPaymentTerminalObject. Any network failure is reported to the stored callback as
     * onError(null).
     */
    internal fun callTerminal() {

        val paymentTerminalCallObject = createPaymentTerminalObject(getPaymentObject())
        val merchantId = paymentTerminalCallObject.merchantId
        val transactionId = paymentTerminalCallObject.transactionId
        val pan = paymentTerminalCallObject.pan
        val expiryDate = paymentTerminalCallObject.expiryDate
        val securityCode = paymentTerminalCallObject.securityCode
        makeCallPayment(
            terminalPaymentApi.terminal(
                merchantId!!, transactionId!!,
                pan!!, expiryDate!!, securityCode!!
            ), object : BaseNetworkCallback {
            override fun onError(e: Error) {
                getPaymentViewModelCallback()!!.onError(null)
            }

            override fun <T> onSuccess(body: T, type: Int) {
                // The terminal item is treated as a whole Retrofit Response rather than a parsed
                // body, so the headers, including Location, stay readable.
                val response = body as retrofit2.Response<ResponseBody>

                // string() consumes the body stream, so the content is read once here and kept on
                // the payment object for the 3-D view.
                val htmlContent = response.body()?.string()
                getPaymentObject()?.htmlContent = htmlContent
                if (getPaymentObject()?.getHtmlContent() != null) {
                    (getPaymentViewModelCallback()!! as PaymentDialogViewModelCallback)
                        .showPayment3DView(getPaymentObject()!!)
                } else {

                    // Redirects are disabled in provideRetrofit, so a redirect reply arrives here
                    // with its Location header rather than being followed.
                    val redirectLink = response.headers().get("Location")

                    // Element 1 is everything after the first "responseCode=". For example,
                    // "...?id=7&responseCode=OK" gives ["...?id=7&", "OK"]. Any parameters after it
                    // stay attached, so "&responseCode=OK&x=1" yields "OK&x=1".
                    val getTerminalResponseCode = redirectLink?.split("responseCode=".toRegex())
                        ?.dropLastWhile { it.isEmpty() }
                        ?.toTypedArray()

                    // The split result is non-null whenever redirectLink is non-null, so this
                    // branch depends on the Location header being present and carrying a code.
                    if (redirectLink != null && getTerminalResponseCode != null && getTerminalResponseCode.size > 1) {
                        // Stores the code, for example "OK" for a Location ending in
                        // "responseCode=OK". callContinueProcessing then carries on with the
                        // object that now holds it.
                        getPaymentObject()!!.setTerminalResponseCode(getTerminalResponseCode[1])
                        callContinueProcessing()
                    } else {
                        getPaymentViewModelCallback()!!.onError(null)
                    }
                }
            }
        })
    }


    /**
     * Wraps each card field as a text/plain request body, the form the terminal call takes for its
     * parts. The object and each of its getters here must be non-null.
     */
    private fun createPaymentTerminalObject(paymentObject: PaymentObject?): PaymentTerminalCallObject {
        val paymentTerminalCallObject = PaymentTerminalCallObject()
        paymentTerminalCallObject.securityCode = paymentObject!!.getSecurityCode()!!
            .toRequestBody("text/plain".toMediaTypeOrNull())
        paymentTerminalCallObject.expiryDate = paymentObject.getExpiryDate()!!
            .toRequestBody("text/plain".toMediaTypeOrNull())
        paymentTerminalCallObject.merchantId = paymentObject.getMerchantId()!!
            .toRequestBody("text/plain".toMediaTypeOrNull())
        paymentTerminalCallObject.transactionId = paymentObject.getTransactionId()!!
            .toRequestBody("text/plain".toMediaTypeOrNull())
        paymentTerminalCallObject.pan =
            paymentObject.getPan()!!.toRequestBody("text/plain".toMediaTypeOrNull())

        return paymentTerminalCallObject
    }

    /**
     * Copies only currency, amount, property code and reservation id, which make up the
     * registration request that doPayment sends first.
     */
    private fun createRegistrationObject(paymentObject: PaymentObject?): PaymentRegistrationObject {
        val paymentRegistrationObject = PaymentRegistrationObject()
        paymentRegistrationObject.currency = paymentObject!!.getCurrency()
        paymentRegistrationObject.amount = paymentObject.getAmount()
        paymentRegistrationObject.propertyCode = paymentObject.getPropertyCode()
        paymentRegistrationObject.reservationId = paymentObject.getReservationId()

        return paymentRegistrationObject
    }

    /**
     * Subscribes on the IO scheduler and delivers on the Android main thread, so callbacks may
     * touch the UI. Each emitted item goes to onSuccess with type 0.
     */
    private fun makeCallPayment(value: Observable<*>, callback: BaseNetworkCallback) {
        value
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    // nothing is needed since this callback method is not used
                }

                // HTTP failures keep their status code, and any other Throwable, such as an IO
                // error, is reported with code 0. The exception is logged after the callback runs.
                override fun onError(e: Throwable) {
                    if (e is HttpException) {
                        callback.onError(Error(e.message, e.code()))
                    } else {
                        callback.onError(Error(e.message, 0))
                    }
                    ProjectUtils.logException(e)
                }

                override fun onNext(body: Any) {
                    callback.onSuccess(body, 0)
                }


                override fun onComplete() {
                    // nothing is needed since this callback method is not used

                }
            })
    }

    /**
     * Passes each request on unchanged.
     */
    private val interceptor =
        Interceptor { chain -> chain.proceed(chain.request()) }


    /**
     * Builds a fresh client on each call, apart from the injected Retrofit, so it can use the
     * terminal base URL and leave redirects unfollowed.
     */
    private fun provideRetrofit(): Retrofit {
        val builder = OkHttpClient.Builder()
        builder.followRedirects(false)
            .addInterceptor(interceptor)
        val client = builder.build()

        return Retrofit.Builder()
            .baseUrl(PaymentAPI.terminalURL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(
                RxJava3CallAdapterFactory.create()
            )
            .client(client)
            .build()
    }


    fun doPayment(
        paymentDialogViewModelCallback: PaymentDialogViewModelCallback,
        paymentObject: PaymentObject
    ) {
        // Rebuilt for every payment, which also initialises the lateinit field that callTerminal
        // uses.
        terminalPaymentApi = provideRetrofit().create(PaymentAPI::class.java)
        setPaymentObject(paymentObject)
        setPaymentViewModelCallback(paymentDialogViewModelCallback)
        val paymentRegistrationObject = createRegistrationObject(getPaymentObject())
        val call = getDefaultPaymentAPI().register(paymentRegistrationObject)
        makeCall(call, object : BaseNetworkCallback {
            override fun onError(e: Error) {
                paymentDialogViewModelCallback.onError(null)
            }

            override fun <T> onSuccess(body: T, type: Int) {
                // The registration reply and its transaction id must be non-null. Its transaction
                // id, merchant id and redirect URL are written onto the object passed in, which
                // callTerminal later reads through getPaymentObject.
                val paymentObject1 = body as PaymentObject?
                paymentObject.transactionId = paymentObject1!!.getTransactionId()!!.toString()
                paymentObject.merchantId = paymentObject1.getMerchantId()
                paymentObject.redirectUrl = paymentObject1.getRedirectUrl()
                callTerminal()
            }
        })

    }

    /**
     * These suspend calls go straight to the injected Api through makeApiCall and use none of the
     * stored payment object, callback or terminal client.
     */
    suspend fun paymentMethods(propertyCode: String) =
        makeApiCall { api.paymentMethods(propertyCode = propertyCode) }

    suspend fun addPaymentMethod(memberId: String, addCardRequest: AddCardRequest) =
        makeApiCall { api.addPaymentMethod(memberId, addCardRequest) }

    suspend fun paymentDetails(
        bookingId: String,
        paymentDetailsRequest: PaymentDetailsRequest
    ) = makeApiCall { api.paymentDetails(bookingId, paymentDetailsRequest) }

    suspend fun submitPaymentDetails(
        memberId: String,
        paymentDetailsRequest: PaymentDetailsRequest
    ) =
        makeApiCall { api.submitPaymentDetails(memberId, paymentDetailsRequest) }

    suspend fun getStoredPaymentMethods() =
        makeApiCall { api.getStoredPaymentMethods() }

    suspend fun payment(
        bookingId: String,
        paymentRequest: PaymentRequest
    ) = makeApiCall { api.payment(bookingId, paymentRequest) }

    suspend fun deletePaymentMethod(paymentMethodId: String) =
        makeApiCall { api.deletePaymentMethod(paymentMethodId) }
}
