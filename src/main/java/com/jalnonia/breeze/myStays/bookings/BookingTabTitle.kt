/*
 * Composable tab label that draws its title in the primary foreground colour when its index is the
 * selected one, and in the disabled contrast tint otherwise.
 */
package com.jalnonia.breeze.myStays.bookings

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.theme.foregroundPrimary
import com.jalnonia.breeze.core.ui.theme.tintDisabledContrast

private class BookingTabTitle(
    private val index: Int,
    private val title: String,
    private val selectedTabIndex: MutableState<Int>,
) {


    @Composable
    operator fun invoke() {
        // A new font family is built on every composition of this label.
        val fontFamily = FontFamily(
            Font(
                R.font.nc_sans
            )
        )

        // Reading the MutableState here makes the label recompose whenever the selected index
        // changes, so only the matching tab gets the primary colour.
        val tabTextColor = if (index == selectedTabIndex.value) {
            foregroundPrimary
        } else {
            tintDisabledContrast
        }

        Text(
            title,
            color = tabTextColor,
            fontSize = 16.sp,
            fontFamily = fontFamily
        )
    }
}
