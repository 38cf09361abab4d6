/*
 * Extends the platform TimePickerDialog so the user cannot settle on a time earlier than a given
 * minimum hour and minute. Every change from the picker is checked in onTimeChanged. An accepted
 * time becomes the remembered current time, and a rejected one makes the picker snap back to the
 * last accepted time through updateTime.
 */
package com.jalnonia.breeze.myStays.booking.addon.view

import android.app.TimePickerDialog
import android.content.Context
import android.widget.TimePicker

class BoundTimePickerDialog(
    context: Context, themeResId: Int,
    callBack: OnTimeSetListener?,
    hotelMinHourOfDay: Int,
    hotelMinMinute: Int,
    hourOfDay: Int,
    minute: Int,
    private val is24HourView: Boolean
) : TimePickerDialog(
    context, themeResId, callBack, hourOfDay,
    minute, is24HourView
) {
    private var minHour = 0
    private var maxHour = 25

    private var minMinute = 0
    private var maxMinute = 60

    private var currentHour = 0
    private var currentMinute = 0
    fun is24HourView() = is24HourView

    init {
        minHour = hotelMinHourOfDay
        minMinute = hotelMinMinute
        // The starting time is taken as accepted without any check, so a rejected change always
        // falls back to it until some valid time is picked.
        currentHour = hourOfDay
        currentMinute = minute
    }

    override fun onTimeChanged(view: TimePicker, hourOfDay: Int, minute: Int) {
        super.onTimeChanged(view, hourOfDay, minute)
        var validTime = true

        // An earlier hour, or the same hour with an earlier minute, is rejected. For example, with
        // a minimum of 10:30, both 9:45 and 10:15 fail, while 10:30 and 11:00 pass.
        if (hourOfDay < minHour || (hourOfDay == minHour && minute < minMinute)) {
            validTime = false
        } else if (hourOfDay == maxHour && minute > maxMinute) {
            validTime = false
        }

        if (validTime) {
            currentHour = hourOfDay
            currentMinute = minute
        } else {
            updateTime(currentHour, currentMinute)
        }
    }
}
