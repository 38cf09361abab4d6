/*
 * Supplies the three help-and-contact tab fragments to a view pager and passes the current booking
 * to the contact and find-hotel tabs. Calling update swaps the booking and bumps a generation
 * counter, so the pager rebuilds every page.
 */
package com.jalnonia.breeze.myStays.helpAndContact

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.jalnonia.breeze.myStays.helpAndContact.contact.ContactFragment
import com.jalnonia.breeze.myStays.helpAndContact.faq.FAQFragment
import com.jalnonia.breeze.myStays.helpAndContact.findHotel.FindHotelFragment
import com.jalnonia.breeze.shared.room.BookingAndHotel

class HelpAndContactPagerAdapter constructor(
    fm: FragmentManager,
    private val tabTitles: ArrayList<String>,
    private var bookingAndHotel: BookingAndHotel?
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var generation = 0L

    override fun getCount(): Int {
        return tabTitles.size
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> ContactFragment.newInstance(bookingAndHotel)
            1 -> FAQFragment.newInstance()
            2 -> FindHotelFragment.newInstance(bookingAndHotel)
            else -> ContactFragment.newInstance(bookingAndHotel)
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabTitles[position]
    }

    /**
     * Offsets ids by generation so each update yields ids not used before, and the base adapter
     * makes new fragments through getItem instead of reusing stored ones. With three tabs,
     * generation 0 gives ids 0 to 2 and generation 1 gives 3 to 5.
     */
    override fun getItemId(position: Int): Long {
        return generation * tabTitles.size + position
    }

    /**
     * Reports every page as changed, so notifyDataSetChanged drops all pages and requests them
     * again.
     */
    override fun getItemPosition(item: Any): Int {
        return POSITION_NONE
    }

    fun update(bookingAndHotel: BookingAndHotel?) {
        this.bookingAndHotel = bookingAndHotel
        generation++
        notifyDataSetChanged()
    }
}
