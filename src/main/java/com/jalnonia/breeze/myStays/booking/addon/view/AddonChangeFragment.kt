/*
 * Shows a screen for asking the hotel to change an addon. The data-bound layout is inflated and
 * linked to AddonChangeViewModel. The toolbar title comes from that view model, the close icon
 * navigates up, and a button opens a tel: link to the hotel. The binding is made in onCreateView
 * and used in onViewCreated, which fills the lateinit fields from the fragment arguments, so
 * nothing may read them earlier.
 */
package com.jalnonia.breeze.myStays.booking.addon.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.jalnonia.breeze.R
import com.jalnonia.breeze.databinding.FragmentAddonChangeBinding
import com.jalnonia.breeze.myStays.booking.addon.model.ModifiableAddonData
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.shared.utils.navigateUp
import com.jalnonia.breeze.shared.utils.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddonChangeFragment : Hilt_AddonChangeFragment() {

    private val addonChangeViewModel: AddonChangeViewModel by viewModels()
    lateinit var fragmentAddonBinding: FragmentAddonChangeBinding
    lateinit var modifiableAddonData: ModifiableAddonData
    lateinit var bookingAndHotel: BookingAndHotel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        fragmentAddonBinding =
            DataBindingUtil.inflate(
                inflater, R.layout.fragment_addon_change, container,
                false
            )
        fragmentAddonBinding.viewModel = addonChangeViewModel
        return fragmentAddonBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both arguments are required: if arguments is null or either key is missing, !! throws a
        // NullPointerException here.
        bookingAndHotel = arguments?.getParcelable("bookingAndHotel")!!
        modifiableAddonData = arguments?.getParcelable("modifiableAddonData")!!
        fragmentAddonBinding.layoutToolbar.tvTitle.text =
            addonChangeViewModel.getAddonsRequestChangesTitle()
        fragmentAddonBinding.layoutToolbar.ivClose.setOnClickListener { navigateUp() }
        fragmentAddonBinding.layoutToolbar.ivClose.visible()
        fragmentAddonBinding.btnCallTheHotel.setOnClickListener {
            onClickCallTheHotel(bookingAndHotel)
        }
    }

    private fun onClickCallTheHotel(bookingAndHotel: BookingAndHotel) {
        val intent = Intent(Intent.ACTION_VIEW)
        // The number is appended exactly as stored, so a phoneNumber of 5551234 gives tel:5551234.
        // startActivity throws ActivityNotFoundException when no app can handle that link.
        intent.data = Uri.parse("tel:" + bookingAndHotel.hotel.phoneNumber)
        startActivity(intent)
    }
}
