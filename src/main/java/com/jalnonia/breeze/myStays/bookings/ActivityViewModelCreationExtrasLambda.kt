/*
 * Supplies CreationExtras for an activity-scoped ViewModel, taking the caller's producer result
 * when non-null and otherwise the host activity's defaults.
 */
package com.jalnonia.breeze.myStays.bookings

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelCreationExtrasLambda(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val producedExtras = extrasProducer?.invoke()
        if (producedExtras != null) {
            return producedExtras
        }
        // requireActivity throws when the fragment is not attached, so this must run only while
        // attached.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
