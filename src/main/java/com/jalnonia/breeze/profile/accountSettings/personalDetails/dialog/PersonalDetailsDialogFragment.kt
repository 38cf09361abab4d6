/*
 * Shows a bottom sheet that, depending on the EditDetails mode in its arguments, edits a member's
 * last name or address, collects an email for a booking receipt, or shows card information with a
 * mail link. onViewCreated binds labels from the view model, reads the arguments into fields,
 * fills the matching form section and then wires the buttons. Done either asks the view model for
 * a receipt or saves a copied MemberRequest holding the edited values. The view model reports back
 * through the PersonalDetailsDialogViewModelCallback methods implemented here, so it must receive
 * this fragment as its callback before any request starts.
 */
package com.jalnonia.breeze.profile.accountSettings.personalDetails.dialog

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalnonia.breeze.R
import com.jalnonia.breeze.databinding.FragmentPersonalDetailsDialogBinding
import com.jalnonia.breeze.hotel.model.PmsType
import com.jalnonia.breeze.myStays.getReceiptSuccess.GetReceiptSuccessActivity
import com.jalnonia.breeze.network.model.ErrorFailureResponse
import com.jalnonia.breeze.network.model.FieldAttribute
import com.jalnonia.breeze.profile.accountSettings.personalDetails.model.EditDetails
import com.jalnonia.breeze.profile.accountSettings.personalDetails.model.MemberRequest
import com.jalnonia.breeze.shared.Constants
import com.jalnonia.breeze.shared.enums.PresentedBy
import com.jalnonia.breeze.shared.model.ISOCountry
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.shared.utils.ProjectUtils
import com.jalnonia.breeze.shared.utils.gone
import com.jalnonia.breeze.shared.utils.hideEndIcon
import com.jalnonia.breeze.shared.utils.hideProgress
import com.jalnonia.breeze.shared.utils.invisible
import com.jalnonia.breeze.shared.utils.navigateTo
import com.jalnonia.breeze.shared.utils.repeatOnLifecycleStarted
import com.jalnonia.breeze.shared.utils.setEndIcon
import com.jalnonia.breeze.shared.utils.showProgress
import com.jalnonia.breeze.shared.utils.showToastFor
import com.jalnonia.breeze.shared.utils.toDp
import com.jalnonia.breeze.shared.utils.visible
import com.jalnonia.breeze.storage.AppPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects appPreferences and backs the view model. The fragment registers itself as the view
 * model's callback in onViewCreated, so callbacks can reach it only after that call.
 */
