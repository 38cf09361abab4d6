/*
 * Hosts the booking navigation graph for one stay, building its arguments from either an app link
 * or intent extras, and sends the user to MainActivity when neither supplies enough. onCreate must
 * parse the link or read bookingId before setupNavigationGraph, because the graph arguments come
 * from those fields. A chained back-press handler looks at the nav host's current primary fragment
 * and then either finishes the activity, pops, or pops and forwards add-on edits to the
 * AddonFragment underneath. Booking reloads, from the refresh listener or after leaving the points
 * screen, go through getBooking into mobileKeysViewModel, which also drives the mobile key button.
 */
package com.jalnonia.breeze.myStays.booking

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.common.hasLocationAndBluetoothPermission
import com.jalnonia.breeze.databinding.ActivityBookingBinding
import com.jalnonia.breeze.main.MainActivity
import com.jalnonia.breeze.myStays.booking.addon.view.AddonChangeFragment
import com.jalnonia.breeze.myStays.booking.addon.view.AddonFragment
import com.jalnonia.breeze.myStays.booking.addon.view.AddonListFragment
import com.jalnonia.breeze.myStays.booking.addon.view.AddonTermsAndConditionsFragment
import com.jalnonia.breeze.myStays.booking.analytics.BookingAnalytics
import com.jalnonia.breeze.myStays.model.ViewBooking
import com.jalnonia.breeze.myStays.model.Voucher
import com.jalnonia.breeze.registerPoints.RegisterPointsFragment
import com.jalnonia.breeze.shared.NavigateOption
import com.jalnonia.breeze.shared.base.ui.BaseActivity
import com.jalnonia.breeze.shared.enums.PresentedBy
import com.jalnonia.breeze.shared.listener.RefreshBookingsListener
import com.jalnonia.breeze.shared.listener.RefreshMobileKeysListener
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.shared.utils.navigateUp
import java.io.Serializable

class BookingActivity : BaseActivity(), RefreshBookingsListener, RefreshMobileKeysListener {
  private lateinit var activityBookingBinding: ActivityBookingBinding

  private var bookingId: String? = null
  private var viewBooking: ViewBooking? = null

  /**
   * Null when the extra is absent or holds another Parcelable type; the intent is read once, on
   * first access.
   */
  private val bookingAndHotel: BookingAndHotel? by lazy {
    intent.getParcelableExtra<Parcelable>("bookingAndHotel") as? BookingAndHotel
  }
  private val presentedBy: PresentedBy? by lazy {
    intent.getSerializableExtra("presentedBy") as? PresentedBy
  }
  private val validVoucher: Voucher? by lazy { intent.getParcelableExtra<Voucher>("validVoucher") }
  private val bookingAnalytics = BookingAnalytics()

  /**
   * Prefers the updated booking, but falls back to the intent's original booking when the view
   * model returns null for it; with no argument only the intent's booking is requested.
   */
  private fun getBooking(updatedBooking: BookingAndHotel? = null) {
    if (updatedBooking != null) {
      if (mobileKeysViewModel.getBooking(updatedBooking) == null) {
        bookingAndHotel?.let { mobileKeysViewModel.getBooking(it) }
      }
    } else {
      bookingAndHotel?.let { mobileKeysViewModel.getBooking(it) }
    }
  }

