/*
 * Supplies one parking content state for Compose previews through the PreviewParameterProvider
 * contract, whose values sequence the preview tooling reads and renders one preview per element.
 * That state nests two ParkingUiState entries. Each entry combines a location block, option rows
 * that carry drawable resource ids, a rates section built from PaymentCategory items, and a list
 * of charger types. Nothing is computed: every field is a literal, so a preview shows only what is
 * written here, as rendered by whichever composable takes the parameter.
 */
package com.jalnonia.breeze.feature.facilities.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jalnonia.breeze.feature.facilities.ContentUiState
import com.jalnonia.breeze.feature.facilities.DayAndRates
import com.jalnonia.breeze.feature.facilities.DirectionUiState
import com.jalnonia.breeze.feature.facilities.ParkingChargerTypeUiState
import com.jalnonia.breeze.feature.facilities.ParkingOptionUiState
import com.jalnonia.breeze.feature.facilities.ParkingRatesUiState
import com.jalnonia.breeze.feature.facilities.ParkingUiState
import com.jalnonia.breeze.feature.facilities.PaymentCategory

/**
 * The type argument ties this provider to composable parameters of type
 * ContentUiState.ParkingContentUiState, and values is the only member it overrides.
 */
internal class ParkingScreenViewStateParameterProvider :
    PreviewParameterProvider<ContentUiState.ParkingContentUiState> {
    /**
     * The sequence holds a single element, so a preview using this provider renders a single
     * variant. Its two parking entries are built to differ. The first has four option rows, five
     * charger types and SEK 25 rates. The second drops the walking-distance row, lists three
     * charger types and shows SEK 50. In each rates section, the first two PaymentCategory values
     * pass the title and the day-and-rate list by position, with opened set to true and then
     * false, so both states appear. The third names its arguments, leaves time empty and fills
     * paymentMethods. The parking-type value contains a newline.
     */
    override val values = sequenceOf(
        ContentUiState.ParkingContentUiState(
            primaryAction = "Parking",
            title = "Parking",
            parkingList = listOf(
                ParkingUiState(
                    title = "On-site parking",
                    location = DirectionUiState(
                        title = "Location",
                        primaryAddress = "Examplegatan 12, 123 45 Exampletown",
                        direction = "Direction",
                        copy = "Copy"
                    ),
                    reserveButton = "Reserve my spot",
                    offerDate = "",
                    additionalInformationTitle = "Additional information",
                    additionalInformationParagraph = listOf(
                        "Please contact the reception upon arrival",
                        "Valid between the hotel's check-in time and check-out time",
                    ),
                    options = listOf(
                        ParkingOptionUiState(
                            id = R.drawable.hotel,
                            title = "Hotel Direct Access",
                            value = "Yes"
                        ),
                        ParkingOptionUiState(
                            id = R.drawable.walking_distance,
                            title = "Walking Distance",
                            value = "116 m"
                        ),
                        ParkingOptionUiState(
                            id = R.drawable.parking_type, title = "Parking type", value = "In door\n Out door"
                        ),
                        ParkingOptionUiState(id = R.drawable.pet, title = "Accessible", value = "Yes"),
                    ),
                    parkingRates = ParkingRatesUiState(
                        title = "Parking Rates & Payment",
                        paymentCategory = listOf(
                            PaymentCategory(
                                "Daily rate",
                                listOf(
                                    DayAndRates(day = "Mon - Fri", time = "SEK 25"),
                                    DayAndRates(day = "Sat - Sun", time = "Free"),
                                    DayAndRates(day = "Members", time = "SEK 25"),
                                    DayAndRates(day = "Others", time = "Free on Sunday")
                                ),
                                opened = true
                            ),
                            PaymentCategory(
                                "Hourly rate",
                                listOf(
                                    DayAndRates(day = "Mon - Fri", time = "SEK 25"),
                                    DayAndRates(day = "Sat - Sun", time = "Free"),
                                    DayAndRates(day = "Members", time = "SEK 25"),
                                    DayAndRates(day = "Others", time = "Free on Sunday")
                                ),
                                opened = false
                            ),
                            PaymentCategory(
                                title = "Payment methods",
                                time = listOf(),
                                paymentMethods = listOf(
                                    "Automate", "Reception", "Parking apps"
                                ),
                                opened = true
                            )
                        ),
                    ),
                    electricChargerTypesTitle = "Electric Charger Types",
                    electricTypeUiList = listOf(
                        ParkingChargerTypeUiState(
                            id = R.drawable.ccs_adido, title = "CCS Combo Type 2"
                        ),
                        ParkingChargerTypeUiState(
                            id = R.drawable.type_2, title = "Type 2"
                        ),
                        ParkingChargerTypeUiState(
                            id = R.drawable.type_1, title = "Type 1"
                        ),
                        ParkingChargerTypeUiState(
                            id = R.drawable.source, title = "CCS Combo Type 1"
                        ),
                        ParkingChargerTypeUiState(
                            id = R.drawable.techlocation, title = "CHADEMO"
                        ),
                    )
                ),
                ParkingUiState(
                    title = "Nearby parking",
                    location = DirectionUiState(
                        title = "Location",
                        primaryAddress = "Examplegatan 12, 123 45 Exampletown",
                        direction = "Direction",
                        copy = "Copy"
                    ),
                    reserveButton = "Reserve my spot",
                    offerDate = "",
                    additionalInformationTitle = "Additional information",
                    additionalInformationParagraph = listOf(
                        "Please contact the reception upon arrival",
                        "Valid between the hotel's check-in time and check-out time",
                    ),
                    options = listOf(
                        ParkingOptionUiState(
                            id = R.drawable.hotel,
                            title = "Hotel Direct Access",
                            value = "Yes"
                        ),
                        ParkingOptionUiState(
                            id = R.drawable.parking_type, title = "Parking type", value = "In door\n Out door"
                        ),
                        ParkingOptionUiState(id = R.drawable.pet, title = "Accessible", value = "Yes"),
                    ),
                    parkingRates = ParkingRatesUiState(
                        title = "Parking Rates & Payment",
                        paymentCategory = listOf(
                            PaymentCategory(
                                "Daily rate",
                                listOf(
                                    DayAndRates(day = "Mon - Fri", time = "SEK 50"),
                                    DayAndRates(day = "Sat - Sun", time = "Free"),
                                    DayAndRates(day = "Members", time = "SEK 50"),
                                    DayAndRates(day = "Others", time = "Free on Sunday")
                                ),
                                opened = true
                            ),
                            PaymentCategory(
                                "Hourly rate",
                                listOf(
                                    DayAndRates(day = "Mon - Fri", time = "SEK 50"),
                                    DayAndRates(day = "Sat - Sun", time = "Free"),
                                    DayAndRates(day = "Members", time = "SEK 50"),
                                    DayAndRates(day = "Others", time = "Free on Sunday")
                                ),
                                opened = false
                            ),
                            PaymentCategory(
                                title = "Payment methods",
                                time = listOf(),
                                paymentMethods = listOf(
                                    "Automate", "Reception", "Parking apps"
                                ),
                                opened = true
                            )
                        ),
                    ),
                    electricChargerTypesTitle = "Electric Charger Types",
                    electricTypeUiList = listOf(
                        ParkingChargerTypeUiState(
                            id = R.drawable.ccs_adido, title = "CCS Combo Type 2"
                        ),
                        ParkingChargerTypeUiState(
                            id = R.drawable.type_2, title = "Type 2"
                        ),
                        ParkingChargerTypeUiState(
                            id = R.drawable.type_1, title = "Type 1"
                        ),
                    )
                )
            )
        )
    )
}
