/*
 * Yields the host activity's ViewModelStore, so ViewModels are kept at activity scope rather than
 * per fragment.
 */
package com.jalnonia.breeze.myStays.bookings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreLambda(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
