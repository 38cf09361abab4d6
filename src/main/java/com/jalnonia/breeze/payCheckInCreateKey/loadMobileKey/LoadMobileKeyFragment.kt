/*
 * Requests a mobile key for the booking passed in the fragment arguments and reacts to the view
 * model's key state until the request resolves. The view is bound to the view model, state
 * collection is launched, and then createMobileKey shows the progress layout and starts the
 * request. Loading clears the error flag, Success navigates up, and any other state hides progress
 * and shows a non-cancelable alert. In the alert, try again repeats createMobileKey and cancel
 * navigates up.
 */
package com.jalnonia.breeze.payCheckInCreateKey.loadMobileKey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jalnonia.breeze.R
import com.jalnonia.breeze.databinding.FragmentLoadMobileKeyBinding
import com.jalnonia.breeze.shared.dialog.alertDialog.AlertDialogDataModel
import com.jalnonia.breeze.shared.dialog.alertDialog.AlertDialogFragment
import com.jalnonia.breeze.shared.dialog.alertDialog.AlertDialogFragmentCallback
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.shared.utils.gone
import com.jalnonia.breeze.shared.utils.navigateUp
import com.jalnonia.breeze.shared.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoadMobileKeyFragment : Hilt_LoadMobileKeyFragment() {
    private lateinit var fragmentLoadMobileKeyBinding: FragmentLoadMobileKeyBinding
    /**
     * Read once on first access; it is null when there are no arguments or no "bookingAndHotel"
     * entry.
     */
    private val bookingAndHotel: BookingAndHotel? by lazy {
        extractBookingAndHotel()
    }
    val loadMobileKeyViewModel: LoadMobileKeyViewModel by viewModels()

    /**
     * Blocks repeated error alerts: onError sets it, and only a Loading state clears it.
     */
    var isError: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentLoadMobileKeyBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_load_mobile_key, container, false
        )
        fragmentLoadMobileKeyBinding.loadMobileKeyViewModel = loadMobileKeyViewModel
        return fragmentLoadMobileKeyBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLoadMobileKeyStatus()
        fragmentLoadMobileKeyBinding.layoutProgressbar.tvLoading.text =  loadMobileKeyViewModel.createKeyLoading
        createMobileKey()
    }

    fun createMobileKey() {
        fragmentLoadMobileKeyBinding.layoutProgressbar.root.visible()
        // Requires the bookingAndHotel argument; without it the non-null assertion throws a
        // NullPointerException.
        loadMobileKeyViewModel.handleMobileKey(bookingAndHotel!!)
    }

    private fun observeLoadMobileKeyStatus() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it is started
            // again, so states are collected anew after returning.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                loadMobileKeyViewModel.loadMobileKeyState.collect {
                    onStateLoad(it)
                }
            }
        }
    }

    fun onStateLoad(loadMobileKeyState: LoadMobileKeyViewModel.LoadMobileKeyState) {
        when (loadMobileKeyState) {
            LoadMobileKeyViewModel.LoadMobileKeyState.Loading -> {
                onLoading()
            }

            LoadMobileKeyViewModel.LoadMobileKeyState.Success -> {
                onSuccess()
            }
            else -> {
                onError()
            }
        }
    }

    private fun onSuccess() {
        navigateUp()
    }

    private fun onError() {
        // With two error states in a row, the first shows the alert and the second returns here; a
        // later error shows a new alert only after a Loading state.
        if (isError) return
        isError = true
        fragmentLoadMobileKeyBinding.layoutProgressbar.root.gone()
        showAlert()
    }

    private fun onLoading() {
        isError = false
    }

    private fun extractBookingAndHotel(): BookingAndHotel? {
        val bundle = arguments
        return (bundle?.getParcelable("bookingAndHotel") as BookingAndHotel?)
    }

    private fun showAlert() {
        // With cancelable set to false, the user must pick one of the two options to leave the
        // dialog.
        val alertDialogDataModel = AlertDialogDataModel(
            title = loadMobileKeyViewModel.createKeyErrorGeneric,
            content = loadMobileKeyViewModel.genericErrorMessage,
            positiveText = loadMobileKeyViewModel.genericTryAgain,
            negativeText = loadMobileKeyViewModel.genericCancel,
            cancelable = false
        )

        AlertDialogFragment
            .newInstance(alertDialogDataModel,
                callback = object : AlertDialogFragmentCallback {

                    override fun optionNegative(): () -> Unit {
                        return { navigateUp() }
                    }

                    // Retrying shows the progress layout again and starts a new request through
                    // the view model.
                    override fun optionPositive(): () -> Unit {
                        return { createMobileKey() }
                    }
                }
            )
            .show(requireActivity().supportFragmentManager, "dialog")
    }
}
