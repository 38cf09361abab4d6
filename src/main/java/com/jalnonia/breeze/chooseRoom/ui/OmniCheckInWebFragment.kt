/*
 * Hosts the web-based room picker for a booking. onCreateView reads the booking, the presenter and
 * the available-rooms response from the fragment arguments, and onViewCreated hands the
 * preferences, this fragment as callback, and the booking to the web view in the binding. The web
 * view pulls language and room data through getHotelInformation and reports the pick through
 * chooseRoom, which navigates to the confirm screen carrying the same booking and presenter. The
 * binding is only usable between onCreateView and onDestroyView.
 */
package com.jalnonia.breeze.chooseRoom.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jalnonia.breeze.R
import com.jalnonia.breeze.chooseRoom.handler.ChooseRoomCallback
import com.jalnonia.breeze.chooseRoom.model.AvailableRoom
import com.jalnonia.breeze.chooseRoom.model.ChooseRoomRequest
import com.jalnonia.breeze.chooseRoom.model.ChooseRoomResponse
import com.jalnonia.breeze.databinding.FragmentOmniCheckinWebBinding
import com.jalnonia.breeze.shared.base.ui.BaseFragment
import com.jalnonia.breeze.shared.enums.PresentedBy
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.shared.utils.ProjectUtils
import com.jalnonia.breeze.shared.utils.navigateTo

import dagger.hilt.android.AndroidEntryPoint

import j1.e_2 as BundleUtils
import tc.a_2 as Logger

@AndroidEntryPoint
class OmniCheckInWebFragment : BaseFragment(), ChooseRoomCallback {

  private var _binding: FragmentOmniCheckinWebBinding? = null
  /**
   * Throws a NullPointerException if touched outside the view lifetime, for example if retry() is
   * called after onDestroyView.
   */
  private val binding get() = _binding!!

  private var bookingAndHotel: BookingAndHotel? = null
  private var presentedBy: PresentedBy? = null
  /**
   * Stays null when the "availableRooms" argument is absent, and is then passed on as null in
   * getHotelInformation.
   */
  private var chooseRoomResponse: ChooseRoomResponse? = null

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // These keys must match both newInstance and the navigation arguments built in
    // OmniConfirmRoomFragment.cancel.
    bookingAndHotel = arguments?.getParcelable("bookingAndHotel")
    presentedBy = arguments?.getSerializable("presentedBy") as PresentedBy?
    chooseRoomResponse = arguments?.getParcelable("availableRooms")

    _binding = FragmentOmniCheckinWebBinding.inflate(inflater)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the reference keeps the destroyed view hierarchy from being held while the fragment
    // instance lives on the back stack.
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val logger = Logger.a
    logger.h("chooseroom")
    logger.a("OmniCheckInWebFragment.onViewCreated")

    // This runs after inflation, so the web view receives the booking already read from the
    // arguments in onCreateView.
    binding.chooseRoomWebview.run {
      setAppPreferences(this@OmniCheckInWebFragment.appPreferences)
      setChooseRoomCallback(this@OmniCheckInWebFragment)
      setBookingAndHotel(this@OmniCheckInWebFragment.bookingAndHotel)
    }

    onBackPressed {
      val fragmentManager = getParentFragmentManager()
      fragmentManager.v(fragmentManager.o_2(null, -1, 0), false)
    }
  }

  /**
   * fun to retry the web
   */
  fun retry() {
    binding.chooseRoomWebview.retry()
  }

  /**
   * Function to move to fragment confirm room
   */
  override fun chooseRoom(chosenRoom: AvailableRoom) {
    val logger = Logger.a
    logger.h("chooseroom")
    logger.a("Selected room $chosenRoom")

    // Booking and presenter are forwarded under the keys OmniConfirmRoomFragment reads, and the
    // picked room travels under "room".
    navigateTo(
      R.id.action_fragment_omni_checkin_web_to_fragment_omni_confirm_room,
      "bookingAndHotel" to bookingAndHotel,
      "presentedBy" to presentedBy,
      "room" to chosenRoom
    )
  }

  /**
   * Function to get hotel info and room info
   */
  override fun getHotelInformation(): ChooseRoomRequest {
    // Pairs the device's supported language with whatever rooms response arrived in the arguments.
    return ChooseRoomRequest(ProjectUtils.getSupportedLanguage(), chooseRoomResponse)
  }

  companion object {

    /**
     * get fragment instance
     */
    fun newInstance(
      bookingAndHotel: BookingAndHotel?, presentedBy: PresentedBy?,
      chooseRoomResponse: ChooseRoomResponse
    ): OmniCheckInWebFragment {
      // Values go into arguments rather than constructor parameters because Android restores
      // fragment arguments when it recreates the fragment.
      return OmniCheckInWebFragment::class.java.newInstance().apply {
        arguments = BundleUtils.a(
          "bookingAndHotel" to bookingAndHotel,
          "presentedBy" to presentedBy,
          "availableRooms" to chooseRoomResponse
        )
      }
    }
  }
}
