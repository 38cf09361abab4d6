/*
 * Builds AddPaymentMethodsViewModel from the real repository and use cases, wired to the backend
 * rule's server. It signs in a member who has no saved cards and checks the state the list fetch
 * leaves behind. listCards waits for the job that getPaymentMethods returns, not for a particular
 * state, so the state it reads is the one left when the fetch has finished, even if that state
 * matches the starting one.
 */
package com.jalnonia.breeze.feature.payment

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.jalnonia.breeze.core.network.api.MemberApiService
import com.jalnonia.breeze.core.network.api.StayApiService
import com.jalnonia.breeze.core.data.repository.PaymentRepository
import com.jalnonia.breeze.feature.payment.addmethod.AddPaymentMethodsViewModel_Factory
import com.jalnonia.breeze.feature.payment.addmethod.UiState
import com.jalnonia.breeze.feature.payment.addmethod.domain.GetAddCardSessionUseCase
import com.jalnonia.breeze.feature.payment.addmethod.domain.GetPaymentMethodsUseCase
import com.jalnonia.breeze.feature.payment.analytics.PaymentAnalytics
import com.jalnonia.breeze.feature.payment.util.AdyenConfigurationProvider
import com.jalnonia.breeze.feature.payment.util.AdyenDataStorage
import com.jalnonia.breeze.payCheckInCreateKey.FlowTestSupport
import com.jalnonia.breeze.testing.StandInBackendRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J31's empty branch (the list, adding and removing through the screens: SavedCardsScreensTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SavedCardsTest {
    @get:Rule val backend = StandInBackendRule()

    private val application: Application = ApplicationProvider.getApplicationContext()
    private val support by lazy { FlowTestSupport(application) }
    /**
     * Lazy, like support, so the repository is built inside the test and uses the Retrofit and
     * database of the running backend.
     */
    private val paymentRepository by lazy {
        PaymentRepository(support.database.userDao(), MemberApiService(support.retrofit), StayApiService(support.retrofit))
    }
    private val storage by lazy { AdyenDataStorage(application) }

    private fun listCards(): UiState {
        val viewModel = AddPaymentMethodsViewModel_Factory.newInstance(
            PaymentAnalytics(storage),
            GetPaymentMethodsUseCase(paymentRepository),
            GetAddCardSessionUseCase(paymentRepository, AdyenConfigurationProvider(storage)),
        )
        // Waiting on job completion, not on a state value, ensures the value read next is the
        // fetch's final result.
        val job = viewModel.getPaymentMethods()
        support.waitFor("the saved cards") { job.isCompleted }
        return viewModel.uiState.value
    }

    @Test
    fun aMemberWithoutCards_seesTheEmptyState() {
        support.signIn("erik.lund@example.com", "Harbour2024")
        // The expected state is the empty one with its error flag off.
        assertEquals(UiState.Empty(hasError = false), listCards())
    }
}
