/*
 * Shows one tab of the user's bookings as a Compose screen hosted in a fragment, and turns user
 * actions on a booking into activity launches or dialogs. The tab comes from the fragment
 * arguments. onViewCreated registers the fragment and tab with BookingsViewModel, requests that
 * tab's bookings and observes two LiveData status streams. Every status is copied into
 * requestStatus, which BookingsUi reads together with the collected bookingUiState and
 * attachUiState flows to choose among loading, empty, error, attach dialog and list content.
 * Compose MutableState fields carry refresh, remove-dialog and scroll-target state between the
 * callback methods and the composables, while delayed refreshes run on RxJava timers that
 * onDestroy clears.
 */
package com.jalnonia.breeze.myStays.bookings

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.AlertDialog
import com.jalnonia.breeze.core.ui.component.AppBanner
import com.jalnonia.breeze.core.ui.component.FullscreenError
import com.jalnonia.breeze.core.ui.component.OutlinedButton
import com.jalnonia.breeze.core.ui.component.PrimaryButton
import com.jalnonia.breeze.core.ui.component.ProgressbarWithText
import com.jalnonia.breeze.core.ui.component.RowSectionLink
import com.jalnonia.breeze.core.ui.component.SeparatorStrokeTintDisabledContrast
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.backgroundSecondary
import com.jalnonia.breeze.core.ui.theme.bodyPrimaryStyle
import com.jalnonia.breeze.core.ui.theme.calloutPrimaryStyle
import com.jalnonia.breeze.core.ui.theme.largeTitleStyle
import com.jalnonia.breeze.core.ui.theme.largeTitleTintPrimaryStyle
import com.jalnonia.breeze.feature.wallet.WalletActivity
import com.jalnonia.breeze.mobilekeys.guide.MobileKeysInfoGuideActivity
import com.jalnonia.breeze.myStays.booking.BookingActivity
import com.jalnonia.breeze.myStays.bookings.addBooking.view.AddBookingDialogFragment
import com.jalnonia.breeze.myStays.bookings.ui.AttachBookingScreen
import com.jalnonia.breeze.myStays.bookings.ui.BookingItem
import com.jalnonia.breeze.myStays.util.BookingUtils
import com.jalnonia.breeze.mypage.model.User
import com.jalnonia.breeze.payCheckInCreateKey.PaymentCheckInCreateKeyActivity
import com.jalnonia.breeze.profile.accountSettings.personalDetails.dialog.PersonalDetailsDialogFragment
import com.jalnonia.breeze.profile.accountSettings.personalDetails.model.EditDetails
import com.jalnonia.breeze.shared.NavigateOption
import com.jalnonia.breeze.shared.ViaPayOrCheckInOrCreate
import com.jalnonia.breeze.shared.analytics.AnalyticsHelper
import com.jalnonia.breeze.shared.base.viewmodel.BottomNavigationViewModel
import com.jalnonia.breeze.shared.enums.PresentedBy
import com.jalnonia.breeze.shared.listener.RefreshBookingsListener
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.shared.utils.showToastFor
import com.jalnonia.breeze.voucherList.VoucherListActivity
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

/**
 * A fragment representing a list of bookings.
 */
@AndroidEntryPoint
class BookingsFragment : BookingsCallback, RefreshBookingsListener, Hilt_BookingsFragment() {
    /**
     * Builds the fragment with its tab stored under "booking_tab", the same key that bookingTab
     * reads back lazily.
     */
    companion object {
        fun newInstance(bookingTab: BookingTab) =
            BookingsFragment()
                .apply {
                    arguments = bundleOf(
                        "booking_tab" to bookingTab
                    )
                }
    }

    /**
     * Read once, on first access. The cast needs a BookingTab under "booking_tab", as newInstance
     * sets it; a missing argument makes the cast to the non-null type throw.
     */
    val bookingTab: BookingTab by lazy {
        arguments?.getSerializable("booking_tab") as BookingTab
    }

