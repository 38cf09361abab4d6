/*
 * Supplies the pages of a tabbed pager: the page count and titles come from tabTitles, position 1
 * gets a payment fragment, and every other position gets a booking details fragment, both built
 * from the same bookingAndHotel. The adapter keeps a reference to the details fragment, whether
 * newly created or restored, so that canScrollVertically can ask that fragment's view model
 * whether it can scroll up.
 */
package com.jalnonia.breeze.myStays.myBooking

import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import android.view.ViewGroup

import com.jalnonia.breeze.myStays.myBooking.details.BookingDetailsFragment
import com.jalnonia.breeze.myStays.myBooking.payment.PaymentTabFragment
import com.jalnonia.breeze.shared.room.BookingAndHotel

// BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT: only the current fragment is resumed
class MyBookingPagerAdapter(
    fm: FragmentManager,
    private val tabTitles: ArrayList<String>,
    private val bookingAndHotel: BookingAndHotel?
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getPageTitle(position: Int): CharSequence {
        return tabTitles[position]
    }

    private var bookingDetailsFragment: BookingDetailsFragment? = null

    override fun getCount(): Int {
        return tabTitles.size
    }

    /**
     * This is only invoked when no fragment exists yet for the position, so any position other
     * than 1 (for example 0, or 2 if three titles were given) yields a new details fragment.
     */
    override fun getItem(position: Int): Fragment {
        return if (position == 1) {
            PaymentTabFragment.newInstance(bookingAndHotel)
        } else {
            bookingDetailsFragment = BookingDetailsFragment.newInstance(bookingAndHotel)
            return bookingDetailsFragment!!
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = super.instantiateItem(container, position)
        // After recreation the superclass returns a restored fragment without calling getItem, so
        // the reference is captured here instead.
        if (item is BookingDetailsFragment) bookingDetailsFragment = item
        return item
    }

    fun canScrollVertically(): Boolean {
        // Falls back to true while there is no details fragment, view model or value yet.
        return bookingDetailsFragment?.viewModel?.canScrollUp?.value ?: true
    }
}
