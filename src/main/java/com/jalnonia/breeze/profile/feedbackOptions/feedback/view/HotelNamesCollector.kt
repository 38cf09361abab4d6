/*
 * Collects hotel lists into FeedbackViewModel, storing each raw list in hotels and publishing its
 * names through _hotelNames in case-sensitive string order.
 */
package com.jalnonia.breeze.profile.feedbackOptions.feedback.view

import com.jalnonia.breeze.hotel.model.Hotel

import kotlinx.coroutines.flow.FlowCollector

internal class HotelNamesCollector(private val model: FeedbackViewModel) : FlowCollector<List<Hotel>> {
    override suspend fun emit(value: List<Hotel>) {
        model.hotels = value
        val names = value
            .map { it.name }
            .sorted()
        model._hotelNames.emit(names)
    }
}
