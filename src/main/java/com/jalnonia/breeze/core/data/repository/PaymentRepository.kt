/*
 * Wraps four payment calls to the member and stay APIs behind one pattern. Each method makes its
 * call, reports the API duration to analytics if one is present, and then maps the NetworkResult
 * to a RepositoryState. Error results are logged with their code and message, and exceptions are
 * logged as exceptions; both become RepositoryState.Error. Success bodies are converted into app
 * models through toModel. User details needed by a request, such as the user id, phone number and
 * country, come from the locally stored user record.
 */
package com.jalnonia.breeze.core.data.repository

import com.jalnonia.breeze.core.data.model.RepositoryState
import com.jalnonia.breeze.core.model.PaymentSession
import com.jalnonia.breeze.core.model.StoredPaymentMethod
import com.jalnonia.breeze.core.network.api.MemberApiService
import com.jalnonia.breeze.core.network.api.StayApiService
import com.jalnonia.breeze.core.network.model.PaymentSessionResponse
import com.jalnonia.breeze.core.network.model.StoredPaymentMethodsResponse
import com.jalnonia.breeze.core.network.model.toModel
import com.jalnonia.breeze.core.network.util.NetworkResult
import com.jalnonia.breeze.shared.analytics.AnalyticsHelper
import com.jalnonia.breeze.shared.room.UserDao
import com.jalnonia.breeze.shared.utils.ProjectUtils
import java.util.Locale
import java.util.Optional
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PaymentRepository @Inject constructor(
    private val userDao: UserDao,

    private val memberApiService: MemberApiService,
    private val stayApiService: StayApiService,
) {

    /**
     * The add-card session is keyed by the locally stored user's id rather than by a booking.
     */
    suspend fun getAddCardSession(): RepositoryState<PaymentSession> {

        val response: NetworkResult<PaymentSessionResponse> = memberApiService.getAddCardSession(userDao.getUser().userId)

        response.apiDuration?.let { duration ->
            AnalyticsHelper.trackApiDuration(duration)
        }

        // The when covers all three NetworkResult types and returns its value directly, so every
        // path produces a RepositoryState.
        return when (response) {
            is NetworkResult.Error -> {
                ProjectUtils.logMessage("${response.code}: ${response.message}, Failed to get Add Card Session")
                RepositoryState.Error
            }

            is NetworkResult.Exception -> {
                ProjectUtils.logException(response.e)
                RepositoryState.Error
            }

            is NetworkResult.Success -> RepositoryState.Success(response.data.get().toModel())
        }
    }

    /**
     * Each stored method is converted with toModel. An empty list from the server still gives
     * Success with an empty list, not Error.
     */
    suspend fun getPaymentMethods(): RepositoryState<List<StoredPaymentMethod>> {

        val response: NetworkResult<StoredPaymentMethodsResponse> = stayApiService.getStoredPaymentMethods()

        response.apiDuration?.let { duration ->
            AnalyticsHelper.trackApiDuration(duration)
        }

        return when (response) {
            is NetworkResult.Error -> {
                ProjectUtils.logMessage("${response.code}: ${response.message}, Failed to load payment methods")
                RepositoryState.Error
            }

            is NetworkResult.Exception -> {
                ProjectUtils.logException(response.e)
                RepositoryState.Error
            }

            is NetworkResult.Success -> RepositoryState.Success(response.data.get().storedPaymentMethods.map { it.toModel() })
        }
    }

    suspend fun getPaymentSession(bookingId: String ): RepositoryState<PaymentSession> {

        // getUser is called twice here, so phone number and country come from two separate reads
        // of the user record.
        val mobileNumber = userDao.getUser().mobilePhoneNumber
        // If the stored address has no country, the device's default locale country is sent
        // instead; for example, a null country on a device whose default locale country is DE
        // sends DE.
        val country = userDao.getUser().address.country ?: Locale.getDefault().country
        val response: NetworkResult<PaymentSessionResponse> = stayApiService.getPaymentSession(bookingId, country, mobileNumber)

        response.apiDuration?.let { duration ->
            AnalyticsHelper.trackApiDuration(duration)
        }

        return when (response) {
            is NetworkResult.Error -> {
                // The booking id is included in the log so a failed session can be traced to its
                // booking.
                ProjectUtils.logMessage("${response.code}: ${response.message}, Failed to get payment session for bookingId: $bookingId")
                RepositoryState.Error
            }

            is NetworkResult.Exception -> {
                ProjectUtils.logException(response.e)
                RepositoryState.Error
            }

            is NetworkResult.Success -> RepositoryState.Success(response.data.get().toModel())
        }
    }

    /**
     * Success holds Optional.empty because nothing from the response body is used; callers can
     * only check whether the call succeeded.
     */
    suspend fun removePaymentMethod(paymentMethodId: String): RepositoryState<Optional<Any>> {

        val response = stayApiService.removePaymentMethod(paymentMethodId)

        response.apiDuration?.let { duration ->
            AnalyticsHelper.trackApiDuration(duration)
        }

        return when (response) {
            is NetworkResult.Error -> {
                ProjectUtils.logMessage("${response.code}: ${response.message}, Failed to remove payment method id: $paymentMethodId")
                RepositoryState.Error
            }

            is NetworkResult.Exception -> {
                ProjectUtils.logException(response.e)
                RepositoryState.Error
            }

            is NetworkResult.Success -> RepositoryState.Success(Optional.empty())
        }
    }
}
