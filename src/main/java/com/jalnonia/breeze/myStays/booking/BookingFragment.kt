/*
 * Shows one hotel booking as a Compose screen hosted in a fragment, and turns user taps and
 * view-model callbacks into navigation, external intents and toasts. onViewCreated registers the
 * fragment as the view model's callback, copies the booking id, viewBooking, presentedBy and any
 * preloaded booking from the arguments into the view model, then starts the fetch. The view
 * model's uiState flow picks the loading, error or booking screen. The fragment also holds three
 * Compose state fields of its own: request status, the refresh flag and the remove-dialog flag.
 * The bookingStatus observer, the refresh handler and the callbacks write them, and BookingScreen
 * reads them. Most navigation methods pass on the view model's current bookingAndHotel value,
 * which is still null if no booking has been set or loaded yet.
 */
package com.jalnonia.breeze.myStays.booking

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import coil.compose.AsyncImage
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.AlertDialog
import com.jalnonia.breeze.core.ui.component.AppToolbar
import com.jalnonia.breeze.core.ui.component.Badge
import com.jalnonia.breeze.core.ui.component.FullscreenError
import com.jalnonia.breeze.core.ui.component.ImageSize
import com.jalnonia.breeze.core.ui.component.LinkWithImage
import com.jalnonia.breeze.core.ui.component.OutlinedButton
import com.jalnonia.breeze.core.ui.component.ProgressbarWithText
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.backgroundPrimary
import com.jalnonia.breeze.core.ui.theme.bodyPrimaryStyle
import com.jalnonia.breeze.core.ui.theme.caption2PrimaryStyle
import com.jalnonia.breeze.core.ui.theme.decorationPrimary
import com.jalnonia.breeze.core.ui.theme.decorationSecondary
import com.jalnonia.breeze.core.ui.theme.errorPrimary
import com.jalnonia.breeze.core.ui.theme.foregroundPrimary
import com.jalnonia.breeze.core.ui.theme.tintDisabled
import com.jalnonia.breeze.core.ui.theme.title1Style
import com.jalnonia.breeze.core.ui.util.fillMaxContentWidth
import com.jalnonia.breeze.feature.wallet.WalletActivity
import com.jalnonia.breeze.myStays.booking.BookingViewModel.BookingUiState
import com.jalnonia.breeze.myStays.booking.addon.model.Addon
import com.jalnonia.breeze.myStays.booking.ui.FacilityListItem
import com.jalnonia.breeze.myStays.ui.BookingAction
import com.jalnonia.breeze.myStays.ui.getBookingActionUiState
import com.jalnonia.breeze.myStays.util.BookingUtils
import com.jalnonia.breeze.profile.accountSettings.personalDetails.model.EditDetails.EMAIL_FOR_RECEIPT
import com.jalnonia.breeze.shared.ViaPayOrCheckInOrCreate
import com.jalnonia.breeze.shared.ViaPayOrCheckInOrCreate.CHECK_IN
import com.jalnonia.breeze.shared.ViaPayOrCheckInOrCreate.CREATE_MOBILE_KEY
import com.jalnonia.breeze.shared.ViaPayOrCheckInOrCreate.PAYMENT_IMPENDIMENT
import com.jalnonia.breeze.shared.analytics.AnalyticsHelper
import com.jalnonia.breeze.shared.di.RequestStatus.ERROR
import com.jalnonia.breeze.shared.di.RequestStatus.LOADING
import com.jalnonia.breeze.shared.di.RequestStatus.SUCCESS
import com.jalnonia.breeze.shared.enums.PresentedBy
import com.jalnonia.breeze.shared.enums.PresentedBy.BOOKING_VIEW
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.shared.utils.navigateTo
import com.jalnonia.breeze.shared.utils.navigateUp
import com.jalnonia.breeze.shared.utils.showToastFor
import dagger.hilt.android.AndroidEntryPoint

