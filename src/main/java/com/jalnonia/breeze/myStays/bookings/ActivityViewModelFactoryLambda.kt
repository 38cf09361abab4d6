/*
 * Returns the host activity's default ViewModelProvider.Factory, so the ViewModel is built by the
 * activity's factory.
 */
package com.jalnonia.breeze.myStays.bookings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryLambda(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
