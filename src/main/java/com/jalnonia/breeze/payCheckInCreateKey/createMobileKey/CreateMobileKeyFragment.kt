/*
 * Shows the room number for a booking and lets the guest create a mobile key, skip, or open a key
 * guide first. The booking and caller are read from fragment arguments. The booking is sent on to
 * the load-key destination, either directly or after the guide activity returns RESULT_OK. The
 * room number comes from the view model: getRoomNumber is called, then bookingState is collected.
 * Success fills the room number, while Error or a null room number shows a dash and a banner. An
 * automatic-key switch reads its starting value from appPreferences and writes each change back.
 */
package com.jalnonia.breeze.payCheckInCreateKey.createMobileKey

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.jalnonia.breeze.R
import com.jalnonia.breeze.databinding.FragmentCreateMobileKeyBinding
import com.jalnonia.breeze.mobilekeys.guide.MobileKeysInfoGuideActivity
import com.jalnonia.breeze.shared.enums.PresentedBy
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.shared.utils.navigateTo
import com.jalnonia.breeze.shared.utils.navigateUp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateMobileKeyFragment : Hilt_CreateMobileKeyFragment(), CreateMobileKeyViewModelCallback {

    /**
     * The argument is read on first access. The result is null if arguments are absent or the
     * value is not a BookingAndHotel.
     */
    private val bookingAndHotel: BookingAndHotel? by lazy {
        arguments?.getParcelable("bookingAndHotel") as? BookingAndHotel
    }
    private val presentedBy: PresentedBy? by lazy {
        arguments?.getSerializable("presentedBy") as? PresentedBy
    }
    /**
     * Assigned in onCreateView, so any access before that throws.
     */
    private lateinit var fragmentCreateMobileKeyBinding: FragmentCreateMobileKeyBinding
    // result from MobileKeysInfoGuideActivity
    private val openLoadMobileKey =
        registerForActivityResult(StartActivityForResult()) {
            // Only RESULT_OK moves on to loading a key. Any other result leaves the guest on this
            // screen.
            if (it.resultCode == Activity.RESULT_OK) {
                openLoadMobileKey()
            }
        }
    private val createMobileKeyViewModel by viewModels<CreateMobileKeyViewModel>() // ViewModel Init
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        fragmentCreateMobileKeyBinding = FragmentCreateMobileKeyBinding.inflate(inflater)
        return fragmentCreateMobileKeyBinding.root
    }

    /**
     * Binding the view model comes first, so the layout has it before listeners are set and state
     * collection starts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModel()
        setupUI()
        setupObservers()
    }

    private fun openLoadMobileKey() {
        // Forwards the same two values this fragment received, under the same keys it reads them
        // with.
        navigateTo(
            this,
            R.id.action_fragment_create_mobile_key_to_fragment_load_mobile_key,
            "bookingAndHotel" to bookingAndHotel,
            "presentedBy" to presentedBy
        )
    }

    private fun openMobileKeyGuide() {
        // The guide always receives PAYMENT_CHECK_IN_AND_CREATE_KEY, not this fragment's own
        // presentedBy value.
        val intent = Intent(activity, MobileKeysInfoGuideActivity::class.java)
            .putExtra("bookingAndHotel", bookingAndHotel)
            .putExtra("presentedBy", PresentedBy.PAYMENT_CHECK_IN_AND_CREATE_KEY)
        openLoadMobileKey.launch(intent)
    }

    // ViewModel Observers
    private fun setupObservers() {
        // The value is null when no booking argument was given, and it is passed on unchanged.
        val bookingId = bookingAndHotel?.booking?.bookingId
        createMobileKeyViewModel.getRoomNumber(bookingId)
        // Collection is suspended while the view lifecycle is below STARTED and resumes when it is
        // started again.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            createMobileKeyViewModel.bookingState.collect { bookingState ->
                when (bookingState) {
                    is CreateMobileKeyViewModel.BookingState.Loading -> {}
                    is CreateMobileKeyViewModel.BookingState.Error -> onBookingError()
                    is CreateMobileKeyViewModel.BookingState.Success -> onBookingSuccess(bookingState.roomNumber)
                }
            }
        }
    }

    // View Callbacks
    override fun onBookingSuccess(roomNumber: String?) {
        // A successful load with no room number is handled the same way as an error.
        if (roomNumber != null) {
            fragmentCreateMobileKeyBinding.tvYourRoomNumber.text = roomNumber
        } else {
            onBookingError()
        }
    }

    override fun onBookingError() {
        // A dash replaces the room number, and the banner text becomes visible.
        fragmentCreateMobileKeyBinding.tvYourRoomNumber.text = "-"
        fragmentCreateMobileKeyBinding.tvBannerText.visibility = View.VISIBLE
    }

    private fun setupUI() {
        fragmentCreateMobileKeyBinding.tvNoThanks.setOnClickListener { navigateUp() }
        fragmentCreateMobileKeyBinding.btnGetMobileKey.setOnClickListener {
            openLoadMobileKey()
        }
        fragmentCreateMobileKeyBinding.clGuideMobileKeys.setOnClickListener {
            openMobileKeyGuide()
        }
        fragmentCreateMobileKeyBinding.tvCreateKeyAuto.setOnClickListener {
            // Toggling the switch fires its checked-change listener, so tapping the label also
            // saves the new value.
            fragmentCreateMobileKeyBinding.sCreateKeyAuto.toggle()
        }
        // The stored value is applied before the listener is attached, so this initial assignment
        // is not written back to appPreferences.
        fragmentCreateMobileKeyBinding.sCreateKeyAuto.isChecked = appPreferences.getBoolean(appPreferences.CREATE_KEY_AUTOMATIC)
        fragmentCreateMobileKeyBinding.sCreateKeyAuto.setOnCheckedChangeListener { _, isChecked ->
            appPreferences.put(appPreferences.CREATE_KEY_AUTOMATIC, isChecked)
        }
    }

    private fun setupViewModel() {
        fragmentCreateMobileKeyBinding.viewModel = createMobileKeyViewModel
    }
}