    /**
     * Scoped to this fragment, so each tab instance has its own BookingsViewModel, while the
     * bottom navigation view model below is shared across the activity.
     */
    val bookingsViewModel: BookingsViewModel by viewModels()

    private val bottomNavigationViewModel: BottomNavigationViewModel by activityViewModels()

    /**
     * One observer instance serves both status LiveData streams in observeStatus, so whichever
     * stream emits last decides requestStatus.
     */
    private val bookingStatusObserver =
        Observer { status: BookingRequestStatus -> handleBookingsStatus(status) }
    /**
     * Compose state that BookingsUi reads to pick the status content. It starts as Loading, so the
     * first frame shows the loading UI when no bookings are present. The attach dialog also writes
     * Success here when it closes.
     */
    val requestStatus: MutableState<BookingRequestStatus> = mutableStateOf(BookingRequestStatus.Loading)

    /**
     * True only from a pull gesture until the next non-Loading status arrives, and drives
     * PullRefreshIndicator.
     */
    private val isRefreshing: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Sets the flag before requesting so the indicator appears at once. handleBookingsStatus
     * clears it when a result status comes back.
     */
    private fun onPullRefresh() {
        isRefreshing.value = true
        getBookings()
    }
    /**
     * Non-null while the remove confirmation dialog should be shown. showRemoveBookingDialog sets
     * it and the dialog's dismiss clears it.
     */
    private val bookingForRemoveBookingDialog: MutableState<BookingAndHotel?> = mutableStateOf(null)
    /**
     * Keeps the pending delayed-refresh timers from refreshBookings so onDestroy can clear them.
     */
    private val refreshTimerDisposables = CompositeDisposable()

    /**
     * Every refresh path runs through here. It hides any snackbar left from an earlier error, then
     * asks the view model for this tab's bookings. Results come back through the observed status
     * LiveData and the bookingUiState flow.
     */
    private fun getBookings() {
        hideSnackBar()

        bookingsViewModel.getBookingsByTabFromApi(
            bookingTab = bookingTab
        )
    }

    /**
     * A Loading status leaves isRefreshing unchanged, so a pull indicator stays up until Success,
     * Empty, Error or Attach arrives.
     */
    private fun handleBookingsStatus(status: BookingRequestStatus) {
        requestStatus.value = status
        if (status != BookingRequestStatus.Loading)
            isRefreshing.value = false
    }

    /**
     * Posts to the UI thread and reloads only when appPreferences reports an authenticated user.
     * Nothing runs if the fragment has no activity.
     */
    fun setAuthorizationState() {
        activity?.runOnUiThread {
            if (appPreferences.isUserAuthenticated()) getBookings()
        }
    }

    /**
     * The argument picks the kind of refresh. Null reloads now. A Long delays the reload by that
     * many seconds, so 30L reloads after 30 seconds. A String reloads and makes that booking id
     * the scroll target for BookingsSuccessUi. Any other value reloads now. The exponential flag
     * is not read here.
     */
    @SuppressLint("CheckResult")
    override fun refreshBookings(any: Any?, exponential: Boolean
    ) {
        when (any) {
            null -> getBookings()
            is Long -> {
                val seconds = any
                // Completable.timer fires on a background scheduler, so the reload is posted back
                // with runOnUiThread and is skipped when no activity is attached. The disposable
                // is kept so onDestroy can clear a timer that has not fired yet.
                refreshTimerDisposables.add(
                    Completable.timer(seconds, TimeUnit.SECONDS)
                        .subscribe({ activity?.runOnUiThread { getBookings() } }) { }
                )
            }
            is String -> {
                getBookings()
                // Setting the target after the request still works, because the scroll effect
                // restarts when the list changes and waits until the id is present.
                scrollToBookingIdState.value = any
            }
            else ->
                getBookings()
        }
    }

