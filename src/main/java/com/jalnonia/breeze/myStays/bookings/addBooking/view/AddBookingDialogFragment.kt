/*
 * Shows a full-height bottom-sheet form for a hotel, booking reference and last name, then either
 * adds a missing booking for the signed-in user or looks up a booking, as set by the
 * "isAddBookingForMyself" argument. onViewCreated initializes the view model, registers this
 * fragment as its callback, wires the UI, then collects hotel names, and each emission rebuilds
 * the autocomplete and spinner adapters. validateFields, onSuccess and onError are the callback
 * methods the view model receives. Submitting shows progress and passes trimmed inputs to the view
 * model. Success broadcasts a refresh and dismisses; an error shows a banner and restores the
 * button.
 */
package com.jalnonia.breeze.myStays.bookings.addBooking.view

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.jalnonia.breeze.R
import com.jalnonia.breeze.databinding.FragmentAddBookingDialogBinding
import com.jalnonia.breeze.myStays.bookings.addBooking.model.AddBookingRequest
import com.jalnonia.breeze.shared.analytics.AnalyticsHelper
import com.jalnonia.breeze.shared.ui.AutoCompleteAdapter
import com.jalnonia.breeze.shared.utils.NotificationsActions
import com.jalnonia.breeze.shared.utils.ProjectUtils
import com.jalnonia.breeze.shared.utils.hideProgress
import com.jalnonia.breeze.shared.utils.invisible
import com.jalnonia.breeze.shared.utils.repeatOnLifecycleStarted
import com.jalnonia.breeze.shared.utils.showProgress
import com.jalnonia.breeze.shared.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddBookingDialogFragment : Hilt_AddBookingDialogFragment(), AddBookingDialogViewModelCallback {

    private val addBookingDialogViewModel: AddBookingDialogViewModel by viewModels()
    /**
     * Read lazily from the arguments; requireArguments throws if the fragment was created without
     * a bundle, and a missing key yields false, which selects the view-booking mode.
     */
    private val isAddBookingForMyself by lazy { readAddBookingForMyselfArg() }
    /**
     * Falls back to "picker" when the argument is absent, which is always the case for instances
     * opened by showViewBooking.
     */
    private val viewOrAddBookingExperiment: String by lazy { readViewOrAddBookingExperimentArg() }
    /**
     * Lets the first selection callback pass without touching the text field, so that the initial
     * spinner selection does not fill in the first hotel before the user picks one.
     */
    private var hasSelectedSpinnerItem = false
    private var shouldClearBookingReference = false

    /**
     * Only one of the two last-name layouts is made visible in setupUI, and this getter follows
     * the same mode flag so reads and writes hit the visible field.
     */
    private val lastNameBinding: TextInputEditText
        get() = if (isAddBookingForMyself) {
            binding.tilLastNameDisabled.tiet
        } else {
            binding.tilLastNameEnabled.tiet
        }

    lateinit var binding: FragmentAddBookingDialogBinding

    // Hotel spinner listener
    private val spinnerOnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            if (hasSelectedSpinnerItem) {
                // Indexes hotelNames by spinner position, which only lines up because
                // setHotelAdapter builds the spinner adapter from that same list.
                binding.tilHotelName.acactv.setText(addBookingDialogViewModel.hotelNames.value[position])
            }
            hasSelectedSpinnerItem = true
            ProjectUtils.hideKeyboard(activity, requireView())
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    // Hotel autocomplete click listener
    private val acactvOnItemClickListener = AdapterView.OnItemClickListener { _: AdapterView<*>?, _: View?, _: Int, _: Long ->
        ProjectUtils.hideKeyboard(activity, requireView())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.NCHBreeze_FullScreenDialogSheet)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The !! throws if the Material bottom-sheet container is not found in the dialog.
            val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Opening expanded with skipCollapsed set means a downward drag hides the sheet
            // instead of stopping at a collapsed height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddBookingDialogBinding.inflate(inflater)
        binding.viewModel = addBookingDialogViewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModel()
        setupUI()
        setupObservers()
    }

    private fun setupViewModel() {
        // initialize runs before the callback is attached, and both run before setupUI reads
        // titles and labels from the view model.
        addBookingDialogViewModel.initialize()
        addBookingDialogViewModel.addBookingDialogViewModelCallback = this
    }

    private fun setupObservers() {
        // Tied to the view lifecycle scope, so collection stops when the view is destroyed;
        // collectLatest drops work for an older list when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            addBookingDialogViewModel.hotelNames.collectLatest { hotels ->
                setHotelAdapter(hotels)
            }
        }
    }

    private fun setupUI() {
        binding.layoutToolbar.tvTitle.text = if (isAddBookingForMyself) addBookingDialogViewModel.getAddBookingTitle() else addBookingDialogViewModel.getViewBookingTitle()

        binding.layoutToolbar.ivClose.setOnClickListener { dialog?.dismiss() }
        binding.layoutToolbar.ivClose.visible()

        // The same view-model watcher factory is attached to the reference, hotel and last-name
        // fields.
        binding.tilBookingReference.tiet.addTextChangedListener(addBookingDialogViewModel.textWatcher())

        // Hotel spinner
        binding.tilHotelName.spinner.invisible()
        binding.tilHotelName.spinner.isEnabled = false
        binding.tilHotelName.spinner.onItemSelectedListener = spinnerOnItemSelectedListener
        // The spinner stays disabled so it cannot be opened directly; tapping the icon enables it
        // just long enough for performClick to open it, then disables it again.
        binding.tilHotelName.iv.setOnClickListener {
            binding.tilHotelName.spinner.isEnabled = true
            binding.tilHotelName.spinner.performClick()
            binding.tilHotelName.spinner.isEnabled = false
        }

        // Hotel autocomplete text view
        binding.tilHotelName.acactv.imeOptions = EditorInfo.IME_ACTION_NEXT
        binding.tilHotelName.acactv.threshold = 0
        binding.tilHotelName.acactv.addTextChangedListener(addBookingDialogViewModel.textWatcher())

        lastNameBinding.addTextChangedListener(addBookingDialogViewModel.textWatcher())

        binding.btnAddBooking.text = if (isAddBookingForMyself) addBookingDialogViewModel.getAddBookingButton() else addBookingDialogViewModel.getViewBookingCTA()
        binding.btnAddBooking.setOnClickListener {
            if (isAddBookingForMyself) {
                addMissingBooking()
            } else {
                addViewBooking()
            }
        }

        if (isAddBookingForMyself) {
            // Re-applies the stored user's last name each time the lifecycle reaches started, so
            // the disabled field always shows the account's surname.
            repeatOnLifecycleStarted {
                lastNameBinding.setText(addBookingDialogViewModel.getUser()?.lastName)
            }
            binding.tvBookingWillBeUpdated.text = addBookingDialogViewModel.getAddBookingFootnote()
            binding.tilLastNameDisabled.root.visible()
        } else {
            binding.tvBookingWillBeUpdated.text = addBookingDialogViewModel.getViewBookingFootnote()
            binding.tilLastNameEnabled.root.visible()
        }

        // Only the "favorAddBooking" experiment group sees the section that switches to the
        // view-booking flow.
        if (viewOrAddBookingExperiment == "favorAddBooking") {
            binding.clFetchBooking.visible()
            binding.btnViewBooking.setOnClickListener {
                showViewBooking()
            }
        }
    }

    private fun setHotelAdapter(hotels: List<String>) {
        // Auto complete text view adapter
        val adapter = AutoCompleteAdapter(requireActivity(), android.R.layout.simple_dropdown_item_1line, ArrayList(hotels))

        // Spinner adapter
        val spinnerAdapter = ArrayAdapter(requireContext(), R.layout.spinner_layout, ArrayList(hotels))
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_item_dropdown)

        binding.tilHotelName.acactv.setAdapter(adapter)
        binding.tilHotelName.acactv.onItemClickListener = acactvOnItemClickListener
        binding.tilHotelName.spinner.adapter = spinnerAdapter
    }

    /**
     * For example, a hotel typed as text that is not in hotelNames returns false and disables the
     * button; a listed hotel with a non-empty last name but an empty reference hides the banner,
     * disables the button and still returns false.
     */
    override fun validateFields(): Boolean {
        return handleFieldStates(
            isHotelNotInTheList = addBookingDialogViewModel.hotelNames.value.contains(binding.tilHotelName.acactv.text.toString()).not(),
            isHotelNameEmpty = binding.tilHotelName.acactv.text.toString().isEmpty(),
            isBookingReferenceNotEmpty = binding.tilBookingReference.tiet.text.toString().isNotEmpty(),
            isLastNameEmpty = lastNameBinding.text.toString().isEmpty(),
        )
    }

    private fun handleFieldStates(
        isHotelNotInTheList: Boolean,
        isHotelNameEmpty: Boolean,
        isBookingReferenceNotEmpty: Boolean,
        isLastNameEmpty: Boolean
    ): Boolean {
        // The reference field is re-enabled on every validation, whatever the outcome.
        binding.tilBookingReference.tiet.isEnabled = true

        // The hotel check is an exact string match against hotelNames, with no trimming.
        return if (isHotelNameEmpty || isHotelNotInTheList || isLastNameEmpty) {
            binding.btnAddBooking.isEnabled = false
            false
        } else {
            // When the flag is set, the next passing validation clears the reference once and
            // resets the flag.
            if (shouldClearBookingReference) {
                binding.tilBookingReference.tiet.text?.clear()
                shouldClearBookingReference = false
            }
            binding.errorBanner.root.visibility = View.GONE
            binding.btnAddBooking.isEnabled = isBookingReferenceNotEmpty
            return isBookingReferenceNotEmpty
        }
    }

    private fun addMissingBooking() {
        onLoading()
        // The hotel text is trimmed before matching by name; if nothing matches, hotel is null and
        // the request carries a null property code.
        val hotel = addBookingDialogViewModel.hotels.find { it.name == binding.tilHotelName.acactv.text.toString().trim() }
        // References are uppercased in this add flow but not in addViewBooking.
        val bookingReferenceInput = binding.tilBookingReference.tiet.text.toString().trim().uppercase()
        val request = AddBookingRequest(
            lastName = lastNameBinding.text.toString().trim(),
            propertyCode = hotel?.hotelId
        )
        addBookingDialogViewModel.addMissingBooking(bookingReferenceInput, request, viewOrAddBookingExperiment, hotel)
    }

    private fun addViewBooking() {
        onLoading()
        val bookingReferenceInput = binding.tilBookingReference.tiet.text.toString().trim()
        val hotel = addBookingDialogViewModel.hotels.find { it.name == binding.tilHotelName.acactv.text.toString().trim() }
        // An unmatched hotel is sent as an empty id rather than null.
        val hotelId = hotel?.hotelId ?: ""
        val lastName = lastNameBinding.text.toString().trim()
        addBookingDialogViewModel.addViewBooking(bookingReferenceInput, hotelId, lastName, viewOrAddBookingExperiment)
    }

    private fun readAddBookingForMyselfArg(): Boolean {
        return requireArguments().getBoolean("isAddBookingForMyself")
    }

    private fun readViewOrAddBookingExperimentArg(): String {
        return requireArguments().getString("view_or_add_booking_experiment") ?: "picker"
    }

    override fun onSuccess(bookingId: String) {
        // setPackage limits delivery of the refresh broadcast to receivers in this app; the
        // booking id travels as an extra under the same action key.
        requireActivity().sendBroadcast(
            Intent(NotificationsActions.REFRESH_BOOKINGS)
                .apply { setPackage(requireContext().packageName) }
                .putExtra(NotificationsActions.REFRESH_BOOKINGS, (bookingId ?: 3L) as Serializable)
        )

        dialog?.dismiss()
    }

    private fun onLoading() {
        binding.btnAddBooking.showProgress(binding.progressBar)
    }

    override fun onError(errorCode: Int?, errorMessage: String?) {
        binding.errorBanner.tvBannerText.text = errorMessage
        binding.errorBanner.root.visibility = View.VISIBLE
        // Restores the same mode-dependent button label that setupUI set, and removes the progress
        // indicator.
        binding.btnAddBooking.hideProgress(if (isAddBookingForMyself) addBookingDialogViewModel.getAddBookingButton() else addBookingDialogViewModel.getViewBookingCTA(), binding.progressBar)
    }

    private fun showViewBooking() {
        // This dialog is dismissed and a new instance is opened in view mode; its arguments omit
        // the experiment key, so the new instance falls back to "picker" and does not show the
        // switch section again.
        dismiss()
        val args = Bundle().apply {
            putBoolean("isAddBookingForMyself", false)
        }
        AddBookingDialogFragment().apply { arguments = args }.show(parentFragmentManager, "addBookingDialog")
        // The analytics event records the experiment group of the dialog being left.
        AnalyticsHelper.trackEvent("view_booking_cta", mapOf("group" to viewOrAddBookingExperiment))
    }
}