/**
 * Also implements both callback interfaces, so the view model and the add-on list call straight
 * back into the navigation methods below instead of emitting events.
 */
@AndroidEntryPoint
class BookingFragment : Hilt_BookingFragment(), BookingViewModelCallback, AddonCallback {

    /**
     * Scoped to this fragment by viewModels(), so it outlives view recreation, while the
     * mutableStateOf fields below live only as long as this fragment instance.
     */
    private val bookingViewModel: BookingViewModel by viewModels()
    /**
     * Generated navigation arguments, used only as a fallback for presentedBy and bookingAndHotel
     * when the raw arguments bundle has no value under those keys.
     */
    private val args: BookingFragmentArgs by navArgs()

    /**
     * Mirrors the view model's bookingStatus LiveData through observeBookingAndHotel. It starts at
     * LOADING and is reset to LOADING by onRefresh, so BookingScreen only reacts to a status
     * reported after the latest refresh.
     */
    private var requestStatus = mutableStateOf(LOADING)
    /**
     * True only between onRefresh and the next SUCCESS or ERROR that BookingScreen sees. onPause
     * also clears it, so a refresh that was interrupted by leaving the screen shows no spinner on
     * return.
     */
    private val isRefreshing = mutableStateOf(false)
    /**
     * Set only by the showRemoveBookingDialog callback and cleared only by the dialog's onDismiss;
     * while it is true, BookingScreen draws the dialog on top of the content.
     */
    private val showRemoveBookingDialog = mutableStateOf(false)