    /**
     * Only stores the booking. BookingsUi shows the AlertDialog while this state is non-null.
     */
    override fun showRemoveBookingDialog(bookingAndHotel: BookingAndHotel) {
        bookingForRemoveBookingDialog.value = (bookingAndHotel)
    }

    /**
     * Removes the booking held for the dialog, so it has to run while that state is still set.
     */
    private fun confirmRemoveBooking() {
        bookingsViewModel.removeBooking(bookingForRemoveBookingDialog.value?.booking)
    }

    /**
     * Only the booking is passed on; the user argument is not read here.
     */
    override fun showAttachBooking(bookingAndHotel: BookingAndHotel, user: User) {
        bookingsViewModel.attachBooking(bookingAndHotel)
    }

    /**
     * The share link, subject and message come from the view model and are handed to BookingUtils
     * together with the booking.
     */
    override fun showShareBooking(bookingAndHotel: BookingAndHotel) {
        BookingUtils.showShareBooking(
            context = requireContext(),
            bookingAndHotel = bookingAndHotel,
            linkBookingDetails = bookingsViewModel.linkBookingDetails,
            shareBookingSubject = bookingsViewModel.shareBookingSubject,
            shareBookingMessage = bookingsViewModel.shareBookingMessage
        )
    }

    override fun showToast(message: String) {
        Toast(context)
            .showToastFor(
                layoutInflater,
                message,
                44
            )
    }

    /**
     * Null bookings are ignored. The booking and BOOKING_LIST as presentedBy are the base extras.
     * Most navigate methods below reuse them and add a navigate_option or
     * via_pay_or_check_in_or_create extra to pick the target.
     */
    fun navigateToBooking(bookingAndHotel: BookingAndHotel?) {
        if (bookingAndHotel != null) {
            val intent = Intent(activity, BookingActivity::class.java)
                .putExtra("bookingAndHotel", bookingAndHotel)
                .putExtra("presentedBy", PresentedBy.BOOKING_LIST)
            startActivity(intent)
        }
    }

    /**
     * Same extras as navigateToBooking, plus NavigateOption.ADDONS under navigate_option.
     */
    override fun navigateToAddons(bookingAndHotel: BookingAndHotel) {
        val intent = Intent(activity, BookingActivity::class.java)
            .putExtra("bookingAndHotel", bookingAndHotel)
            .putExtra("presentedBy", PresentedBy.BOOKING_LIST)
            .putExtra("navigate_option", NavigateOption.ADDONS)
        startActivity(intent)
    }

    /**
     * Check-in and check-out build the same intent for PaymentCheckInCreateKeyActivity and differ
     * only in the ViaPayOrCheckInOrCreate value.
     */
    override fun navigateToCheckIn(bookingAndHotel: BookingAndHotel) {
        val intent = Intent(activity, PaymentCheckInCreateKeyActivity::class.java)
            .putExtra("bookingAndHotel", bookingAndHotel)
            .putExtra("presentedBy", PresentedBy.BOOKING_LIST)
            .putExtra("via_pay_or_check_in_or_create", ViaPayOrCheckInOrCreate.CHECK_IN)

        startActivity(intent)
    }

    override fun navigateToCheckOut(bookingAndHotel: BookingAndHotel) {
        val intent = Intent(activity, PaymentCheckInCreateKeyActivity::class.java)
            .putExtra("bookingAndHotel", bookingAndHotel)
            .putExtra("presentedBy", PresentedBy.BOOKING_LIST)
            .putExtra(
                "via_pay_or_check_in_or_create",
                ViaPayOrCheckInOrCreate.CHECK_OUT
            )

        startActivity(intent)
    }

    /**
     * Besides NavigateOption.DIRECTIONS, this also puts "find hotel" under "select".
     */
    override fun navigateToDirections(bookingAndHotel: BookingAndHotel) {
        val intent = Intent(activity, BookingActivity::class.java)
            .putExtra("bookingAndHotel", bookingAndHotel)
            .putExtra("presentedBy", PresentedBy.BOOKING_LIST)
            .putExtra("select", "find hotel")
            .putExtra("navigate_option", NavigateOption.DIRECTIONS)
        startActivity(intent)
    }

