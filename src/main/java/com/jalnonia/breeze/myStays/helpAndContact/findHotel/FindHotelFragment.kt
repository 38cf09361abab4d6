/*
 * Shows the address of a booked hotel and offers links that open the Google Maps app, either with
 * navigation to the hotel or with a pin on its coordinates. The booking arrives in the fragment
 * arguments through newInstance and is read lazily on first use. onCreateView hosts a Compose tree
 * whose texts come from the hotel data and whose labels come from FindHotelViewModel. Taps in that
 * tree call back into the fragment, which builds the maps intents or copies the address through
 * requireContext, so they only work while the fragment is attached.
 */
package com.jalnonia.breeze.myStays.helpAndContact.findHotel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.CopyTextButton
import com.jalnonia.breeze.core.ui.component.ImageSize
import com.jalnonia.breeze.core.ui.component.LinkWithImage
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.backgroundSecondary
import com.jalnonia.breeze.core.ui.theme.footnoteSecondaryStyle
import com.jalnonia.breeze.core.ui.theme.subheadlinePrimaryStyle
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.shared.utils.copyToClipBoard
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FindHotelFragment : Hilt_FindHotelFragment() {
    /**
     * Scoped to this fragment by the viewModels delegate; supplies the text labels and the copy
     * confirmation message used below.
     */
    private val findHotelViewModel: FindHotelViewModel by viewModels()

    companion object {
        // Stores the booking under the same "bookingAndHotel" key that the lazy property reads
        // back, so the two keys must stay in step.
        fun newInstance(booking: BookingAndHotel?) = FindHotelFragment().apply {
            arguments = bundleOf("bookingAndHotel" to booking)
        }
    }

    /**
     * Read on first access, after newInstance has set the arguments; the cast expects the key to
     * hold a BookingAndHotel.
     */
    private val bookingAndHotel by lazy {
        arguments?.get("bookingAndHotel") as BookingAndHotel
    }

    /**
     * Builds the navigation target from hotel name, city and country rather than coordinates, so
     * this link works even when no geolocation is stored.
     */
    private fun onClickDirections(context: Context, bookingAndHotel: BookingAndHotel  ){
        val destinationName = bookingAndHotel.hotel.name
        val city = bookingAndHotel.hotel.address.city
        val country = bookingAndHotel.hotel.address.country
        // Navigation query from the encoded name, city and country. For name "Hotel A", city "Oslo"
        // and country "Norway" the URI is "google.navigation:q=Hotel%20A,+Oslo+Norway".
        val uri = Uri.parse("google.navigation:q=${Uri.encode(destinationName)},+${Uri.encode(city)}+${Uri.encode(country)}")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Restricting the intent to the Google Maps package means the resolveActivity check below
        // returns null when that app is absent, and the tap then does nothing instead of falling
        // back to another handler.
        intent.setPackage("com.google.android.apps.maps")
        val packageManager = context.packageManager
        if (packageManager != null && intent.resolveActivity(packageManager) != null) {
            ContextCompat.startActivity(context,intent, null)
        }
    }

    /**
     * Opens a map pin at the stored coordinates; the UI offers this only when both coordinates are
     * non-zero.
     */
    private fun onClickShowOnMap(context: Context, bookingAndHotel: BookingAndHotel){
        val destinationName = bookingAndHotel.hotel.name
        val latitude = bookingAndHotel.hotel.geolocation.latitude
        val longitude = bookingAndHotel.hotel.geolocation.longitude
        // Pins the coordinates with the encoded hotel name as label. For 59.9 and 10.7 this gives
        // "geo:0,0?q=59.9,10.7(Hotel%20A)".
        val uri = Uri.parse("geo:0,0?q=$latitude,$longitude(${Uri.encode(destinationName)})")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Same package restriction and resolve check as the directions link.
        intent.setPackage("com.google.android.apps.maps")
        val packageManager = context.packageManager
        if (packageManager != null && intent.resolveActivity(packageManager) != null) {
            ContextCompat.startActivity(context,intent, null)
        }
    }

    /**
     * Lays out the hotel name, street and postal line beside a copy button, then the directions
     * link and, conditionally, the map link. Display strings arrive as parameters, while the click
     * handlers read bookingAndHotel and the view model directly.
     */
    @Composable
    fun FindHotelUi(
        findHotelTitle: String,
        hotelAddress: String,
        postalAndCity: String,
        copyText: String
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxSize()
                .background(color = backgroundSecondary, RectangleShape)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()

            ) {
                // weight(1f) gives the text column the width left after the copy button, keeping
                // the button at the row's end.
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    Text(
                        findHotelTitle,
                        style = subheadlinePrimaryStyle,
                        modifier = Modifier.padding(top = 8.dp)
                    )
                    Text(
                        text = hotelAddress,
                        style = footnoteSecondaryStyle,
                        modifier = Modifier.padding(top = 12.dp)
                    )
                    Text(
                        text = postalAndCity,
                        style = footnoteSecondaryStyle,
                        modifier = Modifier.padding(top = 4.dp)
                    )
                }
                CopyTextButton(copyText) {
                    // Copies one space-separated line of name, street, postal code and city, for
                    // example "Hotel A Main St 1 0150 Oslo", passing the view model's message as
                    // confirmation text.
                    requireContext().copyToClipBoard(
                        confirmationText = findHotelViewModel.toastViewDidCopyMessage,
                        copyText = "${bookingAndHotel.hotel.name} ${bookingAndHotel.hotel.address.streetAddress} ${bookingAndHotel.hotel.address.postalCode} ${bookingAndHotel.hotel.address.city}"
                    )
                }

            }
            Spacer(modifier = Modifier.height(24.dp))
            LinkWithImage(
                title = findHotelViewModel.bookingHotelDirections,
                description = findHotelViewModel.myStaysContactUsDirectionsOnMapDescription,
                imageSize = ImageSize.MEDIUM,
                bigImageResId = R.drawable.ic_settings_arrow_small,
            ) {
                onClickDirections(requireContext(), bookingAndHotel)
            }
            Spacer(modifier = Modifier.height(16.dp))
            // A zero in either coordinate counts as missing geolocation: latitude 59.9 with
            // longitude 0.0 hides the map link, while the directions link above is always shown.
            if (bookingAndHotel.hotel.geolocation.latitude != 0.0 && bookingAndHotel.hotel.geolocation.longitude != 0.0) {
                LinkWithImage(
                    title = findHotelViewModel.myStaysContactUsLocationOnMapTitle,
                    description = findHotelViewModel.myStaysContactUsLocationOnMapDescription,
                    imageSize = ImageSize.MEDIUM,
                    bigImageResId = R.drawable.ic_settings_maps_small,
                ) {
                    onClickShowOnMap(requireContext(), bookingAndHotel)
                }
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            // Disposes the composition when the fragment's view tree lifecycle is destroyed, so it
            // does not outlive the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // A null street becomes an empty line; postal code and city are joined with
                    // one space, so "0150" and "Oslo" give "0150 Oslo".
                    FindHotelUi(
                        bookingAndHotel.hotel.name,
                        bookingAndHotel.hotel.address.streetAddress ?: "",
                        bookingAndHotel.hotel.address.postalCode + " " + bookingAndHotel.hotel.address.city,
                        findHotelViewModel.myStaysBookingDetailsCopyButtonTitle,
                    )
                }
            }
        }
    }
}
