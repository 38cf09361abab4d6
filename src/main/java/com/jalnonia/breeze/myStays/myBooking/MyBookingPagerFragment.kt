/*
 * Shows one booking in two tabs, details and payment, inside a ViewPager wrapped by a
 * SwipeRefreshLayout, and reloads the booking and its addons on pull or retry. onViewCreated
 * stores the "bookingAndHotel" argument in the view model before starting both loads, then
 * attaches the adapter, tabs and refresh listener. A combined status LiveData from the view model
 * drives the spinner and an error snackbar. Pull-to-refresh is switched off while the pager is
 * moving, and it defers to the adapter on whether content can still scroll up.
 */
package com.jalnonia.breeze.myStays.myBooking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.jalnonia.breeze.R
import com.jalnonia.breeze.databinding.FragmentBookingPagerBinding
import com.jalnonia.breeze.shared.di.RequestStatus
import com.jalnonia.breeze.shared.listener.RefreshBookingsListener
import com.jalnonia.breeze.shared.utils.invisible
import com.jalnonia.breeze.shared.utils.navigateUp
import com.jalnonia.breeze.shared.utils.repeatOnLifecycleStarted
import com.jalnonia.breeze.shared.utils.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyBookingPagerFragment : Hilt_MyBookingPagerFragment(), SwipeRefreshLayout.OnRefreshListener, RefreshBookingsListener {

    /**
     * Fragment-scoped; holds bookingAndHotel, which the lazy adapter and getAddons read after
     * onViewCreated sets it.
     */
    private val myBookingPagerViewModel by viewModels<MyBookingPagerViewModel>()

    /**
     * Index order matters: 0 is details and 1 is payment, which onViewCreated relies on when it
     * maps "payment" to item 1.
     */
    private val tabTitles by lazy {
        arrayListOf(
            myBookingPagerViewModel.getMyStaysBookingDetailsTabDetailsTitle(),
            myBookingPagerViewModel.getMyStaysBookingDetailsTabPaymentTitle()
        )
    }

    /**
     * First accessed when onViewCreated assigns the pager adapter, after bookingAndHotel is set,
     * so the adapter receives that stored value.
     */
    private val yourBookingPagerAdapter: MyBookingPagerAdapter by lazy {
        MyBookingPagerAdapter(
            childFragmentManager,
            tabTitles,
            myBookingPagerViewModel.bookingAndHotel
        )
    }

    private lateinit var fragmentBookingPagerBinding: FragmentBookingPagerBinding

    /**
     * Defaults to false; only refreshBookings forwards a caller-supplied flag.
     */
    private fun getBooking(exponential: Boolean = false) {
        myBookingPagerViewModel.getBooking(exponential)
    }

    /**
     * The !! throws if the arguments carried no "bookingAndHotel" parcel.
     */
    private fun getAddons() = myBookingPagerViewModel.getAddons(myBookingPagerViewModel.bookingAndHotel!!)

    private fun handleViewPager() {
        fragmentBookingPagerBinding.viewPager.run {
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                    // During a drag or settle, pull-to-refresh is disabled; it is re-enabled only
                    // once the pager reports SCROLL_STATE_IDLE.
                    fragmentBookingPagerBinding.swipeToRefresh.isEnabled =
                        state == ViewPager.SCROLL_STATE_IDLE
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {

                }
            })
        }
    }

    private fun observeBookingAddonsStatus() {
        myBookingPagerViewModel.wrappedBookingAddonsStatus.observe(viewLifecycleOwner) {
            // Either status being LOADING shows the spinner. Otherwise only an ERROR in first
            // shows the snackbar, so (SUCCESS, ERROR) or null data both end in onSuccess.
            if (it.data?.first == RequestStatus.LOADING || it.data?.second == RequestStatus.LOADING) {
                onLoading()
            } else {
                if (it.data?.first == RequestStatus.ERROR) onError()
                else onSuccess()
            }
        }
    }

    private fun onLoading() {
        fragmentBookingPagerBinding.swipeToRefresh.isRefreshing = true
    }

    private fun onSuccess() {
        fragmentBookingPagerBinding.swipeToRefresh.isRefreshing = false
    }

    private fun onError() {
        fragmentBookingPagerBinding.swipeToRefresh.isRefreshing = false
        // Retry goes through onRefresh, which hides this snackbar before reloading.
        showSnackBar({ onRefresh() })
    }

    private fun setOnChildScrollUpCallback() {
        // Returning true makes the layout treat a pull as content scrolling, not a refresh.
        fragmentBookingPagerBinding.swipeToRefresh.setOnChildScrollUpCallback { _, _ -> yourBookingPagerAdapter.canScrollVertically() }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // lateinit binding; every helper touching it must run after this.
        fragmentBookingPagerBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_booking_pager, container, false)

        return fragmentBookingPagerBinding.root
    }

    override fun onRefresh() {
        // Hiding first means a later error can show a fresh snackbar.
        hideSnackBar()
        getBooking()
        getAddons()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must precede getAddons, whose !! reads this value.
        myBookingPagerViewModel.bookingAndHotel = arguments?.getParcelable("bookingAndHotel")
        getBooking()
        getAddons()
        // Observation begins on a later message-loop turn, so the current status is delivered then
        // rather than during this call.
        view.post {
            observeBookingAddonsStatus()
        }
        setOnChildScrollUpCallback()
        handleViewPager()
        // requireArguments throws without arguments; a missing key gives null, which opens the
        // details tab.
        val select = requireArguments().getString("select")
        fragmentBookingPagerBinding.viewPager.adapter = yourBookingPagerAdapter
        val tabLayout = fragmentBookingPagerBinding.tabLayout
        tabLayout.setupWithViewPager(fragmentBookingPagerBinding.viewPager)
        if (select == "payment")
            fragmentBookingPagerBinding.viewPager.currentItem = 1
        else
            fragmentBookingPagerBinding.viewPager.currentItem = 0
        fragmentBookingPagerBinding.swipeToRefresh.setOnRefreshListener(this)
    
        // isViewBooking true selects the booking-details title; false or a null booking selects
        // the overview title.
        repeatOnLifecycleStarted {
            with(fragmentBookingPagerBinding) {
                //Start Toolbar
                layoutToolbar.tvTitle.text =
                    if (myBookingPagerViewModel.bookingAndHotel?.booking?.isViewBooking == true) myBookingPagerViewModel.getMyStaysBookingDetailsTitle()
                    else myBookingPagerViewModel.getMyStaysDetailsBookingOverviewTitle()
            }
        }
        with(fragmentBookingPagerBinding) {
            layoutToolbar.ivBack.setOnClickListener {
                navigateUp()
            }
            layoutToolbar.ivBack.visible()
            layoutToolbar.vLine.invisible()
            //End Toolbar
        }
    }
    
    /**
     * The argument is ignored, and only the booking is reloaded, not the addons.
     */
    override fun refreshBookings(any: Any?, exponential: Boolean) {
        getBooking(exponential)
    }
}
