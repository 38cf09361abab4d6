/*
 * Hosts the navigation graph for the pay, check-in, create-key and check-out flows, picking the
 * toolbar title from the flow passed in the intent and forwarding the intent extras as graph
 * arguments. handleState builds the step indicator for a flow. It first needs a stored email and
 * last name; without them it loads the user through the view model, observes once, and then runs
 * itself again with the values it was last given. Closing the screen sends refresh broadcasts
 * limited to this app's package and finishes, except on payment details, which only navigates
 * back. refreshBookings records whether the fallback broadcast asks for an exponential refresh.
 */
package com.jalnonia.breeze.payCheckInCreateKey

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.jalnonia.breeze.R
import com.jalnonia.breeze.databinding.ActivityPaymentCheckInCreateKeyBinding
import com.jalnonia.breeze.payCheckInCreateKey.checkin.CheckInFragment
import com.jalnonia.breeze.payCheckInCreateKey.checkout.CheckOutFragment
import com.jalnonia.breeze.payCheckInCreateKey.loadMobileKey.LoadMobileKeyFragment
import com.jalnonia.breeze.payCheckInCreateKey.payment.PaymentCheckInViewModel
import com.jalnonia.breeze.payCheckInCreateKey.payment.details.PaymentDetailsFragment
import com.jalnonia.breeze.shared.ViaPayOrCheckInOrCreate
import com.jalnonia.breeze.shared.base.ui.BaseActivity
import com.jalnonia.breeze.shared.di.RequestStatus
import com.jalnonia.breeze.shared.enums.PresentedBy
import com.jalnonia.breeze.shared.listener.RefreshBookingsListener
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.shared.utils.gone
import com.jalnonia.breeze.shared.utils.navigateUp
import com.jalnonia.breeze.shared.utils.NotificationsActions
import com.jalnonia.breeze.shared.utils.visible

/**
 * Implements RefreshBookingsListener only to record the exponential flag; the bookings themselves
 * are refreshed through broadcasts sent when the screen closes.
 */
class PaymentCheckInCreateKeyActivity : BaseActivity(), RefreshBookingsListener {

    private val paymentCheckInViewModel: PaymentCheckInViewModel by viewModels()
    private lateinit var binding: ActivityPaymentCheckInCreateKeyBinding
    /**
     * Set from the intent in onCreate, then replaced by handleState and by results that carry a
     * booking; every refresh broadcast includes it.
     */
    private var bookingAndHotel: BookingAndHotel? = null
    /**
     * The flow last given to handleState, kept so the user observer can run handleState again with
     * it.
     */
    private var handledViaPayOrCheckInOrCreate: ViaPayOrCheckInOrCreate? = null
    private var emailForReceipt: String? = null
    private var presentedBy: PresentedBy? = null
    /**
     * Written by refreshBookings and read only by the fallback broadcast; the fragment-specific
     * branches send their broadcasts without it.
     */
    private var exponentialRefresh: Boolean = false

    /**
     * Null when there are no extras or the key is missing; onCreate then leaves the title
     * unchanged, and handleState builds no step list.
     */
    private val viaPayOrCheckInOrCreate: ViaPayOrCheckInOrCreate? by lazy {
        intent.extras?.getSerializable("via_pay_or_check_in_or_create") as ViaPayOrCheckInOrCreate?
    }

    /**
     * Falls back to 0 when the intent has no extras. handleState moves the step view to this value
     * every time, so it marks the starting step and not the current one.
     */
    private val step: Int by lazy {
        intent.extras?.getInt("step") ?: 0
    }

