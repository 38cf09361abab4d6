/*
 * Shows the booking's hotel images full-screen as a vertically scrolling list, under a toolbar
 * whose close icon navigates up. onCreateView builds a ComposeView that wraps the composable in
 * AppTheme and passes it the image strings taken from the fragment's arguments under
 * "bookingHotelImages". Coil's AsyncImage loads each string as an image.
 */
package com.jalnonia.breeze.myStays.booking.hotelGallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.jalnonia.breeze.core.ui.component.AppToolbar
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.shared.utils.navigateUp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BookingHotelGalleryFragment : Hilt_BookingHotelGalleryFragment() {
    /**
     * Being lazy, the arguments are read on first access, during the first composition, and the
     * same list is reused on recomposition.
     */
    val hotelImages: ArrayList<String> by lazy {
        arguments?.getStringArrayList("bookingHotelImages") as ArrayList<String>
    }

    @Composable
    fun BookingHotelGalleryUi(images: ArrayList<String>) = Column(
        Modifier.verticalScroll(rememberScrollState()).fillMaxSize()
    ) {
        AppToolbar(
            navigationIcon = Icons.Filled.Close,
            onNavigateUp = { navigateUp() },
        )
        
        // Each string yields one full-width image with 16dp below it, in list order; an empty list
        // leaves only the toolbar.
        images.forEach { hotelImage ->
            Row(modifier = Modifier.padding(bottom = 16.dp)) {
                AsyncImage(
                    model = hotelImage,
                    contentDescription = "Hotel image",
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth,
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view tree's lifecycle owner, here the fragment's
        // view lifecycle.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppTheme {
                BookingHotelGalleryUi(hotelImages)
            }
        }
    }
}
