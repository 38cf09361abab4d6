/*
 * Shows the confirmation screen for a room picked in the web picker. Arguments feed an injected
 * view model bound to the layout, and the view model calls back through cancel or confirmRoom.
 * cancel re-fetches the available rooms and returns to the web picker with the fresh response, or
 * opens the generic error screen. confirmRoom allocates the selected room, and on success cancels
 * the pending choose-room notification and moves to the done screen. Both calls show a progress
 * dialog before the request, and every callback path hides it again.
 */
package com.jalnonia.breeze.chooseRoom.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jalnonia.breeze.R
import com.jalnonia.breeze.chooseRoom.handler.ConfirmRoomCallback
import com.jalnonia.breeze.chooseRoom.model.AvailableRoom
import com.jalnonia.breeze.chooseRoom.model.ChooseRoomResponse
import com.jalnonia.breeze.chooseRoom.model.OmniConfirmRoomModel
import com.jalnonia.breeze.chooseRoom.service.OmniFacade
import com.jalnonia.breeze.databinding.FragmentOmniConfirmRoomBinding
import com.jalnonia.breeze.network.model.Error
import com.jalnonia.breeze.notification.NotificationHelper
import com.jalnonia.breeze.notification.NotificationType
import com.jalnonia.breeze.shared.base.handler.BaseNetworkCallback
import com.jalnonia.breeze.shared.base.ui.BaseFragment
import com.jalnonia.breeze.shared.enums.PresentedBy
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.shared.utils.ProjectUtils
import com.jalnonia.breeze.shared.utils.navigateTo

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import androidx.databinding.d_2 as DataBindingUtil
import tc.a_2 as Logger

@AndroidEntryPoint
class OmniConfirmRoomFragment : BaseFragment(), ConfirmRoomCallback {

  private var bookingAndHotel: BookingAndHotel? = null
  private var presentedBy: PresentedBy? = null
  /**
   * Filled from the "room" argument that OmniCheckInWebFragment.chooseRoom sends.
   */
  private var selectedRoom: AvailableRoom? = null
  private lateinit var binding: FragmentOmniConfirmRoomBinding

  @Inject
  lateinit var viewModel: OmniConfirmRoomModel

  @Inject
  lateinit var omniFacade: OmniFacade

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    bookingAndHotel = arguments?.getParcelable("bookingAndHotel")
    presentedBy = arguments?.getSerializable("presentedBy") as PresentedBy?
    selectedRoom = arguments?.getParcelable("room")

    // binding is lateinit and assigned here, before the view model is attached to it.
    binding = DataBindingUtil.b(
      inflater,
      R.layout.fragment_omni_confirm_room, container, false, null
    )

    // The room, the callback, the booking and the presenter are all set before the view model is
    // attached to the binding, so the layout sees them populated.
    viewModel.apply {
      setRoom(this@OmniConfirmRoomFragment.selectedRoom)
      setConfirmRoomCallback(this@OmniConfirmRoomFragment)
      setBookingAndHotel(this@OmniConfirmRoomFragment.bookingAndHotel)
      setPresentedBy(this@OmniConfirmRoomFragment.presentedBy)
    }

    binding.viewModel = viewModel

    // The back handler is registered on every onCreateView call.
    onBackPressed {
      val fragmentManager = getParentFragmentManager()
      fragmentManager.v(fragmentManager.o_2(null, -1, 0), false)
    }