    // Leaving the flow tells the bookings screen to refresh; payment details only navigates back
    private val onBackPressListener = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The primary navigation fragment is the current destination. The isVisible checks
            // stop a destination that is attached but hidden from choosing the branch.
            val visibleFragment = navHostFragment?.childFragmentManager?.primaryNavigationFragment
            when {
                visibleFragment is CheckInFragment && visibleFragment.isVisible -> {
                    // setPackage keeps the broadcast inside this app.
                    val intent = Intent(NotificationsActions.REFRESH_BOOKINGS).apply {
                        setPackage(packageName)
                        putExtra(NotificationsActions.REFRESH_BOOKINGS, bookingAndHotel)
                    }
                    sendBroadcast(intent)
                    finish()
                    return
                }
                visibleFragment is LoadMobileKeyFragment && visibleFragment.isVisible -> {
                    val intent = Intent(NotificationsActions.REFRESH_BOOKINGS).apply {
                        setPackage(packageName)
                        putExtra(NotificationsActions.REFRESH_BOOKINGS, bookingAndHotel)
                    }
                    sendBroadcast(intent)
                    finish()
                    return
                }
                // Check-out also asks for the mobile keys to be refreshed; that second broadcast
                // carries no extras.
                visibleFragment is CheckOutFragment && visibleFragment.isVisible -> {
                    val refreshBookingsIntent = Intent(NotificationsActions.REFRESH_BOOKINGS).apply {
                        setPackage(packageName)
                        putExtra(NotificationsActions.REFRESH_BOOKINGS, bookingAndHotel)
                    }
                    sendBroadcast(refreshBookingsIntent)
                    val refreshMobileKeysIntent =
                        Intent(NotificationsActions.REFRESH_MOBILE_KEYS).apply {
                            setPackage(packageName)
                        }
                    sendBroadcast(refreshMobileKeysIntent)

                    finish()
                    return
                }
                // Stays in the activity and returns to the previous destination, with no broadcast
                // and no finish.
                visibleFragment is PaymentDetailsFragment && visibleFragment.isVisible -> {
                    navigateUp(navHostFragment)
                    return
                }
            }

