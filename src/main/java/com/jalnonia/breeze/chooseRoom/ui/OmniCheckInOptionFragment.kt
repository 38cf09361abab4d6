/*
 * Lets the user view a booking's available rooms. onCreateView resolves the booking and
 * presentedBy, points the view model's callback at viewAllAvailableRooms, and binds the model to
 * the layout. viewAllAvailableRooms shows a progress dialog and asks OmniFacade for rooms by
 * booking id. Its callback then navigates to the web check-in screen with the response, or to the
 * generic error screen with a status code, and hides the dialog.
 */
package com.jalnonia.breeze.chooseRoom.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.d_2
import androidx.fragment.app.viewModels
import androidx.navigation.navArgs

import com.jalnonia.breeze.R
import com.jalnonia.breeze.chooseRoom.model.ChooseRoomResponse
import com.jalnonia.breeze.chooseRoom.model.OmniCheckInOptionModel
import com.jalnonia.breeze.chooseRoom.service.OmniFacade
import com.jalnonia.breeze.databinding.FragmentOmniCheckinOptionsBinding
import com.jalnonia.breeze.network.model.Error
import com.jalnonia.breeze.shared.base.handler.BaseNetworkCallback
import com.jalnonia.breeze.shared.enums.PresentedBy
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.shared.utils.ProjectUtils
import com.jalnonia.breeze.shared.utils.navigateTo

import dagger.hilt.android.AndroidEntryPoint

import java.net.HttpURLConnection

import javax.inject.Inject

import tc.a_2

@AndroidEntryPoint
class OmniCheckInOptionFragment : Hilt_OmniCheckInOptionFragment() {

    private lateinit var binding: FragmentOmniCheckinOptionsBinding
    private val viewModel: OmniCheckInOptionModel by viewModels()
    private val args: OmniCheckInOptionFragmentArgs by navArgs()
    /**
     * Set in onCreateView; viewAllAvailableRooms reads both, so it must not run before the view is
     * created.
     */
    private lateinit var bookingAndHotel: BookingAndHotel
    private lateinit var presentedBy: PresentedBy

    @Inject
    lateinit var omniFacade: OmniFacade

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        a_2.a.a("onCreateView")
        binding = d_2.b(inflater, R.layout.fragment_omni_checkin_options, container, false, null) as FragmentOmniCheckinOptionsBinding
        // Saved state first, then the raw arguments, then the navigation args
        bookingAndHotel = savedInstanceState?.getParcelable("bookingAndHotel")
            ?: arguments?.get("bookingAndHotel") as? BookingAndHotel
            ?: args.bookingAndHotel
        presentedBy = savedInstanceState?.getSerializable("presentedBy") as PresentedBy?
            ?: arguments?.get("presentedBy") as? PresentedBy
            ?: args.presentedBy

        // The bound method reference lets the model, triggered from the layout, start the room
        // request on this fragment.
        viewModel.callback = this::viewAllAvailableRooms
        viewModel.bookingAndHotel = bookingAndHotel

        binding.viewModel = viewModel

        // Back finishes the whole activity rather than popping this fragment.
        onBackPressed {
            this.activity?.finish()
        }
        return binding.root
    }

    @SuppressLint("CheckResult")
    fun viewAllAvailableRooms() {
        ProjectUtils.createProgressDialog(activity, R.layout.prepare_choose_room, false)
        omniFacade.getAvailableRooms(
            bookingAndHotel.booking.bookingId,
            object : BaseNetworkCallback() {
                override fun onError(e: Error?) {
                    a_2.a.d("We got error $e")
                    // Any failure clears the stored omniToken held by appPreferences.
                    appPreferences.omniToken = null
                    // The status code is the error's code, or 500 (HTTP_INTERNAL_ERROR) when the
                    // error or its code is null. For example, an error with code 404 passes 404,
                    // and a null error passes 500.
                    navigateTo(
                        this@OmniCheckInOptionFragment,
                        R.id.action_fragment_omni_checkin_options_to_fragment_choose_room_generic_error,
                        "HTTP_STATUS_CODE" to (e?.code ?: HttpURLConnection.HTTP_INTERNAL_ERROR),
                        "IS_GET_METHOD" to true
                    )
                    // The dialog is hidden only after navigation has been requested.
                    ProjectUtils.hideProgressDialog()
                }

                override fun <T : Any?> onSuccess(result: T, type: Int) {
                    // The result is cast to a nullable ChooseRoomResponse.
                    val response = result as ChooseRoomResponse?
                    if (response != null && response.availableRooms()) {
                        a_2.a.d("We got availableRooms -> ${response.availableRooms.size}")
                        navigateTo(
                            this@OmniCheckInOptionFragment,
                            R.id.action_fragment_omni_checkin_options_to_fragment_omni_checkin_web,
                            "bookingAndHotel" to bookingAndHotel,
                            "presentedBy" to presentedBy,
                            "availableRooms" to response
                        )
                    } else if (response != null && !response.availableRooms()) {
                        // Status 0 marks a successful call that returned no rooms, which keeps it
                        // apart from real HTTP codes.
                        navigateTo(
                            this@OmniCheckInOptionFragment,
                            R.id.action_fragment_omni_checkin_options_to_fragment_choose_room_generic_error,
                            "HTTP_STATUS_CODE" to 0,
                            "IS_GET_METHOD" to true
                        )
                    }
                    // For a null response neither branch navigates, so only the dialog is hidden
                    // and the user stays on this screen.
                    ProjectUtils.hideProgressDialog()
                }
            }
        )
    }
}
