/*
 * Shows the final screen of a check-in: it reads a booking and a room number from the fragment
 * arguments, passes the room number to an injected model bound to the layout, and wires the OK
 * button. onCreateView must run before onViewCreated, because it assigns the lateinit binding that
 * the click listener uses. On OK the host activity is finished, the main activity is opened, and a
 * package-scoped broadcast carries the booking to whatever refreshes the bookings list.
 */
package com.jalnonia.breeze.chooseRoom.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.d_2

import com.jalnonia.breeze.R
import com.jalnonia.breeze.chooseRoom.model.OmniCheckInDoneModel
import com.jalnonia.breeze.databinding.FragmentOmniCheckinDoneBinding
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.shared.utils.NotificationsActions
import com.jalnonia.breeze.shared.utils.navigateTo

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import tc.a_2

@AndroidEntryPoint
class OmniCheckInDoneFragment : Hilt_OmniCheckInDoneFragment() {

    private lateinit var binding: FragmentOmniCheckinDoneBinding
    /**
     * Both stay null when the arguments are missing or lack the key. A null booking is then sent
     * as a null extra in the refresh broadcast.
     */
    private var bookingAndHotel: BookingAndHotel? = null
    private var roomNumber: String? = null

    @Inject
    lateinit var omniCheckInDoneModel: OmniCheckInDoneModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        bookingAndHotel = arguments?.getParcelable("bookingAndHotel")
        roomNumber = arguments?.getString("roomNumber")

        binding =
            d_2.b(inflater, R.layout.fragment_omni_checkin_done, container, false, null) as FragmentOmniCheckinDoneBinding
        // The model gets the room number before it is attached to the binding.
        omniCheckInDoneModel.roomNumber = roomNumber
        binding.viewModel = omniCheckInDoneModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        a_2.a.a("onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        binding.okButton.setOnClickListener {
            // The tap only acts while the fragment has a host activity. Without one, the tap does
            // nothing.
            if (activity?.supportFragmentManager != null) {
                // The order is: finish the current activity, navigate to the main activity, then
                // broadcast the refresh.
                activity?.finish()
                navigateTo(this, R.id.action_fragment_omni_checkin_done_to_activity_main)

                // Tell the bookings list to reload, restricted to this app's package
                requireActivity().sendBroadcast(
                    Intent(NotificationsActions.REFRESH_BOOKINGS).setPackage(requireContext().packageName)
                        .putExtra(NotificationsActions.REFRESH_BOOKINGS, bookingAndHotel)
                )
            }
        }
    }
}
