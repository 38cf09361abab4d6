/*
 * Supplies creation extras for an activity-scoped ViewModel and prefers the optional producer's
 * result when it is non-null.
 */
package com.jalnonia.breeze.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProvider(private val extrasProducer: Function0<CreationExtras?>?, private val fragment: Fragment) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        return if (extras != null) {
            extras
        } else {
            // Reached when the producer is absent or returns null; requireActivity throws if the
            // fragment is detached.
            fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
