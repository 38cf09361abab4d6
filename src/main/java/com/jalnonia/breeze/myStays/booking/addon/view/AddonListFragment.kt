/*
 * Shows a booking's add-ons as a Compose screen hosted in a fragment, with a purchased list, an
 * available list and pull-to-refresh. onViewCreated stores the navigation arguments in
 * AddonListViewModel, starts loading add-ons and/or booking details, and copies the view model's
 * request-status LiveData into a Compose state. AddonListUi combines that status with the view
 * model's addonsBodyState to choose loading, error or list content, so an already loaded list
 * stays on screen while a refresh runs or after it fails. Tapping an add-on navigates to the
 * add-on destination with the booking, the add-on and whether it was purchased.
 */
package com.jalnonia.breeze.myStays.booking.addon.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.AppToolbar
import com.jalnonia.breeze.core.ui.component.FullscreenError
import com.jalnonia.breeze.core.ui.component.LinkWithImage
import com.jalnonia.breeze.core.ui.component.ProgressbarWithText
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.backgroundSecondary
import com.jalnonia.breeze.core.ui.theme.tintDisabledContrast
import com.jalnonia.breeze.core.ui.theme.title2Style
import com.jalnonia.breeze.core.ui.theme.bodyPrimaryStyle
import com.jalnonia.breeze.myStays.booking.addon.model.Addon
import com.jalnonia.breeze.myStays.booking.addon.model.AddonsBody
import com.jalnonia.breeze.shared.di.RequestStatus
import com.jalnonia.breeze.shared.utils.navigateTo
import com.jalnonia.breeze.shared.utils.navigateUp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddonListFragment : Hilt_AddonListFragment() {

    val addonListViewModel: AddonListViewModel by viewModels()

    /**
     * Starts as LOADING so the first composition shows the loading UI before the LiveData delivers
     * anything; it is written only by the status observer and the pull-to-refresh lambda.
     */
    private var requestStatus: MutableState<RequestStatus> = mutableStateOf(RequestStatus.LOADING)
    /**
     * Drives the pull-refresh indicator: set to true when the user pulls, and set back to false in
     * AddonListUi once the status reaches SUCCESS or ERROR.
     */
    private val isRefreshing = mutableStateOf(false)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed rather than when it is merely detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    AddonListUi()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run first, because the branch below and navigateToAddon read this value back from
        // the view model; it is null when the argument is absent.
        addonListViewModel.setBookingAndHotel(arguments?.getParcelable("bookingAndHotel"))

        // With booking and hotel present, add-ons are requested right away, and booking details
        // are also fetched only when the view model has no add-ons UI state; without them, only
        // booking details are requested by id.
        if (addonListViewModel.getBookingAndHotel() != null) {
            getAddons()
            if (getAddonsUiState() == null)
                getBookingDetails(arguments?.getString("bookingId"))
        } else getBookingDetails(arguments?.getString("bookingId"))

        // Bound to viewLifecycleOwner, so the observer is removed together with the view.
        observeAddonsStatus()
    }

    private fun getAddons() = addonListViewModel.getAddons()

    /**
     * A null bookingId makes this a no-op, so neither request is started.
     */
    private fun getBookingDetails(bookingId: String?) {
        bookingId?.let {
            addonListViewModel.getBookingDetails(it)
            addonListViewModel.getBookingAndHotelAsFlow(it)
        }
    }

    /**
     * The "bookingAndHotel" key matches the argument read in onViewCreated.
     */
    private fun navigateToAddon(addon: Addon, isPurchasedAddon: Boolean) =
        navigateTo(
            this,
            R.id.addon,
            "bookingAndHotel" to addonListViewModel.getBookingAndHotel(),
            "addon" to addon,
            "isPurchasedAddon" to isPurchasedAddon
        )

    private fun getAddonsUiState() = addonListViewModel.getAddonsUiState()

    private fun observeAddonsStatus() {
        addonListViewModel.getAddonsStatus.observe(viewLifecycleOwner) {
            requestStatus.value = it
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun AddonListUi() {
        // remember hands back the same MutableState objects held by the fragment and the view
        // model, so reading .value below subscribes this composable to their changes.
        val currentStatus = remember { requestStatus }
        val currentAddonsBody = remember { addonListViewModel.addonsBodyState }
        val refreshing by remember { isRefreshing }
        // Setting LOADING before calling getAddons never brings back the full-screen spinner when
        // a body already exists: LOADING with a non-null body falls to the else branch, which
        // keeps the list visible under the indicator.
        val pullRefreshState =
            rememberPullRefreshState(refreshing, {
                currentStatus.value = RequestStatus.LOADING
                isRefreshing.value = true
                getAddons()
            })


        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AppToolbar(
                addonListViewModel.getAddonsTitle(),
                Icons.Default.ArrowBack,
                onNavigateUp = { navigateUp() },
            )

            Box(
                Modifier
                    .pullRefresh(pullRefreshState)
            ) {
                // Example: LOADING with a null body shows the spinner; LOADING with a body from an
                // earlier load shows the list; ERROR with a body clears refreshing and keeps the
                // old list; ERROR with a null body shows the full-screen error.
                when {
                    currentStatus.value == RequestStatus.LOADING && currentAddonsBody.value == null -> AddonsLoadingUi()
                    currentStatus.value == RequestStatus.SUCCESS -> {
                        // Writes refresh state during composition, which hides the indicator once
                        // a response arrives.
                        isRefreshing.value = false
                        AddonsSuccessUi(currentAddonsBody)
                    }

                    currentStatus.value == RequestStatus.ERROR && currentAddonsBody.value == null -> {
                        isRefreshing.value = false
                        AddonsErrorUi()
                    }

                    else -> {
                        if (currentStatus.value == RequestStatus.ERROR) isRefreshing.value = false
                        AddonsSuccessUi(currentAddonsBody)
                    }
                }

                PullRefreshIndicator(
                    refreshing = refreshing,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter)
                )
            }
        }
    }

    @Composable
    fun AddonsLoadingUi() {
        ProgressbarWithText(
            addonListViewModel.getGenericLoading()
        )
    }

    @Composable
    fun AddonsErrorUi() {
        // The retry action calls getAddons directly and, unlike pull-to-refresh, does not reset
        // the status to LOADING first.
        FullscreenError(
            addonListViewModel.getAddonsListErrorTitle(),
            addonListViewModel.getAddonsListErrorDescription(),
            addonListViewModel.getGenericTryAgain()
        ) { getAddons() }
    }

    @Composable
    fun AddonsSuccessUi(addonsBody: MutableState<AddonsBody?>) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(start = 16.dp, end = 16.dp, bottom = 32.dp)
                .fillMaxSize()
                .background(backgroundSecondary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The purchased count is formatted into the header; it is null when the body or its
            // purchased list is null.
            Text(
                addonListViewModel.getAddonsListPurchasedHeader()
                    .format(addonsBody.value?.purchasedAddons?.size),
                modifier = Modifier.padding(top = 20.dp),
                style = title2Style
            )

            // Only an empty list shows the placeholder; a null list goes to Addons as an empty
            // list and renders no rows.
            if (addonsBody.value?.purchasedAddons?.isEmpty() == true) {
                NoPurchasedAddonsUi()
            } else {
                Addons(addonsBody.value?.purchasedAddons.orEmpty(), true, 128.dp)
            }

            Text(
                addonListViewModel.getAddonsListAvailableHeader(),
                modifier = Modifier.padding(top = 24.dp),
                style = title2Style
            )

            if (addonsBody.value?.availableAddons?.isEmpty() == true) {
                NoAvailableAddonsUi()
            } else {
                Addons(addonsBody.value?.availableAddons.orEmpty(), false, 96.dp)
            }
        }
    }

    @Composable
    fun Addons(addons: List<Addon>, isPurchasedAddon: Boolean, imageHeight: Dp) {
        Column(
            modifier = Modifier.padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Items pass through the view model's companion filter, with the purchased flag,
            // before they are rendered.
            AddonListViewModel.filter(addons, isPurchasedAddon).forEach { addon ->
                LinkWithImage(
                    title = addon.title,
                    annotatedString = addonListViewModel.getAddonPrice(addon, isPurchasedAddon),
                    imageHeight = imageHeight,
                    imageWidth = (imageHeight.value * 1.125).toFloat().dp,
                    imageUrl = addon.image?.urls?.find { url -> url.aspectRatio == "AR_16_18" }?.url,
                    badgeData = addonListViewModel.handleBadge(addon),
                    onClick = { navigateToAddon(addon, isPurchasedAddon) }
                )
            }
        }
    }

    @Composable
    fun NoAvailableAddonsUi() {
        Text(
            addonListViewModel.getAddonsAvailableEmptyDescription(),
            modifier = Modifier.padding(vertical = 8.dp),
            style = bodyPrimaryStyle,
            textAlign = TextAlign.Center,
        )
    }

    @Composable
    fun NoPurchasedAddonsUi() {
        // A 1px stroke dashed as 24px on and 24px off, drawn behind the box as its border.
        val stroke = Stroke(
            width = 1f,
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(24f, 24f), 0f)
        )
        Box(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .drawBehind {
                    drawRect(
                        color = tintDisabledContrast,
                        style = stroke
                    )
                }, contentAlignment = Alignment.Center
        ) {
            Text(
                addonListViewModel.getAddonsListPurchasedEmpty(),
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 16.dp),
                style = bodyPrimaryStyle,
                textAlign = TextAlign.Center,
            )
        }
    }
}
