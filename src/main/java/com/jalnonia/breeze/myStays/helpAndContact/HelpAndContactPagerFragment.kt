/*
 * Shows the help and contact screen as three tabs in a view pager, with titles from the copy
 * repository and the booking from the arguments passed to the tabs. onCreateView inflates the
 * view. onViewCreated then reads the arguments, attaches the adapter and tab layout, picks the
 * starting tab from the select argument and sets up the toolbar.
 */
package com.jalnonia.breeze.myStays.helpAndContact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jalnonia.breeze.databinding.FragmentHelpAndContactPagerBinding
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.shared.utils.gone
import com.jalnonia.breeze.shared.utils.navigateUp
import com.jalnonia.breeze.shared.utils.visible

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HelpAndContactPagerFragment : Hilt_HelpAndContactPagerFragment() {

    private lateinit var fragmentHelpAndContactPagerBinding: FragmentHelpAndContactPagerBinding
    private var bookingAndHotel: BookingAndHotel? = null
    /**
     * Built once per fragment on first read, so later copy changes don't alter this instance's
     * titles.
     */
    private val tabTitles: ArrayList<String> by lazy {
        arrayListOf(
            myStaysContactUsContactTabTitle,
            myStaysContactUsFAQTabTitle,
            myStaysContactUsFindHotelTabTitle
        )
    }
    /**
     * Captures bookingAndHotel when first read, which happens at the adapter assignment after the
     * arguments are read. Reading it earlier would hand the tabs null. Because it is lazy, it
     * outlives the view and keeps the booking it was built with.
     */
    private val helpAndContactPagerAdapter: HelpAndContactPagerAdapter by lazy {
        HelpAndContactPagerAdapter(
            childFragmentManager,
            tabTitles,
            bookingAndHotel
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentHelpAndContactPagerBinding =
            FragmentHelpAndContactPagerBinding.inflate(inflater)
        return fragmentHelpAndContactPagerBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bookingAndHotel = arguments?.getParcelable("bookingAndHotel")

        // requireArguments throws if the fragment has no arguments. A missing or unknown select
        // value falls through to the contact tab.
        val select = requireArguments().getString("select")
        fragmentHelpAndContactPagerBinding.viewPager.adapter = helpAndContactPagerAdapter
        // Tab labels come from the adapter's getPageTitle, so they follow the order of tabTitles.
        fragmentHelpAndContactPagerBinding.tabLayout.setupWithViewPager(
            fragmentHelpAndContactPagerBinding.viewPager
        )

        when (select) {
            "FAQ" -> {
                fragmentHelpAndContactPagerBinding.viewPager.currentItem = 1
            }
            "find hotel" -> {
                fragmentHelpAndContactPagerBinding.viewPager.currentItem = 2
            }
            else -> {
                fragmentHelpAndContactPagerBinding.viewPager.currentItem = 0
            }
        }

        fragmentHelpAndContactPagerBinding.layoutToolbar.tvTitle.text =
            myStaysDetailsContactTitle
        fragmentHelpAndContactPagerBinding.layoutToolbar.ivBack.setOnClickListener {
            navigateUp()
        }
        fragmentHelpAndContactPagerBinding.layoutToolbar.ivBack.visible()
        fragmentHelpAndContactPagerBinding.layoutToolbar.vLine.gone()
    }

    private val myStaysContactUsContactTabTitle: String
        get() = copyRepository.getCopy("mystays_contactus_contacttab_title")

    private val myStaysContactUsFAQTabTitle: String
        get() = copyRepository.getCopy("mystays_contactus_faqtab_title")

    private val myStaysContactUsFindHotelTabTitle: String
        get() = copyRepository.getCopy("mystays_contactus_findhoteltab_title")

    private val myStaysDetailsContactTitle: String
        get() = copyRepository.getCopy("mystays_details_contact_title")
}