    /**
     * Opens a dialog instead of an activity. PersonalDetailsDialogFragment gets EMAIL_FOR_RECEIPT
     * as editDetails, plus the booking and origin. It is shown on the parent fragment manager,
     * which is why the call inside run is qualified with this@BookingsFragment.
     */
    override fun navigateToGetReceipt(bookingAndHotel: BookingAndHotel) {
        PersonalDetailsDialogFragment().run {
            val args = Bundle()
            args.putSerializable("editDetails", EditDetails.EMAIL_FOR_RECEIPT)
            args.putParcelable("bookingAndHotel", bookingAndHotel)
            args.putSerializable("presentedBy", PresentedBy.BOOKING_LIST)
            arguments = args
            this.show(this@BookingsFragment.parentFragmentManager, "personalDetailsDialogFragment")
        }
    }

    /**
     * The flow value comes from the caller instead of being fixed. navigateToPayment below builds
     * the same intent.
     */
    override fun navigateToMinibarCheckOut(bookingAndHotel: BookingAndHotel, viaPayOrCheckInOrCreate: ViaPayOrCheckInOrCreate) {
        val intent = Intent(activity, PaymentCheckInCreateKeyActivity::class.java)
            .putExtra("bookingAndHotel", bookingAndHotel)
            .putExtra("presentedBy", PresentedBy.BOOKING_LIST)
            .putExtra("via_pay_or_check_in_or_create", viaPayOrCheckInOrCreate)

        startActivity(intent)
    }

    /**
     * Sends only the booking id, which may be null, along with the origin.
     */
    override fun navigateToMobileKeysInfo(bookingId: String?) {
        val intent = Intent(activity, MobileKeysInfoGuideActivity::class.java)
            .putExtra("bookingId", bookingId)
            .putExtra("presentedBy", PresentedBy.BOOKING_LIST)
        startActivity(intent)
    }

    override fun navigateToPayment(bookingAndHotel: BookingAndHotel, viaPayOrCheckInOrCreate: ViaPayOrCheckInOrCreate) {
        val intent = Intent(activity, PaymentCheckInCreateKeyActivity::class.java)
            .putExtra("bookingAndHotel", bookingAndHotel)
            .putExtra("presentedBy", PresentedBy.BOOKING_LIST)
            .putExtra("via_pay_or_check_in_or_create", viaPayOrCheckInOrCreate)

        startActivity(intent)
    }

    /**
     * Unlike the other PaymentCheckInCreateKeyActivity launches, this one adds no presentedBy
     * extra.
     */
    override fun navigateToPaymentImpediment(bookingAndHotel: BookingAndHotel) {
        val intent = Intent(activity, PaymentCheckInCreateKeyActivity::class.java)
            .putExtra("bookingAndHotel", bookingAndHotel)
            .putExtra("via_pay_or_check_in_or_create", ViaPayOrCheckInOrCreate.PAYMENT_IMPENDIMENT)
        startActivity(intent)
    }

    /**
     * Passes only the booking, with no presentedBy extra.
     */
    override fun navigateToVoucherList(bookingAndHotel: BookingAndHotel) {
        startActivity(Intent(activity, VoucherListActivity::class.java).putExtra("bookingAndHotel", bookingAndHotel))
    }

    /**
     * Sends only the booking id, which may be null.
     */
    override fun navigateToWalletKey(bookingId: String?) {
        val intent = Intent(activity, WalletActivity::class.java)
            .putExtra("bookingId", bookingId)
        startActivity(intent)
    }

