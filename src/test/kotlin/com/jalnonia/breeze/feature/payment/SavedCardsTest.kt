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
import com.jalnonia.breeze.feature.payment.removemethod.RemovePaymentMethodFragmentArgs
import com.jalnonia.breeze.feature.payment.removemethod.RemovePaymentMethodViewModel_Factory
import com.jalnonia.breeze.feature.payment.removemethod.domain.RemovePaymentMethodUseCase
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
import com.jalnonia.breeze.feature.payment.removemethod.UiState as RemoveUiState

/** J31: the member's saved cards are listed, and a removed card is gone from the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SavedCardsTest {
    @get:Rule val backend = StandInBackendRule()

    private val application: Application = ApplicationProvider.getApplicationContext()
    private val support by lazy { FlowTestSupport(application) }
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
        val job = viewModel.getPaymentMethods()
        support.waitFor("the saved cards") { job.isCompleted }
        return viewModel.uiState.value
    }

    @Test
    fun savedCards_areListed_andARemovedCardIsGone() {
        support.signIn()
        val cards = (listCards() as UiState.PaymentMethodList).paymentMethods
        assertEquals(2, cards.size)

        val viewModel = RemovePaymentMethodViewModel_Factory.newInstance(
            RemovePaymentMethodUseCase(paymentRepository),
            RemovePaymentMethodFragmentArgs.Builder(cards.first()).build().toSavedStateHandle(),
        )
        val job = viewModel.removePaymentMethod(cards.first().paymentMethodId)
        support.waitFor("the removal") { job.isCompleted }
        assertEquals(RemoveUiState.Success, viewModel.uiState.value)

        val left = (listCards() as UiState.PaymentMethodList).paymentMethods
        assertEquals(listOf(cards.last()), left)
    }

    @Test
    fun aMemberWithoutCards_seesTheEmptyState() {
        support.signIn("erik.lund@example.com", "Harbour2024")
        assertEquals(UiState.Empty(hasError = false), listCards())
    }
}