@AndroidEntryPoint
class PersonalDetailsDialogFragment :
    Hilt_PersonalDetailsDialogFragment(),
    PersonalDetailsDialogViewModelCallback {

    /**
     * Assigned in onCreateView; every view access below goes through this binding and throws if it
     * runs before inflation.
     */
    lateinit var db: FragmentPersonalDetailsDialogBinding
    private val personalDetailsDialogViewModel: PersonalDetailsDialogViewModel by viewModels()
    /**
     * These five fields start null and are filled from the fragment arguments in setupArguments,
     * except isoCountry, which is set by the country picker result.
     */
    private var editDetails: EditDetails? = null
    private var bookingAndHotel: BookingAndHotel? = null
    private var isoCountry: ISOCountry? = null
    private var presentedBy: PresentedBy? = null
    private var memberRequest: MemberRequest? = null

    @Inject
    lateinit var appPreferences: AppPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The custom theme is applied here, before the dialog is created, so onCreateDialog builds
        // the sheet with it.
        setStyle(STYLE_NORMAL, R.style.AppTheme_CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class builds a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // On show, the window background becomes transparent so only the sheet's own background
        // draws. The sheet is forced expanded, and skipCollapsed makes a downward drag hide it
        // instead of stopping at the peek height.
        dialog.setOnShowListener {
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)!!
            val behaviour = BottomSheetBehavior.from(bottomSheet)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            behaviour.setSkipCollapsed(true)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated without a parent. The view model is set as a layout variable so
        // data-binding expressions in the layout can read it.
        db = FragmentPersonalDetailsDialogBinding.inflate(inflater)

        db.personalDetailsDialogViewModel = personalDetailsDialogViewModel
        return db.root
    }

    override fun onStop() {
        // The keyboard is hidden before super.onStop, while requireView still returns the dialog's
        // view.
        ProjectUtils.hideKeyboard(activity, requireView())
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views setup
        personalDetailsDialogViewModel.setViewModelCallback(this)
        // The button text and email hint set here are defaults; the EMAIL_FOR_RECEIPT branch of
        // showDetails overwrites both.
        db.errorBannerLayout.tvBannerText.text =
            personalDetailsDialogViewModel.getReceiptErrorMessage
        db.btnDone.text = personalDetailsDialogViewModel.editProfileButtonSave
        db.layoutEmail.til.hint = personalDetailsDialogViewModel.editProfileFieldEmailLabel
        // City is the last address field, so its keyboard shows a Done action.
        db.layoutCity.tiet.imeOptions = EditorInfo.IME_ACTION_DONE

        // Must run first, because showDetails and the Done listener both branch on editDetails and
        // the other argument fields.
        setupArguments()

        showDetails()

        setupListeners()
    }

    private fun setupArguments() {
        editDetails = arguments?.get(Constants.EDIT_DETAILS) as EditDetails
        bookingAndHotel = arguments?.getParcelable(Constants.BOOKING_AND_HOTEL)
        presentedBy = arguments?.getSerializable(Constants.PRESENTED_BY) as PresentedBy?
        memberRequest = arguments?.getSerializable(Constants.MEMBER_REQUEST) as MemberRequest?
    }

    private fun setupListeners() {
        db.layoutToolbar.ivClose.setOnClickListener { dismiss() }
        db.layoutToolbar.ivClose.visible()
        db.btnDone.setOnClickListener {
            showProgress()
            // Progress is shown before either path. It is hidden again by requestReceiptOnError,
            // showDetailedError or requestReceiptOnSuccess.
            if (editDetails == EditDetails.EMAIL_FOR_RECEIPT) {
                requestEmailForReceipt()
            } else {
                saveMemberInformation()
            }
        }
    }

    private fun showDetails() {
        // The branches run in a coroutine on the view lifecycle scope, so the work is cancelled
        // when the view is destroyed; the EMAIL_FOR_RECEIPT branch calls getUser inside it.
        viewLifecycleOwner.lifecycleScope.launch {
            when (editDetails) {
                EditDetails.NAME -> {
                    db.layoutToolbar.tvTitle.text =
                        personalDetailsDialogViewModel.editProfileFieldNameLabel
                    // The first name is only displayed. generateMemberRequest copies back just the
                    // last name, and only the last-name field gets a clear icon.
                    db.layoutFirstName.tiet.setText(arguments?.getString(Constants.FIRST_NAME))
                    db.layoutLastName.tiet.setText(arguments?.getString(Constants.LAST_NAME))
                    db.layoutLastName.til.setEndIcon(R.drawable.ic_close)
                    db.layoutLastName.til
                        .setEndIconOnClickListener {
                            db.layoutLastName.tiet.setText("")
                        }
                    db.clEditLastName.visible()
                    // Places the cursor after the prefilled text.
                    db.layoutLastName.tiet.setSelection(db.layoutLastName.tiet.length())

                    // Runs validation on the prefilled value so the icon state matches it from the
                    // start; an empty last name hides the clear icon.
                    validateFields(db.layoutLastName.tiet.text.toString())
                }
                EditDetails.EMAIL_FOR_RECEIPT -> {
                    val user = personalDetailsDialogViewModel.getUser()

                    db.layoutToolbar.tvTitle.text =
                        personalDetailsDialogViewModel.getReceiptAction
                    db.tvEmailTitle.text =
                        personalDetailsDialogViewModel.getReceiptHeader
                    db.layoutEmail.til.hint =
                        personalDetailsDialogViewModel.getReceiptTextFieldLabel
                    db.btnDone.text =
                        personalDetailsDialogViewModel.getReceiptConfirmButton
                    // The extra receipt info section appears only for hotels whose PMS type is
                    // MEWS.
                    if (bookingAndHotel?.hotel?.pmsType == PmsType.MEWS) {
                        db.layoutReceiptInfo.root.visible()
                    }
                    // Email precedence: the first room's primary guest email, otherwise the user's
                    // email. For example, a single room whose guest email is null falls back to
                    // user?.emailAddress, and an empty room list does the same.
                    val rooms = bookingAndHotel?.booking?.rooms!!
                    if (rooms.isNotEmpty()) {
                        val email = rooms.firstOrNull()?.primaryGuest?.email
                        db.layoutEmail.tiet.setText(email ?: user?.emailAddress)
                    } else {
                        db.layoutEmail.tiet.setText(user?.emailAddress)
                    }
                    db.layoutEmail.til.setEndIcon(R.drawable.ic_close)
                    db.layoutEmail.til
                        .setEndIconOnClickListener {
                            db.layoutEmail.tiet.setText("")
                        }
                    db.clEmail.visible()
                    db.layoutEmail.tiet.setSelection(db.layoutEmail.tiet.length())

                    validateFields(db.layoutEmail.tiet.text.toString())

                    // The observer is attached before the fetch is requested. Whenever the stored
                    // booking emits a non-empty room list, it replaces the field text with the
                    // first room's guest email.
                    observeBookingDetails()
                    personalDetailsDialogViewModel.getBookingDetails(bookingAndHotel)
                    // When the email field gains focus, the button area gets a 48dp top margin and
                    // any error banner from an earlier failed request is hidden.
                    db.layoutEmail.tiet.setOnFocusChangeListener { _, hasFocus ->
                        if (hasFocus) {
                            with(db.clButtonAndInfo.layoutParams as ViewGroup.MarginLayoutParams) {
                                setMargins(16.toDp(), 48.toDp(), 16.toDp(), 16.toDp())
                                db.clButtonAndInfo.layoutParams = this
                            }
                            db.errorBannerLayout.root.gone()
                        }
                    }
                }
                EditDetails.ADDRESS -> {
                    db.layoutToolbar.tvTitle.text =
                        personalDetailsDialogViewModel.editProfileFieldAddressLabel
                    db.layoutStreet.til.setEndIcon(R.drawable.ic_close)
                    db.layoutStreet.tiet.setText(arguments?.getString(Constants.STREET_ADDRESS))
                    db.layoutZipCode.til.setEndIcon(R.drawable.ic_close)
                    db.layoutZipCode.tiet.setText(arguments?.getString(Constants.POSTAL_CODE))
                    db.layoutCity.til.setEndIcon(R.drawable.ic_close)
                    db.layoutCity.tiet.setText(arguments?.getString(Constants.CITY))
                    // The country field gets an arrow icon and acts as a picker. Tapping the
                    // overlay view vCountry or the end icon navigates to the country picker with
                    // IS_COUNTRY_NUMBER_PICKER set to false.
                    db.layoutCountry.til.setEndIcon(R.drawable.ic_arrow)
                    db.layoutCountry.tiet.setText(arguments?.getString(Constants.COUNTRY)!!)
                    db.vCountry.setOnClickListener {
                        navigateTo(
                            this@PersonalDetailsDialogFragment,
                            R.id.actionFragmentPersonalDetailsDialogToFragmentCountryCodePickerDialog,
                            Constants.IS_COUNTRY_NUMBER_PICKER to false
                        )
                    }
                    db.layoutCountry.til.setEndIconOnClickListener {
                        db.vCountry.callOnClick()
                    }
                    // The picker returns its choice under ISO_COUNTRY_RESULT. Only the country
                    // name is shown, and generateMemberRequest later converts that displayed name
                    // back into a code.
                    setFragmentResultListener(Constants.ISO_COUNTRY_RESULT) { _, bundle ->
                        isoCountry = bundle.getParcelable(Constants.ISO_COUNTRY)
                        db.layoutCountry.tiet.setText(isoCountry?.countryName)
                    }
                    db.layoutStreet.til
                        .setEndIconOnClickListener {
                            db.layoutStreet.tiet.setText("")
                        }
                    db.layoutZipCode.til
                        .setEndIconOnClickListener {
                            db.layoutZipCode.tiet.setText("")
                        }
                    db.layoutCity.til
                        .setEndIconOnClickListener {
                            db.layoutCity.tiet.setText("")
                        }
                    db.clAddress.visible()
                    db.layoutStreet.tiet.setSelection(db.layoutStreet.tiet.length())
                    // Only the street text is passed, but the ADDRESS branch of validateFields
                    // reads all three field texts itself.
                    validateFields(db.layoutStreet.tiet.text.toString())
                }
                // Card-info mode needs no save action. invisible keeps the Done button's layout
                // space, and Okay simply dismisses.
                EditDetails.MASTERCARD -> {
                    db.clMastercardInfo.visible()
                    db.btnDone.invisible()
                    db.tvMastercardInfoDescriptionLink.setOnClickListener {
                        openMail()
                    }
                    db.btnOkay.setOnClickListener {
                        dismiss()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Observed with viewLifecycleOwner so the observer is removed together with the view.
     */
    private fun observeBookingDetails() {
        personalDetailsDialogViewModel.getBookingDetailsFromDB(bookingAndHotel)
            .observe(viewLifecycleOwner) {
                val rooms = it.booking.rooms
                if (rooms?.isNotEmpty()!!) {
                    db.layoutEmail.tiet.setText(rooms?.get(0)?.primaryGuest?.email)
                }
            }
    }

    private fun openMail() {
        // ACTION_SEND with type text/plain and EXTRA_EMAIL prefills the recipient, and the chooser
        // lets the user pick a mail app. Nothing starts if the fragment has no context.
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("cardservice@bank.example"))
        context?.startActivity(Intent.createChooser(intent, "Send mail..."))
    }

    private fun requestEmailForReceipt() {
        // The typed email is stored in the arguments bundle, and the field is disabled so the
        // address cannot change while the request is pending. requestReceiptOnError enables it
        // again.
        arguments?.putString(Constants.EMAIL_ADDRESS, db.layoutEmail.tiet.text.toString())
        db.layoutEmail.tiet.isEnabled = false
        personalDetailsDialogViewModel.requestReceipt(
            bookingAndHotel,
            db.layoutEmail.tiet.text.toString()
        )
    }

    /**
     * The success screen receives the email read from the binding and the presentedBy value passed
     * into this dialog.
     */
    override fun requestReceiptOnSuccess() {
        dismiss()
        hideProgress()
        startActivity(
            Intent(activity, GetReceiptSuccessActivity::class.java)
                .putExtra(Constants.EMAIL, db.layoutEmail.tiet.text.toString())
                .putExtra(Constants.PRESENTED_BY, presentedBy)
        )
    }

    override fun requestReceiptOnError() {
        // The updates are wrapped in repeatOnLifecycleStarted. They re-enable the email field,
        // show the error banner and restore the button.
        repeatOnLifecycleStarted {
            db.layoutEmail.tiet.isEnabled = true
            db.errorBannerLayout.root.visible()
            hideProgress()
        }
    }

    private fun saveMemberInformation() {
        // Does nothing when memberRequest is null or generateMemberRequest returns null. Otherwise
        // it saves the edited copy under the current user's id.
        viewLifecycleOwner.lifecycleScope.launch {
            memberRequest?.let {
                val updatedMemberDetails = generateMemberRequest() ?: return@let
                personalDetailsDialogViewModel.saveMemberInformation(
                    personalDetailsDialogViewModel.getUser()?.userId!!,
                    updatedMemberDetails
                )
            }
        }
    }

    private fun generateMemberRequest(): MemberRequest? {
        // copy() produces a new MemberRequest, and apply changes only that copy, so memberRequest
        // keeps its loaded values. In NAME mode only lastName changes. In ADDRESS mode city,
        // country code, zip code and street change. Any other mode makes the function itself
        // return null.
        return memberRequest!!.copy().apply {
            when (editDetails) {
                EditDetails.NAME -> {
                    lastName = db.layoutLastName.tiet.text.toString()
                }
                EditDetails.ADDRESS -> {
                    city = db.layoutCity.tiet.text.toString()
                    // The country field shows a name, so it is mapped back to a code before
                    // sending.
                    country = ProjectUtils.getCountryNameCode(
                        db.layoutCountry.tiet.text.toString()
                    )
                    zipCode = db.layoutZipCode.tiet.text.toString()
                    streetAddress = db.layoutStreet.tiet.text.toString()
                }
                else -> return null
            }
        }
    }

    override fun showProgress() {
        // Clears any earlier error banner before the button switches to its progress state.
        db.errorBannerLayout.root.gone()
        db.btnDone.showProgress(
            db.progressBar
        )
    }

    private fun hideProgress() {
        // Restores the button with the save label and hides the progress bar.
        db.btnDone.hideProgress(
            personalDetailsDialogViewModel.editProfileButtonSave,
            db.progressBar
        )
    }

    /**
     * Shows the success toast only when a context exists, then closes the dialog.
     */
    override fun showSuccessToast() {
        context?.let {
            Toast(it).showToastFor(
                layoutInflater,
                personalDetailsDialogViewModel.editProfileSuccess
            )
        }
        dismiss()
    }

    override fun showDetailedError(errorFailureResponses: List<ErrorFailureResponse>) {
        // Each error is routed by its attribute to one field: the error text is shown and the
        // clear icon hidden. Both first- and last-name errors land on the last-name field. An
        // unmatched attribute triggers the receipt error banner only when that entry is the list's
        // last element. For example, [CITY, unknown] marks the city and shows the banner, while
        // [unknown, CITY] marks only the city. Progress is hidden after the loop in every case.
        for (errorFailureResponse in errorFailureResponses) {
            when (errorFailureResponse.attribute) {
                FieldAttribute.FIRST_NAME.field, FieldAttribute.LAST_NAME.field -> {
                    db.layoutLastName.til.error = errorFailureResponse.message
                    db.layoutLastName.til.hideEndIcon()
                }
                FieldAttribute.SUBSCRIBER_NUMBER.field, FieldAttribute.COUNTRY_PREFIX.field -> {
                    // Phone number errors are not shown in this dialog
                }
                FieldAttribute.EMAIL.field -> {
                    db.layoutEmail.til.error = errorFailureResponse.message
                    db.layoutEmail.til.hideEndIcon()
                }
                FieldAttribute.STREET.field -> {
                    db.layoutStreet.til.error = errorFailureResponse.message
                    db.layoutStreet.til.hideEndIcon()
                }
                FieldAttribute.POSTAL_CODE.field -> {
                    db.layoutZipCode.til.error = errorFailureResponse.message
                    db.layoutZipCode.til.hideEndIcon()
                }
                FieldAttribute.CITY.field -> {
                    db.layoutCity.til.error = errorFailureResponse.message
                    db.layoutCity.til.hideEndIcon()
                }
                else -> {
                    if (errorFailureResponses.last() == errorFailureResponse) {
                        requestReceiptOnError()
                    }
                }
            }
        }
        hideProgress()
    }

    /**
     * Also part of the callback interface, so the view model can call it as well as showDetails. A
     * non-empty value enables the error area and shows the clear icon. An empty value disables the
     * error area and hides the icon.
     */
    override fun validateFields(text: String) {
        when (editDetails) {
            EditDetails.NAME -> {
                db.layoutLastName.til.isErrorEnabled = text.isNotEmpty()
                if (text.isNotEmpty()) {
                    db.layoutLastName.til.setEndIcon(R.drawable.ic_close)
                } else {
                    db.layoutLastName.til.hideEndIcon()
                }
            }
            // Ignores the text parameter and checks street, zip code and city separately. For
            // example, with only the city empty, the street and zip code keep their clear icons
            // and the city loses its icon.
            EditDetails.ADDRESS -> {
                db.layoutStreet.til.isErrorEnabled =
                    db.layoutStreet.tiet.text.toString().isNotEmpty()
                if (db.layoutStreet.tiet.text.toString().isNotEmpty()) {
                    db.layoutStreet.til.setEndIcon(R.drawable.ic_close)
                } else {
                    db.layoutStreet.til.hideEndIcon()
                }
                db.layoutZipCode.til.isErrorEnabled =
                    db.layoutZipCode.tiet.text.toString().isNotEmpty()
                if (db.layoutZipCode.tiet.text.toString().isNotEmpty()) {
                    db.layoutZipCode.til.setEndIcon(R.drawable.ic_close)
                } else {
                    db.layoutZipCode.til.hideEndIcon()
                }
                db.layoutCity.til.isErrorEnabled = db.layoutCity.tiet.text.toString().isNotEmpty()
                if (db.layoutCity.tiet.text.toString().isNotEmpty()) {
                    db.layoutCity.til.setEndIcon(R.drawable.ic_close)
                } else {
                    db.layoutCity.til.hideEndIcon()
                }
            }
            EditDetails.EMAIL_FOR_RECEIPT -> {
                db.layoutEmail.til.isErrorEnabled = text.isNotEmpty()
                if (text.isNotEmpty()) {
                    db.layoutEmail.til.setEndIcon(R.drawable.ic_close)
                } else {
                    db.layoutEmail.til.hideEndIcon()
                }
            }
            else -> {}
        }
    }
}