    /**
     * Bound to viewLifecycleOwner, so the observers are removed with the view. LiveData delivers
     * its latest value once the view lifecycle starts, so a status from the earlier getBookings
     * call is not missed.
     */
    private fun observeStatus() {
        bookingsViewModel.bookingListRequestStatus.observe(viewLifecycleOwner, bookingStatusObserver)
        bookingsViewModel.bookingRequestStatus.observe(viewLifecycleOwner, bookingStatusObserver)
    }

    /**
     * Target booking id for the list to scroll to. It is cleared after scrolling.
     */
    internal var scrollToBookingIdState = mutableStateOf<String?>(null)

    /**
     * Renders the add-or-view booking button. Depending on the remote config experiment group, the
     * button either opens AddBookingDialogFragment directly or shows a bottom sheet with add and
     * view entries. isAddBookingForMyself only chooses a full-width or a centred button, while the
     * sheet entries pass their own flag to the dialog. topPadding is applied to the outer column
     * and again to the button.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun AddBooking(
        topPadding: Dp,
        horizontalPadding: Dp,
        isAddBookingForMyself: Boolean
    ) {
        // Read on each composition. The same value goes into every analytics event as "group", so
        // the tracked group matches the branch taken.
        val viewOrAddBookingExperiment = bookingsViewModel.remoteConfig.viewOrAddBookingExperiment()
        // skipPartiallyExpanded makes the sheet open straight to full height.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val scope = rememberCoroutineScope()
        // remember holds this flag per call site, so the empty-state button and the list-footer
        // button each have their own sheet.
        var showBottomSheet by remember { mutableStateOf(false) }
        Column(modifier = Modifier.fillMaxWidth().padding(top = topPadding)) {
            val buttonModifier = Modifier.padding(
                start = horizontalPadding,
                top = topPadding,
                end = horizontalPadding,
                bottom = 16.dp
            )
            OutlinedButton(
                modifier = if (isAddBookingForMyself) buttonModifier.fillMaxWidth()
                else buttonModifier.align(Alignment.CenterHorizontally),
                text = bookingsViewModel.addOrViewBookingPickerCTA,
                imageDrawable = R.drawable.ic_booking_plus,
                onClick = {
                    AnalyticsHelper.trackEvent(
                        "add_or_view_booking_cta",
                        mapOf("group" to viewOrAddBookingExperiment)
                    )
                    // This experiment group skips the picker and opens the add booking dialog directly
                    if (viewOrAddBookingExperiment == "favorAddBooking") {
                        onClickAddBooking(true, viewOrAddBookingExperiment)
                    } else {
                        showBottomSheet = true
                    }
                }
            )
        }
        // The sheet is in the composition only while this flag is true. Clearing the flag in
        // onDismissRequest is what removes it after a swipe or an outside tap.
        if (showBottomSheet) {
            ModalBottomSheet(
                onDismissRequest = { showBottomSheet = false },
                sheetState = sheetState,
                shape = RoundedCornerShape(16.dp),
                containerColor = backgroundSecondary,
                dragHandle = {}
            ) {
                Column(modifier = Modifier.navigationBarsPadding()) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 20.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = bookingsViewModel.addOrViewBookingPickerTitle,
                            style = calloutPrimaryStyle
                        )
                        Icon(
                            Icons.Default.Close,
                            contentDescription = "Close",
                            modifier = Modifier.clickable {
                                // Animates the sheet closed first, and drops it from the
                                // composition only once the hide has finished and the sheet is not
                                // visible, so the close animation is not cut short.
                                scope.launch { sheetState.hide() }.invokeOnCompletion {
                                    if (!sheetState.isVisible) {
                                        showBottomSheet = false
                                    }
                                }
                            }
                        )
                    }

                    SeparatorStrokeTintDisabledContrast()

                    // Both entries open the same dialog through onClickAddBooking: this one passes
                    // true, and the view entry below passes false.
                    RowSectionLink(
                        icon = R.drawable.ic_account,
                        text = bookingsViewModel.addOrViewBookingPickerAddBookingCTA,
                        isExternalLink = false,
                        onClick = {
                            AnalyticsHelper.trackEvent(
                                "add_booking_cta",
                                mapOf("group" to viewOrAddBookingExperiment)
                            )
                            onClickAddBooking(true, viewOrAddBookingExperiment)
                        }
                    )
                    RowSectionLink(
                        icon = R.drawable.ic_show,
                        text = bookingsViewModel.addOrViewBookingPickerViewBookingCTA,
                        showDivider = false,
                        isExternalLink = false,
                        onClick = {
                            AnalyticsHelper.trackEvent(
                                "view_booking_cta",
                                mapOf("group" to viewOrAddBookingExperiment)
                            )
                            onClickAddBooking(false, viewOrAddBookingExperiment)
                        }
                    )
                }
            }
        }
    }

    private fun onClickAddBooking(isAddBookingForMyself: Boolean, viewOrAddBookingExperiment: String){
        showAddBookingDialog(isAddBookingForMyself, viewOrAddBookingExperiment)
    }

    /**
     * Shown on parentFragmentManager with tag "AddBookingDialog". The experiment group is
     * forwarded under view_or_add_booking_experiment.
     */
    private fun showAddBookingDialog(isAddBookingForMyself: Boolean, viewOrAddBookingExperiment: String) {
        val dialogFragment = AddBookingDialogFragment()
        dialogFragment.arguments = Bundle().apply {
            putBoolean("isAddBookingForMyself", isAddBookingForMyself)
            putString("view_or_add_booking_experiment", viewOrAddBookingExperiment)
        }
        dialogFragment.show(parentFragmentManager, "AddBookingDialog")
    }

