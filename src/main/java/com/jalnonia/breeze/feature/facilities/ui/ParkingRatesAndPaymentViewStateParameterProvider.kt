package com.jalnonia.breeze.feature.facilities.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jalnonia.breeze.feature.facilities.DayAndRates
import com.jalnonia.breeze.feature.facilities.ParkingRatesUiState
import com.jalnonia.breeze.feature.facilities.PaymentCategory

class ParkingRatesAndPaymentViewStateParameterProvider : PreviewParameterProvider<ParkingRatesUiState> {
    /**
     * Holds a single state, so each preview using this provider renders once. It covers both
     * category shapes. The two rate categories list day-and-rate rows, while "Payment methods"
     * fills paymentMethods and leaves dayAndRates at its default. Labels such as "Members" and
     * "Others" show that days holds free text, not only day ranges.
     */
    override val values: Sequence<ParkingRatesUiState> =
        sequenceOf(
            ParkingRatesUiState(
                title = "Parking Rates & Payment",
                categories =
                    listOf(
                        PaymentCategory(
                            name = "Daily rate",
                            isDailyRate = true,
                            dayAndRates =
                                listOf(
                                    DayAndRates(
                                        days = "Mon - Fri",
                                        rate = "SEK 25",
                                    ),
                                    DayAndRates(
                                        days = "Sat - Sun",
                                        rate = "Free",
                                    ),
                                    DayAndRates(
                                        days = "Members",
                                        rate = "SEK 25",
                                    ),
                                    DayAndRates(
                                        days = "Others",
                                        rate = "Free on Sunday",
                                    ),
                                ),
                        ),
                        PaymentCategory(
                            name = "Hourly rate",
                            isDailyRate = false,
                            dayAndRates =
                                listOf(
                                    DayAndRates(
                                        days = "Mon - Fri",
                                        rate = "SEK 25",
                                    ),
                                    DayAndRates(
                                        days = "Sat - Sun",
                                        rate = "Free",
                                    ),
                                    DayAndRates(
                                        days = "Members",
                                        rate = "SEK 25",
                                    ),
                                    DayAndRates(
                                        days = "Others",
                                        rate = "Free on Sunday",
                                    ),
                                ),
                        ),
                        PaymentCategory(
                            name = "Payment methods",
                            isDailyRate = true,
                            paymentMethods =
                                listOf(
                                    "Automate",
                                    "Reception",
                                    "Parking apps",
                                ),
                        ),
                    ),
            ),
        )
}