            // Any other destination, or none, ends up here.
            val refreshBookingsIntent = Intent(NotificationsActions.REFRESH_BOOKINGS).apply {
                setPackage(packageName)
                putExtra(NotificationsActions.REFRESH_EXPONENTIALLY, exponentialRefresh)
                putExtra(NotificationsActions.REFRESH_BOOKINGS, bookingAndHotel)
            }
            sendBroadcast(refreshBookingsIntent)
            finish()
        }
    }

    /**
     * The first argument is ignored; only the flag is kept, for the next fallback close.
     */
    override fun refreshBookings(any: Any?, exponential: Boolean) {
        exponentialRefresh = exponential
    }

    private fun observeUser() {
        // A null user is skipped, and the observer stays attached until a non-null user arrives.
        paymentCheckInViewModel.user.observe(this) { user ->
            user?.let {
                this.appPreferences.userEmail = it.emailAddress
                this.appPreferences.lastName = it.lastName
                binding.progressBar.gone()
                // Once: a later update of the stored member would otherwise set the steps back to
                // the first while the flow is further on.
                paymentCheckInViewModel.user.removeObservers(this)
                // The preferences were just filled from the user, so this call normally gets past
                // the email and last name check and builds the steps.
                handleState(handledViaPayOrCheckInOrCreate, bookingAndHotel)
            }
        }

        // Any status other than LOADING or ERROR hides the progress bar.
        paymentCheckInViewModel.state.observe(this) {
            when (it.requestStatus) {
                RequestStatus.LOADING -> onLoading()
                RequestStatus.ERROR -> onError()
                else -> onSuccess()
            }
        }
    }

    /**
     * The error layout stays visible until requestUser hides it on retry.
     */
    private fun onError() {
        binding.progressBar.gone()
        binding.layoutError.root.visible()
    }

    private fun onLoading() {
        binding.progressBar.visible()
    }

    private fun onSuccess() {
        binding.progressBar.gone()
    }

    /**
     * Shows the step view again in case an earlier handleState call hid it for a single-step flow.
     */
    private fun resetState() {
        binding.stepView.visible()
    }

    private fun setErrorView() {
        binding.layoutError.apply {
            tvSomethingWentWrong.text = paymentCheckInViewModel.genericError
            tvProblemPersists.text = paymentCheckInViewModel.genericErrorMessage
            btnTryAgainError.text = paymentCheckInViewModel.genericTryAgain
            // Retry hides the error layout and reloads the user; the state observer then shows the
            // progress bar again.
            btnTryAgainError.setOnClickListener { requestUser() }
        }
    }

    private fun showSingleStep() {
        binding.stepView.gone()
    }

    fun requestUser() {
        binding.layoutError.root.gone()
        paymentCheckInViewModel.getUserMemberLoyalty()
    }

    /**
     * Moves the step view one past the given index and returns that new value. For example,
     * goToStep(1) animates to 2 and returns 2.
     */
    fun goToStep(step: Int) =
        (step.inc()).also {
            binding.stepView.go(
                it,
                true
            )
        }

    fun handleState(
        viaPayOrCheckInOrCreate: ViaPayOrCheckInOrCreate?,
        bookingAndHotel: BookingAndHotel?,
    ) {
        // Stored before the check below so the user observer can replay them.
        this.bookingAndHotel = bookingAndHotel
        this.handledViaPayOrCheckInOrCreate = viaPayOrCheckInOrCreate
        when {
            // Without a stored email and last name the step list is not built yet; once the user
            // loads, the observer calls this again with the flow and booking last given here.
            appPreferences.userEmail.isEmpty() || appPreferences.lastName.isEmpty() -> {
                requestUser()
                observeUser()
                return
            }
        }

        resetState()

        // A hidden step view means a single-step flow; a committed list gives one entry per stage,
        // in the order the flow runs.
        when (viaPayOrCheckInOrCreate) {
            ViaPayOrCheckInOrCreate.CREATE_MOBILE_KEY -> {
                showSingleStep()
            }
            ViaPayOrCheckInOrCreate.CHECK_IN -> {
                val hotel = bookingAndHotel?.hotel
                when {
                    // With automatic key creation off and a hotel that has mobile keys, for
                    // example, the list is check-in then create key. If automatic creation is on,
                    // the hotel is missing, or it has no keys, the step view is hidden.
                    !appPreferences.getBoolean(appPreferences.CREATE_KEY_AUTOMATIC)
                            && (hotel != null && hotel.hasMobileKeys) -> {
                        binding.stepView.state.steps(
                            listOf(
                                paymentCheckInViewModel.genericCheckIn,
                                paymentCheckInViewModel.genericCreateKey
                            )
                        ).commit()
                    }
                    else -> showSingleStep()
                }
            }
            // Payment and check-in are always listed; create key is added as a third step under
            // the same condition as in CHECK_IN.
            ViaPayOrCheckInOrCreate.PAY_THEN_CHECK_IN -> {
                val hotel = bookingAndHotel?.hotel
                when {
                    !appPreferences.getBoolean(appPreferences.CREATE_KEY_AUTOMATIC)
                            && (hotel != null && hotel.hasMobileKeys) -> {
                        binding.stepView.state.steps(
                            listOf(
                                paymentCheckInViewModel.genericPayment,
                                paymentCheckInViewModel.genericCheckIn,
                                paymentCheckInViewModel.genericCreateKey
                            )
                        ).commit()
                    }
                    else -> {
                        binding.stepView.state.steps(
                            listOf(
                                paymentCheckInViewModel.genericPayment,
                                paymentCheckInViewModel.genericCheckIn,
                            )
                        ).commit()
                    }
                }
            }
            ViaPayOrCheckInOrCreate.CHECK_OUT -> {
                showSingleStep()
            }
            ViaPayOrCheckInOrCreate.MINIBAR_CHECKOUT -> {
                binding.stepView.state.steps(
                    listOf(
                        paymentCheckInViewModel.genericMinibar,
                        paymentCheckInViewModel.genericCheckOut,
                    )
                ).commit()
            }
            ViaPayOrCheckInOrCreate.MINIBAR_THEN_PAY_THEN_CHECKOUT -> {
                binding.stepView.state.steps(
                    listOf(
                        paymentCheckInViewModel.genericMinibar,
                        paymentCheckInViewModel.genericPayment,
                        paymentCheckInViewModel.genericCheckOut,
                    )
                ).commit()
            }
            ViaPayOrCheckInOrCreate.PAY_THEN_CHECK_OUT -> {
                binding.stepView.state.steps(
                    listOf(
                        paymentCheckInViewModel.genericPayment,
                        paymentCheckInViewModel.genericCheckOut,
                    )
                ).commit()
            }
            ViaPayOrCheckInOrCreate.PAY -> showSingleStep()
            ViaPayOrCheckInOrCreate.PAYMENT_IMPENDIMENT -> showSingleStep()
            ViaPayOrCheckInOrCreate.CHECK_IN_SUCCESS -> showSingleStep()
            // No list is built, but the step view is still moved below.
            null -> {}
        }
        // Uses the intent's step, not any value passed through goToStep.
        binding.stepView.go(step, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Replaces both fields only when the result carries them; otherwise the current values
        // are kept.
        bookingAndHotel = data?.getParcelableExtra<BookingAndHotel>("bookingAndHotel") ?: bookingAndHotel
        emailForReceipt = data?.getStringExtra("emailForReceipt") ?: emailForReceipt
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the listeners and the error view below touch it.
        binding = ActivityPaymentCheckInCreateKeyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupBackPressListener(onBackPressListener)

        binding.layoutToolbar.ivClose.setOnClickListener {
            // The close icon runs the same logic as the back press, so both send the same
            // broadcasts.
            onBackPressListener.handleOnBackPressed()
        }

        binding.layoutToolbar.ivClose.visible()

        setErrorView()

        val extras = intent.extras
        // Read before the graph is set up so the start destination gets them as arguments; later
        // changes to these fields do not reach the graph.
        bookingAndHotel = extras?.getParcelable("bookingAndHotel")
        emailForReceipt = extras?.getString("emailForReceipt")
        presentedBy = extras?.getSerializable("presentedBy") as PresentedBy?

        setNavigationGraph(
            R.id.nav_host_fragment,
            R.navigation.pay_check_in_create_key,
            Pair("bookingAndHotel", bookingAndHotel),
            Pair("bookingId", extras?.getString("bookingId")),
            Pair("presentedBy", presentedBy),
            Pair("emailForReceipt", emailForReceipt),
            Pair("via_pay_or_check_in_or_create", viaPayOrCheckInOrCreate),
            Pair("step", step),
        )
        // CHECK_IN_SUCCESS and a null flow fall to the else branch and leave the toolbar title
        // unchanged.
        when (viaPayOrCheckInOrCreate) {
            ViaPayOrCheckInOrCreate.CREATE_MOBILE_KEY -> {
                binding.layoutToolbar.tvTitle.text = paymentCheckInViewModel.genericCreateKey
            }
            ViaPayOrCheckInOrCreate.CHECK_IN -> {
                binding.layoutToolbar.tvTitle.text = paymentCheckInViewModel.genericCheckIn
            }
            ViaPayOrCheckInOrCreate.PAY_THEN_CHECK_IN -> {
                binding.layoutToolbar.tvTitle.text = paymentCheckInViewModel.genericCheckIn
            }
            ViaPayOrCheckInOrCreate.CHECK_OUT -> {
                binding.layoutToolbar.tvTitle.text = paymentCheckInViewModel.genericCheckOut
            }
            ViaPayOrCheckInOrCreate.MINIBAR_CHECKOUT -> {
                binding.layoutToolbar.tvTitle.text = paymentCheckInViewModel.genericCheckOut
            }
            ViaPayOrCheckInOrCreate.MINIBAR_THEN_PAY_THEN_CHECKOUT -> {
                binding.layoutToolbar.tvTitle.text = paymentCheckInViewModel.genericCheckOut
            }
            ViaPayOrCheckInOrCreate.PAY_THEN_CHECK_OUT -> {
                binding.layoutToolbar.tvTitle.text = paymentCheckInViewModel.genericCheckOut
            }
            ViaPayOrCheckInOrCreate.PAY -> {
                binding.layoutToolbar.tvTitle.text = paymentCheckInViewModel.genericPayment
            }
            ViaPayOrCheckInOrCreate.PAYMENT_IMPENDIMENT -> {
                binding.layoutToolbar.tvTitle.text =
                    paymentCheckInViewModel.paymentAtReceptionNavBarTitle
            }
            else -> {}
        }
    }
}