    @Composable
    fun BookingLoadingUi() {
        // The view model chooses the loading text for the current tab.
        ProgressbarWithText(text = bookingsViewModel.getLoadingText(bookingTab))
    }

    /**
     * Empty state for each tab: a title and description, an image, and actions that depend on the
     * tab. The outer column scrolls so the buttons stay reachable on short screens.
     */
    @Composable
    fun BookingsEmptyUi(bookingsUiState: BookingsUiState) {
        Column(
            Modifier.fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(modifier = Modifier.padding(top = 42.dp)) {
                // The title also depends on the current userState value, and only UPCOMING uses
                // the tinted title style.
                Text(
                    text = bookingsViewModel.getNoBookingsFoundTitle(bookingTab, bookingsViewModel.userState.value),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = if(bookingTab == BookingTab.UPCOMING) largeTitleTintPrimaryStyle else largeTitleStyle
                )
                Text(
                    text = bookingsViewModel.getNoBookingsFoundDescription(bookingTab),
                    style = bodyPrimaryStyle,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(top = 32.dp).fillMaxWidth()
                )
            }
            // For CANCELLED, which has no buttons, the image column gets weight(1f) and fills the
            // remaining height. Other tabs keep only the padding.
            Column(
                modifier = if (bookingTab != BookingTab.CANCELLED) Modifier.padding(32.dp)
                else Modifier.padding(32.dp).fillMaxSize().weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.drawable.strawberry),
                    contentDescription = "Strawberry Image",
                    modifier = Modifier.size(84.dp)
                )
            }
            // UPCOMING shows a button that switches the shared bottom navigation to the booking
            // item, then the add booking button and an info banner. PAST shows only the navigation
            // button, and other tabs show no actions.
            if (bookingTab == BookingTab.UPCOMING) {
                Column {
                    PrimaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = bookingsViewModel.myStaysUpcomingEmptyViewPrimaryButton,
                        onClick = {
                            bottomNavigationViewModel.selectItem(BottomNavigationViewModel.BottomNavigationView.BOOKING_NAV_ITEM)
                        }
                    )
                    // The flag is true when bookingsUiState holds no bookings, which lays the
                    // button out full width.
                    AddBooking(8.dp, 0.dp, bookingsUiState.bookings.isEmpty())
                    AppBanner(
                        Modifier.padding(top = 12.dp),
                        R.drawable.ic_info,
                        bookingsViewModel.myStaysUpcomingEmptyInformation
                    )
                }
            } else if (bookingTab == BookingTab.PAST) {
                Column {
                    PrimaryButton(
                        modifier = Modifier.padding(top = 56.dp).fillMaxWidth(),
                        text = bookingsViewModel.myStaysUpcomingEmptyViewPrimaryButton,
                        onClick = {
                            bottomNavigationViewModel.selectItem(BottomNavigationViewModel.BottomNavigationView.BOOKING_NAV_ITEM)
                        }
                    )
                }
            }
        }
    }

    /**
     * With no bookings, the whole screen becomes the retry view. When bookings are already listed,
     * they stay visible and the error shows as a snackbar with a retry action, which the next
     * getBookings call hides again.
     */
    @Composable
    fun BookingsErrorUi(bookingsUiState: BookingsUiState) {
        if (bookingsUiState.bookings.isEmpty())
            FullscreenError (
                title = bookingsViewModel.myStaysRetryViewTitleLabel,
                description = bookingsViewModel.myStaysRetryViewDescriptionLabel,
                buttonText = bookingsViewModel.genericTryAgain,
                onClick = { getBookings() },
            )
        else
            showSnackBar(
                { getBookings() },
                bookingsViewModel.genericError
            )
    }

    /**
     * Lists the bookings with an add booking button as the last item, and scrolls to
     * scrollToBookingIdState when it is set.
     */
    @Composable
    fun BookingsSuccessUi(paddingValues: PaddingValues, bookingsUiState: BookingsUiState) {
        val listState: LazyListState = rememberLazyListState()
        // Restarts when either the target id or the list changes. If the id is not in the list
        // yet, indexOfFirst returns -1 and no scroll happens. Once scrolled, the id is cleared so
        // later list updates do not scroll to it again.
        LaunchedEffect(scrollToBookingIdState.value, bookingsUiState.bookings) {
            if (scrollToBookingIdState.value != null) {
                val itemIndex =  bookingsUiState.bookings.indexOfFirst { it.bookingAndHotel?.booking?.bookingId == scrollToBookingIdState.value }
                if (itemIndex != -1) {
                    withContext(Dispatchers.Main) {
                        listState.animateScrollToItem(itemIndex)
                    }
                    // animateScrollToItem suspends until the scroll ends, so the target is cleared
                    // only after the list has reached it.
                    scrollToBookingIdState.value = null
                }
            }
        }
        // The bottom content padding is the Scaffold's bottom inset plus 24 dp, so the last item
        // clears it.
        LazyColumn(
            contentPadding = PaddingValues(bottom = paddingValues.calculateBottomPadding() + 24.dp),
            state = listState,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Items are keyed by booking id, so item state follows a booking when the list
            // changes. "booking_" plus the index is used when the id is missing.
            itemsIndexed(
                items = bookingsUiState.bookings,
                key = { index, itemUiState -> itemUiState.bookingAndHotel?.booking?.bookingId ?: "booking_$index" }
            ) { _, itemUiState ->
                BookingItem(
                    itemUiState,
                    onClickBooking = ::navigateToBooking,
                    onActionClicked = NoOpBookingActionHandler
                )
            }

            // The fixed key "add_booking" keeps the footer item stable across list changes. The
            // footer button is always centred, because its flag is false.
            item(key = "add_booking") {
                AddBooking(0.dp, 16.dp, isAddBookingForMyself = false)
            }
        }
    }

    /**
     * Top-level screen. Pull-to-refresh wraps a Scaffold whose content depends on requestStatus.
     * The booking list is drawn below the status content whenever bookings exist, and the remove
     * confirmation dialog sits on top.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun BookingsUi(bookingsUiState: BookingsUiState, attachUiState: AttachUiState) {
        // The refreshing value comes from isRefreshing, so the indicator stays until
        // handleBookingsStatus sees a non-Loading status.
        val state = rememberPullRefreshState(refreshing = isRefreshing.value, onRefresh = { onPullRefresh() })
        Box(Modifier.pullRefresh(state)) {
            Scaffold(
                content = {
                    Column(Modifier.padding(PaddingValues(bottom = it.calculateBottomPadding()))) {

                        // Success adds nothing here, because the list below already covers it. The
                        // list also appears under the other statuses when bookings exist. For
                        // example, Error with 3 bookings shows the list plus a snackbar, while
                        // Error with none shows only the fullscreen retry.
                        when (requestStatus.value) {
                            is BookingRequestStatus.Loading ->
                                if (bookingsUiState.bookings.isEmpty()) BookingLoadingUi() // if we already have data don't show the loading
                            is BookingRequestStatus.Empty -> BookingsEmptyUi(bookingsUiState)
                            is BookingRequestStatus.Success -> {}
                            is BookingRequestStatus.Error -> BookingsErrorUi(bookingsUiState)
                            is BookingRequestStatus.Attach ->
                                Dialog(
                                    onDismissRequest = { requestStatus.value = BookingRequestStatus.Success },
                                    properties = DialogProperties(
                                        dismissOnBackPress = false,
                                        dismissOnClickOutside = false
                                    )
                                ) {
                                    // Closing, by the close button or by a dismiss request, sets
                                    // requestStatus to Success locally without a new request. Back
                                    // press and outside taps are turned off, so only the screen's
                                    // own controls close it. Try again re-attaches the booking
                                    // that the screen passes back.
                                    AttachBookingScreen(
                                        attachUiState = attachUiState,
                                        onClose = { requestStatus.value = BookingRequestStatus.Success },
                                        onTryAgain = { bookingsViewModel.attachBooking(it) }
                                    )
                                }
                        }
                        // Checked apart from the status, so cached bookings stay visible while a
                        // reload is loading.
                        if (bookingsUiState.bookings.isNotEmpty()) {
                            BookingsSuccessUi(it, bookingsUiState)
                        }
                    }
                }
            )

            // Drawn after the Scaffold inside the Box, so it sits above the content at the top
            // centre.
            PullRefreshIndicator(refreshing = isRefreshing.value, state = state, Modifier.align(Alignment.TopCenter))
        }

        // Shown while a booking is held. Confirming calls confirmRemoveBooking, and dismissing
        // clears the held booking.
        if (bookingForRemoveBookingDialog.value != null)
            AlertDialog(
                title = bookingsViewModel.viewBookingRemoveTitle,
                description = bookingsViewModel.viewBookingRemoveDescription,
                positiveButtonText = bookingsViewModel.viewBookingRemoveCTA,
                negativeButtonText = bookingsViewModel.genericCancel,
                onConfirm = { confirmRemoveBooking() },
                onDismiss = { bookingForRemoveBookingDialog.value = null },
            )
    }

    /**
     * Registers this fragment and its tab with the view model before the first request, then
     * attaches the status observers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bookingsViewModel.setBookingsCallback(this, bookingTab)
        getBookings()
        observeStatus()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole UI is built in Compose. The composition is disposed when the view tree's
        // lifecycle is destroyed, which follows the fragment's view rather than the fragment.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {

                AppTheme {
                    // collectAsState turns the view model flows into Compose state, so each new UI
                    // state recomposes BookingsUi.
                    BookingsUi(
                        bookingsViewModel.bookingUiState.collectAsState().value,
                        bookingsViewModel.attachUiState.collectAsState().value
                    )
                }
            }
        }


    }

    /**
     * Runs when the fragment is destroyed, not just its view. It resets the view model status and
     * clears any delayed refresh timers that have not fired.
     */
    override fun onDestroy() {
        super.onDestroy()
        bookingsViewModel.resetStatus()
        refreshTimerDisposables.clear()
    }
}