  /**
   * Always enabled. Each branch checks the same primary fragment against one screen type, and the
   * first match decides the action; anything unmatched is simply popped.
   */
  private val onBackPressListener = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      val bookingFragment = navHostFragment?.childFragmentManager?.primaryNavigationFragment
      if (bookingFragment is BookingFragment && bookingFragment.isVisible) {
        // On the booking screen, back closes the whole activity instead of popping the graph's
        // root.
        this@BookingActivity.finish()
      } else {
        val addonListFragment = navHostFragment?.childFragmentManager?.primaryNavigationFragment
        if (addonListFragment is AddonListFragment && addonListFragment.isVisible) {
          navigateUp(navHostFragment)
        } else {
          val addonChangeFragment = navHostFragment?.childFragmentManager?.primaryNavigationFragment
          if (addonChangeFragment is AddonChangeFragment && addonChangeFragment.isVisible) {
            // Hand the edited add-on data back to the add-on screen after leaving this one
            intent.putExtra(
                "modifiableAddonData",
                addonChangeFragment.modifiableAddonData
            )
            // The extra is set before popping, and the result is delivered after it. That way the
            // fragment found afterwards is the AddonFragment now on top.
            navigateUp(navHostFragment)
            (navHostFragment?.childFragmentManager?.primaryNavigationFragment as? AddonFragment)?.onActivityResult(
                retainData,
                RESULT_OK,
                intent
            )
          } else {
            // The terms screen hands data back the same way: extra first, pop second, result
            // third.
            val termsFragment = navHostFragment?.childFragmentManager?.primaryNavigationFragment
            if (termsFragment is AddonTermsAndConditionsFragment && termsFragment.isVisible) {
              intent.putExtra(
                  "modifiableAddonData",
                  termsFragment.modifiableAddonData
              )
              navigateUp(navHostFragment)
              (navHostFragment?.childFragmentManager?.primaryNavigationFragment as? AddonFragment)?.onActivityResult(
                  retainData,
                  RESULT_OK,
                  intent
              )
            } else {
              val registerPointsFragment = navHostFragment?.childFragmentManager?.primaryNavigationFragment
              if (registerPointsFragment is RegisterPointsFragment &&
                  registerPointsFragment.isVisible
              ) {
                // The booking is requested again before popping, so it is refreshed whenever the
                // user leaves the points screen.
                getBooking()
                navigateUp(navHostFragment)
              } else {
                navigateUp(navHostFragment)
              }
            }
          }
        }
      }
    }
  }

  /**
   * Needs an ACTION_VIEW link with at least three path segments; for a path like /x/ABC/123,
   * bookingId becomes "ABC" and identifier "123". Shorter paths leave viewBooking null.
   */
  private fun handleAppLink(intent: Intent) {
    if (Intent.ACTION_VIEW == intent.action) {
      val appLinkData: Uri? = intent.data
      if (appLinkData?.pathSegments != null && appLinkData.pathSegments.size >= 3) {
        bookingAnalytics.trackSharedBookingOpen(appLinkData.pathSegments[1] ?: "")
        viewBooking =
            ViewBooking(
                bookingId = appLinkData.pathSegments[1] ?: "",
                identifier = appLinkData.pathSegments[2] ?: ""
            )
      }
    }
  }

  /**
   * Without location and Bluetooth permission, a tap only starts the permission request, and the
   * key action does not run on that tap.
   */
  private fun setupMobileKeyFloatingButton() =
      activityBookingBinding.mobileKeyFab.setOnClickListener {
        when {
          this@BookingActivity.hasLocationAndBluetoothPermission() -> {
            mobileKeysViewModel.onClickMobileKey(
                activityBookingBinding.mobileKeyFab,
                activityBookingBinding.mobileKeyFabImage
            )
          }

          else -> {
            permissionRequest.launch(mobileKeysViewModel.locationAndBluetoothPermissions())
          }
        }
      }

  private fun setupNavigationGraph() {
    // The graph is built only from a parsed link or from both bookingAndHotel and presentedBy; a
    // booking without presentedBy falls through to MainActivity.
    if ((bookingAndHotel != null && presentedBy != null) || viewBooking != null) {
      // A link booking takes precedence, and the graph then gets no bookingId, voucher or navigate
      // option.
      viewBooking?.let { viewBooking ->
        setNavigationGraph(
            R.id.nav_host_fragment,
            R.navigation.booking_nav_graph,
            "viewBooking" to viewBooking,
        )
      } ?: run {
        setNavigationGraph(
            R.id.nav_host_fragment,
            R.navigation.booking_nav_graph,
            "bookingAndHotel" to bookingAndHotel,
            "presentedBy" to presentedBy,
            "validVoucher" to validVoucher,
            "bookingId" to bookingId
        )
        // This optional extra replaces the graph's start screen; any other value, or none, keeps
        // the default.
        val navigationOption: Serializable? =
            intent.extras?.getSerializable("navigate_option")
        when (navigationOption) {
          NavigateOption.ADDONS ->
              setStartDestination(
                  R.navigation.booking_nav_graph,
                  R.id.addons_fragment,
                  "bookingAndHotel" to bookingAndHotel,
              )

          // The directions screen also gets a fixed "select" argument alongside the booking.
          NavigateOption.DIRECTIONS ->
              setStartDestination(
                  R.navigation.booking_nav_graph,
                  R.id.getDirectionFragment,
                  "bookingAndHotel" to bookingAndHotel,
                  "select" to "find hotel"
              )

          else -> Unit
        }
      }
    } else {
      // The new task flags start MainActivity as the root of a fresh task.
      val mainActivityIntent = Intent(this, MainActivity::class.java)
      mainActivityIntent.addFlags(
          Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
      )
      startActivity(mainActivityIntent)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Any intent data goes to app-link parsing, so on that path bookingId stays null even if the
    // extra was sent.
    intent?.data?.let { appLinkData: Uri? ->
      handleAppLink(intent)
    } ?: run {
      bookingId = intent.getStringExtra("bookingId")
    }
    // The layout must be set before setupNavigationGraph, because that call needs
    // nav_host_fragment from this layout.
    activityBookingBinding = DataBindingUtil.setContentView(this, R.layout.activity_booking)
    activityBookingBinding.mobileKeysViewModel = mobileKeysViewModel
    setupBackPressListener(onBackPressListener)
    setupNavigationGraph()
    registerForActivityResult()
    setupMobileKeyFloatingButton()
  }

  /**
   * Later intents go only to the nav controller's deep-link handling; viewBooking and the
   * activity's own intent are not updated here.
   */
  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    navHostFragment?.navController?.handleDeepLink(intent)
  }

  override fun onPause() {
    super.onPause()
    // Stops any unlock in progress whenever the activity leaves the foreground.
    mobileKeysViewModel.stopUnlock()
  }

  companion object {
    /**
     * Request code passed to AddonFragment.onActivityResult when add-on data is handed back on
     * back press.
     */
    const val retainData = 10
  }

  /**
   * A null or non-BookingAndHotel argument falls back to reloading the intent's booking; the
   * exponential flag is not used.
   */
  override fun refreshBookings(
      any: Any?,
      exponential: Boolean,
  ) = getBooking(any as? BookingAndHotel)

  /**
   * Key sync is handed straight to the view model.
   */
  override fun refreshMobileKeys() = mobileKeysViewModel.syncKeys()
}