    return binding.root
  }

  /**
   * Function to reload the available rooms and move back to fragment omni checkin web
   */
  @SuppressLint("CheckResult")
  override fun cancel() {
    Logger.a.a("Cancel")
    ProjectUtils.createProgressDialog(
      activity, R.layout.prepare_choose_room, false
    )
    // This requires the booking and its bookingId to be non-null; otherwise a NullPointerException
    // is thrown before any request is made.
    omniFacade.getAvailableRooms(bookingAndHotel!!.booking!!.bookingId!!,
      object : BaseNetworkCallback() {
        override fun onError(error: Error?) {
          Logger.a.d("We got error $error")
          // Any failure to reload the rooms clears the stored omni token before the error screen
          // is shown.
          appPreferences.setOmniToken(null)

          // A null error reports status 500; otherwise the error's own code is passed through.
          this@OmniConfirmRoomFragment.navigateTo(
            R.id.action_fragment_omni_confirm_room_to_fragment_choose_room_generic_error,
            "HTTP_STATUS_CODE" to (error?.code ?: 500),
            "IS_GET_METHOD" to true
          )

          ProjectUtils.hideProgressDialog()
        }

        override fun <T : Any> onSuccess(data: T?, responseCode: Int) {
          // The cast throws if data is a different type. Three outcomes follow: rooms present goes
          // back to the web picker with the new response; a non-null response with no rooms goes
          // to the error screen; a null response leaves the user on this screen.
          val response = data as ChooseRoomResponse?
          if ((response != null) && response.availableRooms()) {
            val logger = Logger.a
            logger.h("chooseroom")
            logger.d("Retry gave availableRooms -> ${response.availableRooms.size}")
            this@OmniConfirmRoomFragment.navigateTo(
              R.id.action_fragment_omni_confirm_room_to_fragment_omni_checkin_web,
              "bookingAndHotel" to bookingAndHotel,
              "presentedBy" to presentedBy,
              "availableRooms" to response
            )
          } else if (response != null && !response.availableRooms()) {
            // Status 0 marks the "no rooms available" case, as opposed to the HTTP failure codes
            // passed from onError.
            this@OmniConfirmRoomFragment.navigateTo(
              R.id.action_fragment_omni_confirm_room_to_fragment_choose_room_generic_error,
              "HTTP_STATUS_CODE" to 0,
              "IS_GET_METHOD" to true
            )
          }
          // This runs for all three response outcomes, including a null response that triggers no
          // navigation.
          ProjectUtils.hideProgressDialog()

        }
      })
  }

  /**
   * Function to call allocation API
   */
  @SuppressLint("CheckResult")
  override fun confirmRoom() {
    Logger.a.a("ConfirmRoom")
    ProjectUtils.createProgressDialog(
      activity, R.layout.prepare_allocate_room, false
    )
    // This requires a non-null bookingId and a non-null roomNumber on the selected room; otherwise
    // a NullPointerException is thrown after the dialog is shown.
    omniFacade.allocateRoom(bookingAndHotel!!.booking!!.bookingId!!,
      selectedRoom!!.roomNumber!!,
      object : BaseNetworkCallback() {
        override fun <T : Any> onSuccess(data: T?, responseCode: Int) {
          Logger.a.a("allocated rooom successfully")
          // Once the room is allocated, the pending CHOOSE_ROOM notification for this booking is
          // cancelled.
          NotificationHelper.cancelPendingNotification(
            this@OmniConfirmRoomFragment.requireContext(), bookingAndHotel, NotificationType
              .CHOOSE_ROOM
          )
          // The done screen receives the allocated room number alongside the booking.
          this@OmniConfirmRoomFragment.navigateTo(
            R.id.action_fragment_omni_confirm_room_to_fragment_omni_checkin_done,
            "bookingAndHotel" to bookingAndHotel,
            "roomNumber" to selectedRoom?.roomNumber
          )
          ProjectUtils.hideProgressDialog()
        }

        override fun onError(error: Error?) {
          Logger.a.b(error?.message)
          // A code of 0 is reported as 500, so 409 stays 409 but 0 becomes 500. The error itself
          // must be non-null, and IS_GET_METHOD is false here, unlike the fetch in cancel.
          this@OmniConfirmRoomFragment.navigateTo(
            R.id.action_fragment_omni_confirm_room_to_fragment_choose_room_generic_error,
            "HTTP_STATUS_CODE" to (if (error!!.code != 0) error.code else 500),
            "IS_GET_METHOD" to false
          )
          ProjectUtils.hideProgressDialog()
        }

      })

  }

}
