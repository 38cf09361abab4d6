/*
 * Hosts the My Stays bookings screen as a Compose view inside a fragment and switches between a
 * tabbed pager for signed-in users and a logged-out screen with an add-booking sheet. onCreateView
 * collects the state flows of three view models and passes them into BookingPagerUiState. The
 * login flag, the selected tab index and the booking awaiting removal are Compose states held by
 * the fragment. Fragment callbacks such as back press, deep linking and authorization changes
 * write those states, and the UI recomposes from them. Navigation leaves through activity intents
 * for booking details, directions, login, sign-up, feedback and the store page.
 */
package com.jalnonia.breeze.myStays.bookings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalnonia.breeze.core.ui.component.AlertDialog
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.backgroundSecondary
import com.jalnonia.breeze.databinding.MaintenanceBannerLayoutBinding
import com.jalnonia.breeze.feature.feedback.FeedbackActivity
import com.jalnonia.breeze.feature.review.ReviewUiState
import com.jalnonia.breeze.feature.review.ReviewViewModel
import com.jalnonia.breeze.feature.review.ui.ReviewDialog
import com.jalnonia.breeze.feature.review.ui.ReviewDialogCallback
import com.jalnonia.breeze.login.LoginActivity
import com.jalnonia.breeze.myStays.booking.BookingActivity
import com.jalnonia.breeze.myStays.bookings.addBooking.ui.AddBookingDialogCallback
import com.jalnonia.breeze.myStays.bookings.addBooking.ui.AddBookingDialogLogoutUiState
import com.jalnonia.breeze.myStays.bookings.addBooking.ui.AddBookingDialogLogoutViewModel
import com.jalnonia.breeze.myStays.bookings.addBooking.ui.AddBookingDialogScreen
import com.jalnonia.breeze.myStays.bookings.ui.LoggedOutScreen
import com.jalnonia.breeze.myStays.model.BookingAction
import com.jalnonia.breeze.myStays.util.BookingUtils
import com.jalnonia.breeze.shared.NavigateOption
import com.jalnonia.breeze.shared.base.viewmodel.BottomNavigationViewModel
import com.jalnonia.breeze.shared.enums.PresentedBy
import com.jalnonia.breeze.shared.listener.RefreshBookingsListener
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.signup.SignUpActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BookingsPagerFragment : Hilt_BookingsPagerFragment(), BottomNavigationViewModel.TabsBackPressListener,
    RefreshBookingsListener {

    private val viewModel: BookingsPagerViewModel by viewModels()
    private val addBookingDialogLogoutViewModel: AddBookingDialogLogoutViewModel by viewModels()
    /**
     * Internal rather than private, so other code in the module that holds this fragment can reach
     * the review state.
     */
    internal val reviewViewModel: ReviewViewModel by viewModels()

    /**
     * Lazy defers the preference read until first use during composition; after that only
     * setAuthorizationState updates it.
     */
    private val isUserLoggedIn: MutableState<Boolean> by lazy {
        mutableStateOf(appPreferences.isUserAuthenticated())
    }

    /**
     * One index is shared by the tab row, the pager effects, deep linking and back press, so a
     * write from any of them moves the others.
     */
    private var selectedTabIndex: MutableState<Int> = mutableIntStateOf(0)

    /**
     * Set by showRemoveBookingDialog from the logged-out action handler; a non-null value puts the
     * confirmation dialog in the composition.
     */
    private val bookingForRemoveBookingDialog = mutableStateOf<BookingAndHotel?>(null)

    /**
     * Created with this fragment at construction; Page is called in its scope once for each pager
     * page index.
     */
    private val bookingPagerContent = BookingPagerContent(this)

    /**
     * Lazy so the view model strings are read on first composition, after the fragment is
     * attached. Deep linking and back press write BookingTab ordinals into the selected index, so
     * this order decides which title and page each ordinal selects.
     */
    private val tabTitles: List<String> by lazy {
        listOf(
            viewModel.getMyStaysTabButtonUpcoming(),
            viewModel.getMyStaysTabButtonPast(),
            viewModel.getMyStaysTabButtonCancelled()
        )
    }

    /**
     * Branches on the fragment-held login state. The remember blocks return the fragment's own
     * state objects rather than new ones, so writes made outside composition, for example by
     * onBackPressed, recompose this function.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun BookingPagerUiState(
        uiState: LoggedOutUiState,
        dialogUiState: AddBookingDialogLogoutUiState,
        reviewUiState: ReviewUiState,
        reviewCallback: ReviewDialogCallback
    ) {
        val userLoggedIn by remember { isUserLoggedIn }
        var selectedTabIndexDelegate by remember { selectedTabIndex }
        // Read through delegation, so the banner appears or disappears when the visibility state
        // changes.
        val showBanner by remember { maintenanceBannerViewModel.isBannerVisible() }

        when (userLoggedIn) {
            true -> {
                // The pager opens on the current index, so a tab chosen by deep linking before the
                // first composition is the first page shown; page count is three.
                val pagerState = rememberPagerState(
                    initialPage = selectedTabIndexDelegate,
                    pageCount = { tabTitles.size }
                )

                // A tab click, back press or deep link changes the index, and this effect animates
                // the pager to that page.
                LaunchedEffect(selectedTabIndexDelegate) {
                    pagerState.animateScrollToPage(selectedTabIndexDelegate)
                }
                // Copies the page back only once a swipe or animation has settled. Example:
                // tapping the third tab from the first animates through page 1, and the skip keeps
                // the index at 2 instead of letting it drop to 1 and restart the scroll; when the
                // animation ends, currentPage is 2, which already matches the index.
                LaunchedEffect(pagerState.currentPage, pagerState.isScrollInProgress) {
                    if (!pagerState.isScrollInProgress) {
                        selectedTabIndexDelegate = pagerState.currentPage
                    }
                }

                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(backgroundSecondary)
                ) {
                    TabRow(
                        selectedTabIndex = selectedTabIndexDelegate,
                        backgroundColor = backgroundSecondary
                    ) {
                        // Selection and bold weight both follow the shared index, and a click only
                        // writes the index, leaving the scroll to the effect above.
                        tabTitles.forEachIndexed { index, title ->
                            Tab(
                                selected = index == selectedTabIndexDelegate,
                                onClick = { selectedTabIndexDelegate = index },
                                text = {
                                    Text(
                                        text = title,
                                        fontWeight = if (index == selectedTabIndexDelegate) FontWeight.Bold else FontWeight.Normal
                                    )
                                }
                            )
                        }
                    }

                    // Placed between the tab row and the pager, so while it shows it takes height
                    // from the weighted pager.
                    if (showBanner) {
                        MaintenanceBanner()
                    }

                    // Extra pages are kept composed so every tab stays loaded
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier.fillMaxSize().weight(1f),
                        beyondViewportPageCount = tabTitles.size
                    ) { page ->
                        with(bookingPagerContent) { Page(page) }
                    }
                }

                // Review Dialog
                if (reviewUiState.showDialog) {
                    // The review dialog is part of the signed-in branch only.
                    ReviewDialog(reviewUiState, reviewCallback)
                }
            }

            false -> {
                // Skipping the partial state makes the sheet open and hide between fully expanded
                // and hidden only.
                val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
                val scope = rememberCoroutineScope()
                // Local to this branch, so the sheet flag starts false again whenever the
                // logged-out branch re-enters composition.
                var showAddBookingSheet by remember { mutableStateOf(false) }

                Box {
                    // Positional callbacks, in order: login, sign-up, open the add-booking sheet,
                    // open a booking and handle a booking action.
                    LoggedOutScreen(
                        uiState,
                        { startLogin() },
                        { startSignUpScreen() },
                        { showAddBookingSheet = true },
                        ::navigateToBooking,
                        { type: BookingAction.BookingActionType, bookingAndHotel: BookingAndHotel ->
                            when (type) {
                                BookingAction.BookingActionType.DIRECTIONS -> navigateToDirections(bookingAndHotel)
                                // Only stores the booking; the dialog further down appears on the
                                // next recomposition.
                                BookingAction.BookingActionType.REMOVE_BOOKING -> showRemoveBookingDialog(bookingAndHotel)
                                BookingAction.BookingActionType.SHARE_BOOKING -> showShareBooking(
                                    bookingAndHotel,
                                    uiState.shareBookingDetails,
                                    uiState.shareBookingSubject,
                                    uiState.shareBookingMessage
                                )

                                // These actions do nothing on the logged-out screen.
                                BookingAction.BookingActionType.ATTACH_BOOKING,
                                BookingAction.BookingActionType.ADDONS,
                                BookingAction.BookingActionType.PAYMENT,
                                BookingAction.BookingActionType.CHECK_IN,
                                BookingAction.BookingActionType.CHECK_OUT,
                                BookingAction.BookingActionType.WALLET_KEY,
                                BookingAction.BookingActionType.MOBILE_KEY,
                                BookingAction.BookingActionType.VOUCHER,
                                BookingAction.BookingActionType.RECEIPT,
                                BookingAction.BookingActionType.REGISTER_POINTS,
                                BookingAction.BookingActionType.ADD_BOOKING -> Unit
                            }
                        }
                    )

                    if (showAddBookingSheet) {
                        AddBookingDialogScreen(
                            sheetState,
                            dialogUiState,
                            object : AddBookingDialogCallback {
                                override fun onAddBooking() {
                                    addBookingDialogLogoutViewModel.onAddBookingClick()
                                }

                                override fun onBookingReferenceChange(bookingReference: String) {
                                    addBookingDialogLogoutViewModel.onBookingReferenceChange(bookingReference)
                                }

                                override fun onClose() {
                                    // The sheet animates closed first. invokeOnCompletion also
                                    // runs if the hide is cancelled, so the isVisible check leaves
                                    // the sheet composed and its input kept unless it actually
                                    // reached hidden.
                                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                                        if (!sheetState.isVisible) {
                                            showAddBookingSheet = false
                                            addBookingDialogLogoutViewModel.resetUi()
                                        }
                                    }
                                }

                                override fun onHotelNameChange(hotelName: String) {
                                    addBookingDialogLogoutViewModel.onHotelNameChange(hotelName)
                                }

                                override fun onItemSelected(selectedHotel: String) {
                                    addBookingDialogLogoutViewModel.onItemSelected(selectedHotel)
                                }

                                override fun onLastNameChange(lastName: String) {
                                    addBookingDialogLogoutViewModel.onLastNameChange(lastName)
                                }
                            }
                        )
                    }

                    if (showBanner) {
                        MaintenanceBanner()
                    }

                    // The dialog shows while a booking is held. The positive button removes it, and
                    // every close clears the held booking.
                    if (bookingForRemoveBookingDialog.value != null) {
                        // All texts come from the logged-out UI state, so they change whenever
                        // that state is emitted again.
                        AlertDialog(
                            title = uiState.alertDialogTitle,
                            description = uiState.alertDialogDescription,
                            positiveButtonText = uiState.alertDialogPositiveButton,
                            negativeButtonText = uiState.alertDialogNegativeButton,
                            onConfirm = {
                                viewModel.removeBooking(bookingForRemoveBookingDialog.value?.booking)
                            },
                            onDismiss = {
                                bookingForRemoveBookingDialog.value = null
                            }
                        )
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment view's lifecycle instead of window
            // detachment, so a fragment kept on the back stack without its view releases the
            // composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Each flow is collected only while the view lifecycle is at least STARTED.
                val reviewUiState by reviewViewModel.uiState.collectAsStateWithLifecycle()
                val dialogUiState by addBookingDialogLogoutViewModel.getUiState().collectAsStateWithLifecycle()
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()

                AppTheme {
                    BookingPagerUiState(
                        uiState = uiState,
                        dialogUiState = dialogUiState,
                        reviewUiState = reviewUiState,
                        reviewCallback = ReviewDialogListener(this@BookingsPagerFragment)
                    )
                }
            }
        }
    }

    /**
     * Removes every child fragment in its own transaction; commitAllowingStateLoss lets this run
     * after the state has been saved without throwing.
     */
    override fun onDestroyView() {
        childFragmentManager.fragments.forEach { fragment ->
            childFragmentManager
                .beginTransaction()
                .remove(fragment)
                .commitAllowingStateLoss()
        }
        super.onDestroyView()
    }

    private fun showRemoveBookingDialog(bookingAndHotel: BookingAndHotel) {
        bookingForRemoveBookingDialog.value = bookingAndHotel
    }

    private fun showShareBooking(
        bookingAndHotel: BookingAndHotel,
        shareBookingLinkBookingDetails: String,
        shareBookingSubject: String,
        shareBookingMessage: String
    ) {
        // Builds and launches the share flow with the fragment's context and the three texts taken
        // from the UI state.
        BookingUtils.showShareBooking(
            requireContext(),
            bookingAndHotel,
            shareBookingLinkBookingDetails,
            shareBookingSubject,
            shareBookingMessage
        )
    }

    /**
     * Extras are keyed by plain strings, so BookingActivity has to read the same keys.
     */
    internal fun navigateToBooking(bookingAndHotel: BookingAndHotel) {
        startActivity(
            Intent(activity, BookingActivity::class.java)
                .putExtra("bookingAndHotel", bookingAndHotel)
                .putExtra("presentedBy", PresentedBy.BOOKING_LIST)
        )
    }

    /**
     * Opens the same booking screen as navigateToBooking, with two more extras asking it to open
     * directions for the hotel.
     */
    private fun navigateToDirections(bookingAndHotel: BookingAndHotel) {
        startActivity(
            Intent(activity, BookingActivity::class.java)
                .putExtra("bookingAndHotel", bookingAndHotel)
                .putExtra("presentedBy", PresentedBy.BOOKING_LIST)
                .putExtra("select", "find hotel")
                .putExtra("navigate_option", NavigateOption.DIRECTIONS)
        )
    }

    internal fun redirectToFeedback() {
        startActivity(Intent(requireContext(), FeedbackActivity::class.java))
    }

    private fun startLogin() {
        startActivity(Intent(activity, LoginActivity::class.java))
    }

    private fun startSignUpScreen() {
        startActivity(Intent(activity, SignUpActivity::class.java))
    }

    /**
     * A failure to launch is caught into the Result instead of crashing. An example is
     * ActivityNotFoundException when nothing handles the market: scheme. navigateToGooglePlay
     * ignores the Result.
     */
    internal fun redirectToPlayStore(): Result<Unit> {
        return runCatching {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("market://details?id=com.jalnonia.breeze")
            startActivity(intent)
        }
    }

    /**
     * Runs from onViewCreated, so it applies again whenever the view is recreated while the
     * arguments still hold the link. Only signed-in users are moved. Null or an unknown path
     * leaves the index as it is, and "my_stays_past" sets it to BookingTab.PAST.ordinal.
     */
    private fun setTabFromPathDeepLinking() {
        val deepLinking = arguments?.getString("pathDeepLinking")
        if (appPreferences.isUserAuthenticated() && deepLinking != null) {
            when (deepLinking) {
                "my_stays_past" -> selectedTabIndex.value = BookingTab.PAST.ordinal
                "my_stays_cancelled" -> selectedTabIndex.value = BookingTab.CANCELLED.ordinal
                "my_stays_upcoming" -> selectedTabIndex.value = BookingTab.UPCOMING.ordinal
            }
        }
    }

    @Composable
    fun MaintenanceBanner() {
        // The factory inflates the layout once; the update block runs on later updates and calls
        // setMaintenance only while the root is GONE.
        AndroidViewBinding(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            factory = MaintenanceBannerLayoutBinding::inflate
        ) {
            if (root.visibility == View.GONE) {
                setMaintenance(this)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTabFromPathDeepLinking()
    }

    /**
     * Returning false leaves the back press to the caller. Signed out gives false. Signed in on
     * another tab, for example index 1, resets the index to UPCOMING, which the effect scrolls to,
     * and consumes the press. Already on UPCOMING gives false.
     */
    override fun onBackPressed(): Boolean {
        if (!appPreferences.isUserAuthenticated()) return false

        if (selectedTabIndex.value != BookingTab.UPCOMING.ordinal) {
            selectedTabIndex.value = BookingTab.UPCOMING.ordinal
            return true
        }

        return false
    }

    /**
     * Refreshes the login flag, which swaps the composed branch, and forwards the call to each
     * child BookingsFragment. On sign-out, each child fragment is removed after it has been
     * notified.
     */
    override fun setAuthorizationState() {
        isUserLoggedIn.value = appPreferences.isUserAuthenticated()
        childFragmentManager.fragments.forEach { fragment: Fragment ->
            if (fragment is BookingsFragment) {
                fragment.setAuthorizationState()
            }
            if (!appPreferences.isUserAuthenticated()) {
                childFragmentManager
                    .beginTransaction()
                    .remove(fragment)
                    .commitAllowingStateLoss()
            }
        }
    }

    /**
     * Only a BookingAndHotel payload reloads that booking through the view model; null or any
     * other type is ignored.
     */
    override fun refreshBookings(any: Any?, exponential: Boolean) {
        (any as? BookingAndHotel)?.let { bookingAndHotel ->
            viewModel.getBooking(bookingAndHotel)
        }
    }

    companion object {
        const val TAG_BOOKING_PAGER_FRAGMENT = "TAG_BOOKING_PAGER_FRAGMENT"

        /**
         * The path may be null, and then setTabFromPathDeepLinking leaves the tab unchanged.
         */
        fun newInstance(pathDeepLinking: String?): BookingsPagerFragment {
            val fragment = BookingsPagerFragment()
            fragment.arguments = bundleOf("pathDeepLinking" to pathDeepLinking)

            return fragment
        }
    }
}
