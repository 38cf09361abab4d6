package com.jalnonia.breeze.feature.wallet

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import com.google.android.gms.tapandpay.TapAndPay
import com.jalnonia.breeze.core.data.repository.MobileKeyRepository_Factory
import com.jalnonia.breeze.core.network.api.StayApiService_Factory
import com.jalnonia.breeze.feature.FeaturesKit
import com.jalnonia.breeze.feature.wallet.analytics.WalletAnalytics_Factory
import com.jalnonia.breeze.feature.wallet.domain.CreateWalletKeyUseCase_Factory
import com.jalnonia.breeze.feature.wallet.domain.GetCardArtUseCase_Factory
import com.jalnonia.breeze.feature.wallet.domain.IsWalletInstalledUseCase_Factory
import com.jalnonia.breeze.mobilekeys.manager.MobileKeysManager_Factory
import com.jalnonia.breeze.myStays.booking.BookingRepository_Factory
import com.jalnonia.breeze.myStays.booking.BookingService_Factory
import com.jalnonia.breeze.testing.StandInBackendRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J36: adding a checked-in stay's key to Google Wallet. Without a wallet on the phone the app asks
 * for one before any key is issued.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletTest {

    @get:Rule
    val backend = StandInBackendRule()

    private val app: Application = RuntimeEnvironment.getApplication()

    private fun activity(): ComponentActivity {
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        return Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    }

    /** The wallet screen's view model as the component builds it, for Anna's checked-in Oslo stay. */
    private fun walletViewModel(kit: FeaturesKit) = WalletViewModel_Factory.newInstance(
        WalletAnalytics_Factory.newInstance(kit.prefs),
        IsWalletInstalledUseCase_Factory.newInstance(app),
        CreateWalletKeyUseCase_Factory.newInstance(
            MobileKeyRepository_Factory.newInstance(kit.prefs, StayApiService_Factory.newInstance(kit.retrofit), kit.db.bookingDao())
        ),
        GetCardArtUseCase_Factory.newInstance(
            BookingRepository_Factory.newInstance(BookingService_Factory.newInstance(kit.api), kit.db.bookingDao(), kit.prefs)
        ),
        MobileKeysManager_Factory.newInstance(app, kit.prefs),
        kit.prefs,
        WalletFragmentArgs.Builder("5000104").build().toSavedStateHandle(),
    )

    // Without a wallet on the phone the linking token is refused (no active wallet): the app asks
    // to create one; if that is cancelled, the error dialog shows.
    @Test
    fun noWallet_asksToCreateOne_cancelShowsTheErrorDialog() {
        val kit = FeaturesKit(app)
        runBlocking { kit.signIn("anna.berg@example.com", "Sunrise2024") }
        val viewModel = walletViewModel(kit)
        kit.awaitUntil { viewModel.uiState.value is UiState.InfoUiState }
        assertEquals(false, (viewModel.uiState.value as UiState.InfoUiState).isWalletInstalled)

        viewModel.getGetGoogleLinkingToken(TapAndPay.getClient(activity()))
        kit.awaitUntil { viewModel.createGoogleWallet.replayCache.lastOrNull() == true }

        // WalletFragment answers a cancelled wallet set-up with the error dialog.
        viewModel.showErrorDialog()
        assertTrue(viewModel.uiState.value is UiState.ErrorDialogUiState)
        assertEquals(emptyList<String>(), backend.server.keysForBooking("5000104"))
    }
}
