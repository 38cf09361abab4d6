/*
 * Builds MaintenanceBannerViewModel over a ContentfulRepository that loads maintenance notices
 * from the backend rule's Contentful endpoint into an in-memory Room database, then drives a real
 * inflated banner binding. The tests switch connectivity by calling handleNetworkConnection
 * directly and check the banner's text and visibility after each call. Offline copy replaces the
 * app notice while disconnected, and the notice returns afterwards. Closing the banner hides it: a
 * later loss of connection shows only the offline copy, and reconnecting does not bring the notice
 * back. The notices must be fetched before the view model is built.
 */
package com.jalnonia.breeze.shared.base.viewmodel

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.contentful.java.cda.CDAClient
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.core.data.repository.ContentfulRepository
import com.google.firebase.FirebaseApp
import com.jalnonia.breeze.R
import com.jalnonia.breeze.databinding.MaintenanceBannerLayoutBindingImpl
import com.jalnonia.breeze.network.BackendUrls
import com.jalnonia.breeze.shared.Constants
import com.jalnonia.breeze.shared.di.DatabaseModule
import com.jalnonia.breeze.shared.utils.NetworkManager
import com.jalnonia.breeze.testing.StandInBackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MaintenanceBannerViewModelTest {

    @get:Rule
    val backend = StandInBackendRule()

    private val context: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // Robolectric gives each test a fresh application, so Firebase is initialized in every
        // setUp.
        FirebaseApp.initializeApp(context)
    }

    // The notices come from the stand-in's Contentful space, fetched as the splash screen does.
    private fun viewModel(): MaintenanceBannerViewModel {
        // An in-memory database means every viewModel() call starts empty and nothing carries over
        // between tests.
        val contentfulRepository = ContentfulRepository(
            DatabaseModule.providesInMemoryCopyDao(DatabaseModule.providesRoomInMemoryDatabase(context)),
            // The client NetModule.provideContentfulClient builds
            CDAClient.builder()
                .setSpace(Constants.CONTENTFUL_SPACE_ID)
                .setToken("YOUR_CONTENTFUL_ACCESS_TOKEN")
                .setEndpoint(BackendUrls.contentful)
                .build(),
        )
        // Blocks until maintenanceInfoResources emits its first value, so the fetch has finished
        // before the view model is built.
        contentfulRepository.maintenanceInfoResources.blockingFirst()
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Connectivity is never read from the ConnectivityManager in these tests; each test passes
        // online or offline explicitly.
        return MaintenanceBannerViewModel(CopyRepository(context), contentfulRepository, NetworkManager(connectivityManager))
    }

    // The binding of the banner layout (what MaintenanceBannerLayoutBinding.inflate returns)
    private fun banner() = MaintenanceBannerLayoutBindingImpl(
        null,
        LayoutInflater.from(context).inflate(R.layout.maintenance_banner_layout, null)
    )

    @Test
    fun appNotice_givesWayToOfflineCopy_andCloseHidesItUntilTheNextLoss() {
        val viewModel = viewModel()
        val banner = banner()
        // The text of the app-channel notice as the server serves it.
        val notice = "Card payments in the app are paused tonight between 01:00 and 03:00 for maintenance."
        val offline = CopyRepository(context).getCopy(CopyRepository.MaintenanceMessage_NoInternet)

        // Only the notice for the app channel is shown; the web-only one is not.
        assertTrue(viewModel.isBannerVisible().value)
        // setMaintenance writes the notice into the binding and makes its root visible.
        viewModel.setMaintenance(context, banner)
        assertEquals(View.VISIBLE, banner.root.visibility)
        assertEquals(notice, banner.tvBannerText.text.toString())

        // false means offline: the text switches to the offline copy, and true restores the
        // notice.
        viewModel.handleNetworkConnection(false, context, banner)
        assertEquals(offline, banner.tvBannerText.text.toString())
        viewModel.handleNetworkConnection(true, context, banner)
        assertEquals(notice, banner.tvBannerText.text.toString())

        // The close icon only sets dismissMaintenance to Unit; the test then calls
        // dismissMaintenance(context, banner) itself to apply it.
        banner.ivClose.performClick()
        assertEquals(Unit, viewModel.dismissMaintenance.value)
        viewModel.dismissMaintenance(context, banner)
        assertEquals(View.GONE, banner.root.visibility)
        assertFalse(viewModel.isBannerVisible().value)

        // Even after a close, losing the connection shows the banner again, with the offline copy
        // only.
        viewModel.handleNetworkConnection(false, context, banner)
        assertEquals(View.VISIBLE, banner.root.visibility)
        assertEquals(offline, banner.tvBannerText.text.toString())
    }

    @Test
    fun aClosedNotice_staysClosedOnceTheConnectionComesBack() {
        val viewModel = viewModel()
        val banner = banner()
        viewModel.setMaintenance(context, banner)
        viewModel.dismissMaintenance(context, banner)

        // Going offline and back after a close must leave both the view and isBannerVisible
        // hidden.
        viewModel.handleNetworkConnection(false, context, banner)
        viewModel.handleNetworkConnection(true, context, banner)
        assertEquals(View.GONE, banner.root.visibility)
        assertFalse(viewModel.isBannerVisible().value)
    }
}
