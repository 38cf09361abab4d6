/*
 * Shows a Compose contact card for a stay, with a call button that opens the hotel's telephone
 * number. newInstance stores the booking in the fragment arguments, and bookingAndHotel reads it
 * back lazily when the button is tapped. onCreateView reads the three copy strings once, when it
 * sets the content, and passes them into ContactUI, which lays out the icon row and the button.
 */
package com.jalnonia.breeze.myStays.helpAndContact.contact

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.ImageTitleDescriptionRow
import com.jalnonia.breeze.core.ui.component.OutlinedButton
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.backgroundSecondary
import com.jalnonia.breeze.shared.base.ui.BaseFragment
import com.jalnonia.breeze.shared.room.BookingAndHotel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactFragment : Hilt_ContactFragment() {
    /**
     * This is resolved on first access and then cached. It is null when the arguments or the key
     * are absent, or when newInstance was given null.
     */
    private val bookingAndHotel: BookingAndHotel? by lazy { arguments?.getParcelable<BookingAndHotel>(ARG_BOOKING_AND_HOTEL) }

    /**
     * These getters call copyRepository on every read, so each read looks up the copy key again.
     */
    private val myStaysContactUsTelephoneDescription: String
        get() = copyRepository.getCopy("mystays_contactus_telephone_description")

    private val myStaysContactUsTelephoneGiveUsCallButton: String
        get() = copyRepository.getCopy("mystays_contactus_telephone_giveuscall_button")

    private val myStaysContactUsTelephoneTitle: String
        get() = copyRepository.getCopy("mystays_contactus_telephone_title")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it follows
            // the fragment view's lifetime rather than the fragment's.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    ContactUI(myStaysContactUsTelephoneTitle, myStaysContactUsTelephoneDescription, myStaysContactUsTelephoneGiveUsCallButton)
                }
            }
        }

    @Composable
    fun ContactUI(title: String, description: String, buttonTitle: String) {
        // The padding comes before the background, so the background colour fills only the area
        // inside the 16dp inset and leaves the outer margin uncoloured.
        val modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .background(backgroundSecondary, RectangleShape)

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ImageTitleDescriptionRow(
                modifier = Modifier.padding(top = 16.dp),
                iconRes = R.drawable.mystays_call,
                title = title,
                description = description
            )

            // The button fills the width minus 40dp on each side and sits 12dp below the row.
            OutlinedButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 40.dp, top = 12.dp, end = 40.dp),
                onClick = { onClickGiveUsACall() },
                text = buttonTitle
            )
        }
    }

    private fun onClickGiveUsACall() {
        // The method returns without doing anything when the booking, the hotel or the phone
        // number is null, so the button stays inert.
        val phoneNumber = bookingAndHotel?.hotel?.phoneNumber ?: return
        val callIntent = Intent(Intent.ACTION_VIEW).apply {
            // A number such as 5550100 becomes tel:5550100. ACTION_VIEW with this URI opens a
            // dialer rather than placing the call.
            data = Uri.parse("tel:$phoneNumber")
        }
        startActivity(callIntent)
    }

    @Preview(showBackground = true, name = "Default", showSystemUi = true)
    @Composable
    fun ContactUiPreview() {
        ContactUI("title", "description", "buttonTitle")
    }

    companion object {

        private const val ARG_BOOKING_AND_HOTEL = "bookingAndHotel"

        /**
         * A null booking is still written under the key, so the lazy property yields null.
         */
        fun newInstance(bookingAndHotel: BookingAndHotel?): ContactFragment {
            val fragment = ContactFragment()
            fragment.arguments = bundleOf(ARG_BOOKING_AND_HOTEL to bookingAndHotel)
            return fragment
        }
    }
}
