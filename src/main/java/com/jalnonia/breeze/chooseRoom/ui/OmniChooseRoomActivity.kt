/*
 * Hosts the choose-room navigation graph. onCreate reads the booking and presenter from the
 * launching intent and passes them as start arguments to the nav host. On every back-stack change
 * it retitles the toolbar: the check-in mode title when the primary fragment is
 * OmniCheckInOptionFragment, the generic choose-room title otherwise. Both values are also written
 * to the saved state under the same keys.
 */
package com.jalnonia.breeze.chooseRoom.ui

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.jalnonia.breeze.R
import com.jalnonia.breeze.chooseRoom.service.OmniFacade
import com.jalnonia.breeze.shared.base.ui.BaseActivity
import com.jalnonia.breeze.shared.enums.PresentedBy
import com.jalnonia.breeze.shared.room.BookingAndHotel

import javax.inject.Inject

import tc.a_2 as Logger

class OmniChooseRoomActivity : BaseActivity() {

  private var bookingAndHotel: BookingAndHotel? = null
  private var presentedBy: PresentedBy? = null

  @Inject
  lateinit var omniFacade: OmniFacade

  /**
   * The copy key here also supplies the initial toolbar title set in onCreate.
   */
  private fun getCheckinModeChooseRoom(): String {
    return copyRepository.getCopy("CheckInMode.ChooseRoom")
  }

  /**
   * Update the toolbar title.
   *
   * @param fragment current fragment
   */
  private fun updateToolbar(fragment: Fragment?) {
    // For example, when the option fragment is popped and any other fragment becomes primary, the
    // title switches to "ChooseRoom.Title" copy.
    if (fragment is OmniCheckInOptionFragment) {
      setToolbarTitle(getCheckinModeChooseRoom())
    } else {
      setToolbarTitle(copyRepository.getCopy("ChooseRoom.Title"))
    }
  }

  @SuppressLint("CheckResult")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_choose_room)

    val bundle = intent.extras
    bookingAndHotel = bundle?.getParcelable("bookingAndHotel")
    // The cast yields null when the extra or the bundle is missing, but throws if the extra holds
    // a different type.
    presentedBy = bundle?.getSerializable("presentedBy") as PresentedBy?
    addToolbar(getCheckinModeChooseRoom())

    // The argument keys match the ones the hosted fragments read from their arguments.
    setNavigationGraph(
      R.id.nav_host_fragment_content_choose_room,
      R.navigation.omni_choose_room_nav_graph,
      "bookingAndHotel" to bookingAndHotel, "presentedBy" to presentedBy
    )

    val fragmentManager = supportFragmentManager

    // add an observer to update the state
    fragmentManager.addOnBackStackChangedListener {
      // The listener fires after each push or pop, so the title tracks the visible screen after
      // the initial addToolbar call.
      updateToolbar(findPrimaryNavigationFragment())
    }

    // The safe-call chain logs null when the booking, its booking object or its id is missing.
    val bh = bookingAndHotel
    Logger.a
      .a("OmniChooseRoomActivity. booking_id: ${bh?.booking?.bookingId}")
  }

  override fun onSaveInstanceState(outState: Bundle) {
    Logger.a
      .a("onSaveInstanceState called")
    // The same keys as the intent extras are used.
    outState.putParcelable("bookingAndHotel", bookingAndHotel)
    outState.putSerializable("presentedBy", presentedBy)
    super.onSaveInstanceState(outState)
  }
}
