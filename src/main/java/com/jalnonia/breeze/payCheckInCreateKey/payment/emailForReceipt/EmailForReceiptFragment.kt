/*
 * Lets the user confirm or edit the email a payment receipt goes to, then returns it to the
 * calling activity. onCreateView inflates the binding and attaches the view model, and it must run
 * before onViewCreated uses that binding. onViewCreated reads the booking and email, prefills the
 * field, and wires the clear icon, the error-clearing watcher and the save triggers. The save
 * button and the keyboard actions both call saveEmailForReceipt. It validates the trimmed text and
 * then either shows the view model's error copy or sets an OK result and finishes the activity.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.emailForReceipt

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.jalnonia.breeze.R
import com.jalnonia.breeze.databinding.FragmentEmailForReceiptBinding
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.shared.utils.isValidEmail
import com.jalnonia.breeze.shared.utils.setEndIcon

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmailForReceiptFragment : Hilt_EmailForReceiptFragment() {
    /**
     * Supplies the error text for a rejected email and is also bound into the layout.
     */
    private val emailForReceiptViewModel by viewModels<EmailForReceiptViewModel>()
    private lateinit var fragmentEmailForReceiptBinding: FragmentEmailForReceiptBinding
    /**
     * Not used on this screen beyond being passed back unchanged in the result intent.
     */
    private var bookingAndHotel: BookingAndHotel? = null
    private var emailForReceipt: String? = null
    private val args: EmailForReceiptFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentEmailForReceiptBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_email_for_receipt, container, false, null)
        fragmentEmailForReceiptBinding.emailForReceiptViewModel = emailForReceiptViewModel
        return fragmentEmailForReceiptBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A matching entry in the raw arguments bundle wins; navArgs is used only when the key is
        // missing or holds another type.
        bookingAndHotel = (arguments?.get("bookingAndHotel") as? BookingAndHotel)
            ?: args.bookingAndHotel
        emailForReceipt = (arguments?.get("emailForReceipt") as? String)
            ?: args.emailForReceipt

        // A null or empty passed email falls back to the stored user email, so the field is never
        // prefilled blank when that is set.
        if (emailForReceipt.isNullOrEmpty()) {
            fragmentEmailForReceiptBinding.layoutEmail.tiet.setText(appPreferences.userEmail)
        } else {
            fragmentEmailForReceiptBinding.layoutEmail.tiet.setText(emailForReceipt)
        }

        fragmentEmailForReceiptBinding.layoutEmail.til.apply {
            setEndIcon(
                R.drawable.ic_clear
            )
        }
        // Clearing the text counts as an edit, so the watcher also removes any shown error.
        fragmentEmailForReceiptBinding.layoutEmail.til.setEndIconOnClickListener {
            fragmentEmailForReceiptBinding.layoutEmail.tiet.text?.clear()
        }
        fragmentEmailForReceiptBinding.layoutEmail.tiet.requestFocus()
        fragmentEmailForReceiptBinding.layoutEmail.tiet.addTextChangedListener(
            emailWatcher()
        )

        fragmentEmailForReceiptBinding.btnSave.setOnClickListener {
            saveEmailForReceipt()
        }

        setListeners()
    }

    private fun emailWatcher() = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) { }
        // Any edit drops the error from a failed save, so it appears again only after the next
        // failed attempt.
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            fragmentEmailForReceiptBinding.layoutEmail.tiet.error = null
        }
        override fun afterTextChanged(editable: Editable) { }
    }

    private fun saveEmailForReceipt() {
        val email = fragmentEmailForReceiptBinding.layoutEmail.tiet.text.toString().trim()
        if (email.isValidEmail()) {
            fragmentEmailForReceiptBinding.layoutEmail.tiet.clearFocus()
            navigateWithResult(email)
        } else {
            fragmentEmailForReceiptBinding.layoutEmail.tiet.error =
                emailForReceiptViewModel.paymentEmailForReceiptError
        }
    }

    private fun setListeners() {
        // Save on the search or done IME action, or on a plain (non-shift) Enter key press
        fragmentEmailForReceiptBinding.layoutEmail.tiet.setOnEditorActionListener { _, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_DONE
                || (keyEvent != null && keyEvent.action == KeyEvent.ACTION_DOWN && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
                // A null key event means a pure IME action and saves; Shift+Enter is ignored.
                if (keyEvent == null || !keyEvent.isShiftPressed) {
                    saveEmailForReceipt()
                }
            }
            // Returning false leaves the event unconsumed, so the editor's default handling still
            // runs.
            false
        }
    }

    /**
     * The booking and the new email go back under the same keys this screen reads them from. The
     * screen then closes; with no attached activity nothing is set.
     */
    private fun navigateWithResult(email: String) {
        Intent().apply {
            putExtra("bookingAndHotel", bookingAndHotel)
            putExtra("emailForReceipt", email)
        }.also {
            activity?.setResult(Activity.RESULT_OK, it)
        }
        activity?.finish()
    }
}
