/*
 * Supplies fixed sample data for Compose previews of a parking rates and payment screen. A preview
 * function takes a ParkingRatesUiState parameter annotated with @PreviewParameter naming this
 * class, and the tooling calls it once per element of values. The state nests a screen title, a
 * list of PaymentCategory entries and, inside those, either DayAndRates pairs or plain
 * payment-type strings. Rates are already display text such as "SEK 25" or "Free on Sunday", not
 * numbers.
 */
package com.jalnonia.breeze.feature.facilities.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jalnonia.breeze.feature.facilities.DayAndRates
import com.jalnonia.breeze.feature.facilities.ParkingRatesUiState
import com.jalnonia.breeze.feature.facilities.PaymentCategory

/**
 * The preview tooling instantiates this provider itself, which is why it has no constructor
 * parameters. The inherited count is derived from values, so it is 1 here, and each extra
 * ParkingRatesUiState added to sequenceOf adds one more rendering of every preview that uses this
 * provider. The two rate categories contain identical rows, so in a preview only their titles tell
 * them apart.
 */
class ParkingRatesAndPaymentViewStateParameterProvider : PreviewParameterProvider<ParkingRatesUiState> {
    /**
     * Holds a single state, so each preview using this provider renders once. It covers both
     * category shapes. The two rate categories list day-and-rate rows, while "Payment methods"
     * fills payTypes and leaves daysAndRates at its default. Labels such as "Members" and
     * "Others" show that days holds free text, not only day ranges.
     */
    override val values: Sequence<ParkingRatesUiState> =
        sequenceOf(
            ParkingRatesUiState(
                title = "Parking Rates & Payment",
                paymentCategories =
                    listOf(
                        PaymentCategory(
                            title = "Daily rate",
                            daysAndRates =
                                listOf(
                                    DayAndRates(
                                        day = "Mon - Fri",
                                        rate = "SEK 25",
                                    ),
                                    DayAndRates(
                                        day = "Sat - Sun",
                                        rate = "Free",
                                    ),
                                    DayAndRates(
                                        day = "Members",
                                        rate = "SEK 25",
                                    ),
                                    DayAndRates(
                                        day = "Others",
                                        rate = "Free on Sunday",
                                    ),
                                ),
                        ),
                        PaymentCategory(
                            title = "Hourly rate",
                            daysAndRates =
                                listOf(
                                    DayAndRates(
                                        day = "Mon - Fri",
                                        rate = "SEK 25",
                                    ),
                                    DayAndRates(
                                        day = "Sat - Sun",
                                        rate = "Free",
                                    ),
                                    DayAndRates(
                                        day = "Members",
                                        rate = "SEK 25",
                                    ),
                                    DayAndRates(
                                        day = "Others",
                                        rate = "Free on Sunday",
                                    ),
                                ),
                        ),
                        PaymentCategory(
                            title = "Payment methods",
                            payTypes =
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