    @Composable
    fun BookingUi(uiState: BookingUiState?) {
        // Success and any other state, null before a load starts included, show the booking
        // screen; only Loading and Error get their own screens.
        when (uiState) {
            is BookingUiState.Loading -> LoadingScreen()
            is BookingUiState.Error -> ErrorScreen()
            is BookingUiState.Success -> BookingScreen()
            else -> BookingScreen()
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun BookingScreen() {
        // remember keeps the same state holder that onViewCreated and the fetch write to. Reading
        // it through the delegate makes this screen recompose whenever a new booking is stored.
        val bookingAndHotel by remember { bookingViewModel.bookingAndHotelState }
        val scrollState = rememberScrollState()
        val refreshing by remember { isRefreshing }
        // Pulling down calls onRefresh, which sets isRefreshing to true; the indicator then
        // follows that flag rather than tracking the gesture alone.
        val pullRefreshState = rememberPullRefreshState(refreshing, onRefresh = { onRefresh() })

        // This runs on every recomposition, and this write is what ends the spinner once a fetch
        // reports back. On ERROR the snackbar's action retries through onRefresh, which hides the
        // snackbar before fetching again.
        when (requestStatus.value) {
            SUCCESS -> isRefreshing.value = false
            ERROR -> {
                isRefreshing.value = false

                showSnackBar(
                    { onRefresh() },
                )
            }

            else -> Unit
        }

        // The pullRefresh modifier sits on the outer column, so it receives the nested scroll from
        // the scrolling content below it.
        Column(
            modifier = Modifier
                .pullRefresh(pullRefreshState)
        ) {
            // The toolbar title stays empty until a booking with a hotel is present.
            val name = bookingAndHotel?.hotel?.name.orEmpty()
            AppToolbar(name, Icons.Filled.ArrowBack, { navigateUp() })

            // The indicator shares this Box with the scrolling column, so it overlays the top of
            // the content instead of pushing it down.
            Box(
                modifier = Modifier
            ) {
                Column(
                    modifier = Modifier.verticalScroll(scrollState),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    ViewPagerHotelsContent()
                    BookingContent(bookingAndHotel)
                }

                PullRefreshIndicator(
                    refreshing,
                    pullRefreshState,
                    Modifier.align(Alignment.TopCenter),
                )
            }
        }

        // onConfirm removes the booking and shows the removal toast; only onDismiss sets the flag
        // back to false.
        if (showRemoveBookingDialog.value) {
            AlertDialog(
                title = bookingViewModel.viewBookingRemoveTitle,
                description = bookingViewModel.viewBookingRemoveDescription,
                positiveButtonText = bookingViewModel.viewBookingRemoveCTA,
                negativeButtonText = bookingViewModel.genericCancel,
                onConfirm = {
                    bookingViewModel.removeBooking()
                    Toast(context).showToastFor(
                        layoutInflater,
                        bookingViewModel.viewBookingRemovedMessage,
                        36
                    )
                },
                onDismiss = { showRemoveBookingDialog.value = false }
            )
        }
    }

    /**
     * The retry button calls getBooking, while pull-to-refresh goes through fetchData.
     */
    @Composable
    fun ErrorScreen() {
        FullscreenError(
            title = bookingViewModel.genericError,
            description = bookingViewModel.genericErrorMessage,
            buttonText = bookingViewModel.genericTryAgain,
            onClick = { bookingViewModel.getBooking() }
        )
    }

    @Composable
    fun LoadingScreen() {
        ProgressbarWithText(text = bookingViewModel.genericLoading)
    }

    /**
     * Draws nothing until a booking is available, so the pager and toolbar can appear before the
     * details do.
     */
    @Composable
    fun BookingContent(bookingAndHotel: BookingAndHotel?) {
        if (bookingAndHotel == null) return

        Column(
            modifier = Modifier.fillMaxContentWidth()
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                // The two colours are chosen independently. Text is errorPrimary only for a
                // cancelled booking, and the background is decorationPrimary only for a checked-in
                // one, so a booking that is both gets both.
                Badge(
                    text = AnnotatedString(bookingViewModel.getBadgeText(bookingAndHotel)),
                    textColor = if (bookingAndHotel.booking.isCancelled()) errorPrimary else foregroundPrimary,
                    background = if (bookingAndHotel.booking.isCheckedIn()) decorationPrimary else decorationSecondary,
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .align(Alignment.CenterHorizontally)
                )

                Text(
                    text = bookingAndHotel.hotel.name,
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .align(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center,
                    style = title1Style,
                )

                Box(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8.dp))
                        .background(backgroundPrimary)
                ) {
                    // Both columns use weight 1f, so check-in and check-out each take half the row
                    // whatever the length of their dates.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        // Check-in information
                        Column(
                            modifier = Modifier
                                .padding(16.dp)
                                .weight(1f),
                        ) {
                            Text(bookingViewModel.bookingHeaderDateCheckIn, style = caption2PrimaryStyle)
                            // The formatter is given the hotel as well as the booking, so the
                            // shown arrival text depends on both.
                            Text(
                                bookingAndHotel.booking.arrivalFullWeekDayDateTime(bookingAndHotel.hotel),
                                modifier = Modifier.padding(top = 8.dp),
                                style = bodyPrimaryStyle,
                            )
                        }

                        // Check-out information
                        Column(
                            modifier = Modifier
                                .padding(16.dp)
                                .weight(1f),
                        ) {
                            Text(bookingViewModel.bookingHeaderDateCheckOut, style = caption2PrimaryStyle)
                            Text(
                                bookingAndHotel.booking.departureFullWeekDayDateTime(bookingAndHotel.hotel),
                                modifier = Modifier.padding(top = 8.dp),
                                style = bodyPrimaryStyle,
                            )
                        }
                    }
                }

                // Separates the date card from the list of links below it.
                Spacer(modifier = Modifier.height(32.dp))

                // Link to booking details screen
                val roomNumber =
                    bookingAndHotel.booking.rooms?.firstOrNull()?.roomNumber?.let { roomNumber ->
                        bookingViewModel.genericRoomNumber.format(roomNumber)
                    }
                // The description is null when the booking has no rooms or its first room has no
                // number. Otherwise genericRoomNumber is used as a format template; for example, a
                // template holding %s and room number 204 gives that text with 204 filled in. The
                // title switches to the details CTA for view bookings.
                LinkWithImage(
                    title = if (bookingAndHotel.booking.isViewBooking) bookingViewModel.myStaysBookingDetailsCTA else bookingViewModel.myStaysDetailsBookingOverviewTitle,
                    description = roomNumber,
                    onClick = { onClickBookingDetails() },
                    bigImageResId = R.drawable.pen,
                    imageSize = ImageSize.MEDIUM
                )

                // Check hotel services
                val facilitiesState by bookingViewModel.facilities.collectAsStateWithLifecycle()
                // The facilities state is collected with lifecycle awareness. Facility taps go to
                // navigateToFacility, which picks a single-facility or list destination by count,
                // while the other two callbacks open the hotel services page and the add-on list.
                FacilityListItem(
                    uiState = facilitiesState,
                    bookingId = bookingAndHotel.booking.bookingId,
                    url = bookingAndHotel.hotel.url,
                    navigateToFacility = { selectedFacilities, bookingId ->
                        navigateToFacility(selectedFacilities, bookingId)
                    },
                    onClickHotelServices = { onClickHotelServices() },
                    navigateToAddons = { navigateToAddons() }
                )
            }

            // Contact us
            OutlinedButton(
                text = bookingViewModel.myStaysDetailsContactTitle,
                onClick = { onClickContactUs() },
                modifier = Modifier
                    .padding(start = 16.dp, top = 32.dp, end = 16.dp)
                    .fillMaxWidth(),
            )

            // Get receipt, other information and MobileKeys
            Column(
                modifier = Modifier
                    .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 32.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .border(1.dp, tintDisabled, RoundedCornerShape(4.dp))
            ) {
                // Rebuilt on every recomposition from the view model's action data and the current
                // booking. Each resulting entry is drawn with a click handler that ignores both of
                // its arguments.
                val bookingActionsUiState =
                    getBookingActionUiState(bookingViewModel.getBookingActionsData(), bookingAndHotel, false)
                bookingActionsUiState.forEach { bookingActionUiState ->
                    BookingAction(bookingActionUiState) { _, _ -> }
                }
            }
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun ViewPagerHotelsContent() {
        // The page count is a lambda, so the pager reads the current image list size each time it
        // needs it rather than once.
        val pagerState = rememberPagerState { bookingViewModel.getHotelImages().size }

        Box(
            modifier = Modifier,
        ) {
            // Tapping any page opens the full image screen with the whole image list, not only the
            // page that was tapped.
            HorizontalPager(state = pagerState) { position ->
                AsyncImage(
                    model = bookingViewModel.getHotelImages()[position],
                    contentDescription = "Hotel image",
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(16f / 9f)
                        .clickable { navigateToHotel() },
                    contentScale = ContentScale.Crop,
                )
            }

            // Pager indicator dots
            Row(
                modifier = Modifier
                    .padding(bottom = 32.dp)
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val numberOfImages = bookingViewModel.getHotelImages().size

                // The dots appear only when there is more than one image. For example, with 3
                // images on page 1, dot 1 is white at 12dp and dots 0 and 2 are light gray at 8dp.
                if (numberOfImages > 1) {
                    repeat(numberOfImages) { iteration ->
                        val color = if (pagerState.currentPage == iteration) Color.White else Color.LightGray
                        val size = if (pagerState.currentPage == iteration) 12f else 8f

                        Box(
                            modifier = Modifier
                                .padding(8.dp)
                                .clip(CircleShape)
                                .background(color)
                                .size(size.dp)
                        )
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The composition is disposed when the fragment's view lifecycle is destroyed rather than
        // when the view leaves the window, so it survives while the view is only detached.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The initial value is null, so until the flow emits, BookingUi takes its else
                // branch and shows BookingScreen.
                val uiState by bookingViewModel.uiState.collectAsState(null)

                AppTheme {
                    BookingUi(uiState = uiState)
                }
            }
        }
    }

    /**
     * Clears the spinner flag so it is not stuck on when the screen resumes after a refresh was
     * left unfinished.
     */
    override fun onPause() {
        super.onPause()
        isRefreshing.value = false
    }

    /**
     * The order matters here. The callback is registered first so callbacks from the fetch reach
     * this fragment, and the arguments are copied into the view model before fetchData so the
     * fetch sees bookingId and viewBooking.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bookingViewModel.setViewModelCallback(this)
        bookingViewModel.bookingId = arguments?.getString("bookingId")
        bookingViewModel.viewBooking = arguments?.getParcelable("viewBooking")

        // A viewBooking takes precedence; only without one are presentedBy and a preloaded booking
        // taken from the bundle, falling back to navArgs when the bundle key is absent.
        if (bookingViewModel.viewBooking == null) {
            bookingViewModel.presentedBy =
                arguments?.getSerializable("presentedBy") as? PresentedBy ?: args.presentedBy
            bookingViewModel.bookingAndHotelState.value =
                arguments?.getParcelable("bookingAndHotel") ?: args.bookingAndHotel
        }

        // The status observer and the add-on request are started after this call, within the same
        // onViewCreated.
        bookingViewModel.fetchData()

        observeBookingAndHotel()
        bookingViewModel.getAddonsUiState() // Trigger initial fetch of add-ons
    }

    /**
     * Replaces the whole arguments bundle with the result's extras, or with null when no data
     * comes back. The next onViewCreated therefore reads its booking id and other values from the
     * returned extras.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        arguments = data?.extras
    }

    /**
     * Passes the full image list so the target screen can show every hotel image.
     */
    private fun navigateToHotel() {
        navigateTo(
            this,
            R.id.action_fragment_booking_to_fragment_hotel_images,
            "bookingHotelImages" to bookingViewModel.getHotelImages(),
        )
    }

    /**
     * Exactly one id opens that single facility directly. Zero or several ids open the list
     * screen, which receives an empty array in the zero case.
     */
    private fun navigateToFacility(facilityIds: List<String>, bookingId: String) {
        when {
            facilityIds.size == 1 -> {
                findNavController().navigate(
                    BookingFragmentDirections.actionFragmentBookingToFragmentFacilityV2(
                        facilityIds.first(),
                        bookingId
                    )
                )
            }

            else -> {
                findNavController().navigate(
                    BookingFragmentDirections.actionFragmentBookingToFragmentFacilityItems(
                        facilityIds.toTypedArray(),
                        bookingId,
                    )
                )
            }
        }
    }

    /**
     * Passes the current add-ons body together with the booking, both read at the moment of the
     * tap.
     */
    override fun navigateToAddons() {
        navigateTo(
            this,
            R.id.action_fragment_booking_to_fragment_addons_facility_items,
            "bookingAndHotel" to bookingViewModel.bookingAndHotelState.value,
            "addons" to bookingViewModel.addonsBodyState.value,
        )
    }

    /**
     * The event is tracked before navigating. is_discounted_price is true whenever a discounted
     * price exists, and booking_id is null if no booking is loaded.
     */
    override fun navigateToAddon(addon: Addon, isPurchasedAddon: Boolean, event: String) {
        val properties = mapOf(
            "display_priority" to addon.displayPriority,
            "is_discounted_price" to (addon.price.discountedPrice != null),
            "display_type" to addon.displayType,
            "product_id" to addon.productId,
            "booking_id" to bookingViewModel.bookingAndHotelState.value?.booking?.bookingId,
        )

        AnalyticsHelper.trackEvent(event, properties)

        navigateTo(
            this,
            R.id.action_fragment_booking_facility_items_to_fragment_addon_details,
            "bookingAndHotel" to bookingViewModel.bookingAndHotelState.value,
            "addon" to addon,
            "isPurchasedAddon" to isPurchasedAddon
        )
    }

    /**
     * The observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed.
     * LiveData delivers the latest status again to the observer that is added on the next view
     * creation.
     */
    private fun observeBookingAndHotel() {
        bookingViewModel.getBookingUiState()
        bookingViewModel.bookingStatus.observe(viewLifecycleOwner) { requestStatus ->
            this.requestStatus.value = requestStatus
        }
    }

    /**
     * The details screen is told it was opened from the booking view, and the select value picks
     * its details mode.
     */
    private fun onClickBookingDetails() {
        navigateTo(
            this,
            R.id.action_fragment_booking_to_fragment_booking_details,
            "bookingAndHotel" to bookingViewModel.bookingAndHotelState.value,
            "presentedBy" to BOOKING_VIEW,
            "select" to "details",
        )
    }

    /**
     * Opens the edit-details screen in the receipt-email mode, passing along the booking.
     */
    override fun onClickGetReceipt() {
        navigateTo(
            this,
            R.id.action_fragment_booking_to_fragment_edit_details,
            "editDetails" to EMAIL_FOR_RECEIPT,
            "bookingAndHotel" to bookingViewModel.bookingAndHotelState.value,
            "presentedBy" to BOOKING_VIEW,
        )
    }

    /**
     * Hands over the current user from the view model together with the booking.
     */
    override fun onClickRegisterPoints() {
        navigateTo(
            this,
            R.id.action_fragment_booking_to_fragment_points_registration,
            "bookingAndHotel" to bookingViewModel.bookingAndHotelState.value,
            "user" to bookingViewModel.userState.value,
        )
    }

    /**
     * Opens the feedback page in whatever app handles ACTION_VIEW; startActivity throws
     * ActivityNotFoundException if no app can.
     */
    override fun onClickGiveFeedback() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://feedback.example/feedback")
        startActivity(intent)
    }

    /**
     * Shares its destination with navigateToDirections; the select value, contact here and find
     * hotel there, chooses what that screen shows.
     */
    private fun onClickContactUs() {
        navigateTo(
            this,
            R.id.action_fragment_booking_to_fragment_contact_hotel,
            "bookingAndHotel" to bookingViewModel.bookingAndHotelState.value,
            "select" to "contact",
        )
    }

    /**
     * The services address is the hotel url with hotelServicesLink appended directly, with no
     * separator added between them.
     */
    private fun onClickHotelServices() {
        val hotelUrl = bookingViewModel.bookingAndHotelState.value?.hotel?.url
        val url = hotelUrl + bookingViewModel.hotelServicesLink
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    /**
     * Setting LOADING before raising isRefreshing matters. If a stale SUCCESS were still stored,
     * the recomposition this triggers would clear isRefreshing again at once and the spinner would
     * never show.
     */
    private fun onRefresh() {
        requestStatus.value = LOADING
        isRefreshing.value = true

        hideSnackBar()
        bookingViewModel.fetchData()
    }

    /**
     * Shows a toast straight after asking the view model to add the booking, without waiting for
     * it to finish.
     */
    override fun addBooking() {
        bookingViewModel.addBooking()

        Toast(context).showToastFor(
            layoutInflater,
            bookingViewModel.viewBookingAddedMessage,
            36
        )
    }

    /**
     * Builds the share text from the current booking and the view model's link, subject and
     * message strings.
     */
    override fun showShareBooking() {
        BookingUtils.showShareBooking(
            context = requireContext(),
            bookingAndHotel = bookingViewModel.bookingAndHotelState.value,
            linkBookingDetails = bookingViewModel.linkBookingDetails,
            shareBookingSubject = bookingViewModel.shareBookingSubject,
            shareBookingMessage = bookingViewModel.shareBookingMessage
        )
    }

    /**
     * Only raises the flag; BookingScreen draws the dialog on its next recomposition.
     */
    override fun showRemoveBookingDialog() {
        showRemoveBookingDialog.value = true
    }

    override fun navigateToDirections() {
        navigateTo(
            this,
            R.id.action_fragment_booking_to_fragment_contact_hotel,
            "bookingAndHotel" to bookingViewModel.bookingAndHotelState.value,
            "select" to "find hotel",
        )
    }

    /**
     * This and the other payment methods share one destination. They differ only in the via value
     * and in whether a presentedBy is passed.
     */
    override fun navigateToCheckIn(presentedBy: PresentedBy?) {
        navigateTo(
            this,
            R.id.action_fragment_booking_to_fragment_payment,
            "bookingAndHotel" to bookingViewModel.bookingAndHotelState.value,
            "presentedBy" to presentedBy,
            "via_pay_or_check_in_or_create" to CHECK_IN,
        )
    }

    /**
     * Does nothing when no booking id is loaded yet, instead of navigating without one.
     */
    override fun navigateToMobileKeysInfo() {
        val bookingId = bookingViewModel.bookingAndHotelState.value?.booking?.bookingId
            ?: return

        findNavController().navigate(
            BookingFragmentDirections.actionFragmentBookingToActivityMobileKeysInfoGuide(
                bookingId,
                BOOKING_VIEW
            )
        )
    }

    /**
     * Always reports itself as presented by the booking view, unlike check-in, which takes
     * presentedBy from the caller.
     */
    override fun navigateToCreateMobileKey() {
        navigateTo(
            this,
            R.id.action_fragment_booking_to_fragment_payment,
            "bookingAndHotel" to bookingViewModel.bookingAndHotelState.value,
            "presentedBy" to BOOKING_VIEW,
            "via_pay_or_check_in_or_create" to CREATE_MOBILE_KEY
        )
    }

    /**
     * Passes the caller's presentedBy and via values unchanged, including null.
     */
    override fun navigateToPayment(
        presentedBy: PresentedBy?,
        viaPayOrCheckInOrCreate: ViaPayOrCheckInOrCreate?,
    ) {
        navigateTo(
            this,
            R.id.action_fragment_booking_to_fragment_payment,
            "bookingAndHotel" to bookingViewModel.bookingAndHotelState.value,
            "presentedBy" to presentedBy,
            "via_pay_or_check_in_or_create" to viaPayOrCheckInOrCreate,
        )
    }

    /**
     * Sends no presentedBy at all, only the booking and the impediment via value.
     */
    override fun navigateToPaymentImpediment() {
        navigateTo(
            this,
            R.id.action_fragment_booking_to_fragment_payment,
            "bookingAndHotel" to bookingViewModel.bookingAndHotelState.value,
            "via_pay_or_check_in_or_create" to PAYMENT_IMPENDIMENT,
        )
    }

    /**
     * Navigates straight to a destination id rather than through an action from this fragment.
     */
    override fun navigateToVoucherList() {
        navigateTo(
            this,
            R.id.fragment_voucher_list,
            "bookingAndHotel" to bookingViewModel.bookingAndHotelState.value,
        )
    }

    /**
     * Opens the same payment destination with the same arguments as navigateToPayment; only the
     * caller's values differ.
     */
    override fun navigateToCheckOut(
        presentedBy: PresentedBy?,
        viaPayOrCheckInOrCreate: ViaPayOrCheckInOrCreate?,
    ) {
        navigateTo(
            this,
            R.id.action_fragment_booking_to_fragment_payment,
            "bookingAndHotel" to bookingViewModel.bookingAndHotelState.value,
            "presentedBy" to presentedBy,
            "via_pay_or_check_in_or_create" to viaPayOrCheckInOrCreate,
        )
    }

    /**
     * Starts the wallet as a separate activity with the booking id as an extra, which may be null.
     */
    override fun navigateToWallet(bookingId: String?) {
        val intent = Intent(activity, WalletActivity::class.java)
        intent.putExtra("bookingId", bookingId)
        startActivity(intent)
    }
}
