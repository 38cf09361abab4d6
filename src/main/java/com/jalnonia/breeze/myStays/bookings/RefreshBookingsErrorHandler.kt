/*
 * Implements f_2 for Throwable by passing each received error to ProjectUtils.logException.
 */
package com.jalnonia.breeze.myStays.bookings

import D5.f_2
import com.jalnonia.breeze.shared.utils.ProjectUtils

object RefreshBookingsErrorHandler : f_2<Throwable> {
    override fun accept(error: Throwable) {
        ProjectUtils.logException(error)
    }
}
